/*
 * Failure case of Result, holding an error value; its success type is Nothing.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.common

data class Failure<out F>(val value: F) : Result<Nothing, F>()
