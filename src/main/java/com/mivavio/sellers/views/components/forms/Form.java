/*
 * Static helpers for forms: one forwards each change value from a notifying component into another
 * component's dynamic dependency, the other checks that every given result is present.
 */
package com.mivavio.sellers.views.components.forms;

public class Form {
    
    public static <D> void wireDirectDependency(NotifiesOnChange<D> change, HasDynamicDependency<D> inlet){
        change.setOnChangeListener(new NotifiesOnChange.OnChangeListener<D>() {
            @Override
            public void notify(D d) {
                inlet.setDynamicDependency(d);
            }
        });
    }


    public static boolean formComponentResultValidity(Object... objects){
        // No arguments counts as invalid; the loop stops at the first null, so (a, null, b) yields
        // false.
        boolean validityStatus = objects.length > 0;
        for (int i = 0; i < objects.length && validityStatus; i++) {
            Object object = objects[i];
            validityStatus = object != null;
        }
        return validityStatus;
    }
}
