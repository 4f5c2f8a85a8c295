/*
 * Describes one homework entry for a student, with its subject, class, dates and submit status.
 * Gson reads each annotated property from its capitalised key, while RowNumber and IsRead keep
 * their own names as keys.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeWork : Serializable{
	var RowNumber: Int? = null
	@SerializedName("Title") var title: String? = null
	@SerializedName("HomeWorkID") var homeWorkID: String? = null
	@SerializedName("SchoolYear") var schoolYear: String? = null
	@SerializedName("CompanyCode") var companyCode: String? = null
	@SerializedName("UserID") var userID: String? = null
	@SerializedName("StudentID") var studentID: String? = null
	@SerializedName("SubjectID") var subjectID: Int? = null
	@SerializedName("ClassID") var classID: Int? = null
	@SerializedName("CreatedDate") var createdDate: String? = null
	@SerializedName("ExpireDate") var expireDate: String? = null
	/**
	 * Non-null with a false default, so an entry without this key counts as unread.
	 */
	var IsRead: Boolean = false
	@SerializedName("SubmitStatus") var submitStatus: Int? = null

}
