/*
 * Getter and setter pairs for three String properties and two int properties; SubjectID and
 * ClassID are primitive ints, so they cannot hold null.
 */
package io.realm;

public interface l2_2 {
    public String realmGet$HomeWorkID();
    public void realmSet$HomeWorkID(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$SubjectName();
    public void realmSet$SubjectName(String value);
    public int realmGet$SubjectID();
    public void realmSet$SubjectID(int value);
    public int realmGet$ClassID();
    public void realmSet$ClassID(int value);
}
