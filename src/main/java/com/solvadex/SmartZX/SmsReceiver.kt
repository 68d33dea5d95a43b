package com.solvadex.SmartZX

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Telephony
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes in the panel's replies (SMS_RECEIVED, registered in the manifest). Only a sender that is
 * the panel number of one of the homes counts; every other message is left alone.
 */
class SmsReceiver : BroadcastReceiver() {

    companion object {
        /** true from a reply until the screen in front has shown it. */
        var status_SmsReceiver: Boolean = false
        /** The last reply's text; onResume shows it once and clears it. */
        var diplay_massage: String = ""
    }

    override fun onReceive(context: Context, intent: Intent) {
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
        if (messages.isNullOrEmpty()) return
        val body = messages.joinToString("") { it.messageBody }
        // Panel numbers are stored as 10 digits, without the leading 0 or the country code
        val sender = messages[0].originatingAddress.orEmpty().filter { it.isDigit() }.takeLast(10)
        val cursor = G.AppContextHolder.database!!.rawQuery(
            "SELECT Data_id FROM Data_Security_Sms WHERE Phon_number=?", arrayOf(sender))
        val home = if (cursor.moveToFirst()) cursor.getInt(0) else 0
        cursor.close()
        if (home == 0) {
            Log.i(SmsReceiverTagLambda(), "not from a panel: $sender")
            return
        }

        // The report list of SaveSmsActivity: home<N>_i is the next free index
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val i = preferences.getString("home${home}_i", "1")!!.toInt()
        preferences.edit()
            .putString("home${home}_panel$i", body)
            .putString("home${home}_date$i", SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(Date()))
            .putString("home${home}_i", (i + 1).toString())
            .apply()

        // Ends the wait dialog
        ActivityEnhance.notNum = 1
        if (home == ActivityEnhance.home_counter + 1 && take_commanded_states()) ActivityEnhance.Save_dataBase()

        diplay_massage = body
        status_SmsReceiver = true
        if (ActivityEnhance.state_activity) {
            ActivityEnhance.check_stage_reciver()
        } else {
            notify_reply(context, body)
            ActivityEnhance.flag_play = 1
        }
    }

    /**
     * Each pending state (2) takes the value its command asked for, 1 - its pState twin. The
     * pairs are the state_Image and pState_Image fields of ActivityEnhance. Returns whether one
     * was pending.
     */
    private fun take_commanded_states(): Boolean {
        val fields = ActivityEnhance::class.java.declaredFields.associateBy { it.name }
        var pending = false
        for ((name, state) in fields) {
            val pState = fields["p" + name.replaceFirstChar { it.uppercase() }]
            if (!name.startsWith("state_Image") || pState == null) continue
            state.isAccessible = true
            pState.isAccessible = true
            if (state.getInt(null) == 2) {
                state.setInt(null, 1 - pState.getInt(null))
                pending = true
            }
        }
        return pending
    }

    /** With no screen in front: a notification that opens the app. */
    private fun notify_reply(context: Context, body: String) {
        val manager = G.AppContextHolder.notificationManager
            ?: context.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel("panel", context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH))
        }
        val open = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE)
        manager.notify(1, NotificationCompat.Builder(context, "panel")
            .setSmallIcon(R.drawable.logo)
            .setLargeIcon(G.AppContextHolder.largeIconBitmap)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(body)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build())
    }
}
