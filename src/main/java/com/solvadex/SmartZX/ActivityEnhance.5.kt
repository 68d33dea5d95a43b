package com.solvadex.SmartZX

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.appcompat.app.AppCompatActivity

@Suppress("unused")
class ActivityEnhance : AppCompatActivity() {

    /**
     * Everything here lives in the companion object, so one copy is shared by every screen in the
     * process. It survives activity changes but not process death. Open_dataBase refills most of
     * it from the Data_Security_Sms row.
     */
    companion object {
        //*******  متغیر ها مشترک برای استفاده در فرم های پروژه**********
         var state_activity = false
        var flag_play = 0
        var num_pass: String? = null
        var num_pass1: String? = null
        var num_pass2: String? = null
        var num_pass3: String? = null
        var num_relay: String? = null
        var NotNum = 0

        /**
         * get_state_ returns the value last loaded by Open_dataBase and has no setter. get_pState_
         * and set_pState_ work on the separate copy, which Open_dataBase overwrites with the
         * loaded value on every call.
         */
        fun get_state_Pw(): Int {return state_ImagePw}
        fun get_pState_Pw(): Int {return pState_ImagePw}
        fun set_pState_Pw(pStatePw:Int) {pState_ImagePw=pStatePw}

        fun get_state_Zw1(): Int {return state_ImageZW1}
        fun get_pState_Zw1(): Int {return  pState_ImageZW1}
        fun set_pState_Zw1(pState:Int) {pState_ImageZW1=pState}

        fun get_state_Zw2(): Int {return state_ImageZW2}
        fun get_pState_Zw2(): Int {return  pState_ImageZW2}
        fun set_pState_Zw2(pState:Int) {pState_ImageZW2=pState}

        fun get_state_Zw3(): Int {return state_ImageZW3}
        fun get_pState_Zw3(): Int {return  pState_ImageZW3}
        fun set_pState_Zw3(pState:Int) {pState_ImageZW3=pState}

        fun get_state_Zw4(): Int {return state_ImageZW4}
        fun get_pState_Zw4(): Int {return  pState_ImageZW4}
        fun set_pState_Zw4(pState:Int) {pState_ImageZW4=pState}

        fun get_state_Zw5(): Int {return state_ImageZW5}
        fun get_pState_Zw5(): Int {return  pState_ImageZW5}
        fun set_pState_Zw5(pState:Int) {pState_ImageZW5=pState}

        fun get_state_Zw6(): Int {return state_ImageZW6}
        fun get_pState_Zw6(): Int {return  pState_ImageZW6}
        fun set_pState_Zw6(pState:Int) {pState_ImageZW6=pState}

        fun get_state_Zw7(): Int {return state_ImageZW7}
        fun get_pState_Zw7(): Int {return  pState_ImageZW7}
        fun set_pState_Zw7(pState:Int) {pState_ImageZW7=pState}

        fun get_state_Zw8(): Int {return state_ImageZW8}
        fun get_pState_Zw8(): Int {return  pState_ImageZW8}
        fun set_pState_Zw8(pState:Int) {pState_ImageZW8=pState}

        fun get_state_Zw9(): Int {return state_ImageZW9}
        fun get_pState_Zw9(): Int {return  pState_ImageZW9}
        fun set_pState_Zw9(pState:Int) {pState_ImageZW9=pState}

        fun get_state_Zw10(): Int {return state_ImageZW10}
        fun get_pState_Zw10(): Int {return  pState_ImageZW10}
        fun set_pState_Zw10(pState:Int) {pState_ImageZW10=pState}

        fun get_state_Zw11(): Int {return state_ImageZW11}
        fun get_pState_Zw11(): Int {return  pState_ImageZW11}
        fun set_pState_Zw11(pState:Int) {pState_ImageZW11=pState}

        fun get_state_Zw12(): Int {return state_ImageZW12}
        fun get_pState_Zw12(): Int {return  pState_ImageZW12}
        fun set_pState_Zw12(pState:Int) {pState_ImageZW12=pState}

        fun get_state_Zw13(): Int {return state_ImageZW13}
        fun get_pState_Zw13(): Int {return  pState_ImageZW13}
        fun set_pState_Zw13(pState:Int) {pState_ImageZW13=pState}

        fun get_state_Zw14(): Int {return state_ImageZW14}
        fun get_pState_Zw14(): Int {return  pState_ImageZW14}
        fun set_pState_Zw14(pState:Int) {pState_ImageZW14=pState}

        fun get_state_Zw15(): Int {return state_ImageZW15}
        fun get_pState_Zw15(): Int {return  pState_ImageZW15}
        fun set_pState_Zw15(pState:Int) {pState_ImageZW15=pState}

        fun get_state_Zw16(): Int {return state_ImageZW16}
        fun get_pState_Zw16(): Int {return  pState_ImageZW16}
        fun set_pState_Zw16(pState:Int) {pState_ImageZW16=pState}

        fun get_state_Zw17(): Int {return state_ImageZW17}
        fun get_pState_Zw17(): Int {return  pState_ImageZW17}
        fun set_pState_Zw17(pState:Int) {pState_ImageZW17=pState}

        fun get_state_Zw18(): Int {return state_ImageZW18}
        fun get_pState_Zw18(): Int {return  pState_ImageZW18}
        fun set_pState_Zw18(pState:Int) {pState_ImageZW18=pState}

        fun get_state_Z1(): Int {return state_ImageZ1}
        fun get_pState_Z1(): Int {return  pState_ImageZ1}
        fun set_pState_Z1(pState:Int) {pState_ImageZ1=pState}

        fun get_state_Z2(): Int {return state_ImageZ2}
        fun get_pState_Z2(): Int {return  pState_ImageZ2}
        fun set_pState_Z2(pState:Int) {pState_ImageZ2=pState}

        fun get_state_Z3(): Int {return state_ImageZ3}
        fun get_pState_Z3(): Int {return  pState_ImageZ3}
        fun set_pState_Z3(pState:Int) {pState_ImageZ3=pState}

        fun get_state_Z4(): Int {return state_ImageZ4}
        fun get_pState_Z4(): Int {return  pState_ImageZ4}
        fun set_pState_Z4(pState:Int) {pState_ImageZ4=pState}

        fun get_state_Z5(): Int {return state_ImageZ5}
        fun get_pState_Z5(): Int {return  pState_ImageZ5}
        fun set_pState_Z5(pState:Int) {pState_ImageZ5=pState}

        fun get_state_Z6(): Int {return state_ImageZ6}
        fun get_pState_Z6(): Int {return  pState_ImageZ6}
        fun set_pState_Z6(pState:Int) {pState_ImageZ6=pState}

        fun get_state_Z7(): Int {return state_ImageZ7}
        fun get_pState_Z7(): Int {return  pState_ImageZ7}
        fun set_pState_Z7(pState:Int) {pState_ImageZ7=pState}

        fun get_state_Z8(): Int {return state_ImageZ8}
        fun get_pState_Z8(): Int {return  pState_ImageZ8}
        fun set_pState_Z8(pState:Int) {pState_ImageZ8=pState}

        fun get_state_Z9(): Int {return state_ImageZ9}
        fun get_pState_Z9(): Int {return  pState_ImageZ9}
        fun set_pState_Z9(pState:Int) {pState_ImageZ9=pState}

        fun get_state_Z10(): Int {return state_ImageZ10}
        fun get_pState_Z10(): Int {return  pState_ImageZ10}
        fun set_pState_Z10(pState:Int) {pState_ImageZ10=pState}

        fun get_state_Z11(): Int {return state_ImageZ11}
        fun get_pState_Z11(): Int {return  pState_ImageZ11}
        fun set_pState_Z11(pState:Int) {pState_ImageZ11=pState}

        fun get_state_Z12(): Int {return state_ImageZ12}
        fun get_pState_Z12(): Int {return  pState_ImageZ12}
        fun set_pState_Z12(pState:Int) {pState_ImageZ12=pState}

        fun get_state_Z13(): Int {return state_ImageZ13}
        fun get_pState_Z13(): Int {return  pState_ImageZ13}
        fun set_pState_Z13(pState:Int) {pState_ImageZ13=pState}

        fun get_state_Z14(): Int {return state_ImageZ14}
        fun get_pState_Z14(): Int {return  pState_ImageZ14}
        fun set_pState_Z14(pState:Int) {pState_ImageZ14=pState}

        fun get_state_Z15(): Int {return state_ImageZ15}
        fun get_pState_Z15(): Int {return  pState_ImageZ15}
        fun set_pState_Z15(pState:Int) {pState_ImageZ15=pState}

        fun get_state_Z16(): Int {return state_ImageZ16}
        fun get_pState_Z16(): Int {return  pState_ImageZ16}
        fun set_pState_Z16(pState:Int) {pState_ImageZ16=pState}

        fun get_state_Lock1(): Int {return state_ImageLock1}
        fun get_pState_Lock1(): Int {return  pState_ImageLock1}
        fun set_pState_Lock1(pState:Int) {pState_ImageLock1=pState}

        fun get_state_Lock2(): Int {return state_ImageLock2}
        fun get_pState_Lock2(): Int {return  pState_ImageLock2}
        fun set_pState_Lock2(pState:Int) {pState_ImageLock2=pState}

        fun get_state_Lock3(): Int {return state_ImageLock3}
        fun get_pState_Lock3(): Int {return  pState_ImageLock3}
        fun set_pState_Lock3(pState:Int) {pState_ImageLock3=pState}

        fun get_state_Lock4(): Int {return state_ImageLock4}
        fun get_pState_Lock4(): Int {return  pState_ImageLock4}
        fun set_pState_Lock4(pState:Int) {pState_ImageLock4=pState}

        fun get_state_Lock5(): Int {return state_ImageLock5}
        fun get_pState_Lock5(): Int {return  pState_ImageLock5}
        fun set_pState_Lock5(pState:Int) {pState_ImageLock5=pState}

        fun get_state_Lock6(): Int {return state_ImageLock6}
        fun get_pState_Lock6(): Int {return  pState_ImageLock6}
        fun set_pState_Lock6(pState:Int) {pState_ImageLock6=pState}

        fun get_state_Lock7(): Int {return state_ImageLock7}
        fun get_pState_Lock7(): Int {return  pState_ImageLock7}
        fun set_pState_Lock7(pState:Int) {pState_ImageLock7=pState}

        fun get_state_Lock8(): Int {return state_ImageLock8}
        fun get_pState_Lock8(): Int {return  pState_ImageLock8}
        fun set_pState_Lock8(pState:Int) {pState_ImageLock8=pState}

        /**
         * This is filled from the Num_Sim column on each load. set_Num_Sim changes only the
         * in-memory value.
         */
        fun get_Num_Sim(): Int {return num_Sim}
        fun set_Num_Sim(num_sim:Int) {num_Sim=num_sim}

        /**
         * These setters change only the in-memory value. Nothing in this class writes them back to
         * Data_Security_Sms, so the next Open_dataBase call restores the stored text.
         */
        fun get_Zn_pm1(): String {return zn_pm_1}
        fun set_Zn_pm1(pState:String) {zn_pm_1=pState}
        fun get_Zn_pm2(): String {return zn_pm_2}
        fun set_Zn_pm2(pState:String) {zn_pm_2=pState}
        fun get_Zn_pm3(): String {return zn_pm_3}
        fun set_Zn_pm3(pState:String) {zn_pm_3=pState}
        fun get_Zn_pm4(): String {return zn_pm_4}
        fun set_Zn_pm4(pState:String) {zn_pm_4=pState}
        fun get_Zn_pm5(): String {return zn_pm_5}
        fun set_Zn_pm5(pState:String) {zn_pm_5=pState}
        fun get_Zn_pm6(): String {return zn_pm_6}
        fun set_Zn_pm6(pState:String) {zn_pm_6=pState}
        fun get_Zn_pm7(): String {return zn_pm_7}
        fun set_Zn_pm7(pState:String) {zn_pm_7=pState}
        fun get_Zn_pm8(): String {return zn_pm_8}
        fun set_Zn_pm8(pState:String) {zn_pm_8=pState}
        fun get_Zn_pm9(): String {return zn_pm_9}
        fun set_Zn_pm9(pState:String) {zn_pm_9=pState}
        fun get_Zn_pm10(): String {return zn_pm_10}
        fun set_Zn_pm10(pState:String) {zn_pm_10=pState}
        fun get_Zn_pm11(): String {return zn_pm_11}
        fun set_Zn_pm11(pState:String) {zn_pm_11=pState}
        fun get_Zn_pm12(): String {return zn_pm_12}
        fun set_Zn_pm12(pState:String) {zn_pm_12=pState}
        fun get_Zn_pm13(): String {return zn_pm_13}
        fun set_Zn_pm13(pState:String) {zn_pm_13=pState}
        fun get_Zn_pm14(): String {return zn_pm_14}
        fun set_Zn_pm14(pState:String) {zn_pm_14=pState}
        fun get_Zn_pm15(): String {return zn_pm_15}
        fun set_Zn_pm15(pState:String) {zn_pm_15=pState}
        fun get_Zn_pm16(): String {return zn_pm_16}
        fun set_Zn_pm16(pState:String) {zn_pm_16=pState}

        /**
         * These follow the same rule as the zn_pm accessors. Their values come from the Lock_pm_1
         * to Lock_pm_8 columns, and setting one here does not reach the database.
         */
        fun get_lock_pm1(): String {return lock_pm_1}
        fun set_lock_pm1(pState:String) {lock_pm_1=pState}
        fun get_lock_pm2(): String {return lock_pm_2}
        fun set_lock_pm2(pState:String) {lock_pm_2=pState}
        fun get_lock_pm3(): String {return lock_pm_3}
        fun set_lock_pm3(pState:String) {lock_pm_3=pState}
        fun get_lock_pm4(): String {return lock_pm_4}
        fun set_lock_pm4(pState:String) {lock_pm_4=pState}
        fun get_lock_pm5(): String {return lock_pm_5}
        fun set_lock_pm5(pState:String) {lock_pm_5=pState}
        fun get_lock_pm6(): String {return lock_pm_6}
        fun set_lock_pm6(pState:String) {lock_pm_6=pState}
        fun get_lock_pm7(): String {return lock_pm_7}
        fun set_lock_pm7(pState:String) {lock_pm_7=pState}
        fun get_lock_pm8(): String {return lock_pm_8}
        fun set_lock_pm8(pState:String) {lock_pm_8=pState}

        /**
         * Only zwn_pm_17 and zwn_pm_18 have accessors here. Open_dataBase loads zwn_pm_1 through
         * zwn_pm_30 from columns of the same names.
         */
        fun get_zwn_pm17(): String {return zwn_pm_17}
        fun set_zwn_pm17(pState:String) {zwn_pm_17=pState}
        fun get_zwn_pm18(): String {return zwn_pm_18}
        fun set_zwn_pm18(pState:String) {zwn_pm_18=pState}

        /**
         * This is loaded from the Font_Size column together with the image states, so a load
         * replaces any size set here since the last one.
         */
        fun get_Font_Size(): Int {return font_size}
        fun set_Font_Size(fontSize:Int) {font_size=fontSize}

        /**
         * Both values are loaded from the Phon_number and Pass_sys columns. A setter changes only
         * the shared copy until the next Open_dataBase call.
         */
        fun get_phon_number():String{return phon_number}
        fun set_phon_number(phonNumber:String) {phon_number=phonNumber}
        fun get_Pass_sys():String{return pass_sys}
        fun set_Pass_sys(pass:String) {pass_sys=pass}


        //پایگاه داده******************************
        // Loads the Data_Security_Sms row for the next home index into the shared state
        fun Open_dataBase(){
            Log.i("log1", "Open_dataBase()" + home_counter)
            // The row fetched is one past home_counter. For example, home_counter 0 loads Data_id
            // 1 and home_counter 2 loads Data_id 3. home_counter itself is not changed here.
            var Data_id:Int = home_counter
            Data_id++
            val database: SQLiteDatabase? = G.G_2.database
            // Data_id is an Int, so the query text is a plain number, for example "Data_id==3". In
            // SQLite, == means the same as =. If more than one row matches, the loop reads each in
            // turn and the last row's values are the ones kept.
            val cursor: Cursor? = database?.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==" + Data_id, null)

            // When G.G_2.database is null, the cursor is null and the !! throws a
            // NullPointerException, so an open database is a precondition of this method. When no
            // row matches, the loop body never runs and every shared field keeps its earlier
            // value.
            while (cursor?.moveToNext()!!) {
                Log.i("log1", "Open_dataBase3" )
                // getColumnIndex returns -1 when a column is missing, and Math.abs turns that into
                // 1, so a missing column reads whatever sits in the second column of the row
                // instead of throwing. Every read below follows this pattern, so a renamed column
                // in Data_security_Sms fails quietly.
                phon_number = cursor.getString(Math.abs(cursor.getColumnIndex("Phon_number" )))
                pass_sys = cursor.getString(Math.abs(cursor.getColumnIndex("Pass_sys" )))
                Log.i("log1", "open_Phon_number:" + phon_number)
                // The system password is read above, but only a placeholder goes to the log, not
                // its value.
                Log.i("log1", "Pass_sys: <hidden>")
                state_ImagePw = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImagePw" )))
                // Each pState_ field is reset to its freshly loaded state_ value. From then on,
                // the two differ only after a set_pState_ call. Every State_Image block below
                // repeats this pairing.
                pState_ImagePw = state_ImagePw
                font_size = cursor.getInt(Math.abs(cursor.getColumnIndex("Font_Size" )))
                // The ZW states are loaded for numbers 1 through 30, although the get_state_Zw and
                // set_pState_Zw accessors above stop at 18.
                state_ImageZW1 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW1" )))
                pState_ImageZW1 = state_ImageZW1
                state_ImageZW2 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW2" )))
                pState_ImageZW2 = state_ImageZW2
                state_ImageZW3 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW3" )))
                pState_ImageZW3 = state_ImageZW3
                state_ImageZW4 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW4" )))
                pState_ImageZW4 = state_ImageZW4
                state_ImageZW5 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW5" )))
                pState_ImageZW5 = state_ImageZW5
                state_ImageZW6 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW6" )))
                pState_ImageZW6 = state_ImageZW6
                state_ImageZW7 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW7" )))
                pState_ImageZW7 = state_ImageZW7
                state_ImageZW8 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW8" )))
                pState_ImageZW8 = state_ImageZW8
                state_ImageZW9 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW9" )))
                pState_ImageZW9= state_ImageZW9
                state_ImageZW10 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW10" )))
                pState_ImageZW10= state_ImageZW10
                state_ImageZW11 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW11" )))
                pState_ImageZW11= state_ImageZW11
                state_ImageZW12 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW12" )))
                pState_ImageZW12= state_ImageZW12
                state_ImageZW13 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW13" )))
                pState_ImageZW13= state_ImageZW13
                state_ImageZW14 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW14" )))
                pState_ImageZW14= state_ImageZW14
                state_ImageZW15 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW15" )))
                pState_ImageZW15= state_ImageZW15
                state_ImageZW16 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW16" )))
                pState_ImageZW16= state_ImageZW16
                state_ImageZW17 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW17" )))
                pState_ImageZW17= state_ImageZW17
                state_ImageZW18 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW18" )))
                pState_ImageZW18= state_ImageZW18
                state_ImageZW19 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW19" )))
                pState_ImageZW19= state_ImageZW19
                state_ImageZW20 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW20" )))
                pState_ImageZW20= state_ImageZW20
                state_ImageZW21 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW21" )))
                pState_ImageZW21= state_ImageZW21
                state_ImageZW22 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW22" )))
                pState_ImageZW22= state_ImageZW22
                state_ImageZW23 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW23" )))
                pState_ImageZW23= state_ImageZW23
                state_ImageZW24 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW24" )))
                pState_ImageZW24= state_ImageZW24
                state_ImageZW25 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW25" )))
                pState_ImageZW25= state_ImageZW25
                state_ImageZW26 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW26" )))
                pState_ImageZW26= state_ImageZW26
                state_ImageZW27 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW27" )))
                pState_ImageZW27= state_ImageZW27
                state_ImageZW28 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW28" )))
                pState_ImageZW28= state_ImageZW28
                state_ImageZW29 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW29" )))
                pState_ImageZW29= state_ImageZW29
                state_ImageZW30 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZW30" )))
                pState_ImageZW30= state_ImageZW30

                // This block uses the same state and pState pairing as the ZW block, covering
                // State_ImageZ1 through State_ImageZ16.
                state_ImageZ1 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ1" )))
                pState_ImageZ1 = state_ImageZ1
                state_ImageZ2 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ2" )))
                pState_ImageZ2 = state_ImageZ2
                state_ImageZ3 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ3" )))
                pState_ImageZ3= state_ImageZ3
                state_ImageZ4 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ4" )))
                pState_ImageZ4= state_ImageZ4
                state_ImageZ5 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ5" )))
                pState_ImageZ5= state_ImageZ5
                state_ImageZ6 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ6" )))
                pState_ImageZ6= state_ImageZ6
                state_ImageZ7 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ7" )))
                pState_ImageZ7= state_ImageZ7
                state_ImageZ8 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ8" )))
                pState_ImageZ8= state_ImageZ8
                state_ImageZ9 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ9" )))
                pState_ImageZ9= state_ImageZ9
                state_ImageZ10 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ10" )))
                pState_ImageZ10= state_ImageZ10
                state_ImageZ11 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ11" )))
                pState_ImageZ11= state_ImageZ11
                state_ImageZ12 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ12" )))
                pState_ImageZ12= state_ImageZ12
                state_ImageZ13 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ13" )))
                pState_ImageZ13= state_ImageZ13
                state_ImageZ14 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ14" )))
                pState_ImageZ14= state_ImageZ14
                state_ImageZ15 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ15" )))
                pState_ImageZ15= state_ImageZ15
                state_ImageZ16 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageZ16" )))
                pState_ImageZ16= state_ImageZ16

                // This block uses the same pairing for State_ImageLock1 through State_ImageLock8.
                state_ImageLock1 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock1" )))
                pState_ImageLock1=state_ImageLock1
                state_ImageLock2 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock2" )))
                pState_ImageLock2=state_ImageLock2
                state_ImageLock3 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock3" )))
                pState_ImageLock3=state_ImageLock3
                state_ImageLock4 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock4" )))
                pState_ImageLock4=state_ImageLock4
                state_ImageLock5 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock5" )))
                pState_ImageLock5=state_ImageLock5
                state_ImageLock6 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock6" )))
                pState_ImageLock6=state_ImageLock6
                state_ImageLock7 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock7" )))
                pState_ImageLock7=state_ImageLock7
                state_ImageLock8 = cursor.getInt(Math.abs(cursor.getColumnIndex("State_ImageLock8" )))
                pState_ImageLock8=state_ImageLock8
                Log.i("log1", "Open_dataBase State_ImageZW=" + pState_ImageLock8)
                // Num_Sim is read as an Int like the image states, while the pm columns that
                // follow are read as strings.
                num_Sim = cursor.getInt(Math.abs(cursor.getColumnIndex("Num_Sim" )))
                Log.i("log1", "Open_dataBase Num_Sim=" + num_Sim)
                lock_pm_1 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_1" )))
                lock_pm_1
                Log.i("log1", "Open_dataBase Lock_pm_1=" + lock_pm_1)
                lock_pm_2 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_2" )))
                lock_pm_2
                Log.i("log1", "Open_dataBase Lock_pm_2=" + lock_pm_2)
                lock_pm_3 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_3" )))
                lock_pm_3
                lock_pm_4 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_4" )))
                lock_pm_4
                lock_pm_5 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_5" )))
                lock_pm_5
                lock_pm_6 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_6" )))
                lock_pm_6
                lock_pm_7 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_7" )))
                lock_pm_7
                lock_pm_8 = cursor.getString(Math.abs(cursor.getColumnIndex("Lock_pm_8" )))
                lock_pm_8
                Log.i("log1", "Open_dataBase Lock_pm_8=" + lock_pm_8)
                // sys_pm and pass are read from the same row as the other values and are replaced
                // on every load.
                sys_pm = cursor.getString(Math.abs(cursor.getColumnIndex("sys_pm" )))
                sys_pm
                pass = cursor.getString(Math.abs(cursor.getColumnIndex("pass" )))
                // The zone text columns zn_pm_1 to zn_pm_16 are copied into the shared fields
                // returned by get_Zn_pm1 to get_Zn_pm16.
                zn_pm_1=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_1" )))
                zn_pm_1
                zn_pm_2=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_2" )))
                zn_pm_2
                zn_pm_3=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_3" )))
                zn_pm_3
                zn_pm_4=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_4" )))
                zn_pm_4
                zn_pm_5=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_5" )))
                zn_pm_5
                zn_pm_6=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_6" )))
                zn_pm_6
                zn_pm_7=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_7" )))
                zn_pm_7
                zn_pm_8=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_8" )))
                zn_pm_8
                zn_pm_9=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_9" )))
                zn_pm_9
                zn_pm_10=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_10" )))
                zn_pm_10
                zn_pm_11=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_11" )))
                zn_pm_11
                zn_pm_12=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_12" )))
                zn_pm_12
                zn_pm_13=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_13" )))
                zn_pm_13
                zn_pm_14=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_14" )))
                zn_pm_14
                zn_pm_15=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_15" )))
                zn_pm_15
                zn_pm_16=cursor.getString(Math.abs(cursor.getColumnIndex("zn_pm_16" )))
                zn_pm_16
                Log.i("log1", "Open_dataBase zn_pm_16=" + zn_pm_16)

                // The zwn_pm_1 to zwn_pm_30 columns are copied into the shared fields. Only
                // numbers 17 and 18 have getters in this class.
                zwn_pm_1=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_1" )))
                zwn_pm_1
                zwn_pm_2=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_2" )))
                zwn_pm_2
                zwn_pm_3=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_3" )))
                zwn_pm_3
                zwn_pm_4=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_4" )))
                zwn_pm_4
                zwn_pm_5=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_5" )))
                zwn_pm_5
                zwn_pm_6=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_6" )))
                zwn_pm_6
                zwn_pm_7=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_7" )))
                zwn_pm_7
                zwn_pm_8=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_8" )))
                zwn_pm_8
                zwn_pm_9=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_9" )))
                zwn_pm_9
                zwn_pm_10=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_10" )))
                zwn_pm_10
                zwn_pm_11=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_11" )))
                zwn_pm_11
                zwn_pm_12=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_12" )))
                zwn_pm_12
                zwn_pm_13=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_13" )))
                zwn_pm_13
                zwn_pm_14=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_14" )))
                zwn_pm_14
                zwn_pm_15=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_15" )))
                zwn_pm_15
                zwn_pm_16=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_16" )))
                zwn_pm_16
                zwn_pm_17=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_17" )))
                zwn_pm_17
                zwn_pm_18=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_18" )))
                zwn_pm_18
                zwn_pm_19=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_19" )))
                zwn_pm_19
                zwn_pm_20=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_20" )))
                zwn_pm_20
                zwn_pm_21=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_21" )))
                zwn_pm_21
                zwn_pm_22=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_22" )))
                zwn_pm_22
                zwn_pm_23=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_23" )))
                zwn_pm_23
                zwn_pm_24=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_24" )))
                zwn_pm_24
                zwn_pm_25=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_25" )))
                zwn_pm_25
                zwn_pm_26=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_26" )))
                zwn_pm_26
                zwn_pm_27=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_27" )))
                zwn_pm_27
                zwn_pm_28=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_28" )))
                zwn_pm_28
                zwn_pm_29=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_29" )))
                zwn_pm_29
                zwn_pm_30=cursor.getString(Math.abs(cursor.getColumnIndex("zwn_pm_30" )))
                zwn_pm_30
                Log.i("log1", "Open_dataBase zwn_pm_30=" + zwn_pm_30)

                Log.i("log1", "open4")
            }
            Log.i("log1", "end Open_dataBase")
            // The cursor is closed once every matching row has been read. The safe call skips the
            // close when the database was null.
            cursor?.close()
            Log.i("log1", "close_dataBase2")

        }
    }
}
