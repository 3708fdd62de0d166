/*
 * RelativeLayout base for onboarding input cells. It offers the two standard view constructors and
 * satisfies InputCellProperties, but its image and hint setters leave the layout unchanged.
 */
package com.mivavio.sellers.views.onboarding.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mivavio.sellers.views.onboarding.widgets.util.InputCellProperties;

public class OnboardingInputCellLayout extends RelativeLayout implements InputCellProperties {




    public OnboardingInputCellLayout(Context context) {
        super(context);
    }

    public OnboardingInputCellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageView(int drawableResId) {

    }

    @Override
    public void setHintText(String hint) {

    }
}
