/*
 * Shows eight toggle switches and eight momentary switches, and turns taps on them into
 * text-message commands sent to phon_number through HelperSms.sendSms. onCreate inflates the
 * layout, stores this activity and its views in shared static fields so other code can reach them,
 * and sets the text size from font_size. Each toggle handler sends an "off" command from state 1
 * or an "on" command from state 0, saves the old state in the matching pState field and sets the
 * state to 2. Each momentary handler sends a "mom" command only from state 0. Every handler ends
 * by calling check_stage.
 */
package com.solvadex.SmartZX

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The OnClike methods are public, take a View and return nothing, which is the form Android needs
 * for handlers named in a layout's onClick attribute; nothing in this class calls them.
 */
class LockActivity : ActivityEnhance() {
    /**
     * setContentView must run before any findViewById, or the lookups return null and the "as
     * TextView" / "as ImageView" casts throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lock)
        // These fields are static, so each new instance overwrites them and they always point at
        // the most recently created LockActivity.
        G.AppContextHolder.currentContext = this
        lock_Activity  = this
        Lock_Context  = this
        context_Security_Sms = this
        // The views go into companion fields rather than instance fields, so other code can change
        // their text; a new instance replaces the old references.
        textView1 = findViewById<View>(R.id.TextView1) as TextView
        textView2 = findViewById<View>(R.id.TextView2) as TextView
        textView3 = findViewById<View>(R.id.TextView3) as TextView
        textView4 = findViewById<View>(R.id.TextView4) as TextView
        textView5 = findViewById<View>(R.id.TextView5) as TextView
        textView6 = findViewById<View>(R.id.TextView6) as TextView
        textView7 = findViewById<View>(R.id.TextView7) as TextView
        textView8 = findViewById<View>(R.id.TextView8) as TextView
        textView9 = findViewById<View>(R.id.TextView9) as TextView
        textView10 = findViewById<View>(R.id.TextView10) as TextView
        textView11 = findViewById<View>(R.id.TextView11) as TextView
        textView12 = findViewById<View>(R.id.TextView12) as TextView
        textView13 = findViewById<View>(R.id.TextView13) as TextView
        textView14 = findViewById<View>(R.id.TextView14) as TextView
        textView15 = findViewById<View>(R.id.TextView15) as TextView
        textView16 = findViewById<View>(R.id.TextView16) as TextView
        textView17 = findViewById<View>(R.id.TextView17) as TextView
       textView18 = findViewById<View>(R.id.TextView18) as TextView
        textView19 = findViewById<View>(R.id.TextView19) as TextView
        // font_size 1 gives 15 for TextView1 to TextView10 and 18 for TextView11 to TextView19;
        // font_size 2 gives 20 and 25. Any other value keeps the sizes from the layout. The
        // textSize setter takes sp units, so with font_size 2, TextView11 is 25sp.
        if (font_size == 1)
        {
            textView1!!.textSize = (15F)
            textView2!!.textSize = (15F)
            textView3!!.textSize = (15F)
            textView4!!.textSize = (15F)
            textView5!!.textSize = (15F)
            textView6!!.textSize = (15F)
            textView7!!.textSize = (15F)
            textView8!!.textSize = (15F)
            textView9!!.textSize = (15F)
            textView10!!.textSize = (15F)
            textView11!!.textSize = (18F)
            textView12!!.textSize = (18F)
            textView13!!.textSize = (18F)
            textView14!!.textSize = (18F)
            textView15!!.textSize = (18F)
            textView16!!.textSize = (18F)
            textView17!!.textSize = (18F)
            textView18!!.textSize = (18F)
            textView19!!.textSize = (18F)
        }
        else if(font_size == 2)
        {
            textView1!!.textSize = (20F)
            textView2!!.textSize = (20F)
            textView3!!.textSize = (20F)
            textView4!!.textSize = (20F)
            textView5!!.textSize = (20F)
            textView6!!.textSize = (20F)
            textView7!!.textSize = (20F)
            textView8!!.textSize = (20F)
            textView9!!.textSize = (20F)
            textView10!!.textSize = (20F)
            textView11!!.textSize = (25F)
            textView12!!.textSize = (25F)
            textView13!!.textSize = (25F)
            textView14!!.textSize = (25F)
            textView15!!.textSize = (25F)
            textView16!!.textSize = (25F)
            textView17!!.textSize = (25F)
            textView18!!.textSize = (25F)
            textView19!!.textSize = (25F)
        }
        // The sixteen image views are looked up whatever font_size is: ImageLock1 to 8 belong to
        // the toggle handlers and ImageMLock1 to 8 to the momentary handlers.
        imageLock1 = findViewById<View>(R.id.ImageLock1) as ImageView
        imageLock2 = findViewById<View>(R.id.ImageLock2) as ImageView
        imageLock3 = findViewById<View>(R.id.ImageLock3) as ImageView
        imageLock4 = findViewById<View>(R.id.ImageLock4) as ImageView
        imageLock5 = findViewById<View>(R.id.ImageLock5) as ImageView
        imageLock6 = findViewById<View>(R.id.ImageLock6) as ImageView
        imageLock7 = findViewById<View>(R.id.ImageLock7) as ImageView
        imageLock8 = findViewById<View>(R.id.ImageLock8) as ImageView
        imageMLock1 = findViewById<View>(R.id.ImageMLock1) as ImageView
        imageMLock2 = findViewById<View>(R.id.ImageMLock2) as ImageView
        imageMLock3 = findViewById<View>(R.id.ImageMLock3) as ImageView
        imageMLock4 = findViewById<View>(R.id.ImageMLock4) as ImageView
        imageMLock5 = findViewById<View>(R.id.ImageMLock5) as ImageView
        imageMLock6 = findViewById<View>(R.id.ImageMLock6) as ImageView
        imageMLock7 = findViewById<View>(R.id.ImageMLock7) as ImageView
        imageMLock8 = findViewById<View>(R.id.ImageMLock8) as ImageView
    }

    /**
     * Each field is null until onCreate first runs, so readers must allow for null.
     */
    companion object {
        /**
         * lock_Activity, Lock_Context and context_Security_Sms all get the same instance in
         * onCreate.
         */
        var lock_Activity: Activity? = null
        var Lock_Context: Context? = null
        var context_Security_Sms: Context? = null
        var context_home: Context? = null

        var textView1: TextView? = null
        var textView2: TextView? = null
        var textView3: TextView? = null
        var textView4: TextView? = null
        var textView5: TextView? = null
        var textView6: TextView? = null
        var textView7: TextView? = null
        var textView8: TextView? = null
        var textView9: TextView? = null
        var textView10: TextView? = null
        var textView11: TextView? = null
        var textView12: TextView? = null
        var textView13: TextView? = null
        var textView14: TextView? = null
        var textView15: TextView? = null
        var textView16: TextView? = null
        var textView17: TextView? = null
        var textView18: TextView? = null
        var textView19: TextView? = null

    }
    /**
     * With pass_sys "1234" and state_ImageLock1 == 1, this sends "*1234*sw1*off". State 0 sends
     * "*1234*sw1*on". Any other state, such as 2, sends nothing and leaves pState_ImageLock1
     * unchanged, but check_stage still runs.
     */
    fun OnClikeLock1(v: View) {
        if ( state_ImageLock1 == 1) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw1*off")
            // Setting the state to 2 stops a second tap from sending again until something sets
            // the state back to 0 or 1. pState_ImageLock1 keeps the state from before the tap,
            // because state_ImageLock1 has just been overwritten.
            state_ImageLock1 = 2
            pState_ImageLock1 = 1
        } else if ( state_ImageLock1 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw1*on")
            state_ImageLock1 = 2
            pState_ImageLock1 = 0
        }
        // check_stage runs after every tap, including taps that sent nothing.
        check_stage()
    }

    /**
     * Same steps as OnClikeLock1, using state_ImageLock2, pState_ImageLock2 and "sw2" in the
     * command.
     */
    fun OnClikeLock2(v: View) {
        if ( state_ImageLock2 == 1) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw2*off")
            state_ImageLock2 = 2
            pState_ImageLock2 = 1
        } else if ( state_ImageLock2 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw2*on")
            state_ImageLock2 = 2
            pState_ImageLock2 = 0
        }
        check_stage()
    }

    /**
     * From state 0 this sends "*<pass_sys>*sw3*on" and stores 0 in pState_ImageLock3.
     */
    fun OnClikeLock3(v: View) {
        if ( state_ImageLock3 == 1) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw3*off")
            state_ImageLock3 = 2
            pState_ImageLock3 = 1
        } else if ( state_ImageLock3 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw3*on")
            state_ImageLock3 = 2
            pState_ImageLock3 = 0
        }
        check_stage()
    }

    /**
     * From state 1 this sends "*<pass_sys>*sw4*off" and stores 1 in pState_ImageLock4.
     */
    fun OnClikeLock4(v: View) {
        if ( state_ImageLock4 == 1) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw4*off")
            state_ImageLock4 = 2
            pState_ImageLock4 = 1
        } else if ( state_ImageLock4 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw4*on")
            state_ImageLock4 = 2
            pState_ImageLock4 = 0
        }
        check_stage()
    }

    /**
     * Switch 5 follows the same three-state rule: 1 sends off, 0 sends on, 2 sends nothing.
     */
    fun OnClikeLock5(v: View) {
        if ( state_ImageLock5 == 1) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw5*off")
            state_ImageLock5 = 2
            pState_ImageLock5 = 1
        } else if ( state_ImageLock5 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw5*on")
            state_ImageLock5 = 2
            pState_ImageLock5 = 0
        }
        check_stage()
    }

    /**
     * Switch 6 uses its own state and pState pair, so taps on one switch never change another
     * switch's fields.
     */
    fun OnClikeLock6(v: View) {
        if ( state_ImageLock6 == 1) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw6*off")
            state_ImageLock6 = 2
            pState_ImageLock6 = 1
        } else if ( state_ImageLock6 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw6*on")
            state_ImageLock6 = 2
            pState_ImageLock6 = 0
        }
        check_stage()
    }

    /**
     * Switch 7: the command text differs from switch 1 only in "sw7".
     */
    fun OnClikeLock7(v: View) {
        if ( state_ImageLock7 == 1) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw7*off")
            state_ImageLock7 = 2
            pState_ImageLock7 = 1
        } else if ( state_ImageLock7 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw7*on")
            state_ImageLock7 = 2
            pState_ImageLock7 = 0
        }
        check_stage()
    }

    /**
     * Switch 8 is the last toggle; the "sw" number in the command matches the handler's number.
     */
    fun OnClikeLock8(v: View) {
        if ( state_ImageLock8 == 1) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw8*off")
            state_ImageLock8 = 2
            pState_ImageLock8 = 1
        } else if ( state_ImageLock8 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw8*on")
            state_ImageLock8 = 2
            pState_ImageLock8 = 0
        }
        check_stage()
    }

    /**
     * Unlike the toggle handlers, state 1 sends no message here. The only command this method can
     * send is "*<pass_sys>*sw1*mom", from state 0.
     */
    fun OnClikeMLock1(v: View) {
        // With no message sent, state 1 still becomes 2 and pState_ImageMLock1 becomes 1, so
        // check_stage sees the same bookkeeping as after a send.
        if ( state_ImageMLock1 == 1) {
            state_ImageMLock1 = 2
            pState_ImageMLock1 = 1
        } else if ( state_ImageMLock1 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw1*mom")
            state_ImageMLock1 = 2
            pState_ImageMLock1 = 0
        }
        check_stage()
    }

    /**
     * Momentary switch 2: from state 0 this sends "*<pass_sys>*sw2*mom"; from state 1 it only
     * updates the fields.
     */
    fun OnClikeMLock2(v: View) {
        if ( state_ImageMLock2 == 1) {
            state_ImageMLock2 = 2
            pState_ImageMLock2 = 1
        } else if ( state_ImageMLock2 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw2*mom")
            state_ImageMLock2 = 2
            pState_ImageMLock2 = 0
        }
        check_stage()
    }

    /**
     * With pass_sys "1234" and state 0, this sends "*1234*sw3*mom" and stores 0 in
     * pState_ImageMLock3.
     */
    fun OnClikeMLock3(v: View) {
        if ( state_ImageMLock3 == 1) {
            state_ImageMLock3 = 2
            pState_ImageMLock3 = 1
        } else if ( state_ImageMLock3 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw3*mom")
            state_ImageMLock3 = 2
            pState_ImageMLock3 = 0
        }
        check_stage()
    }

    /**
     * Momentary switch 4 uses state_ImageMLock4 and pState_ImageMLock4, separate from the toggle
     * fields for switch 4.
     */
    fun OnClikeMLock4(v: View) {
        if ( state_ImageMLock4 == 1) {
            state_ImageMLock4 = 2
            pState_ImageMLock4 = 1
        } else if ( state_ImageMLock4 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw4*mom")
            state_ImageMLock4 = 2
            pState_ImageMLock4 = 0
        }
        check_stage()
    }

    /**
     * Momentary switch 5; state 2 or any other value sends nothing and changes no field before
     * check_stage.
     */
    fun OnClikeMLock5(v: View) {
        if ( state_ImageMLock5 == 1) {
            state_ImageMLock5 = 2
            pState_ImageMLock5 = 1
        } else if ( state_ImageMLock5 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw5*mom")
            state_ImageMLock5 = 2
            pState_ImageMLock5 = 0
        }
        check_stage()
    }

    /**
     * Momentary switch 6 follows the same rule: only state 0 leads to a send.
     */
    fun OnClikeMLock6(v: View) {
        if ( state_ImageMLock6 == 1) {
            state_ImageMLock6 = 2
            pState_ImageMLock6 = 1
        } else if ( state_ImageMLock6 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw6*mom")
            state_ImageMLock6 = 2
            pState_ImageMLock6 = 0
        }
        check_stage()
    }

    /**
     * Momentary switch 7; the command ends in "mom" whatever the earlier state was.
     */
    fun OnClikeMLock7(v: View) {
        if ( state_ImageMLock7 == 1) {
            state_ImageMLock7 = 2
            pState_ImageMLock7 = 1
        } else if ( state_ImageMLock7 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw7*mom")
            state_ImageMLock7 = 2
            pState_ImageMLock7 = 0
        }
        check_stage()
    }

    /**
     * Momentary switch 8 is the last handler to call check_stage.
     */
    fun OnClikeMLock8(v: View) {
        if ( state_ImageMLock8 == 1) {
            state_ImageMLock8 = 2
            pState_ImageMLock8 = 1
        } else if ( state_ImageMLock8 == 0) {
            HelperSms.sendSms( phon_number,"*"+ pass_sys +"*sw8*mom")
            state_ImageMLock8 = 2
            pState_ImageMLock8 = 0
        }
        check_stage()
    }


    /**
     * Starts MainActivity with a plain intent and no flags. This activity is not finished here.
     */
    fun OnClikeHome(v: View) {
        val myIntent = Intent(this, MainActivity::class.java)
        startActivity(myIntent)
    }

}
