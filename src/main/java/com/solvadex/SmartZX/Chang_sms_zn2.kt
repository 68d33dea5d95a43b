/*
 * Shows an editing screen for eight stored text values, ActivityEnhance.zn_pm_9 through zn_pm_16,
 * which live in ActivityEnhance and are shared with other screens. onCreate binds the views, fills
 * each EditText from its matching value and picks a text size from ActivityEnhance.font_size. The
 * save handler copies the edited text back into those values, calls ActivityEnhance.Save_dataBase
 * and then shows a confirmation dialog. Other handlers show a help dialog or open MainActivity,
 * Chang_sms_zn1 or Chang_sms_zwn1. onCreate must have run before any handler, since every handler
 * reads the views with !!.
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

class Chang_sms_zn2 : ActivityEnhance() {


    /**
     * These hold this instance and its views, so each screen saves its own fields.
     */

        var chang_sms_acActivity: Activity? = null

        var chang_sms_conContext: Context? = null

        var ImageZ2_sms_Right : ImageView? = null
        var ImageZ2_sms_Left : ImageView? = null
        var ImageZ2Home : ImageView? = null
        var chang_Btn_save : ImageView? = null
        var chang_Btn_help : ImageView? = null

        /**
         * Each EditText maps one-to-one onto ActivityEnhance.zn_pm_9 through zn_pm_16 by its
         * number. Each stays null until onCreate binds it, so every later !! access depends on
         * that having happened.
         */
        var chang_EditText_zn9 : EditText? = null
        var chang_EditText_zn10 : EditText? = null
        var chang_EditText_zn11 : EditText? = null
        var chang_EditText_zn12 : EditText? = null
        var chang_EditText_zn13 : EditText? = null
        var chang_EditText_zn14 : EditText? = null
        var chang_EditText_zn15 : EditText? = null
        var chang_EditText_zn16 : EditText? = null






    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, or they return null and the
        // casts fail.
        setContentView(R.layout.chang_sms_zn2)

        G.AppContextHolder.setCurrentContext(this)

        chang_sms_acActivity=this
        chang_sms_conContext=this

        Log.i("log1", "Chang_sms")


        // Each "as" cast throws if the id is missing from this layout or names a view of another
        // type.
        chang_Btn_save =findViewById<View>(R.id.chang_Btn_save) as ImageView
        chang_Btn_help =findViewById<View>(R.id.chang_Btn_help) as ImageView

        ImageZ2_sms_Left=findViewById<View>(R.id.ImageZ2_sms_Left) as ImageView
        ImageZ2_sms_Right=findViewById<View>(R.id.ImageZ2_sms_Right) as ImageView


        chang_EditText_zn9  =findViewById<View>(R.id.chang_EditText_zn9) as EditText
        chang_EditText_zn10 =findViewById<View>(R.id.chang_EditText_zn10) as EditText
        chang_EditText_zn11 =findViewById<View>(R.id.chang_EditText_zn11) as EditText
        chang_EditText_zn12 =findViewById<View>(R.id.chang_EditText_zn12) as EditText
        chang_EditText_zn13 =findViewById<View>(R.id.chang_EditText_zn13) as EditText
        chang_EditText_zn14 =findViewById<View>(R.id.chang_EditText_zn14) as EditText
        chang_EditText_zn15 =findViewById<View>(R.id.chang_EditText_zn15) as EditText
        chang_EditText_zn16 =findViewById<View>(R.id.chang_EditText_zn16) as EditText

        ImageZ2Home=findViewById<View>(R.id.ImageZ2Home)as ImageView

        // The screen opens showing the values currently held in ActivityEnhance, either the last
        // saved text or whatever was loaded into those fields.
        chang_EditText_zn9!!.setText(ActivityEnhance.zn_pm_9)
        chang_EditText_zn10!!.setText(ActivityEnhance.zn_pm_10)
        chang_EditText_zn11!!.setText(ActivityEnhance.zn_pm_11)
        chang_EditText_zn12!!.setText(ActivityEnhance.zn_pm_12)
        chang_EditText_zn13!!.setText(ActivityEnhance.zn_pm_13)
        chang_EditText_zn14!!.setText(ActivityEnhance.zn_pm_14)
        chang_EditText_zn15!!.setText(ActivityEnhance.zn_pm_15)
        chang_EditText_zn16!!.setText(ActivityEnhance.zn_pm_16)


        // Only the value 2 selects the large size. For example, font_size 2 gives 30 on every
        // field, while 0, 1 or any other value gives 20.
        if (ActivityEnhance.font_size==2) {

            Large_Size_EditText()

        } else {

            Smale_Size_EditText()

        }


        Log.i("log1", "Chang_sms2")


    }

    /**
     * The textSize property setter takes scaled pixels (sp), so 30f follows the user's system font
     * scale.
     */
    fun Large_Size_EditText() {


        chang_EditText_zn9!!.textSize=30f
        chang_EditText_zn10!!.textSize=30f
        chang_EditText_zn11!!.textSize=30f
        chang_EditText_zn12!!.textSize=30f
        chang_EditText_zn13!!.textSize=30f
        chang_EditText_zn14!!.textSize=30f
        chang_EditText_zn15!!.textSize=30f
        chang_EditText_zn16!!.textSize=30f


    }

    fun Smale_Size_EditText() {


        chang_EditText_zn9!!.textSize=20f
        chang_EditText_zn10!!.textSize=20f
        chang_EditText_zn11!!.textSize=20f
        chang_EditText_zn12!!.textSize=20f
        chang_EditText_zn13!!.textSize=20f
        chang_EditText_zn14!!.textSize=20f
        chang_EditText_zn15!!.textSize=20f
        chang_EditText_zn16!!.textSize=20f


    }
    /**
     * Shown only after a save. Because it is not cancelable, back or an outside tap cannot close
     * it, and the empty positive button's default dismissal is the only way out.
     */
    private fun names_saveDialog() {

        val adb = AlertDialog.Builder(this)
        adb.setIcon(android.R.drawable.ic_menu_save)
        adb.setTitle("پیام")

        val msg = "<big>تغییرات متن پیام زون ها ذخیره شد.</big>"
        // In the legacy HTML mode <big> renders the message in larger text. This
        // overload needs API 24 or higher.
        adb.setMessage(Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY))

        adb.setPositiveButton("تایید") { _, _ -> }

        adb.setCancelable(false).create().show()


    }


    /**
     * The edited text is copied into ActivityEnhance before Save_dataBase runs, so the database
     * write sees the new values. The dialog comes last and only confirms the copy and the call.
     */
    fun Onclick_chang_save(v: View){

        ActivityEnhance.zn_pm_9 =  chang_EditText_zn9!!.text.toString()
        ActivityEnhance.zn_pm_10 =  chang_EditText_zn10!!.text.toString()
        ActivityEnhance.zn_pm_11 =  chang_EditText_zn11!!.text.toString()
        ActivityEnhance.zn_pm_12 =  chang_EditText_zn12!!.text.toString()
        ActivityEnhance.zn_pm_13 =  chang_EditText_zn13!!.text.toString()
        ActivityEnhance.zn_pm_14 =  chang_EditText_zn14!!.text.toString()
        ActivityEnhance.zn_pm_15 =  chang_EditText_zn15!!.text.toString()
        ActivityEnhance.zn_pm_16 =  chang_EditText_zn16!!.text.toString()


        ActivityEnhance.Save_dataBase() //ذخیره کردن متون پیام در دیتابیس


        names_saveDialog()


    }


    /**
     * Builds the same kind of non-cancelable dialog as names_saveDialog, but with a help icon and
     * title.
     */
    fun Onclick_chang_help(v: View){


        val adb = AlertDialog.Builder(this)
        adb.setIcon(android.R.drawable.ic_menu_help)
        adb.setTitle("راهنما")

        val msg = "<big>در صورت تمایل می توانید  بجای واژه 'زون' از هر  واژه دلخواهی استفاده کنید مانند : زون اتاق ، زون پذیرایی ، زون در ورودی و ...</big>"
        adb.setMessage(Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY))

        adb.setPositiveButton("تایید") { _, _ -> }

        adb.setCancelable(false).create().show()


    }

    /**
     * Nothing is copied or saved here, so edits left without tapping save stay only in the
     * EditTexts.
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * The activity is not finished after starting MainActivity, so it stays beneath the new
     * screen.
     */
    fun OnClikeHomez2(v: View){


        val i= Intent(this, MainActivity::class.java)
        startActivity(i)


    }


    /**
     * Like the home handler, this starts Chang_sms_zn1 without finishing the current activity.
     */
    fun OnClikeLeftsmsZ2(v: View){


        Log.i("log1", "leftzn")

        val i= Intent(this, Chang_sms_zn1::class.java)
        startActivity(i)


    }

    /**
     * Starts Chang_sms_zwn1 the same way, leaving this activity on the back stack.
     */
    fun OnClikeRightsmsZ2(v: View){


        Log.i("log1", "Rightzn")

        val i= Intent(this, Chang_sms_zwn1::class.java)
        startActivity(i)


    }

}
