/*
 * A bottom sheet that shows a title and message taken from TitleInfoDialogData, with an OK button
 * that dismisses it. getInstance puts the data into the fragment arguments as a Serializable,
 * onCreate reads it back, and initViews copies it into the two text views. Because the data lives
 * in the arguments, it is still there when the fragment is rebuilt from those arguments.
 */
package com.mivavio.sellers.views.product.product_catalog.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.mivavio.coreui.widgets.BaseBottomSheetDialogFragment
import com.mivavio.sellers.R

class TitleInfoBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private var titleInfoDialogData: TitleInfoDialogData? = null

    override fun inflate(): Int = R.layout.dialog_title_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast gives null if the argument is missing or has another type. In that case
        // the text views keep whatever the layout sets.
        this.titleInfoDialogData = arguments?.getSerializable(KEY_DATA) as? TitleInfoDialogData
    }

    override fun initViews(view: View) {
        titleInfoDialogData?.let { data ->
            view.apply {
                findViewById<TextView>(R.id.title).text = data.title
                findViewById<TextView>(R.id.message).text = data.message
            }
        }

        view.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val KEY_DATA = "KEY_DATA"

        /**
         * Use this instead of the constructor so that the data reaches onCreate through the
         * arguments.
         */
        fun getInstance(titleInfoDialogData: TitleInfoDialogData): TitleInfoBottomSheetDialog {
            return TitleInfoBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DATA, titleInfoDialogData)
                }
            }
        }
    }
}
