/*
 * Holds a color choice's id and optional localized name as a serializable value that can turn
 * itself into a Gson JSON tree.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.mivavio.sellers.api.models.LocalizedStringJson
import java.io.Serializable

data class ColorChoiceDTO(val colorChoiceId: String, val name: LocalizedStringJson?) : Serializable {
    fun convertToJsonObject(): JsonElement {
        // A new default Gson is built on each call, so a null name is left out of the tree.
        return GsonBuilder().create().toJsonTree(this)
    }
}
