package vn.com.cyretro.sisap.enties.stringee;

/**
 * Row of the file picker: a file or folder (type), its name and path; files also carry their
 * size, the size text shown and whether they are ticked. Type -1 is the row that goes up a level.
 */
public class StringeeFile {
    private String name;
    private String path;
    private int type;
    private long size;
    private String sum;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public String getSum() {
        return sum;
    }

    public boolean isChecked() {
        return checked;
    }
}
