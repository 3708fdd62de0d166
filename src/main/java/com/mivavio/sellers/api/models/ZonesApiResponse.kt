/*
 * Wraps zone details and address field settings, and offers a ready-made empty response.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable
import java.util.Collections

class ZonesApiResponse(val zonesDetails: ZoneDetails?, val addressFields: AddressDetails) :
    Serializable {

    companion object {
        /**
         * Builds a response with a blank header, no regions and City(false) address details,
         * rather than null zone details.
         */
        fun getEmptyResponse(): ZonesApiResponse {
            return ZonesApiResponse(
                ZoneDetails(ZonesApiHeader(), Collections.emptyList()),
                AddressDetails(City(false))
            )
        }
    }
}
