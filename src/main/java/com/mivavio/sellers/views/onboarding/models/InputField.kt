/*
 * Serializable base for input fields, each tagged with an InputFieldType.
 */
package com.mivavio.sellers.views.onboarding.models

import java.io.Serializable

abstract class InputField(val type: InputFieldType) : Serializable
