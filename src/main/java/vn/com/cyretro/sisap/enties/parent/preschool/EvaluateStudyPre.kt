package vn.com.cyretro.sisap.enties.parent.preschool

/**
 * Row model for one evaluation table; every field starts null until filled.
 */
class EvaluateStudyPre() {
    var typeColorCard:Int?=null //color card (cái card ở đầu)
    var type:Int?=null
    var tableId:Int?=null
    var nameGroup:String?=null // tên bảng đánh giá (màu đen)
    var percentTotalComplete:Double?=null
}
