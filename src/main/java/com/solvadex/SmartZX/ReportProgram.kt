/*
 * Keeps a separate log of scheduled programs for each home in SharedPreferences and shows it as a
 * text report in a list screen. The companion object handles storage. saveHistory puts a new entry
 * first and trims the list, and getHistory reads it back. Both go through a hand-written JSON
 * writer and a regex-based reader that only needs to understand what that writer produces. On
 * creation the activity picks a home number from 1 to 10, loads that home's entries, and rebuilds
 * the list when the home changes or its log is cleared. Storage and view steps catch their own
 * exceptions, so most failures end as empty lists, toasts or an error list.
 */
package com.solvadex.SmartZX

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReportProgram : ActivityEnhance() {

    private lateinit var lstHistory: ListView
    private lateinit var txtEmpty: TextView
    private lateinit var txtLastUpdate: TextView
    private lateinit var txtHomeNumber: TextView

    private lateinit var prefs: android.content.SharedPreferences
    /**
     * Selects which stored key is read, cleared and shown. loadCurrentHomeNumber and
     * changeHomeNumber keep it within 1..10.
     */
    private var currentHomeNumber: Int = 1

    companion object {
        /**
         * The cap on entries per home. saveHistory drops entries from the tail, the oldest end,
         * beyond this count.
         */
        private const val MAX_HISTORY_PER_HOME = 100

        /**
         * Reads the home's current list and inserts the new entry at index 0, so the list stays
         * newest-first. It then trims the tail to the cap and writes the list back with apply,
         * which stores asynchronously. Example: with 100 stored entries, adding one gives 101, and
         * the loop removes the last, leaving 100. Exceptions are swallowed, so a save that throws
         * before writing leaves the earlier stored text unchanged.
         */
        fun saveHistory(context: Context, history: HistoryItem, homeNumber: Int) {
            try {
                val prefs = context.getSharedPreferences("ProgramHistory", Context.MODE_PRIVATE)
                // getHistory returns an empty list when the key is missing or the text cannot be
                // parsed at all. In that case the stored list is replaced by one holding only the
                // new entry.
                val existingHistory = getHistory(context, homeNumber).toMutableList()

                existingHistory.add(0, history)

                while (existingHistory.size > MAX_HISTORY_PER_HOME) {
                    existingHistory.removeAt(existingHistory.size - 1)
                }

                val jsonArray = convertHistoryToJson(existingHistory)
                // Each home has its own key, so homes 1 and 2 never share entries. getHistory and
                // clearHistory build the same key string.
                prefs.edit().putString("program_history_home_$homeNumber", jsonArray).apply()
            } catch (e: Exception) {
            }
        }

        /**
         * Returns an empty list both for a missing key and for any read or parse error, so callers
         * cannot tell "no history" apart from "unreadable history".
         */
        fun getHistory(context: Context, homeNumber: Int): List<HistoryItem> {
            return try {
                val prefs = context.getSharedPreferences("ProgramHistory", Context.MODE_PRIVATE)
                val jsonArray = prefs.getString("program_history_home_$homeNumber", null)
                if (jsonArray != null) parseHistoryJson(jsonArray) else emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }

        /**
         * Removes only this home's key; the logs of other homes stay.
         */
        fun clearHistory(context: Context, homeNumber: Int) {
            try {
                val prefs = context.getSharedPreferences("ProgramHistory", Context.MODE_PRIVATE)
                prefs.edit().remove("program_history_home_$homeNumber").apply()
            } catch (e: Exception) {
            }
        }

        /**
         * Writes the fixed field names that parseHistoryJson and its extractors look for. String
         * fields are escaped, while numbers and booleans are written raw. Example: one item with
         * programNumber 3, time "08:00" and one command (1, 0) gives
         * [{"programNumber":3,"time":"08:00",...,"commands":[{"commandType":1,"value":0}]}].
         */
        private fun convertHistoryToJson(historyList: List<HistoryItem>): String {
            return try {
                // An empty list is written as "[]", which parseHistoryJson checks for directly.
                if (historyList.isEmpty()) return "[]"

                val sb = StringBuilder()
                sb.append("[")

                historyList.forEachIndexed { index, item ->
                    if (index > 0) sb.append(",")

                    sb.append("{")
                    sb.append("\"programNumber\":${item.programNumber},")
                    sb.append("\"time\":\"${escapeString(item.time)}\",")
                    sb.append("\"date\":\"${escapeString(item.date)}\",")
                    sb.append("\"days\":\"${escapeString(item.days)}\",")
                    sb.append("\"isEveryDay\":${item.isEveryDay},")
                    sb.append("\"timestamp\":${item.timestamp},")

                    sb.append("\"commands\":[")
                    // Commands are nested objects holding only numbers. Because they contain no
                    // brackets, extractJsonArray can find the end of the array at the first
                    // closing bracket.
                    item.commands.forEachIndexed { cmdIndex, cmd ->
                        if (cmdIndex > 0) sb.append(",")
                        sb.append("{")
                        sb.append("\"commandType\":${cmd.commandType},")
                        sb.append("\"value\":${cmd.value}")
                        sb.append("}")
                    }
                    sb.append("]")

                    sb.append("}")
                }

                sb.append("]")
                sb.toString()
            } catch (e: Exception) {
                "[]"
            }
        }

        /**
         * Escapes backslashes, double quotes, newlines, carriage returns and tabs so a value stays
         * inside its quotes in the stored text.
         */
        private fun escapeString(str: String): String {
            return str.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\t", "\\t")
        }

        /**
         * Reads the text made by convertHistoryToJson: it strips the outer brackets, cuts the rest
         * into top-level objects, then pulls each field out by regex. An item that throws is
         * skipped on its own while the others still load. A missing number reads as 0, a missing
         * string as empty, and a missing timestamp as the current time.
         */
        private fun parseHistoryJson(jsonString: String): List<HistoryItem> {
            return try {
                if (jsonString.isEmpty() || jsonString == "[]") return emptyList()

                val result = mutableListOf<HistoryItem>()
                // Assumes the first and last characters are the array brackets: "[{…},{…}]"
                // becomes "{…},{…}".
                val content = jsonString.substring(1, jsonString.length - 1)
                val cleanContent = content.trim()

                if (cleanContent.isEmpty()) return emptyList()

                val items = splitJsonObjects(cleanContent)

                items.forEach { itemJson ->
                    try {
                        val programNumber = extractIntValue(itemJson, "programNumber")
                        val time = extractStringValue(itemJson, "time")
                        val date = extractStringValue(itemJson, "date")
                        val days = extractStringValue(itemJson, "days")
                        val isEveryDay = extractBooleanValue(itemJson, "isEveryDay")
                        val timestamp = extractLongValue(itemJson, "timestamp")

                        val commandsJson = extractJsonArray(itemJson, "commands")
                        val commands = parseCommandsJson(commandsJson)

                        result.add(HistoryItem(
                            programNumber = programNumber,
                            time = time,
                            date = date,
                            days = days,
                            isEveryDay = isEveryDay,
                            commands = commands,
                            timestamp = timestamp
                        ))
                    } catch (e: Exception) {
                    }
                }

                result
            } catch (e: Exception) {
                emptyList()
            }
        }

        /**
         * Cuts a run of JSON objects each time the brace count, counted outside quoted text,
         * returns to zero. A backslash sets escapeNext, so the next character, such as an escaped
         * quote, is copied without toggling inQuotes. Braces inside strings are therefore not
         * counted. Commas and spaces between objects become the start of the next chunk: "{a},{b}"
         * gives "{a}" and ",{b}", which the find-based extractors ignore. Characters after the
         * last closed object are not returned.
         */
        private fun splitJsonObjects(jsonContent: String): List<String> {
            val result = mutableListOf<String>()
            var currentItem = StringBuilder()
            var braceCount = 0
            var inQuotes = false
            var escapeNext = false

            for (char in jsonContent) {
                when {
                    escapeNext -> {
                        currentItem.append(char)
                        escapeNext = false
                    }
                    char == '\\' -> {
                        currentItem.append(char)
                        escapeNext = true
                    }
                    char == '"' -> {
                        currentItem.append(char)
                        inQuotes = !inQuotes
                    }
                    char == '{' && !inQuotes -> {
                        currentItem.append(char)
                        braceCount++
                    }
                    char == '}' && !inQuotes -> {
                        currentItem.append(char)
                        braceCount--
                        if (braceCount == 0) {
                            result.add(currentItem.toString())
                            currentItem = StringBuilder()
                        }
                    }
                    else -> {
                        currentItem.append(char)
                    }
                }
            }
            return result
        }

        private fun extractJsonArray(json: String, key: String): String {
            // Captures everything between the "[" after the key and the first "]". A missing key
            // gives "", which parseCommandsJson turns into an empty list.
            val pattern = Regex("\"$key\":\\s*\\[([^\\]]*)\\]")
            val matchResult = pattern.find(json)
            return matchResult?.groupValues?.get(1) ?: ""
        }

        /**
         * Uses the same object splitter as the outer list. A command that throws is skipped, while
         * the rest are kept in order.
         */
        private fun parseCommandsJson(commandsJson: String): List<CommandItem> {
            return try {
                if (commandsJson.isEmpty()) return emptyList()

                val result = mutableListOf<CommandItem>()
                val items = splitJsonObjects(commandsJson)

                items.forEach { itemJson ->
                    try {
                        val commandType = extractIntValue(itemJson, "commandType")
                        val value = extractIntValue(itemJson, "value")
                        result.add(CommandItem(commandType, value))
                    } catch (e: Exception) {
                    }
                }

                result
            } catch (e: Exception) {
                emptyList()
            }
        }

        private fun extractIntValue(json: String, key: String): Int {
            // Takes the first run of digits after the quoted key. A missing key, or a number too
            // large for Int, gives 0.
            val pattern = Regex("\"$key\":\\s*(\\d+)")
            val matchResult = pattern.find(json)
            return matchResult?.groupValues?.get(1)?.toIntOrNull() ?: 0
        }

        private fun extractStringValue(json: String, key: String): String {
            // Matches the quoted value, letting a backslash pair with any following character, so
            // an escaped quote does not end the match. The closing quote in the key pattern keeps
            // "time" from matching inside "timestamp". A missing key gives "".
            val pattern = Regex("\"$key\":\\s*\"((?:[^\"\\\\]|\\\\.)*)\"")
            val matchResult = pattern.find(json)
            // Undoes escapeString: a backslash keeps the character after it, n, r and t turn back
            // into their control characters.
            return matchResult?.groupValues?.get(1)?.replace(Regex("\\\\(.)")) {
                mapOf("n" to "\n", "r" to "\r", "t" to "\t")[it.groupValues[1]] ?: it.groupValues[1] } ?: ""
        }

        private fun extractBooleanValue(json: String, key: String): Boolean {
            // Anything other than a literal true, including a missing key, reads as false.
            val pattern = Regex("\"$key\":\\s*(true|false)")
            val matchResult = pattern.find(json)
            return matchResult?.groupValues?.get(1) == "true"
        }

        private fun extractLongValue(json: String, key: String): Long {
            val pattern = Regex("\"$key\":\\s*(\\d+)")
            val matchResult = pattern.find(json)
            // A missing or unreadable timestamp becomes the moment of reading. Such an entry then
            // sorts as newest in showHistoryData and shows the load time as its save time.
            return matchResult?.groupValues?.get(1)?.toLongOrNull() ?: System.currentTimeMillis()
        }
    }

    /**
     * The order matters. The layout must be set before initViews looks up views, and the home
     * number must be set before loadHistory, because it chooses the stored key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reportprogram)
        G.AppContextHolder.setCurrentContext(this)
        initViews()
        setupSharedPreferences()
        loadCurrentHomeNumber()
        loadHistory()
        updateLastUpdateTime()
    }

    /**
     * If a view lookup or listener setup throws, the catch shows a toast instead of letting the
     * exception leave onCreate.
     */
    private fun initViews() {
        try {
            // پیدا کردن ویوها با استفاده از findViewById گنریکی
            lstHistory = findViewById(R.id.lstHistory)
            txtEmpty = findViewById(R.id.txtEmpty)
            txtLastUpdate = findViewById(R.id.txtLastUpdate)
            txtHomeNumber = findViewById(R.id.txtHomeNumber)

            val btnClear = findViewById<ImageView>(R.id.btnClear)
            val btnPrevHome = findViewById<ImageView>(R.id.btnPrevHome)
            val btnNextHome = findViewById<ImageView>(R.id.btnNextHome)

            // The previous and next buttons shift the home by exactly one; changeHomeNumber
            // enforces the 1..10 range.
            btnClear.setOnClickListener {
                clearHistory()
            }

            btnPrevHome.setOnClickListener {
                changeHomeNumber(-1)
            }

            btnNextHome.setOnClickListener {
                changeHomeNumber(1)
            }
        } catch (e: Exception) {
            Toast.makeText(this, "خطا در بارگذاری رابط کاربری", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupSharedPreferences() {
        prefs = getSharedPreferences("ProgramHistory", Context.MODE_PRIVATE)
    }

    /**
     * Derives the home from home_counter plus one, clamped to 1..10: home_counter 0 gives home 1,
     * 15 gives 10, and -3 gives 1. The current_home_number value in AppPrefs is read only when
     * this derivation throws.
     */
    private fun loadCurrentHomeNumber() {
        try {
            // فقط از home_counter استفاده کن
            currentHomeNumber = home_counter + 1

            // محدودیت 1-10
            if (currentHomeNumber < 1) currentHomeNumber = 1
            if (currentHomeNumber > 10) currentHomeNumber = 10

            updateHomeNumberDisplay()

        } catch (e: Exception) {
            // اگر خطا داشت، از مقدار ذخیره شده استفاده کن
            val prefs = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
            currentHomeNumber = prefs.getInt("current_home_number", 1)
            updateHomeNumberDisplay()
        }
    }

    /**
     * runOnUiThread runs the block at once when already on the main thread and posts it otherwise.
     * The same applies to the other view updates below.
     */
    private fun updateHomeNumberDisplay() {
        runOnUiThread {
            try {
                txtHomeNumber.text = "خانه $currentHomeNumber"
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * Moves one home down or up without leaving 1..10: at home 10, a delta of 1 gives 11 and only
     * shows a toast. On success it saves the new home in AppPrefs, relabels, and reloads that
     * home's list.
     */
    private fun changeHomeNumber(delta: Int) {
        val newHome = currentHomeNumber + delta

        if (newHome in 1..10) {
            currentHomeNumber = newHome

            val prefs = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
            prefs.edit().putInt("current_home_number", currentHomeNumber).apply()

            updateHomeNumberDisplay()
            loadHistory()
            Toast.makeText(this, "تاریخچه خانه $currentHomeNumber بارگذاری شد", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "خانه $newHome معتبر نیست (1-10)", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Chooses between the empty and the data view. The catch covers failures outside the show
     * methods, which have their own.
     */
    private fun loadHistory() {
        try {
            val history = getHistoryFromPrefs()

            if (history.isEmpty()) {
                showEmptyState()
            } else {
                showHistoryData(history)
            }
        } catch (e: Exception) {
            showErrorState("خطا در بارگذاری تاریخچه")
        }
    }

    /**
     * getHistory already returns an empty list on errors; this catch only guards the call itself.
     */
    private fun getHistoryFromPrefs(): List<HistoryItem> {
        return try {
            getHistory(this, currentHomeNumber)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Fills the list with a fixed message block rather than relying on txtEmpty alone. The block
     * names the current home.
     */
    private fun showEmptyState() {
        runOnUiThread {
            try {
                txtEmpty.visibility = View.VISIBLE
                lstHistory.visibility = View.GONE

                val emptyData = mutableListOf<String>()
                emptyData.add("📋 هیچ برنامه‌ریزی‌ای ثبت نشده است")
                emptyData.add("خانه $currentHomeNumber")
                emptyData.add("")
                // Shows raw home_counter next to home_counter + 1. The derived value can differ
                // from currentHomeNumber after clamping or after the prev/next buttons.
                emptyData.add("home_counter: $home_counter")
                emptyData.add("HomeNumber: ${home_counter + 1}")
                emptyData.add("")
                emptyData.add("پس از اولین برنامه‌ریزی در صفحه اصلی،")
                emptyData.add("گزارش آن در اینجا نمایش داده خواهد شد.")

                val adapter = ArrayAdapter(this@ReportProgram,
                    android.R.layout.simple_list_item_1, emptyData)
                lstHistory.adapter = adapter
                lstHistory.visibility = View.VISIBLE
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * Uses the same layout as the empty state, with the given message as one of the lines.
     */
    private fun showErrorState(errorMessage: String) {
        runOnUiThread {
            try {
                txtEmpty.visibility = View.VISIBLE
                lstHistory.visibility = View.GONE

                val errorData = mutableListOf<String>()
                errorData.add("❌ خطا در بارگذاری")
                errorData.add("خانه $currentHomeNumber")
                errorData.add("")
                errorData.add(errorMessage)
                errorData.add("")
                errorData.add("لطفاً دوباره تلاش کنید")

                val adapter = ArrayAdapter(this@ReportProgram,
                    android.R.layout.simple_list_item_1, errorData)
                lstHistory.adapter = adapter
                lstHistory.visibility = View.VISIBLE
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * Builds one text line per fact. A header with the entry count comes first. Each entry then
     * lists its program and time, date, repeat rule, numbered commands and save time, with a
     * divider between entries.
     */
    private fun showHistoryData(historyList: List<HistoryItem>) {
        runOnUiThread {
            try {
                txtEmpty.visibility = View.GONE
                lstHistory.visibility = View.VISIBLE

                val reportData = mutableListOf<String>()

                reportData.add("🏠 خانه $currentHomeNumber - ${historyList.size} برنامه‌ریزی")

                // Entries are shown newest first by timestamp, whatever their stored order.
                val sortedHistory = historyList.sortedByDescending { it.timestamp }

                sortedHistory.forEachIndexed { index, item ->
                    reportData.add("🎯 برنامه ${item.programNumber} در ساعت ${item.time}")

                    if (item.date.isNotEmpty()) {
                        reportData.add("📅 تاریخ: ${item.date}")
                    }

                    // Explicit days take precedence over isEveryDay: with days non-empty and
                    // isEveryDay true, only the days line appears.
                    if (item.days.isNotEmpty()) {
                        reportData.add("📆 روزهای: ${item.days}")
                    } else if (item.isEveryDay) {
                        reportData.add("📆 تکرار: هر روز")
                    } else {
                        reportData.add("📆 بدون تکرار")
                    }

                    reportData.add("⚡ فرامین:")

                    var commandCounter = 1
                    var hasValidCommands = false

                    item.commands.forEach { command ->
                        if (command.commandType > 0) {
                            // Types 1 and 2 take no number. Types 3 to 10 append the value when it
                            // is above 0, and trim removes the trailing space when it is not. Any
                            // other type produces no line and does not advance the counter.
                            // Example: commands (3, 2), (11, 0), (2, 0) list as "1-" with zone 2
                            // and "2-" for type 2.
                            val commandText = when (command.commandType) {
                                1 -> "فعال سازی دزدگیر"
                                2 -> "غیر فعال سازی دزدگیر"
                                3 -> "فعال سازی زون سیمی ${if (command.value > 0) command.value else ""}".trim()
                                4 -> "غیر فعال سازی زون سیمی ${if (command.value > 0) command.value else ""}".trim()
                                5 -> "فعال سازی زون وایرلس ${if (command.value > 0) command.value else ""}".trim()
                                6 -> "غیر فعال سازی زون وایرلس ${if (command.value > 0) command.value else ""}".trim()
                                7 -> "فعال سازی رله سیمی ${if (command.value > 0) command.value else ""}".trim()
                                8 -> "غیر فعال سازی رله سیمی ${if (command.value > 0) command.value else ""}".trim()
                                9 -> "فعال سازی رله وایرلس ${if (command.value > 0) command.value else ""}".trim()
                                10 -> "غیر فعال سازی رله وایرلس ${if (command.value > 0) command.value else ""}".trim()
                                else -> ""
                            }

                            if (commandText.isNotEmpty()) {
                                reportData.add("  $commandCounter- $commandText")
                                commandCounter++
                                hasValidCommands = true
                            }
                        }
                    }

                    // An entry with no listed commands gets a single note line in their place.
                    if (!hasValidCommands) {
                        reportData.add("  📝 برنامه غیر فعال شد")
                    }

                    reportData.add("⏰ ثبت شده در: ${formatTimestamp(item.timestamp)}")

                    // Example: three entries get dividers after the first and second only.
                    if (index < sortedHistory.size - 1) {
                        reportData.add("────────────────────")
                    }
                }

                val adapter = ArrayAdapter(this@ReportProgram,
                    android.R.layout.simple_list_item_1, reportData)
                lstHistory.adapter = adapter
            } catch (e: Exception) {
                // An exception while building the lines replaces the list with the error block.
                showErrorState("خطا در نمایش داده‌ها")
            }
        }
    }

    /**
     * Formats in the device's default time zone with the fa-IR locale. A new formatter is created
     * on each call.
     */
    private fun formatTimestamp(timestamp: Long): String {
        return try {
            val sdf = SimpleDateFormat("yyyy/MM/dd - HH:mm", Locale("fa", "IR"))
            sdf.format(Date(timestamp))
        } catch (e: Exception) {
            "تاریخ نامعتبر"
        }
    }

    /**
     * Shows the clock time of the last load or clear, not the time of the newest entry.
     */
    private fun updateLastUpdateTime() {
        runOnUiThread {
            try {
                val sdf = SimpleDateFormat("HH:mm:ss", Locale("fa", "IR"))
                txtLastUpdate.text = sdf.format(Date())
            } catch (e: Exception) {
                txtLastUpdate.text = "خطا در زمان"
            }
        }
    }

    /**
     * Shares its name with the companion method; the two-argument call resolves to the companion
     * version. Reloading afterward switches the list to the empty state.
     */
    private fun clearHistory() {
        try {
            clearHistory(this, currentHomeNumber)
            Toast.makeText(this, "✅ تاریخچه خانه $currentHomeNumber پاک شد", Toast.LENGTH_SHORT).show()
            loadHistory()
            updateLastUpdateTime()
        } catch (e: Exception) {
            Toast.makeText(this, "❌ خطا در پاک کردن تاریخچه", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Starts ProgActivity without finishing this activity, so this screen stays on the back stack.
     */
    fun OnClickBack(view: View) {
        startActivity(Intent(this, ProgActivity::class.java))
    }
}
