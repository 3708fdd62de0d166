/*
 * Serializable description of a link target: a screen type, with an optional screen id or external
 * link.
 */
package com.mivavio.mivavio_libs_android_common_client.link_resolver

import java.io.Serializable

data class LinkResolverDTO(
    val screenType: String,
    val screenId: String? = null,
    val externalLink: String? = null
) : Serializable
