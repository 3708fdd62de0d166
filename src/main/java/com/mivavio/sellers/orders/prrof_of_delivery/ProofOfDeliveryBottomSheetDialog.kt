/*
 * Bottom sheet that shows proof-of-delivery instructions and lets the user pick one file to
 * upload. The upload button checks read-storage permission and requests read and write storage
 * permissions when it is missing. Once access is granted, it builds an ImagePicker for camera,
 * gallery and document sources. The result comes back through onActivityResult, where the same
 * picker instance turns it into media files. The first file's Uri goes to the target fragment if
 * that fragment implements DocumentSelectionListener, and the sheet then dismisses.
 */
package com.mivavio.sellers.orders.prrof_of_delivery

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.mivavio.coreui.widgets.BaseBottomSheetDialogFragment
import com.mivavio.coreui.widgets.toast
import com.mivavio.sellers.R
import com.mivavio.sellers.utils.RuntimePermissionUtil
import com.mivavio.sellers.utils.photopicker.ChooserType
import com.mivavio.sellers.utils.photopicker.DefaultCallback
import com.mivavio.sellers.utils.photopicker.ImagePicker
import com.mivavio.sellers.utils.photopicker.MediaFile
import com.mivavio.sellers.utils.photopicker.MediaSource

class ProofOfDeliveryBottomSheetDialog : BaseBottomSheetDialogFragment() {

	private var documentSelectionListener: DocumentSelectionListener? = null

	companion object {
		fun getInstance(): ProofOfDeliveryBottomSheetDialog {
			return ProofOfDeliveryBottomSheetDialog()
		}

		private const val FOLDER_NAME = "Pod_Files"
	}

	private val podInstructionList: Array<Int> = arrayOf(R.string.pod_instruction_1,
			R.string.pod_instruction_2,
			R.string.pod_instruction_3)

	private var imagePicker: ImagePicker? = null

	override fun inflate(): Int {
		return R.layout.dialog_upload_pod
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// This is null when no target fragment is set or the target does not implement the
		// listener; a pick then still dismisses the sheet without reporting the file.
		documentSelectionListener = targetFragment as? DocumentSelectionListener
	}

	override fun initViews(view: View) {
		context?.let { ctx ->
			val layoutInflater = LayoutInflater.from(ctx)
			// Inflates one instruction row per string resource and appends the rows to the
			// instructions container in array order.
			podInstructionList.forEach { podIntro ->
				val rootView = layoutInflater.inflate(R.layout.layout_pod_instruction, null)
				val podInstructionTV = rootView.findViewById<TextView>(R.id.pod_instruction)
				podInstructionTV.text = ctx.getString(podIntro)
				view.findViewById<LinearLayout>(R.id.ll_pod_instructions).addView(rootView)
			}

			view.findViewById<Button>(R.id.btn_upload_pod).setOnClickListener {
				if (RuntimePermissionUtil.checkReadExternalStoragePermission(ctx)) {
					showDocumentChooser(ctx)
				} else {
					// Explains the need for storage access before the system permission request
					// appears.
					toast(getString(R.string.pod_permission), Toast.LENGTH_SHORT)
					requestPermissions()
				}
			}

			view.findViewById<Button>(R.id.btn_cancel_pod).setOnClickListener {
				dismiss()
			}
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)

		// Continues only for this dialog's request code with every result granted. An empty result
		// array, as on a cancelled request, leaves the sheet waiting for another tap.
		context?.let { ctx ->
			if (requestCode == RuntimePermissionUtil.PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && checkForAllPermissions(grantResults)) {

				// Rechecks read access before opening the chooser and asks again if it is still
				// missing.
				if (RuntimePermissionUtil.checkReadExternalStoragePermission(ctx)) {
					showDocumentChooser(ctx)
				} else {
					requestPermissions()
				}
			}
		}
	}

	private fun checkForAllPermissions(grantResults: IntArray): Boolean {
		return grantResults.all { it == PackageManager.PERMISSION_GRANTED }
	}

	private fun showDocumentChooser(context: Context) {
		// Without a target fragment no listener could receive the pick, so the chooser is not
		// opened.
		if (targetFragment != null) {
			val photoPickerBuilder = ImagePicker.Builder(context)
					.setChooserTitle(context.getString(R.string.browse))
					.setChooserType(ChooserType.CAMERA_GALLERY_DOCUMENTS)
					.setFolderName(FOLDER_NAME)
			// Kept in a field because onActivityResult needs this same picker to interpret the
			// returned result.
			imagePicker = photoPickerBuilder.build()
			imagePicker?.openChooser(this)
		}
	}

	private fun requestPermissions() {
		RuntimePermissionUtil.requestRuntimePermission(this,
				listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE),
				RuntimePermissionUtil.PERMISSION_REQUEST_CODE)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Nothing is handled while detached from an activity, or when no chooser was opened from
		// this instance.
		activity?.let { activity ->
			imagePicker?.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
				override fun onImagePickerError(error: Throwable, source: MediaSource) {
					// Errors and cancellation are only logged; the sheet stays open for another
					// attempt.
					Log.d("myDebug", "onImagePickerError() ")
				}

				override fun onCanceled(source: MediaSource) {
					Log.d("myDebug", "onCanceled() ")
				}

				override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
					// Only the first picked file is used; an empty array leaves the sheet open.
					imageFiles.firstOrNull()?.let { file ->
						val documentUri = Uri.fromFile(file.file)
						documentSelectionListener?.onDocumentSelected(documentUri)
						dismiss()
					}
				}
			})
		}
	}
}
