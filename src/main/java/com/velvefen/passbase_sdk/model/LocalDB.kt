/*
 * Stores customization text in a private file named db.db under the app's files directory and
 * reads it back. A save overwrites the file synchronously and skips null or empty input. A read
 * runs in a GlobalScope coroutine and hands its result to onRead off the caller's thread.
 */
package com.velvefen.passbase_sdk.model

import android.content.Context

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.OutputStreamWriter

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class LocalDB(private val context: Context?) {

    private val filePath = File(context?.filesDir, "db.db")

    fun saveFileForCustomization(string: String?) {
        if (string == null || string.isEmpty()) return;
        try {
            val resultDb = OutputStreamWriter(context?.openFileOutput(filePath.name, Context.MODE_PRIVATE))
            resultDb.use { it.write(string) }
        } catch (e: Exception) {
        }
    }

    fun readFileForCustomization(onRead: ((string: String?) -> Unit)) {
        GlobalScope.launch {
            val text = StringBuilder()

            try {
                BufferedReader(FileReader(filePath)).use { br: BufferedReader ->
                    var line: String? = br.readLine()

                    // Lines are appended without separators, so any line breaks in the saved text
                    // are lost on read.
                    while (line != null) {
                        text.append(line)
                        line = br.readLine()
                    }
                }

                onRead(text.toString())
            } catch (e: Exception) {
                // Any read failure, such as a missing file, is reported as null rather than as an
                // empty string.
                onRead(null)
            }
        }
    }

}
