package com.solvadex.SmartZX

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap

/**
 * The Application named in the manifest. It opens the database before any screen starts; on the
 * first start that creates Data_Security_Sms with one row per home, Data_id 1 to 10.
 */
class G : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = applicationContext
        AppContextHolder.database = object : SQLiteOpenHelper(this, "Data_Security_Sms.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) = create_dataBase(db)
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase
    }

    /**
     * The columns Open_dataBase reads. A text column is never NULL: "null" marks a panel number
     * or panel password not entered yet, as HelperSms.sendSms reads it.
     */
    private fun create_dataBase(db: SQLiteDatabase) {
        val numbers = listOf("State_ImagePw", "Font_Size", "Num_Sim") + (1..30).map { "State_ImageZW$it" } +
                (1..16).map { "State_ImageZ$it" } + (1..8).map { "State_ImageLock$it" }
        val texts = listOf("Phon_number", "Pass_sys", "sys_pm", "pass") + (1..8).map { "Lock_pm_$it" } +
                (1..16).map { "zn_pm_$it" } + (1..30).map { "zwn_pm_$it" }
        db.execSQL("CREATE TABLE Data_Security_Sms (Data_id INTEGER PRIMARY KEY, " +
                (numbers.map { "$it INTEGER NOT NULL DEFAULT 0" } + texts.map { "$it TEXT NOT NULL DEFAULT ''" }).joinToString() + ")")
        for (home in 1..10) {
            val row = mapOf<String, Any>("Data_id" to home, "Phon_number" to "null", "Pass_sys" to "null", "Font_Size" to 1,
                "sys_pm" to "خانه $home") + (1..8).associate { "Lock_pm_$it" to "رله $it" } +
                    (1..16).associate { "zn_pm_$it" to "زون $it" } + (1..30).associate { "zwn_pm_$it" to "زون وایرلس $it" }
            db.execSQL("INSERT INTO Data_Security_Sms (" + row.keys.joinToString() + ") VALUES (" +
                    row.keys.joinToString { "?" } + ")", row.values.toTypedArray())
        }
    }

    /**
     * What the screens share: the application context, the screen in front (set in each onResume)
     * and the open database.
     */
    object AppContextHolder {
        var context: Context? = null
        @JvmField var currentContext: Context? = null
        var currentActivity: Activity? = null
        var database: SQLiteDatabase? = null
        var notificationManager: NotificationManager? = null
        var largeIconBitmap: Bitmap? = null

        fun setCurrentContext(context: Context) {
            currentContext = context
        }
    }
}
