/*
 * Lets the user rename the eight relays: onCreate copies lock_pm_1..lock_pm_8 into eight editors
 * and sizes them from font_size, and the save handler copies the editors back before Save_dataBase
 * and a confirming dialog. The editors are bound only in onCreate, so the sizing and save methods,
 * which use them through !!, need it to have run first. Returning to a copy of this screen left on
 * the back stack does not reload the names, since that load happens only in onCreate.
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
 * First page of the names ring: the eight relay names held in lock_pm_1 to lock_pm_8, saved
 * through Save_dataBase. Left leads to Chang_sms_zwn3, right to Chang_sms_zn1.
 */
class Chang_sms : ActivityEnhance() {

        /**
         * Null until onCreate binds them; reading one earlier through !! throws.
         */
        var chang_Btn_save: ImageView? = null
        var chang_Btn_help: ImageView? = null
        var chang_EditText_lock1: EditText? = null
        var chang_EditText_lock2: EditText? = null
        var chang_EditText_lock3: EditText? = null
        var chang_EditText_lock4: EditText? = null
        var chang_EditText_lock5: EditText? = null
        var chang_EditText_lock6: EditText? = null
        var chang_EditText_lock7: EditText? = null
        var chang_EditText_lock8: EditText? = null
        var ImageLockHome: ImageView? = null
        var ImageLock_sms_Left: ImageView? = null
        var ImageLock_sms_Right: ImageView? = null

    /**
     * Shared by all instances; each onCreate overwrites both, so they point at the Chang_sms
     * created last.
     */
    companion object {
        var chang_sms_conContext: Context? = null
        var chang_sms_acActivity: Activity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chang_sms_page)

        // Records this screen as the holder's current context, replacing whatever was there.
        G.AppContextHolder.setCurrentContext(this)
        chang_sms_acActivity = this
        chang_sms_conContext = this

        Log.i("log1", "Chang_sms")

        // Each cast throws if chang_sms_page lacks the id or gives it another view type.
        chang_Btn_save = findViewById<View>(R.id.chang_Btn_save) as ImageView
        chang_Btn_help = findViewById<View>(R.id.chang_Btn_help) as ImageView

        chang_EditText_lock1 = findViewById<View>(R.id.chang_EditText_lock1) as EditText
        chang_EditText_lock2 = findViewById<View>(R.id.chang_EditText_lock2) as EditText
        chang_EditText_lock3 = findViewById<View>(R.id.chang_EditText_lock3) as EditText
        chang_EditText_lock4 = findViewById<View>(R.id.chang_EditText_lock4) as EditText
        chang_EditText_lock5 = findViewById<View>(R.id.chang_EditText_lock5) as EditText
        chang_EditText_lock6 = findViewById<View>(R.id.chang_EditText_lock6) as EditText
        chang_EditText_lock7 = findViewById<View>(R.id.chang_EditText_lock7) as EditText
        chang_EditText_lock8 = findViewById<View>(R.id.chang_EditText_lock8) as EditText

        ImageLock_sms_Left = findViewById<View>(R.id.ImageLock_sms_Left) as ImageView
        ImageLock_sms_Right = findViewById<View>(R.id.ImageLock_sms_Right) as ImageView
        ImageLockHome = findViewById<View>(R.id.ImageLockHome) as ImageView

        // Editor N pairs with lock_pm_N here and in Onclick_chang_save; changing one pairing
        // without the other moves a name to another relay.
        chang_EditText_lock1!!.setText(lock_pm_1)
        chang_EditText_lock2!!.setText(lock_pm_2)
        chang_EditText_lock3!!.setText(lock_pm_3)
        chang_EditText_lock4!!.setText(lock_pm_4)
        chang_EditText_lock5!!.setText(lock_pm_5)
        chang_EditText_lock6!!.setText(lock_pm_6)
        chang_EditText_lock7!!.setText(lock_pm_7)
        chang_EditText_lock8!!.setText(lock_pm_8)

        // Only 2 selects 30 sp; any other value, 0 and 1 included, gives 20 sp.
        if (font_size == 2) {
            Large_Size_EditText()
        } else {
            Smale_Size_EditText()
        }
        Log.i("log1", "Chang_sms2")
    }

    fun Large_Size_EditText() {
        chang_EditText_lock1!!.setTextSize(30F)
        chang_EditText_lock2!!.setTextSize(30F)
        chang_EditText_lock3!!.setTextSize(30F)
        chang_EditText_lock4!!.setTextSize(30F)
        chang_EditText_lock5!!.setTextSize(30F)
        chang_EditText_lock6!!.setTextSize(30F)
        chang_EditText_lock7!!.setTextSize(30F)
        chang_EditText_lock8!!.setTextSize(30F)
    }

    fun Smale_Size_EditText() {
        chang_EditText_lock1!!.setTextSize(20F)
        chang_EditText_lock2!!.setTextSize(20F)
        chang_EditText_lock3!!.setTextSize(20F)
        chang_EditText_lock4!!.setTextSize(20F)
        chang_EditText_lock5!!.setTextSize(20F)
        chang_EditText_lock6!!.setTextSize(20F)
        chang_EditText_lock7!!.setTextSize(20F)
        chang_EditText_lock8!!.setTextSize(20F)
    }

    private fun names_saveDialog() {
        val builder = AlertDialog.Builder(this@Chang_sms)
        builder.setIcon(android.R.drawable.ic_menu_save)
        builder.setTitle("پیام")
        // FROM_HTML_MODE_LEGACY needs API 24 or later and equals 0, the flag the help dialog
        // passes.
        builder.setMessage(Html.fromHtml("<big>تغییرات متن پیام رله ها ذخیره شد.</big>", Html.FROM_HTML_MODE_LEGACY))
        builder.setPositiveButton("تایید") { _, _ -> }
        builder.setCancelable(false).create().show()
    }

    /**
     * All eight editors are copied before Save_dataBase, so it sees the edited names, and a blank
     * editor gives an empty string; the dialog appears only after Save_dataBase returns.
     */
    fun Onclick_chang_save(v: View) {
        lock_pm_1 = chang_EditText_lock1!!.text.toString()
        lock_pm_2 = chang_EditText_lock2!!.text.toString()
        lock_pm_3 = chang_EditText_lock3!!.text.toString()
        lock_pm_4 = chang_EditText_lock4!!.text.toString()
        lock_pm_5 = chang_EditText_lock5!!.text.toString()
        lock_pm_6 = chang_EditText_lock6!!.text.toString()
        lock_pm_7 = chang_EditText_lock7!!.text.toString()
        lock_pm_8 = chang_EditText_lock8!!.text.toString()

        Save_dataBase()
        names_saveDialog()
    }

    /**
     * Reads and changes nothing; it is not cancelable, so only its button closes it.
     */
    fun Onclick_chang_help(v: View) {
        val builder = AlertDialog.Builder(this@Chang_sms)
        builder.setIcon(android.R.drawable.ic_menu_help)
        builder.setTitle("راهنما")
        builder.setMessage(
            Html.fromHtml("<big>در صورت تمایل می توانید  بجای واژه 'رله' از هر  واژه دلخواهی استفاده کنید مانند : "
                    + "لامپ ، درب پارکینگ ، کولر و ...</big>", 0)
        )
        builder.setPositiveButton("تایید") { _, _ -> }
        builder.setCancelable(false).create().show()
    }

    /**
     * Starts a new MainActivity without flags and leaves this screen beneath it.
     */
    fun OnclickLock_home(v: View) {
        startActivity(Intent(this@Chang_sms, MainActivity::class.java))
    }

    /**
     * Leaving by the arrows keeps this screen and its unsaved edits, which reach lock_pm_* only
     * through the save handler here.
     */
    fun OnClikeLeftsmsLock(v: View) {
        startActivity(Intent(this@Chang_sms, Chang_sms_zwn3::class.java))
    }

    fun OnClikeRightsmsLock(v: View) {
        startActivity(Intent(this@Chang_sms, Chang_sms_zn1::class.java))
    }
}
