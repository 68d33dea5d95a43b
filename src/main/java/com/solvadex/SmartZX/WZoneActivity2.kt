/*
 * Shows zones 11 to 20 of the wireless-zone pages and turns each tap into an SMS command sent
 * through HelperSms to phon_number. onCreate binds the zone images and page arrows into static
 * fields on ActivityEnhance and stores this activity in companion fields. Each zone handler reads
 * that zone's state field, picks the on or off command, sets the state to 2 and keeps the prior
 * value in the matching pState field, then calls check_stage. The arrow and home handlers only
 * open other screens.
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

class WZoneActivity2 : ActivityEnhance() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wirelesszone2)
        // Registered before the views are looked up, so the holder already points at this screen
        // while onCreate runs.
        G.AppContextHolder.setCurrentContext(this)
        // The same instance goes into three companion fields, typed as Activity or Context, so
        // code outside this class can reach it.
        wzone_Activity = this
        Wzone_Context = this
        context_Security_Sms = this

        // Views are kept in ActivityEnhance statics rather than locals, so they can be reached
        // through that class; each cast throws if the id resolves to a view that is not an
        // ImageView.
        ActivityEnhance.imageZW11 = findViewById<View>(R.id.ImageZW11) as ImageView
        ActivityEnhance.imageZW12 = findViewById<View>(R.id.ImageZW12) as ImageView
        ActivityEnhance.imageZW13 = findViewById<View>(R.id.ImageZW13) as ImageView
        ActivityEnhance.imageZW14 = findViewById<View>(R.id.ImageZW14) as ImageView
        ActivityEnhance.imageZW15 = findViewById<View>(R.id.ImageZW15) as ImageView
        ActivityEnhance.imageZW16 = findViewById<View>(R.id.ImageZW16) as ImageView
        ActivityEnhance.imageZW17 = findViewById<View>(R.id.ImageZW17) as ImageView
        ActivityEnhance.imageZW18 = findViewById<View>(R.id.ImageZW18) as ImageView
        ActivityEnhance.imageZW19 = findViewById<View>(R.id.ImageZW19) as ImageView
        ActivityEnhance.imageZW20 = findViewById<View>(R.id.ImageZW20) as ImageView

        ActivityEnhance.imageZw_p2_Right = findViewById<View>(R.id.imageRight2) as ImageView
        ActivityEnhance.imageZw_p2_Left = findViewById<View>(R.id.imageLeft2) as ImageView

        textView1 = findViewById<View>(R.id.TextView1) as TextView
        // Only font_size 2 gives 25sp; any other value, including 0, falls back to 20sp.
        if (font_size == 2) {
            textView1!!.textSize = 25f
        } else {
            textView1!!.textSize = 20f
        }
        Log.i("log1", "WZoneActivity starting")
    }



    /**
     * State 1 leads to the off command and 0 to the on command; for example, with state 1 it sends
     * "*" + pass_sys + "*wz11*off", sets state to 2 and pState to 1. Any other state, such as an
     * earlier 2, sends nothing but still calls check_stage.
     */
    fun OnClikeZW11(v: View?) {
        if (state_ImageZW11 == 1) {
            state_ImageZW11 = 2
            pState_ImageZW11 = 1
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz11*off")
        } else if (state_ImageZW11 == 0) {
            state_ImageZW11 = 2
            pState_ImageZW11 = 0
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz11*on")
        }
        check_stage()
    }

    /**
     * Same rules as OnClikeZW11, but the SMS is sent before the fields change, so if sendSms
     * throws here the state and pState keep their old values.
     */
    fun OnClikeZW12(v: View?) {
        if (state_ImageZW12 == 1) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz12*off")
            state_ImageZW12 = 2
            pState_ImageZW12 = 1
        } else if (state_ImageZW12 == 0) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz12*on")
            state_ImageZW12 = 2
            pState_ImageZW12 = 0
        }
        check_stage()
    }

    /**
     * Zone 13 follows the same pattern, using the wz13 command and its own pair of fields.
     */
    fun OnClikeZW13(v: View?) {
        if (state_ImageZW13 == 1) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz13*off")
            state_ImageZW13 = 2
            pState_ImageZW13 = 1
        } else if (state_ImageZW13 == 0) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz13*on")
            state_ImageZW13 = 2
            pState_ImageZW13 = 0
        }
        check_stage()
    }

    fun OnClikeZW14(v: View?) {
        if (state_ImageZW14 == 1) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz14*off")
            state_ImageZW14 = 2
            pState_ImageZW14 = 1
        } else if (state_ImageZW14 == 0) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz14*on")
            state_ImageZW14 = 2
            pState_ImageZW14 = 0
        }
        check_stage()
    }

    fun OnClikeZW15(v: View?) {
        if (state_ImageZW15 == 1) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz15*off")
            state_ImageZW15 = 2
            pState_ImageZW15 = 1
        } else if (state_ImageZW15 == 0) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz15*on")
            state_ImageZW15 = 2
            pState_ImageZW15 = 0
        }
        check_stage()
    }

    fun OnClikeZW16(v: View?) {
        if (state_ImageZW16 == 1) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz16*off")
            state_ImageZW16 = 2
            pState_ImageZW16 = 1
        } else if (state_ImageZW16 == 0) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz16*on")
            state_ImageZW16 = 2
            pState_ImageZW16 = 0
        }
        check_stage()
    }

    fun OnClikeZW17(v: View?) {
        if (state_ImageZW17 == 1) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz17*off")
            state_ImageZW17 = 2
            pState_ImageZW17 = 1
        } else if (state_ImageZW17 == 0) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz17*on")
            state_ImageZW17 = 2
            pState_ImageZW17 = 0
        }
        check_stage()
    }

    fun OnClikeZW18(v: View?) {
        if (state_ImageZW18 == 1) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz18*off")
            state_ImageZW18 = 2
            pState_ImageZW18 = 1
        } else if (state_ImageZW18 == 0) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz18*on")
            state_ImageZW18 = 2
            pState_ImageZW18 = 0
        }
        check_stage()
    }

    fun OnClikeZW19(v: View?) {
        if (state_ImageZW19 == 1) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz19*off")
            state_ImageZW19 = 2
            pState_ImageZW19 = 1
        } else if (state_ImageZW19 == 0) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz19*on")
            state_ImageZW19 = 2
            pState_ImageZW19 = 0
        }
        check_stage()
    }

    /**
     * Last zone on this page; the command token wz20 and the field pair must match the zone
     * number, or the wrong zone would change.
     */
    fun OnClikeZW20(v: View?) {
        if (state_ImageZW20 == 1) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz20*off")
            state_ImageZW20 = 2
            pState_ImageZW20 = 1
        } else if (state_ImageZW20 == 0) {
            HelperSms.sendSms(phon_number, "*" + pass_sys + "*wz20*on")
            state_ImageZW20 = 2
            pState_ImageZW20 = 0
        }
        check_stage()
    }

    /**
     * Goes to MainActivity without finishing this screen.
     */
    fun OnClikeHome(v: View?) {
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Left arrow moves to the previous page, WZoneActivity, showing the zones before 11.
     */
    fun OnClikeLeft2(v: View?) {
        startActivity(Intent(this, WZoneActivity::class.java))
    }

    /**
     * Right arrow moves to the next page, WZoneActivity3.
     */
    fun OnClikeRight2(v: View?) {
        startActivity(Intent(this, WZoneActivity3::class.java))
    }

    /**
     * These fields live on the class, not an instance, so each new onCreate overwrites them with
     * the latest activity and TextView.
     */
    companion object {
        var context_Security_Sms: Context? = null
        var context_home: Context? = null
        var wzone_Activity: Activity? = null
        var Wzone_Context: Context? = null

        var textView1: TextView? = null
    }
}
