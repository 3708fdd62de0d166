/*
 * Categories for measurement units; no MeasurementUnit constant uses INVALID.
 */
package com.mivavio.sellers.database.realm.models.user_tables

enum class MeasurementType {
    WEIGHT,
    LENGTH,
    INVALID
}
