/*
 * Pairs the zone level header metadata with the list of local regions.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

class ZoneDetails(val header: ZonesApiHeader, val data: List<LocalRegionJson>) : Serializable
