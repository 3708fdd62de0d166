/*
 * String input field whose type is fixed to ZIP_CODE.
 */
package com.mivavio.sellers.views.onboarding.models

class ZipCode(
    value: String
) : StringInputField(value, InputFieldType.ZIP_CODE)
