package vn.com.cyretro.sisap.enties.reponse;

import java.util.List;
import vn.com.cyretro.sisap.enties.devicev2.RoomRegistrationDetail;

/**
 * Room registration form being edited: its ID, the rooms registered, and the same details as JSON
 * text (RoomRegistrationDetail).
 */
public class GetFormRegisterRoomDetailResponse {
    private Integer EquipmentRegistrationID;
    private List<RoomRegistrationDetail> ListRoomRegistration;
    private String RoomRegistrationDetail;

    public Integer getEquipmentRegistrationID() {
        return EquipmentRegistrationID;
    }

    public List<RoomRegistrationDetail> getListRoomRegistration() {
        return ListRoomRegistration;
    }

    public String getRoomRegistrationDetail() {
        return RoomRegistrationDetail;
    }
}
