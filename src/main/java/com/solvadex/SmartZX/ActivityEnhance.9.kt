package com.solvadex.SmartZX

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class ActivityEnhance : AppCompatActivity() {

    companion object {

        /**
         * Clamps home_counter to 0..9 before the label is refreshed, so -3 becomes 0 and 12
         * becomes 9. text_PanelChoose must already be set, or the `!!` throws.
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
         * Shows a dialog the user cannot cancel until notNum becomes nonzero. It returns at once
         * and does not wait. G.AppContextHolder.currentContext must be non-null when this is
         * called.
         */
        fun WaitProgressDialog() {
            Log.i("log1", "WaitProgressDialog")
            val mAlertDialogBuilder = AlertDialog.Builder(G.AppContextHolder.currentContext!!)
            val alertdialog = mAlertDialogBuilder.create()

            alertdialog.setTitle("لطفا تا دریافت نتیجه کمی صبر نمایید       ")
            // With cancelling disabled, the dialog can only be closed by the dismiss posted after
            // notNum changes.
            alertdialog.setCancelable(false)

            // counter shared with the waiting thread
            var waitSeconds = 0
            // The one-second polling runs on its own thread so the main thread never blocks. show
            // and dismiss are posted to the main looper because dialog views must be touched on
            // the UI thread.
            object : Thread() {
                override fun run() {
                    val mainHandler = Handler(Looper.getMainLooper())
                    // show is posted before the loop starts, and the main looper runs posts in
                    // order, so dismiss can never run before show.
                    mainHandler.post { alertdialog.show() }
                    // There is no timeout. The loop ends only when notNum is set to a nonzero
                    // value elsewhere. If it is already nonzero, the dialog is shown and then
                    // dismissed right away.
                    while (notNum == 0) {
                        Thread.sleep(1000)
                        // Counts whole seconds waited, so it is 3 after three sleeps.
                        waitSeconds++
                    }
                    mainHandler.post { alertdialog.dismiss() }
                }
            }.start()

            // This line is reached right after the thread starts, while the dialog may still be
            // open.
            Log.i("log1", "WaitProgressDialog end")
        }


        /**
         * Repaints icons only for the screen currently in front, found by comparing
         * currentActivity against each screen's stored reference. A state of 2 selects the
         * matching "p" drawable, and null image views are skipped. If notNum is 0, it ends by
         * opening the wait dialog.
         */
        fun check_stage()
        {
            Log.i("log1", "check_stage:status_SmsReceiver=" + SmsReceiver.status_SmsReceiver)

            if (G.AppContextHolder.currentActivity == MainActivity.mainActivity_Activity) {
                if (state_ImagePw == 2 && imagePw != null) imagePw!!.setImageResource(R.drawable.pw_on_p)
                // Unlike the other icons, the charging and update icons are always reset to one of
                // two drawables, whatever their state.
                if (state_ImageCharging == 1 && imageCharging != null) {
                    imageCharging!!.setImageResource(R.drawable.sms_remain_r)
                } else if (imageCharging != null) imageCharging!!.setImageResource(R.drawable.sms_remain_b)

                if (state_ImageUpdate == 1 && imageUpdate != null) {
                    imageUpdate!!.setImageResource(R.drawable.updatep)
                } else if (imageUpdate != null) imageUpdate!!.setImageResource(R.drawable.updateb)

                // The lamp icon follows state_ImageLock1.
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

            // ZoneActivity shows zones 1–8 and ZoneActivity2 shows zones 9–16. The wireless
            // screens split 1–10, 11–20 and 21–30 the same way.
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

                // The MLock row reuses the same lock1p..lock8p drawables as the Lock row.
                if (state_ImageMLock1 == 2 && imageMLock1 != null) imageMLock1!!.setImageResource(R.drawable.lock1p)
                if (state_ImageMLock2 == 2 && imageMLock2 != null) imageMLock2!!.setImageResource(R.drawable.lock2p)
                if (state_ImageMLock3 == 2 && imageMLock3 != null) imageMLock3!!.setImageResource(R.drawable.lock3p)
                if (state_ImageMLock4 == 2 && imageMLock4 != null) imageMLock4!!.setImageResource(R.drawable.lock4p)
                if (state_ImageMLock5 == 2 && imageMLock5 != null) imageMLock5!!.setImageResource(R.drawable.lock5p)
                if (state_ImageMLock6 == 2 && imageMLock6 != null) imageMLock6!!.setImageResource(R.drawable.lock6p)
                if (state_ImageMLock7 == 2 && imageMLock7 != null) imageMLock7!!.setImageResource(R.drawable.lock7p)
                if (state_ImageMLock8 == 2 && imageMLock8 != null) imageMLock8!!.setImageResource(R.drawable.lock8p)
            }
            // This runs after the repaint, so the icons update before the dialog appears. Each
            // call while notNum is 0 starts another thread and another dialog.
            if (notNum == 0) WaitProgressDialog()
        }
    }
}
