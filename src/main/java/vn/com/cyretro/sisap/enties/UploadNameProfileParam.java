/*
 * Carries a single full name for a profile name update, set through the constructor or the setter.
 */
package vn.com.cyretro.sisap.enties;

public class UploadNameProfileParam {
    public String FullName;

    /**
     * Leaves FullName null until it is set.
     */
    public UploadNameProfileParam() {
    }

    public UploadNameProfileParam(String fullName) {
        FullName = fullName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }
}
