/*
 * Drives MainActivity through AppHarness. Each test taps a view on the front screen or in a dialog
 * it opened, then checks the last SMS's text and number, the image shown, the static state in
 * ActivityEnhance, or the dialogs and activities that were started. Setup leaves home 1 with
 * number 9120000001 and password 12345, so commands read like "*12345*on". State fields are static
 * and only a few are reset before each test, so a test that needs a particular state sets it
 * directly before tapping.
 */
package com.solvadex.SmartZX

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

class MainScreenTest : AppHarness() {

    /**
     * Home 1's first relay is stored as on before MainActivity loads. That is why the lamp starts
     * as lamp_on and the first lamp tap sends off.
     */
    override fun before() {
        sql("UPDATE Data_Security_Sms SET State_ImageLock1=1 WHERE Data_id=1")
    }

    @Test
    fun startShowsTheHomeNameAndItsStates() {
        assertEquals("خانه 1", main.findViewById<TextView>(R.id.TextView1PanelChoose).text.toString())
        assertEquals("pw_off", shown(main, R.id.ImagePw))
        assertEquals("lamp_on", shown(main, R.id.ImageLamp))
        assertEquals("switchoff", shown(main, R.id.ImageSwithBt))
    }

    @Test
    fun startAsksForTheMissingPermissionsTogether() {
        // SEND_SMS and READ_PHONE_STATE are already granted, so only the other four appear, all in
        // one request.
        assertEquals(listOf(android.Manifest.permission.RECEIVE_SMS, android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun recreatedScreenLeavesOnePasswordTimer() {
        // Timer threads are named "Timer-" followed by a number. Recreating the screen must end
        // with as many live timers as before, and the sleep gives the old and new timers time to
        // start or stop.
        fun timers() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") && it.isAlive }
        val before = timers()
        screen.recreate()
        Thread.sleep(300)
        assertEquals(before, timers())
    }

    @Test
    fun passwordGateAsksForTheAppPassword() {
        // With Switch_pass "1" and flag_pass 0, tapping the alarm opens the password prompt
        // instead of sending. A wrong entry empties the field and keeps flag_pass at 0. The stored
        // pass sets it to 1 and closes the prompt.
        preference("Switch_pass", "1")
        sql("UPDATE Data_Security_Sms SET pass='4321' WHERE Data_id=1")
        ActivityEnhance.flag_pass = 0
        main.findViewById<android.view.View>(R.id.ImagePw).performClick()
        val gate = dialogWith(R.id.pass_EditText)
        assertNull(sent())
        type(gate, R.id.pass_EditText, "1111")
        tap(gate, R.id.ImageViewEnterPass)
        assertEquals("", gate.findViewById<EditText>(R.id.pass_EditText).text.toString())
        assertEquals(0, ActivityEnhance.flag_pass)
        type(gate, R.id.pass_EditText, "4321")
        tap(gate, R.id.ImageViewEnterPass)
        assertEquals(1, ActivityEnhance.flag_pass)
        assertFalse(gate.isShowing)
    }

    @Test
    fun passwordSwitchedOffLetsInWithoutPrompt() {
        // With Switch_pass "0" the tap sets flag_pass to 1 and opens no new dialog.
        preference("Switch_pass", "0")
        ActivityEnhance.flag_pass = 0
        val before = ShadowDialog.getShownDialogs().size
        main.findViewById<android.view.View>(R.id.ImagePw).performClick()
        assertEquals(1, ActivityEnhance.flag_pass)
        assertEquals(before, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun alarmOnThenOffGoesPending() {
        // The first tap leaves the alarm pending (state 2). The test then sets the state to 1 as
        // if the panel had confirmed "on", so the next tap sends off and pState_ImagePw records
        // the 1.
        tap(main, R.id.ImagePw)
        assertEquals("*12345*on", sent())
        assertEquals("9120000001", sentTo())
        assertEquals("pw_on_p", shown(main, R.id.ImagePw))
        assertEquals(2, ActivityEnhance.state_ImagePw)
        ActivityEnhance.state_ImagePw = 1
        tap(main, R.id.ImagePw)
        assertEquals("*12345*off", sent())
        assertEquals(1, ActivityEnhance.pState_ImagePw)
    }

    @Test
    fun pendingAlarmSendsNothingMore() {
        // Clearing the last-sent params makes null mean nothing was sent. A second tap while the
        // alarm is still pending sends nothing.
        tap(main, R.id.ImagePw)
        shadowOf(app.getSystemService(android.telephony.SmsManager::class.java)).clearLastSentTextMessageParams()
        tap(main, R.id.ImagePw)
        assertNull(sent())
    }

    @Test
    fun creditAsksForEtebar() {
        tap(main, R.id.ImageCharging)
        assertEquals("*12345*etebar", sent())
        assertEquals("sms_remain_r", shown(main, R.id.ImageCharging))
    }

    @Test
    fun statusAsksForUpdate() {
        tap(main, R.id.imageUpdate)
        assertEquals("*12345*update", sent())
    }

    @Test
    fun lampSwitchesRelayOne() {
        // From the stored state 1 the lamp sends off and shows lamp_p. Forcing the state to 0
        // makes the next tap send on.
        tap(main, R.id.ImageLamp)
        assertEquals("*12345*sw1*off", sent())
        assertEquals("lamp_p", shown(main, R.id.ImageLamp))
        ActivityEnhance.state_ImageLock1 = 0
        tap(main, R.id.ImageLamp)
        assertEquals("*12345*sw1*on", sent())
    }

    @Test
    fun doorOpensMomentarily() {
        tap(main, R.id.ImageDoorOpen)
        assertEquals("*12345*ws1*mom", sent())
    }

    @Test
    fun remoteRemovalTakesOneToSixty() {
        // Zero, 61 and an empty field are each refused: nothing is sent and the field is emptied.
        // Seven is accepted as "*12345*remot7" and the dialog closes.
        tap(main, R.id.ImageRemote)
        val menu = dialogWith(R.id.remot_EditText)
        for (wrong in listOf("0", "61", "")) {
            type(menu, R.id.remot_EditText, wrong)
            tap(menu, R.id.menu_remot)
            assertNull(sent())
            assertEquals("", menu.findViewById<EditText>(R.id.remot_EditText).text.toString())
        }
        type(menu, R.id.remot_EditText, "7")
        tap(menu, R.id.menu_remot)
        assertEquals("*12345*remot7", sent())
        assertFalse(menu.isShowing)
    }

    @Test
    fun wirelessRelayTakesOneToHundredTwenty() {
        // The sub-page switch has to be on before the wireless relay menu opens. For each of the
        // three buttons, 0 and 121 are refused with the menu kept open and the field emptied. Then
        // 120 goes out as "*12345*ws120*" plus on, off or mom.
        tap(main, R.id.ImageSwithBt)
        for ((button, field, word) in listOf(Triple(R.id.menu_WlockActive, R.id.WLockActive_EditText, "on"),
                Triple(R.id.menu_WlockUnActive, R.id.WLockUnActive_EditText, "off"),
                Triple(R.id.menu_WlockMomActive, R.id.WLockMomActive_EditText, "mom"))) {
            tap(main, R.id.ImageWLock)
            val menu = dialogWith(field)
            for (wrong in listOf("0", "121")) {
                type(menu, field, wrong)
                tap(menu, button)
                assertTrue(menu.isShowing)
                assertEquals("", menu.findViewById<EditText>(field).text.toString())
            }
            type(menu, field, "120")
            tap(menu, button)
            assertEquals("*12345*ws120*$word", sent())
        }
    }

    @Test
    fun subPageSwitchGatesTheSubPages() {
        // The harness resets enable_subpage to 0, so these four taps start no screen and show no
        // dialog. After the switch is turned on, three of them start their screens.
        val dialogs = ShadowDialog.getShownDialogs().size
        for (id in listOf(R.id.ImageZone, R.id.ImageWzone, R.id.ImageLock, R.id.ImageWLock)) tap(main, id)
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        tap(main, R.id.ImageSwithBt)
        assertEquals("switchon", shown(main, R.id.ImageSwithBt))
        tap(main, R.id.ImageZone)
        assertEquals(ZoneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(main, R.id.ImageWzone)
        assertEquals(WZoneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(main, R.id.ImageLock)
        assertEquals(LockActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun arrowsSwitchToAnotherHome() {
        // Home 2 gets its own name, number and password. From home 1 the left arrow shows no
        // alert. The right arrow asks for confirmation first. After confirming, home_counter is 1,
        // and commands use home 2's number and password.
        sql("UPDATE Data_Security_Sms SET sys_pm='انبار', Phon_number='9120000002', Pass_sys='54321' WHERE Data_id=2")
        tap(main, R.id.ImageViewLeftPanelChoose)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        tap(main, R.id.ImageViewRightPanelChoose)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, ActivityEnhance.home_counter)
        assertEquals("انبار", main.findViewById<TextView>(R.id.TextView1PanelChoose).text.toString())
        tap(main, R.id.ImageDoorOpen)
        assertEquals("9120000002", sentTo())
        assertEquals("*54321*ws1*mom", sent())
    }
}
