/*
 * Sends an SMS text from a chosen SIM and handles the cases that block sending. sendSms first
 * stores the number and text as pending and clamps the SIM slot from ActivityEnhance.num_Sim. It
 * stops to show a setup dialog when the stored password or panel number is unset, or stops to
 * request SMS and phone-state permissions when they are missing; in both cases the pending pair
 * stays so retryPendingSms can send it later. Sending picks an SmsManager by the count of active
 * subscriptions, falls back through default and legacy lookups, and reports the outcome with a
 * toast.
 */
package com.solvadex.SmartZX

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SmsManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.text.Html
import android.util.Log
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object HelperSms {
    // متغیر برای ذخیره شماره سیم‌کارت انتخابی (0 = سیم 1, 1 = سیم 2)
    var selectedSimSlot: Int = 1 // پیش‌فرض: سیم‌کارت دوم

    // متغیرها برای ذخیره موقت
    private var pendingPhoneNumber: String? = null
    /**
     * Set together with pendingPhoneNumber at the start of sendSms, and cleared together only
     * after actuallySendSms returns, which happens even when the send failed and showed an error
     * toast.
     */
    private var pendingMessage: String? = null


    fun sendSms(phoneNumber: String, message: String) {
        // ذخیره مقادیر برای امکان تلاش مجدد
        pendingPhoneNumber = phoneNumber
        pendingMessage = message

        // تنظیم شماره سیم‌کارت
        setSimSlot(ActivityEnhance.num_Sim)
        // Each value counts as unset when it holds the text "null" in any letter case.
        val password = ActivityEnhance.pass_sys
        // panelNumber is only checked here; the text is sent to the phoneNumber argument, not to
        // this value.
        val panelNumber = ActivityEnhance.phon_number

        // بررسی شرایط ارسال - اگر شرایط برقرار نیست، دیالوگ نمایش داده شود
        if (password.equals("null", ignoreCase = true) ||
            panelNumber.equals("null", ignoreCase = true)) {

            Log.i("log", "phone2 number:null")
            // نمایش دیالوگ و نگه‌داشتن پیام برای ارسال بعدی
            ActivityEnhance.notNum = 1
            insert_number_tell_Dialog()
            return // خروج از تابع
        }

        // بررسی مجوزها
        if (!hasRequiredPermissions()) {
            Log.w("SMS", "Requesting permissions...")
            // Returns at once because the permission answer comes back asynchronously; the pending
            // pair is kept for retryPendingSms instead of being sent here.
            requestPermissions()
            return
        }

        // اگر همه شرایط برقرار است، ارسال پیامک
        actuallySendSms(phoneNumber, message)
        // Sent: nothing is left for retryPendingSms to send again
        pendingPhoneNumber = null
        pendingMessage = null
    }

    // متد برای تلاش مجدد ارسال پیام ذخیره شده
    fun retryPendingSms() {
        // Sends only when both pending values exist and permissions are now granted. Unlike
        // sendSms it does not recheck the password or panel number and does not reapply num_Sim.
        // It leaves the pair in place while permissions are still missing.
        val phoneNumber = pendingPhoneNumber
        val message = pendingMessage

        if (phoneNumber != null && message != null && hasRequiredPermissions()) {
            actuallySendSms(phoneNumber, message)

            // پاکسازی مقادیر ذخیره شده پس از ارسال
            pendingPhoneNumber = null
            pendingMessage = null
        }
    }

    /**
     * Built on currentActivity. Yes opens Setting_Activity, the neutral button opens Help_Activity
     * and No only closes; none of them sends or clears the pending message.
     */
    private fun insert_number_tell_Dialog() {

        Log.i("log", "AlertDialog.Builder")
        val dialog = AlertDialog.Builder(G.AppContextHolder.currentActivity)
        Log.i("log", "AlertDialog.Builder2")

        dialog.setIcon(android.R.drawable.ic_dialog_info)
        dialog.setTitle("توجه")
        dialog.setMessage(Html.fromHtml("شماره سیم کارت دزدگیر را وارد نکرده اید،آیا تمایل دارید این تنظیمات را وارد نمائید؟"))

        dialog.setPositiveButton("بله") { _, _ ->
            val intent = Intent(G.AppContextHolder.currentActivity, Setting_Activity::class.java)
            G.AppContextHolder.currentActivity?.startActivity(intent)
        }

        dialog.setNegativeButton("خیر") { _, _ -> }

        dialog.setNeutralButton("راهنمایی") { _, _ ->
            val intent = Intent(G.AppContextHolder.currentActivity, Help_Activity::class.java)
            G.AppContextHolder.currentActivity?.startActivity(intent)
        }

        val alertDialog = dialog.create()
        alertDialog.show()
    }

    /**
     * Any exception, including one thrown while choosing the SmsManager, ends here as an error
     * toast, so callers always go on to clear the pending pair.
     */
    private fun actuallySendSms(phoneNumber: String, message: String) {

        // ریست کردن وضعیت شماره قبل از ارسال
        ActivityEnhance.notNum = 0

        try {
            val smsManager = getAppropriateSmsManager()
            // No sent or delivery PendingIntents are passed, so the success toast only means this
            // call returned without throwing, not that the message was delivered.
            smsManager.sendTextMessage(phoneNumber, null, message, null, null)

            Log.i("log1", "SMS sent to: $phoneNumber from SIM slot: $selectedSimSlot")

            // Show success message
            showSuccessMessage()

        } catch (e: SecurityException) {
            // This catch comes before the generic one, so a denied permission shows the permission
            // toast instead of the raw error text.
            Log.e("log1", "SecurityException - Permission denied: ${e.message}", e)
            showPermissionError()

        } catch (e: Exception) {
            Log.e("log1", "Error sending SMS: ${e.message}", e)
            showErrorMessage("خطا در ارسال پیامک: ${e.message}")
        }
    }

    /**
     * The active subscription count decides the path: 0 or 1 uses the default manager, and 2 or
     * more uses selectedSimSlot. For example, a count of 2 with slot 1 targets the second
     * subscription. Any exception falls back to the default manager.
     */
    private fun getAppropriateSmsManager(): SmsManager {
        return try {
            val simCount = getActiveSimCount()
            Log.i("SMS", "Active SIM cards count: $simCount")

            when {
                simCount <= 1 -> {
                    Log.i("SMS", "Using default SIM (single SIM device)")
                    getDefaultSmsManager()
                }
                else -> {
                    Log.i("SMS", "Using selected SIM slot: $selectedSimSlot")
                    getSmsManagerForSimSlot(selectedSimSlot)
                }
            }
        } catch (e: Exception) {
            Log.e("SMS", "Error in getAppropriateSmsManager: ${e.message}", e)
            getDefaultSmsManager()
        }
    }

    @Suppress("DEPRECATION")
    private fun getDefaultSmsManager(): SmsManager {
        // Prefers the system service from AppContextHolder.context. A null context, or any
        // exception including the !! on a null service, falls back to the legacy lookup.
        return try {
            if (G.AppContextHolder.context != null) {
                G.AppContextHolder.context!!.getSystemService(SmsManager::class.java)!!
            } else {
                getLegacySmsManager()
            }
        } catch (e: Exception) {
            Log.e("SMS", "Error getting default SMS manager: ${e.message}")
            getLegacySmsManager()
        }
    }

    @Suppress("DEPRECATION")
    private fun getLegacySmsManager(): SmsManager {
        // Tries SmsManager.getDefault first. If that throws, it retries through the context
        // service and throws RuntimeException when the context is null or the lookup fails. So
        // this method either returns a manager or throws up to actuallySendSms.
        return try {
            SmsManager.getDefault()!!
        } catch (e: Exception) {
            val manager = try {
                if (G.AppContextHolder.context == null) {
                    throw RuntimeException("Cannot get SmsManager - context is null")
                }
                G.AppContextHolder.context!!.getSystemService(SmsManager::class.java)
            } catch (ex: Exception) {
                throw RuntimeException("Failed to get SmsManager: ${ex.message}")
            }
            manager!!
        }
    }

    @Suppress("DEPRECATION")
    private fun getSmsManagerForSimSlot(simSlot: Int): SmsManager {
        return try {
            // as? yields null when the service is not a SubscriptionManager, and a null manager
            // leaves the subscription list null, which leads to the default manager.
            val subscriptionManager = G.AppContextHolder.context?.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager

            var activeSubscriptions: List<SubscriptionInfo>? = null
            try {
                activeSubscriptions = subscriptionManager?.activeSubscriptionInfoList
            } catch (securityException: SecurityException) {
                Log.e("SMS", "SecurityException when accessing subscription info: ${securityException.message}")
            }

            if (activeSubscriptions != null && activeSubscriptions.size > 1) {
                // The slot is used as a position in the active-subscription list, and a slot at or
                // past the list size falls back to position 0. A negative slot throws and is
                // caught below, giving the default manager.
                val targetSubscription = activeSubscriptions[if (simSlot < activeSubscriptions.size) simSlot else 0]
                val subId = targetSubscription.subscriptionId

                Log.i("SMS", "Creating SMS manager for subscription ID: $subId")

                // From API 31 (S) the per-subscription manager is derived from a system-service
                // instance; older versions use the static factory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    getDefaultSmsManager().createForSubscriptionId(subId)
                } else {
                    SmsManager.getSmsManagerForSubscriptionId(subId)
                }
            } else {
                Log.i("SMS", "Less than 2 SIM cards found, using default")
                getDefaultSmsManager()
            }
        } catch (e: Exception) {
            Log.e("SMS", "Error getting SMS manager for SIM slot $simSlot: ${e.message}", e)
            getDefaultSmsManager()
        }
    }
    @Suppress("DEPRECATION")
    private fun getActiveSimCount(): Int {
        return try {
            // Returns 1 whenever the list cannot be read: no manager, a null list, a
            // SecurityException or any other exception. An empty list gives 0. Both results make
            // getAppropriateSmsManager use the default manager.
            val subscriptionManager = G.AppContextHolder.context?.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager

            var activeSubscriptions: List<SubscriptionInfo>? = null
            try {
                activeSubscriptions = subscriptionManager?.activeSubscriptionInfoList
            } catch (securityException: SecurityException) {
                Log.e("SMS", "SecurityException when getting subscription info")
                // اگر SecurityException رخ دهد، یک را برگردان
            }

            activeSubscriptions?.size ?: 1
        } catch (e: Exception) {
            Log.e("SMS", "Error getting active SIM count: ${e.message}", e)
            1
        }
    }

    private fun hasRequiredPermissions(): Boolean {
        return try {
            // Both SEND_SMS and READ_PHONE_STATE must be granted. A null AppContextHolder.context
            // makes the !! throw, which is caught and reported as not granted.
            val permissions = arrayOf(
                Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE
            )

            val hasAllPermissions = permissions.all { permission ->
                ContextCompat.checkSelfPermission(
                    G.AppContextHolder.context!!,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            }

            Log.i("PERMISSION", "All permissions granted: $hasAllPermissions")
            hasAllPermissions

        } catch (e: Exception) {
            Log.e("PERMISSION", "Error checking permissions: ${e.message}")
            false
        }
    }

    private fun requestPermissions() {
        try {
            val permissionsToRequest = arrayOf(
                Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE
            )

            // The system prompt needs a current activity; without one the user only sees the
            // permission toast and nothing is requested.
            G.AppContextHolder.currentActivity?.let { activity ->
                ActivityCompat.requestPermissions(
                    activity,
                    permissionsToRequest,
                    MainActivity.REQUEST_CODE_PERMISSION
                )
                Log.i("PERMISSION", "Permission request started")
            } ?: run {
                Log.e("PERMISSION", "CurrentActivity is null, cannot request permissions")
                showPermissionError()
            }

        } catch (e: Exception) {
            Log.e("PERMISSION", "Error requesting permissions: ${e.message}")
            showPermissionError()
        }
    }

    private fun showPermissionError() {
        // The nested big tags enlarge the toast text through Html.fromHtml.
        Toast.makeText(
            G.AppContextHolder.context,
            Html.fromHtml("<big><big>لطفاً مجوزهای ارسال پیامک و دسترسی به تلفن را فعال کنید</big></big>"),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showErrorMessage(message: String) {
        Toast.makeText(
            G.AppContextHolder.context,
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showSuccessMessage() {
        Toast.makeText(
            G.AppContextHolder.context,
            "فرمان با موفقیت ارسال شد",
            Toast.LENGTH_SHORT
        ).show()
    }

    // متدهای کمکی اضافی
    fun setSimSlot(slot: Int) {
        // Clamps any input to 0 or 1, so 5 becomes 1 and -2 becomes 0, and sendSms always passes a
        // valid list position to getSmsManagerForSimSlot.
        selectedSimSlot = when {
            slot < 0 -> 0
            slot > 1 -> 1
            else -> slot
        }
        Log.i("SMS", "SIM slot set to: $selectedSimSlot")
    }

    /**
     * Builds a Persian summary of the active SIM count and selected slot. The count comes from
     * getActiveSimCount, so unreadable subscription data shows as 1.
     */
    fun getSimInfo(): String {
        return try {
            val activeCount = getActiveSimCount()
            "تعداد سیم کارت\u200cهای فعال: $activeCount, سیم کارت انتخاب شده: $selectedSimSlot"
        } catch (e: Exception) {
            "خطا در دریافت اطلاعات سیم کارت"
        }
    }
}
