/*
 * Singleton outcome meaning no anonymous seller id had to be created.
 */
package com.mivavio.sellers.views.launcher

object AnonymousIdNotRequired : AnonymousSellerIdResponse("NOT_REQUIRED")
