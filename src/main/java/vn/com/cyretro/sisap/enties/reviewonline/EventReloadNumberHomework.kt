/*
 * Declares a class with no members or state, so every instance is indistinguishable and only its
 * type can matter.
 */
package vn.com.cyretro.sisap.enties.reviewonline

class EventReloadNumberHomework
