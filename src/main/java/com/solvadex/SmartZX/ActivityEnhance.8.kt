package com.solvadex.SmartZX

import android.util.Log
import androidx.appcompat.app.AppCompatActivity

/**
 * This class holds the helper in its companion object, so callers need no instance of the activity
 * to use it.
 */
class ActivityEnhance : AppCompatActivity() {
    companion object {

        // Shows a pending SMS message, then refreshes the state images of whichever screen is current.
        fun check_stage_reciver() {
            // This sets views directly, so under Android rules it must run on the main thread.
            // Each view is dereferenced with !!, so a branch throws NullPointerException if the
            // current screen's image references are null.
            Log.i("log1", "check_stage_reciver:status_SmsReceiver=" + SmsReceiver.status_SmsReceiver)
            // The dialog needs both conditions: a message marked as pending and state_activity
            // true. If either is false, no dialog is shown on this call.
            if (SmsReceiver.status_SmsReceiver && state_activity) {
                Log.i("log1", "check_stage1")
                Display_massage_Dialog(SmsReceiver.diplay_massage)
                // The text is cleared only after it has been shown, so a later call with the flag
                // set again does not repeat the same message.
                SmsReceiver.diplay_massage = ""
                Log.i("log1", "check_stage2")
            }
            // This flag is reset on every call, even when the dialog was skipped because
            // state_activity was false. In that case the text in diplay_massage is kept, but it is
            // not shown again unless something sets status_SmsReceiver back to true.
            SmsReceiver.status_SmsReceiver = false
            Log.i("log1", "check_stage3")
            // Each screen check is a separate test, not an else-chain, so every check runs. A
            // branch only touches views when G.G.CurrentActivity equals that screen's stored
            // reference.
            when {
                G.G.CurrentActivity == MainActivity.mainActivity_Activity -> {
                    Log.i("log1", "G.G.CurrentActivity=MainActivity_Activity")
                    // Only the value 1 selects the "on" image. Any other value, including 0 or a
                    // negative number, falls to the "off" image. The same rule applies to every
                    // state check below, except the MLock group.
                    if (state_ImagePw == 1) {
                        Log.i("log1", "pw_on")
                        imagePw!!.setImageResource(R.drawable.pw_on)
                    } else {
                        Log.i("log1", "pw_off")
                        imagePw!!.setImageResource(R.drawable.pw_off)
                    }
                    // When state_ImageCharging is 1, imageCharging shows sms_remain_r. Otherwise
                    // it shows sms_remain_b.
                    if (state_ImageCharging == 1) {
                        Log.i("log1", "sms_remain_r")
                        imageCharging!!.setImageResource((R.drawable.sms_remain_r))
                    } else {
                        Log.i("log1", "sms_remain_b")
                        imageCharging!!.setImageResource((R.drawable.sms_remain_b))
                    }
                    // When state_ImageUpdate is 1, imageUpdate shows updatep. Otherwise it shows
                    // updateb.
                    if (state_ImageUpdate == 1) {
                        Log.i("log1", "updatep")
                        imageUpdate!!.setImageResource((R.drawable.updatep))
                    } else {
                        Log.i("log1", "updateb")
                        imageUpdate!!.setImageResource((R.drawable.updateb))
                    }
                    // The lamp on the main screen reads state_ImageLock1, the same state that
                    // drives imageLock1 on the lock screen. Changing that state affects both
                    // images.
                    if (state_ImageLock1 == 1) {
                        imageLamp!!.setImageResource(R.drawable.lamp_on)
                    } else {
                        imageLamp!!.setImageResource(R.drawable.lamp_off)
                    }


                }
            }
            when {
                // The first zone screen covers Z1 to Z8. For each zone, the r drawable is used
                // when its state is 1 and the b drawable otherwise.
                G.G.CurrentActivity == ZoneActivity.zone_Activity -> {
                    Log.i("log1", "G.G.CurrentActivity=Zone_Activity")
                    if (state_ImageZ1 == 1) {
                        Log.i("log1", "bt1r")
                        imageZ1!!.setImageResource(R.drawable.bt1r)
                    } else {
                        Log.i("log1", "bt1b")
                        imageZ1!!.setImageResource(R.drawable.bt1b)
                    }
                    if (state_ImageZ2 == 1) {
                        imageZ2!!.setImageResource(R.drawable.bt2r)
                    } else {
                        imageZ2!!.setImageResource(R.drawable.bt2b)
                    }
                    if (state_ImageZ3 == 1) {
                        imageZ3!!.setImageResource(R.drawable.bt3r)
                    } else {
                        imageZ3!!.setImageResource(R.drawable.bt3b)
                    }
                    if (state_ImageZ4 == 1) {
                        imageZ4!!.setImageResource(R.drawable.bt4r)
                    } else {
                        imageZ4!!.setImageResource(R.drawable.bt4b)
                    }
                    if (state_ImageZ5 == 1) {
                        imageZ5!!.setImageResource(R.drawable.bt5r)
                    } else {
                        imageZ5!!.setImageResource(R.drawable.bt5b)
                    }
                    if (state_ImageZ6 == 1) {
                        imageZ6!!.setImageResource(R.drawable.bt6r)
                    } else {
                        imageZ6!!.setImageResource(R.drawable.bt6b)
                    }
                    if (state_ImageZ7 == 1) {
                        imageZ7!!.setImageResource(R.drawable.bt7r)
                    } else {
                        imageZ7!!.setImageResource(R.drawable.bt7b)
                    }
                    if (state_ImageZ8 == 1) {
                        imageZ8!!.setImageResource(R.drawable.bt8r)
                    } else {
                        imageZ8!!.setImageResource(R.drawable.bt8b)
                    }

                }
            }
            // ZoneActivity2 covers Z9 to Z16, with the same rule: state 1 gives btNr, any other
            // value gives btNb.
            if (G.G.CurrentActivity == ZoneActivity2.zone_Activity) {


                if (state_ImageZ9 == 1) {
                    Log.i("log1", "bt9r")
                    imageZ9!!.setImageResource(R.drawable.bt9r)
                } else {
                    Log.i("log1", "bt1b")
                    imageZ9!!.setImageResource(R.drawable.bt9b)
                }
                if (state_ImageZ10 == 1) {
                    imageZ10!!.setImageResource(R.drawable.bt10r)
                } else {
                    imageZ10!!.setImageResource(R.drawable.bt10b)
                }
                if (state_ImageZ11 == 1) {
                    imageZ11!!.setImageResource(R.drawable.bt11r)
                } else {
                    imageZ11!!.setImageResource(R.drawable.bt11b)
                }
                if (state_ImageZ12 == 1) {
                    imageZ12!!.setImageResource(R.drawable.bt12r)
                } else {
                    imageZ12!!.setImageResource(R.drawable.bt12b)
                }
                if (state_ImageZ13 == 1) {
                    imageZ13!!.setImageResource(R.drawable.bt13r)
                } else {
                    imageZ13!!.setImageResource(R.drawable.bt13b)
                }
                if (state_ImageZ14 == 1) {
                    imageZ14!!.setImageResource(R.drawable.bt14r)
                } else {
                    imageZ14!!.setImageResource(R.drawable.bt14b)
                }
                if (state_ImageZ15 == 1) {
                    imageZ15!!.setImageResource(R.drawable.bt15r)
                } else {
                    imageZ15!!.setImageResource(R.drawable.bt15b)
                }
                if (state_ImageZ16 == 1) {
                    imageZ16!!.setImageResource(R.drawable.bt16r)
                } else {
                    imageZ16!!.setImageResource(R.drawable.bt16b)
                }


            }
            // WZoneActivity covers ZW1 to ZW10. ZW11 to ZW30 are handled by the two checks that
            // follow.
            if (G.G.CurrentActivity == WZoneActivity.wzone_Activity) {


                if (state_ImageZW1 == 1) {
                    imageZW1!!.setImageResource(R.drawable.btw1r)
                } else {
                    imageZW1!!.setImageResource(R.drawable.btw1b)
                }
                if (state_ImageZW2 == 1) {
                    imageZW2!!.setImageResource(R.drawable.btw2r)
                } else {
                    imageZW2!!.setImageResource(R.drawable.btw2b)
                }
                if (state_ImageZW3 == 1) {
                    imageZW3!!.setImageResource(R.drawable.btw3r)
                } else {
                    imageZW3!!.setImageResource(R.drawable.btw3b)
                }
                if (state_ImageZW4 == 1) {
                    imageZW4!!.setImageResource(R.drawable.btw4r)
                } else {
                    imageZW4!!.setImageResource(R.drawable.btw4b)
                }
                if (state_ImageZW5 == 1) {
                    imageZW5!!.setImageResource(R.drawable.btw5r)
                } else {
                    imageZW5!!.setImageResource(R.drawable.btw5b)
                }
                if (state_ImageZW6 == 1) {
                    imageZW6!!.setImageResource(R.drawable.btw6r)
                } else {
                    imageZW6!!.setImageResource(R.drawable.btw6b)
                }
                if (state_ImageZW7 == 1) {
                    imageZW7!!.setImageResource(R.drawable.btw7r)
                } else {
                    imageZW7!!.setImageResource(R.drawable.btw7b)
                }
                if (state_ImageZW8 == 1) {
                    imageZW8!!.setImageResource(R.drawable.btw8r)
                } else {
                    imageZW8!!.setImageResource(R.drawable.btw8b)
                }
                if (state_ImageZW9 == 1) {
                    imageZW9!!.setImageResource(R.drawable.btw9r)
                } else {
                    imageZW9!!.setImageResource(R.drawable.btw9b)
                }
                if (state_ImageZW10 == 1) {
                    imageZW10!!.setImageResource(R.drawable.btw10r)
                } else {
                    imageZW10!!.setImageResource(R.drawable.btw10b)
                }

            }
            // WZoneActivity2 covers ZW11 to ZW20. Only these ten images are touched while it is
            // current.
            if (G.G.CurrentActivity == WZoneActivity2.wzone_Activity) {


                if (state_ImageZW11 == 1) {
                    imageZW11!!.setImageResource(R.drawable.btw11r)
                } else {
                    imageZW11!!.setImageResource(R.drawable.btw11b)
                }
                if (state_ImageZW12 == 1) {
                    imageZW12!!.setImageResource(R.drawable.btw12r)
                } else {
                    imageZW12!!.setImageResource(R.drawable.btw12b)
                }
                if (state_ImageZW13 == 1) {
                    imageZW13!!.setImageResource(R.drawable.btw13r)
                } else {
                    imageZW13!!.setImageResource(R.drawable.btw13b)
                }
                if (state_ImageZW14 == 1) {
                    imageZW14!!.setImageResource(R.drawable.btw14r)
                } else {
                    imageZW14!!.setImageResource(R.drawable.btw14b)
                }
                if (state_ImageZW15 == 1) {
                    imageZW15!!.setImageResource(R.drawable.btw15r)
                } else {
                    imageZW15!!.setImageResource(R.drawable.btw15b)
                }
                if (state_ImageZW16 == 1) {
                    imageZW16!!.setImageResource(R.drawable.btw16r)
                } else {
                    imageZW16!!.setImageResource(R.drawable.btw16b)
                }
                if (state_ImageZW17 == 1) {
                    imageZW17!!.setImageResource(R.drawable.btw17r)
                } else {
                    imageZW17!!.setImageResource(R.drawable.btw17b)
                }
                if (state_ImageZW18 == 1) {
                    imageZW18!!.setImageResource(R.drawable.btw18r)
                } else {
                    imageZW18!!.setImageResource(R.drawable.btw18b)
                }
                if (state_ImageZW19 == 1) {
                    imageZW19!!.setImageResource(R.drawable.btw19r)
                } else {
                    imageZW19!!.setImageResource(R.drawable.btw19b)
                }
                if (state_ImageZW20 == 1) {
                    imageZW20!!.setImageResource(R.drawable.btw20r)
                } else {
                    imageZW20!!.setImageResource(R.drawable.btw20b)
                }

            }
            // WZoneActivity3 covers ZW21 to ZW30, completing the ZW range.
            if (G.G.CurrentActivity == WZoneActivity3.wzone_Activity) {


                if (state_ImageZW21 == 1) {
                    imageZW21!!.setImageResource(R.drawable.btw21r)
                } else {
                    imageZW21!!.setImageResource(R.drawable.btw21b)
                }
                if (state_ImageZW22 == 1) {
                    imageZW22!!.setImageResource(R.drawable.btw22r)
                } else {
                    imageZW22!!.setImageResource(R.drawable.btw22b)
                }
                if (state_ImageZW23 == 1) {
                    imageZW23!!.setImageResource(R.drawable.btw23r)
                } else {
                    imageZW23!!.setImageResource(R.drawable.btw23b)
                }
                if (state_ImageZW24 == 1) {
                    imageZW24!!.setImageResource(R.drawable.btw24r)
                } else {
                    imageZW24!!.setImageResource(R.drawable.btw24b)
                }
                if (state_ImageZW25 == 1) {
                    imageZW25!!.setImageResource(R.drawable.btw25r)
                } else {
                    imageZW25!!.setImageResource(R.drawable.btw25b)
                }
                if (state_ImageZW26 == 1) {
                    imageZW26!!.setImageResource(R.drawable.btw26r)
                } else {
                    imageZW26!!.setImageResource(R.drawable.btw26b)
                }
                if (state_ImageZW27 == 1) {
                    imageZW27!!.setImageResource(R.drawable.btw27r)
                } else {
                    imageZW27!!.setImageResource(R.drawable.btw27b)
                }
                if (state_ImageZW28 == 1) {
                    imageZW28!!.setImageResource(R.drawable.btw28r)
                } else {
                    imageZW28!!.setImageResource(R.drawable.btw28b)
                }
                if (state_ImageZW29 == 1) {
                    imageZW29!!.setImageResource(R.drawable.btw29r)
                } else {
                    imageZW29!!.setImageResource(R.drawable.btw29b)
                }
                if (state_ImageZW30 == 1) {
                    imageZW30!!.setImageResource(R.drawable.btw30r)
                } else {
                    imageZW30!!.setImageResource(R.drawable.btw30b)
                }
            }

            // The lock screen sets Lock1 to Lock8 both ways from their states, then may set the
            // MLock overlays.
            if (G.G.CurrentActivity == LockActivity.lock_Activity) {
                if (state_ImageLock1 == 1) {
                    imageLock1!!.setImageResource(R.drawable.lock1r)
                } else {
                    imageLock1!!.setImageResource(R.drawable.lock1b)
                }
                if (state_ImageLock2 == 1) {
                    imageLock2!!.setImageResource(R.drawable.lock2r)
                } else {
                    imageLock2!!.setImageResource(R.drawable.lock2b)
                }
                if (state_ImageLock3 == 1) {
                    imageLock3!!.setImageResource(R.drawable.lock3r)
                } else {
                    imageLock3!!.setImageResource(R.drawable.lock3b)
                }
                if (state_ImageLock4 == 1) {
                    imageLock4!!.setImageResource(R.drawable.lock4r)
                } else {
                    imageLock4!!.setImageResource(R.drawable.lock4b)
                }
                if (state_ImageLock5 == 1) {
                    imageLock5!!.setImageResource(R.drawable.lock5r)
                } else {
                    imageLock5!!.setImageResource(R.drawable.lock5b)
                }
                if (state_ImageLock6 == 1) {
                    imageLock6!!.setImageResource(R.drawable.lock6r)
                } else {
                    imageLock6!!.setImageResource(R.drawable.lock6b)
                }
                if (state_ImageLock7 == 1) {
                    imageLock7!!.setImageResource(R.drawable.lock7r)
                } else {
                    imageLock7!!.setImageResource(R.drawable.lock7b)
                }
                if (state_ImageLock8 == 1) {
                    imageLock8!!.setImageResource(R.drawable.lock8r)
                } else {
                    imageLock8!!.setImageResource(R.drawable.lock8b)
                }
                // Unlike the other images, these MLock images are only set when the state is not
                // 1. A state of 1 leaves whatever image the view already holds, so nothing here
                // switches them back.
                if (state_ImageMLock1 != 1) {
                    imageMLock1!!.setImageResource(R.drawable.lockg1)
                }
                if (state_ImageMLock2 != 1) {
                    imageMLock2!!.setImageResource(R.drawable.lockg2)
                }
                if (state_ImageMLock3 != 1) {
                    imageMLock3!!.setImageResource(R.drawable.lockg3)
                }
                if (state_ImageMLock4 != 1) {
                    imageMLock4!!.setImageResource(R.drawable.lockg4)
                }
                if (state_ImageMLock5 != 1) {
                    imageMLock5!!.setImageResource(R.drawable.lockg5)
                }
                if (state_ImageMLock6 != 1) {
                    imageMLock6!!.setImageResource(R.drawable.lockg6)
                }
                if (state_ImageMLock7 != 1) {
                    imageMLock7!!.setImageResource(R.drawable.lockg7)
                }
                if (state_ImageMLock8 != 1) {
                    imageMLock8!!.setImageResource(R.drawable.lockg8)
                }
            }
            Log.i("log1", "end check_stage_reciver")
        }

    }
}
