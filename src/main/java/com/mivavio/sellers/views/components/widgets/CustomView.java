package com.mivavio.sellers.views.components.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mivavio.sellers.views.components.forms.component_widgets.AllowsBindingOutlets;

/**
 * Root of a row layout that shows one item. The outlets are bound once the layout's children
 * are inflated, so setItem can be called on any inflated view.
 */
public abstract class CustomView<T> extends RelativeLayout implements AllowsBindingOutlets {

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindOutlets();
    }

    public abstract void setItem(T item);

    @Override
    public abstract void bindOutlets();
}
