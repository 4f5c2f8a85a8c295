package vn.com.cyretro.sisap.enties.group;

/**
 * Bus event carrying the number of members now shown for a group.
 */
public class UpdateNumberMember {
    private int number;

    public UpdateNumberMember(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
