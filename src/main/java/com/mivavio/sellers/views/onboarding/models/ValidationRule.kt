package com.mivavio.sellers.views.onboarding.models

/**
 * Each subclass fixes its ValidationType tag when it is constructed.
 */
abstract class ValidationRule(val type: ValidationType)
