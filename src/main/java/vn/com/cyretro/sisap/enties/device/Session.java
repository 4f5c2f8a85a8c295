/*
 * Describes one selectable session slot, made of a display name, its position and a choose flag
 * that marks whether it is selected. The two-argument constructor leaves choose false, and
 * setChoose can change it afterwards.
 */
package vn.com.cyretro.sisap.enties.device;

public class Session {
    private String name;
    private int position;
    private boolean choose;

    public Session() {
    }

    public Session(String name, int position) {
        this.name = name;
        this.position = position;
    }

    public Session(String name, int position, boolean choose) {
        this.name = name;
        this.choose = choose;
        this.position = position;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
