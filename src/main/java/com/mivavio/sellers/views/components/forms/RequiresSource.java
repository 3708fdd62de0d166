/*
 * Accepts a data source of type S through a setter.
 */
package com.mivavio.sellers.views.components.forms;

public interface RequiresSource<S> {
    void setSource(S source);
}
