/*
 * Joins the id, product attribute and localized name contracts, and adds a map of extra string
 * parameters.
 */
package com.mivavio.sellers.database.base;

import java.util.HashMap;

public interface IProductParameter extends HasId, HasProductAttribute, HasLocalizedName {
    HashMap<String, String> getExtraParams();
}
