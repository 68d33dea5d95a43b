/*
 * onCreate binds ten spinners, their ten paired number editors, the day boxes and the time
 * editors, and fills each spinner with commandNames; submit validates, builds the message, sends
 * it and appends a HistoryItem for the current home. Spinner i and editor i form one command row,
 * so both lists must keep the same order.
 */
package com.solvadex.SmartZX

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import java.util.Locale

/**
 * The program form: up to ten commands that the panel runs at a set time, on the days checked or
 * once on the date given. Submit sends the program to the panel as one SMS,
 * "*<pass>*prog*<yyyy/MM/dd>*<HH:mm>*<days>*<command>,<command>...", where days is "all", the
 * checked days' numbers (1 for Saturday to 7 for Friday) or "0" for once, and each command is the
 * word the other screens send ("on", "z3*off", "ws12*on"). It is kept for ReportProgram as well.
 */
class ProgActivity : ActivityEnhance() {

    private lateinit var spinners: List<Spinner>
    private lateinit var etSpinners: List<EditText>
    private lateinit var cbEveryDay: CheckBox
    private lateinit var cbDays: List<CheckBox>
    private lateinit var etYear: EditText
    private lateinit var etMonth: EditText
    private lateinit var etDay: EditText
    private lateinit var etHour: EditText
    private lateinit var etMinute: EditText

    /** The command kinds, numbered as ReportProgram reads them (0 is none). */
    private val commandNames = listOf("-", "فعال سازی دزدگیر", "غیر فعال سازی دزدگیر",
        "فعال سازی زون سیمی", "غیر فعال سازی زون سیمی", "فعال سازی زون وایرلس", "غیر فعال سازی زون وایرلس",
        "فعال سازی رله سیمی", "غیر فعال سازی رله سیمی", "فعال سازی رله وایرلس", "غیر فعال سازی رله وایرلس")
    /**
     * Index i is day number i + 1 in the message, matching the order of cbDays.
     */
    private val dayNames = listOf("شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.program)
        G.AppContextHolder.setCurrentContext(this)

        spinners = listOf(R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5,
            R.id.spinner6, R.id.spinner7, R.id.spinner8, R.id.spinner9, R.id.spinner10).map { findViewById(it) }
        etSpinners = listOf(R.id.etspiner1, R.id.etspiner2, R.id.etspiner3, R.id.etspiner4, R.id.etspiner5,
            R.id.etspiner6, R.id.etspiner7, R.id.etspiner8, R.id.etspiner9, R.id.etspiner10).map { findViewById(it) }
        cbEveryDay = findViewById(R.id.cbEveryDay)
        cbDays = listOf(R.id.cbSaturday, R.id.cbSunday, R.id.cbMonday, R.id.cbTuesday, R.id.cbWednesday,
            R.id.cbThursday, R.id.cbFriday).map { findViewById(it) }
        etYear = findViewById(R.id.etYear)
        etMonth = findViewById(R.id.etMonth)
        etDay = findViewById(R.id.etDay)
        etHour = findViewById(R.id.etHour)
        etMinute = findViewById(R.id.etMinute)

        for (spinner in spinners) {
            spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, commandNames)
        }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener { submit() }
        findViewById<ImageView>(R.id.BtReport).setOnClickListener {
            startActivity(Intent(this, ReportProgram::class.java))
        }
    }

    private fun submit() {
        val hour = etHour.text.toString().toIntOrNull()
        val minute = etMinute.text.toString().toIntOrNull()
        // Rows past "-" become commands in spinner order; a blank or non-numeric editor gives 0,
        // so row 3 at position 5 with "12" yields 5 and 12.
        val commands = spinners.indices.filter { spinners[it].selectedItemPosition > 0 }.map {
            CommandItem(spinners[it].selectedItemPosition, etSpinners[it].text.toString().toIntOrNull() ?: 0)
        }
        // A missing or non-numeric hour or minute, one above 23 or 59, or no command stops here,
        // and nothing is sent or saved.
        if (hour == null || hour > 23 || minute == null || minute > 59 || commands.isEmpty()) {
            Toast.makeText(this, "ساعت، دقیقه و دست کم یک فرمان را وارد نمائید", Toast.LENGTH_LONG).show()
            return
        }
        // Locale.US keeps Latin digits whatever the device locale: 7 and 5 give "07:05".
        val time = String.format(Locale.US, "%02d:%02d", hour, minute)
        // Month and day go in as typed and unpadded; with no year the message holds "**" between
        // prog and the time.
        val date = if (etYear.text.isEmpty()) "" else "${etYear.text}/${etMonth.text}/${etDay.text}"
        val checked = cbDays.indices.filter { cbDays[it].isChecked }
        // Every day wins over the day boxes; Saturday plus Monday, indices 0 and 2, give "13".
        val days = when {
            cbEveryDay.isChecked -> "all"
            checked.isEmpty() -> "0"
            else -> checked.joinToString("") { (it + 1).toString() }
        }
        // "on"/"off" for the alarm; "<z|wz|sw|ws><n>*<on|off>" for zones and relays
        val words = commands.map {
            // Odd types are on and even ones off; (type - 1) / 2 picks the prefix, so type 9 with
            // value 12 gives "ws12*on", and types 1 and 2 give a bare "on" or "off".
            val onOff = if (it.commandType % 2 == 1) "on" else "off"
            val kind = listOf("", "z", "wz", "sw", "ws")[(it.commandType - 1) / 2]
            if (kind == "") onOff else "$kind${it.value}*$onOff"
        }
        // Example: no date, 07:05, days "13", type 1, and type 4 with value 3 give
        // "*<pass>*prog**07:05*13*on,z3*off".
        HelperSms.sendSms(phon_number, "*$pass_sys*prog*$date*$time*$days*" + words.joinToString(","))
        WaitProgressDialog()

        // SmsReceiver matches home_counter + 1 against Data_id 1 to 10; the program number is one
        // past the count already saved for this home.
        val home = home_counter + 1
        // Saved without waiting for a reply; days lists the checked names even when isEveryDay is
        // set.
        ReportProgram.saveHistory(this, HistoryItem(
            programNumber = ReportProgram.getHistory(this, home).size + 1,
            time = time,
            date = date,
            days = checked.joinToString("، ") { dayNames[it] },
            isEveryDay = cbEveryDay.isChecked,
            commands = commands
        ), home)
        Toast.makeText(this, "برنامه ارسال و ذخیره شد", Toast.LENGTH_SHORT).show()
    }
}
