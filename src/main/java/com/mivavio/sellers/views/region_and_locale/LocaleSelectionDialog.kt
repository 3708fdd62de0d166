/*
 * Shows a list of the locales offered for the user's home region and applies the locale the user
 * taps. The hosting activity must implement LocaleSelectionDelegate, because onAttach casts the
 * activity to it and fails otherwise. onCreateView reads the home region, asks
 * RegionAndLocaleSelectionService for that region's locales and shows their name strings in a
 * ListView. A tap passes the chosen locale to LocaleSelectionService.changeSelectedLocale, reports
 * that boolean result to the delegate and then dismisses the dialog.
 */
package com.mivavio.sellers.views.region_and_locale

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.fragment.app.DialogFragment

import com.mivavio.sellers.R
import com.mivavio.sellers.service.region_and_locale.LocaleSelectionService
import com.mivavio.sellers.service.region_and_locale.RegionAndLocaleSelectionService
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService

class LocaleSelectionDialog : DialogFragment() {
    companion object {
        var TAG="LOCALE_SELECTION_DIALOG"

        fun newInstance(): LocaleSelectionDialog =LocaleSelectionDialog()

    }

    interface LocaleSelectionDelegate {
        fun localeSelectionDialogDismissed(changed:Boolean)
    }

    private var localeSelectionDelegate:LocaleSelectionDelegate?=null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // A host activity that lacks the interface throws ClassCastException, which is
            // rethrown as a RuntimeException, so the dialog fails as soon as it is attached.
            localeSelectionDelegate=this.activity as LocaleSelectionDelegate
        } catch (e:ClassCastException) {
            throw RuntimeException("req interface not impl")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val context=context
        var mainView:View?=null
        // With no context the method returns null and no list is built.
        if (context!=null) {
            dialog?.let { dlDont->
                dlDont.setCanceledOnTouchOutside(false)
                dlDont.setTitle(resources.getString(R.string.language_selection_text))
            }
            val region=RegionSelectionService.getInstance().homeRegion()
            val localesForRegion=RegionAndLocaleSelectionService.getInstance().getLocalesForGivenRegion(region)
            mainView= inflater.inflate(R.layout.language_selection_dialog, container, false) as ListView
            val regionAdapter=ArrayAdapter<String>(context,R.layout.region_language_item_view,R.id.region_language_tv)
            // Names are added in the same order as localesForRegion, so a list position indexes
            // that list directly; for example, tapping row 2 selects localesForRegion[2].
            regionAdapter.addAll(localesForRegion.map { getString(it.nameStringRes) })
            mainView.adapter=regionAdapter
            mainView.onItemClickListener=object:AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val locale=localesForRegion[position]
                    val result=LocaleSelectionService.getInstance().changeSelectedLocale(activity,locale)
                    // The delegate receives the service's result exactly as returned.
                    localeSelectionDelegate?.localeSelectionDialogDismissed(result)
                    dismiss()
                }
            }
        }
        return mainView
    }
}
