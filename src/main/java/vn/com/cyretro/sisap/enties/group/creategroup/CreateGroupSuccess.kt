/*
 * A stateless class whose instance conveys information only through its type.
 */
package vn.com.cyretro.sisap.enties.group.creategroup

class CreateGroupSuccess {

    constructor()

}
