/*
 * Shows a help page built from an HTML asset. onCreate sets the help layout and records this
 * activity in the companion fields and in AppContextHolder.currentContext. It then finds the book
 * container, which must happen first. testWebView reads the asset through readContent and
 * streamToString, creates a WebView at runtime, adds it to book and loads the text into it.
 */
package com.solvadex.SmartZX

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class Help_Activity : ActivityEnhance() {

    companion object {
        /**
         * Set in onCreate to the most recently created instance and never cleared in this class.
         */
        var help_Activity_Activity: Activity? = null
        var help_Activity_Context: Context? = null

        private var book: ViewGroup? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.help)
        G.AppContextHolder.currentContext = this
        help_Activity_Activity = this
        help_Activity_Context = this

        book = findViewById<View>(R.id.book) as ViewGroup

        testWebView()
    }

    private fun testWebView() {
        val content2 = readContent("content/session2.html")
        val mWebView = WebView(this)
        book!!.addView(mWebView)
        // The asset-folder base URL lets relative links and images in the HTML resolve to files
        // under assets. The !! throws if readContent returned null.
        mWebView.loadDataWithBaseURL("file:///android_asset/", content2!!, "text/html", "UTF-8", "")

    }

    /**
     * Returns null only when opening the asset throws. Read errors are caught inside
     * streamToString, which then returns the text read so far.
     */
    private fun readContent(contentUrl: String): String? {
        val assetManager = this.resources.assets
        var `is`: InputStream? = null
        try {
            `is` = assetManager.open(contentUrl)
            return streamToString(`is`)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (`is` != null)
                try {
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
        }
        return null
    }

    /**
     * readLine drops each line terminator and one \n is appended per line, so "a\r\nb" becomes
     * "a\nb\n". On a read error the lines already read are returned.
     */
    private fun streamToString(`is`: InputStream): String {
        var line: String?
        val sb = StringBuilder()
        val rd = BufferedReader(InputStreamReader(`is`))
        try {
            while (true) {
                line = rd.readLine()
                if (line == null) break
                sb.append(line).append("\n")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return sb.toString()
    }

    override fun onPause() {
        super.onPause()
    }


}
