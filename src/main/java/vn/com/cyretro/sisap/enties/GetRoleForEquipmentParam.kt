/*
 * Declares no properties, so Gson serializes an instance as an empty JSON object.
 */
package vn.com.cyretro.sisap.enties

class GetRoleForEquipmentParam {
}
