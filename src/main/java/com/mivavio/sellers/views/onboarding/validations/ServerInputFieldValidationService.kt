/*
 * Caches the server's input validation rules for the current home region and checks onboarding
 * text fields against them. A fetch starts on initialize and is reconsidered before every
 * validation. It runs only when no request is pending and the cached rules are missing or belong
 * to another region. Validation applies the rules for the field's type in list order, and any
 * failing rule turns a SUCCESS result into ERROR with a localized message.
 */
package com.mivavio.sellers.views.onboarding.validations

import android.content.Context

import com.mivavio.sellers.R
import com.mivavio.sellers.dagger.PerActivity
import com.mivavio.sellers.network.NetworkApiInterface
import com.mivavio.sellers.service.region_and_locale.Region
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService
import com.mivavio.sellers.views.onboarding.models.FieldLength
import com.mivavio.sellers.views.onboarding.models.FieldLengthRangeIncl
import com.mivavio.sellers.views.onboarding.models.InvalidPrefixes
import com.mivavio.sellers.views.onboarding.models.NumericOnly
import com.mivavio.sellers.views.onboarding.models.StringInputField
import com.mivavio.sellers.views.onboarding.models.Validations
import com.mivavio.sellers.views.util.ResultCode
import com.mivavio.sellers.views.util.ResultCode.code

import io.reactivex.Observable

import javax.inject.Inject

@PerActivity
class ServerInputFieldValidationService @Inject constructor(val networkApiInterface: NetworkApiInterface) {
    /**
     * Null before the first response, from the moment a new fetch subscribes, and after a failed
     * fetch. Validation treats null as no rules.
     */
    private var serverValidations: Validations? = null
    private var pendingFetch = false

    fun initialize() {
        fetchServerValidationData()
    }

    /**
     * Does not wait for any fetch it starts, and returns whatever is cached at that moment.
     */
    private fun getValidations(): Validations? {
        fetchServerValidationData()
        return serverValidations
    }

    private fun fetchServerValidationData() {
        val region = RegionSelectionService.getInstance().homeRegion()
        val validationObservable = getValidationsObservable(region)
        // Fetch only when no request is pending and the cached rules are missing or belong to another region
        val performAction = !pendingFetch && (serverValidations == null || serverValidations?.region != region)
        validationObservable.takeIf { performAction }?.apply {
            // Clearing the cache on subscribe keeps the previous region's rules from being applied
            // while the new ones load.
            doOnSubscribe {
                pendingFetch = true
                serverValidations = null
            }.doAfterTerminate {
                // Runs after both success and error, so a failed fetch is tried again on the next
                // validation.
                pendingFetch = false
            }.subscribe ({
                serverValidations = it
            },{})
        }
    }

    private fun getValidationsObservable(region: Region): Observable<Validations> {
        return networkApiInterface.validationRules(region)
    }

    /**
     * Returns SUCCESS when no rules are cached or the type has none. Every rule runs, and each
     * failure overwrites the message, so the last failing rule wins. For "12a" under NumericOnly
     * and then FieldLength 4, the length message is returned.
     */
    fun performInputValidation(context: Context, inputField: StringInputField): ResultCode<String> {
        val resultCode = ResultCode<String>(code.SUCCESS)
        getValidations()?.let {
            val validations = it.validationsMap[inputField.type]
            validations?.forEach { rule ->
                when {
                    rule == NumericOnly -> {
                        // The pattern must match the whole value and accepts an empty string.
                        if (!inputField.value.matches("[0-9]*".toRegex())) {
                            resultCode.status = code.ERROR
                            resultCode.resultObject = context.getString(R.string.numeric_only_validation_message,
                                    context.getString(inputField.type.stringRes))
                        }
                    }

                    rule is InvalidPrefixes -> {
                        // Only the first character is checked. With prefixes ["0","1"], "0123"
                        // fails and the message lists "0,1".
                        val firstCharacter = inputField.value.firstOrNull()
                        firstCharacter?.let {
                            if (rule.prefixes.contains(firstCharacter.toString())) {
                                resultCode.status = code.ERROR
                                resultCode.resultObject = context.getString(R.string.invalid_prefix_validation_message,
                                        context.getString(inputField.type.stringRes),
                                        rule.prefixes.joinToString(","))
                            }
                        } ?: let {
                            resultCode.status = code.ERROR
                            resultCode.resultObject = context.getString(R.string.empty_field_validation_message)
                            // This acts like continue: later rules still run and may replace the
                            // empty-field message.
                            return@forEach
                        }
                    }

                    rule is FieldLength -> {
                        val inputLength = inputField.value.length
                        val fieldLength = rule.length
                        if (fieldLength != inputLength) {
                            resultCode.status = code.ERROR
                            resultCode.resultObject = context.getString(R.string.field_length_validation_message,
                                    context.getString(inputField.type.stringRes),
                                    fieldLength)
                        }
                    }

                    rule is FieldLengthRangeIncl -> {
                        val inputLength = inputField.value.length
                        val min = rule.min
                        val max = rule.max
                        // Both bounds are inclusive: min 3 and max 5 accept 3 to 5 characters and
                        // reject 2 or 6.
                        if (inputLength < min || inputLength > max) {
                            resultCode.status = code.ERROR
                            resultCode.resultObject = context.getString(R.string.field_length_range_validation_message,
                                    context.getString(inputField.type.stringRes),
                                    min,
                                    max)
                        }
                    }
                }
            }
        }
        return resultCode
    }
}
