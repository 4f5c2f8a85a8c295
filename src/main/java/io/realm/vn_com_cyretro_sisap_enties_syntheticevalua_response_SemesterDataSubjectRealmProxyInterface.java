package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.syntheticevalua.response.SemesterDataSubject; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_syntheticevalua_response_SemesterDataSubjectRealmProxyInterface {
    public int realmGet$CurrentSemester();
    public RealmList realmGet$Subject();
    public RealmList realmGet$Summary();
    public void realmSet$CurrentSemester(int value);
    public void realmSet$Subject(RealmList value);
    public void realmSet$Summary(RealmList value);
}
