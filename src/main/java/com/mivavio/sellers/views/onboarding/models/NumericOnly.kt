/*
 * Stateless singleton rule tagged NUMERIC_ONLY; every use shares this instance.
 */
package com.mivavio.sellers.views.onboarding.models

object NumericOnly : ValidationRule(ValidationType.NUMERIC_ONLY)
