/*
 * Confirmation dialog whose header, sub-header and two button labels come from the caller. It
 * reports a positive press, a negative press or a cancel to a listener, together with the caller's
 * request code. getInstance puts the texts and code into the arguments. onCreate reads them from
 * saved state if there is any, else from the arguments, and onSaveInstanceState writes the same
 * bundle back, so a recreated dialog keeps them. onAttach picks the listener and onDetach clears
 * it, so results reach it only while the dialog is attached.
 */
package com.mivavio.sellers.views.product.add_product

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton

import com.mivavio.sellers.R

class ProductMOQDialogFragment : AppCompatDialogFragment() {
    /**
     * Holds whichever bundle onCreate read from, so that onSaveInstanceState can copy it out
     * again.
     */
    private var bundleData: Bundle? = null
    private var headerText: String? = null
    private var subHeaderText: String? = null
    private var positiveBtnText: String? = null
    private var negativeBtnText: String? = null
    /**
     * Echoed back in every onDialogResult call. It stays 0 if the bundle lacks REQUEST_CODE.
     */
    private var resultCode = 0

    interface ProductMOQDialogAction {
        enum class ResultType {
            AFFIRMATIVE,
            NEGATIVE,
            CANCEL
        }

        /**
         * requestCode lets one listener tell apart the several dialogs it may have shown.
         */
        fun onDialogResult(requestCode: Int, result: ResultType)
    }

    private var mListener: ProductMOQDialogAction? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // The target fragment wins over the parent fragment, and the parent fragment wins over
            // the activity. A host that does not implement the interface throws
            // ClassCastException, which is only logged. mListener then stays null, and the dialog
            // shows but reports nothing.
            mListener = if (targetFragment != null) {
                targetFragment as ProductMOQDialogAction?
            } else if (parentFragment != null) {
                parentFragment as ProductMOQDialogAction?
            } else {
                activity as ProductMOQDialogAction?
            }
        } catch (e: ClassCastException) {
            Log.e(TAG, "Required interface not impl")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is preferred so the texts survive recreation. On first creation
        // savedInstanceState is null, so the arguments from getInstance are used.
        bundleData = savedInstanceState ?: arguments
        bundleData?.apply {
            headerText = getString(HEADER_TEXT)
            subHeaderText = getString(SUB_HEADER_TEXT)
            positiveBtnText = getString(POSITIVE_BTN_TEXT)
            negativeBtnText = getString(NEGATIVE_BTN_TEXT)
            resultCode = getInt(REQUEST_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.apply {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(
            R.layout.product_moq_dialog, container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.findViewById<TextView>(R.id.header_text).apply {
            text = headerText
        }

        view!!.findViewById<TextView>(R.id.sub_header_text).apply {
            text = subHeaderText
        }

        view!!.findViewById<AppCompatButton>(R.id.positive_button).apply {
            text = positiveBtnText
        }

        view!!.findViewById<AppCompatButton>(R.id.negative_button).apply {
            text = negativeBtnText
        }

        // dismiss() does not trigger onCancel, so a button press reports only its own result and
        // never an extra CANCEL.
        view!!.findViewById<AppCompatButton>(R.id.positive_button).setOnClickListener {
            dismiss()
            mListener?.onDialogResult(resultCode, ProductMOQDialogAction.ResultType.AFFIRMATIVE)
        }

        view!!.findViewById<AppCompatButton>(R.id.negative_button).setOnClickListener {
            dismiss()
            mListener?.onDialogResult(resultCode, ProductMOQDialogAction.ResultType.NEGATIVE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This needs bundleData to be set, which holds when the dialog came from getInstance or
        // was restored. With neither, the !! throws.
        outState.putAll(bundleData!!)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached when the dialog is cancelled, for example by back press or a touch outside,
        // rather than by either button.
        mListener?.onDialogResult(resultCode, ProductMOQDialogAction.ResultType.CANCEL)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the listener keeps the detached host from being called. The next onAttach sets
        // it again.
        mListener = null
    }

    companion object {
        const val HEADER_TEXT = "ProductMOQDialog_HEADER_TEXT"
        const val SUB_HEADER_TEXT = "ProductMOQDialog_SUBHEADER_TEXT"
        const val POSITIVE_BTN_TEXT = "ProductMOQDialog_POSITIVE_BTN_TEXT"
        const val NEGATIVE_BTN_TEXT = "ProductMOQDialog_NEGATIVE_BTN_TEXT"
        const val REQUEST_CODE = "REQUEST_CODE"
        const val TAG = "ProductMOQDialog"

        fun getInstance(
            headerText: String,
            subHeaderText: String,
            positiveBtnText: String,
            negativeBtnText: String,
            requestCode: Int
        ): ProductMOQDialogFragment {
            val productMOQDialog = ProductMOQDialogFragment()
            val bundle = Bundle()
            with(bundle) {
                // These literal keys equal the HEADER_TEXT…REQUEST_CODE constants that onCreate
                // reads. Changing one side without the other loses that value.
                putString("ProductMOQDialog_HEADER_TEXT", headerText)
                putString("ProductMOQDialog_SUBHEADER_TEXT", subHeaderText)
                putString("ProductMOQDialog_POSITIVE_BTN_TEXT", positiveBtnText)
                putString("ProductMOQDialog_NEGATIVE_BTN_TEXT", negativeBtnText)
                putInt("REQUEST_CODE", requestCode)
            }
            productMOQDialog.arguments = bundle
            return productMOQDialog
        }
    }
}
