package app.instance

/**
 * Extension trả về instance dùng chung của SharedInstance.
 */
fun InstanceScope.toInstance(): SharedInstance = SharedInstance.getInstance()
