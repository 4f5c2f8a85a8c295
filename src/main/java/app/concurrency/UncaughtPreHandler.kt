/*
 * Coroutine exception handler that, only on API 26 and 27, passes an exception to the platform's
 * uncaught-exception pre-handler, which it finds by reflection on Thread. The lookup runs once.
 * Its result, a Method or null, is cached in a volatile field that starts out holding the instance
 * itself as a not-yet-looked-up marker.
 */
package app.concurrency

import android.os.Build
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Cơ chế xử lý uncaught pre-handler cho dispatcher,
 * dùng reflection để lấy handler ở runtime.
 */
internal class UncaughtPreHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * Holds this until the first lookup, then the Method or null; a null result is cached too, so
     * a failed lookup is not retried.
     */
    @Volatile
    private var _preHandler: Any? = this

    fun findPreHandlerMethod(): Method? {
        val preHandler = _preHandler
        // _preHandler vẫn là this nghĩa là chưa tra cứu lần nào.
        if (preHandler !== this) return preHandler as Method?

        var result: Method?
        try {
            val internal =
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            result =
                if (Modifier.isPublic(internal.modifiers) && Modifier.isStatic(internal.modifiers)) {
                    internal
                } else null
        } catch (t: Throwable) {
            result = null
        }
        _preHandler = result
        return result
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On other API levels the exception is not forwarded here; on 26..27 a missing method or a
        // non-handler return value also does nothing.
        if (Build.VERSION.SDK_INT in 26..27) {
            (findPreHandlerMethod()?.invoke(null) as? Thread.UncaughtExceptionHandler)
                ?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
