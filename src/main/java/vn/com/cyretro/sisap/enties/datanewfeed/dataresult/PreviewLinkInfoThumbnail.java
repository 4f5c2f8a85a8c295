/*
 * Stores the parts of a link preview (final URL, canonical URL, title, description and image) as a
 * Realm object. Unlike MediaData and NewFeedRespone it is not Parcelable, so it cannot be put into
 * a Parcel as it stands. Getters, setters and the five-argument constructor all go through the
 * realmGet$/realmSet$ accessors instead of the fields.
 */
package vn.com.cyretro.sisap.enties.datanewfeed.dataresult;

import io.realm.RealmObject;
import io.realm.vn_com_cyretro_sisap_enties_datanewfeed_dataresult_PreviewLinkInfoThumbnailRealmProxyInterface;

public class PreviewLinkInfoThumbnail extends RealmObject implements vn_com_cyretro_sisap_enties_datanewfeed_dataresult_PreviewLinkInfoThumbnailRealmProxyInterface {
    /**
     * FinalUrl and CanonicalUrl are kept apart, and the class never compares or normalizes them.
     */
    private String FinalUrl;
    private String CanonicalUrl;
    private String Title;
    private String Description;
    private String Image;

    public String getCanonicalUrl() {
        return realmGet$CanonicalUrl();
    }

    public String getDescription() {
        return realmGet$Description();
    }

    public String getFinalUrl() {
        return realmGet$FinalUrl();
    }

    public String getImage() {
        return realmGet$Image();
    }

    public String getTitle() {
        return realmGet$Title();
    }

    public void setCanonicalUrl(String canonicalUrl) {
        realmSet$CanonicalUrl(canonicalUrl);
    }

    public void setDescription(String description) {
        realmSet$Description(description);
    }

    public void setFinalUrl(String finalUrl) {
        realmSet$FinalUrl(finalUrl);
    }

    public void setImage(String image) {
        realmSet$Image(image);
    }

    public void setTitle(String title) {
        realmSet$Title(title);
    }

    /**
     * Empty constructor needed by Realm. All five strings start null.
     */
    public PreviewLinkInfoThumbnail() {
    }

    /**
     * Sets all five fields at once. Every parameter is a String, so swapping two arguments, for
     * example title and description, still compiles and silently stores each value in the other's
     * field.
     */
    public PreviewLinkInfoThumbnail(String finalUrl, String canonicalUrl, String title, String description, String image) {
        realmSet$FinalUrl(finalUrl);
        realmSet$CanonicalUrl(canonicalUrl);
        realmSet$Title(title);
        realmSet$Description(description);
        realmSet$Image(image);
    }

    /**
     * These realm accessors are the only code that reads or writes the fields directly; everything
     * else in the class calls them.
     */
    @Override
    public String realmGet$CanonicalUrl() {
        return CanonicalUrl;
    }

    @Override
    public String realmGet$Description() {
        return Description;
    }

    @Override
    public String realmGet$FinalUrl() {
        return FinalUrl;
    }

    @Override
    public String realmGet$Image() {
        return Image;
    }

    @Override
    public String realmGet$Title() {
        return Title;
    }

    @Override
    public void realmSet$CanonicalUrl(String CanonicalUrl) {
        this.CanonicalUrl = CanonicalUrl;
    }

    @Override
    public void realmSet$Description(String Description) {
        this.Description = Description;
    }

    @Override
    public void realmSet$FinalUrl(String FinalUrl) {
        this.FinalUrl = FinalUrl;
    }

    @Override
    public void realmSet$Image(String Image) {
        this.Image = Image;
    }

    @Override
    public void realmSet$Title(String Title) {
        this.Title = Title;
    }
}
