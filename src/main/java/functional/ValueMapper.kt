package functional

import app.functional.ValueFunction

/**
 * [ValueMapper] được sử dụng để map một object thành một giá trị cụ thể nào đó.
 */
interface ValueMapper<T, V> {
    /**
     * Map từ object sang một giá trị cụ thể khác
     */
    fun map(value: T, function: ValueFunction<*>): V
}
