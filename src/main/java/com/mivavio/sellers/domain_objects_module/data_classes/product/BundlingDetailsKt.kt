/*
 * Sealed, Serializable root of the bundling variants; every subtype must supply an optional
 * localized name.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import com.mivavio.sellers.domain_objects_module.data_classes.common.LocalizedStringKt

import java.io.Serializable

sealed class BundlingDetailsKt : Serializable {
    abstract val name: LocalizedStringKt?
}
