/*
 * Lists the states of a loading indicator: idle, loading, or offering a retry.
 */
package com.mivavio.sellers.views.endless_scroll

enum class ProgressBarStatus {
    NO_LOADING, LOADING, RETRY
}
