/*
 * Stores three private nullable strings, each defaulting to null, with no accessors outside the
 * class.
 */
package vn.com.cyretro.sisap.enties

class ObjCancelService (private var services: String? = null,private var studentProfileID : String? = null,private var StudentID : String? = null)
