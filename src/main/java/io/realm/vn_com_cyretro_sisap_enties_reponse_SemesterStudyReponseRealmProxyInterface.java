package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.reponse.SemesterStudyReponse; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_reponse_SemesterStudyReponseRealmProxyInterface {
    public RealmList realmGet$Learning();
    public RealmList realmGet$Rank();
    public RealmList realmGet$SchoolAwardAndDiscipline();
    public void realmSet$Learning(RealmList value);
    public void realmSet$Rank(RealmList value);
    public void realmSet$SchoolAwardAndDiscipline(RealmList value);
}
