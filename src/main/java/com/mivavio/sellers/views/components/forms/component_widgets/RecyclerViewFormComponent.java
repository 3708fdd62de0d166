/*
 * Abstract RecyclerView that is also a FormComponent, leaving applyValidationAndGetResult to
 * subclasses.
 */
package com.mivavio.sellers.views.components.forms.component_widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.sellers.views.components.forms.FormComponent;

public abstract class RecyclerViewFormComponent<R> extends RecyclerView implements FormComponent<R> {
    
    
    /**
     * Only the two-argument constructor exists, the form used when inflating from XML layouts.
     */
    public RecyclerViewFormComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
