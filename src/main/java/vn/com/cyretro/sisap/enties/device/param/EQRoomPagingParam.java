/*
 * Paging request that adds nothing to its inherited load-more fields.
 */
package vn.com.cyretro.sisap.enties.device.param;

import vn.com.cyretro.sisap.enties.param.BaseParamLoadMore;

public class EQRoomPagingParam extends BaseParamLoadMore {

}
