/*
 * Groups a url, a theme and an image-choice flag, all null at first.
 */
package vn.com.cyretro.sisap.enties

class HeaderCreateEvent {
    var url: String? = null
    var theme: String? = null
    var isCheckChooseImage: Boolean? = null
}
