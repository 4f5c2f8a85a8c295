@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import cf.b0_2
import cf.g2_2
import cf.t0_2
import hf.c0_2
import hf.d0_2
import hf.i0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <R, T> startCoroutineUndispatched(
    block: suspend (R) -> T,
    receiver: R,
    completion: Continuation<T>
) {
    // Every outcome below is delivered to c, the continuation returned by probeCoroutineCreated,
    // rather than to completion directly.
    val c = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = i0_2.c(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, c)
        } finally {
            // Runs even when block throws, so whatever i0_2.c returned is handed back to i0_2.a
            // before the failure is delivered.
            i0_2.a(context, oldValue)
        }
    } catch (e: Throwable) {
        c.resumeWith(Result.failure(e))
        // A thrown exception is delivered to c instead of the caller; returning here keeps c from
        // being resumed twice.
        return
    }
    // When suspended, the block resumes c itself later, so nothing is delivered here.
    if (result === COROUTINE_SUSPENDED) return
    @Suppress("UNCHECKED_CAST")
    c.resumeWith(Result.success(result as T))
}
/**
 * Runs [block] in the current thread with this scope as its completion and returns the unboxed state
 * the scope completes with, or [COROUTINE_SUSPENDED] if the block suspended or the scope did not complete at once.
 * A failed state is thrown instead.
 */
fun <T, R> c0_2<in T>.runUndispatched(receiver: R, block: suspend (R) -> T): Any? {
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) { b0_2(e, false) }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = g0(result)
    if (state === g2_2.b) return COROUTINE_SUSPENDED
    if (state is b0_2) {
        val cause = state.a
        val continuation = f
        // The cause passes through d0_2.a only when t0_2.d() holds and f is a CoroutineStackFrame;
        // otherwise it is thrown as is.
        throw if (t0_2.d() && continuation is CoroutineStackFrame)
            d0_2.a(cause, continuation)
        else cause
    }
    return g2_2.h(state)
}
