/*
 * Holds a parent's name, id and phone number, all optional.
 */
package vn.com.cyretro.sisap.enties

class ParentFollowHomeWork {
 var FullName:String ?=null
 var ParentID:String ?=null
 var Phonenumber:String ?=null
}
