/*
 * Holds a single title string, NameTitle, given through the one-argument constructor or the
 * setter; the no-argument form leaves it null.
 */
package vn.com.cyretro.sisap.enties.device;

public class TitleDetailDeviceEducation {
    public TitleDetailDeviceEducation() {
    }

    private String NameTitle;

    public String getNameTitle() {
        return NameTitle;
    }

    public void setNameTitle(String nameTitle) {
        NameTitle = nameTitle;
    }

    public TitleDetailDeviceEducation(String nameTitle) {
        NameTitle = nameTitle;
    }
}
