package vn.com.cyretro.sisap.enties.teacher.teacherpreschool;

/**
 * One nutrition status with the number of children in it. ID and total default to 0 and the name
 * to null.
 */
public class StudentNurturingQuality {
    /**
     * ID trạng thái dinh dưỡng
     */
    private int ID;
    /**
     * Tên trạng thái
     */
    private String StituationName;
    /**
     * Tổng số trẻ theo trạng thái
     */
    private int total;

    public int getID() {
        return ID;
    }

    public String getStituationName() {
        return StituationName;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The parameter shadows the field, hence this.ID.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setStituationName(String stituationName) {
        StituationName = stituationName;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
