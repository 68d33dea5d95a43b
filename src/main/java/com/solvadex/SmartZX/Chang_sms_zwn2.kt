/*
 * Lets the user rename wireless zones 11 to 20. onCreate binds the layout's views into the
 * instance fields, fills the ten editors from zwn_pm_11..zwn_pm_20 and sizes their text from
 * font_size. The save click writes the editor texts back into those same values, calls
 * Save_dataBase() and then confirms with a dialog. The help, home and arrow clicks only show a
 * dialog or start another screen. Every handler dereferences the view fields with !!, so onCreate
 * must have run before any click arrives.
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

/**
 * Wireless zone names 11 to 20, between Chang_sms_zwn1 and Chang_sms_zwn3 in the names ring.
 */
class Chang_sms_zwn2 : ActivityEnhance() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chang_sms_zwn2)

        // Makes this screen G.AppContextHolder.currentContext as soon as it is created, without
        // waiting for onResume.
        G.AppContextHolder.setCurrentContext(this)

        // Keeps this instance and its context in its own fields.
        chang_sms_acActivity = this@Chang_sms_zwn2
        chang_sms_conContext = this@Chang_sms_zwn2

        Log.i("log1", "Chang_sms")

        // Each lookup is cast to a non-null type, so a missing id or a view of another class
        // throws here and onCreate fails. The layout must hold all fifteen ids.
        chang_Btn_save = findViewById<View>(R.id.chang_Btn_save) as ImageView
        chang_Btn_help = findViewById<View>(R.id.chang_Btn_help) as ImageView
        ImageZ2_sms_Left = findViewById<View>(R.id.ImageZ2_sms_Left) as ImageView
        ImageZ2_sms_Right = findViewById<View>(R.id.ImageZ2_sms_Right) as ImageView

        chang_EditText_zwn11 = findViewById<View>(R.id.chang_EditText_zwn11) as EditText
        chang_EditText_zwn12 = findViewById<View>(R.id.chang_EditText_zwn12) as EditText
        chang_EditText_zwn13 = findViewById<View>(R.id.chang_EditText_zwn13) as EditText
        chang_EditText_zwn14 = findViewById<View>(R.id.chang_EditText_zwn14) as EditText
        chang_EditText_zwn15 = findViewById<View>(R.id.chang_EditText_zwn15) as EditText
        chang_EditText_zwn16 = findViewById<View>(R.id.chang_EditText_zwn16) as EditText
        chang_EditText_zwn17 = findViewById<View>(R.id.chang_EditText_zwn17) as EditText
        chang_EditText_zwn18 = findViewById<View>(R.id.chang_EditText_zwn18) as EditText
        chang_EditText_zwn19 = findViewById<View>(R.id.chang_EditText_zwn19) as EditText
        chang_EditText_zwn20 = findViewById<View>(R.id.chang_EditText_zwn20) as EditText

        ImageZ2Home = findViewById<View>(R.id.ImageZ2Home) as ImageView

        // Editors start from the current zwn_pm_11..zwn_pm_20 values, field N paired with editor N.
        chang_EditText_zwn11!!.setText(zwn_pm_11)
        chang_EditText_zwn12!!.setText(zwn_pm_12)
        chang_EditText_zwn13!!.setText(zwn_pm_13)
        chang_EditText_zwn14!!.setText(zwn_pm_14)
        chang_EditText_zwn15!!.setText(zwn_pm_15)
        chang_EditText_zwn16!!.setText(zwn_pm_16)
        chang_EditText_zwn17!!.setText(zwn_pm_17)
        chang_EditText_zwn18!!.setText(zwn_pm_18)
        chang_EditText_zwn19!!.setText(zwn_pm_19)
        chang_EditText_zwn20!!.setText(zwn_pm_20)

        // Only the value 2 picks the large size. Any other value, including 0 or 1, gives the
        // small size.
        if (font_size == 2) {
            Large_Size_EditText()
        } else {
            Smale_Size_EditText()
        }

        Log.i("log1", "Chang_sms2")
    }

    /**
     * Sets 30 on each of the ten editors and leaves the image buttons alone. The float setter of
     * textSize takes scaled pixels, so the user's system font scale still applies on top.
     */
    fun Large_Size_EditText() {
        chang_EditText_zwn11!!.textSize = 30.0f
        chang_EditText_zwn12!!.textSize = 30.0f
        chang_EditText_zwn13!!.textSize = 30.0f
        chang_EditText_zwn14!!.textSize = 30.0f
        chang_EditText_zwn15!!.textSize = 30.0f
        chang_EditText_zwn16!!.textSize = 30.0f
        chang_EditText_zwn17!!.textSize = 30.0f
        chang_EditText_zwn18!!.textSize = 30.0f
        chang_EditText_zwn19!!.textSize = 30.0f
        chang_EditText_zwn20!!.textSize = 30.0f
    }

    /**
     * Same ten editors as Large_Size_EditText, at 20 scaled pixels.
     */
    fun Smale_Size_EditText() {
        chang_EditText_zwn11!!.textSize = 20.0f
        chang_EditText_zwn12!!.textSize = 20.0f
        chang_EditText_zwn13!!.textSize = 20.0f
        chang_EditText_zwn14!!.textSize = 20.0f
        chang_EditText_zwn15!!.textSize = 20.0f
        chang_EditText_zwn16!!.textSize = 20.0f
        chang_EditText_zwn17!!.textSize = 20.0f
        chang_EditText_zwn18!!.textSize = 20.0f
        chang_EditText_zwn19!!.textSize = 20.0f
        chang_EditText_zwn20!!.textSize = 20.0f
    }

    /**
     * Builds the message with Html.fromHtml and flag 0 so that the <big> tag enlarges it.
     * setCancelable(false) means back or an outside touch cannot close the dialog. Only the
     * confirm button, whose lambda is empty, dismisses it.
     */
    private fun names_saveDialog(){
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@Chang_sms_zwn2)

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
     * Public with a single View parameter, as android:onClick requires. All ten zwn_pm values
     * are copied before Save_dataBase(), so it persists the edited texts. The dialog comes only
     * after saving.
     */
    fun Onclick_chang_save(v: View) {
        // Each text is copied as a String, with no trimming or checks. Whatever the editor holds,
        // blanks included, becomes the new name.
        zwn_pm_11 = chang_EditText_zwn11!!.text.toString()
        zwn_pm_12 = chang_EditText_zwn12!!.text.toString()
        zwn_pm_13 = chang_EditText_zwn13!!.text.toString()
        zwn_pm_14 = chang_EditText_zwn14!!.text.toString()
        zwn_pm_15 = chang_EditText_zwn15!!.text.toString()
        zwn_pm_16 = chang_EditText_zwn16!!.text.toString()
        zwn_pm_17 = chang_EditText_zwn17!!.text.toString()
        zwn_pm_18 = chang_EditText_zwn18!!.text.toString()
        zwn_pm_19 = chang_EditText_zwn19!!.text.toString()
        zwn_pm_20 = chang_EditText_zwn20!!.text.toString()

        // Runs on the main thread before the dialog is built. The confirmation therefore only
        // appears once this call has returned.
        Save_dataBase()

        names_saveDialog()
    }

    /**
     * Same non-cancelable dialog pattern as names_saveDialog. It tells the user that any word may
     * replace the default wireless-zone label, for example a room name.
     */
    fun Onclick_chang_help(v: View) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(this@Chang_sms_zwn2)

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
     * Only the superclass runs here, so leaving by pause, home or an arrow does not copy the
     * editor texts into the zwn_pm values. Unsaved edits stay only in this screen's views.
     */
    override fun onPause() {
        super.onPause()
    }

    fun OnClikeHomewz2(v: View) {
        // A plain Intent with no flags. This screen stays on the back stack under MainActivity.
        startActivity(Intent(this@Chang_sms_zwn2, MainActivity::class.java))
    }

    /**
     * Left goes to Chang_sms_zwn1 and right to Chang_sms_zwn3.
     */
    fun OnClikeLeftsmswZ2(v: View) {
        Log.i("log1", "leftzn")
        // Each press starts a new instance of the neighbour screen, so going round the ring stacks
        // screens instead of reusing the ones already open.
        startActivity(Intent(this@Chang_sms_zwn2, Chang_sms_zwn1::class.java))
    }

    fun OnClikeRightsmswZ2(v: View) {
        Log.i("log1", "Rightzn")
        // Mirrors OnClikeLeftsmswZ2, logging the press first and then pushing a new Chang_sms_zwn3
        // onto the back stack.
        startActivity(Intent(this@Chang_sms_zwn2, Chang_sms_zwn3::class.java))
    }

    /**
     * Slots of this instance, filled by its onCreate. They point at this screen and its views, so
     * a screen left open under a newer one still saves what it shows.
     */
        var chang_sms_acActivity: Activity? = null
        /**
         * Holds the same object as chang_sms_acActivity, typed as Context.
         */
        var chang_sms_conContext: Context? = null
        var ImageZ2Home: ImageView? = null
        var ImageZ2_sms_Left: ImageView? = null
        var ImageZ2_sms_Right: ImageView? = null
        var chang_Btn_save: ImageView? = null
        var chang_Btn_help: ImageView? = null
        /**
         * Editor N is paired with zwn_pm_N in both directions, filled in onCreate and read back in
         * Onclick_chang_save.
         */
        var chang_EditText_zwn11: EditText? = null
        var chang_EditText_zwn12: EditText? = null
        var chang_EditText_zwn13: EditText? = null
        var chang_EditText_zwn14: EditText? = null
        var chang_EditText_zwn15: EditText? = null
        var chang_EditText_zwn16: EditText? = null
        var chang_EditText_zwn17: EditText? = null
        var chang_EditText_zwn18: EditText? = null
        var chang_EditText_zwn19: EditText? = null
        var chang_EditText_zwn20: EditText? = null
}
