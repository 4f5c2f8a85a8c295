/*
 * Gson TypeToken that captures UserPost for the ByUser JSON in buildPostMultipart; it only stores
 * the SocialApi it is given.
 */
package app.api2;

import com.google.gson.reflect.TypeToken;
import vn.com.cyretro.sisap.enties.group.UserPost;

public class UserPostTypeB extends TypeToken<UserPost> {

    private final SocialApi socialApi;

    public UserPostTypeB(SocialApi socialApi) {
        this.socialApi = socialApi;
    }
}
