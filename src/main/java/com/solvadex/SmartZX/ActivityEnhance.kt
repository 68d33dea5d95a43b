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


/**
 * The suppressions only silence lint for this file and change nothing at run time; a suppressed
 * warning here may still point at a real problem.
 */
@Suppress("NAME_SHADOWING","SENSELESS_COMPARISON", "RedundantSamConstructor", "SpellCheckingInspection",
    "UnusedEquals", "DEPRECATION"
)
/**
 * Screen whose state lives almost entirely in the companion object, so every instance reads and
 * writes the same fields.
 */
class ActivityEnhance : AppCompatActivity() {

    /**
     * state_activity is cleared before the database is saved, so it already reads false while
     * Save_dataBase runs.
     */
    override fun onPause() {
        Log.i("log1","start onPause")
        state_activity = false

        Save_dataBase()

        Log.i("log1","end onPause")
        super.onPause()
    }

    /**
     * Plays the bundled Alarm.mp3 once. If setup fails with one of the three caught exceptions,
     * the trace is printed and no sound plays. Any other exception propagates to the caller.
     */
    fun PlayTone(){
        try {
            val mediaPlayer = MediaPlayer()
            // An asset file descriptor can point into the package file as a whole, so the start
            // offset and length below are needed to select just this asset.
            val descriptor = assets.openFd("Alarm.mp3")
            mediaPlayer.setDataSource(
                descriptor.fileDescriptor,
                descriptor.startOffset,
                descriptor.length
            )
            // Closing the descriptor here is allowed because setDataSource has already taken what
            // it needs from it.
            descriptor.close()
            // prepare() is synchronous, so it blocks the calling thread until the file is ready.
            // Here that is the onResume thread.
            mediaPlayer.prepare()
            mediaPlayer.start()
        }


        catch ( e1:IllegalArgumentException) {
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
     * Order matters here: the holders and smsManager are refreshed before anything that may use
     * them, and state_activity turns true only after the pending message has been handled.
     */
    override fun onResume() {

        // These are reassigned on every resume, so they always refer to the most recently resumed
        // activity.
        G.AppContextHolder.notificationManager = getSystemService(NotificationManager::class.java)
        G.AppContextHolder.currentContext = this
        G.AppContextHolder.currentActivity = this

        smsManager = getSystemService(SmsManager::class.java)
        G.AppContextHolder.largeIconBitmap = BitmapFactory.decodeResource(resources, R.drawable.logo)

        // Only the value 1 shows the "on" image; every other value, including 0, shows "off". If
        // ImageSwithBt is null, the image is left unchanged.
        if (Enable_subpage == 1) {
            ImageSwithBt?.setImageResource(R.drawable.switchon)
        }
        else
        {
            ImageSwithBt?.setImageResource(R.drawable.switchoff)
        }


        // Enable_subpage is reset right after it is read. The "on" image therefore appears on a
        // later resume only if the flag is set to 1 again.
        Enable_subpage = 0

        Log.i("log1","onResume switch_database")
        Log.i("log1","onResume Open_dataBase")
        // The database is opened before the panel text and receiver stage are refreshed.
        Open_dataBase()

        Log.i("log1","onResume switch_Text_Panel")
        switch_Text_Panel()
        Log.i("log1","onResume check_stage_reciver")
        check_stage_reciver()



        Log.i("log1","check_stage_reciver end")
        val diplay_massage = SmsReceiver.diplay_massage
        Log.i("log1","check_stage_reciver endd")

        // The message is shown once and then cleared, so the next resume does not show it again.
        if (diplay_massage != "") {

            Log.i("log1","SmsReceiver.status_SmsReceiver0")
            Display_massage_Dialog(SmsReceiver.diplay_massage)
            SmsReceiver.diplay_massage=""
            Log.i("log1","SmsReceiver.status_SmsReceiver1")
        }
        Log.i("log1","check_stage_reciver end2")
        // status_SmsReceiver is set back to false on every resume, whether or not a message was
        // displayed.
        SmsReceiver.status_SmsReceiver = false

        state_activity = true

        // flag_play works as a one-shot: the tone plays once, then the flag goes back to 0.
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
     * Companion fields are static. They survive activity recreation within the same process and
     * return to the initial values below only when the process restarts.
     */
    companion object {

        /**
         * Each State_ field has a PState_ partner with the same suffix, except State_Image_Total.
         * Keep the pairs in step when adding or removing an index.
         */
        internal var PState_ImageZ1: Int=0
        internal var State_ImageZ1: Int=0
        internal var PState_ImageMLock1: Int=0
        internal var State_ImageMLock1: Int=0
        internal var PState_ImageLock1: Int=0
        internal var State_ImageLock1: Int=0

        /**
         * Index ranges in these groups: Z is 1 to 16, ZW is 1 to 30, MLock and Lock are 1 to 8.
         * The view and string groups further down use the same ranges.
         */
        internal var PState_ImageZ10: Int=0
        internal var PState_ImageZ11: Int=0
        internal var PState_ImageZ12: Int=0
        internal var PState_ImageZ13: Int=0
        internal var PState_ImageZ14: Int=0
        internal var PState_ImageZ15: Int=0
        internal var PState_ImageZ16: Int=0
        internal var PState_ImageZ2: Int=0
        internal var PState_ImageZ3: Int=0
        internal var PState_ImageZ4: Int=0
        internal var PState_ImageZ5: Int=0
        internal var PState_ImageZ6: Int=0
        internal var PState_ImageZ7: Int=0
        internal var PState_ImageZ8: Int=0
        internal var PState_ImageZ9: Int=0
        internal var PState_ImageMLock2: Int=0
        internal var PState_ImageMLock3: Int=0
        internal var PState_ImageMLock4: Int=0
        internal var PState_ImageMLock5: Int=0
        internal var PState_ImageMLock6: Int=0
        internal var PState_ImageMLock7: Int=0
        internal var PState_ImageMLock8: Int=0
        internal var PState_ImageLock2: Int=0
        internal var PState_ImageLock3: Int=0
        internal var PState_ImageLock4: Int=0
        internal var PState_ImageLock5: Int=0
        internal var PState_ImageLock6: Int=0
        internal var PState_ImageLock7: Int=0
        internal var PState_ImageLock8: Int=0
        internal var PState_ImagePw: Int=0


        internal var State_ImageZ10: Int=0
        internal var State_ImageZ11: Int=0
        internal var State_ImageZ12: Int=0
        internal var State_ImageZ13: Int=0
        internal var State_ImageZ14: Int=0
        internal var State_ImageZ15: Int=0
        internal var State_ImageZ16: Int=0
        internal var State_ImageZ2: Int=0
        internal var State_ImageZ3: Int=0
        internal var State_ImageZ4: Int=0
        internal var State_ImageZ5: Int=0
        internal var State_ImageZ6: Int=0
        internal var State_ImageZ7: Int=0
        internal var State_ImageZ8: Int=0
        internal var State_ImageZ9: Int=0
        internal var State_ImageMLock2: Int=0
        internal var State_ImageMLock3: Int=0
        internal var State_ImageMLock4: Int=0
        internal var State_ImageMLock5: Int=0
        internal var State_ImageMLock6: Int=0
        internal var State_ImageMLock7: Int=0
        internal var State_ImageMLock8: Int=0
        internal var State_ImageLock2: Int=0
        internal var State_ImageLock3: Int=0
        internal var State_ImageLock4: Int=0
        internal var State_ImageLock5: Int=0
        internal var State_ImageLock6: Int=0
        internal var State_ImageLock7: Int=0
        internal var State_ImageLock8: Int=0

        internal var State_ImagePw: Int=0
        internal var State_Image_Total: Int=0

        internal var PState_ImageZW1: Int=0
        internal var PState_ImageZW2: Int=0
        internal var PState_ImageZW3: Int=0
        internal var PState_ImageZW4: Int=0
        internal var PState_ImageZW5: Int=0
        internal var PState_ImageZW6: Int=0
        internal var PState_ImageZW7: Int=0
        internal var PState_ImageZW8: Int=0
        internal var PState_ImageZW9: Int=0
        internal var PState_ImageZW10: Int=0
        internal var PState_ImageZW11: Int=0
        internal var PState_ImageZW12: Int=0
        internal var PState_ImageZW13: Int=0
        internal var PState_ImageZW14: Int=0
        internal var PState_ImageZW15: Int=0
        internal var PState_ImageZW16: Int=0
        internal var PState_ImageZW17: Int=0
        internal var PState_ImageZW18: Int=0
        internal var PState_ImageZW19: Int=0
        internal var PState_ImageZW20: Int=0
        internal var PState_ImageZW21: Int=0
        internal var PState_ImageZW22: Int=0
        internal var PState_ImageZW23: Int=0
        internal var PState_ImageZW24: Int=0
        internal var PState_ImageZW25: Int=0
        internal var PState_ImageZW26: Int=0
        internal var PState_ImageZW27: Int=0
        internal var PState_ImageZW28: Int=0
        internal var PState_ImageZW29: Int=0
        internal var PState_ImageZW30: Int=0

        internal var State_ImageZW1: Int=0
        internal var State_ImageZW2: Int=0
        internal var State_ImageZW3: Int=0
        internal var State_ImageZW4: Int=0
        internal var State_ImageZW5: Int=0
        internal var State_ImageZW6: Int=0
        internal var State_ImageZW7: Int=0
        internal var State_ImageZW8: Int=0
        internal var State_ImageZW9: Int=0
        internal var State_ImageZW10: Int=0
        internal var State_ImageZW11: Int=0
        internal var State_ImageZW12: Int=0
        internal var State_ImageZW13: Int=0
        internal var State_ImageZW14: Int=0
        internal var State_ImageZW15: Int=0
        internal var State_ImageZW16: Int=0
        internal var State_ImageZW17: Int=0
        internal var State_ImageZW18: Int=0
        internal var State_ImageZW19: Int=0
        internal var State_ImageZW20: Int=0
        internal var State_ImageZW21: Int=0
        internal var State_ImageZW22: Int=0
        internal var State_ImageZW23: Int=0
        internal var State_ImageZW24: Int=0
        internal var State_ImageZW25: Int=0
        internal var State_ImageZW26: Int=0
        internal var State_ImageZW27: Int=0
        internal var State_ImageZW28: Int=0
        internal var State_ImageZW29: Int=0
        internal var State_ImageZW30: Int=0

        internal var State_ImageCharging: Int=0
        internal var PState_ImageCharging: Int=0
        internal var PState_ImageUpdate: Int=0
        internal var State_ImageUpdate: Int=0



        /**
         * These views are held statically, so they stay set after the activity is destroyed until
         * they are reassigned. Each one is null until it is assigned.
         */
        var ImageZone: ImageView? = null
        var ImageZW1: ImageView? = null
        var ImageZW2: ImageView? = null
        var ImageZW3: ImageView? = null
        var ImageZW4: ImageView? = null
        var ImageZW5: ImageView? = null
        var ImageZW6: ImageView? = null
        var ImageZW7: ImageView? = null
        var ImageZW8: ImageView? = null
        var ImageZW9: ImageView? = null
        var ImageZW10: ImageView? = null
        var ImageZW11: ImageView? = null
        var ImageZW12: ImageView? = null
        var ImageZW13: ImageView? = null
        var ImageZW14: ImageView? = null
        var ImageZW15: ImageView? = null
        var ImageZW16: ImageView? = null
        var ImageZW17: ImageView? = null
        var ImageZW18: ImageView? = null
        var ImageZW19: ImageView? = null
        var ImageZW20: ImageView? = null
        var ImageZW21: ImageView? = null
        var ImageZW22: ImageView? = null
        var ImageZW23: ImageView? = null
        var ImageZW24: ImageView? = null
        var ImageZW25: ImageView? = null
        var ImageZW26: ImageView? = null
        var ImageZW27: ImageView? = null
        var ImageZW28: ImageView? = null
        var ImageZW29: ImageView? = null
        var ImageZW30: ImageView? = null

        var ImageZ1: ImageView? = null
        var ImageZ2: ImageView? = null
        var ImageZ3: ImageView? = null
        var ImageZ4: ImageView? = null
        var ImageZ5: ImageView? = null
        var ImageZ6: ImageView? = null
        var ImageZ7: ImageView? = null
        var ImageZ8: ImageView? = null
        var ImageZ9: ImageView? = null
        var ImageZ10: ImageView? = null
        var ImageZ11: ImageView? = null
        var ImageZ12: ImageView? = null
        var ImageZ13: ImageView? = null
        var ImageZ14: ImageView? = null
        var ImageZ15: ImageView? = null
        var ImageZ16: ImageView? = null

        var ImageMLock1: ImageView? = null
        var ImageMLock2: ImageView? = null
        var ImageMLock3: ImageView? = null
        var ImageMLock4: ImageView? = null

        var ImageMLock5: ImageView? = null
        var ImageMLock6: ImageView? = null
        var ImageMLock7: ImageView? = null
        var ImageMLock8: ImageView? = null

        var ImageLock1: ImageView? = null
        var ImageLock2: ImageView? = null
        var ImageLock3: ImageView? = null
        var ImageLock4: ImageView? = null

        var ImageLock5: ImageView? = null
        var ImageLock6: ImageView? = null
        var ImageLock7: ImageView? = null
        var ImageLock8: ImageView? = null

        var ImagePw: ImageView? = null
        var ImageLeft: ImageView? = null
        var ImageRight: ImageView? = null
        var ImageLeft2: ImageView? = null
        var ImageRight2: ImageView? = null
        var ImageLeft3: ImageView? = null
        var ImageRight3: ImageView? = null

        var ImageZw_p1_Left: ImageView? = null
        var ImageZw_p1_Right: ImageView? = null


        var ImageZw_p2_Left: ImageView? = null

        var ImageZw_p2_Right: ImageView? = null

        var ImageZw_p3_Left: ImageView? = null
        var ImageZw_p3_Right: ImageView? = null

        var ImageZ_p1_Left: ImageView? = null
        var ImageZ_p1_Right: ImageView? = null


        var ImageZ_p2_Left: ImageView? = null

        var ImageZ_p2_Right: ImageView? = null

        var ImageCharging: ImageView? = null

        var ImageUpdate: ImageView? = null




        /**
         * false from onPause until the end of the pending-message handling in onResume.
         */
        var state_activity: Boolean = false

        var CurrentActivity: Activity? = null
        var context: Context? = null
        var text: TextView? = null

        var Flag_pass: Int=0

        /**
         * Any value other than 1 leaves the tone unplayed.
         */
        var flag_play: Int = 0;

        var font_size: Int=0
        var pr_font_size: Int=0


        var smsManager: SmsManager? = null

        var num_relay: String? = null;
        var NotNum: Int = 0;
        var Num_Sim: Int = 0;
        var num_remot: String? = null;
        var ImageRemote: ImageView? = null
        var ImageSwithBt: ImageView? = null
        var ImageLamp: ImageView? = null

        /**
         * 1 means the switch shows "on" on the next resume; onResume resets it to 0.
         */
        var Enable_subpage:Int=0;

        var pass: String? = null;
        var num_pass: String? = null
        var num_pass1: String? = null
        var num_pass2: String? = null
        var num_pass3: String? = null

        var Phon_number: String? = null;


        /**
         * zn_pm_1 to zn_pm_16 follow the 16 Z indexes.
         */
        var zn_pm_1: String? = null;
        var zn_pm_2: String? = null;
        var zn_pm_3: String? = null;
        var zn_pm_4: String? = null;
        var zn_pm_5: String? = null;
        var zn_pm_6: String? = null;
        var zn_pm_7: String? = null;

        var zn_pm_8: String? = null;
        var zn_pm_9: String? = null;
        var zn_pm_10: String? = null;
        var zn_pm_11: String? = null;
        var zn_pm_12: String? = null;
        var zn_pm_13: String? = null;
        var zn_pm_14: String? = null;
        var zn_pm_15: String? = null;
        var zn_pm_16:String? = null;

        /**
         * zwn_pm_1 to zwn_pm_30 follow the 30 ZW indexes.
         */
        var zwn_pm_1: String? = null;
        var zwn_pm_2: String? = null;
        var zwn_pm_3: String? = null;
        var zwn_pm_4: String? = null;
        var zwn_pm_5: String? = null;
        var zwn_pm_6: String? = null;
        var zwn_pm_7: String? = null;

        var zwn_pm_8: String? = null;
        var zwn_pm_9: String? = null;
        var zwn_pm_10: String? = null;

        var zwn_pm_11: String? = null;
        var zwn_pm_12: String? = null;
        var zwn_pm_13: String? = null;
        var zwn_pm_14: String? = null;
        var zwn_pm_15: String? = null;
        var zwn_pm_16: String? = null;
        var zwn_pm_17: String? = null;

        var zwn_pm_18: String? = null;
        var zwn_pm_19: String? = null;
        var zwn_pm_20: String? = null;

        var zwn_pm_21: String? = null;
        var zwn_pm_22: String? = null;
        var zwn_pm_23: String? = null;
        var zwn_pm_24: String? = null;
        var zwn_pm_25: String? = null;
        var zwn_pm_26: String? = null;
        var zwn_pm_27: String? = null;

        var zwn_pm_28: String? = null;
        var zwn_pm_29: String? = null;
        var zwn_pm_30: String? = null;

        /**
         * sys_pm and sys_pm1 to sys_pm10 give eleven fields in total.
         */
        var sys_pm: String? = null;
        var sys_pm1: String? = null;
        var sys_pm2: String? = null;
        var sys_pm3: String? = null;
        var sys_pm4: String? = null;
        var sys_pm5: String? = null;
        var sys_pm6: String? = null;
        var sys_pm7: String? = null;
        var sys_pm8: String? = null;
        var sys_pm9: String? = null;
        var sys_pm10: String? = null;

        var Text_PanelChoose: TextView? = null;

        /**
         * Each menu constant needs a distinct value, since only the value identifies the item.
         */
        private const val MENU_SETTING = 1
        private const val MENU_Change_pm = 2
        private const val MENU_About = 3
        private const val MENU_Help = 4
        private const val Font_Size = 5

        var Pass_sys: String? = null;
        /**
         * Lock_pm_1 to Lock_pm_8 follow the eight Lock indexes.
         */
        var Lock_pm_1: String? = null;
        var Lock_pm_2: String? = null;
        var Lock_pm_3: String? = null;
        var Lock_pm_4: String? = null;
        var Lock_pm_5: String? = null;
        var Lock_pm_6: String? = null;
        var Lock_pm_7: String? = null;
        var Lock_pm_8: String? = null;

        var home_counter: Int=0


        var ImageLeftPanelChoose: ImageView? = null
        var ImageRightPanelChoose: ImageView? = null
    }

}
