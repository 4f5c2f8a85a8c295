/*
 * Pairs a room ID with its name, both held as strings; build one with the two-argument
 * constructor, or with the empty one followed by the setters.
 */
package vn.com.cyretro.sisap.enties.reponse;

public class WarehouseRoom {

    private String warehouseRoomID;
    private String warehouseRoomName;

    /**
     * Leaves both fields null until the setters are called.
     */
    public WarehouseRoom() {
    }

    public String getWarehouseRoomID() {
        return warehouseRoomID;
    }

    public void setWarehouseRoomID(String warehouseRoomID) {
        this.warehouseRoomID = warehouseRoomID;
    }

    public String getWarehouseRoomName() {
        return warehouseRoomName;
    }

    public void setWarehouseRoomName(String warehouseRoomName) {
        this.warehouseRoomName = warehouseRoomName;
    }

    public WarehouseRoom(String warehouseRoomID, String warehouseRoomName) {

        this.warehouseRoomID = warehouseRoomID;
        this.warehouseRoomName = warehouseRoomName;
    }
}
