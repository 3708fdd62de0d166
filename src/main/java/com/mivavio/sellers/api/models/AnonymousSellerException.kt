/*
 * Exception with no message or cause, so callers can tell it apart only by its type.
 */
package com.mivavio.sellers.api.models

class AnonymousSellerException : Exception()
