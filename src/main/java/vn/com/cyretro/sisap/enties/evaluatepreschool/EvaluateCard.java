/*
 * Holds the data for one subject group card: a type, a table ID, a group name, a colour-type code
 * and a completion percentage. All five are set by the single constructor and can be changed
 * through setters. It is a plain object, not a Realm model.
 */
package vn.com.cyretro.sisap.enties.evaluatepreschool;

/**
 * Nhóm môn học Evaluate
 */
public class EvaluateCard {
    private int type;
    private int tableId;
    private String nameGroup;
    private int typeColorCard;
    /**
     * Stored exactly as given, with no range check applied.
     */
    private double percentTotalComplete;

    /**
     * Three of the five arguments are ints (positions one, two and four), so swapping them still
     * compiles. There is no no-argument constructor.
     */
    public EvaluateCard(int type, int tableId, String nameGroup, int typeColorCard, double percentTotalComplete) {
        this.type = type;
        this.tableId = tableId;
        this.nameGroup = nameGroup;
        this.typeColorCard = typeColorCard;
        this.percentTotalComplete = percentTotalComplete;
    }

    public String getNameGroup() {
        return nameGroup;
    }

    public double getPercentTotalComplete() {
        return percentTotalComplete;
    }

    public int getTableId() {
        return tableId;
    }

    public int getType() {
        return type;
    }

    public int getTypeColorCard() {
        return typeColorCard;
    }

    public void setNameGroup(String nameGroup) {
        this.nameGroup = nameGroup;
    }

    public void setPercentTotalComplete(double percentTotalComplete) {
        this.percentTotalComplete = percentTotalComplete;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeColorCard(int typeColorCard) {
        this.typeColorCard = typeColorCard;
    }
}
