/*
 * Holds one labelled chart value: an int ID, a label string and an int value, as listed in
 * ChartStatisticStudy and StudentStudy.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

public class ResultLearning {
    private int ID;
    private String Lable;
    private int Value;

    public int getID() {
        return ID;
    }

    public String getLable() {
        return Lable;
    }

    public int getValue() {
        return Value;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLable(String lable) {
        Lable = lable;
    }

    public void setValue(int value) {
        Value = value;
    }
}
