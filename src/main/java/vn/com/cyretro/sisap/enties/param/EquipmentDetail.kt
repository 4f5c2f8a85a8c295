/*
 * Equipment category row that Gson fills from capitalized keys. Every argument defaults to null,
 * so the JVM also gets a no-argument constructor. Quantity is a Double, so it can hold fractional
 * amounts, and ClassApply here is a plain String.
 */
package vn.com.cyretro.sisap.enties.param

import com.google.gson.annotations.SerializedName

class EquipmentDetail(
	@SerializedName("EquipmentCategoryID")
	var equipmentCategoryID: Int? = null,
	@SerializedName("EquipmentCategoryName")
	var equipmentCategoryName: String? = null,
	@SerializedName("EquipmentCategoryCode")
	var equipmentCategoryCode: String? = null,
	@SerializedName("Quantity")
	var quantity: Double? = null,
	@SerializedName("UnitName")
	var unitName: String? = null,
	@SerializedName("GradeApply")
	var gradeApply: String? = null,
	@SerializedName("SubjectName")
	var subjectName: String? = null,
	@SerializedName("ClassApply")
	var classApply: String? = null
)
