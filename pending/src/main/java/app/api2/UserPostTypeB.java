package app.api2;

import reflect.TypeCapture;
import vn.com.cyretro.sisap.enties.group.UserPost;

/**
 * Captures UserPost for Gson, in the same way as UserPostTypeA.
 */
public class UserPostTypeB extends TypeCapture<UserPost> {

    private final SocialApi socialApi;

    public UserPostTypeB(SocialApi socialApi) {
        this.socialApi = socialApi;
    }
}
