/*
 * Plain pair of strings: a parent's full name and an age, kept as text.
 */
package vn.com.cyretro.sisap.enties.editprofile;

public class SubHeaderProfile {
    private String parentFullName;
    private String age;

    public void setParentFullName(String parentFullName) {
        this.parentFullName = parentFullName;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getParentFullName() {
        return parentFullName;
    }

    public String getAge() {
        return age;
    }

    /**
     * Sets only parentFullName, so age stays null until setAge is called.
     */
    public SubHeaderProfile(String parentFullName) {

        this.parentFullName = parentFullName;
    }
}
