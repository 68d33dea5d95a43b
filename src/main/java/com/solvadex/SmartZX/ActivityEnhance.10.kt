package com.solvadex.SmartZX

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

open class ActivityEnhance : AppCompatActivity() {

    companion object {
        @JvmStatic
        var num_remot: String? = null

        @JvmStatic
        fun Font_Size_Dialog() {
            // Load the stored settings first so the preselected item below reflects the saved
            // font_size rather than a stale in-memory value.
            Open_dataBase()
            Log.i("log1", "Font_Size_Dialog")
            val items: Array<CharSequence> = arrayOf<CharSequence>("فونت متوسط", "فونت بزرگ")
            val builder =
                android.app.AlertDialog.Builder(G.AppContextHolder.currentContext)
            Log.i("log1", "Font_Size_Dialog2 font_size=$font_size")
            builder.setTitle("تنظیمات اندازه فونت نمایش")
            builder.setCancelable(false)
            builder.setSingleChoiceItems(
                items,
                font_size - 1
            ) { dialog, which -> Log.i("log1", "Font_Size_Dialog3 which=$which")
                // A tap only stages the choice in pr_font_size; nothing is saved until the confirm
                // button is pressed.
                when (which) {
                    0 -> pr_font_size = 1
                    1 -> pr_font_size = 2
                }
            }
            builder.setPositiveButton("تایید") { dialog, which ->

                font_size = pr_font_size
                Save_dataBase()
                // Each screen reads the font size only while building its views, so the matching
                // screen is finished and started again to redraw at the new size. A screen not
                // listed here keeps its old size until it is reopened.
                if (G.AppContextHolder.currentActivity == Chang_sms.chang_sms_acActivity) {
                    val intent = Intent(
                        G.AppContextHolder.currentActivity,
                        Chang_sms::class.java
                    )
                    // finish() runs first, but startActivity() still works on the finishing
                    // activity, so the new copy replaces the old one.
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
                if (G.AppContextHolder.currentActivity == Setting_Activity.setting_Activity_Activity) {
                    val intent = Intent(
                        G.AppContextHolder.currentActivity,
                        Setting_Activity::class.java
                    )
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
                if (G.AppContextHolder.currentActivity == MainActivity.mainActivity_Activity) {
                    val intent = Intent(G.AppContextHolder.currentActivity,
                        MainActivity::class.java)
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
                if (G.AppContextHolder.currentActivity == WZoneActivity.wzone_Activity) {
                    val intent = Intent(G.AppContextHolder.currentActivity,
                        WZoneActivity::class.java)
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
                if (G.AppContextHolder.currentActivity == ZoneActivity.zone_Activity) {
                    val intent = Intent(G.AppContextHolder.currentActivity,
                        ZoneActivity::class.java)
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
                if (G.AppContextHolder.currentActivity == LockActivity.lock_Activity) {
                    val intent = Intent(G.AppContextHolder.currentActivity,
                        LockActivity::class.java)
                    G.AppContextHolder.currentActivity
                        ?.finish()
                    G.AppContextHolder.currentActivity
                        ?.startActivity(intent)
                }
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }

        @JvmStatic
        fun About_Me() {
            // Falls back to MainActivity.context_home when the current activity matches none of
            // the screens checked below.
            var con: Context?
            con = MainActivity.context_home
            if (G.AppContextHolder.currentActivity == MainActivity.mainActivity_Activity) {
                con = MainActivity.mainActivity_Context
            }
            if (G.AppContextHolder.currentActivity == Chang_sms.chang_sms_acActivity) {
                con = Chang_sms.chang_sms_conContext
            }
            if (G.AppContextHolder.currentActivity == Setting_Activity.setting_Activity_Activity) {
                con = Setting_Activity.setting_Activity_conContext
            }
            if (G.AppContextHolder.currentActivity == Help_Activity.help_Activity_Activity) {
                con = Help_Activity.help_Activity_Context
            }
            // Throws if the chosen context is null, for example when the matching screen never
            // stored its context.
            val builder = AlertDialog.Builder(con!!)
            builder.setIcon(android.R.drawable.ic_dialog_info)
            builder.setTitle("گروه صنعتی نمونه")
            builder.setMessage("www.company.example")
            builder.create().show()
        }

        @JvmStatic
        fun menu_setting() {
            // Requires a live current activity; a null activity throws here.
            val dialog = Dialog(
                G.AppContextHolder.currentActivity!!,
                R.style.Theme_YourApp_TransparentDialog
            )
            dialog.setContentView(R.layout.menusetting)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Clearing FLAG_DIM_BEHIND and setting dimAmount to 0 both keep the screen behind the
            // menu undimmed.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog.setCanceledOnTouchOutside(true)
            val lp: WindowManager.LayoutParams = dialog.window!!.attributes
            lp.dimAmount = 0f
            // The attributes are assigned back so the window applies the changed dimAmount.
            dialog.window!!.attributes = lp
            val settingsms = dialog.findViewById<View>(R.id.settingsms) as ImageView
            val optionsms = dialog.findViewById<View>(R.id.optionsms) as ImageView
            val aboutsms = dialog.findViewById<View>(R.id.aboutsms) as ImageView
            val helpsms = dialog.findViewById<View>(R.id.helpsms) as ImageView
            val progsms = dialog.findViewById<View>(R.id.progsms) as ImageView
            val fontsizesms = dialog.findViewById<View>(R.id.fontsizesms) as ImageView
            val SettingSecurityPanle1 = dialog.findViewById<View>(R.id.SettingSecurityPanle) as ImageView
            val passapk1 = dialog.findViewById<View>(R.id.passapk) as ImageView
            val smsSave1 = dialog.findViewById<View>(R.id.smsSave) as ImageView

            val textViewMenuS1 = dialog.findViewById<View>(R.id.textViewMenuS1) as TextView
            val textViewMenuS2 = dialog.findViewById<View>(R.id.textViewMenuS2) as TextView
            val textViewMenuS3 = dialog.findViewById<View>(R.id.textViewMenuS3) as TextView
            val textViewMenuS4 = dialog.findViewById<View>(R.id.textViewMenuS4) as TextView
            val textViewMenuS5 = dialog.findViewById<View>(R.id.textViewMenuS5) as TextView
            val textViewMenuS6 = dialog.findViewById<View>(R.id.textViewMenuS6) as TextView
            val textViewMenuS7 = dialog.findViewById<View>(R.id.textViewMenuS7) as TextView
            val textViewMenuS8 = dialog.findViewById<View>(R.id.textViewMenuS8) as TextView
            val textViewMenuS10= dialog.findViewById<View>(R.id.textViewMenuS10) as TextView


            // setTextSize(float) takes sp. The large setting (font_size 2) uses 18sp; any other
            // value, including an unset one, uses 15sp.
            if (font_size == 2) {
                Log.i("log1", "font size 22")
                textViewMenuS1.setTextSize(18f)
                textViewMenuS2.setTextSize(18f)
                textViewMenuS3.setTextSize(18f)
                textViewMenuS4.setTextSize(18f)
                textViewMenuS5.setTextSize(18f)
                textViewMenuS6.setTextSize(18f)
                textViewMenuS7.setTextSize(18f)
                textViewMenuS8.setTextSize(18f)
                textViewMenuS10.setTextSize(18f)

            } else {
                textViewMenuS1.setTextSize(15f)
                textViewMenuS2.setTextSize(15f)
                textViewMenuS3.setTextSize(15f)
                textViewMenuS4.setTextSize(15f)
                textViewMenuS5.setTextSize(15f)
                textViewMenuS6.setTextSize(15f)
                textViewMenuS7.setTextSize(15f)
                textViewMenuS8.setTextSize(15f)
                textViewMenuS10.setTextSize(15f)
            }

            dialog.setTitle("تنظیمات")
            Log.i("log1", "menu_setting ")

            settingsms.setOnClickListener {
                val intent = Intent(
                    G.AppContextHolder.currentActivity,
                    Setting_Activity::class.java
                )
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }

            optionsms.setOnClickListener {
                val intent =
                    Intent(G.AppContextHolder.currentActivity, Chang_sms::class.java)
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }
            // About_Me picks its context from whichever screen is current when the icon is tapped.
            aboutsms.setOnClickListener { About_Me() }
            helpsms.setOnClickListener {
                val intent = Intent(
                    G.AppContextHolder.currentActivity,
                    Help_Activity::class.java
                )
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }

            progsms.setOnClickListener {
                val intent = Intent(
                    G.AppContextHolder.currentActivity,
                    ProgActivity::class.java
                )
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }
            fontsizesms.setOnClickListener{
                Log.i("log1", "Font_Size_Dialog ")
                Font_Size_Dialog()
            }
            SettingSecurityPanle1.setOnClickListener{
                val intent =
                    Intent(G.AppContextHolder.currentActivity, Setting_sys::class.java)
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }
            passapk1.setOnClickListener{
                Change_pass_sys()
            }
            smsSave1.setOnClickListener{
                val intent = Intent(
                    G.AppContextHolder.currentActivity,
                    SaveSmsActivity::class.java
                )
                G.AppContextHolder.currentActivity
                    ?.startActivity(intent)
            }

            dialog.show()
        }
        @JvmStatic
        fun menu_remoting() {
            val dialog = Dialog(G.AppContextHolder.currentActivity!!)
            dialog.setContentView(R.layout.menuremot)
            val menuremot = dialog.findViewById<View>(R.id.menu_remot) as ImageView
            val editText = dialog.findViewById<View>(R.id.remot_EditText) as EditText
            // Start with an empty field each time the dialog opens.
            editText.setText("")
            dialog.setTitle("حذف ریموت")
            Log.i("log1", "menu_setting ")
            menuremot.setOnClickListener {
                num_remot = editText.text.toString()
                // Non-numeric or empty input counts as out of range
                val remotNumber = num_remot!!.toIntOrNull() ?: 0
                // Only remote numbers 1 to 60 are accepted; 0 and 61 are both rejected.
                if (remotNumber > 0 && remotNumber < 61) {
                    // The raw text is sent, not the parsed number: with pass_sys "abc" and input
                    // "07" the message is "*abc*remot07", even though 7 passed the range check.
                    HelperSms.sendSms(
                        phon_number,
                        "*" + pass_sys + "*remot" + num_remot)
                    // The dialog closes only after a valid number has been sent; invalid input
                    // clears the field and keeps it open.
                    dialog.cancel()
                    check_stage()
                } else {
                    editText.setText("")
                }
            }
            dialog.show()
        }

    }
}
