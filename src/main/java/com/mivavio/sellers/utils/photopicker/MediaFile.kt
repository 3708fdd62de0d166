package com.mivavio.sellers.utils.photopicker

import android.net.Uri
import java.io.File

/**
 * A picked file: where it was picked from (uri) and the local copy the app can read (file).
 */
class MediaFile(val uri: Uri, val file: File)
