package app.concurrency

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Loader dựng UI dispatcher thông minh theo phiên bản Android.
 */
object MainDispatcherLoader {

    /**
     * Tạo Handler; khi async thì dùng createAsync (API 28+) hoặc constructor ẩn qua reflection.
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler { return when {
        // Non-async requests and devices below JELLY_BEAN get a plain Handler.
        !async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN -> Handler(looper)
        Build.VERSION.SDK_INT >= 28 -> {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        else -> {
            // If the hidden (Looper, Callback, boolean) constructor is absent, fall back to a
            // plain synchronous Handler.
            val ctor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            ctor.newInstance(looper, null, true)
        }
    } }
    /**
     * Dispatcher UI dựng từ HandlerDispatcher trên main looper; null nếu tạo thất bại.
     */
    @JvmStatic
    val mainDispatcher: DispatcherBase? = try {
        // Any failure while building, including reflection errors, leaves mainDispatcher null
        // instead of failing object initialization.
        HandlerDispatcher(createHandler(Looper.getMainLooper(), true))
    } catch (t: Throwable) {
        null
    }

    @Volatile private var choreographer: Choreographer? = null

}
