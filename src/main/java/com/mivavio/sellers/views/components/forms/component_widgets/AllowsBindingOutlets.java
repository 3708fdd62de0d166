/*
 * Single-method contract for binding a component's outlets, called as bindOutlets.
 */
package com.mivavio.sellers.views.components.forms.component_widgets;

public interface AllowsBindingOutlets {
    void bindOutlets();
}
