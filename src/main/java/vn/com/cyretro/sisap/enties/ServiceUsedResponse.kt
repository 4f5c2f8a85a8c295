/*
 * Same pairing as ServiceUsedGroupResponse, but the student list holds ServiceByStudent items.
 */
package vn.com.cyretro.sisap.enties

import java.util.ArrayList

/**
 * Both lists stay null until they are set or filled from JSON.
 */
class ServiceUsedResponse {
    var serviceByStudent: ArrayList<ServiceByStudent>? = null
    var getOrganizationServiceUsedResponse: ArrayList<GetOrganizationServiceUsedResponse>? = null
}
