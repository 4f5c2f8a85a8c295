/*
 * Parameter object holding a FromTime and ToTime Date range plus three int settings, IsLoad, Type
 * and UnitLevel, stored exactly as given.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

import java.util.Date;

public class GetStudentAttendanceStatisticInfoParam {
    private Date FromTime;
    /**
     * IsLoad is an int, not a boolean, so any integer may be stored; the class places no limits on
     * it or on Type and UnitLevel.
     */
    private int IsLoad;
    private Date ToTime;
    private int Type;
    private int UnitLevel;

    public Date getFromTime() {
        return FromTime;
    }

    public int getIsLoad() {
        return IsLoad;
    }

    public Date getToTime() {
        return ToTime;
    }

    public int getType() {
        return Type;
    }

    public int getUnitLevel() {
        return UnitLevel;
    }

    public void setFromTime(Date fromTime) {
        FromTime = fromTime;
    }

    public void setIsLoad(int isLoad) {
        IsLoad = isLoad;
    }

    public void setToTime(Date toTime) {
        ToTime = toTime;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUnitLevel(int unitLevel) {
        UnitLevel = unitLevel;
    }
}
