/*
 * Holds one nullable edit flag, copied from the constructor argument.
 */
package vn.com.cyretro.sisap.enties

class AddEventSuccess (edit: Boolean?)
{
    var edit:Boolean? =null
    init {
        this.edit=edit
    }
}
