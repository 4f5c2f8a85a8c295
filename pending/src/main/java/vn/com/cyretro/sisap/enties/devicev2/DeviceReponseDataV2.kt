package vn.com.cyretro.sisap.enties.devicev2

import ra.ApiField
import ra.StudentPointRecordAdapter

/**
 * PageData holds one page of results, while TotalCount is a separate field and may exceed its
 * size.
 */
data class DeviceReponseDataV2 (
        @StudentPointRecordAdapter
        @ApiField("PageData")
        var PageData: MutableList<DeviceReponse>? = null,
        @StudentPointRecordAdapter
        @ApiField("TotalCount")
        var TotalCount: Int? = null
)
