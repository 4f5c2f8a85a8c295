package vn.com.cyretro.sisap.enties.param

class ForgotTeacherParam {
    var CompanyCode: String?=null
    var UserName: String?=null

}
