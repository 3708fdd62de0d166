/*
 * Enum of weight and length units, each with a stored name, a display symbol and a category.
 * Lookups by name or symbol report a MeasurementUnitException and return null on a miss. The list
 * helpers filter the constants by category.
 */
package com.mivavio.sellers.database.realm.models.user_tables

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper

import java.io.Serializable

enum class MeasurementUnit (
    val value: String,
    val symbol: String,
    val measurementType: MeasurementType
): Serializable {
    GRAM("GRAM","gm", MeasurementType.WEIGHT),
    KILOGRAM("KILOGRAM","kg", MeasurementType.WEIGHT),
    CENTIMETER("CENTIMETER","cm", MeasurementType.LENGTH),
    METER("METER","m", MeasurementType.LENGTH);

    companion object {

        /**
         * Matches value exactly, so "gram" misses GRAM and returns null.
         */
        fun fromString(value: String): MeasurementUnit? {
            return values().find { it.value == value }
                    ?: let {
                        CrashReportingManagerWrapper.handledException(MeasurementUnitException(value))
                        return@let null
                    }
        }

        /**
         * Also case-sensitive: "KG" misses, but "kg" gives KILOGRAM.
         */
        fun fromSymbol(symbol: String): MeasurementUnit? {
            return values().find { it.symbol == symbol }
                ?: let {
                    CrashReportingManagerWrapper.handledException(MeasurementUnitException(symbol))
                    return@let null
                }
        }

        /**
         * Returns GRAM and KILOGRAM, in declaration order.
         */
        fun getWeightList(): List<MeasurementUnit> {
            return values().filter { it.measurementType == MeasurementType.WEIGHT }
        }

        /**
         * Returns CENTIMETER and METER.
         */
        fun getLengthList(): List<MeasurementUnit> {
            return values().filter { it.measurementType == MeasurementType.LENGTH }
        }
    }
}
