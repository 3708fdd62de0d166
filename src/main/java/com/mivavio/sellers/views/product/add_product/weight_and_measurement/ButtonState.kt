/*
 * Records which action button, if any, the user has pressed.
 */
package com.mivavio.sellers.views.product.add_product.weight_and_measurement

enum class ButtonState {

    NO_BUTTON_CLICKED,

    SAVE_DRAFT_BUTTON_CLICKED,

    CONTINUE_BUTTON_CLICKED

}
