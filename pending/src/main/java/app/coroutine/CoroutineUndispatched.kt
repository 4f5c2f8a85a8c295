@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.JobSupportKt
import kotlinx.coroutines.DebugKt
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.StackTraceRecoveryKt
import kotlinx.coroutines.internal.ThreadContextKt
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
        val oldValue = ThreadContextKt.updateThreadContext(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, c)
        } finally {
            // Runs even when block throws, so whatever ThreadContextKt.c returned is handed back to ThreadContextKt.a
            // before the failure is delivered.
            ThreadContextKt.restoreThreadContext(context, oldValue)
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
fun <T, R> ScopeCoroutine<in T>.runUndispatched(receiver: R, block: suspend (R) -> T): Any? {
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) { CompletedExceptionally(e, false) }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    if (state === JobSupportKt.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        val continuation = uCont
        // The cause passes through StackTraceRecoveryKt.recoverStackTrace only when DebugKt.getRECOVER_STACK_TRACES() holds and uCont is a CoroutineStackFrame;
        // otherwise it is thrown as is.
        throw if (DebugKt.getRECOVER_STACK_TRACES() && continuation is CoroutineStackFrame)
            StackTraceRecoveryKt.recoverStackTrace(cause, continuation)
        else cause
    }
    return JobSupportKt.unboxState(state)
}
