/*
 * Exception type with no message, cause or fields of its own.
 */
package com.mivavio.sellers.views.onboarding.api.response

class RegisterSellerException : Exception()
