/*
 * Fetches the latest notification for an app id over HTTP on a background thread and shows it once
 * as a NotificationDialogFragment. showNotification starts fetchNotificationAsync, whose
 * completion checks the result and status. It records the notification id in shownIds under a lock
 * and hands the result to showOnUiThread. fetchNotification reads the body, wraps it in
 * NotificationResult, and reports null on any exception.
 */
package app.notification

import androidx.fragment.app.FragmentActivity
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import app.functional2.Function1
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class NotificationHelper {
    companion object NotificationFetcher {
        /**
         * Holds the notification ids already shown, shared by all calls in the process, so each id
         * opens a dialog at most once.
         */
        private val shownIds = HashMap<String, Boolean>()

        private fun fetchNotification(live: Boolean, appId: String, completion: Function1<NotificationResult?, Unit>) {
            val baseUrl = if (live) "https://testnotify.example" else "https://notify.example"
            // For example, appId "abc" gives the base URL followed by
            // "/integration/Notifications/lastest/abc".
            val urlStr = baseUrl + "/integration/Notifications/lastest/" + appId
            var connection: HttpURLConnection? = null
            var reader: BufferedReader? = null
            try {
                val url = URL(urlStr)
                // FirebasePerfUrlConnection.instrument wraps the connection so Firebase
                // Performance Monitoring records the request.
                connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection.requestMethod = "GET"
                connection.setRequestProperty("x-api-key", appId)
                connection.setRequestProperty("Accept", "application/json")
                connection.connect()
                val streamReader = InputStreamReader(connection.inputStream)
                reader = BufferedReader(streamReader)
                var inputStr: String?
                val response = StringBuilder()
                // Each line is trimmed and appended without a separator, so line breaks in the
                // body are dropped.
                while (reader.readLine().also { inputStr = it } != null) {
                    response.append(inputStr?.trim())
                }
                val jsonData = response.toString()
                completion.invoke(NotificationResult(jsonData))
            } catch (ex: Exception) {
                // HttpURLConnection throws from inputStream on error status codes, so those
                // responses also end here and report null.
                completion.invoke(null)
                ex.printStackTrace()
            } finally {
                // runCatching keeps a failure in close from escaping the finally block, so
                // disconnect still runs.
                runCatching { reader?.close() }
                connection?.disconnect()
            }
        }

        fun fetchNotificationAsync(appId: String, live: Boolean, completion: Function1<NotificationResult?, Unit>) {
            // Each call starts its own plain thread, and completion runs on that thread, not on
            // the main thread.
            Thread { fetchNotification(live, appId, completion) }.start()
        }

        private fun showOnUiThread(activity: FragmentActivity?, result: NotificationResult?) {
            if (activity != null && result != null) {
                // Showing a fragment must happen on the main thread, so the dialog is posted
                // there.
                activity.runOnUiThread { showDialog(result, activity) }
            }
        }

        private fun showDialog(result: NotificationResult, activity: FragmentActivity) {
            NotificationDialogFragment.newInstance(result.htmlMessage, result.title).show(activity.supportFragmentManager, null)
        }

        fun showNotification(activity: FragmentActivity?, appId: String, live: Boolean) {
            fetchNotificationAsync(appId, live) { result ->
                if (activity != null && result != null && result.status == 1) {
                    // Completions arrive on separate fetch threads, so the check and the insert
                    // are done under one lock to keep an id from being shown twice.
                    synchronized(shownIds) {
                        val exists = shownIds[result.notificationID]
                        // A missing id reads as null, which also passes this check, and the id is
                        // marked before the dialog is posted.
                        if (exists != true) {
                            shownIds[result.notificationID] = true
                            showOnUiThread(activity, result)
                        }
                    }
                }
            }
        }
    }
}
