/*
 * Singleton outcome meaning a new anonymous seller id was created and stored.
 */
package com.mivavio.sellers.views.launcher

object AnonymousIdSuccess : AnonymousSellerIdResponse("SUCCESS")
