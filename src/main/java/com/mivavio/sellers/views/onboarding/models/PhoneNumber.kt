/*
 * String input field whose type is fixed to PHONE_NUMBER.
 */
package com.mivavio.sellers.views.onboarding.models

class PhoneNumber(
    value: String
) : StringInputField(value, InputFieldType.PHONE_NUMBER)
