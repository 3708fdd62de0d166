/*
 * String names for the main, computation and IO thread schedulers.
 */
package com.mivavio.sellers.utils

object SchedulerConstants {
    const val MAIN_THREAD = "mainThread"
    const val COMPUTATION_THREAD = "computationThread"
    const val IO_THREAD = "ioThread"
}
