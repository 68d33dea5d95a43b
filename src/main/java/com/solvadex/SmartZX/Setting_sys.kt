/*
 * Shows ten editable names, each read from the sys_pm column of the Data_Security_Sms row whose
 * Data_id matches its position from 1 to 10, and writes them back. onCreate binds the views, runs
 * one query per row into the shared values sys_pm1 to sys_pm10, fills the fields from them and
 * picks a text size from font_size. Onclick_chang_save copies the fields back into those same
 * values, issues one UPDATE per row, calls Open_dataBase and then shows a confirmation dialog. The
 * other handlers show a help dialog or start MainActivity.
 */
package com.solvadex.SmartZX

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import kotlin.math.abs

class Setting_sys : ActivityEnhance() {

        var setting_sys_acActivity: Activity? = null
        var setting_sys_conContext: Context? = null
        /**
         * Both buttons and every field below stay null until onCreate binds them, and every method
         * here dereferences them with !!, so a call made before onCreate would throw
         * NullPointerException.
         */
        var chang_Btn_save_sys: ImageView? = null
        var chang_Btn_help_sys: ImageView? = null
        var ImageHome_sys: ImageView? = null
        /**
         * Field N shows and edits row Data_id N through sys_pmN; onCreate and Onclick_chang_save
         * must keep the same pairing, or a name would be saved to the wrong row.
         */
        var chang_EditText_settingsys1: EditText? = null
        var chang_EditText_settingsys2: EditText? = null
        var chang_EditText_settingsys3: EditText? = null
        var chang_EditText_settingsys4: EditText? = null
        var chang_EditText_settingsys5: EditText? = null
        var chang_EditText_settingsys6: EditText? = null
        var chang_EditText_settingsys7: EditText? = null
        var chang_EditText_settingsys8: EditText? = null
        var chang_EditText_settingsys9: EditText? = null
        var chang_EditText_settingsys10: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settingsys)
        // The holder's database must already be non-null here, since each database!! below throws
        // NullPointerException otherwise.
        G.AppContextHolder.setCurrentContext(this)
        // These fields point at this instance and its views, so a screen left open under a newer
        // one still saves the names it shows.
        setting_sys_acActivity = this
        setting_sys_conContext = this
        Log.i("log1","setting1")
        // Each cast throws if the id is absent from the settingsys layout or names a view of
        // another type, so the layout and these casts must agree.
        chang_Btn_save_sys = findViewById<View>(R.id.chang_Btn_save_sys) as ImageView
        chang_Btn_help_sys = findViewById<View>(R.id.chang_Btn_help_sys) as ImageView
        chang_EditText_settingsys1 = findViewById<View>(R.id.chang_EditText_sys1) as EditText
        chang_EditText_settingsys2 = findViewById<View>(R.id.chang_EditText_sys2) as EditText
        chang_EditText_settingsys3 = findViewById<View>(R.id.chang_EditText_sys3) as EditText
        chang_EditText_settingsys4 = findViewById<View>(R.id.chang_EditText_sys4) as EditText
        chang_EditText_settingsys5 = findViewById<View>(R.id.chang_EditText_sys5) as EditText
        chang_EditText_settingsys6 = findViewById<View>(R.id.chang_EditText_sys6) as EditText
        chang_EditText_settingsys7 = findViewById<View>(R.id.chang_EditText_sys7) as EditText
        chang_EditText_settingsys8 = findViewById<View>(R.id.chang_EditText_sys8) as EditText
        chang_EditText_settingsys9 = findViewById<View>(R.id.chang_EditText_sys9) as EditText
        chang_EditText_settingsys10 = findViewById<View>(R.id.chang_EditText_sys10) as EditText
        ImageHome_sys = findViewById<View>(R.id.ImageSettingSysHome) as ImageView
        Log.i("log1","setting2")

        // One query per Data_id. The loop keeps the last matching row's value, and if no row
        // matches, sys_pm1 keeps whatever it held before, which the field then shows.
        var cursor: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==1", null)
        while (cursor.moveToNext())
        {
            sys_pm1=(cursor.getString(abs(cursor.getColumnIndex("sys_pm"))))
        }

        var cursor1: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==2", null)
        while (cursor1.moveToNext())
        {
            sys_pm2=(cursor1.getString(abs(cursor1.getColumnIndex("sys_pm"))))
        }
        var cursor2: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==3", null)
        while (cursor2.moveToNext())
        {
            sys_pm3=(cursor2.getString(abs(cursor2.getColumnIndex("sys_pm"))))
        }
        var cursor3: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==4", null)
        while (cursor3.moveToNext())
        {
            sys_pm4=(cursor3.getString(abs(cursor3.getColumnIndex("sys_pm"))))
        }
        var cursor4: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==5", null)
        while (cursor4.moveToNext())
        {
            sys_pm5=(cursor4.getString(abs(cursor4.getColumnIndex("sys_pm"))))
        }

        var cursor5: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==6", null)
        while (cursor5.moveToNext())
        {
            sys_pm6=(cursor5.getString(abs(cursor5.getColumnIndex("sys_pm"))))
        }
        var cursor6: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==7", null)
        while (cursor6.moveToNext())
        {
            sys_pm7=(cursor6.getString(abs(cursor6.getColumnIndex("sys_pm"))))
        }
        var cursor7: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==8", null)
        while (cursor7.moveToNext())
        {
            sys_pm8=(cursor7.getString(abs(cursor7.getColumnIndex("sys_pm"))))
        }
        var cursor8: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==9", null)
        while (cursor8.moveToNext())
        {
            sys_pm9=(cursor8.getString(abs(cursor8.getColumnIndex("sys_pm"))))
        }
        var cursor9: Cursor = G.AppContextHolder.database!!.rawQuery("SELECT * FROM Data_Security_Sms WHERE Data_id==10", null)
        while (cursor9.moveToNext())
        {
            sys_pm10=(cursor9.getString(abs(cursor9.getColumnIndex("sys_pm"))))
        }

        // The cursors stay open through all ten reads and are closed together here.
        cursor.close()
        cursor1.close()
        cursor2.close()
        cursor3.close()
        cursor4.close()
        cursor5.close()
        cursor6.close()
        cursor7.close()
        cursor8.close()
        cursor9.close()

        // The text comes from the shared values rather than straight from the cursors, so a value
        // left over from an earlier load or save fills any field whose row was missing.
        chang_EditText_settingsys1!!.setText(sys_pm1)
        chang_EditText_settingsys2!!.setText(sys_pm2)
        chang_EditText_settingsys3!!.setText(sys_pm3)
        chang_EditText_settingsys4!!.setText(sys_pm4)
        chang_EditText_settingsys5!!.setText(sys_pm5)
        chang_EditText_settingsys6!!.setText(sys_pm6)
        chang_EditText_settingsys7!!.setText(sys_pm7)
        chang_EditText_settingsys8!!.setText(sys_pm8)
        chang_EditText_settingsys9!!.setText(sys_pm9)
        chang_EditText_settingsys10!!.setText(sys_pm10)
        Log.i("log1","setting3")
        // Only a font_size of exactly 2 picks 30; any other value, such as 0 or 1, picks 20.
        if (font_size == 2){
            Large_Size_EditText()
        }else{
            Smale_Size_EditText()
        }
        Log.i("log1","setting4")
    }



  /**
   * setTextSize with a bare float uses scaled pixels, so the 30 still grows with the user's system
   * font scale.
   */
  fun Large_Size_EditText() {
      chang_EditText_settingsys1!!.setTextSize(30f)
      chang_EditText_settingsys2!!.setTextSize(30f)
      chang_EditText_settingsys3!!.setTextSize(30f)
      chang_EditText_settingsys4!!.setTextSize(30f)
      chang_EditText_settingsys5!!.setTextSize(30f)
      chang_EditText_settingsys6!!.setTextSize(30f)
      chang_EditText_settingsys7!!.setTextSize(30f)
      chang_EditText_settingsys8!!.setTextSize(30f)
      chang_EditText_settingsys9!!.setTextSize(30f)
      chang_EditText_settingsys10!!.setTextSize(30f)
    }
    /**
     * Each call overwrites the size the other method set, so switching between them needs no
     * reset.
     */
    fun Smale_Size_EditText() {
        chang_EditText_settingsys1!!.setTextSize(20f)
        chang_EditText_settingsys2!!.setTextSize(20f)
        chang_EditText_settingsys3!!.setTextSize(20f)
        chang_EditText_settingsys4!!.setTextSize(20f)
        chang_EditText_settingsys5!!.setTextSize(20f)
        chang_EditText_settingsys6!!.setTextSize(20f)
        chang_EditText_settingsys7!!.setTextSize(20f)
        chang_EditText_settingsys8!!.setTextSize(20f)
        chang_EditText_settingsys9!!.setTextSize(20f)
        chang_EditText_settingsys10!!.setTextSize(20f)
    }


    /**
     * setCancelable(false) blocks Back and outside taps, so only the button closes it; its empty
     * handler is enough because AlertDialog buttons dismiss the dialog by default.
     */
    private fun names_saveDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(android.R.drawable.ic_menu_save)
        builder.setTitle("پیام")
        builder.setMessage(Html.fromHtml("<big>نام دستگاه ها ذخیره شد.</big>",Html.FROM_HTML_MODE_LEGACY))
        builder.setPositiveButton("تایید") { dialog, which ->
        }

        // Finally, make the alert dialog using builder
        val dialog: AlertDialog = builder.setCancelable(false).create()

        // Display the alert dialog on app interface
        dialog.show()
    }
    /**
     * The View argument is unused; its shape is the one Android requires for a handler named in a
     * layout's onClick attribute.
     */
    public fun Onclick_chang_save(v : View)
    {
        // All ten fields are read before any write, so every row gets the text shown at the moment
        // of the click, empty text included.
        sys_pm1=chang_EditText_settingsys1!!.text.toString()
        sys_pm2=chang_EditText_settingsys2!!.text.toString()
        sys_pm3=chang_EditText_settingsys3!!.text.toString()
        sys_pm4=chang_EditText_settingsys4!!.text.toString()
        sys_pm5=chang_EditText_settingsys5!!.text.toString()
        sys_pm6=chang_EditText_settingsys6!!.text.toString()
        sys_pm7=chang_EditText_settingsys7!!.text.toString()
        sys_pm8=chang_EditText_settingsys8!!.text.toString()
        sys_pm9=chang_EditText_settingsys9!!.text.toString()
        sys_pm10=chang_EditText_settingsys10!!.text.toString()
        // Values are bound as arguments so names containing quotes are stored as typed
        G.AppContextHolder.database!!.execSQL("UPDATE Data_Security_Sms SET  sys_pm=? WHERE Data_id==1 ", arrayOf(sys_pm1))
        // Each UPDATE runs alone with no transaction, so if one throws, the rows before it stay
        // changed and the dialog is not shown. An UPDATE whose Data_id row does not exist changes
        // nothing and raises no error.
        G.AppContextHolder.database!!.execSQL("UPDATE Data_Security_Sms SET  sys_pm=? WHERE Data_id==2 ", arrayOf(sys_pm2))
        G.AppContextHolder.database!!.execSQL("UPDATE Data_Security_Sms SET  sys_pm=? WHERE Data_id==3 ", arrayOf(sys_pm3))
        G.AppContextHolder.database!!.execSQL("UPDATE Data_Security_Sms SET  sys_pm=? WHERE Data_id==4 ", arrayOf(sys_pm4))
        G.AppContextHolder.database!!.execSQL("UPDATE Data_Security_Sms SET  sys_pm=? WHERE Data_id==5 ", arrayOf(sys_pm5))
        G.AppContextHolder.database!!.execSQL("UPDATE Data_Security_Sms SET  sys_pm=? WHERE Data_id==6 ", arrayOf(sys_pm6))
        G.AppContextHolder.database!!.execSQL("UPDATE Data_Security_Sms SET  sys_pm=? WHERE Data_id==7 ", arrayOf(sys_pm7))
        G.AppContextHolder.database!!.execSQL("UPDATE Data_Security_Sms SET  sys_pm=? WHERE Data_id==8 ", arrayOf(sys_pm8))
        G.AppContextHolder.database!!.execSQL("UPDATE Data_Security_Sms SET  sys_pm=? WHERE Data_id==9 ", arrayOf(sys_pm9))
        G.AppContextHolder.database!!.execSQL("UPDATE Data_Security_Sms SET  sys_pm=? WHERE Data_id==10 ", arrayOf(sys_pm10))
        Log.i("log1","chang_save setting")
        // The shown home's name is reloaded too, or the next Save_dataBase writes the old one back
        Open_dataBase()
        // Reached only after every write and the reload have returned without throwing.
        names_saveDialog()

    }
    /**
     * Builds the same kind of modal dialog as names_saveDialog, with a help message and the save
     * icon reused.
     */
    public fun Onclick_chang_help(v : View)
    {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(android.R.drawable.ic_menu_save)
        builder.setTitle("پیام")
        builder.setMessage(Html.fromHtml("<big>در صورت تمایل می توانید  بجای واژه 'خانه' از هر  واژه دلخواهی استفاده کنید مانند : منزل ، اداره ، انبار و ...</big>",Html.FROM_HTML_MODE_LEGACY))
        builder.setPositiveButton("تایید") { dialog, which ->
        }

        // Finally, make the alert dialog using builder
        val dialog: AlertDialog = builder.setCancelable(false).create()

        // Display the alert dialog on app interface
        dialog.show()
    }
    /**
     * Adds nothing to the base pause handling, so names typed but not saved are not written when
     * the screen is left.
     */
    override fun onPause() {

        super.onPause()
    }

   public fun OnclickSettingSysHome_home(v : View)
    {
        // This activity is not finished here, so Back from the started screen can return to it.
        val intent = Intent(this,MainActivity::class.java)
        startActivity(intent)
    }

}
