/*
 * Bundles five Realm lists into one RealmObject: DiemDanh with Attendance items, GiaoVienBoMon
 * with TeacherInfor items, and TongKetHocKyI, TongKetHocKyII and TongKetCaNam, each holding
 * PointSubjectDetail items. Public getters and setters delegate to the realmGet$ and realmSet$
 * methods required by the proxy interface. Here those methods only touch the fields, while a
 * managed proxy can override them to work against the stored object.
 */
package vn.com.cyretro.sisap.enties.reponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_reponse_SubjectDetailResponeRealmProxyInterface;

import vn.com.cyretro.sisap.enties.study.Attendance;
import vn.com.cyretro.sisap.enties.study.PointSubjectDetail;
import vn.com.cyretro.sisap.enties.study.TeacherInfor;

public class SubjectDetailRespone  extends RealmObject implements vn_com_cyretro_sisap_enties_reponse_SubjectDetailResponeRealmProxyInterface {
    private RealmList<Attendance> DiemDanh;
    private RealmList<TeacherInfor> GiaoVienBoMon;
    private RealmList<PointSubjectDetail> TongKetCaNam;
    /**
     * TongKetHocKyI and TongKetHocKyII differ only by the trailing I. Their getters, setters and
     * realm accessors are paired by exact name, so a mix-up in any one of them would silently
     * return the other list.
     */
    private RealmList<PointSubjectDetail> TongKetHocKyII;
    private RealmList<PointSubjectDetail> TongKetHocKyI;

    /**
     * Injects the Realm object context only for proxy instances; a directly constructed object
     * keeps all five lists null until a setter assigns them.
     */
    public SubjectDetailRespone() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<Attendance> getDiemDanh() {
        return realmGet$DiemDanh();
    }

    public void setDiemDanh(RealmList<Attendance> diemDanh) {
        realmSet$DiemDanh(diemDanh);
    }

    public RealmList<TeacherInfor> getGiaoVienBoMon() {
        return realmGet$GiaoVienBoMon();
    }

    public void setGiaoVienBoMon(RealmList<TeacherInfor> giaoVienBoMon) {
        realmSet$GiaoVienBoMon(giaoVienBoMon);
    }

    public RealmList<PointSubjectDetail> getTongKetCaNam() {
        return realmGet$TongKetCaNam();
    }

    public void setTongKetCaNam(RealmList<PointSubjectDetail> tongKetCaNam) {
        realmSet$TongKetCaNam(tongKetCaNam);
    }

    public RealmList<PointSubjectDetail> getTongKetHocKyII() {
        return realmGet$TongKetHocKyII();
    }

    public void setTongKetHocKyII(RealmList<PointSubjectDetail> tongKetHocKyII) {
        realmSet$TongKetHocKyII(tongKetHocKyII);
    }

    public RealmList<PointSubjectDetail> getTongKetHocKyI() {
        return realmGet$TongKetHocKyI();
    }

    public void setTongKetHocKyI(RealmList<PointSubjectDetail> tongKetHocKyI) {
        realmSet$TongKetHocKyI(tongKetHocKyI);
    }

    /**
     * The overrides follow a different order from the fields and getters; they are matched by name
     * only, so their order has no effect.
     */
    @Override
    public RealmList realmGet$DiemDanh() {
        return DiemDanh;
    }

    @Override
    public RealmList realmGet$GiaoVienBoMon() {
        return GiaoVienBoMon;
    }

    @Override
    public RealmList realmGet$TongKetCaNam() {
        return TongKetCaNam;
    }

    @Override
    public RealmList realmGet$TongKetHocKyI() {
        return TongKetHocKyI;
    }

    @Override
    public RealmList realmGet$TongKetHocKyII() {
        return TongKetHocKyII;
    }

    @Override
    public void realmSet$DiemDanh(RealmList diemDanh) {
        DiemDanh = diemDanh;
    }

    @Override
    public void realmSet$GiaoVienBoMon(RealmList giaoVienBoMon) {
        GiaoVienBoMon = giaoVienBoMon;
    }

    @Override
    public void realmSet$TongKetCaNam(RealmList tongKetCaNam) {
        TongKetCaNam = tongKetCaNam;
    }

    @Override
    public void realmSet$TongKetHocKyI(RealmList tongKetHocKyI) {
        TongKetHocKyI = tongKetHocKyI;
    }

    @Override
    public void realmSet$TongKetHocKyII(RealmList tongKetHocKyII) {
        TongKetHocKyII = tongKetHocKyII;
    }
}
