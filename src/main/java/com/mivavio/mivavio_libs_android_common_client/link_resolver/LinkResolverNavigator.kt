/*
 * Contract to navigate from a FragmentActivity to the target a LinkResolverDTO describes, passing
 * string tracking parameters.
 */
package com.mivavio.mivavio_libs_android_common_client.link_resolver

import androidx.fragment.app.FragmentActivity

interface LinkResolverNavigator {
    fun navigateToLink(
        fragmentActivity: FragmentActivity,
        linkResolverDTO: LinkResolverDTO,
        trackingParams: Map<String, String>
    )
}
