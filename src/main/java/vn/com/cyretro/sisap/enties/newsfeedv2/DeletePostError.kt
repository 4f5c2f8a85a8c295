/*
 * Declares DeletePostError, a class with no fields or methods.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2

class DeletePostError
