/*
 * Mutable holder for one nullable CreateBillResponse, kept by reference.
 */
package vn.com.cyretro.sisap.enties.devicev2

import vn.com.cyretro.sisap.enties.reponse.CreateBillResponse

class EventScrollDay(var response: CreateBillResponse?) {
}
