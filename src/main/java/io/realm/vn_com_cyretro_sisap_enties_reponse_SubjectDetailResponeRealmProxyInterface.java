package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.reponse.SubjectDetailRespone; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_reponse_SubjectDetailResponeRealmProxyInterface {
    public RealmList realmGet$DiemDanh();
    public RealmList realmGet$GiaoVienBoMon();
    public RealmList realmGet$TongKetCaNam();
    public RealmList realmGet$TongKetHocKyI();
    public RealmList realmGet$TongKetHocKyII();
    public void realmSet$DiemDanh(RealmList value);
    public void realmSet$GiaoVienBoMon(RealmList value);
    public void realmSet$TongKetCaNam(RealmList value);
    public void realmSet$TongKetHocKyI(RealmList value);
    public void realmSet$TongKetHocKyII(RealmList value);
}
