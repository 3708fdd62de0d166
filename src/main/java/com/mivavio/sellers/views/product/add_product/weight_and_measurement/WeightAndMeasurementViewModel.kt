/*
 * Backs the weight-and-dimension step of product entry. It loads the product's stored weight and
 * dimension into LiveData on construction and keeps a selected index for each unit list. On
 * Continue it validates the entered values by the rules of the mandatoryType given at
 * construction. Only a NO_ERROR result writes the attributes back through ProductOperator and
 * emits CONTINUE_BUTTON_CLICKED; any other result goes to errorState. Save Draft skips validation
 * entirely.
 */
package com.mivavio.sellers.views.product.add_product.weight_and_measurement

import androidx.lifecycle.MutableLiveData

import com.mivavio.sellers.database.realm.models.user_tables.MeasurementUnit
import com.mivavio.sellers.operators.ProductOperator
import com.mivavio.sellers.views.product.edit_product.helper.Dimension
import com.mivavio.sellers.views.product.edit_product.helper.ProductAttributes
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct
import com.mivavio.sellers.views.product.edit_product.helper.Weight
import com.mivavio.sellers.views.viewmodel.BaseViewModel

class WeightAndMeasurementViewModel(
    private val serializableProduct: SerializableProduct,
    val mandatoryType: MandatoryType
) : BaseViewModel() {

    /**
     * Symbols are kept in the order getWeightList returns them, because spinner positions index
     * straight into this list in setWeightUnitPosition and initialise.
     */
    val weightUnitList: List<String> by lazy { MeasurementUnit.getWeightList().map { it.symbol } }

    val dimensionUnitList: List<String> by lazy { MeasurementUnit.getLengthList().map { it.symbol } }

    /**
     * Holds 0 when the product has no unit. It holds -1 when the stored unit's symbol is not in
     * the list, since the indexOf result is not defaulted.
     */
    val selectedWeightUnitPos = MutableLiveData<Int>()
    val selectedDimensionUnitPos = MutableLiveData<Int>()

    val weightViewData = MutableLiveData<Weight>()
    val dimensionViewData = MutableLiveData<Dimension>()

    val buttonState = MutableLiveData<ButtonState>()
    val errorState = MutableLiveData<Error>()

    /**
     * Runs after the property initializers above, so every LiveData already exists when initialise
     * fills it.
     */
    init {
        initialise()
    }


    fun onSaveDraftClicked() {
        val weight = weightViewData.value
        val dimension = dimensionViewData.value

        // The draft is written only when both values are present, but the click state is emitted
        // either way.
        if (weight != null && dimension != null) {
            ProductOperator.setAttributes(serializableProduct, ProductAttributes(weight, dimension))
        }
        buttonState.value = ButtonState.SAVE_DRAFT_BUTTON_CLICKED
    }

    /**
     * Missing values become empty instances, so the validators below always see strings rather
     * than null.
     */
    fun onContinueClicked() {
        val weight =
            weightViewData.value ?: Weight.getEmptyInstance()
        val dimension =
            dimensionViewData.value ?: Dimension.getEmptyInstance()

        /*
        __ weight and dimension validation logic:
        __ validate based on dimension mandatory condition
        __ 1) In case weight is mandatory --> do not allow empty weight, validate dimension if given
        __ 2) In case dimension is mandatory --> do not allow empty dimension, validate weight if given
        __ 3) In case both mandatory --> do not allow empty dimension or weight
        __ 4) In case no mandatory-->if dimension empty check weight..else
        do not allow empty dimension
         */

        when (mandatoryType) {
            MandatoryType.NONE -> optionalWeightAndDimension(
                weight,
                dimension
            )
            MandatoryType.ONLY_WEIGHT -> weightMandatory(
                weight,
                dimension
            )
            MandatoryType.ONLY_DIMENSION -> dimensionMandatory(
                weight,
                dimension
            )
            MandatoryType.BOTH -> weightAndDimensionMandatory(
                weight,
                dimension
            )
        }
    }

    private fun optionalWeightAndDimension(weight: Weight, dimension: Dimension) {
        // Branch order decides what is checked. Everything blank passes, so the step can be
        // continued with no data. If any dimension field is filled, only the dimension is
        // validated and the weight is not looked at. For example, weight "abc" with dimensions 2,
        // 3 and 4 gives NO_ERROR.
        val error = when {
            isDataEmpty(weight, dimension) -> Error.NO_ERROR
            !isDimensionEmpty(dimension) -> getDimensionError(dimension)
            !weight.amount.isBlank() -> getWeightError(weight)
            else -> Error.NO_ERROR
        } ?: Error.NO_ERROR

        if (error == Error.NO_ERROR) {
            onContinueSuccessful(weight, dimension)
        }else errorState.value = error
    }

    /**
     * The dimension is validated first. Once it passes, a non-blank weight must also be valid.
     * Otherwise the dimension is checked again, which returns NO_ERROR.
     */
    private fun dimensionMandatory(weight: Weight, dimension: Dimension) {
        val dimensionError = getDimensionError(dimension)
        val error = when {
            dimensionError == Error.NO_ERROR -> {
                if (!weight.amount.isBlank()) getWeightError(weight)
                else getDimensionError(dimension)
            }
            else -> dimensionError
        }

        if (error == Error.NO_ERROR) {
            onContinueSuccessful(weight, dimension)
        } else errorState.value = error
    }

    /**
     * A partly filled dimension is validated in full. With length "5" and breadth blank, the
     * result is DIMENSION_BREADTH_VALUE_ERROR.
     */
    private fun weightMandatory(weight: Weight, dimension: Dimension) {
        val weightError = getWeightError(weight)
        val error = when {
            weightError == Error.NO_ERROR -> {
                if (!isDimensionEmpty(dimension)) getDimensionError(dimension)
                else getWeightError(weight)
            }
            else -> weightError
        }
        if (error == Error.NO_ERROR) {
            onContinueSuccessful(weight, dimension)
        } else errorState.value = error
    }

    private fun weightAndDimensionMandatory(weight: Weight, dimension: Dimension) {
        val validationError = weightAndDimensionError(weight, dimension)
        if (validationError == Error.NO_ERROR) {
            onContinueSuccessful(weight, dimension)
        } else errorState.value = validationError
    }

    private fun onContinueSuccessful(weight: Weight, dimension: Dimension) {
        ProductOperator.setAttributes(serializableProduct, ProductAttributes(weight, dimension))
        buttonState.value = ButtonState.CONTINUE_BUTTON_CLICKED
    }

    /**
     * Each apply block uses a non-local return, so the function exits on the first error, checking
     * weight before dimension. The closing let discards its receiver and yields NO_ERROR only when
     * neither check returned.
     */
    private fun weightAndDimensionError(weight: Weight, dimension: Dimension): Error {
        return getWeightError(weight).apply {
            if (this != Error.NO_ERROR) return this
        }.apply {
            getDimensionError(dimension).apply {
                if (this != Error.NO_ERROR) return this
            }
        }.let { Error.NO_ERROR }
    }

    private fun getWeightError(weight: Weight): Error {
        if (!isValueValid(weight.amount)) return Error.WEIGHT_VALUE_ERROR
        return Error.NO_ERROR
    }

    /**
     * Fields are checked in the order length, breadth, height, so only the first invalid one is
     * reported.
     */
    private fun getDimensionError(dimension: Dimension): Error {
        if (!isValueValid(dimension.length)) return Error.DIMENSION_LENGTH_VALUE_ERROR
        if (!isValueValid(dimension.breadth)) return Error.DIMENSION_BREADTH_VALUE_ERROR
        if (!isValueValid(dimension.height)) return Error.DIMENSION_HEIGHT_VALUE_ERROR
        return Error.NO_ERROR
    }

    /**
     * A value is valid only if it parses and is strictly positive. "2.5" passes, while "0", "-1"
     * and "abc" fail, since the parse exception is caught and mapped to false.
     */
    private fun isValueValid(value: String): Boolean {
        return try {
            value.isNotEmpty() && value.toDouble() > 0
        } catch (e: Exception) {
            false
        }
    }

    private fun isDataEmpty(weight: Weight, dimension: Dimension): Boolean {
        return weight.amount.isBlank() && isDimensionEmpty(dimension)
    }

    private fun isDimensionEmpty(dimension: Dimension): Boolean {
        return dimension.length.isBlank() &&
                dimension.breadth.isBlank() &&
                dimension.height.isBlank()
    }

    /**
     * A negative position, such as a spinner with nothing selected, is ignored. An unknown symbol
     * leaves the state unchanged. If weightViewData holds no value, the copy stays null but the
     * position is still stored.
     */
    fun setWeightUnitPosition(position: Int) {
        if (position < 0) return
        MeasurementUnit.fromSymbol(weightUnitList[position])?.let {
            weightViewData.value = weightViewData.value?.copy(unit = it)
            selectedWeightUnitPos.value = position
        }
    }

    fun setDimensionUnitPosition(position: Int) {
        if (position < 0) return
        MeasurementUnit.fromSymbol(dimensionUnitList[position])?.let {
            dimensionViewData.value = dimensionViewData.value?.copy(unit = it)
            selectedDimensionUnitPos.value = position
        }
    }

    /**
     * This is public and can be called again to reload the stored values.
     */
    fun initialise() {
        weightViewData.value = ProductOperator.getWeight(serializableProduct)
        dimensionViewData.value = ProductOperator.getDimension(serializableProduct)

        selectedWeightUnitPos.value = weightViewData.value?.unit?.let {
            weightUnitList.indexOf(it.symbol)
        } ?: 0

        selectedDimensionUnitPos.value = dimensionViewData.value?.unit?.let {
            dimensionUnitList.indexOf(it.symbol)
        } ?: 0

        // Both states are reset so that an error or click left from an earlier pass is replaced
        // before the user acts again.
        errorState.value = Error.NO_ERROR
        buttonState.value = ButtonState.NO_BUTTON_CLICKED
    }
}
