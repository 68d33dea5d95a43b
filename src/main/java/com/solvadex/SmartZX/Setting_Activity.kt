/*
 * Settings screen for a remote device reached by SMS: it changes the device password and stored
 * phone number, picks which SIM slot is used, and sends a charge command for the chosen operator.
 * onCreate binds the views first, then attaches the switch listener, sets font sizes and pre-fills
 * the phone field. Every handler reads and writes shared static state on ActivityEnhance
 * (pass_sys, phon_number, num_Sim). Onclick_save_sim sends nothing until a number has been stored,
 * so the password and phone number must be saved first, which puts a value in phon_number.
 */
package com.solvadex.SmartZX

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

class Setting_Activity : ActivityEnhance() {

    // UI Components
    private lateinit var Btn_Save: ImageView
    private lateinit var Btn_Save_sim: ImageView
    private lateinit var RadioMci: RadioButton
    private lateinit var RadioIrancell: RadioButton
    private lateinit var RadioTalia: RadioButton
    private lateinit var RadioRaitel: RadioButton
    private lateinit var EditText_pass: EditText
    private lateinit var EditText_phone: EditText
    private lateinit var EditText_new_pass: EditText
    private lateinit var Image_Home: ImageView
    private lateinit var switch_sim_card: Switch

    // State
    private var sim_irancell = false
    private var sim_mci = false
    private var sim_talia = false
    private var sim_raitel = false
    /**
     * The SIM slot as the user sees it, 1 or 2. ActivityEnhance.num_Sim holds the same choice as 0
     * or 1.
     */
    private var currentSimCard = 1

    /**
     * Static references to this instance, set in onCreate, so other code can reach the screen's
     * Activity and Context.
     */
    companion object {
        var setting_Activity_Activity: Activity? = null
        var setting_Activity_conContext: Context? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_page)

        // Asks for CALL_PHONE using MainActivity's request code, so any result is keyed to that
        // code.
        ActivityEnhance.requestPermission(Manifest.permission.CALL_PHONE, MainActivity.REQUEST_CODE_PERMISSION)

        G.AppContextHolder.currentContext = this
        setting_Activity_Activity = this
        setting_Activity_conContext = this

        initializeViews()
        setupSimCardSwitch()
        setupFontSizes()
        displayStoredPhoneNumber()
    }

    private fun initializeViews() {
        Btn_Save = findViewById(R.id.Btn_Save)
        Btn_Save_sim = findViewById(R.id.Btn_Save_sim)
        RadioMci = findViewById(R.id.RadioMci)
        RadioIrancell = findViewById(R.id.RadioIrancell)
        RadioTalia = findViewById(R.id.RadioTalia)
        RadioRaitel = findViewById(R.id.RadioRaitel)
        EditText_pass = findViewById(R.id.EditText_pass)
        EditText_phone = findViewById(R.id.EditText_phone)
        EditText_new_pass = findViewById(R.id.EditText_new_pass)
        Image_Home = findViewById(R.id.Image_Home)
        switch_sim_card = findViewById(R.id.switch_sim_card)

        // Clear radio buttons
        RadioIrancell.isChecked = false
        RadioMci.isChecked = false
        RadioTalia.isChecked = false
        RadioRaitel.isChecked = false

        // Setup SIM card switch
        if (ActivityEnhance.num_Sim == 0) {
            switch_sim_card.isChecked = false
        } else {
            switch_sim_card.isChecked = true
        }
    }

    /**
     * Numbers of 10 or more characters get a leading 0 if they lack one, and the cursor moves to
     * the end. Shorter or empty values are shown as they are. Example: stored "9121234567" shows
     * as "09121234567", while "0912" stays "0912".
     */
    private fun displayStoredPhoneNumber() {
        // Display phone number with zero if stored without it
        val storedPhoneNumber = ActivityEnhance.phon_number.trim()

        if (storedPhoneNumber.length >= 10) {
            // Ensure number starts with 0 for display
            val displayNumber = if (storedPhoneNumber.startsWith("0")) {
                storedPhoneNumber
            } else {
                "0$storedPhoneNumber"
            }
            EditText_phone.setText(displayNumber)
            EditText_phone.setSelection(displayNumber.length) // Move cursor to end
        } else {
            // Partial or empty number
            if (storedPhoneNumber.isNotEmpty()) {
                EditText_phone.setText(storedPhoneNumber)
            } else {
                EditText_phone.setText("")
            }
        }
    }

    private fun setupSimCardSwitch() {
        switch_sim_card.setOnCheckedChangeListener { _, isChecked ->
            currentSimCard = if (isChecked) 2 else 1
            updateSimCardStatus()
        }
    }

    private fun updateSimCardStatus() {
        ActivityEnhance.num_Sim = currentSimCard - 1
        Toast.makeText(this, "سیم کارت $currentSimCard انتخاب شده", Toast.LENGTH_SHORT).show()
        Log.i("SimCard", "Current SIM: $currentSimCard")
    }

    private fun setupFontSizes() {
        // Font setting 2 gives 30 and any other value gives 20. setTextSize(float) reads the value
        // in sp.
        val size = if (ActivityEnhance.font_size == 2) 30f else 20f
        EditText_pass.setTextSize(size)
        EditText_phone.setTextSize(size)
        EditText_new_pass.setTextSize(size)
    }

    // ========== Phone Number Validation ==========
    private fun getCleanPhoneNumber(): String {
        // A null text becomes "". At most one "+" and then one "0" are removed. Example:
        // "+09121234567" becomes "09121234567" and then "9121234567", while "+98912..." only loses
        // the "+".
        var phoneNumber = EditText_phone.text?.toString() ?: ""

        // Strip a leading + and then a leading 0
        if (phoneNumber.startsWith("+")) {
            phoneNumber = phoneNumber.substring(1)
        }
        if (phoneNumber.startsWith("0")) {
            phoneNumber = phoneNumber.substring(1)
        }
        return phoneNumber
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Check if it's exactly 10 digits and all are numbers
        return phoneNumber.length == 10 && phoneNumber.all { it.isDigit() }
    }

    // ========== Dialog Functions ==========
    private fun Text_pass_saveDialog() {
        val dialog = AlertDialog.Builder(this).apply {
            setIcon(android.R.drawable.stat_notify_error)
            setTitle("خطا")
            setMessage(Html.fromHtml("<big>طول پسورد باید پنج رقم باشد</big>", Html.FROM_HTML_MODE_LEGACY))
            setPositiveButton("تایید") { _, _ -> }
            setCancelable(false)
        }.create()
        dialog.show()
    }

    private fun Text_phone_saveDialog() {
        val dialog = AlertDialog.Builder(this).apply {
            setIcon(android.R.drawable.stat_notify_error)
            setTitle("خطا")
            setMessage(Html.fromHtml("<big>شماره موبایل باید ۱۱ رقم (با صفر اول) یا ۱۰ رقم (بدون صفر اول) باشد</big>", Html.FROM_HTML_MODE_LEGACY))
            setPositiveButton("تایید") { _, _ -> }
            setCancelable(false)
        }.create()
        dialog.show()
    }

    private fun save_phone_pass_saveDialog() {
        val dialog = AlertDialog.Builder(this).apply {
            setIcon(android.R.drawable.ic_menu_save)
            setTitle("ذخیره سازی")
            setMessage(Html.fromHtml("<big>شماره موبایل و پسورد جدید ذخیره گردید</big>", Html.FROM_HTML_MODE_LEGACY))
            setPositiveButton("تایید") { _, _ -> }
            setCancelable(false)
        }.create()
        dialog.show()
    }

    // ========== Button Click Handlers ==========
    fun Onclick_save(v: View) {
        // The checks run in this order: old password, new password, phone number. Only the first
        // failure shows a dialog. A null field has a null length, so it fails the "== 5" test.
        Log.i("log1", "Onclick_save")

        // Get and clean phone number
        val cleanPhoneNumber = getCleanPhoneNumber()

        // Validate old password
        if (EditText_pass.text?.length == 5) {
            // Validate new password
            if (EditText_new_pass.text?.length == 5) {
                // Validate phone number
                if (isValidPhoneNumber(cleanPhoneNumber)) {
                    val oldPass = EditText_pass.text?.toString() ?: ""
                    val newPass = EditText_new_pass.text?.toString() ?: ""

                    // Store phone number without leading zero (10 digits)
                    ActivityEnhance.pass_sys = newPass
                    ActivityEnhance.phon_number = cleanPhoneNumber

                    ActivityEnhance.Save_dataBase()
                    // The SMS goes to the newly stored number. Old "12345" and new "54321" give
                    // "*12345*pass*54321".
                    HelperSms.sendSms(ActivityEnhance.phon_number, "*$oldPass*pass*${ActivityEnhance.pass_sys}")
                    ActivityEnhance.WaitProgressDialog()
                } else {
                    Text_phone_saveDialog()
                }
            } else {
                Text_pass_saveDialog()
            }
        } else {
            Text_pass_saveDialog()
        }
    }

    fun Onclick_help_save_pass(v: View) {
        val dialog = AlertDialog.Builder(this).apply {
            setIcon(android.R.drawable.ic_menu_help)
            setTitle("راهنما")
            setMessage(Html.fromHtml("<big>شماره پنج رقمی پسورد فعلی به همراه پسورد جدید و شماره موبایل دستگاه دزدگیر را وارد نمائید.<br></big>", Html.FROM_HTML_MODE_LEGACY))
            setPositiveButton("تایید") { _, _ -> }
            setCancelable(false)
        }.create()
        dialog.show()
    }

    /**
     * Each operator handler acts only when its own button is checked after the click. It unchecks
     * the other three buttons by hand and leaves exactly one sim_ flag true. The View parameter
     * matches the signature Android expects for a click handler.
     */
    fun Onclick_sim_irancell(v: View) {
        if (RadioIrancell.isChecked) {
            RadioMci.isChecked = false
            RadioTalia.isChecked = false
            RadioRaitel.isChecked = false
            sim_irancell = true
            sim_mci = false
            sim_talia = false
            sim_raitel = false
        }
    }

    fun Onclick_sim_raitel(v: View) {
        if (RadioRaitel.isChecked) {
            RadioMci.isChecked = false
            RadioIrancell.isChecked = false
            RadioTalia.isChecked = false
            sim_irancell = false
            sim_mci = false
            sim_talia = false
            sim_raitel = true
        }
    }

    fun Onclick_sim_talia(v: View) {
        if (RadioTalia.isChecked) {
            RadioMci.isChecked = false
            RadioIrancell.isChecked = false
            RadioRaitel.isChecked = false
            sim_irancell = false
            sim_mci = false
            sim_talia = true
            sim_raitel = false
        }
    }

    fun Onclick_sim_mci(v: View) {
        if (RadioMci.isChecked) {
            RadioIrancell.isChecked = false
            RadioTalia.isChecked = false
            RadioRaitel.isChecked = false
            sim_irancell = false
            sim_mci = true
            sim_talia = false
            sim_raitel = false
        }
    }

    fun Onclick_help_save_sim(v: View) {
        val dialog = AlertDialog.Builder(this).apply {
            setIcon(android.R.drawable.ic_menu_help)
            setTitle("راهنما")
            setMessage(Html.fromHtml("<big>با توجه به اینکه درون دستگاه دزدگیر چه نوع سیم کارتی قرار دادید، سیم کارت مورد نظر را انتخاب نمائید.</big>", Html.FROM_HTML_MODE_LEGACY))
            setPositiveButton("تایید") { _, _ -> }
            setCancelable(false)
        }.create()
        dialog.show()
    }

    fun Onclick_save_sim(v: View) {
        // The SMS target is the stored number, not the text field, so unsaved edits to the field
        // are ignored here.
        val phoneNumber = ActivityEnhance.phon_number

        if (phoneNumber.isEmpty()) {
            Toast.makeText(this, "لطفا ابتدا شماره تلفن را ذخیره کنید", Toast.LENGTH_LONG).show()
            return
        }

        // The first true flag wins, and with no operator chosen the method returns without sending
        // anything. The last two operators produce identical messages. pass_sys is the password
        // from the last save, or whatever value ActivityEnhance already held.
        val message = when {
            sim_irancell -> "*${ActivityEnhance.pass_sys}*charge*141*1#"
            sim_mci -> "*${ActivityEnhance.pass_sys}*charge*140*11#"
            sim_talia -> "*${ActivityEnhance.pass_sys}*charge*140#"
            sim_raitel -> "*${ActivityEnhance.pass_sys}*charge*140#"
            else -> return
        }

        HelperSms.sendSms(phoneNumber, message)
        // The progress dialog is shown right after sendSms returns, for both this SMS and the one
        // sent in Onclick_save.
        ActivityEnhance.WaitProgressDialog()
    }

    fun Onclick_home(v: View) {
        // Opens MainActivity on top without calling finish, so this screen stays on the back
        // stack.
        startActivity(Intent(this@Setting_Activity, MainActivity::class.java))
    }

    override fun onPause() {
        super.onPause()
    }
}
