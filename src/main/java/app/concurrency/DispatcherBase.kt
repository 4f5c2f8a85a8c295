package app.concurrency

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Lớp cha dùng chung cho các dispatcher chính.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class DispatcherBase : MainCoroutineDispatcher(), Delay
