package vn.com.cyretro.sisap.enties

/**
 * Each section is nullable and starts null. An event can be built step by step, and any part may
 * still be missing when it is read.
 */
class CreateEvent {

   //region Tạo Sự Kiện
    /**
     * đây là tên của một sự kiện
     */
    var headerCreateEvent : HeaderCreateEvent? = null

    /**
     * tên đăng ký
     */
    var registerTerm : RegisterTerm? = null

    /**
     * mô tả sự kiện
     */
    var descriptionEvent : DescriptionEvent? = null

    /**
     * có sự đóng góp hoặc không
     */
    var contributedEvent : ContributedEvent? = null

    /**
     * hình thức sự kiện tổ chức ở đâu và như thế nào
     */
    var addressEvent : AddressEvent? = null

    /**
     * lựa chọn ngày đăng ký và kết thúc sự kiện
     */
    var timeEvent : TimeEvent? = null

    //endregion

}
