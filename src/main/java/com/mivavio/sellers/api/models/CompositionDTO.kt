/*
 * Maps string keys to raw Gson JsonElement values, left unparsed, alongside an integer quantity.
 */
package com.mivavio.sellers.api.models

import com.google.gson.JsonElement
import java.io.Serializable

data class CompositionDTO(
    val variantParameterChoices: HashMap<String, JsonElement>,
    val quantity: Int
) : Serializable
