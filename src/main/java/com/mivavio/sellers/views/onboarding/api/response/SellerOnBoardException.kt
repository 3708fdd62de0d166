/*
 * An exception carrying no message or cause of its own.
 */
package com.mivavio.sellers.views.onboarding.api.response

class SellerOnBoardException : Exception()
