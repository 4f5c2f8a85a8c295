/*
 * Defines named markers returned in place of elements, so one Any? result can carry either a value
 * or an outcome.
 */
package channels.internal

import kotlinx.coroutines.internal.Symbol

/**
 * Marker objects that channel code compares by identity (===).
 */
@JvmField
val EMPTY = Symbol("EMPTY")
@JvmField
val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")
@JvmField
val OFFER_FAILED = Symbol("OFFER_FAILED")
/**
 * pollInternal returns this when it finds no waiting sender; receive then suspends and tryReceive
 * reports failure.
 */
@JvmField
val POLL_FAILED = Symbol("POLL_FAILED")
@JvmField
val ENQUEUE_FAILED = Symbol("ENQUEUE_FAILED")
@JvmField
val ON_CLOSE_HANDLER_INVOKED = Symbol("ON_CLOSE_HANDLER_INVOKED")
