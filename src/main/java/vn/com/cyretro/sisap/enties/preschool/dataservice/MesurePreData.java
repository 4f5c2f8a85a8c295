/*
 * Holds two lists of MesureDetailPre rows, one under Height and one under Weight. Both use the
 * same row type, so which measurement a row's thresholds describe depends on the list it came
 * from.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

import java.util.List;

public class MesurePreData {

    private List<MesureDetailPre> Height;
    private List<MesureDetailPre> Weight;

    public List<MesureDetailPre> getHeight() {
        return Height;
    }

    public List<MesureDetailPre> getWeight() {
        return Weight;
    }

    public void setHeight(List<MesureDetailPre> height) {
        Height = height;
    }

    public void setWeight(List<MesureDetailPre> weight) {
        Weight = weight;
    }
}
