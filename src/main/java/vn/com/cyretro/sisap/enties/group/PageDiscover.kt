/*
 * Fieldless class with no body; its type alone identifies it.
 */
package vn.com.cyretro.sisap.enties.group

class PageDiscover
