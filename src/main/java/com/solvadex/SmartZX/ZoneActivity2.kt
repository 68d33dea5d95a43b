/*
 * Handles the second page of wired zone buttons, zones 9 to 16. Each click reads that zone's
 * shared state, sends an on or off SMS command only when the state is settled, marks the zone
 * pending, and then calls check_stage. The state, previous-state and image fields are not declared
 * here; the tests reach the states through ActivityEnhance, so they outlive this screen and are
 * shared with the other pages. onCreate has to run first, because it binds the eight zone images,
 * the two arrows and the title into those fields before any handler can run. Home and both arrows
 * only start other screens.
 */
package com.solvadex.SmartZX

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Wired zones 9 to 16, the second page of the two. Each toggle sends "*<pass>*z<n>*<on|off>" to
 * phon_number and waits for the panel's reply with the zone's state at 2.
 */
class ZoneActivity2 : ActivityEnhance() {

    /**
     * These live in the companion, so they outlive this instance and point at the most recently
     * created page until the next onCreate replaces them.
     */
    companion object {
        var zone_Activity: Activity? = null

        var textView1: TextView? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hardwarezone2)
        // Both assignments replace whatever screen was stored before, so code that reads them
        // later finds this page.
        G.AppContextHolder.currentContext = this
        zone_Activity = this

        // Each cast throws if the layout lacks the id or gives it another view type. The results
        // go into fields that other screens can also reach.
        imageZ9 = findViewById<View>(R.id.ImageZ9) as ImageView
        imageZ10 = findViewById<View>(R.id.ImageZ10) as ImageView
        imageZ11 = findViewById<View>(R.id.ImageZ11) as ImageView
        imageZ12 = findViewById<View>(R.id.ImageZ12) as ImageView
        imageZ13 = findViewById<View>(R.id.ImageZ13) as ImageView
        imageZ14 = findViewById<View>(R.id.ImageZ14) as ImageView
        imageZ15 = findViewById<View>(R.id.ImageZ15) as ImageView
        imageZ16 = findViewById<View>(R.id.ImageZ16) as ImageView
        imageZ_p2_Right = findViewById<View>(R.id.ImageZ_p2_Right) as ImageView
        imageZ_p2_Left = findViewById<View>(R.id.ImageZ_p2_Left) as ImageView
        textView1 = findViewById<View>(R.id.TextView1) as TextView

        // Only a font_size of 2 gives 25; every other value gives 20.
        if (font_size == 2) {
            textView1!!.textSize = 25f
        } else {
            textView1!!.textSize = 20f
        }
    }

    /**
     * A state of 1 sends off and a state of 0 sends on. With pass_sys 12345 the off text is
     * "*12345*z9*off". Either way the state becomes 2 (pending) and pState keeps the value it had
     * before the click. A state of 2, or any other value, sends nothing and leaves both fields
     * alone. The View argument is unused, but the signature fits a layout onClick handler.
     */
    fun OnClikeZ9(v: View?) {
        if (state_ImageZ9 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z9*off")
            state_ImageZ9 = 2
            pState_ImageZ9 = 1
        } else if (state_ImageZ9 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z9*on")
            state_ImageZ9 = 2
            pState_ImageZ9 = 0
        }
        // This runs on every click, including clicks on a pending zone where nothing was sent.
        check_stage()
    }

    /**
     * Same steps as zone 9 with the z10 command. The eight handlers differ only in the zone number
     * and the fields, so any change to the command format has to be repeated in each of them.
     */
    fun OnClikeZ10(v: View?) {
        if (state_ImageZ10 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z10*off")
            state_ImageZ10 = 2
            pState_ImageZ10 = 1
        } else if (state_ImageZ10 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z10*on")
            state_ImageZ10 = 2
            pState_ImageZ10 = 0
        }
        check_stage()
    }

    fun OnClikeZ11(v: View?) {
        if (state_ImageZ11 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z11*off")
            state_ImageZ11 = 2
            pState_ImageZ11 = 1
        } else if (state_ImageZ11 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z11*on")
            state_ImageZ11 = 2
            pState_ImageZ11 = 0
        }
        check_stage()
    }

    fun OnClikeZ12(v: View?) {
        if (state_ImageZ12 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z12*off")
            state_ImageZ12 = 2
            pState_ImageZ12 = 1
        } else if (state_ImageZ12 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z12*on")
            state_ImageZ12 = 2
            pState_ImageZ12 = 0
        }
        check_stage()
    }

    fun OnClikeZ13(v: View?) {
        if (state_ImageZ13 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z13*off")
            state_ImageZ13 = 2
            pState_ImageZ13 = 1
        } else if (state_ImageZ13 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z13*on")
            state_ImageZ13 = 2
            pState_ImageZ13 = 0
        }
        check_stage()
    }

    fun OnClikeZ14(v: View?) {
        if (state_ImageZ14 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z14*off")
            state_ImageZ14 = 2
            pState_ImageZ14 = 1
        } else if (state_ImageZ14 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z14*on")
            state_ImageZ14 = 2
            pState_ImageZ14 = 0
        }
        check_stage()
    }

    fun OnClikeZ15(v: View?) {
        if (state_ImageZ15 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z15*off")
            state_ImageZ15 = 2
            pState_ImageZ15 = 1
        } else if (state_ImageZ15 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z15*on")
            state_ImageZ15 = 2
            pState_ImageZ15 = 0
        }
        check_stage()
    }

    fun OnClikeZ16(v: View?) {
        if (state_ImageZ16 == 1) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z16*off")
            state_ImageZ16 = 2
            pState_ImageZ16 = 1
        } else if (state_ImageZ16 == 0) {
            HelperSms.sendSms(phon_number, "*$pass_sys*z16*on")
            state_ImageZ16 = 2
            pState_ImageZ16 = 0
        }
        check_stage()
    }

    /**
     * This page is not finished here.
     */
    fun OnClikeHome(v: View?) {
        startActivity(Intent(this, MainActivity::class.java))
    }

    /** Both arrows lead to the other page of wired zones. */
    fun OnClikeLeft(v: View?) {
        startActivity(Intent(this, ZoneActivity::class.java))
    }

    fun OnClikeRight(v: View?) {
        startActivity(Intent(this, ZoneActivity::class.java))
    }
}
