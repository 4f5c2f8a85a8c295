package vn.com.cyretro.sisap.enties

import java.io.Serializable

/**
 * Serializable, so an instance can travel in a Bundle or Intent.
 */
class HomeWork : Serializable{
	var RowNumber: Int? = null
	var Title: String? = null
	var HomeWorkID: String? = null
	var SchoolYear: String? = null
	var CompanyCode: String? = null
	var UserID: String? = null
	var StudentID: String? = null
	var SubjectID: Int? = null
	var ClassID: Int? = null
	var CreatedDate: String? = null
	var ExpireDate: String? = null
	/**
	 * IsRead is the only non-null field and defaults to false, so a missing value reads as unread.
	 */
	var IsRead: Boolean = false
	var SubmitStatus: Int? = null

}
