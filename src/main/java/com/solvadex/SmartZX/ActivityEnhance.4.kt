package com.solvadex.SmartZX

import androidx.appcompat.app.AppCompatActivity

// Shared static state held in the companion object: lock, phone, password,
// and system-code values, along with their accessors.
class ActivityEnhance : AppCompatActivity() {
	
	/**
	 * Companion fields belong to the class, not an instance, so every ActivityEnhance and every
	 * other caller share one copy; values last only while the process lives and are not saved.
	 */
	companion object {
		
		 
		var sys_pm = ""
		var num_remot = ""
		var Phon_number = ""
		var Pass_sys = ""
		var zn_pm_1 = ""
		var zn_pm_2 = ""
		var zn_pm_3 = ""
		var zn_pm_4 = ""
		var zn_pm_5 = ""
		var zn_pm_6 = ""
		var zn_pm_7 = ""
		var zn_pm_8 = ""
		var zn_pm_9 = ""
		var zn_pm_10 = ""
		var zn_pm_11 = ""
		var zn_pm_12 = ""
		var zn_pm_13 = ""
		var zn_pm_14 = ""
		var zn_pm_15 = ""
		var zn_pm_16 = ""
		
		var zwn_pm_1 = ""
		var zwn_pm_2 = ""
		var zwn_pm_3 = ""
		var zwn_pm_4 = ""
		var zwn_pm_5 = ""
		var zwn_pm_6 = ""
		var zwn_pm_7 = ""
		var zwn_pm_8 = ""
		var zwn_pm_9 = ""
		var zwn_pm_10 = ""
		var zwn_pm_11 = ""
		var zwn_pm_12 = ""
		var zwn_pm_13 = ""
		var zwn_pm_14 = ""
		var zwn_pm_15 = ""
		var zwn_pm_16 = ""
		var zwn_pm_17 = ""
		var zwn_pm_18 = ""
		var zwn_pm_19 = ""
		var zwn_pm_20 = ""
		var zwn_pm_21 = ""
		var zwn_pm_22 = ""
		var zwn_pm_23 = ""
		var zwn_pm_24 = ""
		var zwn_pm_25 = ""
		var zwn_pm_26 = ""
		var zwn_pm_27 = ""
		var zwn_pm_28 = ""
		var zwn_pm_29 = ""
		var zwn_pm_30 = ""
		
		/**
		 * Only sys_pm1 to sys_pm3 start at "0"; sys_pm4 to sys_pm10 start empty, so "0" and an
		 * empty string are distinct starting values here.
		 */
		var sys_pm1 = "0"
		var sys_pm2 = "0"
		var sys_pm3 = "0"
		var sys_pm4 = ""
		var sys_pm5 = ""
		var sys_pm6 = ""
		var sys_pm7 = ""
		var sys_pm8 = ""
		var sys_pm9 = ""
		var sys_pm10 = ""
		var pass = ""
		
		var Lock_pm_1 = "0"
		var Lock_pm_2 = "0"
		var Lock_pm_3 = "0"
		var Lock_pm_4 = "0"
		var Lock_pm_5 = "0"
		var Lock_pm_6 = "0"
		var Lock_pm_7 = "0"
		var Lock_pm_8 = "0"
		
		/**
		 * These Int states start at 1, unlike PState_ImageLock4 to 8 below, which start at 0.
		 */
		var State_ImageMLock1:Int = 1
		var State_ImageMLock2:Int = 1
		var State_ImageMLock3:Int = 1
		var State_ImageMLock4:Int = 1
		var State_ImageMLock5:Int = 1
		var State_ImageMLock6:Int = 1
		var State_ImageMLock7:Int = 1
		var State_ImageMLock8:Int = 1
		
		
		var PState_ImageMLock1:Int = 1
		var PState_ImageMLock2:Int = 1
		var PState_ImageMLock3:Int = 1
		var PState_ImageMLock4:Int = 1
		var PState_ImageMLock5:Int = 1
		var PState_ImageMLock6:Int = 1
		var PState_ImageMLock7:Int = 1
		var PState_ImageMLock8:Int = 1
		
		
		/**
		 * Numbering begins at 4; no PState_ImageLock1 to 3 fields exist.
		 */
		var PState_ImageLock4:Int = 0
		var PState_ImageLock5:Int = 0
		var PState_ImageLock6:Int = 0
		var PState_ImageLock7:Int = 0
		var PState_ImageLock8:Int = 0
	}
}
