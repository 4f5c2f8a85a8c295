package app.coroutine

import kotlinx.coroutines.internal.DispatchedContinuationKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Resumes this continuation with [exception] and then rethrows it to the caller.
 */
fun Continuation<*>.resumeWithException(exception: Throwable) {
    resumeWith(Result.failure(exception))
    throw exception
}

/**
 * If starting throws, fatalCompletion is resumed with the failure and the same exception still
 * propagates to the caller.
 */
fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) = runSafely(fatalCompletion) {
    // Unit is the unboxed value of Result.success(Unit)
    DispatchedContinuationKt.resumeCancellableWith(intercepted(), Unit, null)
}

private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

/**
 * The coroutine is created unintercepted and wrapped once by intercepted(); any failure while
 * starting fails completion and is rethrown.
 */
fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) = runSafely(completion) {
    // Unit is the unboxed value of Result.success(Unit)
    DispatchedContinuationKt.resumeCancellableWith(createCoroutineUnintercepted(receiver, completion).intercepted(), Unit, onCancellation)
}
