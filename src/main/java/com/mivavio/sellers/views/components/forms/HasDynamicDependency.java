/*
 * Accepts a value of type D that it depends on, set at runtime.
 */
package com.mivavio.sellers.views.components.forms;

public interface HasDynamicDependency<D> {
    void setDynamicDependency(D dynamicDependency);
}
