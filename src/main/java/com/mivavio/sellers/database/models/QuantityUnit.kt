/*
 * Two quantity units. @Keep stops code shrinkers from removing or renaming the enum.
 */
package com.mivavio.sellers.database.models

import androidx.annotation.Keep

@Keep
enum class QuantityUnit {
    DISCRETE,
    METER
}
