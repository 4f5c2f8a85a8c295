/*
 * Holds a single user name as a mutable value, given either through the constructor or the setter.
 */
package vn.com.cyretro.sisap.enties.galnono;

public class TryAnotherWayParam {
    private String UserName;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public TryAnotherWayParam(String userName) {
        UserName = userName;
    }

    /**
     * Leaves the user name null until setUserName is called.
     */
    public TryAnotherWayParam() {
    }
}
