/*
 * Renders product description HTML as a single WebView row in the sectioned adapter. The holder
 * finds the WebView and a title view once. Each bind turns on JavaScript, keeps scrollbars from
 * fading and loads layoutHtml with no base URL.
 */
package com.mivavio.sellers.views.product.approved_product_detail.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter

class ProductDescriptionLayoutDrivenSection(
    sectionAdapter: SectionAdapter,
    private var layoutHtml: String
) : Section<ProductDescriptionLayoutDrivenSection.ViewHolder>(sectionAdapter) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val webView = holder.webView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.isScrollbarFadingEnabled = false
        // Every bind reloads the full string, so rebinding the row starts the page over.
        webView.loadDataWithBaseURL(null, layoutHtml, "text/html", "utf-8", null)
    }

    override fun getItemCount(): Int {
        // Always one row, whatever layoutHtml holds, so the position passed to onBindViewHolder is
        // always 0.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.section_web_view, parent, false)
        return ViewHolder(view)

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws ClassCastException if web_view in section_web_view is not a WebView.
         */
        val webView: WebView = itemView.findViewById<View>(R.id.web_view) as WebView
        val title: TextView = itemView.findViewById(R.id.description_title)
    }

}
