/*
 * Holds a float VersionApp and integer Type and Platform codes, all zero until set.
 */
package vn.com.cyretro.sisap.enties.param;

public class CheckClientVersionSupportV2Param {
    /**
     * Because this is a float, the versions 1.10 and 1.1 are the same value.
     */
    private float VersionApp;
    private int Type;
    private int Platform;

    public int getPlatform() {
        return Platform;
    }

    public int getType() {
        return Type;
    }

    public float getVersionApp() {
        return VersionApp;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setVersionApp(float versionApp) {
        VersionApp = versionApp;
    }
}
