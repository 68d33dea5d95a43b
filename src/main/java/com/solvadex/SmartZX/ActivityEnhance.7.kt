package com.solvadex.SmartZX

import android.app.ProgressDialog
import android.os.Build
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class ActivityEnhance : AppCompatActivity() {

    /**
     * These helpers live in the companion object so they can be called without an ActivityEnhance
     * instance. They reach UI state through G.AppContextHolder and text_PanelChoose.
     */
    companion object {

        /** بررسی آیتم ها برای درج عکس ها **/
        fun check_var() {
            // For each item whose state is 2, the first pass replaces the state with the item's
            // getPState_ value and sets setState_Image_Total to 1. The total is only ever set to 1
            // here and never cleared, so it stays 1 if any single item matched.
            if (getState_ImagePw()==2) {setState_ImagePw(getPState_ImagePw()); setState_Image_Total(1); }
            if (getState_ImageCharging()==2) {setState_ImageCharging(getPState_ImageCharging()); setState_Image_Total(1)}
            if (getState_ImageUpdate()==2) {setState_ImageUpdate(getPState_ImageUpdate()); setState_Image_Total(1)}
            if (getState_ImageZW1()==2) {setState_ImageZW1(getPState_ImageZW1()); setState_Image_Total(1)}
            if (getState_ImageZW2()==2) {setState_ImageZW2(getPState_ImageZW2());setState_Image_Total(1) }
            if (getState_ImageZW3()==2) {setState_ImageZW3(getPState_ImageZW3()); setState_Image_Total(1)}
            if (getState_ImageZW4()==2) {setState_ImageZW4(getPState_ImageZW4()); setState_Image_Total(1)}
            if (getState_ImageZW5()==2) {setState_ImageZW5(getPState_ImageZW5()); setState_Image_Total(1)}
            if (getState_ImageZW6()==2) {setState_ImageZW6(getPState_ImageZW6()); setState_Image_Total(1)}
            if (getState_ImageZW7()==2) {setState_ImageZW7(getPState_ImageZW7()); setState_Image_Total(1)}
            if (getState_ImageZW8()==2) {setState_ImageZW8(getPState_ImageZW8());setState_Image_Total(1) }
            if (getState_ImageZW9()==2) {setState_ImageZW9(getPState_ImageZW9());setState_Image_Total(1) }
            if (getState_ImageZW10()==2) {setState_ImageZW10(getPState_ImageZW10());setState_Image_Total(1) }
            if (getState_ImageZW11()==2) {setState_ImageZW11(getPState_ImageZW11());setState_Image_Total(1) }
            if (getState_ImageZW12()==2) {setState_ImageZW12(getPState_ImageZW12());setState_Image_Total(1) }
            if (getState_ImageZW13()==2) {setState_ImageZW13(getPState_ImageZW13());setState_Image_Total(1) }
            if (getState_ImageZW14()==2) {setState_ImageZW14(getPState_ImageZW14());setState_Image_Total(1) }
            if (getState_ImageZW15()==2) {setState_ImageZW15(getPState_ImageZW15()); setState_Image_Total(1)}
            if (getState_ImageZW16()==2) {setState_ImageZW16(getPState_ImageZW16());setState_Image_Total(1) }
            if (getState_ImageZW17()==2) {setState_ImageZW17(getPState_ImageZW17()); setState_Image_Total(1)}
            if (getState_ImageZW18()==2) {setState_ImageZW18(getPState_ImageZW18()); setState_Image_Total(1)}
            if (getState_ImageZW19()==2) {setState_ImageZW19(getPState_ImageZW19()); setState_Image_Total(1)}
            if (getState_ImageZW20()==2) {setState_ImageZW20(getPState_ImageZW20()); setState_Image_Total(1)}
            if (getState_ImageZW21()==2) {setState_ImageZW21(getPState_ImageZW21()); setState_Image_Total(1)}
            if (getState_ImageZW22()==2) {setState_ImageZW22(getPState_ImageZW22()); setState_Image_Total(1)}
            if (getState_ImageZW23()==2) {setState_ImageZW23(getPState_ImageZW23()); setState_Image_Total(1)}
            if (getState_ImageZW24()==2) {setState_ImageZW24(getPState_ImageZW24()); setState_Image_Total(1)}
            if (getState_ImageZW25()==2) {setState_ImageZW25(getPState_ImageZW25()); setState_Image_Total(1)}
            if (getState_ImageZW26()==2) {setState_ImageZW26(getPState_ImageZW26());setState_Image_Total(1) }
            if (getState_ImageZW27()==2) {setState_ImageZW27(getPState_ImageZW27());setState_Image_Total(1) }
            if (getState_ImageZW28()==2) {setState_ImageZW28(getPState_ImageZW28());setState_Image_Total(1) }
            if (getState_ImageZW29()==2) {setState_ImageZW29(getPState_ImageZW29());setState_Image_Total(1) }
            if (getState_ImageZW30()==2) {setState_ImageZW30(getPState_ImageZW30());setState_Image_Total(1) }


            // The Z group follows the same 2-to-getPState_ rule as the ZW group above.
            if (getState_ImageZ1()==2) {setState_ImageZ1(getPState_ImageZ1()); setState_Image_Total(1)}
            if (getState_ImageZ2()==2) {setState_ImageZ2(getPState_ImageZ2());setState_Image_Total(1) }
            if (getState_ImageZ3()==2) {setState_ImageZ3(getPState_ImageZ3()); setState_Image_Total(1)}
            if (getState_ImageZ4()==2) {setState_ImageZ4(getPState_ImageZ4()); setState_Image_Total(1)}
            if (getState_ImageZ5()==2) {setState_ImageZ5(getPState_ImageZ5()); setState_Image_Total(1)}
            if (getState_ImageZ6()==2) {setState_ImageZ6(getPState_ImageZ6()); setState_Image_Total(1)}
            if (getState_ImageZ7()==2) {setState_ImageZ7(getPState_ImageZ7()); setState_Image_Total(1)}
            if (getState_ImageZ8()==2) {setState_ImageZ8(getPState_ImageZ8()); setState_Image_Total(1)}
            if (getState_ImageZ9()==2) {setState_ImageZ9(getPState_ImageZ9());setState_Image_Total(1) }
            if (getState_ImageZ10()==2) {setState_ImageZ10(getPState_ImageZ10());setState_Image_Total(1) }
            if (getState_ImageZ11()==2) {setState_ImageZ11(getPState_ImageZ11()); setState_Image_Total(1)}
            if (getState_ImageZ12()==2) {setState_ImageZ12(getPState_ImageZ12());setState_Image_Total(1) }
            if (getState_ImageZ13()==2) {setState_ImageZ13(getPState_ImageZ13()); setState_Image_Total(1)}
            if (getState_ImageZ14()==2) {setState_ImageZ14(getPState_ImageZ14()); setState_Image_Total(1)}
            if (getState_ImageZ15()==2) {setState_ImageZ15(getPState_ImageZ15()); setState_Image_Total(1)}
            if (getState_ImageZ16()==2) {setState_ImageZ16(getPState_ImageZ16());setState_Image_Total(1) }



            // The Lock and MLock groups follow the same rule. Any new item needs a line both here
            // and in the reset pass below, or a leftover 2 survives.
            if (getState_ImageLock1()==2) {setState_ImageLock1(getPState_ImageLock1());setState_Image_Total(1) }
            if (getState_ImageLock2()==2) {setState_ImageLock2(getPState_ImageLock2());setState_Image_Total(1)}
            if (getState_ImageLock3()==2) {setState_ImageLock3(getPState_ImageLock3()); setState_Image_Total(1)}
            if (getState_ImageLock4()==2) {setState_ImageLock4(getPState_ImageLock4());setState_Image_Total(1)}
            if (getState_ImageLock5()==2) {setState_ImageLock5(getPState_ImageLock5()); setState_Image_Total(1)}
            if (getState_ImageLock6()==2) {setState_ImageLock6(getPState_ImageLock6());setState_Image_Total(1) }
            if (getState_ImageLock7()==2) {setState_ImageLock7(getPState_ImageLock7()); setState_Image_Total(1)}
            if (getState_ImageLock8()==2) {setState_ImageLock8(getPState_ImageLock8());setState_Image_Total(1) }

            if (getState_ImageMLock1()==2) {setState_ImageMLock1(getPState_ImageMLock1()); setState_Image_Total(1)}
            if (getState_ImageMLock2()==2) {setState_ImageMLock2(getPState_ImageMLock2());setState_Image_Total(1) }
            if (getState_ImageMLock3()==2) {setState_ImageMLock3(getPState_ImageMLock3()); setState_Image_Total(1)}
            if (getState_ImageMLock4()==2) {setState_ImageMLock4(getPState_ImageMLock4());setState_Image_Total(1) }
            if (getState_ImageMLock5()==2) {setState_ImageMLock5(getPState_ImageMLock5());setState_Image_Total(1) }
            if (getState_ImageMLock6()==2) {setState_ImageMLock6(getPState_ImageMLock6()); setState_Image_Total(1)}
            if (getState_ImageMLock7()==2) {setState_ImageMLock7(getPState_ImageMLock7()); setState_Image_Total(1)}
            if (getState_ImageMLock8()==2) {setState_ImageMLock8(getPState_ImageMLock8()); setState_Image_Total(1)}



            // This second pass must stay after the first. It only catches items whose getPState_
            // value was itself 2, and sets them to 0. For example, a state of 2 with a getPState_
            // value of 2 is still 2 after the first pass, so it ends at 0. A getPState_ value of 1
            // leaves 1 untouched.
            if (getState_ImagePw()==2) {setState_ImagePw(0) }
            if (getState_ImageCharging()==2) {setState_ImageCharging(0) }
            if (getState_ImageUpdate()==2) {setState_ImageUpdate(0) }
            if (getState_ImageZW1()==2) {setState_ImageZW1(0)}
            if (getState_ImageZW2()==2) {setState_ImageZW2(0)}
            if (getState_ImageZW3()==2) {setState_ImageZW3(0) }
            if (getState_ImageZW4()==2) {setState_ImageZW4(0) }
            if (getState_ImageZW5()==2) {setState_ImageZW5(0) }
            if (getState_ImageZW6()==2) {setState_ImageZW6(0) }
            if (getState_ImageZW7()==2) {setState_ImageZW7(0)}
            if (getState_ImageZW8()==2) {setState_ImageZW8(0)}
            if (getState_ImageZW9()==2) {setState_ImageZW9(0)}
            if (getState_ImageZW10()==2) {setState_ImageZW10(0)}
            if (getState_ImageZW11()==2) {setState_ImageZW11(0) }
            if (getState_ImageZW12()==2) {setState_ImageZW12(0)}
            if (getState_ImageZW13()==2) {setState_ImageZW13(0) }
            if (getState_ImageZW14()==2) {setState_ImageZW14(0) }
            if (getState_ImageZW15()==2) {setState_ImageZW15(0) }
            if (getState_ImageZW16()==2) {setState_ImageZW16(0)}
            if (getState_ImageZW17()==2) {setState_ImageZW17(0)}
            if (getState_ImageZW18()==2) {setState_ImageZW18(0) }
            if (getState_ImageZW19()==2) {setState_ImageZW19(0) }
            if (getState_ImageZW20()==2) {setState_ImageZW20(0) }
            if (getState_ImageZW21()==2) {setState_ImageZW21(0)}
            if (getState_ImageZW22()==2) {setState_ImageZW22(0)}
            if (getState_ImageZW23()==2) {setState_ImageZW23(0) }
            if (getState_ImageZW24()==2) {setState_ImageZW24(0) }
            if (getState_ImageZW25()==2) {setState_ImageZW25(0) }
            if (getState_ImageZW26()==2) {setState_ImageZW26(0)}
            if (getState_ImageZW27()==2) {setState_ImageZW27(0)}
            if (getState_ImageZW28()==2) {setState_ImageZW28(0) }
            if (getState_ImageZW29()==2) {setState_ImageZW29(0) }
            if (getState_ImageZW30()==2) {setState_ImageZW30(0) }

            if (getState_ImageZ1()==2) {setState_ImageZ1(0)}
            if (getState_ImageZ2()==2) {setState_ImageZ2(0)}
            if (getState_ImageZ3()==2) {setState_ImageZ3(0) }
            if (getState_ImageZ4()==2) {setState_ImageZ4(0) }
            if (getState_ImageZ5()==2) {setState_ImageZ5(0) }
            if (getState_ImageZ6()==2) {setState_ImageZ6(0) }
            if (getState_ImageZ7()==2) {setState_ImageZ7(0)}
            if (getState_ImageZ8()==2) {setState_ImageZ8(0)}
            if (getState_ImageZ9()==2) {setState_ImageZ9(0)}
            if (getState_ImageZ10()==2) {setState_ImageZ10(0)}
            if (getState_ImageZ11()==2) {setState_ImageZ11(0) }
            if (getState_ImageZ12()==2) {setState_ImageZ12(0)}
            if (getState_ImageZ13()==2) {setState_ImageZ13(0) }
            if (getState_ImageZ14()==2) {setState_ImageZ14(0) }
            if (getState_ImageZ15()==2) {setState_ImageZ15(0) }
            if (getState_ImageZ16()==2) {setState_ImageZ16(0)}


            if (getState_ImageLock1()==2) {setState_ImageLock1(0) }
            if (getState_ImageLock2()==2) {setState_ImageLock2(0) }
            if (getState_ImageLock3()==2) {setState_ImageLock3(0) }
            if (getState_ImageLock4()==2) {setState_ImageLock4(0) }
            if (getState_ImageLock5()==2) {setState_ImageLock5(0) }
            if (getState_ImageLock6()==2) {setState_ImageLock6(0) }
            if (getState_ImageLock7()==2) {setState_ImageLock7(0) }
            if (getState_ImageLock8()==2) {setState_ImageLock8(0) }

            if (getState_ImageMLock1()==2) {setState_ImageMLock1(0) }
            if (getState_ImageMLock2()==2) {setState_ImageMLock2(0) }
            if (getState_ImageMLock3()==2) {setState_ImageMLock3(0) }
            if (getState_ImageMLock4()==2) {setState_ImageMLock4(0) }
            if (getState_ImageMLock5()==2) {setState_ImageMLock5(0) }
            if (getState_ImageMLock6()==2) {setState_ImageMLock6(0) }
            if (getState_ImageMLock7()==2) {setState_ImageMLock7(0) }
            if (getState_ImageMLock8()==2) {setState_ImageMLock8(0) }
        }


        /** نمایش دیالوگ اطلاع رسانی **/
        fun Display_massage_Dialog(Diplay_massage: String) {
                // Only API 31 and above get the styled AlertDialog. Older versions take the
                // ProgressDialog branch below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                       try {
                    val newDialog = AlertDialog.Builder(G.AppContextHolder.currentContext!!)
                    val space="<br>"
                    // Trimming first keeps leading or trailing newlines from turning into empty
                    // lines. For example, "  a\nb \n" becomes "a<br>b".
                    var strBody_L=Diplay_massage.trim().toString()
                    // HTML collapses raw newlines, so each one becomes <br> to keep the message's
                    // line breaks.
                    strBody_L=strBody_L.replace("\n", space)
                    var message: String

                    // A font_size of 2 wraps the text in two <big> tags. Any other value wraps it
                    // in one.
                    val bodyContent =if(font_size ==2){ "<big><big>$strBody_L</big></big>"} else{ "<big>$strBody_L</big>"
                   }

                    message = """
            <div style="text-align: right; direction: rtl; line-height: 1.7; color: #424242; 
                        font-family: 'Roboto', -apple-system, BlinkMacSystemFont, sans-serif; 
                        padding: 24px; background: #FFFFFF; border-radius: 16px; margin: 16px 0; 
                        border: 1px solid #F0F0F0; box-shadow: 0 4px 12px rgba(0,0,0,0.05); 
                        font-weight: 400;">
                $bodyContent
            </div>
        """.trimIndent()

                    val title = """
            <div style="text-align: center; direction: rtl; color: #212121; font-weight: 500; 
                        font-size: 20px; font-family: 'Roboto', sans-serif; padding: 8px 0 16px 0; 
                        border-bottom: 1px solid #EEEEEE; margin-bottom: 8px;">
                ${text_PanelChoose!!.text}
            </div>
        """.trimIndent()


                        // The message and title are parsed as HTML, so any tags inside the passed
                        // text or the panel text take effect instead of being shown literally.
                        val titleView = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                        val messageView = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)

                        // The dialog is not cancelable, so it closes only through the confirm
                        // button.
                        newDialog
                            .setTitle(titleView)
                            .setMessage(messageView)
                            .setCancelable(false)
                            .setPositiveButton("تأیید") { dialog, _ ->
                                dialog.dismiss() // بستن دیالوگ
                            }
                            .create()
                            .also { dialog ->
                                dialog.show()

                                // استایل‌دهی دکمه مثبت
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                                    // 0xFF2196F3 is beyond Int.MAX_VALUE, so Kotlin types the
                                    // literal as Long. toInt() keeps the same ARGB bits as a
                                    // negative Int, which is what setTextColor expects.
                                    setTextColor(0xFF2196F3.toInt()) // آبی
                                    setBackgroundColor(0xFFFFFFFF.toInt()) // سفید
                                    isAllCaps = false
                                    // Assigning textSize uses sp units.
                                    textSize = 15f
                                    // These padding values are raw pixels, not dp, so their
                                    // on-screen size changes with screen density.
                                    setPadding(32, 16, 32, 16) // فاصله‌گذاری مناسب
                                }
                            }
                    } catch ( e:Exception) {
                        // نمایش دیالوگ ساده
                        val builder = AlertDialog.Builder(G.AppContextHolder.currentContext!!)
                        builder.setTitle(text_PanelChoose!!.text)
                            .setMessage(Diplay_massage)
                            .setCancelable(false)
                            .setPositiveButton("تأیید") { dialog, _ -> dialog.dismiss() }
                            .show()


                    }
                } else {
                    // This branch takes currentActivity rather than currentContext.
                    val pDialog = ProgressDialog(G.AppContextHolder.currentActivity)
                    if (font_size ==2)
                    { pDialog.setTitle(Html.fromHtml("<big>" + text_PanelChoose!!.text+ "</big>"))
                      pDialog.setMessage(Html.fromHtml("<big><big>" + Diplay_massage + "</big><big>")) }
                    else
                    { pDialog.setTitle(text_PanelChoose!!.text.toString() + "")
                      pDialog.setMessage(Html.fromHtml("<big>" + Diplay_massage + "</big>"))
                    }
                    // The click handler is empty because clicking a dialog button already
                    // dismisses the dialog. Unlike the newer branch, this dialog is left
                    // cancelable.
                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "OK") { _, _ -> }
                    pDialog.show()
                   }
        }


    }


}
