/*
 * Contract for components reporting emptiness, checked by ManagedPlaceholder before showing
 * placeholders.
 */
package com.mivavio.sellers.views.components.placeholders;

public interface SpecifiesIsEmpty {
    boolean isEmpty();
}
