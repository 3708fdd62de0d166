package com.mivavio.sellers.views.legal_docs;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

/**
 * Binds the fragment's web view when constructed and clears it in unbind(). Each binding can be
 * unbound only once.
 */
public class LegalDocsFragment_ViewBinding implements Unbinder {
    private LegalDocsFragment target;

    public LegalDocsFragment_ViewBinding(LegalDocsFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        LegalDocsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
