/*
 * Pairs an optional type code with a required isCheck flag, so there is no no-arg constructor.
 */
package vn.com.cyretro.sisap.enties.group

class SeeAll(var type: Int? = null,var isCheck:Boolean) {
}
