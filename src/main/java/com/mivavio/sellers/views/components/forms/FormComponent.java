/*
 * Component that validates its input and returns the result of type R.
 */
package com.mivavio.sellers.views.components.forms;

public interface FormComponent<R> {
    R applyValidationAndGetResult();
}
