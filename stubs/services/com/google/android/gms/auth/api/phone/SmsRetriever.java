package com.google.android.gms.auth.api.phone;

import android.content.Context;

/**
 * Stand-in for Play services' SMS Retriever: its broadcast names and the client that starts a
 * retrieval. No SMS is read here; a run or test that has a code to deliver broadcasts
 * SMS_RETRIEVED_ACTION with EXTRA_STATUS (a basement Status) and EXTRA_SMS_MESSAGE itself.
 */
public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
