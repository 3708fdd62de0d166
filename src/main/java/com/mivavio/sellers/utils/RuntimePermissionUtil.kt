/*
 * Checks and requests runtime permissions. Below Android M both checks return true, because
 * permissions there are granted at install time.
 */
package com.mivavio.sellers.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object RuntimePermissionUtil {
    const val PERMISSION_REQUEST_CODE = 1

    /**
     * Returns true only when both the camera and the external-storage write permissions are
     * granted; if either one is missing, the result is false.
     */
    fun checkCameraPermission(context: Context):Boolean{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            val writeExternalStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return cameraPermission == PackageManager.PERMISSION_GRANTED && writeExternalStoragePermission==PackageManager.PERMISSION_GRANTED
        }
        return true
    }
    fun checkReadExternalStoragePermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            val readExternalStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            return readExternalStoragePermission==PackageManager.PERMISSION_GRANTED
        }
        return true
    }

    /**
     * The request goes through the fragment, so the result arrives in that fragment's
     * onRequestPermissionsResult with the same requestCode, such as PERMISSION_REQUEST_CODE.
     */
    fun requestRuntimePermission(fragment: Fragment, permissionList: List<String>, requestCode: Int) {
        fragment.requestPermissions(permissionList.toTypedArray(), requestCode)
    }

}
