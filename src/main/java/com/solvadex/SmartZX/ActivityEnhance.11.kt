package com.solvadex.SmartZX

import android.app.Dialog
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.text.Html
import android.util.Log
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

class ActivityEnhance : AppCompatActivity() {

    companion object {
        var text: TextView? = null
        var num_relay: String? = null

        fun Change_pass_sys() {
            val dialog = Dialog(G.AppContextHolder.currentActivity!!, R.style.Theme_YourApp_TransparentDialog).apply {
                setContentView(R.layout.changepassword)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                // Clearing FLAG_DIM_BEHIND and setting dimAmount to 0 together keep the screen
                // behind the transparent dialog undimmed.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setCanceledOnTouchOutside(true)
                window!!.attributes = window!!.attributes.apply { dimAmount = 0.0f }
            }

            val ImageSwitchPass = dialog.findViewById(R.id.ImageSwitchPassBt) as ImageView
            val ImageEnterChangPass = dialog.findViewById(R.id.ImageViewEnterChangPass) as ImageView
            val EditTextOldPass = dialog.findViewById(R.id.EditTextOldPass) as EditText
            val EditTextNewPass = dialog.findViewById(R.id.EditTextNewPass) as EditText
            val EditTextConfPass = dialog.findViewById(R.id.EditTextConfPass) as EditText

            dialog.setTitle("تغییر رمز ورود")
            Log.i("log1", "menu_setting ")

            var switchPass = 0

            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(G.AppContextHolder.context!!)

            // The switch is stored as the string "0" or "1". A missing key counts as off, and a
            // non-numeric stored value makes toInt throw.
            switchPass = preferences.getString("Switch_pass", "0").toString().toInt()

            if (switchPass == 1) ImageSwitchPass.setImageResource(R.drawable.switchon) else ImageSwitchPass.setImageResource(R.drawable.switchoff)

            // Each tap saves the toggle at once with apply, before any password is entered.
            // pass_sys reads the same key to decide whether to prompt.
            ImageSwitchPass.setOnClickListener {
                if (switchPass == 1) {
                    switchPass = 0
                    ImageSwitchPass.setImageResource(R.drawable.switchoff)
                } else {
                    switchPass = 1
                    ImageSwitchPass.setImageResource(R.drawable.switchon)
                }

                val editor: SharedPreferences.Editor = preferences.edit()
                editor.putString("Switch_pass", switchPass.toString())
                editor.apply()
            }

            // With the switch off, pressing enter does nothing and the dialog stays open.
            ImageEnterChangPass.setOnClickListener {
                if (switchPass == 1) {
                    num_pass1 = EditTextOldPass.text.toString()
                    num_pass2 = EditTextNewPass.text.toString()
                    num_pass3 = EditTextConfPass.text.toString()

                    // The old password is checked against the in-memory pass, not re-read from the
                    // database here.
                    if (num_pass1.equals(pass)) {
                        // Two blank new-password fields are equal, so this branch also accepts an
                        // empty password.
                        if (num_pass2.equals(num_pass3)) {
                            pass = num_pass3
                            // Only the row with Data_id 1 holds the password. pass_sys reads that
                            // same row.
                            G.AppContextHolder.database?.execSQL("UPDATE Data_Security_Sms SET  pass=? WHERE Data_id==1 ", arrayOf<Any?>(pass))
                            Toast.makeText(
                                G.AppContextHolder.context,
                                Html.fromHtml(
                                    if (font_size == 2) {
                                        "<big>رمز ورود ذخیره شد</big>"
                                    } else {
                                        "رمز ورود ذخیره شد"
                                    }, Html.FROM_HTML_MODE_LEGACY
                                ), Toast.LENGTH_LONG
                            ).show()

                            dialog.cancel()
                        } else {
                            Toast.makeText(
                                G.AppContextHolder.context,
                                Html.fromHtml(
                                    if (font_size == 2) {
                                        "<big>رمز ورود اول و دوم یکسان نیست</big>"
                                    } else {
                                        "رمز ورود اول و دوم یکسان نیست"
                                    }, Html.FROM_HTML_MODE_LEGACY
                                ), Toast.LENGTH_LONG
                            ).show()
                            // A mismatch clears all three fields, including a correct old
                            // password.
                            EditTextOldPass.setText("")
                            EditTextNewPass.setText("")
                            EditTextConfPass.setText("")
                        }
                    } else {
                        EditTextOldPass.setText("")
                        EditTextNewPass.setText("")
                        EditTextConfPass.setText("")
                        Toast.makeText(
                            G.AppContextHolder.context,
                            Html.fromHtml(
                                if (font_size == 2) {
                                    "<big>رمز ورود اشتباه است</big>"
                                } else {
                                    "رمز ورود اشتباه است"
                                }, Html.FROM_HTML_MODE_LEGACY
                            ), Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            dialog.show()
        }


        fun Wlock_Relay() {
            val dialog = Dialog(G.AppContextHolder.currentActivity!!).apply {
                setContentView(R.layout.menuwlock)
            }

            val ImageWlockActive = dialog.findViewById(R.id.menu_WlockActive) as ImageView
            val ImageWlockUnActive = dialog.findViewById(R.id.menu_WlockUnActive) as ImageView
            val ImageWlockMomActive = dialog.findViewById(R.id.menu_WlockMomActive) as ImageView
            val EditTextWlockActive = dialog.findViewById(R.id.WLockActive_EditText) as EditText

            val title_1: TextView = dialog.findViewById(R.id.textViewMenuL1)
            val title_2: TextView = dialog.findViewById(R.id.textViewMenuL2)
            val title_3: TextView = dialog.findViewById(R.id.textViewMenuL3)

            val EditTextWlockUnActive = dialog.findViewById(R.id.WLockUnActive_EditText) as EditText
            val EditTextWlockMomActive = dialog.findViewById(R.id.WLockMomActive_EditText) as EditText

            if (font_size == 2) {
                Log.i("log1", "font size 22")
                title_1.textSize = 22f
                title_2.textSize = 22f
                title_3.textSize = 22f
            } else {
                val fontSize = 19f
                title_1.textSize = fontSize
                title_2.textSize = fontSize
                title_3.textSize = fontSize
            }

            EditTextWlockActive.setText("")
            EditTextWlockUnActive.setText("")

            dialog.setTitle("رله وایرلس")
            Log.i("log1", "menu_setting ")

            ImageWlockActive.setOnClickListener {
                num_relay = EditTextWlockActive.text.toString()
                // Empty input sends nothing and leaves the dialog open.
                if (num_relay != "" && num_relay != null) {
                    // Only relay numbers 1 to 120 are accepted. Text that is not an integer makes
                    // toInt throw. Leading zeros pass the check but are sent as typed, so "007"
                    // goes out as "ws007".
                    if (num_relay!!.toInt() > 0 && num_relay!!.toInt() < 121) {
                        // The command is "*", then pass_sys, then "*ws", the relay number and
                        // "*on". For relay 5 it ends in "*ws5*on".
                        HelperSms.sendSms(phon_number, "*" + pass_sys + "*ws" + num_relay + "*on")
                        dialog.cancel()
                        check_stage()
                    } else {
                        // An out-of-range number clears the field and keeps the dialog open
                        // without sending.
                        EditTextWlockActive.setText("")
                    }
                }
            }

            ImageWlockUnActive.setOnClickListener {
                num_relay = EditTextWlockUnActive.text.toString()
                if (num_relay != "" && num_relay != null) {
                    if (num_relay!!.toInt() > 0 && num_relay!!.toInt() < 121) {
                        // Same layout as the activate command, ending in "*off".
                        HelperSms.sendSms(phon_number, "*" + pass_sys + "*ws" + num_relay + "*off")
                        dialog.cancel()
                        check_stage()
                    } else {
                        EditTextWlockUnActive.setText("")
                    }
                }
            }

            ImageWlockMomActive.setOnClickListener {
                num_relay = EditTextWlockMomActive.text.toString()
                if (num_relay != "" && num_relay != null) {
                    if (num_relay!!.toInt() > 0 && num_relay!!.toInt() < 121) {
                        // Same layout, ending in "*mom".
                        HelperSms.sendSms(phon_number, "*" + pass_sys + "*ws" + num_relay + "*mom")
                        dialog.cancel()
                        check_stage()
                    } else {
                        EditTextWlockMomActive.setText("")
                    }
                }
            }

            dialog.show()
        }


        fun pass_sys() {
            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(G.AppContextHolder.context!!)
            val switchPass = preferences.getString("Switch_pass", "0").toString().toInt()

            // With the switch off there is no prompt and flag_pass is set at once.
            if (switchPass == 1) {
                Log.i("log1", "pass_sys ")

                val dialog = Dialog(G.AppContextHolder.currentActivity!!).apply {
                    setContentView(R.layout.password)
                }

                val ImageEnterPass = dialog.findViewById(R.id.ImageViewEnterPass) as ImageView
                val EditTextpass = dialog.findViewById(R.id.pass_EditText) as EditText
                dialog.setTitle("رمز ورود")
                Log.i("log1", "menu_setting ")
                EditTextpass.textSize = 48f

                ImageEnterPass.setOnClickListener {
                    // The password is re-read on every press, so a change saved by Change_pass_sys
                    // is honoured. If several rows match, the last one wins.
                    val cursor: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==1", null)
                    while (cursor.moveToNext()) {
                        pass = cursor.getString(Math.abs(cursor.getColumnIndex("pass")))
                    }

                    num_pass = EditTextpass.text.toString()

                    // Only an exact match sets flag_pass. A wrong entry clears the field and keeps
                    // the dialog open.
                    if (num_pass.equals(pass)) {
                        flag_pass = 1
                        dialog.cancel()
                    } else {
                        EditTextpass.setText("")
                    }
                }

                dialog.show()
            } else {
                flag_pass = 1
            }
        }

        fun requestPermission(permission: String, permRequestCode: Int) {
            // The request is made only when the permission is not yet granted. The result is
            // delivered to currentActivity under permRequestCode.
            if (ContextCompat.checkSelfPermission(G.AppContextHolder.context!!, permission) != PackageManager.PERMISSION_GRANTED) {
                // requestPermissions
                ActivityCompat.requestPermissions(G.AppContextHolder.currentActivity!!, arrayOf(permission), permRequestCode)
            }
        }
    }
}
