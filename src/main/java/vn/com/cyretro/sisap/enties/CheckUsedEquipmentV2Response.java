package vn.com.cyretro.sisap.enties;

/**
 * Which equipment modules the school uses: V1 for the first equipment screens, V2 for the newer
 * ones. The dashboard keeps both flags in the cache.
 */
public class CheckUsedEquipmentV2Response {
    private boolean V1;
    private boolean V2;

    public boolean isV1() {
        return V1;
    }

    public boolean isV2() {
        return V2;
    }
}
