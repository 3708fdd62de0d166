/*
 * ViewModelProvider.Factory that returns whatever the creator lambda builds and ignores
 * modelClass.
 */
package com.mivavio.sellers.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {
    override fun <VM : ViewModel?> create(modelClass: Class<VM>): VM {
        // The creator runs again on every create call.
        return creator() as VM
    }
}
