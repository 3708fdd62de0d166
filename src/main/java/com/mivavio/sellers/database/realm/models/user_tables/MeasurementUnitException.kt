/*
 * The message reads like "lb not found in MeasurementUnit" for a miss.
 */
package com.mivavio.sellers.database.realm.models.user_tables

class MeasurementUnitException(measurementType: String) : Exception("$measurementType not found in MeasurementUnit")
