/*
 * Contract for input cells that accept a hint string and an int drawable image.
 */
package com.mivavio.sellers.views.onboarding.widgets.util;

public interface InputCellProperties {
    void setHintText(String text);
    void setImageView(int drawable);
}
