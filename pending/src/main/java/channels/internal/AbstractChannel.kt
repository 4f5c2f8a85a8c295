/*
 * Receives elements from a channel. It first tries a non-blocking poll of waiting senders and,
 * failing that, queues a receiver node and suspends. pollInternal takes the first queued Send,
 * completes the handoff and returns the element; a sender that can no longer be resumed has its
 * element reported undelivered, and the next sender is tried. receiveOrSuspend alternates between
 * adding a ReceiveElement to the shared queue and polling again until one of them succeeds or the
 * channel is found closed. A queued receiver gets a cancel handler that unlinks it. Receive mode 1
 * wraps values and closure in ChannelResult; other modes return the raw value and throw on close.
 */
package channels.internal

import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.RESUME_TOKEN
import kotlinx.coroutines.assert
import kotlinx.coroutines.getOrCreateCancellableContinuation
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.bindCancellationFun
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Abstract implementation of a channel.
 *
 * @param onUndeliveredElement the optional hook for undelivered elements
 */
@Suppress("UNCHECKED_CAST")
internal abstract class AbstractChannel<E : Any>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractSendChannel<E>(onUndeliveredElement), ReceiveChannel<E> {

    // ------ internal functions for override ------

    /**
     * Returns `true` if the buffer is empty.
     */
    abstract val isBufferEmpty: Boolean

    /**
     * Returns `true` if this channel's buffer is always empty.
     */
    abstract val isBufferAlwaysEmpty: Boolean

    /**
     * Invoked after a [Receive] was added to the queue.
     */
    open fun onReceiverAdded() {}

    // ------ REMOVE SUPPORT ------

    /**
     * Invoked when a [Receive] is removed from the queue.
     */
    open fun onReceiveRemoved() {}

    /**
     * Installed on a suspended receive. On cancellation, remove() unlinks the node only if it is
     * still queued, and only then does the onReceiveRemoved hook run; a node already taken by a
     * sender is left alone.
     */
    internal inner class RemoveReceiveOnCancel(@JvmField val receive: Receive<*>) : CancelHandler() {
        override fun invoke(cause: Throwable?) {
            if (receive.remove())
                onReceiveRemoved()
        }

        override fun toString(): String = "RemoveReceiveOnCancel[$receive]"
    }

    override suspend fun receive(): E {
        // fast path -- try poll non-blocking
        val result = pollInternal()
        // POLL_FAILED and Closed both fall through to the suspending path, which polls again and,
        // because mode 0 is used, throws the close exception instead of returning a ChannelResult.
        if (result !== POLL_FAILED && result !is Closed<*>) return result as E
        // slow-path does suspend
        return receiveOrSuspend(0)
    }

    /**
     * Takes an element without suspending: failure when none is ready,
     * closed when the channel is closed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun tryReceive(): ChannelResult<E> {
        // fast path -- try poll non-blocking
        val result = pollInternal()
        if (result === POLL_FAILED) return ChannelResult.failure()
        // A closed channel becomes a closed result carrying the close cause instead of an
        // exception.
        if (result is Closed<*>) return ChannelResult.closed(result._closeCause)
        return ChannelResult.success(result as E)
    }


    /**
     * Taking a waiting receiver off the queue counts as a removal, so onReceiveRemoved runs; a
     * Closed marker is only peeked, so the hook is skipped for it.
     */
    override fun takeFirstReceiveOrPeekClosed(): ReceiveOrClosed<E>? = super.takeFirstReceiveOrPeekClosed()?.also {
        it as? Closed<*> ?: onReceiveRemoved()
    }


    /**
     * Returns `true` if [Receive] was successfully added.
     */
    open fun addReceiver(receive: Receive<in E>): Boolean =
        when {
            // The receiver is appended only if the last queued node is not a Send, so receivers
            // and senders never wait together. For buffered channels the append also requires an
            // empty buffer, checked atomically with it; otherwise the caller must poll instead.
            isBufferAlwaysEmpty -> queue.addLastIfPrev(receive) { it !is Send<*> }
            else -> queue.addLastIfPrevAndIf(receive, { it !is Send<*> }, { isBufferEmpty })
        }

    /**
     * Loops because each attempt can lose a race: adding fails when a sender or buffered element
     * is present, and the following poll can still fail if that sender was cancelled meanwhile, so
     * both are retried until one succeeds or a Closed is seen.
     */
    suspend fun <R> receiveOrSuspend(receiveMode: Int): R =
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val cont = getOrCreateCancellableContinuation(uCont.intercepted())
            // The handler variant is used only when an undelivered-element hook exists, so that an
            // element resumed into an already-cancelled receiver reaches the hook.
            val receive: ReceiveElement<E> = when {
                onUndeliveredElement == null -> ReceiveElement(cont as CancellableContinuation<Any?>, receiveMode)
                else -> ReceiveElementWithUndeliveredHandler(
                    cont as CancellableContinuation<Any?>,
                    receiveMode,
                    onUndeliveredElement
                )
            }
            while (true) {
                if (tryAddReceiver(receive)) {
                    // The cancel handler is attached only after the node is queued, because the
                    // handler's job is to unlink a queued node.
                    installCancelHandler(cont, receive)
                    break
                }
                val result = pollInternal()
                when {
                    result is Closed<*> -> {
                        receive.closed(result)
                        break
                    }
                    result !== POLL_FAILED -> {
                        // Resuming with resumeOnCancellationFun hands the element to the
                        // undelivered hook if the coroutine is cancelled before it can take it.
                        cont.resume(receive.wrapResult(result as E), receive.resumeOnCancellationFun(result as E))
                        break
                    }
                }
            }
            // Returns the value directly when the loop already resumed the continuation, otherwise
            // the suspended marker.
            cont.getResult()
        }

    /**
     * The onReceiverAdded hook fires only for a receiver that actually entered the queue.
     */
    fun tryAddReceiver(receive: Receive<in E>): Boolean {
        val added = addReceiver(receive)
        if (added) onReceiverAdded()
        return added
    }

    fun installCancelHandler(cont: CancellableContinuation<*>, receive: Receive<*>) =
        cont.invokeOnCancellation(RemoveReceiveOnCancel(receive))




    /**
     * Result is: [POLL_FAILED] || [E] || [Closed]
     */
    open fun pollInternal(): Any? {
        while (true) {
            val send = takeFirstSendOrPeekClosed() ?: return POLL_FAILED
            // A null token means the sender was cancelled or resumed elsewhere, so its element is
            // reported undelivered and the loop tries the next sender.
            val token = send.tryResumeSend(null)
            if (token != null) {
                assert { token === RESUME_TOKEN }
                // Two-phase handoff: tryResumeSend reserves the sender and completeResumeSend
                // finishes its resumption before the element is returned.
                send.completeResumeSend()
                return send.pollResult
            }
            send.undeliveredElement()
        }
    }

    /**
     * A queued node for a suspended receiver. A sender resumes it in two steps: tryResumeReceive
     * reserves the continuation, then completeResumeReceive finishes the resume.
     */
    open class ReceiveElement<in E : Any>(
        @JvmField val continuation: CancellableContinuation<Any?>,
        @JvmField val receiveMode: Int
    ) : Receive<E>() {

        override fun tryResumeReceive(value: E, otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol? {
            // A null token means the continuation was already resumed or cancelled, so null tells
            // the sender to look for another receiver.
            val token = continuation.tryResume(wrapResult(value), null, resumeOnCancellationFun(value)) ?: return null
            assert { token === RESUME_TOKEN }
            return RESUME_TOKEN
        }

        override fun completeResumeReceive(value: E) = continuation.completeResume(RESUME_TOKEN)

        override fun closed(closed: Closed<*>) {
            // mode 1 hands the close over as a ChannelResult, any other mode throws it
            if (receiveMode == 1) continuation.resume(ChannelResult.closed<Any>(closed._closeCause))
            else continuation.resumeWithException(closed.receiveException)
        }

        // mode 1 wraps received values in a ChannelResult
        fun wrapResult(value: E): Any? =
                if (receiveMode == 1) ChannelResult.success(value)
                else value

        override fun toString(): String = "ReceiveElement@${hexAddress}[receiveMode=$receiveMode]"
    }

    class ReceiveElementWithUndeliveredHandler<in E : Any>(
            continuation: CancellableContinuation<Any?>,
            receiveMode: Int,
            @JvmField val onUndeliveredElement: (E) -> Unit
    ) : ReceiveElement<E>(continuation, receiveMode) {
        /**
         * Binds the value and the continuation's context, so a cancellation after the resume
         * passes that value to the hook.
         */
        override fun resumeOnCancellationFun(value: E): (Throwable) -> Unit =
            onUndeliveredElement.bindCancellationFun(value, continuation.context)
    }
}
