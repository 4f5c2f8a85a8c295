/*
 * Declares realmGet$ and realmSet$ accessor pairs for two String fields and three int fields,
 * under the same names CommentResultRealmProxy reads and writes on its row.
 */
package io.realm;

public interface CommentResultRealmInterface {
    public String realmGet$THAssessmentTypeDetailName();
    public void realmSet$THAssessmentTypeDetailName(String value);
    public String realmGet$Comment();
    public void realmSet$Comment(String value);
    public int realmGet$Rating();
    public void realmSet$Rating(int value);
    public int realmGet$THAssessmentTypeID();
    public void realmSet$THAssessmentTypeID(int value);
    public int realmGet$THAssessmentTypeDetailID();
    public void realmSet$THAssessmentTypeDetailID(int value);
}
