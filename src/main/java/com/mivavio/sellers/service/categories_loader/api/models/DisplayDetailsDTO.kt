/*
 * Display type, optional hex code, and a border flag defaulting to false.
 */
package com.mivavio.sellers.service.categories_loader.api.models

data class DisplayDetailsDTO(
    val type: String,
    val hexCode: String?,
    val needsBorder: Boolean = false
) {
}
