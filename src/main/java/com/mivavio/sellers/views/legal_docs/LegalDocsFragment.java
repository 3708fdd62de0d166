/*
 * Shows a legal document or service page in a WebView for one of three WebViewType values passed
 * in the fragment arguments. onCreate injects the WebViewSource and resolves the type.
 * onCreateView loads the URL that the source returns for that type, and onViewStateRestored uses
 * the same source for the action bar title. A WebViewClient shows a single reused ProgressDialog
 * while each page loads and dismisses it when loading finishes. onDestroyView dismisses and drops
 * that dialog and unbinds the views.
 */
package com.mivavio.sellers.views.legal_docs;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.sellers.R;
import com.mivavio.sellers.service.sources.WebViewSource;
import com.mivavio.sellers.views.fragments.BaseFragment;
import com.mivavio.sellers.views.home.dagger.PrimaryActivityComponent;

import javax.inject.Inject;

public class LegalDocsFragment extends BaseFragment {


    /**
     * Bundle key for the WebViewType, used both in the arguments from getInstance and in the saved
     * instance state.
     */
    public static final String FRAGMENT_TYPE = "fragment_type";

    @Inject
    WebViewSource webViewSource;
    @BindView(R.id.web_view)
    WebView webView;

    private Unbinder unBinder;
    private WebViewType webViewType;
    private ProgressDialog progressDialog;


    /**
     * Passes the type through the arguments so it survives fragment re-creation; onCreate throws
     * if it is missing.
     */
    public static LegalDocsFragment getInstance(WebViewType webViewType) {
        LegalDocsFragment fragment = new LegalDocsFragment();
        Bundle args = new Bundle();
        args.putSerializable(FRAGMENT_TYPE, webViewType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Selects which page WebViewSource supplies; isDoc is true for the two legal documents and
     * false for LOAN_SERVICE.
     */
    public enum WebViewType {
        TERMS_AND_CONDITIONS(true),
        PRIVACY_POLICY(true),
        LOAN_SERVICE(false);

        private boolean isDoc;

        WebViewType (boolean isDoc) {
               this.isDoc = isDoc;
        }

        public boolean isDoc() {
            return isDoc;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView and onViewStateRestored, because both call
        // webViewSource.
        getComponent(PrimaryActivityComponent.class).inject(this);
        Bundle bundle = savedInstanceState;
        // Whenever arguments are present, they take precedence over the saved state.
        if (getArguments() != null) {
            bundle = getArguments();
        }

        // With no bundle at all, or a bundle without the type, creation fails with a
        // RuntimeException instead of showing an empty page.
        if (bundle != null) {
            webViewType = (WebViewType) getArguments().getSerializable(FRAGMENT_TYPE);
            if (webViewType == null) {
                throw new RuntimeException("webViewType not specified");
            }

        } else {
            throw new RuntimeException("not handled");
        }


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(FRAGMENT_TYPE, webViewType);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onCreateView, so webViewType is already known when the title is set; the cast
        // assumes the host is an AppCompatActivity.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null && getContext() != null) {
            actionBar.setTitle(webViewSource.getTitle(getContext(), webViewType));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.web_view, container, false);
        unBinder = ButterKnife.bind(this, view);

        // Enables JavaScript for the loaded page; the client below ties the progress dialog to
        // each page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgressBar();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgressDialog();
            }
        });
        String resource = webViewSource.getResource(webViewType);
        webView.loadUrl(resource);


        return view;
    }

    private void showProgressBar() {
        // Skips the dialog when the view no longer exists, for example when a page starts after
        // onDestroyView.
        if (getView() != null) {
            // The dialog is created lazily on the first load and reused for later loads; the final
            // false makes it non-cancelable, so it stays up until onPageFinished dismisses it.
            if (progressDialog == null)
                progressDialog = ProgressDialog.show(
                        getActivity(),
                        getActivity().getString(R.string.loading_label),
                        getActivity().getString(R.string.progress_dialog_wait_title),
                        false, false);

            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
        // Clearing the reference means the next created view builds a fresh dialog for its current
        // activity.
        progressDialog = null;
        unBinder.unbind();
    }
}
