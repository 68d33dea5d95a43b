/*
 * Plays the panel's answers through reply, which broadcasts a received SMS. The tests check how
 * the app matches the sender against the selected home's number, updates the pending state and
 * database, and shows a dialog, a notification or a saved report. They also check the paths where
 * a command cannot go out yet: a missing panel number or missing SMS permissions.
 */
package com.solvadex.SmartZX

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.widget.ListView
import android.widget.TextView
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

class RepliesTest : AppHarness() {

    /**
     * Reads the message view of the latest dialog, trimmed.
     */
    private fun message() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString().trim()

    private fun reports() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun replyWhileTheScreenIsInFront() {
        // Sending a command drops notNum to 0. A reply from "+98..." still matches the stored
        // "9120000001", which sets notNum back to 1 and confirms the alarm in the view and in the
        // database. Because the screen is in front, a dialog appears and no notification.
        tap(main, R.id.ImagePw)
        assertEquals(0, ActivityEnhance.notNum)
        reply("+989120000001", "دزدگیر فعال شد")
        assertEquals(1, ActivityEnhance.notNum)
        assertEquals("pw_on", shown(main, R.id.ImagePw))
        assertEquals("1", column("State_ImagePw"))
        assertEquals("دزدگیر فعال شد", message())
        assertTrue(notifications().isEmpty())

        // The reply is also stored as a report and appears first in the saved-SMS list.
        tap(main, R.id.layoutSetting)
        tap(dialogWith(R.id.smsSave), R.id.smsSave)
        val saved = next(main, SaveSmsActivity::class.java).findViewById<ListView>(R.id.ListSaveSmsText).adapter
        assertTrue(saved.getItem(0).toString().startsWith("دزدگیر فعال شد"))
    }

    @Test
    fun replyWithNoScreenInFrontNotifiesThenShowsAndPlays() {
        val players = mutableListOf<MediaPlayer>()
        // The 800 ms media info lets the player prepare, and the create listener collects every
        // player made. While paused, the reply only notifies. On resume the dialog shows and the
        // sound plays, and flag_play ends at 0.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(800, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        screen.pause()
        reply("09120000001", "رله 1 خاموش شد")
        assertEquals("رله 1 خاموش شد", shadowOf(notifications().single()).contentText)
        assertTrue(players.isEmpty())
        screen.resume()
        idle()
        assertEquals("رله 1 خاموش شد", message())
        assertTrue(players.single().isPlaying)
        assertEquals(0, ActivityEnhance.flag_play)
    }

    @Test
    fun replyFromAnotherNumberIsIgnored() {
        tap(main, R.id.ImagePw)
        // An unknown sender changes nothing: notNum stays 0, the alarm stays pending, no report
        // index is written and no notification is posted.
        reply("+989129999999", "دزدگیر فعال شد")
        assertEquals(0, ActivityEnhance.notNum)
        assertEquals(2, ActivityEnhance.state_ImagePw)
        assertNull(reports().getString("home1_i", null))
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun replyForAnotherHomeIsKeptForIt() {
        // A reply from home 2's number, while home 1 is selected, is saved under home 2's keys. It
        // resets notNum but leaves home 1's pending alarm at 2.
        sql("UPDATE Data_Security_Sms SET Phon_number='9120000002' WHERE Data_id=2")
        tap(main, R.id.ImagePw)
        reply("+989120000002", "خانه دوم")
        assertEquals("خانه دوم", reports().getString("home2_panel1", ""))
        assertEquals(1, ActivityEnhance.notNum)
        assertEquals(2, ActivityEnhance.state_ImagePw)
    }

    @Test
    fun noPanelNumberAsksForIt() {
        // The number is the text 'null', and Open_dataBase reloads it into the static fields.
        // Tapping a command sends nothing and shows an alert. Its positive button opens the
        // settings screen; the neutral button of the next alert opens help.
        sql("UPDATE Data_Security_Sms SET Phon_number='null' WHERE Data_id=1")
        ActivityEnhance.Open_dataBase()
        tap(main, R.id.ImagePw)
        assertNull(sent())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(dialog).message.toString().startsWith("شماره سیم کارت دزدگیر را وارد نکرده اید"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        next(main, Setting_Activity::class.java)
        tap(main, R.id.ImageDoorOpen)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        next(main, Help_Activity::class.java)
    }

    @Test
    fun commandWaitsForThePermissionAndGoesOutOnGrant() {
        // With both permissions denied, the tap requests them with request code 1 and sends
        // nothing. Granting them and delivering the result sends the held command.
        val permissions = arrayOf(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE)
        shadowOf(app).denyPermissions(*permissions)
        tap(main, R.id.ImagePw)
        assertNull(sent())
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(1, request.requestCode)
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*permissions)
        main.onRequestPermissionsResult(1, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertEquals("*12345*on", sent())
    }
}
