/*
 * Shows ten editable text fields, fills each from its matching zwn_pm_21 to zwn_pm_30 value when
 * the screen is created, and on save copies every field back into those values before calling
 * Save_dataBase() and showing a confirmation dialog. The font_size value sets the text size of all
 * ten fields to 30 or 20. onCreate fills the view fields, and every other method dereferences them
 * with !!, so none of them may run before onCreate has finished its lookups. Three image handlers
 * open MainActivity, Chang_sms_zwn2 or Chang_sms, and a help handler shows an explanatory dialog.
 */
package com.solvadex.SmartZX

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

class Chang_sms_zwn3 : ActivityEnhance() {

    /**
     * These belong to the instance, so each screen keeps its own views and saves the text it
     * shows.
     */
        var chang_Btn_save: ImageView? = null
        var chang_Btn_help: ImageView? = null
        /**
         * Fields 21 to 30 match zwn_pm_21 to zwn_pm_30 one to one: onCreate copies each value into
         * its field, and Onclick_chang_save copies each field back.
         */
        var chang_EditText_zwn21: EditText? = null
        var chang_EditText_zwn22: EditText? = null
        var chang_EditText_zwn23: EditText? = null
        var chang_EditText_zwn24: EditText? = null
        var chang_EditText_zwn25: EditText? = null
        var chang_EditText_zwn26: EditText? = null
        var chang_EditText_zwn27: EditText? = null
        var chang_EditText_zwn28: EditText? = null
        var chang_EditText_zwn29: EditText? = null
        var chang_EditText_zwn30: EditText? = null
        var ImagewZ3_sms_Left: ImageView? = null
        var ImagewZ3_sms_Right: ImageView? = null
        var ImageHome: ImageView? = null
        /**
         * Both hold this same activity once onCreate runs and stay null before that.
         */
        var chang_sms_acActivity : Activity? = null
        var chang_sms_conContext : Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chang_sms_zwn3)
        G.AppContextHolder.setCurrentContext(this)

        chang_sms_acActivity = this
        chang_sms_conContext = this

        Log.i("log1", "Chang_sms")

        // Each as cast throws if the id is missing from chang_sms_zwn3 or names a view of another
        // type, so the layout must hold all fifteen views looked up here.
        chang_Btn_save = findViewById<View>(R.id.chang_Btn_save) as ImageView
        chang_Btn_help = findViewById<View>(R.id.chang_Btn_help) as ImageView
        ImagewZ3_sms_Left = findViewById<View>(R.id.ImagewZ3_sms_Left) as ImageView
        ImagewZ3_sms_Right = findViewById<View>(R.id.ImagewZ3_sms_Right) as ImageView
        chang_EditText_zwn21 = findViewById<View>(R.id.chang_EditText_zwn21) as EditText
        chang_EditText_zwn22 = findViewById<View>(R.id.chang_EditText_zwn22) as EditText
        chang_EditText_zwn23 = findViewById<View>(R.id.chang_EditText_zwn23) as EditText
        chang_EditText_zwn24 = findViewById<View>(R.id.chang_EditText_zwn24) as EditText
        chang_EditText_zwn25 = findViewById<View>(R.id.chang_EditText_zwn25) as EditText
        chang_EditText_zwn26 = findViewById<View>(R.id.chang_EditText_zwn26) as EditText
        chang_EditText_zwn27 = findViewById<View>(R.id.chang_EditText_zwn27) as EditText
        chang_EditText_zwn28 = findViewById<View>(R.id.chang_EditText_zwn28) as EditText
        chang_EditText_zwn29 = findViewById<View>(R.id.chang_EditText_zwn29) as EditText
        chang_EditText_zwn30 = findViewById<View>(R.id.chang_EditText_zwn30) as EditText
        ImageHome = findViewById<View>(R.id.ImageHome) as ImageView

        // This runs after every lookup above, because each !! throws if its field is still null.
        chang_EditText_zwn21!!.setText(zwn_pm_21)
        chang_EditText_zwn22!!.setText(zwn_pm_22)
        chang_EditText_zwn23!!.setText(zwn_pm_23)
        chang_EditText_zwn24!!.setText(zwn_pm_24)
        chang_EditText_zwn25!!.setText(zwn_pm_25)
        chang_EditText_zwn26!!.setText(zwn_pm_26)
        chang_EditText_zwn27!!.setText(zwn_pm_27)
        chang_EditText_zwn28!!.setText(zwn_pm_28)
        chang_EditText_zwn29!!.setText(zwn_pm_29)
        chang_EditText_zwn30!!.setText(zwn_pm_30)

        // Only a font_size of 2 selects the large size; any other value, for example 0 or 1, gets
        // 20.
        if (font_size ==2 ){
            Large_Size_EditText()
        }else{
            Smale_Size_EditText()
        }
        Log.i("log1", "Chang_sms2")
    }

    /**
     * setTextSize(float) reads its argument in scaled pixels, so this 30, like the 20 in
     * Smale_Size_EditText, follows the user's font scale setting.
     */
    fun Large_Size_EditText(){

        chang_EditText_zwn21!!.setTextSize(30F)
        chang_EditText_zwn22!!.setTextSize(30F)
        chang_EditText_zwn23!!.setTextSize(30F)
        chang_EditText_zwn24!!.setTextSize(30F)
        chang_EditText_zwn25!!.setTextSize(30F)
        chang_EditText_zwn26!!.setTextSize(30F)
        chang_EditText_zwn27!!.setTextSize(30F)
        chang_EditText_zwn28!!.setTextSize(30F)
        chang_EditText_zwn29!!.setTextSize(30F)
        chang_EditText_zwn30!!.setTextSize(30F)
    }

    fun Smale_Size_EditText(){

        chang_EditText_zwn21!!.setTextSize(20F)
        chang_EditText_zwn22!!.setTextSize(20F)
        chang_EditText_zwn23!!.setTextSize(20F)
        chang_EditText_zwn24!!.setTextSize(20F)
        chang_EditText_zwn25!!.setTextSize(20F)
        chang_EditText_zwn26!!.setTextSize(20F)
        chang_EditText_zwn27!!.setTextSize(20F)
        chang_EditText_zwn28!!.setTextSize(20F)
        chang_EditText_zwn29!!.setTextSize(20F)
        chang_EditText_zwn30!!.setTextSize(20F)

    }

    /**
     * Shown only from Onclick_chang_save after the save call. setCancelable(false) stops back or a
     * touch outside from closing it, so the user must press the button.
     */
    private fun names_saveDialog() {
        val PassDialog = AlertDialog.Builder(this)
        PassDialog.setIcon(android.R.drawable.ic_menu_save)
        PassDialog.setTitle("پیام")
        PassDialog.setMessage(
            Html.fromHtml(
                "<big>تغییرات متن پیام زون ها ذخیره شد.</big>",
                Html.FROM_HTML_MODE_LEGACY
            )
        )

        // The listener body is empty, so pressing the button only closes the dialog, which
        // AlertDialog does on its own.
        PassDialog.setPositiveButton("تایید", DialogInterface.OnClickListener { dialogInterface, i ->

        })
        PassDialog.setCancelable(false).create().show()
    }

    /**
     * The View argument is not read. Each field's text is copied even when empty, so a cleared
     * field stores an empty string.
     */
    fun Onclick_chang_save(v: View) {

        zwn_pm_21 = chang_EditText_zwn21!!.text.toString()
        zwn_pm_22 = chang_EditText_zwn22!!.text.toString()
        zwn_pm_23 = chang_EditText_zwn23!!.text.toString()
        zwn_pm_24 = chang_EditText_zwn24!!.text.toString()
        zwn_pm_25 = chang_EditText_zwn25!!.text.toString()
        zwn_pm_26 = chang_EditText_zwn26!!.text.toString()
        zwn_pm_27 = chang_EditText_zwn27!!.text.toString()
        zwn_pm_28 = chang_EditText_zwn28!!.text.toString()
        zwn_pm_29 = chang_EditText_zwn29!!.text.toString()
        zwn_pm_30 = chang_EditText_zwn30!!.text.toString()

        // Called after all ten copies, so it runs once the shared values hold the edited text. The
        // dialog appears only after it returns, so if it throws, no confirmation is shown.
        Save_dataBase()
        names_saveDialog()

    }

    /**
     * Builds its dialog the same way as names_saveDialog, with a help icon and its own text, and
     * back or a touch outside cannot close it either.
     */
    fun Onclick_chang_help(v: View) {
        val PassDialog = AlertDialog.Builder(this)
        PassDialog.setIcon(android.R.drawable.ic_menu_help)
        PassDialog.setTitle("راهنما")
        PassDialog.setMessage(
            Html.fromHtml(
                "<big>در صورت تمایل می توانید  بجای واژه 'زون وایرلس' از هر  واژه دلخواهی استفاده کنید مانند : زون اتاق ، زون پذیرایی ، زون در ورودی و ...</big>",
                Html.FROM_HTML_MODE_LEGACY
            )
        )

        PassDialog.setPositiveButton("تایید", DialogInterface.OnClickListener { dialogInterface, i ->

        })
        PassDialog.setCancelable(false).create().show()
    }

    /**
     * This only forwards to super, so edits not saved through Onclick_chang_save are not copied
     * into the zwn_pm values when the screen pauses.
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * None of the navigation handlers calls finish(), so this screen stays on the back stack under
     * the one it starts.
     */
    fun OnClikeHomewz3(v: View) {
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Left opens Chang_sms_zwn2 and right opens Chang_sms, which places this screen between those
     * two in the left and right navigation.
     */
    fun OnClikeLeftsmsZw3(v: View) {
        Log.i("log1", "leftzn")
        startActivity(Intent(this, Chang_sms_zwn2::class.java))
    }

    fun OnClikeRightsmsZw3(v: View) {
        Log.i("log1", "Rightzn")
        startActivity(Intent(this, Chang_sms::class.java))
    }


}
