/*
 * Wraps a list of MedicalHealthData records in a single object.
 */
package vn.com.cyretro.sisap.enties.preschool;

import java.util.List;

import vn.com.cyretro.sisap.enties.preschool.dataservice.MedicalHealthData;

public class MedicalPre {
    private List<MedicalHealthData> medicalHealthData;

    /**
     * Keeps the caller's list reference, so later changes to that list show here.
     */
    public MedicalPre(List<MedicalHealthData> medicalHealthData){
        this.medicalHealthData=medicalHealthData;
    }

    public List<MedicalHealthData> getMedicalHealthData() {
        return medicalHealthData;
    }

    public void setMedicalHealthData(List<MedicalHealthData> medicalHealthData) {
        this.medicalHealthData = medicalHealthData;
    }
}
