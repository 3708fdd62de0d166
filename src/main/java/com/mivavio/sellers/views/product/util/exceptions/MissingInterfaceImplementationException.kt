/*
 * Unchecked exception subclass that carries no message and no cause.
 */
package com.mivavio.sellers.views.product.util.exceptions

class MissingInterfaceImplementationException: RuntimeException()
