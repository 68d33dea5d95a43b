/*
 * Sends one text SMS through a version-dependent SmsManager and shows the outcome in a toast.
 */
package com.solvadex.SmartZX

import android.os.Build
import android.telephony.SmsManager
import android.util.Log
import android.widget.Toast

class Helper_Sms {
    companion object
    {
        fun sendSms(phoneNumber: String?, message: String?) {
            try {
                var smsManager: SmsManager?=null
                Log.i("log1", "sendSms1")
                Log.i("log1", "sendSms2")
                    // From API 31 the manager comes from ActivityEnhance; !! throws if it is
                    // unset, landing in the catch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        smsManager = ActivityEnhance.smsManager!!
                        Log.i("log1", "sendSms3")
                    } else {
                        smsManager = SmsManager.getDefault()
                        Log.i("log1", "sendSms4")
                    }
                Log.i("log1", "sendSms5")
                // Null PendingIntents mean no delivery reports, so the toast only means no
                // exception was thrown.
                smsManager?.sendTextMessage(phoneNumber, null, message, null, null)
                Toast.makeText(G.AppContextHolder.context, "Message Sent", Toast.LENGTH_LONG).show()
                Log.i("log1", "sendSms6")
            } catch (ex: Exception) {
                // Failures show the exception message instead.
                Toast.makeText(G.AppContextHolder.context,"Erorr Send sms:"+ex.message, Toast.LENGTH_LONG ).show()

            }
        }
    }
}
