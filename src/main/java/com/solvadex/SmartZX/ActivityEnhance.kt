/*
 * Holds the shared state of an app that sends control commands by SMS. A base activity's companion
 * object keeps every button state, text label and view reference, loads them from one row of the
 * Data_Security_Sms table and writes them back. On resume, a derived screen registers itself in
 * G.AppContextHolder, reloads the row chosen by home_counter, sets the panel title, repaints its
 * images through check_stage_reciver and shows any message SmsReceiver left in diplay_massage. On
 * pause it saves the row after check_var has settled every state still at 2. The dialog helpers
 * build commands of the form "*" + pass_sys + "*..." and hand them to HelperSms.sendSms for
 * phon_number. They then call check_stage, which paints the images for value 2 and keeps a wait
 * dialog up while notNum is 0.
 */
package com.solvadex.SmartZX

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.telephony.SmsManager
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlin.text.trimIndent
import android.app.ProgressDialog
import android.os.Build
import android.text.Html
import androidx.appcompat.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager


/**
 * Every screen that extends this class inherits onResume and onPause, so it reloads the shared
 * state from the database when it comes forward and writes it back when it leaves. Almost
 * everything else lives in the companion object. There is therefore one copy of each field, shared
 * by all screens and by any other code that reads or writes them, and what one screen changes is
 * what the next one sees.
 */
@Suppress("NAME_SHADOWING","SENSELESS_COMPARISON", "RedundantSamConstructor", "SpellCheckingInspection",
    "UnusedEquals", "DEPRECATION"
)
open class ActivityEnhance : AppCompatActivity() {

    /**
     * state_activity is cleared before the save, so check_stage_reciver will not try to show a
     * message dialog while no screen of this class is in front. Save_dataBase runs check_var
     * first. Any state left at 2 is therefore resolved in memory before the row is written, and
     * the resolved value is what the next resume reads back.
     */
    override fun onPause() {
        Log.i("log1","start onPause")
        state_activity = false

        Save_dataBase()

        Log.i("log1","end onPause")
        // The database write happens before super.onPause, so it completes on the main thread
        // while this activity is still the one recorded as current in G.AppContextHolder.
        super.onPause()
    }

    /**
     * HelperSms asks for its permissions with request code 1 and holds the message; once they are
     * granted, it goes out.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only requestCode is tested here. grantResults is not read, so the decision whether the
        // held message may now go out is left to HelperSms.retryPendingSms. A request made with
        // any other code, for example through requestPermission with a different value, does not
        // trigger the retry.
        if (requestCode == MainActivity.REQUEST_CODE_PERMISSION) HelperSms.retryPendingSms()
    }

    /**
     * Each call creates a new MediaPlayer and plays the Alarm.mp3 asset once, so overlapping calls
     * play overlapping copies. The asset is opened as a descriptor with an offset and a length,
     * which lets the player read it in place inside the package. An asset stored compressed cannot
     * be opened this way, and openFd then throws an IOException, which the last catch prints.
     */
    fun PlayTone(){
        try {
            val mediaPlayer = MediaPlayer()
            val descriptor = assets.openFd("Alarm.mp3")
            mediaPlayer.setDataSource(
                descriptor.fileDescriptor,
                descriptor.startOffset,
                descriptor.length
            )
            // MediaPlayer allows the descriptor to be closed as soon as setDataSource returns. It
            // is therefore closed before prepare and stays closed whether prepare succeeds or not.
            descriptor.close()
            // prepare is synchronous. When PlayTone is reached from onResume, the main thread
            // waits here until the asset is ready to start.
            mediaPlayer.prepare()
            // The player frees itself once the tone has played.
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()
        }


        catch ( e1:IllegalArgumentException) {
            // Each of the three failure types is only printed and the method then returns
            // normally. The caller cannot tell whether the tone played, and onResume clears
            // flag_play either way.
            e1.printStackTrace()
        }
        catch ( e1:IllegalStateException) {
            e1.printStackTrace()
        }
        catch (e1: IOException) {
            e1.printStackTrace()
        }
    }


    /**
     * The G.AppContextHolder assignments come first because later steps depend on them.
     * Display_massage_Dialog builds its dialogs on currentContext, and check_stage_reciver picks
     * which screen to repaint by comparing currentActivity with each screen's stored reference. A
     * screen that is being resumed must therefore be recorded as current before any repaint or
     * dialog is attempted.
     */
    override fun onResume() {

        G.AppContextHolder.notificationManager = getSystemService(NotificationManager::class.java)
        G.AppContextHolder.currentContext = this
        G.AppContextHolder.currentActivity = this

        // smsManager lives in the companion, so every screen shares the instance fetched by
        // whichever screen resumed last.
        smsManager = getSystemService(SmsManager::class.java)
        // The logo bitmap is decoded again on every resume, and the new bitmap replaces the
        // previous one in the holder.
        G.AppContextHolder.largeIconBitmap = BitmapFactory.decodeResource(resources, R.drawable.logo)

        // Only the value 1 shows the "on" image; every other value, including 0, shows "off". If
        // imageSwithBt is null, the image is left unchanged.
        if (enable_subpage == 1) {
            imageSwithBt?.setImageResource(R.drawable.switchon)
        }
        else
        {
            imageSwithBt?.setImageResource(R.drawable.switchoff)
        }


        // enable_subpage is reset right after it is read. The "on" image therefore appears on a
        // later resume only if the flag is set to 1 again.
        enable_subpage = 0

        // Open_dataBase runs before switch_Text_Panel. It therefore reads the row for home_counter
        // as it stands, before switch_Text_Panel clamps the counter into 0..9 on this resume.
        // Loading first also means the title set next shows the sys_pm value just read.
        Log.i("log1","onResume switch_database")
        Log.i("log1","onResume Open_dataBase")
        Open_dataBase()

        Log.i("log1","onResume switch_Text_Panel")
        // switch_Text_Panel writes to text_PanelChoose through !!. That view must already be
        // assigned, for example in onCreate, before this onResume runs.
        switch_Text_Panel()
        Log.i("log1","onResume check_stage_reciver")
        // The repaint uses the states just loaded from the database, so images match the stored
        // row rather than whatever an earlier screen left in memory.
        check_stage_reciver()



        Log.i("log1","check_stage_reciver end")
        val diplay_massage = SmsReceiver.diplay_massage
        Log.i("log1","check_stage_reciver endd")

        // An empty string means no message is waiting. If onPause ran last, state_activity is
        // still false at this point, so check_stage_reciver above did not show the message itself,
        // and this block shows it instead.
        if (diplay_massage != "") {

            Log.i("log1","SmsReceiver.status_SmsReceiver0")
            Display_massage_Dialog(SmsReceiver.diplay_massage)
            // Clearing the text after the dialog is built keeps the same message from appearing
            // again on the next resume.
            SmsReceiver.diplay_massage=""
            Log.i("log1","SmsReceiver.status_SmsReceiver1")
        }
        Log.i("log1","check_stage_reciver end2")
        // status_SmsReceiver is cleared whether or not a message was shown, as check_stage_reciver
        // already did a few steps earlier.
        SmsReceiver.status_SmsReceiver = false

        // state_activity becomes true only after the message handling. From now until onPause,
        // check_stage_reciver may show incoming messages directly while this screen is in front.
        state_activity = true

        // flag_play is a one-shot request. Any value other than 1 does nothing. After the tone
        // starts the flag is reset to 0, so one request gives one tone, even across later resumes.
        if(flag_play==1)
        {
            PlayTone()
            flag_play = 0
            Log.i("log1","flag_play")
        }

        super.onResume()
        Log.i("log1","check_stage_reciver end3")

    }


    /**
     * The companion object is a single store for the whole process. Fields, view references and
     * dialog helpers are shared by every screen and survive an activity being recreated, but they
     * do not outlive the process. Only the values written by Save_dataBase reach the next start.
     */
    companion object {

        /**
         * Each state_ field has a pState_ partner with the same suffix, except state_Image_Total.
         * Keep the pairs in step when adding or removing an index.
         */
        internal var pState_ImageZ1: Int=0
        /**
         * Across this class, a state of 1 selects the highlighted image in check_stage_reciver. A
         * state of 2 selects the "p" image in check_stage and is treated by check_var as not yet
         * settled. Any other value, including the default 0, selects the plain image.
         */
        internal var state_ImageZ1: Int=0
        internal var pState_ImageMLock1: Int=0
        internal var state_ImageMLock1: Int=0
        internal var pState_ImageLock1: Int=0
        internal var state_ImageLock1: Int=0

        /**
         * These fields are internal, so Kotlin gives their generated JVM accessors module-specific
         * names. That is what lets the explicit getState_ and getPState_ functions further down
         * exist beside them without a platform declaration clash. Making one of these fields
         * public would make its generated getter collide with the explicit function of the same
         * name.
         */
        internal var pState_ImageZ10: Int=0
        internal var pState_ImageZ11: Int=0
        internal var pState_ImageZ12: Int=0
        internal var pState_ImageZ13: Int=0
        internal var pState_ImageZ14: Int=0
        internal var pState_ImageZ15: Int=0
        internal var pState_ImageZ16: Int=0
        internal var pState_ImageZ2: Int=0
        internal var pState_ImageZ3: Int=0
        internal var pState_ImageZ4: Int=0
        internal var pState_ImageZ5: Int=0
        internal var pState_ImageZ6: Int=0
        internal var pState_ImageZ7: Int=0
        internal var pState_ImageZ8: Int=0
        internal var pState_ImageZ9: Int=0
        internal var pState_ImageMLock2: Int=0
        internal var pState_ImageMLock3: Int=0
        internal var pState_ImageMLock4: Int=0
        internal var pState_ImageMLock5: Int=0
        internal var pState_ImageMLock6: Int=0
        internal var pState_ImageMLock7: Int=0
        internal var pState_ImageMLock8: Int=0
        internal var pState_ImageLock2: Int=0
        internal var pState_ImageLock3: Int=0
        internal var pState_ImageLock4: Int=0
        internal var pState_ImageLock5: Int=0
        internal var pState_ImageLock6: Int=0
        internal var pState_ImageLock7: Int=0
        internal var pState_ImageLock8: Int=0
        internal var pState_ImagePw: Int=0


        /**
         * The state_ fields are the values drawn on screen and written to the database. Their
         * pState_ partners hold the value check_var falls back to when a state is left at 2.
         * Open_dataBase sets both halves of each pair to the same loaded value.
         */
        internal var state_ImageZ10: Int=0
        internal var state_ImageZ11: Int=0
        internal var state_ImageZ12: Int=0
        internal var state_ImageZ13: Int=0
        internal var state_ImageZ14: Int=0
        internal var state_ImageZ15: Int=0
        internal var state_ImageZ16: Int=0
        internal var state_ImageZ2: Int=0
        internal var state_ImageZ3: Int=0
        internal var state_ImageZ4: Int=0
        internal var state_ImageZ5: Int=0
        internal var state_ImageZ6: Int=0
        internal var state_ImageZ7: Int=0
        internal var state_ImageZ8: Int=0
        internal var state_ImageZ9: Int=0
        internal var state_ImageMLock2: Int=0
        internal var state_ImageMLock3: Int=0
        internal var state_ImageMLock4: Int=0
        internal var state_ImageMLock5: Int=0
        internal var state_ImageMLock6: Int=0
        internal var state_ImageMLock7: Int=0
        internal var state_ImageMLock8: Int=0
        internal var state_ImageLock2: Int=0
        internal var state_ImageLock3: Int=0
        internal var state_ImageLock4: Int=0
        internal var state_ImageLock5: Int=0
        internal var state_ImageLock6: Int=0
        internal var state_ImageLock7: Int=0
        internal var state_ImageLock8: Int=0

        internal var state_ImagePw: Int=0
        /**
         * state_Image_Total has no partner. In this class it is only ever set, always to 1, by
         * check_var whenever it replaces a state of 2.
         */
        internal var state_Image_Total: Int=0

        /**
         * There are thirty ZW pairs, drawn on three screens by check_stage_reciver and
         * check_stage: 1 to 10 on WZoneActivity, 11 to 20 on WZoneActivity2 and 21 to 30 on
         * WZoneActivity3.
         */
        internal var pState_ImageZW1: Int=0
        internal var pState_ImageZW2: Int=0
        internal var pState_ImageZW3: Int=0
        internal var pState_ImageZW4: Int=0
        internal var pState_ImageZW5: Int=0
        internal var pState_ImageZW6: Int=0
        internal var pState_ImageZW7: Int=0
        internal var pState_ImageZW8: Int=0
        internal var pState_ImageZW9: Int=0
        internal var pState_ImageZW10: Int=0
        internal var pState_ImageZW11: Int=0
        internal var pState_ImageZW12: Int=0
        internal var pState_ImageZW13: Int=0
        internal var pState_ImageZW14: Int=0
        internal var pState_ImageZW15: Int=0
        internal var pState_ImageZW16: Int=0
        internal var pState_ImageZW17: Int=0
        internal var pState_ImageZW18: Int=0
        internal var pState_ImageZW19: Int=0
        internal var pState_ImageZW20: Int=0
        internal var pState_ImageZW21: Int=0
        internal var pState_ImageZW22: Int=0
        internal var pState_ImageZW23: Int=0
        internal var pState_ImageZW24: Int=0
        internal var pState_ImageZW25: Int=0
        internal var pState_ImageZW26: Int=0
        internal var pState_ImageZW27: Int=0
        internal var pState_ImageZW28: Int=0
        internal var pState_ImageZW29: Int=0
        internal var pState_ImageZW30: Int=0

        internal var state_ImageZW1: Int=0
        internal var state_ImageZW2: Int=0
        internal var state_ImageZW3: Int=0
        internal var state_ImageZW4: Int=0
        internal var state_ImageZW5: Int=0
        internal var state_ImageZW6: Int=0
        internal var state_ImageZW7: Int=0
        internal var state_ImageZW8: Int=0
        internal var state_ImageZW9: Int=0
        internal var state_ImageZW10: Int=0
        internal var state_ImageZW11: Int=0
        internal var state_ImageZW12: Int=0
        internal var state_ImageZW13: Int=0
        internal var state_ImageZW14: Int=0
        internal var state_ImageZW15: Int=0
        internal var state_ImageZW16: Int=0
        internal var state_ImageZW17: Int=0
        internal var state_ImageZW18: Int=0
        internal var state_ImageZW19: Int=0
        internal var state_ImageZW20: Int=0
        internal var state_ImageZW21: Int=0
        internal var state_ImageZW22: Int=0
        internal var state_ImageZW23: Int=0
        internal var state_ImageZW24: Int=0
        internal var state_ImageZW25: Int=0
        internal var state_ImageZW26: Int=0
        internal var state_ImageZW27: Int=0
        internal var state_ImageZW28: Int=0
        internal var state_ImageZW29: Int=0
        internal var state_ImageZW30: Int=0

        /**
         * Charging and Update are repainted on the main screen and settled by check_var. Neither
         * Open_dataBase nor Save_dataBase reads or writes them, so they start at 0 each time the
         * process starts.
         */
        internal var state_ImageCharging: Int=0
        internal var pState_ImageCharging: Int=0
        internal var pState_ImageUpdate: Int=0
        internal var state_ImageUpdate: Int=0



        /**
         * These static references to image views start null. check_stage tests each one for null
         * before using it, but check_stage_reciver uses !!, so every view of the screen being
         * repainted must be assigned before that method runs.
         */
        var imageZone: ImageView? = null
        var imageZW1: ImageView? = null
        var imageZW2: ImageView? = null
        var imageZW3: ImageView? = null
        var imageZW4: ImageView? = null
        var imageZW5: ImageView? = null
        var imageZW6: ImageView? = null
        var imageZW7: ImageView? = null
        var imageZW8: ImageView? = null
        var imageZW9: ImageView? = null
        var imageZW10: ImageView? = null
        var imageZW11: ImageView? = null
        var imageZW12: ImageView? = null
        var imageZW13: ImageView? = null
        var imageZW14: ImageView? = null
        var imageZW15: ImageView? = null
        var imageZW16: ImageView? = null
        var imageZW17: ImageView? = null
        var imageZW18: ImageView? = null
        var imageZW19: ImageView? = null
        var imageZW20: ImageView? = null
        var imageZW21: ImageView? = null
        var imageZW22: ImageView? = null
        var imageZW23: ImageView? = null
        var imageZW24: ImageView? = null
        var imageZW25: ImageView? = null
        var imageZW26: ImageView? = null
        var imageZW27: ImageView? = null
        var imageZW28: ImageView? = null
        var imageZW29: ImageView? = null
        var imageZW30: ImageView? = null

        /**
         * imageZ1 to imageZ8 are painted when ZoneActivity is current, and imageZ9 to imageZ16
         * when ZoneActivity2 is current.
         */
        var imageZ1: ImageView? = null
        var imageZ2: ImageView? = null
        var imageZ3: ImageView? = null
        var imageZ4: ImageView? = null
        var imageZ5: ImageView? = null
        var imageZ6: ImageView? = null
        var imageZ7: ImageView? = null
        var imageZ8: ImageView? = null
        var imageZ9: ImageView? = null
        var imageZ10: ImageView? = null
        var imageZ11: ImageView? = null
        var imageZ12: ImageView? = null
        var imageZ13: ImageView? = null
        var imageZ14: ImageView? = null
        var imageZ15: ImageView? = null
        var imageZ16: ImageView? = null

        /**
         * The MLock views belong to LockActivity. check_stage_reciver replaces an MLock image only
         * when its state is not 1, so a state of 1 leaves whatever image the view already shows.
         */
        var imageMLock1: ImageView? = null
        var imageMLock2: ImageView? = null
        var imageMLock3: ImageView? = null
        var imageMLock4: ImageView? = null

        var imageMLock5: ImageView? = null
        var imageMLock6: ImageView? = null
        var imageMLock7: ImageView? = null
        var imageMLock8: ImageView? = null

        /**
         * imageLock1 shares state_ImageLock1 with imageLamp on the main screen, so one state
         * drives both images.
         */
        var imageLock1: ImageView? = null
        var imageLock2: ImageView? = null
        var imageLock3: ImageView? = null
        var imageLock4: ImageView? = null

        var imageLock5: ImageView? = null
        var imageLock6: ImageView? = null
        var imageLock7: ImageView? = null
        var imageLock8: ImageView? = null

        var imagePw: ImageView? = null
        var ImageLeft: ImageView? = null
        var ImageRight: ImageView? = null
        var ImageLeft2: ImageView? = null
        var ImageRight2: ImageView? = null
        var ImageLeft3: ImageView? = null
        var ImageRight3: ImageView? = null

        var imageZw_p1_Left: ImageView? = null
        var imageZw_p1_Right: ImageView? = null


        var imageZw_p2_Left: ImageView? = null

        var imageZw_p2_Right: ImageView? = null

        var imageZw_p3_Left: ImageView? = null
        var imageZw_p3_Right: ImageView? = null

        var imageZ_p1_Left: ImageView? = null
        var imageZ_p1_Right: ImageView? = null


        var imageZ_p2_Left: ImageView? = null

        var imageZ_p2_Right: ImageView? = null

        var imageCharging: ImageView? = null

        var imageUpdate: ImageView? = null




        /**
         * This flag is true from the end of onResume to the start of onPause of a screen derived
         * from this class. check_stage_reciver shows an incoming message only while it is true.
         */
        var state_activity: Boolean = false

        var CurrentActivity: Activity? = null
        var context: Context? = null
        var text: TextView? = null

        /**
         * pass_sys sets this to 1 once the entry password matches, or at once when the password
         * switch is off. No method in this class sets it back to 0.
         */
        var flag_pass: Int=0

        var flag_play: Int = 0;

        /**
         * font_size is loaded from and saved to the Font_Size column. The value 2 selects larger
         * text in dialogs, toasts and menus, and any other value gets the normal size.
         * pr_font_size holds the choice made in Font_Size_Dialog until the user confirms it.
         */
        var font_size: Int=0
        var pr_font_size: Int=0


        var smsManager: SmsManager? = null

        var num_relay: String? = null;
        /**
         * While notNum is 0, check_stage opens WaitProgressDialog, and that dialog's thread keeps
         * polling. No method of this class writes notNum, so the wait ends only once it becomes
         * nonzero.
         */
        var notNum: Int = 0;
        /**
         * The SIM number is read from and written to the Num_Sim column along with the rest of the
         * row.
         */
        var num_Sim: Int = 0;
        var num_remot: String? = null;
        var ImageRemote: ImageView? = null
        /**
         * onResume sets this switch image from enable_subpage and uses ?. calls, so a null view is
         * simply skipped.
         */
        var imageSwithBt: ImageView? = null
        var imageLamp: ImageView? = null

        var enable_subpage:Int=0;

        /**
         * The entry password. Open_dataBase reads it from row home_counter+1, but pass_sys reads
         * it from row 1 and Change_pass_sys writes it to row 1. Unlike the other text fields it is
         * nullable, so a NULL column value is kept as null.
         */
        var pass: String? = null;
        /**
         * num_pass holds the text typed into pass_sys, and num_pass1 to num_pass3 hold the old,
         * new and confirm fields of Change_pass_sys.
         */
        var num_pass: String? = null
        var num_pass1: String? = null
        var num_pass2: String? = null
        var num_pass3: String? = null

        /**
         * This is the destination number of every SMS command built in this class. It is loaded
         * from Phon_number and saved back.
         */
        var phon_number = ""


        /**
         * These hold text per zone index and are loaded from and saved to columns of the same
         * name. Open_dataBase assigns them with getString, so a NULL cell cannot be stored in
         * these non-null String fields.
         */
        var zn_pm_1 = ""
        var zn_pm_2 = ""
        var zn_pm_3 = ""
        var zn_pm_4 = ""
        var zn_pm_5 = ""
        var zn_pm_6 = ""
        var zn_pm_7 = ""

        var zn_pm_8 = ""
        var zn_pm_9 = ""
        var zn_pm_10 = ""
        var zn_pm_11 = ""
        var zn_pm_12 = ""
        var zn_pm_13 = ""
        var zn_pm_14 = ""
        var zn_pm_15 = ""
        var zn_pm_16 = ""

        /**
         * The thirty zwn_pm texts are loaded and saved the same way as zn_pm, one column per
         * index.
         */
        var zwn_pm_1 = ""
        var zwn_pm_2 = ""
        var zwn_pm_3 = ""
        var zwn_pm_4 = ""
        var zwn_pm_5 = ""
        var zwn_pm_6 = ""
        var zwn_pm_7 = ""

        var zwn_pm_8 = ""
        var zwn_pm_9 = ""
        var zwn_pm_10 = ""

        var zwn_pm_11 = ""
        var zwn_pm_12 = ""
        var zwn_pm_13 = ""
        var zwn_pm_14 = ""
        var zwn_pm_15 = ""
        var zwn_pm_16 = ""
        var zwn_pm_17 = ""

        var zwn_pm_18 = ""
        var zwn_pm_19 = ""
        var zwn_pm_20 = ""

        var zwn_pm_21 = ""
        var zwn_pm_22 = ""
        var zwn_pm_23 = ""
        var zwn_pm_24 = ""
        var zwn_pm_25 = ""
        var zwn_pm_26 = ""
        var zwn_pm_27 = ""

        var zwn_pm_28 = ""
        var zwn_pm_29 = ""
        var zwn_pm_30 = ""

        /**
         * sys_pm is loaded and saved, and switch_Text_Panel shows it as the panel title. sys_pm1
         * to sys_pm10 are not part of the row read or written here.
         */
        var sys_pm = ""
        var sys_pm1 = "0"
        var sys_pm2 = "0"
        var sys_pm3 = "0"
        var sys_pm4 = ""
        var sys_pm5 = ""
        var sys_pm6 = ""
        var sys_pm7 = ""
        var sys_pm8 = ""
        var sys_pm9 = ""
        var sys_pm10 = ""

        /**
         * switch_Text_Panel and Display_massage_Dialog both use this title view through !!, so it
         * must be set before either runs.
         */
        var text_PanelChoose: TextView? = null;

        private const val MENU_SETTING = 1
        private const val MENU_Change_pm = 2
        private const val MENU_About = 3
        private const val MENU_Help = 4
        private const val Font_Size = 5

        /**
         * pass_sys goes between asterisks at the start of every SMS command. For example, pass_sys
         * "abc" with remote number "5" gives "*abc*remot5". It is loaded from Pass_sys and saved
         * back.
         */
        var pass_sys = ""
        /**
         * The eight lock texts default to "0" until Open_dataBase replaces them with the row's
         * Lock_pm values.
         */
        var lock_pm_1 = "0"
        var lock_pm_2 = "0"
        var lock_pm_3 = "0"
        var lock_pm_4 = "0"
        var lock_pm_5 = "0"
        var lock_pm_6 = "0"
        var lock_pm_7 = "0"
        var lock_pm_8 = "0"

        /**
         * home_counter chooses the database row, Data_id = home_counter + 1, for both
         * Open_dataBase and Save_dataBase. switch_Text_Panel clamps it into 0..9, so after a clamp
         * the row lies between 1 and 10.
         */
        var home_counter: Int=0


        var imageLeftPanelChoose: ImageView? = null
        var imageRightPanelChoose: ImageView? = null

        /**
         * These are plain accessor functions over the companion fields. Each getter returns the
         * field as it is and each setter overwrites it with no checks, so a call behaves exactly
         * like reading or assigning the field directly.
         */
        fun getState_ImageZW21() : Int {
            return state_ImageZW21
        }
        fun setState_ImageZW21(value:Int) {
            this.state_ImageZW21 = value
        }
        fun getState_ImageZW22() : Int {
            return state_ImageZW22
        }
        fun setState_ImageZW22(value:Int) {
            this.state_ImageZW22 = value
        }
        fun getState_ImageZW23() : Int {
            return state_ImageZW23
        }
        fun setState_ImageZW23(value:Int) {
            this.state_ImageZW23 = value
        }
        fun getState_ImageZW24() : Int {
            return state_ImageZW24
        }
        fun setState_ImageZW24(value:Int) {
            this.state_ImageZW24 = value
        }
        fun getState_ImageZW25() : Int {
            return state_ImageZW25
        }
        fun setState_ImageZW25(value:Int) {
            this.state_ImageZW25 = value
        }
        fun getState_ImageZW26() : Int {
            return state_ImageZW26
        }
        fun setState_ImageZW26(value:Int) {
            this.state_ImageZW26 = value
        }
        fun getState_ImageZW27() : Int {
            return state_ImageZW27
        }
        fun setState_ImageZW27(value:Int) {
            this.state_ImageZW27 = value
        }
        fun getState_ImageZW28() : Int {
            return state_ImageZW28
        }
        fun setState_ImageZW28(value:Int) {
            this.state_ImageZW28 = value
        }
        fun getState_ImageZW29() : Int {
            return state_ImageZW29
        }
        fun setState_ImageZW29(value:Int) {
            this.state_ImageZW29 = value
        }
        fun getState_ImageZW30() : Int {
            return state_ImageZW30
        }
        fun setState_ImageZW30(value:Int) {
            this.state_ImageZW30 = value
        }
        fun getState_ImageZ1() : Int {
            return state_ImageZ1
        }
        fun setState_ImageZ1(value:Int) {
            this.state_ImageZ1 = value
        }
        fun getState_ImageZ2() : Int {
            return state_ImageZ2
        }
        fun setState_ImageZ2(value:Int) {
            this.state_ImageZ2 = value
        }
        fun getState_ImageZ3() : Int {
            return state_ImageZ3
        }
        fun setState_ImageZ3(value:Int) {
            this.state_ImageZ3 = value
        }
        fun getState_ImageZ4() : Int {
            return state_ImageZ4
        }
        fun setState_ImageZ4(value:Int) {
            this.state_ImageZ4 = value
        }
        fun getState_ImageZ5() : Int {
            return state_ImageZ5
        }
        fun setState_ImageZ5(value:Int) {
            this.state_ImageZ5 = value
        }
        fun getState_ImageZ6() : Int {
            return state_ImageZ6
        }
        fun setState_ImageZ6(value:Int) {
            this.state_ImageZ6 = value
        }
        fun getState_ImageZ7() : Int {
            return state_ImageZ7
        }
        fun setState_ImageZ7(value:Int) {
            this.state_ImageZ7 = value
        }
        fun getState_ImageZ8() : Int {
            return state_ImageZ8
        }
        fun setState_ImageZ8(value:Int) {
            this.state_ImageZ8 = value
        }
        fun getState_ImageZ9() : Int {
            return state_ImageZ9
        }
        fun setState_ImageZ9(value:Int) {
            this.state_ImageZ9 = value
        }
        fun getState_ImageZ10() : Int {
            return state_ImageZ10
        }
        fun setState_ImageZ10(value:Int) {
            this.state_ImageZ10 = value
        }
        fun getState_ImageZ11() : Int {
            return state_ImageZ11
        }
        fun setState_ImageZ11(value:Int) {
            this.state_ImageZ11 = value
        }
        fun getState_ImageZ12() : Int {
            return state_ImageZ12
        }
        fun setState_ImageZ12(value:Int) {
            this.state_ImageZ12 = value
        }
        fun getState_ImageZ13() : Int {
            return state_ImageZ13
        }
        fun setState_ImageZ13(value:Int) {
            this.state_ImageZ13 = value
        }
        fun getState_ImageZ14() : Int {
            return state_ImageZ14
        }
        fun setState_ImageZ14(value:Int) {
            this.state_ImageZ14 = value
        }
        fun getState_ImageZ15() : Int {
            return state_ImageZ15
        }
        fun setState_ImageZ15(value:Int) {
            this.state_ImageZ15 = value
        }
        fun getState_ImageZ16() : Int {
            return state_ImageZ16
        }
        fun setState_ImageZ16(value:Int) {
            this.state_ImageZ16 = value
        }

        fun getState_ImageLock1() : Int {
            return state_ImageLock1
        }
        fun setState_ImageLock1(value:Int) {
            this.state_ImageLock1 = value
        }
        fun getState_ImageLock2() : Int {
            return state_ImageLock2
        }
        fun setState_ImageLock2(value:Int) {
            this.state_ImageLock2 = value
        }
        fun getState_ImageLock3() : Int {
            return state_ImageLock3
        }
        fun setState_ImageLock3(value:Int) {
            this.state_ImageLock3 = value
        }
        fun getState_ImageLock4() : Int {
            return state_ImageLock4
        }
        fun setState_ImageLock4(value:Int) {
            this.state_ImageLock4 = value
        }
        fun getState_ImageLock5() : Int {
            return state_ImageLock5
        }
        fun setState_ImageLock5(value:Int) {
            this.state_ImageLock5 = value
        }
        fun getState_ImageLock6() : Int {
            return state_ImageLock6
        }
        fun setState_ImageLock6(value:Int) {
            this.state_ImageLock6 = value
        }
        fun getState_ImageLock7() : Int {
            return state_ImageLock7
        }
        fun setState_ImageLock7(value:Int) {
            this.state_ImageLock7 = value
        }

        fun getState_ImageLock8() : Int {
            return state_ImageLock8
        }

        fun setState_ImageLock8(value:Int) {
            this.state_ImageLock8 = value
        }

        /**
         * The pState_ accessors let check_var read the fallback value through the same
         * function-call form it uses for the states.
         */
        fun getPState_ImagePw() : Int {
            return pState_ImagePw
        }
        fun setPState_ImagePw(value:Int) {
            this.pState_ImagePw = value
        }

        fun getPState_ImageCharging() : Int {
            return pState_ImageCharging
        }  fun setPState_ImageCharging(value:Int) {
            this.pState_ImageCharging = value
        }

        fun getPState_ImageUpdate() : Int {
            return pState_ImageUpdate
        }

        fun setPState_ImageUpdate(value:Int) {
            this.pState_ImageUpdate = value
        }

        fun getPState_ImageZW1() : Int {
            return pState_ImageZW1
        }
        fun setPState_ImageZW1(value:Int) {
            this.pState_ImageZW1 = value
        }
        fun getPState_ImageZW2() : Int {
            return pState_ImageZW2
        }
        fun setPState_ImageZW2(value:Int) {
            this.pState_ImageZW2 = value
        }
        fun getPState_ImageZW3() : Int {
            return pState_ImageZW3
        }
        fun setPState_ImageZW3(value:Int) {
            this.pState_ImageZW3 = value
        }
        fun getPState_ImageZW4() : Int {
            return pState_ImageZW4
        }
        fun setPState_ImageZW4(value:Int) {
            this.pState_ImageZW4 = value
        }
        fun getPState_ImageZW5() : Int {
            return pState_ImageZW5
        }
        fun setPState_ImageZW5(value:Int) {
            this.pState_ImageZW5 = value
        }
        fun getPState_ImageZW6() : Int {
            return pState_ImageZW6
        }
        fun setPState_ImageZW6(value:Int) {
            this.pState_ImageZW6 = value
        }
        fun getPState_ImageZW7() : Int {
            return pState_ImageZW7
        }
        fun setPState_ImageZW7(value:Int) {
            this.pState_ImageZW7 = value
        }
        fun getPState_ImageZW8() : Int {
            return pState_ImageZW8
        }
        fun setPState_ImageZW8(value:Int) {
            this.pState_ImageZW8 = value
        }
        fun getPState_ImageZW9() : Int {
            return pState_ImageZW9
        }
        fun setPState_ImageZW9(value:Int) {
            this.pState_ImageZW9 = value
        }
        fun getPState_ImageZW10() : Int {
            return pState_ImageZW10
        }
        fun setPState_ImageZW10(value:Int) {
            this.pState_ImageZW10 = value
        }
        fun getPState_ImageZW11() : Int {
            return pState_ImageZW11
        }
        fun setPState_ImageZW11(value:Int) {
            this.pState_ImageZW11 = value
        }
        fun getPState_ImageZW12() : Int {
            return pState_ImageZW12
        }
        fun setPState_ImageZW12(value:Int) {
            this.pState_ImageZW12 = value
        }
        fun getPState_ImageZW13() : Int {
            return pState_ImageZW13
        }
        fun setPState_ImageZW13(value:Int) {
            this.pState_ImageZW13 = value
        }
        fun getPState_ImageZW14() : Int {
            return pState_ImageZW14
        }
        fun setPState_ImageZW14(value:Int) {
            this.pState_ImageZW14 = value
        }
        fun getPState_ImageZW15() : Int {
            return pState_ImageZW15
        }
        fun setPState_ImageZW15(value:Int) {
            this.pState_ImageZW15 = value
        }
        fun getPState_ImageZW16() : Int {
            return pState_ImageZW16
        }
        fun setPState_ImageZW16(value:Int) {
            this.pState_ImageZW16 = value
        }
        fun getPState_ImageZW17() : Int {
            return pState_ImageZW17
        }
        fun setPState_ImageZW17(value:Int) {
            this.pState_ImageZW17 = value
        }
        fun getPState_ImageZW18() : Int {
            return pState_ImageZW18
        }
        fun setPState_ImageZW18(value:Int) {
            this.pState_ImageZW18 = value
        }
        fun getPState_ImageZW19() : Int {
            return pState_ImageZW19
        }
        fun setPState_ImageZW19(value:Int) {
            this.pState_ImageZW19 = value
        }
        fun getPState_ImageZW20() : Int {
            return pState_ImageZW20
        }
        fun setPState_ImageZW20(value:Int) {
            this.pState_ImageZW20 = value
        }
        fun getPState_ImageZW21() : Int {
            return pState_ImageZW21
        }
        fun setPState_ImageZW21(value:Int) {
            this.pState_ImageZW21 = value
        }
        fun getPState_ImageZW22() : Int {
            return pState_ImageZW22
        }
        fun setPState_ImageZW22(value:Int) {
            this.pState_ImageZW22 = value
        }
        fun getPState_ImageZW23() : Int {
            return pState_ImageZW23
        }
        fun setPState_ImageZW23(value:Int) {
            this.pState_ImageZW23 = value
        }
        fun getPState_ImageZW24() : Int {
            return pState_ImageZW24
        }
        fun setPState_ImageZW24(value:Int) {
            this.pState_ImageZW24 = value
        }
        fun getPState_ImageZW25() : Int {
            return pState_ImageZW25
        }
        fun setPState_ImageZW25(value:Int) {
            this.pState_ImageZW25 = value
        }
        fun getPState_ImageZW26() : Int {
            return pState_ImageZW26
        }
        fun setPState_ImageZW26(value:Int) {
            this.pState_ImageZW26 = value
        }
        fun getPState_ImageZW27() : Int {
            return pState_ImageZW27
        }
        fun setPState_ImageZW27(value:Int) {
            this.pState_ImageZW27 = value
        }
        fun getPState_ImageZW28() : Int {
            return pState_ImageZW28
        }
        fun setPState_ImageZW28(value:Int) {
            this.pState_ImageZW28 = value
        }
        fun getPState_ImageZW29() : Int {
            return pState_ImageZW29
        }
        fun setPState_ImageZW29(value:Int) {
            this.pState_ImageZW29 = value
        }
        fun getPState_ImageZW30() : Int {
            return pState_ImageZW30
        }
        fun setPState_ImageZW30(value:Int) {
            this.pState_ImageZW30 = value
        }
        fun getPState_ImageZ1() : Int {
            return pState_ImageZ1
        }
        fun setPState_ImageZ1(value:Int) {
            this.pState_ImageZ1 = value
        }
        fun getPState_ImageZ2() : Int {
            return pState_ImageZ2
        }
        fun setPState_ImageZ2(value:Int) {
            this.pState_ImageZ2 = value
        }
        fun getPState_ImageZ3() : Int {
            return pState_ImageZ3
        }
        fun setPState_ImageZ3(value:Int) {
            this.pState_ImageZ3 = value
        }
        fun getPState_ImageZ4() : Int {
            return pState_ImageZ4
        }
        fun setPState_ImageZ4(value:Int) {
            this.pState_ImageZ4 = value
        }
        fun getPState_ImageZ5() : Int {
            return pState_ImageZ5
        }
        fun setPState_ImageZ5(value:Int) {
            this.pState_ImageZ5 = value
        }
        fun getPState_ImageZ6() : Int {
            return pState_ImageZ6
        }
        fun setPState_ImageZ6(value:Int) {
            this.pState_ImageZ6 = value
        }
        fun getPState_ImageZ7() : Int {
            return pState_ImageZ7
        }
        fun setPState_ImageZ7(value:Int) {
            this.pState_ImageZ7 = value
        }
        fun getPState_ImageZ8() : Int {
            return pState_ImageZ8
        }
        fun setPState_ImageZ8(value:Int) {
            this.pState_ImageZ8 = value
        }
        fun getPState_ImageZ9() : Int {
            return pState_ImageZ9
        }
        fun setPState_ImageZ9(value:Int) {
            this.pState_ImageZ9 = value
        }
        fun getPState_ImageZ10() : Int {
            return pState_ImageZ10
        }
        fun setPState_ImageZ10(value:Int) {
            this.pState_ImageZ10 = value
        }
        fun getPState_ImageZ11() : Int {
            return pState_ImageZ11
        }
        fun setPState_ImageZ11(value:Int) {
            this.pState_ImageZ11 = value
        }
        fun getPState_ImageZ12() : Int {
            return pState_ImageZ12
        }
        fun setPState_ImageZ12(value:Int) {
            this.pState_ImageZ12 = value
        }
        fun getPState_ImageZ13() : Int {
            return pState_ImageZ13
        }
        fun setPState_ImageZ13(value:Int) {
            this.pState_ImageZ13 = value
        }
        fun getPState_ImageZ14() : Int {
            return pState_ImageZ14
        }
        fun setPState_ImageZ14(value:Int) {
            this.pState_ImageZ14 = value
        }
        fun getPState_ImageZ15() : Int {
            return pState_ImageZ15
        }
        fun setPState_ImageZ15(value:Int) {
            this.pState_ImageZ15 = value
        }
        fun getPState_ImageZ16() : Int {
            return pState_ImageZ16
        }
        fun setPState_ImageZ16(value:Int) {
            this.pState_ImageZ16 = value
        }
        fun getPState_ImageLock1() : Int {
            return pState_ImageLock1
        }
        fun setPState_ImageLock1(value:Int) {
            this.pState_ImageLock1 = value
        }
        fun getPState_ImageLock2() : Int {
            return pState_ImageLock2
        }
        fun setPState_ImageLock2(value:Int) {
            this.pState_ImageLock2 = value
        }
        fun getPState_ImageLock3() : Int {
            return pState_ImageLock3
        }
        fun setPState_ImageLock3(value:Int) {
            this.pState_ImageLock3 = value
        }
        // The accessors below complete the get/set forms that check_var calls.
        fun getState_ImagePw(): Int {return state_ImagePw}; fun setState_ImagePw(value:Int) {state_ImagePw=value}
        /**
         * state_Image_Total has only a setter. check_var calls it with 1 and nothing in this class
         * reads the value back through an accessor.
         */
        fun setState_Image_Total(value:Int) {state_Image_Total=value}
        fun getState_ImageCharging(): Int {return state_ImageCharging}; fun setState_ImageCharging(value:Int) {state_ImageCharging=value}
        fun getState_ImageUpdate(): Int {return state_ImageUpdate}; fun setState_ImageUpdate(value:Int) {state_ImageUpdate=value}
        fun getState_ImageZW1(): Int {return state_ImageZW1}; fun setState_ImageZW1(value:Int) {state_ImageZW1=value}
        fun getState_ImageZW2(): Int {return state_ImageZW2}; fun setState_ImageZW2(value:Int) {state_ImageZW2=value}
        fun getState_ImageZW3(): Int {return state_ImageZW3}; fun setState_ImageZW3(value:Int) {state_ImageZW3=value}
        fun getState_ImageZW4(): Int {return state_ImageZW4}; fun setState_ImageZW4(value:Int) {state_ImageZW4=value}
        fun getState_ImageZW5(): Int {return state_ImageZW5}; fun setState_ImageZW5(value:Int) {state_ImageZW5=value}
        fun getState_ImageZW6(): Int {return state_ImageZW6}; fun setState_ImageZW6(value:Int) {state_ImageZW6=value}
        fun getState_ImageZW7(): Int {return state_ImageZW7}; fun setState_ImageZW7(value:Int) {state_ImageZW7=value}
        fun getState_ImageZW8(): Int {return state_ImageZW8}; fun setState_ImageZW8(value:Int) {state_ImageZW8=value}
        fun getState_ImageZW9(): Int {return state_ImageZW9}; fun setState_ImageZW9(value:Int) {state_ImageZW9=value}
        fun getState_ImageZW10(): Int {return state_ImageZW10}; fun setState_ImageZW10(value:Int) {state_ImageZW10=value}
        fun getState_ImageZW11(): Int {return state_ImageZW11}; fun setState_ImageZW11(value:Int) {state_ImageZW11=value}
        fun getState_ImageZW12(): Int {return state_ImageZW12}; fun setState_ImageZW12(value:Int) {state_ImageZW12=value}
        fun getState_ImageZW13(): Int {return state_ImageZW13}; fun setState_ImageZW13(value:Int) {state_ImageZW13=value}
        fun getState_ImageZW14(): Int {return state_ImageZW14}; fun setState_ImageZW14(value:Int) {state_ImageZW14=value}
        fun getState_ImageZW15(): Int {return state_ImageZW15}; fun setState_ImageZW15(value:Int) {state_ImageZW15=value}
        fun getState_ImageZW16(): Int {return state_ImageZW16}; fun setState_ImageZW16(value:Int) {state_ImageZW16=value}
        fun getState_ImageZW17(): Int {return state_ImageZW17}; fun setState_ImageZW17(value:Int) {state_ImageZW17=value}
        fun getState_ImageZW18(): Int {return state_ImageZW18}; fun setState_ImageZW18(value:Int) {state_ImageZW18=value}
        fun getState_ImageZW19(): Int {return state_ImageZW19}; fun setState_ImageZW19(value:Int) {state_ImageZW19=value}
        fun getState_ImageZW20(): Int {return state_ImageZW20}; fun setState_ImageZW20(value:Int) {state_ImageZW20=value}
        /**
         * Only getters exist for pState_ImageLock4 to 8 in this form. Writes go through
         * set_pState_Lock4 to 8 below or through the fields themselves.
         */
        fun getPState_ImageLock4(): Int {return pState_ImageLock4}
        fun getPState_ImageLock5(): Int {return pState_ImageLock5}
        fun getPState_ImageLock6(): Int {return pState_ImageLock6}
        fun getPState_ImageLock7(): Int {return pState_ImageLock7}
        fun getPState_ImageLock8(): Int {return pState_ImageLock8}
        fun getState_ImageMLock1(): Int {return state_ImageMLock1}; fun setState_ImageMLock1(value:Int) {state_ImageMLock1=value}; fun getPState_ImageMLock1(): Int {return pState_ImageMLock1}
        fun getState_ImageMLock2(): Int {return state_ImageMLock2}; fun setState_ImageMLock2(value:Int) {state_ImageMLock2=value}; fun getPState_ImageMLock2(): Int {return pState_ImageMLock2}
        fun getState_ImageMLock3(): Int {return state_ImageMLock3}; fun setState_ImageMLock3(value:Int) {state_ImageMLock3=value}; fun getPState_ImageMLock3(): Int {return pState_ImageMLock3}
        fun getState_ImageMLock4(): Int {return state_ImageMLock4}; fun setState_ImageMLock4(value:Int) {state_ImageMLock4=value}; fun getPState_ImageMLock4(): Int {return pState_ImageMLock4}
        fun getState_ImageMLock5(): Int {return state_ImageMLock5}; fun setState_ImageMLock5(value:Int) {state_ImageMLock5=value}; fun getPState_ImageMLock5(): Int {return pState_ImageMLock5}
        fun getState_ImageMLock6(): Int {return state_ImageMLock6}; fun setState_ImageMLock6(value:Int) {state_ImageMLock6=value}; fun getPState_ImageMLock6(): Int {return pState_ImageMLock6}
        fun getState_ImageMLock7(): Int {return state_ImageMLock7}; fun setState_ImageMLock7(value:Int) {state_ImageMLock7=value}; fun getPState_ImageMLock7(): Int {return pState_ImageMLock7}
        fun getState_ImageMLock8(): Int {return state_ImageMLock8}; fun setState_ImageMLock8(value:Int) {state_ImageMLock8=value}; fun getPState_ImageMLock8(): Int {return pState_ImageMLock8}
        //*******  متغیر ها مشترک برای استفاده در فرم های پروژه**********

        fun get_state_Pw(): Int {return state_ImagePw}
        /**
         * This is a second naming scheme over the same fields. get_state_X reads state_ImageX, and
         * get_pState_X and set_pState_X read and write pState_ImageX. There are no set_state_
         * forms. The Zw functions in this scheme cover only indexes 1 to 18.
         */
        fun get_pState_Pw(): Int {return pState_ImagePw}
        fun set_pState_Pw(pStatePw:Int) {pState_ImagePw=pStatePw}

        fun get_state_Zw1(): Int {return state_ImageZW1}
        fun get_pState_Zw1(): Int {return  pState_ImageZW1}
        fun set_pState_Zw1(pState:Int) {pState_ImageZW1=pState}

        fun get_state_Zw2(): Int {return state_ImageZW2}
        fun get_pState_Zw2(): Int {return  pState_ImageZW2}
        fun set_pState_Zw2(pState:Int) {pState_ImageZW2=pState}

        fun get_state_Zw3(): Int {return state_ImageZW3}
        fun get_pState_Zw3(): Int {return  pState_ImageZW3}
        fun set_pState_Zw3(pState:Int) {pState_ImageZW3=pState}

        fun get_state_Zw4(): Int {return state_ImageZW4}
        fun get_pState_Zw4(): Int {return  pState_ImageZW4}
        fun set_pState_Zw4(pState:Int) {pState_ImageZW4=pState}

        fun get_state_Zw5(): Int {return state_ImageZW5}
        fun get_pState_Zw5(): Int {return  pState_ImageZW5}
        fun set_pState_Zw5(pState:Int) {pState_ImageZW5=pState}

        fun get_state_Zw6(): Int {return state_ImageZW6}
        fun get_pState_Zw6(): Int {return  pState_ImageZW6}
        fun set_pState_Zw6(pState:Int) {pState_ImageZW6=pState}

        fun get_state_Zw7(): Int {return state_ImageZW7}
        fun get_pState_Zw7(): Int {return  pState_ImageZW7}
        fun set_pState_Zw7(pState:Int) {pState_ImageZW7=pState}

        fun get_state_Zw8(): Int {return state_ImageZW8}
        fun get_pState_Zw8(): Int {return  pState_ImageZW8}
        fun set_pState_Zw8(pState:Int) {pState_ImageZW8=pState}

        fun get_state_Zw9(): Int {return state_ImageZW9}
        fun get_pState_Zw9(): Int {return  pState_ImageZW9}
        fun set_pState_Zw9(pState:Int) {pState_ImageZW9=pState}

        fun get_state_Zw10(): Int {return state_ImageZW10}
        fun get_pState_Zw10(): Int {return  pState_ImageZW10}
        fun set_pState_Zw10(pState:Int) {pState_ImageZW10=pState}

        fun get_state_Zw11(): Int {return state_ImageZW11}
        fun get_pState_Zw11(): Int {return  pState_ImageZW11}
        fun set_pState_Zw11(pState:Int) {pState_ImageZW11=pState}

        fun get_state_Zw12(): Int {return state_ImageZW12}
        fun get_pState_Zw12(): Int {return  pState_ImageZW12}
        fun set_pState_Zw12(pState:Int) {pState_ImageZW12=pState}

        fun get_state_Zw13(): Int {return state_ImageZW13}
        fun get_pState_Zw13(): Int {return  pState_ImageZW13}
        fun set_pState_Zw13(pState:Int) {pState_ImageZW13=pState}

        fun get_state_Zw14(): Int {return state_ImageZW14}
        fun get_pState_Zw14(): Int {return  pState_ImageZW14}
        fun set_pState_Zw14(pState:Int) {pState_ImageZW14=pState}

        fun get_state_Zw15(): Int {return state_ImageZW15}
        fun get_pState_Zw15(): Int {return  pState_ImageZW15}
        fun set_pState_Zw15(pState:Int) {pState_ImageZW15=pState}

        fun get_state_Zw16(): Int {return state_ImageZW16}
        fun get_pState_Zw16(): Int {return  pState_ImageZW16}
        fun set_pState_Zw16(pState:Int) {pState_ImageZW16=pState}

        fun get_state_Zw17(): Int {return state_ImageZW17}
        fun get_pState_Zw17(): Int {return  pState_ImageZW17}
        fun set_pState_Zw17(pState:Int) {pState_ImageZW17=pState}

        fun get_state_Zw18(): Int {return state_ImageZW18}
        fun get_pState_Zw18(): Int {return  pState_ImageZW18}
        fun set_pState_Zw18(pState:Int) {pState_ImageZW18=pState}

        fun get_state_Z1(): Int {return state_ImageZ1}
        fun get_pState_Z1(): Int {return  pState_ImageZ1}
        fun set_pState_Z1(pState:Int) {pState_ImageZ1=pState}

        fun get_state_Z2(): Int {return state_ImageZ2}
        fun get_pState_Z2(): Int {return  pState_ImageZ2}
        fun set_pState_Z2(pState:Int) {pState_ImageZ2=pState}

        fun get_state_Z3(): Int {return state_ImageZ3}
        fun get_pState_Z3(): Int {return  pState_ImageZ3}
        fun set_pState_Z3(pState:Int) {pState_ImageZ3=pState}

        fun get_state_Z4(): Int {return state_ImageZ4}
        fun get_pState_Z4(): Int {return  pState_ImageZ4}
        fun set_pState_Z4(pState:Int) {pState_ImageZ4=pState}

        fun get_state_Z5(): Int {return state_ImageZ5}
        fun get_pState_Z5(): Int {return  pState_ImageZ5}
        fun set_pState_Z5(pState:Int) {pState_ImageZ5=pState}

        fun get_state_Z6(): Int {return state_ImageZ6}
        fun get_pState_Z6(): Int {return  pState_ImageZ6}
        fun set_pState_Z6(pState:Int) {pState_ImageZ6=pState}

        fun get_state_Z7(): Int {return state_ImageZ7}
        fun get_pState_Z7(): Int {return  pState_ImageZ7}
        fun set_pState_Z7(pState:Int) {pState_ImageZ7=pState}

        fun get_state_Z8(): Int {return state_ImageZ8}
        fun get_pState_Z8(): Int {return  pState_ImageZ8}
        fun set_pState_Z8(pState:Int) {pState_ImageZ8=pState}

        fun get_state_Z9(): Int {return state_ImageZ9}
        fun get_pState_Z9(): Int {return  pState_ImageZ9}
        fun set_pState_Z9(pState:Int) {pState_ImageZ9=pState}

        fun get_state_Z10(): Int {return state_ImageZ10}
        fun get_pState_Z10(): Int {return  pState_ImageZ10}
        fun set_pState_Z10(pState:Int) {pState_ImageZ10=pState}

        fun get_state_Z11(): Int {return state_ImageZ11}
        fun get_pState_Z11(): Int {return  pState_ImageZ11}
        fun set_pState_Z11(pState:Int) {pState_ImageZ11=pState}

        fun get_state_Z12(): Int {return state_ImageZ12}
        fun get_pState_Z12(): Int {return  pState_ImageZ12}
        fun set_pState_Z12(pState:Int) {pState_ImageZ12=pState}

        fun get_state_Z13(): Int {return state_ImageZ13}
        fun get_pState_Z13(): Int {return  pState_ImageZ13}
        fun set_pState_Z13(pState:Int) {pState_ImageZ13=pState}

        fun get_state_Z14(): Int {return state_ImageZ14}
        fun get_pState_Z14(): Int {return  pState_ImageZ14}
        fun set_pState_Z14(pState:Int) {pState_ImageZ14=pState}

        fun get_state_Z15(): Int {return state_ImageZ15}
        fun get_pState_Z15(): Int {return  pState_ImageZ15}
        fun set_pState_Z15(pState:Int) {pState_ImageZ15=pState}

        fun get_state_Z16(): Int {return state_ImageZ16}
        fun get_pState_Z16(): Int {return  pState_ImageZ16}
        fun set_pState_Z16(pState:Int) {pState_ImageZ16=pState}

        fun get_state_Lock1(): Int {return state_ImageLock1}
        fun get_pState_Lock1(): Int {return  pState_ImageLock1}
        fun set_pState_Lock1(pState:Int) {pState_ImageLock1=pState}

        fun get_state_Lock2(): Int {return state_ImageLock2}
        fun get_pState_Lock2(): Int {return  pState_ImageLock2}
        fun set_pState_Lock2(pState:Int) {pState_ImageLock2=pState}

        fun get_state_Lock3(): Int {return state_ImageLock3}
        fun get_pState_Lock3(): Int {return  pState_ImageLock3}
        fun set_pState_Lock3(pState:Int) {pState_ImageLock3=pState}

        fun get_state_Lock4(): Int {return state_ImageLock4}
        fun get_pState_Lock4(): Int {return  pState_ImageLock4}
        fun set_pState_Lock4(pState:Int) {pState_ImageLock4=pState}

        fun get_state_Lock5(): Int {return state_ImageLock5}
        fun get_pState_Lock5(): Int {return  pState_ImageLock5}
        fun set_pState_Lock5(pState:Int) {pState_ImageLock5=pState}

        fun get_state_Lock6(): Int {return state_ImageLock6}
        fun get_pState_Lock6(): Int {return  pState_ImageLock6}
        fun set_pState_Lock6(pState:Int) {pState_ImageLock6=pState}

        fun get_state_Lock7(): Int {return state_ImageLock7}
        fun get_pState_Lock7(): Int {return  pState_ImageLock7}
        fun set_pState_Lock7(pState:Int) {pState_ImageLock7=pState}

        fun get_state_Lock8(): Int {return state_ImageLock8}
        fun get_pState_Lock8(): Int {return  pState_ImageLock8}
        fun set_pState_Lock8(pState:Int) {pState_ImageLock8=pState}

        /**
         * These are plain get and set functions for the SIM number loaded from Num_Sim.
         */
        fun get_Num_Sim(): Int {return num_Sim}
        fun set_Num_Sim(num_sim:Int) {num_Sim=num_sim}

        /**
         * Text accessors exist for zn_pm 1 to 16, lock_pm 1 to 8, and only zwn_pm 17 and 18. The
         * other zwn fields are reached directly.
         */
        fun get_Zn_pm1(): String {return zn_pm_1}
        fun set_Zn_pm1(name:String) {zn_pm_1=name}
        fun get_Zn_pm2(): String {return zn_pm_2}
        fun set_Zn_pm2(name:String) {zn_pm_2=name}
        fun get_Zn_pm3(): String {return zn_pm_3}
        fun set_Zn_pm3(name:String) {zn_pm_3=name}
        fun get_Zn_pm4(): String {return zn_pm_4}
        fun set_Zn_pm4(name:String) {zn_pm_4=name}
        fun get_Zn_pm5(): String {return zn_pm_5}
        fun set_Zn_pm5(name:String) {zn_pm_5=name}
        fun get_Zn_pm6(): String {return zn_pm_6}
        fun set_Zn_pm6(name:String) {zn_pm_6=name}
        fun get_Zn_pm7(): String {return zn_pm_7}
        fun set_Zn_pm7(name:String) {zn_pm_7=name}
        fun get_Zn_pm8(): String {return zn_pm_8}
        fun set_Zn_pm8(name:String) {zn_pm_8=name}
        fun get_Zn_pm9(): String {return zn_pm_9}
        fun set_Zn_pm9(name:String) {zn_pm_9=name}
        fun get_Zn_pm10(): String {return zn_pm_10}
        fun set_Zn_pm10(name:String) {zn_pm_10=name}
        fun get_Zn_pm11(): String {return zn_pm_11}
        fun set_Zn_pm11(name:String) {zn_pm_11=name}
        fun get_Zn_pm12(): String {return zn_pm_12}
        fun set_Zn_pm12(name:String) {zn_pm_12=name}
        fun get_Zn_pm13(): String {return zn_pm_13}
        fun set_Zn_pm13(name:String) {zn_pm_13=name}
        fun get_Zn_pm14(): String {return zn_pm_14}
        fun set_Zn_pm14(name:String) {zn_pm_14=name}
        fun get_Zn_pm15(): String {return zn_pm_15}
        fun set_Zn_pm15(name:String) {zn_pm_15=name}
        fun get_Zn_pm16(): String {return zn_pm_16}
        fun set_Zn_pm16(name:String) {zn_pm_16=name}

        fun get_lock_pm1(): String {return lock_pm_1}
        fun set_lock_pm1(name:String) {lock_pm_1=name}
        fun get_lock_pm2(): String {return lock_pm_2}
        fun set_lock_pm2(name:String) {lock_pm_2=name}
        fun get_lock_pm3(): String {return lock_pm_3}
        fun set_lock_pm3(name:String) {lock_pm_3=name}
        fun get_lock_pm4(): String {return lock_pm_4}
        fun set_lock_pm4(name:String) {lock_pm_4=name}
        fun get_lock_pm5(): String {return lock_pm_5}
        fun set_lock_pm5(name:String) {lock_pm_5=name}
        fun get_lock_pm6(): String {return lock_pm_6}
        fun set_lock_pm6(name:String) {lock_pm_6=name}
        fun get_lock_pm7(): String {return lock_pm_7}
        fun set_lock_pm7(name:String) {lock_pm_7=name}
        fun get_lock_pm8(): String {return lock_pm_8}
        fun set_lock_pm8(name:String) {lock_pm_8=name}

        fun get_zwn_pm17(): String {return zwn_pm_17}
        fun set_zwn_pm17(name:String) {zwn_pm_17=name}
        fun get_zwn_pm18(): String {return zwn_pm_18}
        fun set_zwn_pm18(name:String) {zwn_pm_18=name}

        fun get_Font_Size(): Int {return font_size}
        fun set_Font_Size(fontSize:Int) {font_size=fontSize}

        fun get_phon_number():String{return phon_number}
        fun set_phon_number(phonNumber:String) {phon_number=phonNumber}
        fun get_Pass_sys():String{return pass_sys}
        fun set_Pass_sys(pass:String) {pass_sys=pass}


        //پایگاه داده******************************
        // Loads the Data_Security_Sms row for the next home index into the shared state
        fun Open_dataBase(){
            // The row is picked by adding one to home_counter, so home_counter 0 reads Data_id 1
            // and home_counter 9 reads Data_id 10. Data_id is an Int joined into the query text,
            // so it needs no quoting. The query runs on the calling thread, which is the main
            // thread when called from onResume or Font_Size_Dialog.
            Log.i("log1", "Open_dataBase()" + home_counter)
            var Data_id:Int = home_counter
            Data_id++
            val database: SQLiteDatabase? = G.AppContextHolder.database
            val cursor: Cursor? = database?.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==" + Data_id, null)

            // When G.AppContextHolder.database is null, the cursor is null and the !! throws a
            // NullPointerException, so an open database is a precondition of this method. When no
            // row matches, the loop body never runs and every shared field keeps its earlier
            // value.
            while (cursor?.moveToNext()!!) {
                // Every matching row overwrites all the fields, so if several rows shared one
                // Data_id the last row read would win.
                Log.i("log1", "Open_dataBase3" )
                // getColumnIndex returns -1 for a column the table lacks, and Math.abs turns that
                // into 1. A missing column is therefore read from column 1 instead of raising an
                // error, and the same applies to every read below.
                phon_number = cursor.getString(Math.abs(cursor.getColumnIndex("Phon_number" )))
                pass_sys = cursor.getString(Math.abs(cursor.getColumnIndex("Pass_sys" )))
                Log.i("log1", "open_Phon_number:" + phon_number)
                Log.i("log1", "Pass_sys: <hidden>")
                // State_ImagePw and the later state columns are read with getInt and stored
                // without a range check. A value outside 0..2 simply draws the plain image.
                state_ImagePw = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImagePw" )))
                // Each state is copied into its pState_ partner at once. After a load the pair
                // agrees, and check_var has a settled value to fall back to even for states not
                // touched since.
                pState_ImagePw = state_ImagePw
                // Font_Size is read with no range check. Values other than 1 and 2 give
                // normal-size text and leave no item checked in Font_Size_Dialog.
                font_size = cursor.getInt(Math.abs(cursor.getColumnIndex("Font_Size" )))
                state_ImageZW1 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW1" )))
                pState_ImageZW1 = state_ImageZW1
                state_ImageZW2 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW2" )))
                pState_ImageZW2 = state_ImageZW2
                state_ImageZW3 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW3" )))
                pState_ImageZW3 = state_ImageZW3
                state_ImageZW4 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW4" )))
                pState_ImageZW4 = state_ImageZW4
                state_ImageZW5 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW5" )))
                pState_ImageZW5 = state_ImageZW5
                state_ImageZW6 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW6" )))
                pState_ImageZW6 = state_ImageZW6
                state_ImageZW7 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW7" )))
                pState_ImageZW7 = state_ImageZW7
                state_ImageZW8 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW8" )))
                pState_ImageZW8 = state_ImageZW8
                state_ImageZW9 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW9" )))
                pState_ImageZW9= state_ImageZW9
                state_ImageZW10 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW10" )))
                pState_ImageZW10= state_ImageZW10
                state_ImageZW11 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW11" )))
                pState_ImageZW11= state_ImageZW11
                state_ImageZW12 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW12" )))
                pState_ImageZW12= state_ImageZW12
                state_ImageZW13 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW13" )))
                pState_ImageZW13= state_ImageZW13
                state_ImageZW14 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW14" )))
                pState_ImageZW14= state_ImageZW14
                state_ImageZW15 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW15" )))
                pState_ImageZW15= state_ImageZW15
                state_ImageZW16 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW16" )))
                pState_ImageZW16= state_ImageZW16
                state_ImageZW17 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW17" )))
                pState_ImageZW17= state_ImageZW17
                state_ImageZW18 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW18" )))
                pState_ImageZW18= state_ImageZW18
                state_ImageZW19 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW19" )))
                pState_ImageZW19= state_ImageZW19
                state_ImageZW20 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW20" )))
                pState_ImageZW20= state_ImageZW20
                state_ImageZW21 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW21" )))
                pState_ImageZW21= state_ImageZW21
                state_ImageZW22 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW22" )))
                pState_ImageZW22= state_ImageZW22
                state_ImageZW23 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW23" )))
                pState_ImageZW23= state_ImageZW23
                state_ImageZW24 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW24" )))
                pState_ImageZW24= state_ImageZW24
                state_ImageZW25 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW25" )))
                pState_ImageZW25= state_ImageZW25
                state_ImageZW26 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW26" )))
                pState_ImageZW26= state_ImageZW26
                state_ImageZW27 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW27" )))
                pState_ImageZW27= state_ImageZW27
                state_ImageZW28 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW28" )))
                pState_ImageZW28= state_ImageZW28
                state_ImageZW29 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW29" )))
                pState_ImageZW29= state_ImageZW29
                state_ImageZW30 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW30" )))
                pState_ImageZW30= state_ImageZW30

                // The sixteen Z columns are read in the same way, each state followed at once by
                // its pState_ copy.
                state_ImageZ1 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ1" )))
                pState_ImageZ1 = state_ImageZ1
                state_ImageZ2 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ2" )))
                pState_ImageZ2 = state_ImageZ2
                state_ImageZ3 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ3" )))
                pState_ImageZ3= state_ImageZ3
                state_ImageZ4 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ4" )))
                pState_ImageZ4= state_ImageZ4
                state_ImageZ5 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ5" )))
                pState_ImageZ5= state_ImageZ5
                state_ImageZ6 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ6" )))
                pState_ImageZ6= state_ImageZ6
                state_ImageZ7 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ7" )))
                pState_ImageZ7= state_ImageZ7
                state_ImageZ8 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ8" )))
                pState_ImageZ8= state_ImageZ8
                state_ImageZ9 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ9" )))
                pState_ImageZ9= state_ImageZ9
                state_ImageZ10 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ10" )))
                pState_ImageZ10= state_ImageZ10
                state_ImageZ11 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ11" )))
                pState_ImageZ11= state_ImageZ11
                state_ImageZ12 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ12" )))
                pState_ImageZ12= state_ImageZ12
                state_ImageZ13 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ13" )))
                pState_ImageZ13= state_ImageZ13
                state_ImageZ14 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ14" )))
                pState_ImageZ14= state_ImageZ14
                state_ImageZ15 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ15" )))
                pState_ImageZ15= state_ImageZ15
                state_ImageZ16 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ16" )))
                pState_ImageZ16= state_ImageZ16

                // The eight Lock states are loaded here. The MLock states are not part of the row
                // and keep their in-memory values.
                state_ImageLock1 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock1" )))
                pState_ImageLock1=state_ImageLock1
                state_ImageLock2 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock2" )))
                pState_ImageLock2=state_ImageLock2
                state_ImageLock3 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock3" )))
                pState_ImageLock3=state_ImageLock3
                state_ImageLock4 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock4" )))
                pState_ImageLock4=state_ImageLock4
                state_ImageLock5 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock5" )))
                pState_ImageLock5=state_ImageLock5
                state_ImageLock6 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock6" )))
                pState_ImageLock6=state_ImageLock6
                state_ImageLock7 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock7" )))
                pState_ImageLock7=state_ImageLock7
                state_ImageLock8 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock8" )))
                pState_ImageLock8=state_ImageLock8
                Log.i("log1", "Open_dataBase State_ImageZW=" + pState_ImageLock8)
                // Num_Sim is read as an integer, so a NULL there is not stored as null.
                num_Sim = cursor.getInt(Math.abs(cursor.getColumnIndex("Num_Sim" )))
                Log.i("log1", "Open_dataBase Num_Sim=" + num_Sim)
                // The Lock_pm texts go into non-null String fields. A NULL cell makes getString
                // return null, and assigning that to these fields throws.
                lock_pm_1 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_1" )))
                lock_pm_1
                Log.i("log1", "Open_dataBase Lock_pm_1=" + lock_pm_1)
                lock_pm_2 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_2" )))
                lock_pm_2
                Log.i("log1", "Open_dataBase Lock_pm_2=" + lock_pm_2)
                lock_pm_3 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_3" )))
                lock_pm_3
                lock_pm_4 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_4" )))
                lock_pm_4
                lock_pm_5 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_5" )))
                lock_pm_5
                lock_pm_6 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_6" )))
                lock_pm_6
                lock_pm_7 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_7" )))
                lock_pm_7
                lock_pm_8 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_8" )))
                lock_pm_8
                Log.i("log1", "Open_dataBase Lock_pm_8=" + lock_pm_8)
                sys_pm = cursor.getString(Math.abs(cursor.getColumnIndex("sys_pm" )))
                sys_pm
                // pass is the only nullable text field here, so a NULL in the pass column is kept
                // as null instead of failing.
                pass = cursor.getString(Math.abs(cursor.getColumnIndex("pass" )))
                // The zn_pm columns are read into the same-named fields, with the same non-null
                // rule as the lock texts.
                zn_pm_1=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_1" )))
                zn_pm_1
                zn_pm_2=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_2" )))
                zn_pm_2
                zn_pm_3=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_3" )))
                zn_pm_3
                zn_pm_4=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_4" )))
                zn_pm_4
                zn_pm_5=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_5" )))
                zn_pm_5
                zn_pm_6=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_6" )))
                zn_pm_6
                zn_pm_7=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_7" )))
                zn_pm_7
                zn_pm_8=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_8" )))
                zn_pm_8
                zn_pm_9=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_9" )))
                zn_pm_9
                zn_pm_10=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_10" )))
                zn_pm_10
                zn_pm_11=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_11" )))
                zn_pm_11
                zn_pm_12=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_12" )))
                zn_pm_12
                zn_pm_13=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_13" )))
                zn_pm_13
                zn_pm_14=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_14" )))
                zn_pm_14
                zn_pm_15=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_15" )))
                zn_pm_15
                zn_pm_16=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_16" )))
                zn_pm_16
                Log.i("log1", "Open_dataBase zn_pm_16=" + zn_pm_16)

                // The thirty zwn_pm columns follow the same pattern and end the per-row reads.
                zwn_pm_1=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_1" )))
                zwn_pm_1
                zwn_pm_2=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_2" )))
                zwn_pm_2
                zwn_pm_3=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_3" )))
                zwn_pm_3
                zwn_pm_4=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_4" )))
                zwn_pm_4
                zwn_pm_5=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_5" )))
                zwn_pm_5
                zwn_pm_6=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_6" )))
                zwn_pm_6
                zwn_pm_7=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_7" )))
                zwn_pm_7
                zwn_pm_8=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_8" )))
                zwn_pm_8
                zwn_pm_9=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_9" )))
                zwn_pm_9
                zwn_pm_10=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_10" )))
                zwn_pm_10
                zwn_pm_11=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_11" )))
                zwn_pm_11
                zwn_pm_12=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_12" )))
                zwn_pm_12
                zwn_pm_13=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_13" )))
                zwn_pm_13
                zwn_pm_14=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_14" )))
                zwn_pm_14
                zwn_pm_15=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_15" )))
                zwn_pm_15
                zwn_pm_16=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_16" )))
                zwn_pm_16
                zwn_pm_17=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_17" )))
                zwn_pm_17
                zwn_pm_18=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_18" )))
                zwn_pm_18
                zwn_pm_19=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_19" )))
                zwn_pm_19
                zwn_pm_20=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_20" )))
                zwn_pm_20
                zwn_pm_21=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_21" )))
                zwn_pm_21
                zwn_pm_22=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_22" )))
                zwn_pm_22
                zwn_pm_23=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_23" )))
                zwn_pm_23
                zwn_pm_24=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_24" )))
                zwn_pm_24
                zwn_pm_25=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_25" )))
                zwn_pm_25
                zwn_pm_26=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_26" )))
                zwn_pm_26
                zwn_pm_27=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_27" )))
                zwn_pm_27
                zwn_pm_28=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_28" )))
                zwn_pm_28
                zwn_pm_29=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_29" )))
                zwn_pm_29
                zwn_pm_30=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_30" )))
                zwn_pm_30
                Log.i("log1", "Open_dataBase zwn_pm_30=" + zwn_pm_30)

                Log.i("log1", "open4")
            }
            // The loop is over: either one or more rows were copied into the fields, or none
            // matched and all fields keep their earlier values.
            Log.i("log1", "end Open_dataBase")
            // The cursor is closed once every matching row has been read.
            cursor.close()
            Log.i("log1", "close_dataBase2")

        }
        /**
         * Writes every loaded field back to Data_id home_counter+1, the row Open_dataBase reads,
         * with a single UPDATE. An UPDATE never inserts, so if that row does not exist nothing is
         * written and no error is raised. The Charging, Update and MLock states are not written.
         */
        fun Save_dataBase() {
            pass_sys
            phon_number
            var sql = ""
            Log.i("log1","Save_dataBase")
            // check_var runs first so no state still at 2 reaches the database. Each such value
            // becomes its pState_ value, or 0 when that is also 2.
            check_var()
            Log.i("log1","Save_dataBase check_var")

            // Wraps a text value in SQL quotes, doubling any embedded single quote
            fun quote(value: String?): String = "'" + value.toString().replace("'", "''") + "'"

            // Integer fields are joined in directly, and every text field goes through quote. For
            // example, zn_pm_1 = Kid's room is written as zn_pm_1='Kid''s room'. A null pass
            // becomes the four-letter text 'null', because toString on null gives "null".
            // trimIndent strips only the shared leading whitespace, and SQLite ignores the line
            // breaks left in the statement. The column list must stay in step with the reads in
            // Open_dataBase.
            sql = """
        UPDATE Data_Security_Sms SET  
        Phon_number=${quote(phon_number)}, 
        Pass_sys=${quote(pass_sys)}, 
        State_ImagePw=$state_ImagePw, 
        Font_Size=$font_size, 
        State_ImageZW1=$state_ImageZW1, 
        State_ImageZW2=$state_ImageZW2, 
        State_ImageZW3=$state_ImageZW3, 
        State_ImageZW4=$state_ImageZW4, 
        State_ImageZW5=$state_ImageZW5, 
        State_ImageZW6=$state_ImageZW6, 
        State_ImageZW7=$state_ImageZW7, 
        State_ImageZW8=$state_ImageZW8, 
        State_ImageZW9=$state_ImageZW9, 
        State_ImageZW10=$state_ImageZW10, 
        State_ImageZW11=$state_ImageZW11, 
        State_ImageZW12=$state_ImageZW12, 
        State_ImageZW13=$state_ImageZW13, 
        State_ImageZW14=$state_ImageZW14, 
        State_ImageZW15=$state_ImageZW15, 
        State_ImageZW16=$state_ImageZW16, 
        State_ImageZW17=$state_ImageZW17, 
        State_ImageZW18=$state_ImageZW18, 
        State_ImageZW19=$state_ImageZW19, 
        State_ImageZW20=$state_ImageZW20, 
        State_ImageZW21=$state_ImageZW21, 
        State_ImageZW22=$state_ImageZW22, 
        State_ImageZW23=$state_ImageZW23, 
        State_ImageZW24=$state_ImageZW24, 
        State_ImageZW25=$state_ImageZW25, 
        State_ImageZW26=$state_ImageZW26, 
        State_ImageZW27=$state_ImageZW27, 
        State_ImageZW28=$state_ImageZW28, 
        State_ImageZW29=$state_ImageZW29, 
        State_ImageZW30=$state_ImageZW30, 
        State_ImageZ1=$state_ImageZ1, 
        State_ImageZ2=$state_ImageZ2, 
        State_ImageZ3=$state_ImageZ3, 
        State_ImageZ4=$state_ImageZ4, 
        State_ImageZ5=$state_ImageZ5, 
        State_ImageZ6=$state_ImageZ6, 
        State_ImageZ7=$state_ImageZ7, 
        State_ImageZ8=$state_ImageZ8, 
        State_ImageZ9=$state_ImageZ9, 
        State_ImageZ10=$state_ImageZ10, 
        State_ImageZ11=$state_ImageZ11, 
        State_ImageZ12=$state_ImageZ12, 
        State_ImageZ13=$state_ImageZ13, 
        State_ImageZ14=$state_ImageZ14, 
        State_ImageZ15=$state_ImageZ15, 
        State_ImageZ16=$state_ImageZ16, 
        State_ImageLock1=$state_ImageLock1, 
        State_ImageLock2=$state_ImageLock2, 
        State_ImageLock3=$state_ImageLock3, 
        State_ImageLock4=$state_ImageLock4, 
        State_ImageLock5=$state_ImageLock5, 
        State_ImageLock6=$state_ImageLock6, 
        State_ImageLock7=$state_ImageLock7, 
        State_ImageLock8=$state_ImageLock8, 
        Lock_pm_1=${quote(lock_pm_1)}, 
        Lock_pm_2=${quote(lock_pm_2)}, 
        Lock_pm_3=${quote(lock_pm_3)}, 
        Lock_pm_4=${quote(lock_pm_4)}, 
        Lock_pm_5=${quote(lock_pm_5)}, 
        Lock_pm_6=${quote(lock_pm_6)}, 
        Lock_pm_7=${quote(lock_pm_7)}, 
        Lock_pm_8=${quote(lock_pm_8)},
        zn_pm_1=${quote(zn_pm_1)}, 
        zn_pm_2=${quote(zn_pm_2)}, 
        zn_pm_3=${quote(zn_pm_3)}, 
        zn_pm_4=${quote(zn_pm_4)}, 
        zn_pm_5=${quote(zn_pm_5)}, 
        zn_pm_6=${quote(zn_pm_6)}, 
        zn_pm_7=${quote(zn_pm_7)}, 
        zn_pm_8=${quote(zn_pm_8)}, 
        zn_pm_9=${quote(zn_pm_9)}, 
        zn_pm_10=${quote(zn_pm_10)}, 
        zn_pm_11=${quote(zn_pm_11)}, 
        zn_pm_12=${quote(zn_pm_12)}, 
        zn_pm_13=${quote(zn_pm_13)}, 
        zn_pm_14=${quote(zn_pm_14)}, 
        zn_pm_15=${quote(zn_pm_15)}, 
        zn_pm_16=${quote(zn_pm_16)}, 
        zwn_pm_1=${quote(zwn_pm_1)}, 
        zwn_pm_2=${quote(zwn_pm_2)}, 
        zwn_pm_3=${quote(zwn_pm_3)}, 
        zwn_pm_4=${quote(zwn_pm_4)}, 
        zwn_pm_5=${quote(zwn_pm_5)}, 
        zwn_pm_6=${quote(zwn_pm_6)}, 
        zwn_pm_7=${quote(zwn_pm_7)}, 
        zwn_pm_8=${quote(zwn_pm_8)}, 
        zwn_pm_9=${quote(zwn_pm_9)}, 
        zwn_pm_10=${quote(zwn_pm_10)}, 
        zwn_pm_11=${quote(zwn_pm_11)}, 
        zwn_pm_12=${quote(zwn_pm_12)}, 
        zwn_pm_13=${quote(zwn_pm_13)}, 
        zwn_pm_14=${quote(zwn_pm_14)}, 
        zwn_pm_15=${quote(zwn_pm_15)}, 
        zwn_pm_16=${quote(zwn_pm_16)}, 
        zwn_pm_17=${quote(zwn_pm_17)}, 
        zwn_pm_18=${quote(zwn_pm_18)}, 
        zwn_pm_19=${quote(zwn_pm_19)}, 
        zwn_pm_20=${quote(zwn_pm_20)}, 
        zwn_pm_21=${quote(zwn_pm_21)}, 
        zwn_pm_22=${quote(zwn_pm_22)}, 
        zwn_pm_23=${quote(zwn_pm_23)}, 
        zwn_pm_24=${quote(zwn_pm_24)}, 
        zwn_pm_25=${quote(zwn_pm_25)}, 
        zwn_pm_26=${quote(zwn_pm_26)}, 
        zwn_pm_27=${quote(zwn_pm_27)}, 
        zwn_pm_28=${quote(zwn_pm_28)}, 
        zwn_pm_29=${quote(zwn_pm_29)}, 
        zwn_pm_30=${quote(zwn_pm_30)},
        sys_pm=${quote(sys_pm)},
        pass=${quote(pass)},
        Num_Sim=$num_Sim 
        WHERE Data_id==${(home_counter+1)}
    """.trimIndent()



            // Execute the SQL command
            G.AppContextHolder.database?.execSQL(sql)
            // This line is logged even when nothing was written. If G.AppContextHolder.database is null,
            // the ?. call skips execSQL and nothing signals it.
            Log.i("log1", "Save_dataBase cursor.close")


        }

        /** بررسی آیتم ها برای درج عکس ها **/
        fun check_var() {
            // check_var works in two passes over the same fields. First pass: any state equal to 2
            // takes its pState_ value, and state_Image_Total is set to 1. Second pass: a state
            // still equal to 2, which happens only when its pState_ was also 2, is forced to 0.
            // Example: state 2 with pState 1 ends as 1; state 2 with pState 2 ends as 0; a state
            // of 0 or 1 is left alone.
            if (getState_ImagePw()==2) {setState_ImagePw(getPState_ImagePw()); setState_Image_Total(1); }
            if (getState_ImageCharging()==2) {setState_ImageCharging(getPState_ImageCharging()); setState_Image_Total(1)}
            if (getState_ImageUpdate()==2) {setState_ImageUpdate(getPState_ImageUpdate()); setState_Image_Total(1)}
            // The ZW, Z, Lock and MLock lines repeat the same rule. Each line touches only its own
            // pair, so their order within a pass does not matter.
            if (getState_ImageZW1()==2) {setState_ImageZW1(getPState_ImageZW1()); setState_Image_Total(1)}
            if (getState_ImageZW2()==2) {setState_ImageZW2(getPState_ImageZW2());setState_Image_Total(1) }
            if (getState_ImageZW3()==2) {setState_ImageZW3(getPState_ImageZW3()); setState_Image_Total(1)}
            if (getState_ImageZW4()==2) {setState_ImageZW4(getPState_ImageZW4()); setState_Image_Total(1)}
            if (getState_ImageZW5()==2) {setState_ImageZW5(getPState_ImageZW5()); setState_Image_Total(1)}
            if (getState_ImageZW6()==2) {setState_ImageZW6(getPState_ImageZW6()); setState_Image_Total(1)}
            if (getState_ImageZW7()==2) {setState_ImageZW7(getPState_ImageZW7()); setState_Image_Total(1)}
            if (getState_ImageZW8()==2) {setState_ImageZW8(getPState_ImageZW8());setState_Image_Total(1) }
            if (getState_ImageZW9()==2) {setState_ImageZW9(getPState_ImageZW9());setState_Image_Total(1) }
            if (getState_ImageZW10()==2) {setState_ImageZW10(getPState_ImageZW10());setState_Image_Total(1) }
            if (getState_ImageZW11()==2) {setState_ImageZW11(getPState_ImageZW11());setState_Image_Total(1) }
            if (getState_ImageZW12()==2) {setState_ImageZW12(getPState_ImageZW12());setState_Image_Total(1) }
            if (getState_ImageZW13()==2) {setState_ImageZW13(getPState_ImageZW13());setState_Image_Total(1) }
            if (getState_ImageZW14()==2) {setState_ImageZW14(getPState_ImageZW14());setState_Image_Total(1) }
            if (getState_ImageZW15()==2) {setState_ImageZW15(getPState_ImageZW15()); setState_Image_Total(1)}
            if (getState_ImageZW16()==2) {setState_ImageZW16(getPState_ImageZW16());setState_Image_Total(1) }
            if (getState_ImageZW17()==2) {setState_ImageZW17(getPState_ImageZW17()); setState_Image_Total(1)}
            if (getState_ImageZW18()==2) {setState_ImageZW18(getPState_ImageZW18()); setState_Image_Total(1)}
            if (getState_ImageZW19()==2) {setState_ImageZW19(getPState_ImageZW19()); setState_Image_Total(1)}
            if (getState_ImageZW20()==2) {setState_ImageZW20(getPState_ImageZW20()); setState_Image_Total(1)}
            if (getState_ImageZW21()==2) {setState_ImageZW21(getPState_ImageZW21()); setState_Image_Total(1)}
            if (getState_ImageZW22()==2) {setState_ImageZW22(getPState_ImageZW22()); setState_Image_Total(1)}
            if (getState_ImageZW23()==2) {setState_ImageZW23(getPState_ImageZW23()); setState_Image_Total(1)}
            if (getState_ImageZW24()==2) {setState_ImageZW24(getPState_ImageZW24()); setState_Image_Total(1)}
            if (getState_ImageZW25()==2) {setState_ImageZW25(getPState_ImageZW25()); setState_Image_Total(1)}
            if (getState_ImageZW26()==2) {setState_ImageZW26(getPState_ImageZW26());setState_Image_Total(1) }
            if (getState_ImageZW27()==2) {setState_ImageZW27(getPState_ImageZW27());setState_Image_Total(1) }
            if (getState_ImageZW28()==2) {setState_ImageZW28(getPState_ImageZW28());setState_Image_Total(1) }
            if (getState_ImageZW29()==2) {setState_ImageZW29(getPState_ImageZW29());setState_Image_Total(1) }
            if (getState_ImageZW30()==2) {setState_ImageZW30(getPState_ImageZW30());setState_Image_Total(1) }


            if (getState_ImageZ1()==2) {setState_ImageZ1(getPState_ImageZ1()); setState_Image_Total(1)}
            if (getState_ImageZ2()==2) {setState_ImageZ2(getPState_ImageZ2());setState_Image_Total(1) }
            if (getState_ImageZ3()==2) {setState_ImageZ3(getPState_ImageZ3()); setState_Image_Total(1)}
            if (getState_ImageZ4()==2) {setState_ImageZ4(getPState_ImageZ4()); setState_Image_Total(1)}
            if (getState_ImageZ5()==2) {setState_ImageZ5(getPState_ImageZ5()); setState_Image_Total(1)}
            if (getState_ImageZ6()==2) {setState_ImageZ6(getPState_ImageZ6()); setState_Image_Total(1)}
            if (getState_ImageZ7()==2) {setState_ImageZ7(getPState_ImageZ7()); setState_Image_Total(1)}
            if (getState_ImageZ8()==2) {setState_ImageZ8(getPState_ImageZ8()); setState_Image_Total(1)}
            if (getState_ImageZ9()==2) {setState_ImageZ9(getPState_ImageZ9());setState_Image_Total(1) }
            if (getState_ImageZ10()==2) {setState_ImageZ10(getPState_ImageZ10());setState_Image_Total(1) }
            if (getState_ImageZ11()==2) {setState_ImageZ11(getPState_ImageZ11()); setState_Image_Total(1)}
            if (getState_ImageZ12()==2) {setState_ImageZ12(getPState_ImageZ12());setState_Image_Total(1) }
            if (getState_ImageZ13()==2) {setState_ImageZ13(getPState_ImageZ13()); setState_Image_Total(1)}
            if (getState_ImageZ14()==2) {setState_ImageZ14(getPState_ImageZ14()); setState_Image_Total(1)}
            if (getState_ImageZ15()==2) {setState_ImageZ15(getPState_ImageZ15()); setState_Image_Total(1)}
            if (getState_ImageZ16()==2) {setState_ImageZ16(getPState_ImageZ16());setState_Image_Total(1) }



            if (getState_ImageLock1()==2) {setState_ImageLock1(getPState_ImageLock1());setState_Image_Total(1) }
            if (getState_ImageLock2()==2) {setState_ImageLock2(getPState_ImageLock2());setState_Image_Total(1)}
            if (getState_ImageLock3()==2) {setState_ImageLock3(getPState_ImageLock3()); setState_Image_Total(1)}
            if (getState_ImageLock4()==2) {setState_ImageLock4(getPState_ImageLock4());setState_Image_Total(1)}
            if (getState_ImageLock5()==2) {setState_ImageLock5(getPState_ImageLock5()); setState_Image_Total(1)}
            if (getState_ImageLock6()==2) {setState_ImageLock6(getPState_ImageLock6());setState_Image_Total(1) }
            if (getState_ImageLock7()==2) {setState_ImageLock7(getPState_ImageLock7()); setState_Image_Total(1)}
            if (getState_ImageLock8()==2) {setState_ImageLock8(getPState_ImageLock8());setState_Image_Total(1) }

            // The MLock states are settled here in memory, but Save_dataBase does not write them.
            if (getState_ImageMLock1()==2) {setState_ImageMLock1(getPState_ImageMLock1()); setState_Image_Total(1)}
            if (getState_ImageMLock2()==2) {setState_ImageMLock2(getPState_ImageMLock2());setState_Image_Total(1) }
            if (getState_ImageMLock3()==2) {setState_ImageMLock3(getPState_ImageMLock3()); setState_Image_Total(1)}
            if (getState_ImageMLock4()==2) {setState_ImageMLock4(getPState_ImageMLock4());setState_Image_Total(1) }
            if (getState_ImageMLock5()==2) {setState_ImageMLock5(getPState_ImageMLock5());setState_Image_Total(1) }
            if (getState_ImageMLock6()==2) {setState_ImageMLock6(getPState_ImageMLock6()); setState_Image_Total(1)}
            if (getState_ImageMLock7()==2) {setState_ImageMLock7(getPState_ImageMLock7()); setState_Image_Total(1)}
            if (getState_ImageMLock8()==2) {setState_ImageMLock8(getPState_ImageMLock8()); setState_Image_Total(1)}



            // For each field this pass must follow the first. Run before it, it would turn every 2
            // into 0, and the pState_ value would never be used.
            if (getState_ImagePw()==2) {setState_ImagePw(0) }
            if (getState_ImageCharging()==2) {setState_ImageCharging(0) }
            if (getState_ImageUpdate()==2) {setState_ImageUpdate(0) }
            if (getState_ImageZW1()==2) {setState_ImageZW1(0)}
            if (getState_ImageZW2()==2) {setState_ImageZW2(0)}
            if (getState_ImageZW3()==2) {setState_ImageZW3(0) }
            if (getState_ImageZW4()==2) {setState_ImageZW4(0) }
            if (getState_ImageZW5()==2) {setState_ImageZW5(0) }
            if (getState_ImageZW6()==2) {setState_ImageZW6(0) }
            if (getState_ImageZW7()==2) {setState_ImageZW7(0)}
            if (getState_ImageZW8()==2) {setState_ImageZW8(0)}
            if (getState_ImageZW9()==2) {setState_ImageZW9(0)}
            if (getState_ImageZW10()==2) {setState_ImageZW10(0)}
            if (getState_ImageZW11()==2) {setState_ImageZW11(0) }
            if (getState_ImageZW12()==2) {setState_ImageZW12(0)}
            if (getState_ImageZW13()==2) {setState_ImageZW13(0) }
            if (getState_ImageZW14()==2) {setState_ImageZW14(0) }
            if (getState_ImageZW15()==2) {setState_ImageZW15(0) }
            if (getState_ImageZW16()==2) {setState_ImageZW16(0)}
            if (getState_ImageZW17()==2) {setState_ImageZW17(0)}
            if (getState_ImageZW18()==2) {setState_ImageZW18(0) }
            if (getState_ImageZW19()==2) {setState_ImageZW19(0) }
            if (getState_ImageZW20()==2) {setState_ImageZW20(0) }
            if (getState_ImageZW21()==2) {setState_ImageZW21(0)}
            if (getState_ImageZW22()==2) {setState_ImageZW22(0)}
            if (getState_ImageZW23()==2) {setState_ImageZW23(0) }
            if (getState_ImageZW24()==2) {setState_ImageZW24(0) }
            if (getState_ImageZW25()==2) {setState_ImageZW25(0) }
            if (getState_ImageZW26()==2) {setState_ImageZW26(0)}
            if (getState_ImageZW27()==2) {setState_ImageZW27(0)}
            if (getState_ImageZW28()==2) {setState_ImageZW28(0) }
            if (getState_ImageZW29()==2) {setState_ImageZW29(0) }
            if (getState_ImageZW30()==2) {setState_ImageZW30(0) }

            if (getState_ImageZ1()==2) {setState_ImageZ1(0)}
            if (getState_ImageZ2()==2) {setState_ImageZ2(0)}
            if (getState_ImageZ3()==2) {setState_ImageZ3(0) }
            if (getState_ImageZ4()==2) {setState_ImageZ4(0) }
            if (getState_ImageZ5()==2) {setState_ImageZ5(0) }
            if (getState_ImageZ6()==2) {setState_ImageZ6(0) }
            if (getState_ImageZ7()==2) {setState_ImageZ7(0)}
            if (getState_ImageZ8()==2) {setState_ImageZ8(0)}
            if (getState_ImageZ9()==2) {setState_ImageZ9(0)}
            if (getState_ImageZ10()==2) {setState_ImageZ10(0)}
            if (getState_ImageZ11()==2) {setState_ImageZ11(0) }
            if (getState_ImageZ12()==2) {setState_ImageZ12(0)}
            if (getState_ImageZ13()==2) {setState_ImageZ13(0) }
            if (getState_ImageZ14()==2) {setState_ImageZ14(0) }
            if (getState_ImageZ15()==2) {setState_ImageZ15(0) }
            if (getState_ImageZ16()==2) {setState_ImageZ16(0)}


            if (getState_ImageLock1()==2) {setState_ImageLock1(0) }
            if (getState_ImageLock2()==2) {setState_ImageLock2(0) }
            if (getState_ImageLock3()==2) {setState_ImageLock3(0) }
            if (getState_ImageLock4()==2) {setState_ImageLock4(0) }
            if (getState_ImageLock5()==2) {setState_ImageLock5(0) }
            if (getState_ImageLock6()==2) {setState_ImageLock6(0) }
            if (getState_ImageLock7()==2) {setState_ImageLock7(0) }
            if (getState_ImageLock8()==2) {setState_ImageLock8(0) }

            if (getState_ImageMLock1()==2) {setState_ImageMLock1(0) }
            if (getState_ImageMLock2()==2) {setState_ImageMLock2(0) }
            if (getState_ImageMLock3()==2) {setState_ImageMLock3(0) }
            if (getState_ImageMLock4()==2) {setState_ImageMLock4(0) }
            if (getState_ImageMLock5()==2) {setState_ImageMLock5(0) }
            if (getState_ImageMLock6()==2) {setState_ImageMLock6(0) }
            if (getState_ImageMLock7()==2) {setState_ImageMLock7(0) }
            if (getState_ImageMLock8()==2) {setState_ImageMLock8(0) }
        }


        /** نمایش دیالوگ اطلاع رسانی **/
        fun Display_massage_Dialog(Diplay_massage: String) {
                // On API 31 (VERSION_CODES.S) and later, the message appears in an AppCompat
                // AlertDialog built from HTML. On older versions a ProgressDialog is used instead.
                // Both paths need G.AppContextHolder's current context or activity and
                // text_PanelChoose to be set, because they use them through !!.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                       try {
                    val newDialog = AlertDialog.Builder(G.AppContextHolder.currentContext!!)
                    val space="<br>"
                    // The text is trimmed and each newline becomes <br>, because Html.fromHtml
                    // would otherwise fold line breaks into spaces. For example, "a\nb" becomes
                    // "a<br>b".
                    var strBody_L=Diplay_massage.trim()
                    strBody_L=strBody_L.replace("\n", space)
                    var message: String

                    // font_size 2 wraps the body in two <big> tags, and any other value wraps it
                    // in one, so the larger setting gives larger body text.
                    val bodyContent =if(font_size ==2){ "<big><big>$strBody_L</big></big>"} else{ "<big>$strBody_L</big>"
                   }

                    message = """
            <div style="text-align: right; direction: rtl; line-height: 1.7; color: #424242; 
                        font-family: 'Roboto', -apple-system, BlinkMacSystemFont, sans-serif; 
                        padding: 24px; background: #FFFFFF; border-radius: 16px; margin: 16px 0; 
                        border: 1px solid #F0F0F0; box-shadow: 0 4px 12px rgba(0,0,0,0.05); 
                        font-weight: 400;">
                $bodyContent
            </div>
        """.trimIndent()

                    // The title repeats the current text of text_PanelChoose, which
                    // switch_Text_Panel set from sys_pm on resume.
                    val title = """
            <div style="text-align: center; direction: rtl; color: #212121; font-weight: 500; 
                        font-size: 20px; font-family: 'Roboto', sans-serif; padding: 8px 0 16px 0; 
                        border-bottom: 1px solid #EEEEEE; margin-bottom: 8px;">
                ${text_PanelChoose!!.text}
            </div>
        """.trimIndent()


                        val titleView = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                        val messageView = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)

                        // setCancelable(false) means the back key and outside taps do not close
                        // the dialog. Only the positive button dismisses it.
                        newDialog
                            .setTitle(titleView)
                            .setMessage(messageView)
                            .setCancelable(false)
                            .setPositiveButton("تأیید") { dialog, _ ->
                                dialog.dismiss() // بستن دیالوگ
                            }
                            .create()
                            .also { dialog ->
                                dialog.show()

                                // استایل‌دهی دکمه مثبت
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                                    // These styles apply to the positive button fetched after
                                    // show(), because AlertDialog creates its buttons only when it
                                    // is shown and getButton returns null before that. The padding
                                    // values are pixels, and textSize is in sp.
                                    setTextColor(0xFF2196F3.toInt()) // آبی
                                    setBackgroundColor(0xFFFFFFFF.toInt()) // سفید
                                    isAllCaps = false
                                    textSize = 15f
                                    setPadding(32, 16, 32, 16) // فاصله‌گذاری مناسب
                                }
                            }
                    } catch ( e:Exception) {
                        // نمایش دیالوگ ساده
                        val builder = AlertDialog.Builder(G.AppContextHolder.currentContext!!)
                        // Any exception while building, showing or styling the rich dialog falls
                        // back to a plain dialog with the untouched message text and the same
                        // title. An exception raised inside this fallback is not caught.
                        builder.setTitle(text_PanelChoose!!.text)
                            .setMessage(Diplay_massage)
                            .setCancelable(false)
                            .setPositiveButton("تأیید") { dialog, _ -> dialog.dismiss() }
                            .show()


                    }
                } else {
                    // Before API 31 the dialog is a ProgressDialog built on currentActivity rather
                    // than currentContext, with HTML-wrapped title and message that depend on
                    // font_size.
                    val pDialog = ProgressDialog(G.AppContextHolder.currentActivity)
                    if (font_size ==2)
                    { pDialog.setTitle(Html.fromHtml("<big>" + text_PanelChoose!!.text+ "</big>"))
                      pDialog.setMessage(Html.fromHtml("<big><big>" + Diplay_massage + "</big><big>")) }
                    else
                    { pDialog.setTitle(text_PanelChoose!!.text.toString())
                      pDialog.setMessage(Html.fromHtml("<big>" + Diplay_massage + "</big>"))
                    }
                    // The listener is empty, but an AlertDialog button closes its dialog by
                    // default, so OK still dismisses it.
                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "OK") { _, _ -> }
                    pDialog.show()
                   }
        }



        // Shows a pending SMS message, then refreshes the state images of whichever screen is current.
        fun check_stage_reciver() {
            // Every branch paints from the in-memory state fields only; the database is not reread
            // here.
            Log.i("log1", "check_stage_reciver:status_SmsReceiver=" + SmsReceiver.status_SmsReceiver)
            // A message is shown here only when SmsReceiver has flagged a new one and a screen is
            // in front. Otherwise the flag is still cleared below, and the text stays in
            // diplay_massage for the next onResume to show.
            if (SmsReceiver.status_SmsReceiver && state_activity) {
                Log.i("log1", "check_stage1")
                Display_massage_Dialog(SmsReceiver.diplay_massage)
                SmsReceiver.diplay_massage = ""
                Log.i("log1", "check_stage2")
            }
            SmsReceiver.status_SmsReceiver = false
            Log.i("log1", "check_stage3")
            // Each screen check is a separate test, not an else-chain, so every check runs. A
            // branch only touches views when G.AppContextHolder.currentActivity equals that screen's stored
            // reference.
            when {
                // On the main screen, 1 selects pw_on, sms_remain_r, updatep and lamp_on. Every
                // other value, including 2, selects the matching off or "b" drawable.
                G.AppContextHolder.currentActivity == MainActivity.mainActivity_Activity -> {
                    Log.i("log1", "G.AppContextHolder.currentActivity=MainActivity_Activity")
                    if (state_ImagePw == 1) {
                        Log.i("log1", "pw_on")
                        imagePw!!.setImageResource(R.drawable.pw_on)
                    } else {
                        Log.i("log1", "pw_off")
                        imagePw!!.setImageResource(R.drawable.pw_off)
                    }
                    if (state_ImageCharging == 1) {
                        Log.i("log1", "sms_remain_r")
                        imageCharging!!.setImageResource((R.drawable.sms_remain_r))
                    } else {
                        Log.i("log1", "sms_remain_b")
                        imageCharging!!.setImageResource((R.drawable.sms_remain_b))
                    }
                    if (state_ImageUpdate == 1) {
                        Log.i("log1", "updatep")
                        imageUpdate!!.setImageResource((R.drawable.updatep))
                    } else {
                        Log.i("log1", "updateb")
                        imageUpdate!!.setImageResource((R.drawable.updateb))
                    }
                    // The lamp follows state_ImageLock1, the same state as the first lock button
                    // on LockActivity.
                    if (state_ImageLock1 == 1) {
                        imageLamp!!.setImageResource(R.drawable.lamp_on)
                    } else {
                        imageLamp!!.setImageResource(R.drawable.lamp_off)
                    }


                }
            }
            when {
                // On ZoneActivity only Z1 to Z8 are painted: "r" drawables for 1 and "b" drawables
                // for any other value.
                G.AppContextHolder.currentActivity == ZoneActivity.zone_Activity -> {
                    Log.i("log1", "G.AppContextHolder.currentActivity=Zone_Activity")
                    if (state_ImageZ1 == 1) {
                        Log.i("log1", "bt1r")
                        imageZ1!!.setImageResource(R.drawable.bt1r)
                    } else {
                        Log.i("log1", "bt1b")
                        imageZ1!!.setImageResource(R.drawable.bt1b)
                    }
                    if (state_ImageZ2 == 1) {
                        imageZ2!!.setImageResource(R.drawable.bt2r)
                    } else {
                        imageZ2!!.setImageResource(R.drawable.bt2b)
                    }
                    if (state_ImageZ3 == 1) {
                        imageZ3!!.setImageResource(R.drawable.bt3r)
                    } else {
                        imageZ3!!.setImageResource(R.drawable.bt3b)
                    }
                    if (state_ImageZ4 == 1) {
                        imageZ4!!.setImageResource(R.drawable.bt4r)
                    } else {
                        imageZ4!!.setImageResource(R.drawable.bt4b)
                    }
                    if (state_ImageZ5 == 1) {
                        imageZ5!!.setImageResource(R.drawable.bt5r)
                    } else {
                        imageZ5!!.setImageResource(R.drawable.bt5b)
                    }
                    if (state_ImageZ6 == 1) {
                        imageZ6!!.setImageResource(R.drawable.bt6r)
                    } else {
                        imageZ6!!.setImageResource(R.drawable.bt6b)
                    }
                    if (state_ImageZ7 == 1) {
                        imageZ7!!.setImageResource(R.drawable.bt7r)
                    } else {
                        imageZ7!!.setImageResource(R.drawable.bt7b)
                    }
                    if (state_ImageZ8 == 1) {
                        imageZ8!!.setImageResource(R.drawable.bt8r)
                    } else {
                        imageZ8!!.setImageResource(R.drawable.bt8b)
                    }

                }
            }
            // This plain if has the same effect as the when blocks above. Z9 to Z16 are painted
            // only while ZoneActivity2 is current.
            if (G.AppContextHolder.currentActivity == ZoneActivity2.zone_Activity) {


                if (state_ImageZ9 == 1) {
                    Log.i("log1", "bt9r")
                    imageZ9!!.setImageResource(R.drawable.bt9r)
                } else {
                    Log.i("log1", "bt1b")
                    imageZ9!!.setImageResource(R.drawable.bt9b)
                }
                if (state_ImageZ10 == 1) {
                    imageZ10!!.setImageResource(R.drawable.bt10r)
                } else {
                    imageZ10!!.setImageResource(R.drawable.bt10b)
                }
                if (state_ImageZ11 == 1) {
                    imageZ11!!.setImageResource(R.drawable.bt11r)
                } else {
                    imageZ11!!.setImageResource(R.drawable.bt11b)
                }
                if (state_ImageZ12 == 1) {
                    imageZ12!!.setImageResource(R.drawable.bt12r)
                } else {
                    imageZ12!!.setImageResource(R.drawable.bt12b)
                }
                if (state_ImageZ13 == 1) {
                    imageZ13!!.setImageResource(R.drawable.bt13r)
                } else {
                    imageZ13!!.setImageResource(R.drawable.bt13b)
                }
                if (state_ImageZ14 == 1) {
                    imageZ14!!.setImageResource(R.drawable.bt14r)
                } else {
                    imageZ14!!.setImageResource(R.drawable.bt14b)
                }
                if (state_ImageZ15 == 1) {
                    imageZ15!!.setImageResource(R.drawable.bt15r)
                } else {
                    imageZ15!!.setImageResource(R.drawable.bt15b)
                }
                if (state_ImageZ16 == 1) {
                    imageZ16!!.setImageResource(R.drawable.bt16r)
                } else {
                    imageZ16!!.setImageResource(R.drawable.bt16b)
                }


            }
            // WZoneActivity shows ZW1 to ZW10, each with its btw "r" drawable for 1 and "b"
            // drawable otherwise.
            if (G.AppContextHolder.currentActivity == WZoneActivity.wzone_Activity) {


                if (state_ImageZW1 == 1) {
                    imageZW1!!.setImageResource(R.drawable.btw1r)
                } else {
                    imageZW1!!.setImageResource(R.drawable.btw1b)
                }
                if (state_ImageZW2 == 1) {
                    imageZW2!!.setImageResource(R.drawable.btw2r)
                } else {
                    imageZW2!!.setImageResource(R.drawable.btw2b)
                }
                if (state_ImageZW3 == 1) {
                    imageZW3!!.setImageResource(R.drawable.btw3r)
                } else {
                    imageZW3!!.setImageResource(R.drawable.btw3b)
                }
                if (state_ImageZW4 == 1) {
                    imageZW4!!.setImageResource(R.drawable.btw4r)
                } else {
                    imageZW4!!.setImageResource(R.drawable.btw4b)
                }
                if (state_ImageZW5 == 1) {
                    imageZW5!!.setImageResource(R.drawable.btw5r)
                } else {
                    imageZW5!!.setImageResource(R.drawable.btw5b)
                }
                if (state_ImageZW6 == 1) {
                    imageZW6!!.setImageResource(R.drawable.btw6r)
                } else {
                    imageZW6!!.setImageResource(R.drawable.btw6b)
                }
                if (state_ImageZW7 == 1) {
                    imageZW7!!.setImageResource(R.drawable.btw7r)
                } else {
                    imageZW7!!.setImageResource(R.drawable.btw7b)
                }
                if (state_ImageZW8 == 1) {
                    imageZW8!!.setImageResource(R.drawable.btw8r)
                } else {
                    imageZW8!!.setImageResource(R.drawable.btw8b)
                }
                if (state_ImageZW9 == 1) {
                    imageZW9!!.setImageResource(R.drawable.btw9r)
                } else {
                    imageZW9!!.setImageResource(R.drawable.btw9b)
                }
                if (state_ImageZW10 == 1) {
                    imageZW10!!.setImageResource(R.drawable.btw10r)
                } else {
                    imageZW10!!.setImageResource(R.drawable.btw10b)
                }

            }
            // WZoneActivity2 shows ZW11 to ZW20 under the same 1-versus-other rule.
            if (G.AppContextHolder.currentActivity == WZoneActivity2.wzone_Activity) {


                if (state_ImageZW11 == 1) {
                    imageZW11!!.setImageResource(R.drawable.btw11r)
                } else {
                    imageZW11!!.setImageResource(R.drawable.btw11b)
                }
                if (state_ImageZW12 == 1) {
                    imageZW12!!.setImageResource(R.drawable.btw12r)
                } else {
                    imageZW12!!.setImageResource(R.drawable.btw12b)
                }
                if (state_ImageZW13 == 1) {
                    imageZW13!!.setImageResource(R.drawable.btw13r)
                } else {
                    imageZW13!!.setImageResource(R.drawable.btw13b)
                }
                if (state_ImageZW14 == 1) {
                    imageZW14!!.setImageResource(R.drawable.btw14r)
                } else {
                    imageZW14!!.setImageResource(R.drawable.btw14b)
                }
                if (state_ImageZW15 == 1) {
                    imageZW15!!.setImageResource(R.drawable.btw15r)
                } else {
                    imageZW15!!.setImageResource(R.drawable.btw15b)
                }
                if (state_ImageZW16 == 1) {
                    imageZW16!!.setImageResource(R.drawable.btw16r)
                } else {
                    imageZW16!!.setImageResource(R.drawable.btw16b)
                }
                if (state_ImageZW17 == 1) {
                    imageZW17!!.setImageResource(R.drawable.btw17r)
                } else {
                    imageZW17!!.setImageResource(R.drawable.btw17b)
                }
                if (state_ImageZW18 == 1) {
                    imageZW18!!.setImageResource(R.drawable.btw18r)
                } else {
                    imageZW18!!.setImageResource(R.drawable.btw18b)
                }
                if (state_ImageZW19 == 1) {
                    imageZW19!!.setImageResource(R.drawable.btw19r)
                } else {
                    imageZW19!!.setImageResource(R.drawable.btw19b)
                }
                if (state_ImageZW20 == 1) {
                    imageZW20!!.setImageResource(R.drawable.btw20r)
                } else {
                    imageZW20!!.setImageResource(R.drawable.btw20b)
                }

            }
            // WZoneActivity3 shows ZW21 to ZW30 under the same 1-versus-other rule.
            if (G.AppContextHolder.currentActivity == WZoneActivity3.wzone_Activity) {


                if (state_ImageZW21 == 1) {
                    imageZW21!!.setImageResource(R.drawable.btw21r)
                } else {
                    imageZW21!!.setImageResource(R.drawable.btw21b)
                }
                if (state_ImageZW22 == 1) {
                    imageZW22!!.setImageResource(R.drawable.btw22r)
                } else {
                    imageZW22!!.setImageResource(R.drawable.btw22b)
                }
                if (state_ImageZW23 == 1) {
                    imageZW23!!.setImageResource(R.drawable.btw23r)
                } else {
                    imageZW23!!.setImageResource(R.drawable.btw23b)
                }
                if (state_ImageZW24 == 1) {
                    imageZW24!!.setImageResource(R.drawable.btw24r)
                } else {
                    imageZW24!!.setImageResource(R.drawable.btw24b)
                }
                if (state_ImageZW25 == 1) {
                    imageZW25!!.setImageResource(R.drawable.btw25r)
                } else {
                    imageZW25!!.setImageResource(R.drawable.btw25b)
                }
                if (state_ImageZW26 == 1) {
                    imageZW26!!.setImageResource(R.drawable.btw26r)
                } else {
                    imageZW26!!.setImageResource(R.drawable.btw26b)
                }
                if (state_ImageZW27 == 1) {
                    imageZW27!!.setImageResource(R.drawable.btw27r)
                } else {
                    imageZW27!!.setImageResource(R.drawable.btw27b)
                }
                if (state_ImageZW28 == 1) {
                    imageZW28!!.setImageResource(R.drawable.btw28r)
                } else {
                    imageZW28!!.setImageResource(R.drawable.btw28b)
                }
                if (state_ImageZW29 == 1) {
                    imageZW29!!.setImageResource(R.drawable.btw29r)
                } else {
                    imageZW29!!.setImageResource(R.drawable.btw29b)
                }
                if (state_ImageZW30 == 1) {
                    imageZW30!!.setImageResource(R.drawable.btw30r)
                } else {
                    imageZW30!!.setImageResource(R.drawable.btw30b)
                }
            }

            // LockActivity paints all eight Lock views from their states, then the MLock views.
            if (G.AppContextHolder.currentActivity == LockActivity.lock_Activity) {
                if (state_ImageLock1 == 1) {
                    imageLock1!!.setImageResource(R.drawable.lock1r)
                } else {
                    imageLock1!!.setImageResource(R.drawable.lock1b)
                }
                if (state_ImageLock2 == 1) {
                    imageLock2!!.setImageResource(R.drawable.lock2r)
                } else {
                    imageLock2!!.setImageResource(R.drawable.lock2b)
                }
                if (state_ImageLock3 == 1) {
                    imageLock3!!.setImageResource(R.drawable.lock3r)
                } else {
                    imageLock3!!.setImageResource(R.drawable.lock3b)
                }
                if (state_ImageLock4 == 1) {
                    imageLock4!!.setImageResource(R.drawable.lock4r)
                } else {
                    imageLock4!!.setImageResource(R.drawable.lock4b)
                }
                if (state_ImageLock5 == 1) {
                    imageLock5!!.setImageResource(R.drawable.lock5r)
                } else {
                    imageLock5!!.setImageResource(R.drawable.lock5b)
                }
                if (state_ImageLock6 == 1) {
                    imageLock6!!.setImageResource(R.drawable.lock6r)
                } else {
                    imageLock6!!.setImageResource(R.drawable.lock6b)
                }
                if (state_ImageLock7 == 1) {
                    imageLock7!!.setImageResource(R.drawable.lock7r)
                } else {
                    imageLock7!!.setImageResource(R.drawable.lock7b)
                }
                if (state_ImageLock8 == 1) {
                    imageLock8!!.setImageResource(R.drawable.lock8r)
                } else {
                    imageLock8!!.setImageResource(R.drawable.lock8b)
                }
                // An MLock image is replaced only when its state is not 1. A state of 1 leaves the
                // view showing whatever it had, for example the lockNp image that check_stage set.
                if (state_ImageMLock1 != 1) {
                    imageMLock1!!.setImageResource(R.drawable.lockg1)
                }
                if (state_ImageMLock2 != 1) {
                    imageMLock2!!.setImageResource(R.drawable.lockg2)
                }
                if (state_ImageMLock3 != 1) {
                    imageMLock3!!.setImageResource(R.drawable.lockg3)
                }
                if (state_ImageMLock4 != 1) {
                    imageMLock4!!.setImageResource(R.drawable.lockg4)
                }
                if (state_ImageMLock5 != 1) {
                    imageMLock5!!.setImageResource(R.drawable.lockg5)
                }
                if (state_ImageMLock6 != 1) {
                    imageMLock6!!.setImageResource(R.drawable.lockg6)
                }
                if (state_ImageMLock7 != 1) {
                    imageMLock7!!.setImageResource(R.drawable.lockg7)
                }
                if (state_ImageMLock8 != 1) {
                    imageMLock8!!.setImageResource(R.drawable.lockg8)
                }
            }
            Log.i("log1", "end check_stage_reciver")
        }


        /**
         * Clamps home_counter into 0..9; for example, 12 becomes 9 and -3 becomes 0. Only the
         * title changes here and the row is not reloaded, so a clamp affects which row is read
         * from the next Open_dataBase onward.
         */
        fun switch_Text_Panel() {
            Log.i("log1", "switch_Text_Panel homecounter=$home_counter")
            if (home_counter <= 0) home_counter = 0
            if (home_counter >= 9) home_counter = 9

            text_PanelChoose!!.text = sys_pm
        }

        fun play_tone() {
            play_tone()
        }



        /**
         * Shows a dialog that cannot be cancelled, then polls notNum once a second on a background
         * thread until it is nonzero, and dismisses the dialog after that. Both show and dismiss
         * are posted to the main looper, because dialogs must be handled on the UI thread.
         */
        fun WaitProgressDialog() {
            Log.i("log1", "WaitProgressDialog")
            val mAlertDialogBuilder = AlertDialog.Builder(G.AppContextHolder.currentContext!!)
            val alertdialog = mAlertDialogBuilder.create()

            alertdialog.setTitle("لطفا تا دریافت نتیجه کمی صبر نمایید       ")
            alertdialog.setCancelable(false)

            // counter shared with the waiting thread
            var waitSeconds = 0
            // The thread's only exit is notNum becoming nonzero. If notNum never changes, the
            // thread keeps running and the dialog stays up.
            object : Thread() {
                override fun run() {
                    // If notNum is already nonzero when the thread starts, show and dismiss are
                    // posted one after the other, so the dialog appears and closes at once.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post { alertdialog.show() }
                    while (notNum == 0) {
                        Thread.sleep(1000)
                        waitSeconds++
                    }
                    mainHandler.post { alertdialog.dismiss() }
                }
            }.start()

            // The method returns as soon as the thread is started; the caller does not wait for
            // the dialog to close.
            Log.i("log1", "WaitProgressDialog end")
        }


        /**
         * Paints the "p" drawable for every state equal to 2 on the current screen, then starts
         * the wait dialog if notNum is 0. Unlike check_stage_reciver, it tests each view for null
         * and leaves images alone when their state is not 2. The exceptions are the charging and
         * update images, which it repaints for 1 and for any other value.
         */
        fun check_stage()
        {
            Log.i("log1", "check_stage:status_SmsReceiver=" + SmsReceiver.status_SmsReceiver)

            if (G.AppContextHolder.currentActivity == MainActivity.mainActivity_Activity) {
                if (state_ImagePw == 2 && imagePw != null) imagePw!!.setImageResource(R.drawable.pw_on_p)
                // Charging and Update do not use the value 2 here; they switch only between their
                // "r" or "p" drawable for 1 and their "b" drawable.
                if (state_ImageCharging == 1 && imageCharging != null) {
                    imageCharging!!.setImageResource(R.drawable.sms_remain_r)
                } else if (imageCharging != null) imageCharging!!.setImageResource(R.drawable.sms_remain_b)

                if (state_ImageUpdate == 1 && imageUpdate != null) {
                    imageUpdate!!.setImageResource(R.drawable.updatep)
                } else if (imageUpdate != null) imageUpdate!!.setImageResource(R.drawable.updateb)

                if (state_ImageLock1 == 2 && imageLamp != null) imageLamp!!.setImageResource(R.drawable.lamp_p)
            }
            if (G.AppContextHolder.currentActivity == ZoneActivity.zone_Activity) {
                if (state_ImageZ1 == 2 && imageZ1 != null) imageZ1!!.setImageResource(R.drawable.bt1p)
                if (state_ImageZ2 == 2 && imageZ2 != null) imageZ2!!.setImageResource(R.drawable.bt2p)
                if (state_ImageZ3 == 2 && imageZ3 != null) imageZ3!!.setImageResource(R.drawable.bt3p)
                if (state_ImageZ4 == 2 && imageZ4 != null) imageZ4!!.setImageResource(R.drawable.bt4p)
                if (state_ImageZ5 == 2 && imageZ5 != null) imageZ5!!.setImageResource(R.drawable.bt5p)
                if (state_ImageZ6 == 2 && imageZ6 != null) imageZ6!!.setImageResource(R.drawable.bt6p)
                if (state_ImageZ7 == 2 && imageZ7 != null) imageZ7!!.setImageResource(R.drawable.bt7p)
                if (state_ImageZ8 == 2 && imageZ8 != null) imageZ8!!.setImageResource(R.drawable.bt8p)
            }

            if (G.AppContextHolder.currentActivity == ZoneActivity2.zone_Activity) {
                if (state_ImageZ9 == 2 && imageZ9 != null) imageZ9!!.setImageResource(R.drawable.bt9p)
                if (state_ImageZ10 == 2 && imageZ10 != null) imageZ10!!.setImageResource(R.drawable.bt10p)
                if (state_ImageZ11 == 2 && imageZ11 != null) imageZ11!!.setImageResource(R.drawable.bt11p)
                if (state_ImageZ12 == 2 && imageZ12 != null) imageZ12!!.setImageResource(R.drawable.bt12p)
                if (state_ImageZ13 == 2 && imageZ13 != null) imageZ13!!.setImageResource(R.drawable.bt13p)
                if (state_ImageZ14 == 2 && imageZ14 != null) imageZ14!!.setImageResource(R.drawable.bt14p)
                if (state_ImageZ15 == 2 && imageZ15 != null) imageZ15!!.setImageResource(R.drawable.bt15p)
                if (state_ImageZ16 == 2 && imageZ16 != null) imageZ16!!.setImageResource(R.drawable.bt16p)
            }
            if (G.AppContextHolder.currentActivity == WZoneActivity.wzone_Activity) {
                if (state_ImageZW1 == 2 && imageZW1 != null) imageZW1!!.setImageResource(R.drawable.btw1p)
                if (state_ImageZW2 == 2 && imageZW2 != null) imageZW2!!.setImageResource(R.drawable.btw2p)
                if (state_ImageZW3 == 2 && imageZW3 != null) imageZW3!!.setImageResource(R.drawable.btw3p)
                if (state_ImageZW4 == 2 && imageZW4 != null) imageZW4!!.setImageResource(R.drawable.btw4p)
                if (state_ImageZW5 == 2 && imageZW5 != null) imageZW5!!.setImageResource(R.drawable.btw5p)
                if (state_ImageZW6 == 2 && imageZW6 != null) imageZW6!!.setImageResource(R.drawable.btw6p)
                if (state_ImageZW7 == 2 && imageZW7 != null) imageZW7!!.setImageResource(R.drawable.btw7p)
                if (state_ImageZW8 == 2 && imageZW8 != null) imageZW8!!.setImageResource(R.drawable.btw8p)
                if (state_ImageZW9 == 2 && imageZW9 != null) imageZW9!!.setImageResource(R.drawable.btw9p)
                if (state_ImageZW10 == 2 && imageZW10 != null) imageZW10!!.setImageResource(R.drawable.btw10p)
            }
            if (G.AppContextHolder.currentActivity == WZoneActivity2.wzone_Activity) {
                if (state_ImageZW11 == 2 && imageZW11 != null) imageZW11!!.setImageResource(R.drawable.btw11p)
                if (state_ImageZW12 == 2 && imageZW12 != null) imageZW12!!.setImageResource(R.drawable.btw12p)
                if (state_ImageZW13 == 2 && imageZW13 != null) imageZW13!!.setImageResource(R.drawable.btw13p)
                if (state_ImageZW14 == 2 && imageZW14 != null) imageZW14!!.setImageResource(R.drawable.btw14p)
                if (state_ImageZW15 == 2 && imageZW15 != null) imageZW15!!.setImageResource(R.drawable.btw15p)
                if (state_ImageZW16 == 2 && imageZW16 != null) imageZW16!!.setImageResource(R.drawable.btw16p)
                if (state_ImageZW17 == 2 && imageZW17 != null) imageZW17!!.setImageResource(R.drawable.btw17p)
                if (state_ImageZW18 == 2 && imageZW18 != null) imageZW18!!.setImageResource(R.drawable.btw18p)
                if (state_ImageZW19 == 2 && imageZW19 != null) imageZW19!!.setImageResource(R.drawable.btw19p)
                if (state_ImageZW20 == 2 && imageZW20 != null) imageZW20!!.setImageResource(R.drawable.btw20p)
            }
            if (G.AppContextHolder.currentActivity == WZoneActivity3.wzone_Activity) {
                if (state_ImageZW21 == 2 && imageZW21 != null) imageZW21!!.setImageResource(R.drawable.btw21p)
                if (state_ImageZW22 == 2 && imageZW22 != null) imageZW22!!.setImageResource(R.drawable.btw22p)
                if (state_ImageZW23 == 2 && imageZW23 != null) imageZW23!!.setImageResource(R.drawable.btw23p)
                if (state_ImageZW24 == 2 && imageZW24 != null) imageZW24!!.setImageResource(R.drawable.btw24p)
                if (state_ImageZW25 == 2 && imageZW25 != null) imageZW25!!.setImageResource(R.drawable.btw25p)
                if (state_ImageZW26 == 2 && imageZW26 != null) imageZW26!!.setImageResource(R.drawable.btw26p)
                if (state_ImageZW27 == 2 && imageZW27 != null) imageZW27!!.setImageResource(R.drawable.btw27p)
                if (state_ImageZW28 == 2 && imageZW28 != null) imageZW28!!.setImageResource(R.drawable.btw28p)
                if (state_ImageZW29 == 2 && imageZW29 != null) imageZW29!!.setImageResource(R.drawable.btw29p)
                if (state_ImageZW30 == 2 && imageZW30 != null) imageZW30!!.setImageResource(R.drawable.btw30p)
            }
            if (G.AppContextHolder.currentActivity == LockActivity.lock_Activity) {
                if (state_ImageLock1 == 2 && imageLock1 != null) imageLock1!!.setImageResource(R.drawable.lock1p)
                if (state_ImageLock2 == 2 && imageLock2 != null) imageLock2!!.setImageResource(R.drawable.lock2p)
                if (state_ImageLock3 == 2 && imageLock3 != null) imageLock3!!.setImageResource(R.drawable.lock3p)
                if (state_ImageLock4 == 2 && imageLock4 != null) imageLock4!!.setImageResource(R.drawable.lock4p)
                if (state_ImageLock5 == 2 && imageLock5 != null) imageLock5!!.setImageResource(R.drawable.lock5p)
                if (state_ImageLock6 == 2 && imageLock6 != null) imageLock6!!.setImageResource(R.drawable.lock6p)
                if (state_ImageLock7 == 2 && imageLock7 != null) imageLock7!!.setImageResource(R.drawable.lock7p)
                if (state_ImageLock8 == 2 && imageLock8 != null) imageLock8!!.setImageResource(R.drawable.lock8p)

                // The MLock views receive the same lockNp drawables as the Lock views of the same
                // index.
                if (state_ImageMLock1 == 2 && imageMLock1 != null) imageMLock1!!.setImageResource(R.drawable.lock1p)
                if (state_ImageMLock2 == 2 && imageMLock2 != null) imageMLock2!!.setImageResource(R.drawable.lock2p)
                if (state_ImageMLock3 == 2 && imageMLock3 != null) imageMLock3!!.setImageResource(R.drawable.lock3p)
                if (state_ImageMLock4 == 2 && imageMLock4 != null) imageMLock4!!.setImageResource(R.drawable.lock4p)
                if (state_ImageMLock5 == 2 && imageMLock5 != null) imageMLock5!!.setImageResource(R.drawable.lock5p)
                if (state_ImageMLock6 == 2 && imageMLock6 != null) imageMLock6!!.setImageResource(R.drawable.lock6p)
                if (state_ImageMLock7 == 2 && imageMLock7 != null) imageMLock7!!.setImageResource(R.drawable.lock7p)
                if (state_ImageMLock8 == 2 && imageMLock8 != null) imageMLock8!!.setImageResource(R.drawable.lock8p)
            }
            // Each call made while notNum is 0 starts another polling thread and another wait
            // dialog.
            if (notNum == 0) WaitProgressDialog()
        }
        /**
         * Reloads the row first, so the checked item reflects the stored Font_Size. font_size - 1
         * turns 1 into item 0 and 2 into item 1. Any other value, such as 0, gives -1, which
         * leaves no item checked.
         */
        @JvmStatic
        fun Font_Size_Dialog() {
            Open_dataBase()
            Log.i("log1", "Font_Size_Dialog")
            val items: Array<CharSequence> = arrayOf<CharSequence>("فونت متوسط", "فونت بزرگ")
            val builder =
                android.app.AlertDialog.Builder(G.AppContextHolder.currentContext)
            Log.i("log1", "Font_Size_Dialog2 font_size=$font_size")
            builder.setTitle("تنظیمات اندازه فونت نمایش")
            builder.setCancelable(false)
            // Picking an item only records 1 or 2 in pr_font_size, and nothing is saved until the
            // positive button. If the user confirms without touching the list, font_size takes
            // whatever pr_font_size already held.
            builder.setSingleChoiceItems(
                items,
                font_size - 1
            ) { dialog, which -> Log.i("log1", "Font_Size_Dialog3 which=$which")
                when (which) {
                    0 -> pr_font_size = 1
                    1 -> pr_font_size = 2
                }
            }
            builder.setPositiveButton("تایید") { dialog, which ->

                font_size = pr_font_size
                // The new size is saved together with every other field, after check_var has
                // settled any state at 2.
                Save_dataBase()
                // If the current screen is one of the six listed, it is finished and started again
                // so its layout redraws at the new size. The activity can still start the new one
                // after finish, because it stays a usable context until it is destroyed. Other
                // screens are not restarted.
                if (G.AppContextHolder.currentActivity == Chang_sms.chang_sms_acActivity) {
                    val intent = Intent(
                        G.AppContextHolder.currentActivity,
                        Chang_sms::class.java
                    )
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
                if (G.AppContextHolder.currentActivity == Setting_Activity.setting_Activity_Activity) {
                    val intent = Intent(
                        G.AppContextHolder.currentActivity,
                        Setting_Activity::class.java
                    )
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
                if (G.AppContextHolder.currentActivity == MainActivity.mainActivity_Activity) {
                    val intent = Intent(G.AppContextHolder.currentActivity,
                        MainActivity::class.java)
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
                if (G.AppContextHolder.currentActivity == WZoneActivity.wzone_Activity) {
                    val intent = Intent(G.AppContextHolder.currentActivity,
                        WZoneActivity::class.java)
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
                if (G.AppContextHolder.currentActivity == ZoneActivity.zone_Activity) {
                    val intent = Intent(G.AppContextHolder.currentActivity,
                        ZoneActivity::class.java)
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
                if (G.AppContextHolder.currentActivity == LockActivity.lock_Activity) {
                    val intent = Intent(G.AppContextHolder.currentActivity,
                        LockActivity::class.java)
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }

        /**
         * Picks a context that matches the current screen, falling back to
         * MainActivity.context_home, and shows a simple information dialog. con!! throws if the
         * chosen context is null.
         */
        @JvmStatic
        fun About_Me() {
            var con: Context? = MainActivity.context_home
            if (G.AppContextHolder.currentActivity == MainActivity.mainActivity_Activity) {
                con = MainActivity.mainActivity_Context
            }
            if (G.AppContextHolder.currentActivity == Chang_sms.chang_sms_acActivity) {
                con = Chang_sms.chang_sms_conContext
            }
            if (G.AppContextHolder.currentActivity == Setting_Activity.setting_Activity_Activity) {
                con = Setting_Activity.setting_Activity_conContext
            }
            if (G.AppContextHolder.currentActivity == Help_Activity.help_Activity_Activity) {
                con = Help_Activity.help_Activity_Context
            }
            val builder = AlertDialog.Builder(con!!)
            builder.setIcon(android.R.drawable.ic_dialog_info)
            builder.setTitle("گروه صنعتی نمونه")
            builder.setMessage("www.company.example")
            builder.create().show()
        }

        /**
         * Builds a transparent, undimmed dialog from R.layout.menusetting, sizes its nine labels
         * by font_size, and wires nine icons to screens or dialogs. Tapping an icon does not
         * dismiss the menu; only an outside tap closes it.
         */
        @JvmStatic
        fun menu_setting() {
            val dialog = Dialog(
                G.AppContextHolder.currentActivity!!,
                R.style.Theme_YourApp_TransparentDialog
            )
            dialog.setContentView(R.layout.menusetting)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Clearing FLAG_DIM_BEHIND and setting dimAmount to 0 below both keep the screen
            // behind the menu undimmed.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog.setCanceledOnTouchOutside(true)
            val lp: WindowManager.LayoutParams = dialog.window!!.attributes
            lp.dimAmount = 0f
            dialog.window!!.attributes = lp
            // Each view is cast with as. If the layout lacks one of these ids, findViewById
            // returns null and the cast throws before the dialog is shown.
            val settingsms = dialog.findViewById<View>(R.id.settingsms) as ImageView
            val optionsms = dialog.findViewById<View>(R.id.optionsms) as ImageView
            val aboutsms = dialog.findViewById<View>(R.id.aboutsms) as ImageView
            val helpsms = dialog.findViewById<View>(R.id.helpsms) as ImageView
            val progsms = dialog.findViewById<View>(R.id.progsms) as ImageView
            val fontsizesms = dialog.findViewById<View>(R.id.fontsizesms) as ImageView
            val SettingSecurityPanle1 = dialog.findViewById<View>(R.id.SettingSecurityPanle) as ImageView
            val passapk1 = dialog.findViewById<View>(R.id.passapk) as ImageView
            val smsSave1 = dialog.findViewById<View>(R.id.smsSave) as ImageView

            val textViewMenuS1 = dialog.findViewById<View>(R.id.textViewMenuS1) as TextView
            val textViewMenuS2 = dialog.findViewById<View>(R.id.textViewMenuS2) as TextView
            val textViewMenuS3 = dialog.findViewById<View>(R.id.textViewMenuS3) as TextView
            val textViewMenuS4 = dialog.findViewById<View>(R.id.textViewMenuS4) as TextView
            val textViewMenuS5 = dialog.findViewById<View>(R.id.textViewMenuS5) as TextView
            val textViewMenuS6 = dialog.findViewById<View>(R.id.textViewMenuS6) as TextView
            val textViewMenuS7 = dialog.findViewById<View>(R.id.textViewMenuS7) as TextView
            val textViewMenuS8 = dialog.findViewById<View>(R.id.textViewMenuS8) as TextView
            val textViewMenuS10= dialog.findViewById<View>(R.id.textViewMenuS10) as TextView


            // font_size 2 sets the labels to 18 sp and any other value to 15 sp.
            if (font_size == 2) {
                Log.i("log1", "font size 22")
                textViewMenuS1.setTextSize(18f)
                textViewMenuS2.setTextSize(18f)
                textViewMenuS3.setTextSize(18f)
                textViewMenuS4.setTextSize(18f)
                textViewMenuS5.setTextSize(18f)
                textViewMenuS6.setTextSize(18f)
                textViewMenuS7.setTextSize(18f)
                textViewMenuS8.setTextSize(18f)
                textViewMenuS10.setTextSize(18f)

            } else {
                textViewMenuS1.setTextSize(15f)
                textViewMenuS2.setTextSize(15f)
                textViewMenuS3.setTextSize(15f)
                textViewMenuS4.setTextSize(15f)
                textViewMenuS5.setTextSize(15f)
                textViewMenuS6.setTextSize(15f)
                textViewMenuS7.setTextSize(15f)
                textViewMenuS8.setTextSize(15f)
                textViewMenuS10.setTextSize(15f)
            }

            dialog.setTitle("تنظیمات")
            Log.i("log1", "menu_setting ")

            // Each listener reads G.AppContextHolder.currentActivity when it is clicked, not when
            // the menu was built, so it starts the new screen from whichever activity is current
            // at that moment.
            settingsms.setOnClickListener {
                val intent = Intent(
                    G.AppContextHolder.currentActivity,
                    Setting_Activity::class.java
                )
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }

            optionsms.setOnClickListener {
                val intent =
                    Intent(G.AppContextHolder.currentActivity, Chang_sms::class.java)
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }
            aboutsms.setOnClickListener { About_Me() }
            helpsms.setOnClickListener {
                val intent = Intent(
                    G.AppContextHolder.currentActivity,
                    Help_Activity::class.java
                )
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }

            progsms.setOnClickListener {
                val intent = Intent(
                    G.AppContextHolder.currentActivity,
                    ProgActivity::class.java
                )
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }
            // Font_Size_Dialog reloads the row, so the list shows the stored size even if
            // font_size was changed in memory since.
            fontsizesms.setOnClickListener{
                Log.i("log1", "Font_Size_Dialog ")
                Font_Size_Dialog()
            }
            SettingSecurityPanle1.setOnClickListener{
                val intent =
                    Intent(G.AppContextHolder.currentActivity, Setting_sys::class.java)
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }
            // Change_pass_sys opens a second dialog on top of this menu; the menu itself stays
            // open.
            passapk1.setOnClickListener{
                Change_pass_sys()
            }
            smsSave1.setOnClickListener{
                val intent = Intent(
                    G.AppContextHolder.currentActivity,
                    SaveSmsActivity::class.java
                )
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }

            dialog.show()
        }
        /**
         * Asks for a remote number and sends one command that uses it. The dialog clears its input
         * on open, and an invalid entry keeps it open with an empty field.
         */
        @JvmStatic
        fun menu_remoting() {
            val dialog = Dialog(G.AppContextHolder.currentActivity!!)
            dialog.setContentView(R.layout.menuremot)
            val menuremot = dialog.findViewById<View>(R.id.menu_remot) as ImageView
            val editText = dialog.findViewById<View>(R.id.remot_EditText) as EditText
            editText.setText("")
            dialog.setTitle("حذف ریموت")
            Log.i("log1", "menu_setting ")
            menuremot.setOnClickListener {
                num_remot = editText.text.toString()
                // Non-numeric or empty input counts as out of range
                val remotNumber = num_remot!!.toIntOrNull() ?: 0
                // Only 1 to 60 is accepted. For example, "12" sends "*" + pass_sys + "*remot12",
                // while "0", "61", "abc" or an empty field clear the input and send nothing. The
                // text is sent as typed, so "007" passes as 7 but goes out as "remot007".
                if (remotNumber > 0 && remotNumber < 61) {
                    HelperSms.sendSms(
                        phon_number,
                        "*" + pass_sys + "*remot" + num_remot)
                    // The dialog closes before check_stage, which then paints any state at 2 and
                    // starts the wait dialog if notNum is 0.
                    dialog.cancel()
                    check_stage()
                } else {
                    editText.setText("")
                }
            }
            dialog.show()
        }


        /**
         * Lets the user turn the entry password on or off and change it. The switch state is kept
         * in the default SharedPreferences under "Switch_pass", and the password itself is written
         * to row 1 of Data_Security_Sms.
         */
        fun Change_pass_sys() {
            val dialog = Dialog(G.AppContextHolder.currentActivity!!, R.style.Theme_YourApp_TransparentDialog).apply {
                setContentView(R.layout.changepassword)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setCanceledOnTouchOutside(true)
                window!!.attributes = window!!.attributes.apply { dimAmount = 0.0f }
            }

            val ImageSwitchPass = dialog.findViewById(R.id.ImageSwitchPassBt) as ImageView
            val ImageEnterChangPass = dialog.findViewById(R.id.ImageViewEnterChangPass) as ImageView
            val EditTextOldPass = dialog.findViewById(R.id.EditTextOldPass) as EditText
            val EditTextNewPass = dialog.findViewById(R.id.EditTextNewPass) as EditText
            val EditTextConfPass = dialog.findViewById(R.id.EditTextConfPass) as EditText

            dialog.setTitle("تغییر رمز ورود")
            Log.i("log1", "menu_setting ")

            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(G.AppContextHolder.context!!)

            // Switch_pass is stored as a string and parsed with toInt, so a stored value that is
            // not a whole number throws here. The value 1 means the password step is on; anything
            // else means off.
            var switchPass = preferences.getString("Switch_pass", "0").toString().toInt()

            if (switchPass == 1) ImageSwitchPass.setImageResource(R.drawable.switchon) else ImageSwitchPass.setImageResource(R.drawable.switchoff)

            // Each tap flips switchPass between 0 and 1, updates the image and saves the new value
            // with apply, which writes in the background. Both listeners share the same local
            // switchPass, so the Enter button sees the latest flip.
            ImageSwitchPass.setOnClickListener {
                if (switchPass == 1) {
                    switchPass = 0
                    ImageSwitchPass.setImageResource(R.drawable.switchoff)
                } else {
                    switchPass = 1
                    ImageSwitchPass.setImageResource(R.drawable.switchon)
                }

                val editor: SharedPreferences.Editor = preferences.edit()
                editor.putString("Switch_pass", switchPass.toString())
                editor.apply()
            }

            ImageEnterChangPass.setOnClickListener {
                // When the switch is off, Enter does nothing. Otherwise the old entry must equal
                // pass, and the new entry must equal the confirm entry. Example: with pass "ab",
                // entries "ab", "cd", "cd" save "cd", but "ab", "cd", "ce" clears all three
                // fields. Two empty new fields also match and set an empty password.
                if (switchPass == 1) {
                    num_pass1 = EditTextOldPass.text.toString()
                    num_pass2 = EditTextNewPass.text.toString()
                    num_pass3 = EditTextConfPass.text.toString()

                    // num_pass1 is built from the field text, so it is never null. A null pass
                    // therefore never matches.
                    if (num_pass1.equals(pass)) {
                        if (num_pass2.equals(num_pass3)) {
                            pass = num_pass3
                            // The new password is passed as a bound argument and written to row 1,
                            // whatever home_counter is. pass in memory is updated first, so the
                            // next Save_dataBase also writes it to row home_counter+1.
                            G.AppContextHolder.database?.execSQL("UPDATE Data_Security_Sms SET  pass=? WHERE Data_id==1 ", arrayOf<Any?>(pass))
                            Toast.makeText(
                                G.AppContextHolder.context,
                                Html.fromHtml(
                                    if (font_size == 2) {
                                        "<big>رمز ورود ذخیره شد</big>"
                                    } else {
                                        "رمز ورود ذخیره شد"
                                    }, Html.FROM_HTML_MODE_LEGACY
                                ), Toast.LENGTH_LONG
                            ).show()

                            dialog.cancel()
                        } else {
                            Toast.makeText(
                                G.AppContextHolder.context,
                                Html.fromHtml(
                                    if (font_size == 2) {
                                        "<big>رمز ورود اول و دوم یکسان نیست</big>"
                                    } else {
                                        "رمز ورود اول و دوم یکسان نیست"
                                    }, Html.FROM_HTML_MODE_LEGACY
                                ), Toast.LENGTH_LONG
                            ).show()
                            EditTextOldPass.setText("")
                            EditTextNewPass.setText("")
                            EditTextConfPass.setText("")
                        }
                    } else {
                        EditTextOldPass.setText("")
                        EditTextNewPass.setText("")
                        EditTextConfPass.setText("")
                        Toast.makeText(
                            G.AppContextHolder.context,
                            Html.fromHtml(
                                if (font_size == 2) {
                                    "<big>رمز ورود اشتباه است</big>"
                                } else {
                                    "رمز ورود اشتباه است"
                                }, Html.FROM_HTML_MODE_LEGACY
                            ), Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            dialog.show()
        }


        /**
         * Three buttons each send one command for the relay number typed beside them: "*" +
         * pass_sys + "*ws" + n + "*on", "*off" or "*mom". For example, n = 45 with "on" sends "*"
         * + pass_sys + "*ws45*on". After a send, the dialog closes and check_stage runs.
         */
        fun Wlock_Relay() {
            val dialog = Dialog(G.AppContextHolder.currentActivity!!).apply {
                setContentView(R.layout.menuwlock)
            }

            val ImageWlockActive = dialog.findViewById(R.id.menu_WlockActive) as ImageView
            val ImageWlockUnActive = dialog.findViewById(R.id.menu_WlockUnActive) as ImageView
            val ImageWlockMomActive = dialog.findViewById(R.id.menu_WlockMomActive) as ImageView
            val EditTextWlockActive = dialog.findViewById(R.id.WLockActive_EditText) as EditText

            val title_1: TextView = dialog.findViewById(R.id.textViewMenuL1)
            val title_2: TextView = dialog.findViewById(R.id.textViewMenuL2)
            val title_3: TextView = dialog.findViewById(R.id.textViewMenuL3)

            val EditTextWlockUnActive = dialog.findViewById(R.id.WLockUnActive_EditText) as EditText
            val EditTextWlockMomActive = dialog.findViewById(R.id.WLockMomActive_EditText) as EditText

            // font_size 2 sets the three titles to 22 sp and any other value to 19 sp.
            if (font_size == 2) {
                Log.i("log1", "font size 22")
                title_1.textSize = 22f
                title_2.textSize = 22f
                title_3.textSize = 22f
            } else {
                val fontSize = 19f
                title_1.textSize = fontSize
                title_2.textSize = fontSize
                title_3.textSize = fontSize
            }

            EditTextWlockActive.setText("")
            EditTextWlockUnActive.setText("")

            dialog.setTitle("رله وایرلس")
            Log.i("log1", "menu_setting ")

            ImageWlockActive.setOnClickListener {
                num_relay = EditTextWlockActive.text.toString()
                // An empty field is ignored and keeps the dialog open. Non-empty text is parsed
                // with toInt, not toIntOrNull as in menu_remoting. A number outside 1 to 120
                // clears the field and sends nothing.
                if (num_relay != "" && num_relay != null) {
                    if (num_relay!!.toInt() > 0 && num_relay!!.toInt() < 121) {
                        HelperSms.sendSms(phon_number, "*" + pass_sys + "*ws" + num_relay + "*on")
                        dialog.cancel()
                        check_stage()
                    } else {
                        EditTextWlockActive.setText("")
                    }
                }
            }

            ImageWlockUnActive.setOnClickListener {
                num_relay = EditTextWlockUnActive.text.toString()
                if (num_relay != "" && num_relay != null) {
                    if (num_relay!!.toInt() > 0 && num_relay!!.toInt() < 121) {
                        HelperSms.sendSms(phon_number, "*" + pass_sys + "*ws" + num_relay + "*off")
                        dialog.cancel()
                        check_stage()
                    } else {
                        EditTextWlockUnActive.setText("")
                    }
                }
            }

            ImageWlockMomActive.setOnClickListener {
                num_relay = EditTextWlockMomActive.text.toString()
                if (num_relay != "" && num_relay != null) {
                    if (num_relay!!.toInt() > 0 && num_relay!!.toInt() < 121) {
                        HelperSms.sendSms(phon_number, "*" + pass_sys + "*ws" + num_relay + "*mom")
                        dialog.cancel()
                        check_stage()
                    } else {
                        EditTextWlockMomActive.setText("")
                    }
                }
            }

            dialog.show()
        }


        /**
         * This is the gate for entering the app. With Switch_pass 1 it shows a password dialog and
         * sets flag_pass to 1 only on a match; otherwise it sets flag_pass to 1 at once. In the
         * dialog case, flag_pass changes when the user presses Enter, not when this method
         * returns, so a caller must check the flag later.
         */
        fun pass_sys() {
            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(G.AppContextHolder.context!!)
            val switchPass = preferences.getString("Switch_pass", "0").toString().toInt()

            if (switchPass == 1) {
                Log.i("log1", "pass_sys ")

                val dialog = Dialog(G.AppContextHolder.currentActivity!!).apply {
                    setContentView(R.layout.password)
                }

                val ImageEnterPass = dialog.findViewById(R.id.ImageViewEnterPass) as ImageView
                val EditTextpass = dialog.findViewById(R.id.pass_EditText) as EditText
                dialog.setTitle("رمز ورود")
                Log.i("log1", "menu_setting ")
                EditTextpass.textSize = 48f

                ImageEnterPass.setOnClickListener {
                    // The stored password is read again from row 1 on each press, so a change
                    // saved by Change_pass_sys takes effect at once. If row 1 is missing, pass
                    // keeps its earlier value. The database must be open, because it is used
                    // through !!.
                    val cursor: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==1", null)
                    while (cursor.moveToNext()) {
                        pass = cursor.getString(Math.abs(cursor.getColumnIndex("pass")))
                    }

                    num_pass = EditTextpass.text.toString()

                    // A wrong entry only clears the field and leaves the dialog open for another
                    // try.
                    if (num_pass.equals(pass)) {
                        flag_pass = 1
                        dialog.cancel()
                    } else {
                        EditTextpass.setText("")
                    }
                }

                dialog.show()
            } else {
                flag_pass = 1
            }
        }

        /**
         * Asks for one permission only when it is not already granted. If it is granted, nothing
         * happens and no result callback follows. Otherwise the answer arrives in the current
         * activity's onRequestPermissionsResult with permRequestCode, and only
         * MainActivity.REQUEST_CODE_PERMISSION triggers the SMS retry there.
         */
        fun requestPermission(permission: String, permRequestCode: Int) {
            if (ContextCompat.checkSelfPermission(G.AppContextHolder.context!!, permission) != PackageManager.PERMISSION_GRANTED) {
                // requestPermissions
                ActivityCompat.requestPermissions(G.AppContextHolder.currentActivity!!, arrayOf(permission), permRequestCode)
            }
        }
    }

}
