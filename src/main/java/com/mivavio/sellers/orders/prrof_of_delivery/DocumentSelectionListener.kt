/*
 * Callback that receives the Uri of a document picked for proof of delivery.
 */
package com.mivavio.sellers.orders.prrof_of_delivery

import android.net.Uri

import java.net.URISyntaxException

interface DocumentSelectionListener {
    @Throws(URISyntaxException::class)
    fun onDocumentSelected(uri: Uri)
}
