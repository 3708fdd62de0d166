/*
 * Adapts the three-callback TextWatcher to a one-method listener: each added listener gets its own
 * watcher, and only afterTextChanged passes the edited text on.
 */
package com.mivavio.sellers.views.components.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports each change of its text, whole, to the listeners added to it.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call adds a separate watcher, so a listener added twice hears every change twice.
     */
    public void addTextChangeListener(final OnTextChangeListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // toString takes a String copy, so later edits don't change the value passed.
                listener.onChange(s.toString());
            }
        });
    }

    public interface OnTextChangeListener {
        void onChange(String value);
    }
}
