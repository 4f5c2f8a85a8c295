package vn.com.cyretro.sisap.enties.statistical;

import java.util.Date;

/**
 * One choice of a filter spinner: the text shown and the value sent with the request. A numeric
 * value is kept in type; a string value (for example a fee period ID) in id. The numeric
 * constructor also fills id with the same number as text, so an "all" entry made with -1 reads
 * back "-1" from getId(). A month filter carries its first day in date.
 */
public class ItemFilter {
    private String name;
    private int type;
    private String id;
    private Date date;

    public ItemFilter() {
    }

    public ItemFilter(String name) {
        this.name = name;
    }

    public ItemFilter(String name, int type) {
        this.name = name;
        this.type = type;
        this.id = String.valueOf(type);
    }

    public ItemFilter(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
