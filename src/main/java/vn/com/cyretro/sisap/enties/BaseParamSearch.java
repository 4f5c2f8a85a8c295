/*
 * Holds a name string with Skip and Take integers; the ints stay 0 and the name stays null until
 * their setters are called.
 */
package vn.com.cyretro.sisap.enties;

public class BaseParamSearch {
    private String Name;
    private int Skip;
    private int Take;

    public String getName() {
        return Name;
    }

    public int getSkip() {
        return Skip;
    }

    public int getTake() {
        return Take;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setTake(int take) {
        Take = take;
    }
}
