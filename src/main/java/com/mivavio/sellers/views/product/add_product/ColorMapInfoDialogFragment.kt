/*
 * Informational dialog that inflates a fixed layout and offers only a close button. It takes no
 * arguments and reports no result, so getInstance is just a plain constructor call.
 */
package com.mivavio.sellers.views.product.add_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialogFragment

import com.mivavio.sellers.R

class ColorMapInfoDialogFragment : AppCompatDialogFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_color_map_info, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The listener is set here, after onCreateView has built the view. The safe call skips it
        // if the layout has no cross_button.
        view!!.findViewById<ImageView>(R.id.cross_button)?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    companion object {
        fun getInstance(): ColorMapInfoDialogFragment {
            return ColorMapInfoDialogFragment()
        }
    }

}
