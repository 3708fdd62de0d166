/*
 * Describes one rule by type string; bounds, length and prefixes are all nullable.
 */
package com.mivavio.sellers.views.onboarding.api.models

data class ValidationRuleDTO(
        val type: String,
        val max: Int?,
        val min: Int?,
        val length: Int?,
        val invalidPrefixes: List<String>?
)
