/*
 * Pairs the student's services with the organization's used services, as response entries.
 */
package vn.com.cyretro.sisap.enties

import java.util.ArrayList

/**
 * Neither list is annotated, so the JSON keys must match the property names exactly.
 */
class ServiceUsedGroupResponse {
    var serviceByStudent: ArrayList<ServiceByStudentResponse>? = null
    var getOrganizationServiceUsedResponse: ArrayList<GetOrganizationServiceUsedResponse>? = null
}
