/*
 * Wraps one public EquipmentReturns string, readable and writable directly or through its getter
 * and setter.
 */
package vn.com.cyretro.sisap.enties.param;

public class CheckReturnEquipmentParam {
    public String EquipmentReturns;

    public String getEquipmentReturns() {
        return EquipmentReturns;
    }

    public void setEquipmentReturns(String equipmentReturns) {
        EquipmentReturns = equipmentReturns;
    }
}
