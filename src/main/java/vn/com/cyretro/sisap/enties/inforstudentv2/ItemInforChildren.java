/*
 * Describes one entry with a name, a count, an icon int, a type int and two flags, plus an
 * optional list of entries of this same class, so entries can nest into a tree. Every member is a
 * plain getter or setter with no checks.
 */
package vn.com.cyretro.sisap.enties.inforstudentv2;

import java.util.List;

public class ItemInforChildren{

    private String name;
    private int countNoti;
    private boolean isLisence;
    private  int type;

    private int icon;
    private boolean isCheck;
    /**
     * Child entries of the same type; this is null until setListItemSeeMore runs, so code walking
     * the tree must handle null as well as an empty list.
     */
    private List<ItemInforChildren> listItemSeeMore;


    public int getCountNoti() {
        return countNoti;
    }

    public int getIcon() {
        return icon;
    }

    public List<ItemInforChildren> getListItemSeeMore() {
        return listItemSeeMore;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isLisence() {
        return isLisence;
    }

    /**
     * The boolean field isCheck is exposed through the pair isCheck() and setCheck(), and
     * isLisence through isLisence() and setLisence().
     */
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setCountNoti(int countNoti) {
        this.countNoti = countNoti;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLisence(boolean isLisence) {
        this.isLisence = isLisence;
    }

    public void setListItemSeeMore(List<ItemInforChildren> listItemSeeMore) {
        this.listItemSeeMore = listItemSeeMore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
