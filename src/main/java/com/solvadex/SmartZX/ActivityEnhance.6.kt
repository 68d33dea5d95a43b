package com.solvadex.SmartZX

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import kotlin.text.trimIndent

class ActivityEnhance : AppCompatActivity() {

    companion object {
        /**
         * Overwrites every listed column of one existing Data_Security_Sms row with the current
         * shared values. If no row has the target Data_id, SQLite changes nothing and raises no
         * error.
         */
        fun Save_dataBase() {
            pass_sys
            phon_number
            var sql = ""
            Log.i("log1","Save_dataBase")
            // check_var runs before the statement is built, so the UPDATE reads whatever values it
            // leaves in the shared fields.
            check_var()
            Log.i("log1","Save_dataBase check_var")

            // Wraps a text value in SQL quotes, doubling any embedded single quote
            fun quote(value: String?): String = "'" + value.toString().replace("'", "''") + "'"

            // The statement targets row Data_id = home_counter + 1, so home_counter 0 writes row
            // 1. Text columns go through quote: O'Neil becomes 'O''Neil', and a null becomes the
            // text 'null', not SQL NULL. Unquoted fields are inserted exactly as they print, so
            // each must print as a valid SQLite literal. In SQLite, == means the same as =.
            sql = """
        UPDATE Data_Security_Sms SET  
        Phon_number=${quote(phon_number)}, 
        Pass_sys=${quote(pass_sys)}, 
        State_ImagePw=$state_ImagePw, 
        Font_Size=$font_size, 
        State_ImageZW1=$state_ImageZW1, 
        State_ImageZW2=$state_ImageZW2, 
        State_ImageZW3=$state_ImageZW3, 
        State_ImageZW4=$state_ImageZW4, 
        State_ImageZW5=$state_ImageZW5, 
        State_ImageZW6=$state_ImageZW6, 
        State_ImageZW7=$state_ImageZW7, 
        State_ImageZW8=$state_ImageZW8, 
        State_ImageZW9=$state_ImageZW9, 
        State_ImageZW10=$state_ImageZW10, 
        State_ImageZW11=$state_ImageZW11, 
        State_ImageZW12=$state_ImageZW12, 
        State_ImageZW13=$state_ImageZW13, 
        State_ImageZW14=$state_ImageZW14, 
        State_ImageZW15=$state_ImageZW15, 
        State_ImageZW16=$state_ImageZW16, 
        State_ImageZW17=$state_ImageZW17, 
        State_ImageZW18=$state_ImageZW18, 
        State_ImageZW19=$state_ImageZW19, 
        State_ImageZW20=$state_ImageZW20, 
        State_ImageZW21=$state_ImageZW21, 
        State_ImageZW22=$state_ImageZW22, 
        State_ImageZW23=$state_ImageZW23, 
        State_ImageZW24=$state_ImageZW24, 
        State_ImageZW25=$state_ImageZW25, 
        State_ImageZW26=$state_ImageZW26, 
        State_ImageZW27=$state_ImageZW27, 
        State_ImageZW28=$state_ImageZW28, 
        State_ImageZW29=$state_ImageZW29, 
        State_ImageZW30=$state_ImageZW30, 
        State_ImageZ1=$state_ImageZ1, 
        State_ImageZ2=$state_ImageZ2, 
        State_ImageZ3=$state_ImageZ3, 
        State_ImageZ4=$state_ImageZ4, 
        State_ImageZ5=$state_ImageZ5, 
        State_ImageZ6=$state_ImageZ6, 
        State_ImageZ7=$state_ImageZ7, 
        State_ImageZ8=$state_ImageZ8, 
        State_ImageZ9=$state_ImageZ9, 
        State_ImageZ10=$state_ImageZ10, 
        State_ImageZ11=$state_ImageZ11, 
        State_ImageZ12=$state_ImageZ12, 
        State_ImageZ13=$state_ImageZ13, 
        State_ImageZ14=$state_ImageZ14, 
        State_ImageZ15=$state_ImageZ15, 
        State_ImageZ16=$state_ImageZ16, 
        State_ImageLock1=$state_ImageLock1, 
        State_ImageLock2=$state_ImageLock2, 
        State_ImageLock3=$state_ImageLock3, 
        State_ImageLock4=$state_ImageLock4, 
        State_ImageLock5=$state_ImageLock5, 
        State_ImageLock6=$state_ImageLock6, 
        State_ImageLock7=$state_ImageLock7, 
        State_ImageLock8=$state_ImageLock8, 
        Lock_pm_1=${quote(lock_pm_1)}, 
        Lock_pm_2=${quote(lock_pm_2)}, 
        Lock_pm_3=${quote(lock_pm_3)}, 
        Lock_pm_4=${quote(lock_pm_4)}, 
        Lock_pm_5=${quote(lock_pm_5)}, 
        Lock_pm_6=${quote(lock_pm_6)}, 
        Lock_pm_7=${quote(lock_pm_7)}, 
        Lock_pm_8=${quote(lock_pm_8)},
        zn_pm_1=${quote(zn_pm_1)}, 
        zn_pm_2=${quote(zn_pm_2)}, 
        zn_pm_3=${quote(zn_pm_3)}, 
        zn_pm_4=${quote(zn_pm_4)}, 
        zn_pm_5=${quote(zn_pm_5)}, 
        zn_pm_6=${quote(zn_pm_6)}, 
        zn_pm_7=${quote(zn_pm_7)}, 
        zn_pm_8=${quote(zn_pm_8)}, 
        zn_pm_9=${quote(zn_pm_9)}, 
        zn_pm_10=${quote(zn_pm_10)}, 
        zn_pm_11=${quote(zn_pm_11)}, 
        zn_pm_12=${quote(zn_pm_12)}, 
        zn_pm_13=${quote(zn_pm_13)}, 
        zn_pm_14=${quote(zn_pm_14)}, 
        zn_pm_15=${quote(zn_pm_15)}, 
        zn_pm_16=${quote(zn_pm_16)}, 
        zwn_pm_1=${quote(zwn_pm_1)}, 
        zwn_pm_2=${quote(zwn_pm_2)}, 
        zwn_pm_3=${quote(zwn_pm_3)}, 
        zwn_pm_4=${quote(zwn_pm_4)}, 
        zwn_pm_5=${quote(zwn_pm_5)}, 
        zwn_pm_6=${quote(zwn_pm_6)}, 
        zwn_pm_7=${quote(zwn_pm_7)}, 
        zwn_pm_8=${quote(zwn_pm_8)}, 
        zwn_pm_9=${quote(zwn_pm_9)}, 
        zwn_pm_10=${quote(zwn_pm_10)}, 
        zwn_pm_11=${quote(zwn_pm_11)}, 
        zwn_pm_12=${quote(zwn_pm_12)}, 
        zwn_pm_13=${quote(zwn_pm_13)}, 
        zwn_pm_14=${quote(zwn_pm_14)}, 
        zwn_pm_15=${quote(zwn_pm_15)}, 
        zwn_pm_16=${quote(zwn_pm_16)}, 
        zwn_pm_17=${quote(zwn_pm_17)}, 
        zwn_pm_18=${quote(zwn_pm_18)}, 
        zwn_pm_19=${quote(zwn_pm_19)}, 
        zwn_pm_20=${quote(zwn_pm_20)}, 
        zwn_pm_21=${quote(zwn_pm_21)}, 
        zwn_pm_22=${quote(zwn_pm_22)}, 
        zwn_pm_23=${quote(zwn_pm_23)}, 
        zwn_pm_24=${quote(zwn_pm_24)}, 
        zwn_pm_25=${quote(zwn_pm_25)}, 
        zwn_pm_26=${quote(zwn_pm_26)}, 
        zwn_pm_27=${quote(zwn_pm_27)}, 
        zwn_pm_28=${quote(zwn_pm_28)}, 
        zwn_pm_29=${quote(zwn_pm_29)}, 
        zwn_pm_30=${quote(zwn_pm_30)},
        sys_pm=${quote(sys_pm)},
        pass=${quote(pass)},
        Num_Sim=$num_Sim 
        WHERE Data_id==${(home_counter+1)}
    """.trimIndent()



            // Execute the SQL command
            G.AppGlobals.database?.execSQL(sql)
            // This line is logged even when nothing was written. If G.AppGlobals.database is null,
            // the ?. call skips execSQL and nothing signals it.
            Log.i("log1", "Save_dataBase cursor.close")


        }
    }
}
