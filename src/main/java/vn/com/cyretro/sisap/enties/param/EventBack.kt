/*
 * Declares EventBack, a class with no fields, so an instance carries only its type.
 */
package vn.com.cyretro.sisap.enties.param

class EventBack {
}
