/*
 * Serializable base for validation rules; type identifies which rule kind it is.
 */
package com.mivavio.sellers.views.onboarding.models

import java.io.Serializable

abstract class ValidationRule(val type: ValidationType) : Serializable
