package vn.com.cyretro.sisap.enties.group

class ViewEditImage {
    //link : duong dan cua anh : link file , link album

    var link: String? = null

    var isCheck: Boolean? = null

    /**
     * Both values may be null; nothing here checks that link is set before use.
     */
    constructor(link: String?, isCheck: Boolean?) {
        this.link = link
        this.isCheck = isCheck
    }
}
