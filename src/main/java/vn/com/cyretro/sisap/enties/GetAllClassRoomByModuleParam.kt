/*
 * Request parameters; both are nullable and default to null when the constructor omits them.
 */
package vn.com.cyretro.sisap.enties

class GetAllClassRoomByModuleParam (
    var Module: Int? = null,
    var KeySearch: String? = null
        )
