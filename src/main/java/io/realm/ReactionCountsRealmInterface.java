/*
 * Declares int get/set pairs for the count of each of six reaction kinds plus a total; nothing
 * here ties Total to their sum.
 */
package io.realm;

/**
 * Chứa các số lượng của từng loại biểu cảm
 */
public interface ReactionCountsRealmInterface {
    public int realmGet$Cry();
    public void realmSet$Cry(int value);
    public int realmGet$HaHa();
    public void realmSet$HaHa(int value);
    public int realmGet$Like();
    public void realmSet$Like(int value);
    public int realmGet$Love();
    public void realmSet$Love(int value);
    public int realmGet$Total();
    public void realmSet$Total(int value);
    public int realmGet$Wow();
    public void realmSet$Wow(int value);
    public int realmGet$Angry();
    public void realmSet$Angry(int value);
}
