/*
 * Edits ten text values on one screen. onCreate looks up the views, fills fields 1 to 10 from
 * zwn_pm_1 to zwn_pm_10 and sets the text size from font_size. The save handler copies the edited
 * text back into those values, calls Save_dataBase and then shows a confirmation dialog. onCreate
 * must run before any other method, because every view access uses !! on the fields it fills. The
 * home, left and right handlers each start another activity and leave this one in place.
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

class Chang_sms_zwn1 : ActivityEnhance() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chang_sms_zwn1)

        G.AppContextHolder.setCurrentContext(this)

        // Keeps this instance and its context in its own fields.
        chang_sms_acActivity = this@Chang_sms_zwn1
        chang_sms_conContext = this@Chang_sms_zwn1

        Log.i("log1", "Chang_sms")

        // Each `as` cast throws if the id is missing from the layout or names a view of another
        // type, so the layout has to provide all of these ids.
        chang_Btn_save = findViewById<View>(R.id.chang_Btn_save) as ImageView
        chang_Btn_help = findViewById<View>(R.id.chang_Btn_help) as ImageView
        ImageZ2_sms_Left = findViewById<View>(R.id.ImageZ1_sms_Left) as ImageView
        ImageZ2_sms_Right = findViewById<View>(R.id.ImageZ1_sms_Right) as ImageView

        chang_EditText_zwn1 = findViewById<View>(R.id.chang_EditText_zwn1) as EditText
        chang_EditText_zwn2 = findViewById<View>(R.id.chang_EditText_zwn2) as EditText
        chang_EditText_zwn3 = findViewById<View>(R.id.chang_EditText_zwn3) as EditText
        chang_EditText_zwn4 = findViewById<View>(R.id.chang_EditText_zwn4) as EditText
        chang_EditText_zwn5 = findViewById<View>(R.id.chang_EditText_zwn5) as EditText
        chang_EditText_zwn6 = findViewById<View>(R.id.chang_EditText_zwn6) as EditText
        chang_EditText_zwn7 = findViewById<View>(R.id.chang_EditText_zwn7) as EditText
        chang_EditText_zwn8 = findViewById<View>(R.id.chang_EditText_zwn8) as EditText
        chang_EditText_zwn9 = findViewById<View>(R.id.chang_EditText_zwn9) as EditText
        chang_EditText_zwn10 = findViewById<View>(R.id.chang_EditText_zwn10) as EditText

        ImageZ2Home = findViewById<View>(R.id.ImageZ1Home) as ImageView

        // Field n is paired with zwn_pm_n here, and Onclick_chang_save uses the same pairing, so
        // opening the screen and saving without edits writes each value back to its own slot.
        chang_EditText_zwn1!!.setText(zwn_pm_1)
        chang_EditText_zwn2!!.setText(zwn_pm_2)
        chang_EditText_zwn3!!.setText(zwn_pm_3)
        chang_EditText_zwn4!!.setText(zwn_pm_4)
        chang_EditText_zwn5!!.setText(zwn_pm_5)
        chang_EditText_zwn6!!.setText(zwn_pm_6)
        chang_EditText_zwn7!!.setText(zwn_pm_7)
        chang_EditText_zwn8!!.setText(zwn_pm_8)
        chang_EditText_zwn9!!.setText(zwn_pm_9)
        chang_EditText_zwn10!!.setText(zwn_pm_10)

        // Only a font_size of exactly 2 selects the large size; any other value, such as 0 or 1,
        // falls through to 20.
        if (font_size == 2) {
            Large_Size_EditText()
        } else {
            Smale_Size_EditText()
        }

        Log.i("log1", "Chang_sms2")
    }

    /**
     * The Kotlin textSize setter calls setTextSize(float), which takes scaled pixels, so 30.0f
     * here and 20.0f below are sp values.
     */
    fun Large_Size_EditText() {
        chang_EditText_zwn1!!.textSize = 30.0f
        chang_EditText_zwn2!!.textSize = 30.0f
        chang_EditText_zwn3!!.textSize = 30.0f
        chang_EditText_zwn4!!.textSize = 30.0f
        chang_EditText_zwn5!!.textSize = 30.0f
        chang_EditText_zwn6!!.textSize = 30.0f
        chang_EditText_zwn7!!.textSize = 30.0f
        chang_EditText_zwn8!!.textSize = 30.0f
        chang_EditText_zwn9!!.textSize = 30.0f
        chang_EditText_zwn10!!.textSize = 30.0f
    }

    fun Smale_Size_EditText() {
        chang_EditText_zwn1!!.textSize = 20.0f
        chang_EditText_zwn2!!.textSize = 20.0f
        chang_EditText_zwn3!!.textSize = 20.0f
        chang_EditText_zwn4!!.textSize = 20.0f
        chang_EditText_zwn5!!.textSize = 20.0f
        chang_EditText_zwn6!!.textSize = 20.0f
        chang_EditText_zwn7!!.textSize = 20.0f
        chang_EditText_zwn8!!.textSize = 20.0f
        chang_EditText_zwn9!!.textSize = 20.0f
        chang_EditText_zwn10!!.textSize = 20.0f
    }

    /**
     * The dialog cannot be cancelled, so only its positive button closes it, and that button's
     * listener does nothing else. The <big> tag passed through Html.fromHtml enlarges the message.
     */
    private fun names_saveDialog(){
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@Chang_sms_zwn1)

        builder.setIcon(android.R.drawable.ic_menu_save)
            .setTitle("پیام")
            .setMessage(
                Html.fromHtml(
                    "<big>تغییرات متن پیام زون" + " " + "ها ذخیره شد." + "</big>",  0
                )
            )

            .setPositiveButton("تایید"){ dialog, whichButton ->
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * The order matters: all ten values are updated before Save_dataBase runs, so it sees the full
     * set of edits. The dialog opens only after Save_dataBase returns, so an exception there means
     * no confirmation appears. An empty field is stored as an empty string.
     */
    fun Onclick_chang_save(v: View) {
        zwn_pm_1 = chang_EditText_zwn1!!.text.toString()
        zwn_pm_2 = chang_EditText_zwn2!!.text.toString()
        zwn_pm_3 = chang_EditText_zwn3!!.text.toString()
        zwn_pm_4 = chang_EditText_zwn4!!.text.toString()
        zwn_pm_5 = chang_EditText_zwn5!!.text.toString()
        zwn_pm_6 = chang_EditText_zwn6!!.text.toString()
        zwn_pm_7 = chang_EditText_zwn7!!.text.toString()
        zwn_pm_8 = chang_EditText_zwn8!!.text.toString()
        zwn_pm_9 = chang_EditText_zwn9!!.text.toString()
        zwn_pm_10 = chang_EditText_zwn10!!.text.toString()

        Save_dataBase()

        names_saveDialog()
    }

    /**
     * Uses the same non-cancelable dialog pattern as names_saveDialog, with a help icon and a
     * fixed message.
     */
    fun Onclick_chang_help(v: View) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(this@Chang_sms_zwn1)

        builder.setIcon(android.R.drawable.ic_menu_help)
            .setTitle("راهنما")
            .setMessage(
                Html.fromHtml(
                    "<big>"+ "در صورت تمایل می توانید " + " "
                            + "بجای واژه 'زون وایرلس' از هر  واژه دلخواهی استفاده کنید مانند : زون اتاق ، زون پذیرایی ، زون در ورودی و ...</big>",
                    0)
            )
            .setPositiveButton("تایید"){ dialog, whichButton ->
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Adds nothing beyond the superclass, so unsaved edits are not written when the screen pauses.
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * finish is never called, so this screen stays underneath the started activity with its
     * unsaved field contents.
     */
    fun OnClikeHomewz1(v: View) {
        startActivity(Intent(this@Chang_sms_zwn1, MainActivity::class.java))
    }

    /**
     * Opens Chang_sms_zn2. The right handler opens Chang_sms_zwn2 in the same way.
     */
    fun OnClikeLeftsmswZ1(v: View) {
        Log.i("log1", "leftzn")
        startActivity(Intent(this@Chang_sms_zwn1, Chang_sms_zn2::class.java))
    }

    fun OnClikeRightsmswZ1(v: View) {
        Log.i("log1", "Rightzn")
        startActivity(Intent(this@Chang_sms_zwn1, Chang_sms_zwn2::class.java))
    }

    /**
     * Slots of this instance, filled by its onCreate. They point at this screen and its views, so
     * a screen left open under a newer one still saves what it shows.
     */
        var chang_sms_acActivity: Activity? = null
        var chang_sms_conContext: Context? = null
        var ImageZ2Home: ImageView? = null
        var ImageZ2_sms_Left: ImageView? = null
        var ImageZ2_sms_Right: ImageView? = null
        var chang_Btn_save: ImageView? = null
        var chang_Btn_help: ImageView? = null
        /**
         * Numbered 1 to 10 to match zwn_pm_1 to zwn_pm_10. These fields stay null until onCreate
         * assigns them.
         */
        var chang_EditText_zwn1: EditText? = null
        var chang_EditText_zwn2: EditText? = null
        var chang_EditText_zwn3: EditText? = null
        var chang_EditText_zwn4: EditText? = null
        var chang_EditText_zwn5: EditText? = null
        var chang_EditText_zwn6: EditText? = null
        var chang_EditText_zwn7: EditText? = null
        var chang_EditText_zwn8: EditText? = null
        var chang_EditText_zwn9: EditText? = null
        var chang_EditText_zwn10: EditText? = null
}
