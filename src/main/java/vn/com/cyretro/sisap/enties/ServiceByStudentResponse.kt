/*
 * Groups the student services that share one service type.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills listStudentService from the key "ListStudentService", and the class is Serializable.
 */
class ServiceByStudentResponse(
    @SerializedName("ServiceTypeID")
    var serviceTypeID: Int? = null,
    @SerializedName("ListStudentService")
    var listStudentService: ArrayList<ServiceByStudent>? = null
) : Serializable
