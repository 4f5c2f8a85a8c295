/*
 * Declares an empty class with no members, constructor parameters or annotations.
 */
package vn.com.cyretro.sisap.enties

class ViewBackground
