/*
 * Walks through the screens reached from MainActivity: the wired, wireless and relay pages, the
 * panel and name settings, the program builder and its report, font size, the app password and
 * saved reports. Each test reaches a screen by a real tap and then starts it with next, so the
 * started intent's target is checked on the way. Tests assert on the SMS text, on database columns
 * read with column, on preferences, and on dialog or toast text. Several tests set static state
 * fields directly to stand for a panel confirmation before tapping.
 */
package com.solvadex.SmartZX

import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ScreensTest : AppHarness() {

    /** A screen opened from the settings menu. */
    private fun <T : android.app.Activity> fromMenu(item: Int, type: Class<T>): T {
        // The settings menu is a dialog, so the item is looked up in the dialog that holds it, not
        // in the activity.
        tap(main, R.id.layoutSetting)
        tap(dialogWith(item), item)
        return next(main, type)
    }

    /**
     * Throws if the view is missing, which fails the test.
     */
    private fun text(view: TextView?) = view!!.text.toString()

    @Test
    fun wiredZonesOnBothPages() {
        // The sub-page switch gates the zone page, so it is turned on first.
        tap(main, R.id.ImageSwithBt)
        tap(main, R.id.ImageZone)
        val first = next(main, ZoneActivity::class.java)
        // Zone 3 starts at state 0, so it sends on and shows its pending image bt3p.
        tap(first, R.id.ImageZ3)
        assertEquals("*12345*z3*on", sent())
        assertEquals("bt3p", shown(first, R.id.ImageZ3))
        tap(first, R.id.ImageZ_p1_Right)
        val second = next(first, ZoneActivity2::class.java)
        // Zone 16 is forced to 1 so that the tap sends off.
        ActivityEnhance.state_ImageZ16 = 1
        tap(second, R.id.ImageZ16)
        assertEquals("*12345*z16*off", sent())
        assertEquals("bt16p", shown(second, R.id.ImageZ16))
        // The left arrow leads back to the first page. The home button is tapped on the same
        // second page afterwards.
        tap(second, R.id.ImageZ_p2_Left)
        next(second, ZoneActivity::class.java)
        tap(second, R.id.ImageZHome)
        next(second, MainActivity::class.java)
    }

    @Test
    fun wirelessZonesOnThreePages() {
        tap(main, R.id.ImageSwithBt)
        tap(main, R.id.ImageWzone)
        val first = next(main, WZoneActivity::class.java)
        // Wireless zones use the "wz" command. The right arrow on the third page wraps around to
        // the first page.
        tap(first, R.id.ImageZW1)
        assertEquals("*12345*wz1*on", sent())
        assertEquals("btw1p", shown(first, R.id.ImageZW1))
        tap(first, R.id.imageRight)
        val second = next(first, WZoneActivity2::class.java)
        tap(second, R.id.ImageZW20)
        assertEquals("*12345*wz20*on", sent())
        tap(second, R.id.imageRight2)
        val third = next(second, WZoneActivity3::class.java)
        ActivityEnhance.state_ImageZW30 = 1
        tap(third, R.id.ImageZW30)
        assertEquals("*12345*wz30*off", sent())
        assertEquals("btw30p", shown(third, R.id.ImageZW30))
        tap(third, R.id.imageRight3)
        next(third, WZoneActivity::class.java)
        tap(third, R.id.ImageHome)
        next(third, MainActivity::class.java)
    }

    @Test
    fun relaysAndMomentaryRelays() {
        tap(main, R.id.ImageSwithBt)
        tap(main, R.id.ImageLock)
        val lock = next(main, LockActivity::class.java)
        // Relay 8 starts at 0 and sends on. Relay 2 is forced to 1 and sends off. The momentary
        // button for relay 5 sends "mom" and shows lock5p.
        tap(lock, R.id.ImageLock8)
        assertEquals("*12345*sw8*on", sent())
        assertEquals("lock8p", shown(lock, R.id.ImageLock8))
        ActivityEnhance.state_ImageLock2 = 1
        tap(lock, R.id.ImageLock2)
        assertEquals("*12345*sw2*off", sent())
        tap(lock, R.id.ImageMLock5)
        assertEquals("*12345*sw5*mom", sent())
        assertEquals("lock5p", shown(lock, R.id.ImageMLock5))
        tap(lock, R.id.ImageHome)
        next(lock, MainActivity::class.java)
    }

    @Test
    fun panelSettingsSavePhoneAndPassword() {
        // The leading 0 of the typed number is dropped before it is stored and used as the
        // destination. The command carries the current password, then the new one, and the new one
        // becomes Pass_sys.
        val settings = fromMenu(R.id.settingsms, Setting_Activity::class.java)
        settings.findViewById<EditText>(R.id.EditText_phone).setText("09121234567")
        settings.findViewById<EditText>(R.id.EditText_pass).setText("12345")
        settings.findViewById<EditText>(R.id.EditText_new_pass).setText("54321")
        tap(settings, R.id.Btn_Save)
        assertEquals("*12345*pass*54321", sent())
        assertEquals("9121234567", sentTo())
        assertEquals("9121234567", column("Phon_number"))
        assertEquals("54321", column("Pass_sys"))
    }

    @Test
    fun panelSettingsRefuseShortPasswordAndBadNumber() {
        // A four-digit password is refused first. With five digits, the seven-digit number is
        // refused next. Nothing is sent and the stored number is unchanged.
        val settings = fromMenu(R.id.settingsms, Setting_Activity::class.java)
        settings.findViewById<EditText>(R.id.EditText_phone).setText("0912123")
        settings.findViewById<EditText>(R.id.EditText_pass).setText("1234")
        settings.findViewById<EditText>(R.id.EditText_new_pass).setText("54321")
        tap(settings, R.id.Btn_Save)
        assertEquals("طول پسورد باید پنج رقم باشد", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)))
        settings.findViewById<EditText>(R.id.EditText_pass).setText("12345")
        tap(settings, R.id.Btn_Save)
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).startsWith("شماره موبایل"))
        assertNull(sent())
        assertEquals("9120000001", column("Phon_number"))
    }

    @Test
    fun panelSettingsOperatorAndSimCard() {
        // Each operator radio button sends its own charge command. Choosing the second unchecks
        // the first. Turning the SIM switch on sets num_Sim to 1.
        val settings = fromMenu(R.id.settingsms, Setting_Activity::class.java)
        settings.findViewById<RadioButton>(R.id.RadioIrancell).performClick()
        tap(settings, R.id.Btn_Save_sim)
        assertEquals("*12345*charge*141*1#", sent())
        settings.findViewById<RadioButton>(R.id.RadioMci).performClick()
        tap(settings, R.id.Btn_Save_sim)
        assertEquals("*12345*charge*140*11#", sent())
        assertFalse(settings.findViewById<RadioButton>(R.id.RadioIrancell).isChecked)
        settings.findViewById<Switch>(R.id.switch_sim_card).isChecked = true
        assertEquals(1, ActivityEnhance.num_Sim)
    }

    @Test
    fun namesRingShowsSavesAndGoesRound() {
        // The rights map chooses the right arrow's id from the class of the page in front. Two
        // pages share ImageZ1_sms_Right.
        var page: android.app.Activity = fromMenu(R.id.optionsms, Chang_sms::class.java)
        assertEquals("رله 1", text(page.findViewById(R.id.chang_EditText_lock1)))
        tap(page, R.id.chang_Btn_help)
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).contains("'رله'"))
        val ring = listOf(
            Triple(Chang_sms_zn1::class.java, R.id.chang_EditText_zn1, "zn_pm_1"),
            Triple(Chang_sms_zn2::class.java, R.id.chang_EditText_zn16, "zn_pm_16"),
            Triple(Chang_sms_zwn1::class.java, R.id.chang_EditText_zwn1, "zwn_pm_1"),
            Triple(Chang_sms_zwn2::class.java, R.id.chang_EditText_zwn20, "zwn_pm_20"),
            Triple(Chang_sms_zwn3::class.java, R.id.chang_EditText_zwn30, "zwn_pm_30"),
            Triple(Chang_sms::class.java, R.id.chang_EditText_lock8, "Lock_pm_8"))
        val rights: Map<Class<*>, Int> = mapOf(Chang_sms::class.java to R.id.ImageLock_sms_Right, Chang_sms_zn1::class.java to R.id.ImageZ1_sms_Right,
            Chang_sms_zn2::class.java to R.id.ImageZ2_sms_Right, Chang_sms_zwn1::class.java to R.id.ImageZ1_sms_Right,
            Chang_sms_zwn2::class.java to R.id.ImageZ2_sms_Right, Chang_sms_zwn3::class.java to R.id.ImagewZ3_sms_Right)
        val firstRound = mutableListOf<android.app.Activity>()
        // The right arrows form a ring of six pages that ends back on Chang_sms. Round one types
        // and saves one name per page. Round two only moves, so the loop makes twelve moves and
        // page ends on Chang_sms.
        for (round in 1..2) for ((type, field, column) in ring) {
            tap(page, rights.getValue(page.javaClass))
            page = next(page, type)
            if (round == 2) continue
            firstRound.add(page)
            page.findViewById<EditText>(field).setText("نام $column")
            tap(page, R.id.chang_Btn_save)
            assertEquals("نام $column", column(column))
        }
        // Back on a page of the first round, it saves what it shows, not the newer page's fields
        for ((earlier, ringPage) in firstRound.zip(ring)) {
            // zip pairs each of the six first-round pages with its own field and column.
            earlier.findViewById<EditText>(ringPage.second).setText("باز ${ringPage.third}")
            tap(earlier, R.id.chang_Btn_save)
            assertEquals("باز ${ringPage.third}", column(ringPage.third))
        }
        // From Chang_sms the left arrow goes back to the last page of the ring.
        tap(page, R.id.ImageLock_sms_Left)
        next(page, Chang_sms_zwn3::class.java)
        // The next start loads the saved names
        ActivityEnhance.zn_pm_1 = ""
        ActivityEnhance.Open_dataBase()
        assertEquals("باز zn_pm_1", ActivityEnhance.zn_pm_1)
    }

    @Test
    fun aboutAndHelp() {
        // The about item shows its text in a plain message dialog. The help screen puts a WebView
        // into R.id.book and loads its page with loadDataWithBaseURL.
        tap(main, R.id.layoutSetting)
        tap(dialogWith(R.id.aboutsms), R.id.aboutsms)
        assertEquals("www.company.example", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)))
        val help = fromMenu(R.id.helpsms, Help_Activity::class.java)
        val page = help.findViewById<android.view.ViewGroup>(R.id.book).getChildAt(0) as android.webkit.WebView
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("راهنمای برنامه"))
    }

    @Test
    fun programIsSentAndReported() {
        val program = fromMenu(R.id.progsms, ProgActivity::class.java)
        // Spinner position 3 with 4 becomes "z4*on", position 10 with 12 becomes "ws12*off", and
        // position 1 with no number becomes "on" (stored with 0). The hour and minute are padded
        // to "07:05", and the two checked days give "13".
        program.findViewById<Spinner>(R.id.spinner1).setSelection(3)
        program.findViewById<EditText>(R.id.etspiner1).setText("4")
        program.findViewById<Spinner>(R.id.spinner2).setSelection(10)
        program.findViewById<EditText>(R.id.etspiner2).setText("12")
        program.findViewById<Spinner>(R.id.spinner3).setSelection(1)
        program.findViewById<CheckBox>(R.id.cbSaturday).isChecked = true
        program.findViewById<CheckBox>(R.id.cbMonday).isChecked = true
        program.findViewById<EditText>(R.id.etHour).setText("7")
        program.findViewById<EditText>(R.id.etMinute).setText("5")
        tap(program, R.id.btnSubmit)
        assertEquals("*12345*prog**07:05*13*z4*on,ws12*off,on", sent())
        // One history entry is stored for home 1, with the commands and the day names.
        val saved = ReportProgram.getHistory(program, 1).single()
        assertEquals(listOf(CommandItem(3, 4), CommandItem(10, 12), CommandItem(1, 0)), saved.commands)
        assertEquals("شنبه، دوشنبه", saved.days)

        // The report's home selector stays within 1 to 10. Going below 1 shows a toast for home 0,
        // and nine steps from 1 reach 10. Going past 10 shows a toast for home 11. Nine steps back
        // return to home 1, so clearing empties home 1's history.
        tap(program, R.id.BtReport)
        val report = next(program, ReportProgram::class.java)
        val rows = report.findViewById<ListView>(R.id.lstHistory).adapter
        assertTrue(rows.getItem(1).toString().contains("در ساعت 07:05"))
        assertEquals("خانه 1", text(report.findViewById(R.id.txtHomeNumber)))
        tap(report, R.id.btnPrevHome)
        assertEquals("خانه 0 معتبر نیست (1-10)", ShadowToast.getTextOfLatestToast())
        repeat(9) { tap(report, R.id.btnNextHome) }
        assertEquals("خانه 10", text(report.findViewById(R.id.txtHomeNumber)))
        tap(report, R.id.btnNextHome)
        assertEquals("خانه 11 معتبر نیست (1-10)", ShadowToast.getTextOfLatestToast())
        repeat(9) { tap(report, R.id.btnPrevHome) }
        tap(report, R.id.btnClear)
        assertTrue(ReportProgram.getHistory(report, 1).isEmpty())
    }

    @Test
    fun programNeedsTimeAndCommand() {
        val program = fromMenu(R.id.progsms, ProgActivity::class.java)
        // A time with no command is refused. A command with hour 24 is refused too. Neither submit
        // sends or stores anything.
        program.findViewById<EditText>(R.id.etHour).setText("7")
        program.findViewById<EditText>(R.id.etMinute).setText("5")
        tap(program, R.id.btnSubmit)
        program.findViewById<Spinner>(R.id.spinner1).setSelection(1)
        program.findViewById<EditText>(R.id.etHour).setText("24")
        tap(program, R.id.btnSubmit)
        assertNull(sent())
        assertTrue(ReportProgram.getHistory(program, 1).isEmpty())
    }

    @Test
    fun fontSizeIsSavedAndTheScreenReopens() {
        tap(main, R.id.layoutSetting)
        // List item 1 stores Font_Size "2". Then MainActivity finishes and starts itself again.
        // Dividing the pixel size by scaledDensity gives the 22 sp used for size 2.
        tap(dialogWith(R.id.fontsizesms), R.id.fontsizesms)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(dialog).clickOnItem(1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("2", column("Font_Size"))
        assertTrue(main.isFinishing)
        val again = next(main, MainActivity::class.java)
        assertEquals(22f, again.findViewById<TextView>(R.id.TextViewAct).textSize / again.resources.displayMetrics.scaledDensity, 0.01f)
    }

    @Test
    fun homeNamesAreSavedAndShown() {
        tap(main, R.id.layoutSetting)
        tap(dialogWith(R.id.SettingSecurityPanle), R.id.SettingSecurityPanle)
        // The local screen shadows the harness's controller. A second Setting_sys is started on
        // top, and the first one must still save from its own fields.
        val screen = Robolectric.buildActivity(Setting_sys::class.java, shadowOf(main).nextStartedActivity).setup()
        val names = screen.get()
        assertEquals("خانه 10", text(names.findViewById(R.id.chang_EditText_sys10)))
        // A newer screen of the same kind, opened on top, leaves this one its own fields
        Robolectric.buildActivity(Setting_sys::class.java).setup()
        names.findViewById<EditText>(R.id.chang_EditText_sys1).setText("ویلا")
        names.findViewById<EditText>(R.id.chang_EditText_sys10).setText("انبار")
        // Row 10 gets the new name. The name typed for home 1 shows as the title of the
        // MainActivity started by the home button.
        tap(names, R.id.chang_Btn_save_sys)
        assertEquals("انبار", column("sys_pm", 10))
        tap(names, R.id.ImageSettingSysHome)
        screen.pause()
        val again = next(names, MainActivity::class.java)
        assertEquals("ویلا", text(again.findViewById(R.id.TextView1PanelChoose)))
    }

    @Test
    fun appPasswordChange() {
        // Every row gets pass 1111, and Open_dataBase loads it into the static field.
        sql("UPDATE Data_Security_Sms SET pass='1111'")
        ActivityEnhance.Open_dataBase()
        tap(main, R.id.layoutSetting)
        tap(dialogWith(R.id.passapk), R.id.passapk)
        val dialog = dialogWith(R.id.EditTextOldPass)
        // The switch button stores Switch_pass as "1".
        tap(dialog, R.id.ImageSwitchPassBt)
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app).getString("Switch_pass", "0"))
        // A wrong old password empties the new-password field and keeps 1111.
        type(dialog, R.id.EditTextOldPass, "2222")
        type(dialog, R.id.EditTextNewPass, "3333")
        type(dialog, R.id.EditTextConfPass, "3333")
        tap(dialog, R.id.ImageViewEnterChangPass)
        assertEquals("", text(dialog.findViewById(R.id.EditTextNewPass)))
        assertEquals("1111", column("pass"))
        // A confirmation that does not match empties the old-password field and keeps 1111.
        type(dialog, R.id.EditTextOldPass, "1111")
        type(dialog, R.id.EditTextNewPass, "3333")
        type(dialog, R.id.EditTextConfPass, "4444")
        tap(dialog, R.id.ImageViewEnterChangPass)
        assertEquals("", text(dialog.findViewById(R.id.EditTextOldPass)))
        assertEquals("1111", column("pass"))
        // Correct and matching entries store 3333 and close the dialog.
        type(dialog, R.id.EditTextOldPass, "1111")
        type(dialog, R.id.EditTextNewPass, "3333")
        type(dialog, R.id.EditTextConfPass, "3333")
        tap(dialog, R.id.ImageViewEnterChangPass)
        assertEquals("3333", column("pass"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun savedReportsNewestFirstAndCleared() {
        // home1_i holds the next free index. Reports are listed from the highest index down, not
        // by date. The time is dropped from each date. The Gregorian dates are shown converted to
        // the Solar Hijri calendar, and the date already in that calendar is shown as stored.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("home1_panel1", "دزدگیر فعال شد").putString("home1_date1", "2024/03/20 10:00")
            .putString("home1_panel2", "اعتبار 5000").putString("home1_date2", "2025/03/21 08:30")
            .putString("home1_panel3", "برق قطع شد").putString("home1_date3", "1403/05/10 09:00")
            .putString("home1_i", "4").commit()
        val reports = fromMenu(R.id.smsSave, SaveSmsActivity::class.java)
        val list = reports.findViewById<ListView>(R.id.ListSaveSmsText).adapter
        assertEquals(listOf("برق قطع شد      1403/05/10", "اعتبار 5000      1404/01/01", "دزدگیر فعال شد      1403/01/01"), (0 until list.count).map { list.getItem(it) })
        // After the clear is confirmed, the list screen is started again and shows no rows.
        tap(reports, R.id.ImageClear)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val cleared = next(reports, SaveSmsActivity::class.java)
        assertEquals(0, cleared.findViewById<ListView>(R.id.ListSaveSmsText).adapter.count)
    }
}
