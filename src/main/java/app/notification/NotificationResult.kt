package app.notification

import org.json.JSONObject

/**
 * The latest notification of an app as the notification service returns it; a body that is not a
 * JSON object leaves status 0, which NotificationHelper does not show.
 */
class NotificationResult(json: String) {
    var notificationID: String = ""
    var title: String? = null
    var htmlMessage: String? = null
    var status: Int = 0

    init {
        try {
            val obj = JSONObject(json)
            notificationID = obj.optString("notificationID")
            title = obj.optString("title", null)
            htmlMessage = obj.optString("htmlMessage", null)
            status = obj.optInt("status", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
