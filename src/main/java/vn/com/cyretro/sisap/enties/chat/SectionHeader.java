/*
 * Describes a list header by id, numeric type, display name and an optional class id, plus a click
 * flag that only setClick changes after construction.
 */
package vn.com.cyretro.sisap.enties.chat;

public class SectionHeader {
    private long headerId;
    private int type;
    private String headerName;
    /**
     * Boxed so a header can have no class id; getClassID then returns null.
     */
    private Integer classID;
    /**
     * The constructor does not set this, so every new header starts unclicked (false) until
     * setClick is called.
     */
    private boolean isClick ;

    public SectionHeader(long headerId, int type, String headerName, Integer classID) {
        this.headerId = headerId;
        this.type = type;
        this.headerName = headerName;
        this.classID = classID;
    }

    public Integer getClassID() {
        return classID;
    }

    public long getHeaderId() {
        return headerId;
    }

    public String getHeaderName() {
        return headerName;
    }

    public int getType() {
        return type;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClassID(Integer classID) {
        this.classID = classID;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setHeaderId(long headerId) {
        this.headerId = headerId;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
