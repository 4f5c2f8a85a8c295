package vn.com.cyretro.sisap.enties.param;

/**
 * Terms of service document the user is asked to accept: its ID and address.
 */
public class TermsOfService {
    private String Id;
    private String Uri;

    public String getId() {
        return Id;
    }

    public String getUri() {
        return Uri;
    }
}
