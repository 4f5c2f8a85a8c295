/*
 * Pairs a class ID with one meal's numeric ID and name. StudentCommentResult returns these in its
 * Settings list, and Serializable lets instances go through Java object serialization.
 */
package vn.com.cyretro.sisap.enties.studentcommnet;

import java.io.Serializable;

/**
 * Silences every compiler and IDE warning for the class.
 */
@SuppressWarnings("ALL")
public class MealSetting implements Serializable {
    private int ClassID;
    private int MNMealID;
    private String MNMealName;

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public int getMNMealID() {
        return MNMealID;
    }

    public void setMNMealID(int MNMealID) {
        this.MNMealID = MNMealID;
    }

    public String getMNMealName() {
        return MNMealName;
    }

    public void setMNMealName(String MNMealName) {
        this.MNMealName = MNMealName;
    }
}
