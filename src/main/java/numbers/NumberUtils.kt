package numbers

import kotlin.math.roundToInt

/**
 * Làm tròn số hiển thị.
 */
object NumberUtils {

    /**
     * Số nguyên gần nhất (nửa làm tròn lên), ví dụ 245.6 thành 246
     */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
