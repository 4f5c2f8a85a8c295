package vn.com.cyretro.sisap.enties.galnono.confirmregistermisaid

class ConfirmGALNONOParam {


    /**
     * Confirmation code paired with UserName.
     */
    var Code: String? = null

    var UserName: String? = null

}
