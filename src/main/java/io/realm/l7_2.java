/*
 * Getter and setter pairs for twenty-five properties: sixteen Strings, five booleans, three ints
 * and one boxed Integer. Of the value types, only the Strings and the Integer can be null, because
 * the booleans and ints are primitives.
 */
package io.realm;

public interface l7_2 {
    public String realmGet$StudentID();
    public void realmSet$StudentID(String value);
    public String realmGet$Lunch();
    public void realmSet$Lunch(String value);
    public String realmGet$Breakfast();
    public void realmSet$Breakfast(String value);
    public String realmGet$Dinner();
    public void realmSet$Dinner(String value);
    public String realmGet$SnacksBreakfast();
    public void realmSet$SnacksBreakfast(String value);
    public String realmGet$SnacksDinner();
    public void realmSet$SnacksDinner(String value);
    /**
     * AbsenceDate is a String, not a date type, so its format is not checked by these accessors.
     */
    public String realmGet$AbsenceDate();
    public void realmSet$AbsenceDate(String value);
    public boolean realmGet$mutilComment();
    public void realmSet$mutilComment(boolean value);
    public String realmGet$CommentInfo();
    public void realmSet$CommentInfo(String value);
    public String realmGet$ToiletComment();
    public void realmSet$ToiletComment(String value);
    public String realmGet$SleepComment();
    public void realmSet$SleepComment(String value);
    /**
     * IsGoodbaby is a boxed Integer, so null is a possible value here. It is separate from the
     * boolean isGood and isCheckGoodBaby further down.
     */
    public Integer realmGet$IsGoodbaby();
    public void realmSet$IsGoodbaby(Integer value);
    /**
     * ClassID is a String here, while l2_2 declares a ClassID of type int.
     */
    public String realmGet$ClassID();
    public void realmSet$ClassID(String value);
    public String realmGet$ClassName();
    public void realmSet$ClassName(String value);
    public String realmGet$DataType();
    public void realmSet$DataType(String value);
    public String realmGet$Comment();
    public void realmSet$Comment(String value);
    /**
     * avatar, CommentType and Gender are primitive ints, so they cannot be null.
     */
    public int realmGet$avatar();
    public void realmSet$avatar(int value);
    public String realmGet$FullName();
    public void realmSet$FullName(String value);
    public String realmGet$NickName();
    public void realmSet$NickName(String value);
    public int realmGet$CommentType();
    public void realmSet$CommentType(int value);
    public boolean realmGet$isCheckGoodBaby();
    public void realmSet$isCheckGoodBaby(boolean value);
    public boolean realmGet$isCheckComment();
    public void realmSet$isCheckComment(boolean value);
    public boolean realmGet$isGood();
    public void realmSet$isGood(boolean value);
    public boolean realmGet$isLastWeek();
    public void realmSet$isLastWeek(boolean value);
    public int realmGet$Gender();
    public void realmSet$Gender(int value);
}
