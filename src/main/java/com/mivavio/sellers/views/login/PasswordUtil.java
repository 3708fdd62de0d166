/*
 * Validates a password and returns a ResultCode; on failure its object holds the localized message
 * for the first rule that failed.
 */
package com.mivavio.sellers.views.login;

import android.content.Context;
import android.text.TextUtils;

import com.mivavio.sellers.R;
import com.mivavio.sellers.views.util.ResultCode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordUtil {

    private final static int MAX_PASSWORD_LENGTH = 15;
    private final static int MIN_PASSWORD_LENGTH = 6;

    /**
     * Checks run in order: empty or null, then length outside 6 to 15, then letters and digits
     * only. For example "abc" fails on length, "abc12!" fails on the pattern, and "abc123"
     * succeeds with no message set.
     */
    public static ResultCode<String> isValidPassword(Context context, String password) {
        // Starts as ERROR so that each early return only has to set the message.
        ResultCode<String> result = new ResultCode<>(ResultCode.code.ERROR);

        if(TextUtils.isEmpty(password)){
            result.setResultObject(context.getString(R.string.invalid_password_length));
            return result;
        }

        if(password.length() < MIN_PASSWORD_LENGTH
                || password.length() > MAX_PASSWORD_LENGTH){
            result.setResultObject(context.getString(R.string.incorrect_password_length));
            return result;
        }

        String passwordPatternString = "^[a-zA-Z0-9]+$";

        Pattern passwordPattern = java.util.regex.Pattern.compile(passwordPatternString);
        Matcher passwordMatcher = passwordPattern.matcher(password);

        if(passwordMatcher.matches()){
            result.setStatus(ResultCode.code.SUCCESS);

        }else{
            result.setStatus(ResultCode.code.ERROR);
            result.setResultObject(context.getString(R.string.incorrect_password_text));
        }

        return result;

    }



}
