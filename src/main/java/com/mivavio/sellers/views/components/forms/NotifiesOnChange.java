/*
 * Lets a listener be registered to receive results of type R on change.
 */
package com.mivavio.sellers.views.components.forms;

public interface NotifiesOnChange<R> {
    interface OnChangeListener<R> {
        void notify(R result);
    }
    void setOnChangeListener(OnChangeListener<R> onChangeListener);
}
