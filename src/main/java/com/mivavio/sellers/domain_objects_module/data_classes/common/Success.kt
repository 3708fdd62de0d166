/*
 * Success case of Result, holding a value; its failure type is Nothing.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.common

data class Success<out S>(val value: S) : Result<S, Nothing>()
