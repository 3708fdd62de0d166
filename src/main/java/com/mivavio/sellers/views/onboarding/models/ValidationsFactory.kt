/*
 * Converts a region and rule DTO lists, keyed by field name, into a Validations object. create
 * resolves each key through InputFieldType.fromString and turns each DTO into a rule with
 * createValidationRule. It keeps only fields that have at least one usable rule. The object holds
 * no state, so calls need no particular order.
 */
package com.mivavio.sellers.views.onboarding.models

import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.views.onboarding.api.models.ValidationRuleDTO

object ValidationsFactory {

    fun create(
        region: Region,
        validationsMap: Map<String, List<ValidationRuleDTO>>
    ): Validations {
        return validationsMap.map { mutableEntry ->
            val key = mutableEntry.key
            val value = mutableEntry.value
            val inputFieldType = InputFieldType.fromString(key)
            // Rules are converted only when the key names a known field type; otherwise
            // validationRules stays null.
            val validationRules = inputFieldType?.run {
                value.mapNotNull(this@ValidationsFactory::createValidationRule)
            }
            // Unknown field types and fields without usable rules are dropped
            if (inputFieldType != null && validationRules?.isNotEmpty() == true) {
                inputFieldType to validationRules
            } else {
                null
            }
        }.filterNotNull().toMap().let { validationsMapTransformed ->
            Validations(
                region,
                HashMap(validationsMapTransformed)
            )
        }
    }

    /**
     * Returns null for an unknown type string, or when the DTO lacks a value that type needs. For
     * example, a range needs both max and min, so max=10 with min=null gives null.
     */
    private fun createValidationRule(validationRuleDTO: ValidationRuleDTO): ValidationRule? {
        val validationType = ValidationType.fromString(validationRuleDTO.type)
        return when (validationType) {
            null -> null
            // Every NUMERIC_ONLY DTO maps to the same shared object.
            ValidationType.NUMERIC_ONLY -> NumericOnly
            ValidationType.INVALID_PREFIXES ->
                validationRuleDTO.invalidPrefixes?.run {
                    InvalidPrefixes(this)
                }
            ValidationType.FIELD_LENGTH ->
                validationRuleDTO.length?.run {
                    FieldLength(this)
                }
            ValidationType.FIELD_LENGTH_RANGE_INCL ->
                validationRuleDTO.max?.run {
                    val max = this
                    validationRuleDTO.min?.run {
                        FieldLengthRangeIncl(this, max)
                    }
                }
        }
    }
}
