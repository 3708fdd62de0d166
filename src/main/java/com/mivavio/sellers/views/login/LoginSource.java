/*
 * Defines the two login source strings, plus a source-retained annotation that lint uses to limit
 * annotated String values to these constants.
 */
package com.mivavio.sellers.views.login;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginSource {
    public static final String CUSTOM = "CUSTOM";
    public static final String FACEBOOK = "FACEBOOK";

    @StringDef({CUSTOM, FACEBOOK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Source {
    }
}
