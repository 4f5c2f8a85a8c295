/*
 * Extension helpers that switch a View off, either through MISACommon or for half a second, plus a
 * null-tolerant blank-string check.
 */
package app.ui

import android.os.Handler
import android.view.View
import vn.com.cyretro.sisap.utils.MISACommon

fun View.disable() {
    MISACommon.disableView(this)
}

fun View.disableTemporarily() {
    isEnabled = false
    requestFocus()
    // Handler() binds to the calling thread's Looper, so call this on the UI thread; the view
    // comes back after 500 ms.
    Handler().postDelayed({ isEnabled = true }, 500)
}

// True for null or for text made only of characters <= ' ' (trimmed like String.trim()).
fun isBlank(str: String?): Boolean {
    if (str == null) {
        return true
    } else {
        var firstIndex = 0
        var foundCharacter = false
        var lastIndex = str.length - 1

        // Scans forward past leading whitespace, then backward from the end; "  a " stops at
        // firstIndex 2 and lastIndex 2, giving length 1, so false.
        while (firstIndex <= lastIndex) {
            val positionResult =
                if (foundCharacter) lastIndex else firstIndex

            if (str[positionResult] <= ' ') {
                if (foundCharacter) {
                    lastIndex--
                } else {
                    firstIndex++
                }
            } else if (foundCharacter) {
                break
            } else {
                foundCharacter = true
            }
        }

        return str.subSequence(firstIndex, lastIndex + 1).toString().length == 0
    }
}
