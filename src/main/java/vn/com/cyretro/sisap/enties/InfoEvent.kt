package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Serializable; every field is nullable, so null means unknown rather than false or zero.
 */
class InfoEvent : Serializable{
    @SerializedName("Id") var id: String?= null
    var IsDonate: Boolean?= null
    @SerializedName("ExpiredRegisterDate") var expiredRegisterDate: Date?= null
    var TotalMember: Int?= null
    @SerializedName("StartDate") var startDate: Date?= null
    @SerializedName("EndDate") var endDate: Date?= null
    @SerializedName("EventName") var eventName: String?= null
    @SerializedName("Description") var description: String?= null
    @SerializedName("EventPlace") var eventPlace: String?= null
    var EventInGroup: String?= null
    @SerializedName("DonateValue") var donateValue: String?= null
    /**
     * Per the note below, false here means the event is already finished, so do not read true as
     * done.
     */
    @SerializedName("EventStatus") var eventStatus: Boolean?= null
    var AvatarNameEvent: String?= null
    @SerializedName("EventProgress") var eventProgress: Int?=null
    var IsExpiredRegisterDate: Boolean?=null
    @SerializedName("MembersFollow") var membersFollow: List<String>?=null
    @SerializedName("Admin") var admin: AdminEvent?=null
    var CreatedDate: Date?=null
    /**
     * ModifiedDate is a String, while CreatedDate and the other dates are Date.
     */
    var ModifiedDate: String?=null
    var Version: Int?=null
    @SerializedName("Link") var link: String?=null
}

/**
 *IsDonate true : có nhu cầu ủng hộ false : không cần ủng hộ
 * TotalMember : tổng số thành viên
 * ExpiredRegisterDate : ngày hết hạn đăng ký
 * IsExpiredRegisterDate: đã hết hạn đăng ký chưa
 * StartDate: ngày bắt đầu sự kiện
 * EndDate: ngày kết thúc sự kiện
 * EventStatus: trạng thái đã hoàn thành sự kiện chưa (nếu false thì sự kiện đã hoàn thành)
 * EventPlace: nơi diễn ra sự kiện
 * AvatarNameEvent: tên ảnh đại diện
 * EventName: tên sự kiện
 * Description: mô tả sự kiện
 * CreatedDate: ngày tạo sự kiện
 * ModifiedDate: ngày cập nhật sự kiện
 * Version: version của sự kiện
 * EventProgress: trạng thái tiến trình sự kiện
 * MembersFollow: danh sách người theo dõi sự kiện
 * EventInGroup: sự kiện trong group
 * Admin: admin sự kiện
 * DonateValue: ủng hộ(vnd)
 * */
