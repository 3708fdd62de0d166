/*
 * Validation rule holding a list of prefixes, tagged INVALID_PREFIXES.
 */
package com.mivavio.sellers.views.onboarding.models

class InvalidPrefixes(
    val prefixes: List<String>
) : ValidationRule(ValidationType.INVALID_PREFIXES)
