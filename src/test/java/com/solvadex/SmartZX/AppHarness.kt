package com.solvadex.SmartZX

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Telephony
import android.telephony.SmsManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The app as a user meets it: home 1 has a panel number and panel password, SEND_SMS and
 * READ_PHONE_STATE are granted, MainActivity is in front and the app password is off.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppHarness {

    val app: Application = RuntimeEnvironment.getApplication()
    lateinit var screen: ActivityController<MainActivity>
    lateinit var main: MainActivity

    /** Runs before MainActivity starts: the database and preferences as a test wants them. */
    open fun before() {}

    @Before
    fun startApp() {
        // The companion values are static: they outlive one test in this JVM
        ActivityEnhance.home_counter = 0
        ActivityEnhance.enable_subpage = 0
        ActivityEnhance.notNum = 1
        ActivityEnhance.flag_play = 0
        SmsReceiver.diplay_massage = ""
        sql("UPDATE Data_Security_Sms SET Phon_number='9120000001', Pass_sys='12345' WHERE Data_id=1")
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE)
        before()
        shadowOf(app.getSystemService(SmsManager::class.java)).clearLastSentTextMessageParams()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        // MainActivity's own permission requests
        while (shadowOf(main).nextStartedActivity != null) continue
        // MainActivity's timer clears flag_pass at once, on its own thread
        Thread.sleep(300)
        ActivityEnhance.flag_pass = 1
    }

    @After
    fun endWaits() {
        ActivityEnhance.notNum = 1
        // A wait dialog's thread posts to the main looper: it ends here, not in the next test
        Thread.getAllStackTraces().keys.filter { it.javaClass.name.contains("WaitProgressDialog") }.forEach { it.join() }
        idle()
    }

    fun sql(statement: String, vararg values: Any) = G.AppContextHolder.database!!.execSQL(statement, values)

    /** A column of a home's row in the database. */
    fun column(name: String, home: Int = 1): String {
        val cursor = G.AppContextHolder.database!!.rawQuery("SELECT $name FROM Data_Security_Sms WHERE Data_id=?", arrayOf("$home"))
        cursor.moveToFirst()
        return cursor.getString(0).also { cursor.close() }
    }

    fun preference(key: String, value: String) =
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, value).commit()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A click on a view of the screen in front, with the app password already given. */
    fun tap(activity: Activity, id: Int) {
        ActivityEnhance.flag_pass = 1
        activity.findViewById<View>(id).performClick()
        idle()
    }

    fun tap(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        idle()
    }

    fun type(dialog: Dialog, id: Int, text: String) = dialog.findViewById<EditText>(id).setText(text)

    /** The dialog in front that holds the view: a wait dialog may have opened after it. */
    fun dialogWith(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    /** The text of the last SMS the app sent, or null. */
    fun sent(): String? = shadowOf(app.getSystemService(SmsManager::class.java)).lastSentTextMessageParams?.text

    fun sentTo(): String? = shadowOf(app.getSystemService(SmsManager::class.java)).lastSentTextMessageParams?.destinationAddress

    /** The drawable an ImageView shows, by name. */
    fun shown(activity: Activity, id: Int): String =
        app.resources.getResourceEntryName(shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId)

    /** The next screen the activity started, started for real and in front. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        org.junit.Assert.assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The panel's answer: an SMS_RECEIVED broadcast with a 3GPP SMS-DELIVER PDU in UCS-2. */
    fun reply(from: String, body: String) {
        val digits = from.filter { it.isDigit() }
        val address = (if (digits.length % 2 == 1) digits + "F" else digits).chunked(2).joinToString("") { it.reversed() }
        val text = body.toByteArray(Charsets.UTF_16BE)
        val head = "0004" + "%02X".format(digits.length) + (if (from.startsWith("+")) "91" else "81") + address +
                "0008" + "62211710000000" + "%02X".format(text.size)
        val pdu = head.chunked(2).map { it.toInt(16).toByte() }.toByteArray() + text
        app.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            .putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp"))
        idle()
    }
}
