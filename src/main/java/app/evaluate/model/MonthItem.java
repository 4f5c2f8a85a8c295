/*
 * Holder for a month's label, code and date; the no-argument constructor lets Gson build it, and
 * the dialog matches months only by label.
 */
package app.evaluate.model;

import java.util.Date;

public class MonthItem {

    public String label;
    public String code;
    public Date date;

    public MonthItem(String label, String code , Date date)
    {
        this.label = label;
        this.code = code;
        this.date = date;
    }

    public Date getDate()
    {
        return date;
    }
    public String getCode()
    {
        return code;
    }
    public String getLabel()
    {
        return label;
    }

    public MonthItem() {
    }

}
