/*
 * Lets the user edit the eight zone message texts zn_pm_1 to zn_pm_8 on one screen and store them.
 * onCreate binds the views, copies each zn_pm value into its matching EditText and sizes the text
 * from font_size. Onclick_chang_save copies the edited text back into the same eight values in the
 * same order, calls Save_dataBase() and then shows a confirmation dialog. The save path expects
 * onCreate to have bound the fields first.
 */
package com.solvadex.SmartZX

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog

class Chang_sms_zn1 : ActivityEnhance(){

    /**
     * These references belong to this instance, so a screen left open under a newer one still
     * saves the text it shows.
     */
        var chang_Btn_save : ImageView? = null
        var chang_Btn_help : ImageView? = null
        /**
         * Field n shows zn_pm_n, and onCreate and Onclick_chang_save must keep that pairing, or
         * one zone's text would be saved into another zone.
         */
        var chang_EditText_zn1 : EditText? = null
        var chang_EditText_zn2 : EditText? = null
        var chang_EditText_zn3 : EditText? = null
        var chang_EditText_zn4 : EditText? = null
        var chang_EditText_zn5 : EditText? = null
        var chang_EditText_zn6 : EditText? = null
        var chang_EditText_zn7 : EditText? = null
        var chang_EditText_zn8 : EditText? = null
        var ImageZ1Home : ImageView? = null
        var ImageZ1_sms_Left : ImageView? = null
        var ImageZ1_sms_Right : ImageView? = null

        /** References to the current activity and context ----------------------------------------*/
        var chang_sms_conContext : Context? = null
        var chang_sms_acActivity : Activity? = null

/* onCreate --------------------------------------------------------------------------------------*/
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chang_sms_zn1)

        /** Assign a value to "AppContextHolder"----------------------------------------------------------*/
        G.AppContextHolder.setCurrentContext(this)

        // Both references point at this screen and its context.
        chang_sms_acActivity = this
        chang_sms_conContext = this

        /** Show Log */
        Log.i("log1","Chang_sms")

        /**------------------------------------------------------------------------------------------------*/
        /** Find IDs ImageViews for use ------------------------------------------------------------*/
        chang_Btn_save = findViewById<View>(R.id.chang_Btn_save) as ImageView
        chang_Btn_help = findViewById<View>(R.id.chang_Btn_help) as ImageView

        /** Zone message text fields */
        chang_EditText_zn1 = findViewById<View>(R.id.chang_EditText_zn1) as EditText
        chang_EditText_zn2 = findViewById<View>(R.id.chang_EditText_zn2) as EditText
        chang_EditText_zn3 = findViewById<View>(R.id.chang_EditText_zn3) as EditText
        chang_EditText_zn4 = findViewById<View>(R.id.chang_EditText_zn4) as EditText
        chang_EditText_zn5 = findViewById<View>(R.id.chang_EditText_zn5) as EditText
        chang_EditText_zn6 = findViewById<View>(R.id.chang_EditText_zn6) as EditText
        chang_EditText_zn7 = findViewById<View>(R.id.chang_EditText_zn7) as EditText
        chang_EditText_zn8 = findViewById<View>(R.id.chang_EditText_zn8) as EditText


        /** Navigation images */
        ImageZ1_sms_Left = findViewById<View>(R.id.ImageZ1_sms_Left) as ImageView
        ImageZ1_sms_Right = findViewById<View>(R.id.ImageZ1_sms_Right) as ImageView
        ImageZ1Home = findViewById<View>(R.id.ImageZ1Home) as ImageView

        /** Assign value to "chang_EditText"-----------------------------------------------*/
        chang_EditText_zn1!!.setText(zn_pm_1)
        chang_EditText_zn2!!.setText(zn_pm_2)
        chang_EditText_zn3!!.setText(zn_pm_3)
        chang_EditText_zn4!!.setText(zn_pm_4)
        chang_EditText_zn5!!.setText(zn_pm_5)
        chang_EditText_zn6!!.setText(zn_pm_6)
        chang_EditText_zn7!!.setText(zn_pm_7)
        chang_EditText_zn8!!.setText(zn_pm_8)

/** EditText_Activity_Property --------------------------------------------------------------------*/
        if (font_size == 2) {
            Large_Size_EditText()
        } else  {
            Smale_Size_EditText()
        }
        Log.i("log1","Chang_sms2")

    }
/** Large_Size_EditText ---------------------------------------------------------------------------*/
    fun Large_Size_EditText() {
        // setTextSize(float) takes scaled pixels, so the system font scale also applies: at a
        // scale of 1.3, this 30 renders as 39 dp.
        chang_EditText_zn1!!.setTextSize(30F)
        chang_EditText_zn2!!.setTextSize(30F)
        chang_EditText_zn3!!.setTextSize(30F)
        chang_EditText_zn4!!.setTextSize(30F)
        chang_EditText_zn5!!.setTextSize(30F)
        chang_EditText_zn6!!.setTextSize(30F)
        chang_EditText_zn7!!.setTextSize(30F)
        chang_EditText_zn8!!.setTextSize(30F)
    }

    /** Smale_Size_EditText ---------------------------------------------------------------------------*/
    fun Smale_Size_EditText() {
        // This method sets the same eight fields as Large_Size_EditText, using 20 instead of 30;
        // both methods must list the same fields so that every field gets sized in either case.
        chang_EditText_zn1!!.setTextSize(20F)
        chang_EditText_zn2!!.setTextSize(20F)
        chang_EditText_zn3!!.setTextSize(20F)
        chang_EditText_zn4!!.setTextSize(20F)
        chang_EditText_zn5!!.setTextSize(20F)
        chang_EditText_zn6!!.setTextSize(20F)
        chang_EditText_zn7!!.setTextSize(20F)
        chang_EditText_zn8!!.setTextSize(20F)
    }



/** Function "names_saveDialog" -------------------------------------------------------------------*/
    private fun names_saveDialog() {
        // The title reads "Message", and the text says that the zone message changes were saved;
        // setCancelable(false) blocks the back key and outside taps, so the empty confirm handler
        // is the only way to dismiss it.
        val builder = AlertDialog.Builder(this@Chang_sms_zn1)
        builder.setIcon(android.R.drawable.ic_menu_save)
        builder.setTitle("پیام")
        // In the legacy HTML mode the big tag only enlarges the message text.
        builder.setMessage(
            Html.fromHtml("<big>" + "تغییرات متن پیام زون ها ذخیره شد."
                    + "</big>", Html.FROM_HTML_MODE_LEGACY
            )
        )
        builder.setPositiveButton("تایید") { _, _ -> }
        builder.setCancelable(false).create().show()
    }

/** Onclick_chang_save ----------------------------------------------------------------------------*/
    fun Onclick_chang_save(v: View) {
        // text.toString() takes a snapshot, so later typing does not change the stored value; an
        // emptied field is stored as an empty string, not null.
        zn_pm_1 = chang_EditText_zn1!!.text.toString()
        zn_pm_2 = chang_EditText_zn2!!.text.toString()
        zn_pm_3 = chang_EditText_zn3!!.text.toString()
        zn_pm_4 = chang_EditText_zn4!!.text.toString()
        zn_pm_5 = chang_EditText_zn5!!.text.toString()
        zn_pm_6 = chang_EditText_zn6!!.text.toString()
        zn_pm_7 = chang_EditText_zn7!!.text.toString()
        zn_pm_8 = chang_EditText_zn8!!.text.toString()

        /** Update value for "dataBase Table"--------------------------------------------------------*/
        Save_dataBase()
        names_saveDialog()
    }

/** Onclick_chang_help ----------------------------------------------------------------------------*/
    fun Onclick_chang_help(v: View) {
        // The help text explains, in Persian, that any word may replace the word for zone, with
        // room, reception and entrance-door zones as examples; like the save dialog, it closes
        // only through its confirm button.
        val builder = AlertDialog.Builder(this@Chang_sms_zn1)
        builder.setIcon(android.R.drawable.ic_menu_help)
        builder.setTitle("راهنما")
        builder.setMessage(
            Html.fromHtml("<big>" + "در صورت تمایل می توانید "
                    + " بجای واژه '"
                    + "زون" + "' از هر  "
                    + "واژه دلخواهی استفاده کنید مانند : "
                    + "زون اتاق" + " ، "
                    + "زون پذیرایی" + " ، "
                    + "زون در ورودی"
                    + " و ..."
                    + "</big>", Html.FROM_HTML_MODE_LEGACY
            )
        )
        builder.setPositiveButton("تایید") { _, _ -> }
        builder.setCancelable(false).create().show()
    }

/** onPause ---------------------------------------------------------------------------------------*/
    override fun onPause() {
        // Nothing is saved on pause: leaving through a navigation button or the back key keeps
        // edits only in the fields, and the zn_pm values change only through Onclick_chang_save.
        super.onPause()
    }

/** OnclickZ1_home --------------------------------------------------------------------------------*/
    fun OnclickZ1_home(v: View) {
        // startActivity is called without finish(), so under the standard launch mode this screen
        // stays on the back stack and each tap on home, left or right adds another activity
        // instance.
        startActivity(Intent(this@Chang_sms_zn1,MainActivity::class.java))
    }
/** OnClikeLeftsmsZ1 ------------------------------------------------------------------------------*/
    fun OnClikeLeftsmsZ1(v:View) {
        Log.i("log1","leftzn")
        startActivity(Intent(this@Chang_sms_zn1,Chang_sms::class.java))
    }
/** OnClikeRightsmsZ1 -----------------------------------------------------------------------------*/
    fun OnClikeRightsmsZ1(v:View) {
        Log.i("log1","Rightzn")
        startActivity(Intent(this@Chang_sms_zn1, Chang_sms_zn2::class.java))
    }

}
