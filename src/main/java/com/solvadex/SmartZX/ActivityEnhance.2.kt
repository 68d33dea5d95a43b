package com.solvadex.SmartZX

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

class ActivityEnhance : AppCompatActivity() {
    // Views and state values shared through the companion.
    companion object {

        /**
         * Every view field is null until something assigns it, so callers need a safe call or null
         * check first. These fields belong to the class, not an instance, so a new activity sees
         * whatever the previous one left here until it reassigns them.
         */
        var ImageZ_p1_Left: ImageView? = null
        var ImageZ_p1_Right: ImageView? = null

        var ImageZ_p2_Left: ImageView? = null
        var ImageZ_p2_Right: ImageView? = null

        var ImageZw_p1_Left: ImageView? = null
        var ImageZw_p1_Right: ImageView? = null

        var ImageZw_p2_Left: ImageView? = null
        var ImageZw_p2_Right: ImageView? = null

        var ImageZw_p3_Left: ImageView? = null
        var ImageZw_p3_Right: ImageView? = null

        var ImageSwithBt: ImageView? = null


        /**
         * The numbered fields in each group are separate variables, not an array. Handling a whole
         * group means naming each one.
         */
        var ImageLock1: ImageView? = null
        var ImageLock2: ImageView? = null
        var ImageLock3: ImageView? = null
        var ImageLock4: ImageView? = null
        var ImageLock5: ImageView? = null
        var ImageLock6: ImageView? = null
        var ImageLock7: ImageView? = null
        var ImageLock8: ImageView? = null


        var ImageMLock1: ImageView? = null
        var ImageMLock2: ImageView? = null
        var ImageMLock3: ImageView? = null
        var ImageMLock4: ImageView? = null
        var ImageMLock5: ImageView? = null
        var ImageMLock6: ImageView? = null
        var ImageMLock7: ImageView? = null
        var ImageMLock8: ImageView? = null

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


        var ImageLeft: ImageView? = null
        var ImageLeft2: ImageView? = null
        var ImageLeft3: ImageView? = null

        var ImageRight: ImageView? = null
        var ImageRight2: ImageView? = null
        var ImageRight3: ImageView? = null

        var ImageLeftPanelChoose: ImageView? = null
        var ImageRightPanelChoose: ImageView? = null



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



        /**
         * These counters live in the companion, so they start at 0 once per process and keep their
         * values when the activity is recreated. Nothing here resets them.
         */
        var State_Image_Total=0
        var State_ImageZW1=0
        var State_ImageZW2=0
        var State_ImageZW3=0
        var State_ImageZW4=0
        var State_ImageZW5=0
        var State_ImageZW6=0
        var State_ImageZW7=0
        var State_ImageZW8=0
        var State_ImageZW9=0
        var State_ImageZW10=0
        var State_ImageZW11=0
        var State_ImageZW12=0
        var State_ImageZW13=0
        var State_ImageZW14=0
        var State_ImageZW15=0
        var State_ImageZW16=0
        var State_ImageZW17=0
        var State_ImageZW18=0
        var State_ImageZW19=0
        var State_ImageZW20=0
        var State_ImageZW21=0
        var State_ImageCharging=0
        var State_ImagePw=0
        var State_ImageUpdate=0



        /**
         * Both sizes start at 0, so code that reads them before they are set gets 0.
         */
        var font_size=0
        var pr_font_size=0



    }

}
