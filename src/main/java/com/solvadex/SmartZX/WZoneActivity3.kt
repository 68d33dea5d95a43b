/*
 * This activity shows a page of ten wireless-zone switches (wz21 to wz30) and turns each tap into
 * an SMS command sent to phon_number, built from pass_sys and the zone. Each switch keeps a
 * current state and a pState copy. A tap on state 1 sends "off" and a tap on state 0 sends "on".
 * Either tap then sets the state to 2 and saves the old value in pState. onCreate must run before
 * any handler, because it binds the views and publishes this instance in the companion fields.
 * Every switch handler ends with check_stage, and three more handlers open other screens.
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

class WZoneActivity3 : ActivityEnhance() {

    /**
     * These are class-level references, so other code can reach the latest instance without
     * holding it. Nothing here clears them when the activity ends.
     */
    companion object {
        var context_home: Context? = null
        var textView1: TextView? = null
        var wzone_Activity: Activity? = null
        var Wzone_Context: Context? = null
        var context_Security_Sms: Context? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wirelesszone3)

        // ست کردن کانتکست
        G.AppContextHolder.setCurrentContext(this)

        // These are set on every onCreate, so a new instance replaces the one before it in all
        // three fields.
        wzone_Activity = this
        Wzone_Context = this
        context_Security_Sms = this

        // مقداردهی ImageViewها
        imageZW21 = findViewById<View>(R.id.ImageZW21) as ImageView
        imageZW22 = findViewById<View>(R.id.ImageZW22) as ImageView
        imageZW23 = findViewById<View>(R.id.ImageZW23) as ImageView
        imageZW24 = findViewById<View>(R.id.ImageZW24) as ImageView
        imageZW25 = findViewById<View>(R.id.ImageZW25) as ImageView
        imageZW26 = findViewById<View>(R.id.ImageZW26) as ImageView
        imageZW27 = findViewById<View>(R.id.ImageZW27) as ImageView
        imageZW28 = findViewById<View>(R.id.ImageZW28) as ImageView
        imageZW29 = findViewById<View>(R.id.ImageZW29) as ImageView
        imageZW30 = findViewById<View>(R.id.ImageZW30) as ImageView
        imageZw_p3_Right = findViewById<View>(R.id.imageRight3) as ImageView
        imageZw_p3_Left = findViewById<View>(R.id.imageLeft3) as ImageView
        textView1 = findViewById<View>(R.id.TextView1) as TextView

        // A font_size of 2 gives 25; any other value, including 0 or 1, gives 20. TextView reads
        // this plain float as scaled pixels.
        if (font_size == 2) {
            textView1!!.textSize = 25f
        } else {
            textView1!!.textSize = 20f
        }

        Log.i("log1", "WZoneActivity starting")
    }

    // --- کلیک ZW21 ---
    fun OnClikeZW21(view: View?) {
        // Worked case: with state 1, the tap sends "*<pass_sys>*wz21*off", sets state to 2 and
        // pState to 1. With state 2, neither branch runs, so no SMS goes out and only check_stage
        // is called.
        if (state_ImageZW21 == 1) {
            state_ImageZW21 = 2
            pState_ImageZW21 = 1
            // Here the state is changed before sending. The other nine handlers send first and
            // then change the state.
            HelperSms.sendSms(phon_number, "*$pass_sys*wz21*off")
        } else if (state_ImageZW21 == 0) {
            state_ImageZW21 = 2
            pState_ImageZW21 = 0
            HelperSms.sendSms(phon_number, "*$pass_sys*wz21*on")
        }
        // This runs after every tap, including a tap that sent nothing because the state was
        // already 2.
        check_stage()
    }

    // --- کلیک ZW22 ---
    fun OnClikeZW22(view: View?) {
        // This follows the ZW21 pattern: 1 sends "off", 0 sends "on", and both become 2 with the
        // old value kept in pState.
        if (state_ImageZW22 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz22*off")
            state_ImageZW22 = 2
            pState_ImageZW22 = 1
        } else if (state_ImageZW22 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz22*on")
            state_ImageZW22 = 2
            pState_ImageZW22 = 0
        }
        check_stage()
    }

    // --- کلیک ZW23 ---
    fun OnClikeZW23(view: View?) {
        if (state_ImageZW23 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz23*off")
            state_ImageZW23 = 2
            pState_ImageZW23 = 1
        } else if (state_ImageZW23 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz23*on")
            state_ImageZW23 = 2
            pState_ImageZW23 = 0
        }
        check_stage()
    }

    // --- کلیک ZW24 ---
    fun OnClikeZW24(view: View?) {
        if (state_ImageZW24 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz24*off")
            state_ImageZW24 = 2
            pState_ImageZW24 = 1
        } else if (state_ImageZW24 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz24*on")
            state_ImageZW24 = 2
            pState_ImageZW24 = 0
        }
        check_stage()
    }

    // --- کلیک ZW25 ---
    fun OnClikeZW25(view: View?) {
        if (state_ImageZW25 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz25*off")
            state_ImageZW25 = 2
            pState_ImageZW25 = 1
        } else if (state_ImageZW25 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz25*on")
            state_ImageZW25 = 2
            pState_ImageZW25 = 0
        }
        check_stage()
    }

    // --- کلیک ZW26 ---
    fun OnClikeZW26(view: View?) {
        if (state_ImageZW26 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz26*off")
            state_ImageZW26 = 2
            pState_ImageZW26 = 1
        } else if (state_ImageZW26 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz26*on")
            state_ImageZW26 = 2
            pState_ImageZW26 = 0
        }
        check_stage()
    }

    // --- کلیک ZW27 ---
    fun OnClikeZW27(view: View?) {
        if (state_ImageZW27 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz27*off")
            state_ImageZW27 = 2
            pState_ImageZW27 = 1
        } else if (state_ImageZW27 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz27*on")
            state_ImageZW27 = 2
            pState_ImageZW27 = 0
        }
        check_stage()
    }

    // --- کلیک ZW28 ---
    fun OnClikeZW28(view: View?) {
        if (state_ImageZW28 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz28*off")
            state_ImageZW28 = 2
            pState_ImageZW28 = 1
        } else if (state_ImageZW28 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz28*on")
            state_ImageZW28 = 2
            pState_ImageZW28 = 0
        }
        check_stage()
    }

    // --- کلیک ZW29 ---
    fun OnClikeZW29(view: View?) {
        if (state_ImageZW29 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz29*off")
            state_ImageZW29 = 2
            pState_ImageZW29 = 1
        } else if (state_ImageZW29 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz29*on")
            state_ImageZW29 = 2
            pState_ImageZW29 = 0
        }
        check_stage()
    }

    // --- کلیک ZW30 ---
    fun OnClikeZW30(view: View?) {
        // The last switch uses the same 1, 0 and 2 rules as the rest, so an edit to the pattern
        // must be made in all ten handlers.
        if (state_ImageZW30 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz30*off")
            state_ImageZW30 = 2
            pState_ImageZW30 = 1
        } else if (state_ImageZW30 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*wz30*on")
            state_ImageZW30 = 2
            pState_ImageZW30 = 0
        }
        check_stage()
    }

    // --- کلیک Home ---
    fun OnClikeHome(view: View?) {
        // This starts MainActivity without calling finish, so this page stays on the back stack
        // beneath it.
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    // --- کلیک Right ---
    fun OnClikeRightsmsZw3(view: View?) {
        // The right arrow opens WZoneActivity as a new activity on top of this one.
        val intent = Intent(this, WZoneActivity::class.java)
        startActivity(intent)
    }

    // --- کلیک Left ---
    fun OnClikeLeftsmsZw3(view: View?) {
        // The left arrow opens WZoneActivity2. Like the other two navigation handlers, it never
        // finishes this page.
        val intent = Intent(this, WZoneActivity2::class.java)
        startActivity(intent)
    }
}
