/*
 * Holds one month's id, display name and whether it is selected.
 */
package vn.com.cyretro.sisap.enties.devicev2

class MonthData(var monthID: Int? = null, var monthName: String = "", var isChoose: Boolean = false)
