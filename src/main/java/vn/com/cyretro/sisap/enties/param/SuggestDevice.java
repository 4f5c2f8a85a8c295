package vn.com.cyretro.sisap.enties.param;

import java.util.Date;
import java.util.List;

/**
 * One suggested registration from another teacher's week: the lesson, its day and sessions, and
 * the equipment it used (ListEquipment as a JSON array, Equipmentdetails as objects). Selected
 * marks the suggestions the user picks to copy.
 */
public class SuggestDevice {
    private String LessonName;
    private Date FromDate1;
    private String Day;
    private String DateOfDay;
    private String SessionApply;
    private String ListEquipment;
    private List<EquipmentDetail> Equipmentdetails;
    private String SubjectName;
    private String ClassApply;
    private Boolean Selected = false;

    public String getLessonName() {
        return LessonName;
    }

    public Date getFromDate1() {
        return FromDate1;
    }

    public String getDay() {
        return Day;
    }

    public String getDateOfDay() {
        return DateOfDay;
    }

    public String getSessionApply() {
        return SessionApply;
    }

    public String getListEquipment() {
        return ListEquipment;
    }

    public List<EquipmentDetail> getEquipmentdetails() {
        return Equipmentdetails;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getClassApply() {
        return ClassApply;
    }

    public Boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }
}
