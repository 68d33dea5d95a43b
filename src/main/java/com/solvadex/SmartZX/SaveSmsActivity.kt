/*
 * Shows the texts saved in default shared preferences for the current home as a newest-first list,
 * with a Persian (Jalali) date after each one. onCreate registers this activity as the current
 * context before loading, because the preference reads use that context. It then fills the adapter
 * and only afterwards attaches it to the list. Each stored date is kept as is if it is already in
 * the Persian year range and converted otherwise, and an unparsable or missing date becomes
 * today's Persian date. Tapping a row shows its full line in a dialog, and confirming the clear
 * dialog deletes that home's keys and reopens the screen.
 */
package com.solvadex.SmartZX

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import java.util.Calendar

class SaveSmsActivity : ActivityEnhance() {
        var TextListView: ListView? = null
        var listTextAdapter: CustomAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.save_sms)

        // Initialize context
        G.AppContextHolder.setCurrentContext(this)

        // Both views are nullable fields assigned here, so later uses go through safe calls.
        TextListView = findViewById(R.id.ListSaveSmsText)
        // A mutable ArrayList is passed because loadDataFromPreferences appends rows with add().
        listTextAdapter = CustomAdapter(this, R.layout.list_item_custom, ArrayList())

        // Load stored texts with their dates
        loadDataFromPreferences()

        TextListView?.adapter = listTextAdapter

        // Handle item clicks to show full text
        TextListView?.setOnItemClickListener { _, _, position, _ ->
            showFullTextDialog(listTextAdapter?.getItem(position))
        }
    }

    /**
     * Only the text before the first space is parsed, and either "/" or "-" may separate the
     * parts. Years in 1300..1500 are returned unchanged and unpadded. Years in 1000..2100 are
     * converted. Anything else, including non-numeric parts that throw, gives today's Persian
     * date.
     */
    private fun convertGregorianToPersian(gregorianDate: String): String {
        return try {
            // Extract date part (before space)
            val datePart = gregorianDate.split(" ")[0]
            val separator = if (datePart.contains("/")) "/" else "-"
            val dateComponents = datePart.split(separator)

            if (dateComponents.size >= 3) {
                val year = dateComponents[0].toInt()
                val month = dateComponents[1].toInt()
                val day = dateComponents[2].toInt()

                // Check if it's already Persian date (1300-1500 range)
                if (year in 1300..1500) {
                    return datePart // Already Persian
                }

                // Convert Gregorian to Persian
                if (year in 1000..2100) {
                    return gregorianToJalali(year, month, day)
                }
            }
            // If invalid format or year out of range, get today's date
            getTodayPersianDate()
        } catch (e: Exception) {
            e.printStackTrace()
            // On error, get today's date
            getTodayPersianDate()
        }
    }

    /**
     * Counts the days from a fixed base up to the Gregorian date, adding one after February in
     * leap years. It then removes whole repeating blocks to get the Persian year and walks the
     * Persian month lengths to get month and day. For example, 2024/3/20 gives 154863 days, 12
     * blocks of 12053 with 10227 left, and 7 blocks of 1461 with 0 left. That yields year 1403,
     * month 1 and day 1, formatted as "1403/01/01".
     */
    private fun gregorianToJalali(gy: Int, gm: Int, gd: Int): String {
        val gdm = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        val jdm = intArrayOf(31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29)

        val gm2 = gm - 1
        val gd2 = gd - 1

        var gDayNo = 365 * (gy - 1600) + (gy - 1597) / 4 - (gy - 1501) / 100 + (gy - 1201) / 400

        for (i in 0 until gm2) {
            gDayNo += gdm[i]
        }

        if (gm2 > 1 && ((gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0)) {
            gDayNo++
        }
        gDayNo += gd2
        gDayNo -= 79

        var jNp = gDayNo / 12053
        gDayNo %= 12053

        var jy = 979 + 33 * jNp + 4 * (gDayNo / 1461)
        gDayNo %= 1461

        // Past the first 366 days of a block, the remaining days are split into 365-day years.
        if (gDayNo >= 366) {
            jy += (gDayNo - 1) / 365
            gDayNo = (gDayNo - 1) % 365
        }

        var jm = 0
        // The loop stops at index 11, so any days left over fall into the last month instead of
        // overrunning the table.
        while (jm < 11 && gDayNo >= jdm[jm]) {
            gDayNo -= jdm[jm]
            jm++
        }
        val jd = gDayNo + 1

        return String.format("%04d/%02d/%02d", jy, jm + 1, jd)
    }

    private fun getTodayPersianDate(): String {
        val calendar = Calendar.getInstance()
        return gregorianToJalali(calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH))
    }

    private fun loadDataFromPreferences() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(G.AppContextHolder.context!!)
        // Keys are prefixed with the home number one above home_counter, and "_i" holds the item
        // count as a string. Items use indexes 1 to count-1.
        val homeKey = "home${ActivityEnhance.home_counter + 1}"
        val count = prefs.getString("${homeKey}_i", "1")?.toInt() ?: 1

        println("DEBUG: Loading data for $homeKey, count: $count")

        // Load items in reverse order
        for (i in count - 1 downTo 1) {
            val textKey = "${homeKey}_panel$i"
            val dateKey = "${homeKey}_date$i"

            val text = prefs.getString(textKey, "") ?: ""
            val storedDate = prefs.getString(dateKey, "") ?: ""

            // Convert date to Persian format
            val persianDate = if (storedDate.isNotBlank()) {
                convertGregorianToPersian(storedDate)
            } else {
                // If no date stored, use today's date
                getTodayPersianDate()
            }

            val displayText = "$text      $persianDate"

            println("DEBUG: Item $i - Text: '$text', Stored Date: '$storedDate', Persian Date: '$persianDate'")

            listTextAdapter?.add(displayText)
        }

        println("DEBUG: Total items loaded: ${listTextAdapter?.count}")
    }

    private fun showFullTextDialog(text: String?) {
        AlertDialog.Builder(this).apply {
            setTitle("متن کامل")
            setMessage(text)
            setPositiveButton("باشه") { dialog, _ -> dialog.dismiss() }
        }.create().apply {
            show()
            // The message view is looked up only after show(), because it is created when the
            // dialog is shown.
            findViewById<TextView>(android.R.id.message)?.apply {
                // Let the message view scroll
                this.setScrollContainer(true)
            }
        }
    }

    fun OnclickSaveSms_home(v: View) {
        startActivity(Intent(this, MainActivity::class.java))
    }

    fun OnclickClearSms(v: View) {
        clear_reports_Dialog()
    }

    /**
     * Removes the same panel and date keys that loadDataFromPreferences reads. It also removes the
     * "_i" count, so the next load falls back to "1" and starts empty.
     */
    private fun clear_reports_Dialog() {
        AlertDialog.Builder(this).apply {
            setIcon(android.R.drawable.stat_sys_warning)
            setMessage(Html.fromHtml("<big>آیا از پاک شدن گزارشات اطمینان دارید؟</big>", Html.FROM_HTML_MODE_LEGACY))
            setPositiveButton("بله") { dialog, _ ->
                val prefs = PreferenceManager.getDefaultSharedPreferences(G.AppContextHolder.context!!)
                val homeKey = "home${ActivityEnhance.home_counter + 1}"
                val count = prefs.getString("${homeKey}_i", "1")?.toInt() ?: 1

                prefs.edit().apply {
                    // Clear all items
                    for (i in count - 1 downTo 1) {
                        remove("${homeKey}_panel$i")
                        remove("${homeKey}_date$i")
                    }
                    remove("${homeKey}_i")
                    apply()
                }

                println("DEBUG: Cleared data for $homeKey")
                // Opens a new instance to show the cleared list in place of this one.
                startActivity(Intent(this@SaveSmsActivity, SaveSmsActivity::class.java))
                finish()
                dialog.dismiss()
            }
            setNegativeButton("خیر") { dialog, _ -> dialog.dismiss() }
            // The dialog cannot be dismissed by tapping outside it, so one of the two buttons must
            // be chosen.
            setCancelable(false)
        }.create().show()
    }

    override fun onPause() {
        super.onPause()
    }

    class CustomAdapter(context: Context, resource: Int, items: List<String>) :
        ArrayAdapter<String>(context, resource, items) {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled row when one is given and inflates a new one only otherwise.
            val view = convertView ?: inflater.inflate(R.layout.list_item_custom, parent, false)
            view.findViewById<TextView>(R.id.textItem).text = getItem(position)
            return view
        }
    }
}
