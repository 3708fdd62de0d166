package com.mivavio.mivavio_libs_android_common_client.region

/**Interface for providing the selected region */
interface RegionProvider {
    fun getRegion(): Region
}
