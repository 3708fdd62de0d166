/*
 * Input field base that holds its entered text as a String.
 */
package com.mivavio.sellers.views.onboarding.models

abstract class StringInputField(
    val value: String,
    type: InputFieldType
) : InputField(type)
