package vn.com.cyretro.sisap.enties.group;

/**
 * Bus event carrying the number of admins now shown for a group.
 */
public class UpdateNumberAdmin {
    private int number;

    public UpdateNumberAdmin(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
