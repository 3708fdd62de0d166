/*
 * Pairs a replaceable exception with a readable message describing it.
 */
package com.mivavio.sellers.exceptions

interface ErrorBundle {

    var exception: Exception

    val errorMessage: String
}
