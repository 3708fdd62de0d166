/*
 * Shows a plain alert dialog whose title and message come from the fragment's arguments Bundle.
 * newInstance writes both strings into the Bundle, onCreate reads them back into the fields, and
 * onCreateDialog builds the AlertDialog from those fields. Because the values travel in the
 * arguments, they are read again whenever the fragment is recreated.
 */
package com.mivavio.sellers.views.product.add_product.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.mivavio.sellers.utils.StringUtils

class MessageDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        fun newInstance(title: String, message: String): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            val arguments = Bundle()
            arguments.putString(KEY_TITLE, title)
            arguments.putString(KEY_MESSAGE, message)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var title = StringUtils.emptyString()
    private var message = StringUtils.emptyString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null, which becomes an empty string, so onCreateDialog leaves
            // that part out.
            title = it.getString(KEY_TITLE) ?: StringUtils.emptyString()
            message = it.getString(KEY_MESSAGE) ?: StringUtils.emptyString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .apply {
                // An empty title or message is never set, so the dialog shows only the parts that
                // have text.
                if (title.isNotEmpty()) {
                    setTitle(title)
                }
                if (message.isNotEmpty()) {
                    setMessage(message)
                }
            }
            .create()
    }
}
