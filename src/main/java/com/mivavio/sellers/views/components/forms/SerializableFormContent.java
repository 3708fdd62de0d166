/*
 * Exposes form content as a value of type C for serialization.
 */
package com.mivavio.sellers.views.components.forms;

public interface SerializableFormContent<C> {
    C getSerializableContent();
}
