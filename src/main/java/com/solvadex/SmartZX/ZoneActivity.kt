/*
 * Each OnClikeZn handler turns one wired zone's state into a command: 1 sends off and 0 sends on,
 * and both record the starting value in the zone's pState twin and set the state to 2. SmsReceiver
 * later resolves the 2 to 1 - pState when the panel replies. A zone already at 2, or holding any
 * other value, sends nothing until then, so a second tap cannot send a second command. Every
 * handler ends with check_stage whatever happened. The state, pState and image fields are not
 * declared here.
 */
package com.solvadex.SmartZX

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Wired zones 1 to 8, the first page of the two. Each toggle sends "*<pass>*z<n>*<on|off>" to
 * phon_number and waits for the panel's reply with the zone's state at 2.
 */
class ZoneActivity : ActivityEnhance() {

    /**
     * Static slots overwritten by each onCreate, so they refer to the ZoneActivity created last.
     */
    companion object {
        var zone_Activity: Activity? = null

        var textView1: TextView? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hardwarezone)
        // Assigns the field directly, which has the same effect as setCurrentContext.
        G.AppContextHolder.currentContext = this
        zone_Activity = this

        // Each cast throws if hardwarezone lacks the id or gives it another view type.
        imageZ1 = findViewById<View>(R.id.ImageZ1) as ImageView
        imageZ2 = findViewById<View>(R.id.ImageZ2) as ImageView
        imageZ3 = findViewById<View>(R.id.ImageZ3) as ImageView
        imageZ4 = findViewById<View>(R.id.ImageZ4) as ImageView
        imageZ5 = findViewById<View>(R.id.ImageZ5) as ImageView
        imageZ6 = findViewById<View>(R.id.ImageZ6) as ImageView
        imageZ7 = findViewById<View>(R.id.ImageZ7) as ImageView
        imageZ8 = findViewById<View>(R.id.ImageZ8) as ImageView
        imageZ_p1_Right = findViewById<View>(R.id.ImageZ_p1_Right) as ImageView
        imageZ_p1_Left = findViewById<View>(R.id.ImageZ_p1_Left) as ImageView
        textView1 = findViewById<View>(R.id.TextView1) as TextView

        // Only 2 gives 25 sp, a smaller large size than the names pages use; every other value
        // gives 20 sp.
        if (font_size == 2) {
            textView1!!.textSize = 25f
        } else {
            textView1!!.textSize = 20f
        }
    }

    /**
     * Example: state 1 sends z1*off and sets state 2 and pState 1; the reply then makes the state
     * 1 - 1 = 0.
     */
    fun OnClikeZ1(v: View?) {
        if (state_ImageZ1 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z1*off")
            state_ImageZ1 = 2
            pState_ImageZ1 = 1
        } else if (state_ImageZ1 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z1*on")
            state_ImageZ1 = 2
            pState_ImageZ1 = 0
        }
        check_stage()
    }

    /**
     * Same steps as OnClikeZ1 with z2 and the zone 2 fields; each handler names its own fields, so
     * a copy-edit must change every reference.
     */
    fun OnClikeZ2(v: View?) {
        if (state_ImageZ2 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z2*off")
            state_ImageZ2 = 2
            pState_ImageZ2 = 1
        } else if (state_ImageZ2 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z2*on")
            state_ImageZ2 = 2
            pState_ImageZ2 = 0
        }
        check_stage()
    }

    fun OnClikeZ3(v: View?) {
        if (state_ImageZ3 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z3*off")
            state_ImageZ3 = 2
            pState_ImageZ3 = 1
        } else if (state_ImageZ3 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z3*on")
            state_ImageZ3 = 2
            pState_ImageZ3 = 0
        }
        check_stage()
    }

    fun OnClikeZ4(v: View?) {
        if (state_ImageZ4 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z4*off")
            state_ImageZ4 = 2
            pState_ImageZ4 = 1
        } else if (state_ImageZ4 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z4*on")
            state_ImageZ4 = 2
            pState_ImageZ4 = 0
        }
        check_stage()
    }

    fun OnClikeZ5(v: View?) {
        if (state_ImageZ5 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z5*off")
            state_ImageZ5 = 2
            pState_ImageZ5 = 1
        } else if (state_ImageZ5 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z5*on")
            state_ImageZ5 = 2
            pState_ImageZ5 = 0
        }
        check_stage()
    }

    fun OnClikeZ6(v: View?) {
        if (state_ImageZ6 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z6*off")
            state_ImageZ6 = 2
            pState_ImageZ6 = 1
        } else if (state_ImageZ6 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z6*on")
            state_ImageZ6 = 2
            pState_ImageZ6 = 0
        }
        check_stage()
    }

    fun OnClikeZ7(v: View?) {
        if (state_ImageZ7 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z7*off")
            state_ImageZ7 = 2
            pState_ImageZ7 = 1
        } else if (state_ImageZ7 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z7*on")
            state_ImageZ7 = 2
            pState_ImageZ7 = 0
        }
        check_stage()
    }

    fun OnClikeZ8(v: View?) {
        if (state_ImageZ8 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z8*off")
            state_ImageZ8 = 2
            pState_ImageZ8 = 1
        } else if (state_ImageZ8 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z8*on")
            state_ImageZ8 = 2
            pState_ImageZ8 = 0
        }
        check_stage()
    }

    /**
     * Starts a new MainActivity on each tap without closing this page.
     */
    fun OnClikeHome(v: View?) {
        startActivity(Intent(this, MainActivity::class.java))
    }

    /** Both arrows lead to the other page of wired zones. */
    fun OnClikeLeft(v: View?) {
        startActivity(Intent(this, ZoneActivity2::class.java))
    }

    fun OnClikeRight(v: View?) {
        startActivity(Intent(this, ZoneActivity2::class.java))
    }
}
