/*
 * Two-case result type: Success carries S, Failure carries F.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.common

sealed class Result<out S, out F>
