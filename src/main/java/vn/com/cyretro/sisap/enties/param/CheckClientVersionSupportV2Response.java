/*
 * Holds a what's-new text, an Android package name and two update flags, isUpdateNewVersion and
 * isForceUpdateNewVersion. The two flags are independent fields, and nothing here makes a forced
 * update imply an update.
 */
package vn.com.cyretro.sisap.enties.param;

public class CheckClientVersionSupportV2Response {

    private String whatNews;
    private boolean isUpdateNewVersion;
    private boolean isForceUpdateNewVersion;
    private String androidPackage;

    public String getAndroidPackage() {
        return androidPackage;
    }

    public String getWhatNews() {
        return whatNews;
    }

    public boolean isForceUpdateNewVersion() {
        return isForceUpdateNewVersion;
    }

    public boolean isUpdateNewVersion() {
        return isUpdateNewVersion;
    }

    public void setAndroidPackage(String androidPackage) {
        this.androidPackage = androidPackage;
    }

    /**
     * The setters drop the is prefix, so for example setForceUpdateNewVersion writes
     * isForceUpdateNewVersion.
     */
    public void setForceUpdateNewVersion(boolean forceUpdateNewVersion) {
        isForceUpdateNewVersion = forceUpdateNewVersion;
    }

    public void setUpdateNewVersion(boolean updateNewVersion) {
        isUpdateNewVersion = updateNewVersion;
    }

    public void setWhatNews(String whatNews) {
        this.whatNews = whatNews;
    }
}
