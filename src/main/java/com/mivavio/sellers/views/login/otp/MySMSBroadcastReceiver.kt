/*
 * Receives SMS Retriever broadcasts and passes the outcome to a listener held in a companion field
 * that every receiver instance shares. A successful status sends the full message text to
 * onSuccess, and any other status sends its message to onError. While no listener is set, results
 * are dropped.
 */
package com.mivavio.sellers.views.login.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class MySMSBroadcastReceiver : BroadcastReceiver() {
    companion object {
        var smsListener: SMSListener? = null
    }

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            intent.extras?.let { extras ->
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    val messageWithOtp =
                        extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    smsListener?.onSuccess(messageWithOtp)
                } else {
                    // A missing status message becomes an empty string because onError takes a
                    // non-null String.
                    smsListener?.onError(status.statusMessage ?: "")
                }
            }
        }
    }
}
