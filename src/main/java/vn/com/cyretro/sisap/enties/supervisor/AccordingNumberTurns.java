/*
 * Holds one labelled entry with an id, a display text and two integer counts, built either by the
 * four-argument constructor or by the empty one followed by the setters.
 */
package vn.com.cyretro.sisap.enties.supervisor;

public class AccordingNumberTurns {
    private String Id;
    private String Text;
    private int AbsentAllow;
    private int AbsentUnalow;

    public AccordingNumberTurns() {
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

    /**
     * Arguments are stored as given with no checks, so a null id or text and negative counts all
     * pass through.
     */
    public AccordingNumberTurns(String id, String text, int absentAllow, int absentUnalow) {
        Id = id;
        Text = text;
        AbsentAllow = absentAllow;
        AbsentUnalow = absentUnalow;
    }
}
