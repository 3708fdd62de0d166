/*
 * Counterpart of IProductParameter that is Serializable and uses a plain String name instead of a
 * LocalizedString.
 */
package com.mivavio.sellers.database.base;

import java.io.Serializable;
import java.util.HashMap;

public interface ISerializableProductParameter extends HasId, HasProductAttribute, Serializable {
    HashMap<String, String> getExtraParams();

    String getName();
}
