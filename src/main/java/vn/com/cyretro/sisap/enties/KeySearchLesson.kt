/*
 * Pairs a search keyword with a selected flag; a new instance starts with an empty keyword and
 * unselected.
 */
package vn.com.cyretro.sisap.enties

class KeySearchLesson {
    var keySearch = ""
    var isChoose = false
}
