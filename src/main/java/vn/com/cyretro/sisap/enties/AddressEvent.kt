package vn.com.cyretro.sisap.enties

class AddressEvent {
    /**
     * The property name has three s characters and is used as it stands.
     */
    var Addresss: String? = null
}
