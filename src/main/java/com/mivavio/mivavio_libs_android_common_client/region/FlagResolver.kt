/*
 * Ways to choose the flag shown for a seller; names match ignoring case, and unknown names fall
 * back to SELLER_REGION.
 */
package com.mivavio.mivavio_libs_android_common_client.region

/**Enum class for different resolvers possible
 * */
enum class FlagResolver {
    NO_FLAG,
    SELLER_REGION,
    ABROAD;

    companion object {
        fun fromString(resolverStr: String): FlagResolver {
            return values().find { it.name.equals(resolverStr, true) } ?: SELLER_REGION

        }
    }

}
