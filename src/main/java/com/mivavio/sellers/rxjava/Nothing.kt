/*
 * Memberless singleton object whose only instance is one shared value that carries no data.
 */
package com.mivavio.sellers.rxjava

object Nothing
