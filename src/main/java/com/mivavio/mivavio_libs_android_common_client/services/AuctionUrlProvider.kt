/*
 * Builds the URL string for an auction from its identifier.
 */
package com.mivavio.mivavio_libs_android_common_client.services

interface AuctionUrlProvider {
    fun auctionUrl(auctionId: String): String
}
