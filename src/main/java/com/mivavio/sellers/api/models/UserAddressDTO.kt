/*
 * Holds a user's postal address as a serializable value and formats it for display. getString
 * writes name, first line, second line, city, zone, zip and country in that order. It skips each
 * optional part, and its separator, when that part is missing. The second line counts as missing
 * when StringUtils.isEmpty says so, and the zone when its text is blank.
 */
package com.mivavio.sellers.api.models

import com.mivavio.sellers.orders.ZoneLevelsDetails
import com.mivavio.sellers.utils.StringUtils
import java.io.Serializable

data class UserAddressDTO(
        /**
         * UserId who owns this Address
         */
        val userId: String,
        /**
         * customer name
         */
        val name: String,
        val addressLine1: String,
        val addressLine2: String?,
        val city: String?,
        val zoneLevelsDetails: ZoneLevelsDetailsDTO?,
        val zip: String,
        val phoneNumber: String,
        val country: String,
        val addressId: String

) : Serializable {
    /**
     * Return Address as String
     */

    fun getString(): String = StringBuilder().apply {
        // Example: name A, line one B, no second line, city C, no zone, zip 1 and country D yield
        // "A\nB, C - 1, D.\n".
        append(name).append("\n")
        append(addressLine1).append(", ")
        getTrimmedAddressLine2()?.let {
            append(it)
            append("\n ")
        }
        city?.let {
            append(it).append(" - ")
        }
        getZone()?.let {
            append(it).append(" - ")
        }
        append(zip).append(", ")
        append(country).append(".").append("\n")
    }.toString()

    private fun getTrimmedAddressLine2(): String? = if (StringUtils.isEmpty(addressLine2)) {
        null
    } else {
        addressLine2
    }

    private fun getZone(): String? = zoneLevelsDetails?.run {
        ZoneLevelsDetails.fromZoneLevelDetailsDTO(this).toString().takeIf {
            it.isNotBlank()
        }
    }

}
