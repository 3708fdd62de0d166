package com.mivavio.sellers.views.components.forms.component_widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mivavio.sellers.views.components.forms.FormComponent;

/**
 * A RelativeLayout acting as a form component; subclasses supply bindOutlets and
 * applyValidationAndGetResult. The outlets are bound once the layout's children are inflated.
 */
public abstract class RelativeLayoutFormComponent<R> extends RelativeLayout implements FormComponent<R>, AllowsBindingOutlets {

    /**
     * Two-argument constructor so the view can be inflated from XML.
     */
    public RelativeLayoutFormComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindOutlets();
    }
}
