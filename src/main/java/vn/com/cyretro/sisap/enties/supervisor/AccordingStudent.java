/*
 * Holds the same id, text and two counts as AccordingNumberTurns plus an integer type, set through
 * the five-argument constructor or through the setters after the empty constructor; the class
 * itself gives no meaning to any type value.
 */
package vn.com.cyretro.sisap.enties.supervisor;

public class AccordingStudent {
    private String Id;
    private String Text;
    private int AbsentAllow;
    private int AbsentUnalow;
    /**
     * Stays 0 when the empty constructor is used and setType is never called, the same default the
     * two counts get.
     */
    private int type;

    public AccordingStudent() {
    }

    public int getAbsentAllow() {
        return AbsentAllow;
    }

    public int getAbsentUnalow() {
        return AbsentUnalow;
    }

    public String getId() {
        return Id;
    }

    public String getText() {
        return Text;
    }

    public int getType() {
        return type;
    }

    public void setAbsentAllow(int absentAllow) {
        AbsentAllow = absentAllow;
    }

    public void setAbsentUnalow(int absentUnalow) {
        AbsentUnalow = absentUnalow;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Id, text, both counts and type are assigned here.
     */
    public AccordingStudent(String id, String text, int absentAllow, int absentUnalow, int type) {
        Id = id;
        Text = text;
        AbsentAllow = absentAllow;
        AbsentUnalow = absentUnalow;
        this.type = type;
    }
}
