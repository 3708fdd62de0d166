/*
 * Lists the two kinds of text description.
 */
package com.mivavio.sellers.views.product.layout_description

enum class TextDescriptionType{
    LOCALIZED_PLAIN_TEXT, RICH_CONTENT_REFERENCE;

    companion object {
        /**
         * Matches on the constant name, ignoring case. For example, "rich_content_reference" gives
         * RICH_CONTENT_REFERENCE. Any unmatched string returns null instead of throwing.
         */
        fun fromString(textDescriptionType: String) : TextDescriptionType? {
            values().forEach {
                if(it.toString().equals(textDescriptionType, ignoreCase = true)) return it
            }
            return null
        }
    }
}
