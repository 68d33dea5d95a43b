/*
 * Shows ten wireless zone toggles and switches each one by sending a text command over SMS through
 * HelperSms. Each handler reads its zone's state_ImageZW field, sends an "on" or "off" command,
 * sets the state to 2 and keeps the earlier value in pState_ImageZW, then calls check_stage. These
 * fields, pass_sys, font_size and phon_number come from ActivityEnhance. The companion fields are
 * filled in onCreate, so other code reading them needs an instance to have been created first. The
 * left, right and home handlers start the neighbouring screens.
 */
package com.solvadex.SmartZX

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

class WZoneActivity : ActivityEnhance() {

    companion object {
        /**
         * Holds the most recently created instance as a Context. It stays null until the first
         * onCreate runs.
         */
        var Wzone_Context: Context? = null

        var wzone_Activity: Activity? = null

        var context_home: Context? = null

        var context_Security_Sms: Context? = null

        var textView1: TextView? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wirelesszone)

        // Initialize the current context
        G.AppContextHolder.currentContext = this

        // Set activity and context references
        wzone_Activity = this
        // These assignments run on every onCreate, so each companion reference points at the
        // latest instance.
        Wzone_Context = this
        context_Security_Sms = this

        // Initialize UI elements
        imageZW1 = findViewById<View>(R.id.ImageZW1) as ImageView
        // Each cast throws if the id is missing from wirelesszone or names a view of another type.
        imageZW2 = findViewById<View>(R.id.ImageZW2) as ImageView
        imageZW3 = findViewById<View>(R.id.ImageZW3) as ImageView
        imageZW4 = findViewById<View>(R.id.ImageZW4) as ImageView
        imageZW5 = findViewById<View>(R.id.ImageZW5) as ImageView
        imageZW6 = findViewById<View>(R.id.ImageZW6) as ImageView
        imageZW7 = findViewById<View>(R.id.ImageZW7) as ImageView
        imageZW8 = findViewById<View>(R.id.ImageZW8) as ImageView
        imageZW9 = findViewById<View>(R.id.ImageZW9) as ImageView
        imageZW10 = findViewById<View>(R.id.ImageZW10) as ImageView
        imageZw_p1_Right = findViewById<View>(R.id.imageRight) as ImageView
        imageZw_p1_Left = findViewById<View>(R.id.imageLeft) as ImageView
        // Stored in the companion object, so code outside this activity can reach this label.
        textView1 = findViewById<View>(R.id.TextView1) as TextView

        // Set text size based on font size preference
        if (font_size == 2) {
            // setTextSize(float) takes scaled pixels, so font_size 2 gives 25sp and any other
            // value, such as 1, gives 20sp.
            textView1!!.textSize = 25f
        } else {
            textView1!!.textSize = 20f
        }

        Log.i("log1", "WZoneActivity starting")
    }

    /**
     * The public (View?) signature is the form Android's layout onClick attribute expects, so
     * check the layout before renaming a handler.
     */
    fun OnClikeZW1(v: View?) {
        // State 1 sends "off" and state 0 sends "on". For any other value, including the 2 set
        // here, nothing is sent, so a repeated tap sends nothing until the state is set back
        // elsewhere.
        when (state_ImageZW1) {
            1 -> {
                state_ImageZW1 = 2
                pState_ImageZW1 = 1
                // With pass_sys 1234, the text sent is "*1234*wz1*off".
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz1*off")
            }
            0 -> {
                state_ImageZW1 = 2
                pState_ImageZW1 = 0
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz1*on")
            }
        }
        // Runs in every branch, including when no SMS was sent.
        check_stage()
        // Only the zone 1 handler calls this, after check_stage.
        ActivityEnhance.WaitProgressDialog()
    }

    /**
     * Zones 2 to 10 follow the same pattern as zone 1 but send the SMS before updating the state
     * fields.
     */
    fun OnClikeZW2(v: View?) {
        when (state_ImageZW2) {
            1 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz2*off")
                state_ImageZW2 = 2
                pState_ImageZW2 = 1
            }
            0 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz2*on")
                state_ImageZW2 = 2
                pState_ImageZW2 = 0
            }
        }
        check_stage()
    }

    fun OnClikeZW3(v: View?) {
        when (state_ImageZW3) {
            1 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz3*off")
                state_ImageZW3 = 2
                pState_ImageZW3 = 1
            }
            0 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz3*on")
                state_ImageZW3 = 2
                pState_ImageZW3 = 0
            }
        }
        check_stage()
    }

    fun OnClikeZW4(v: View?) {
        when (state_ImageZW4) {
            1 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz4*off")
                state_ImageZW4 = 2
                pState_ImageZW4 = 1
            }
            0 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz4*on")
                state_ImageZW4 = 2
                pState_ImageZW4 = 0
            }
        }
        check_stage()
    }

    fun OnClikeZW5(v: View?) {
        when (state_ImageZW5) {
            1 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz5*off")
                state_ImageZW5 = 2
                pState_ImageZW5 = 1
            }
            0 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz5*on")
                state_ImageZW5 = 2
                pState_ImageZW5 = 0
            }
        }
        check_stage()
    }

    fun OnClikeZW6(v: View?) {
        when (state_ImageZW6) {
            1 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz6*off")
                state_ImageZW6 = 2
                pState_ImageZW6 = 1
            }
            0 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz6*on")
                state_ImageZW6 = 2
                pState_ImageZW6 = 0
            }
        }
        check_stage()
    }

    fun OnClikeZW7(v: View?) {
        when (state_ImageZW7) {
            1 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz7*off")
                state_ImageZW7 = 2
                pState_ImageZW7 = 1
            }
            0 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz7*on")
                state_ImageZW7 = 2
                pState_ImageZW7 = 0
            }
        }
        check_stage()
    }

    fun OnClikeZW8(v: View?) {
        when (state_ImageZW8) {
            1 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz8*off")
                state_ImageZW8 = 2
                pState_ImageZW8 = 1
            }
            0 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz8*on")
                state_ImageZW8 = 2
                pState_ImageZW8 = 0
            }
        }
        check_stage()
    }

    fun OnClikeZW9(v: View?) {
        when (state_ImageZW9) {
            1 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz9*off")
                state_ImageZW9 = 2
                pState_ImageZW9 = 1
            }
            0 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz9*on")
                state_ImageZW9 = 2
                pState_ImageZW9 = 0
            }
        }
        check_stage()
    }

    /**
     * The zone number in the command text has two digits here, as in "*1234*wz10*on".
     */
    fun OnClikeZW10(v: View?) {
        when (state_ImageZW10) {
            1 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz10*off")
                state_ImageZW10 = 2
                pState_ImageZW10 = 1
            }
            0 -> {
                HelperSms.sendSms(ActivityEnhance.phon_number, "*$pass_sys*wz10*on")
                state_ImageZW10 = 2
                pState_ImageZW10 = 0
            }
        }
        check_stage()
    }

    fun OnClikeHome(v: View?) {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    fun OnClikeLeft(v: View?) {
        // Navigate to WZoneActivity3
        val i = Intent(this, WZoneActivity3::class.java)
        // No intent flags are set, so the launch mode declared for the target activity decides
        // whether a new instance is created.
        startActivity(i)
    }

    fun OnClikeRight(v: View?) {
        // Navigate to WZoneActivity2
        val intent = Intent(this, WZoneActivity2::class.java)
        startActivity(intent)
    }

    /**
     * Fires once, after the given number of seconds, on the Timer's own background thread.
     */
    class Reminder(seconds: Int) {
        /**
         * The inner RemindTask reaches this field to cancel it.
         */
        var timer: Timer = Timer()

        init {
            // The product is computed as an Int before widening, so seconds must stay at or below
            // 2147483. A negative result makes schedule throw IllegalArgumentException.
            timer.schedule(RemindTask(), (seconds * 1000).toLong())
        }

        /**
         * Declared inner so that run can use the enclosing timer.
         */
        inner class RemindTask : TimerTask() {
            override fun run() {
                System.out.format("Time's up!%n")
                // Cancelling stops the timer's thread once this run returns, since no further task
                // is scheduled on it.
                timer.cancel()
            }
        }
    }
}
