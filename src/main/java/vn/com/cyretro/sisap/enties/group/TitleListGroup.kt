/*
 * Holds one optional title, so TitleListGroup() yields a null nameTitle.
 */
package vn.com.cyretro.sisap.enties.group

class TitleListGroup(var nameTitle: String? = null)
