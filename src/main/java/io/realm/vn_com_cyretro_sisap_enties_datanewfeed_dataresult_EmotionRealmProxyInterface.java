package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.datanewfeed.dataresult.Emotion; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_datanewfeed_dataresult_EmotionRealmProxyInterface {
    public int realmGet$Angry();
    public int realmGet$Cry();
    public int realmGet$HaHa();
    public int realmGet$Like();
    public int realmGet$Love();
    public int realmGet$Total();
    public int realmGet$Wow();
    public void realmSet$Angry(int value);
    public void realmSet$Cry(int value);
    public void realmSet$HaHa(int value);
    public void realmSet$Like(int value);
    public void realmSet$Love(int value);
    public void realmSet$Total(int value);
    public void realmSet$Wow(int value);
}
