/*
 * Plain value pair of two strings, a name and a typeCirculars value. Neither the constructor nor
 * the setters validate input, and both accept null.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

public class RewardPrimary {
    private String name;
    private String typeCirculars;

    public String getName() {
        return name;
    }

    public String getTypeCirculars() {
        return typeCirculars;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeCirculars(String typeCirculars) {
        this.typeCirculars = typeCirculars;
    }

    /**
     * Both fields stay null until set.
     */
    public RewardPrimary() {
    }

    public RewardPrimary(String name, String typeCirculars) {
        this.name = name;
        this.typeCirculars = typeCirculars;
    }
}
