package app.api2;

import reflect.TypeCapture;
import vn.com.cyretro.sisap.enties.group.UserPost;

/**
 * Captures UserPost as a generic type for Gson. The SocialApi reference is stored but not read.
 */
public class UserPostTypeA extends TypeCapture<UserPost> {

    private final SocialApi socialApi;

    public UserPostTypeA(SocialApi socialApi) {
        this.socialApi = socialApi;
    }
}
