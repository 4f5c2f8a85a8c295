/*
 * Stores one summary entry for Realm, of the kind held in SemesterDataSubject's Summary list: a
 * completion flag, THAssessmentTypeID, THAssessmentTypeDetailID with its name, and
 * THSummaryListID. The public getters and setters forward to the realmGet$/realmSet$ methods of
 * the proxy interface, so a managed instance reads and writes the database. No primary key is
 * declared, so Realm allows several stored rows with the same values.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_syntheticevalua_response_SummaryEvaluateRealmProxyInterface;

public class SummaryEvaluate extends RealmObject implements vn_com_cyretro_sisap_enties_syntheticevalua_response_SummaryEvaluateRealmProxyInterface {

    /**
     * Every field is a primitive or a String, so an unmanaged copy starts with false, 0 and null
     * until it is set.
     */
    private boolean IsCompleted;
    private int THAssessmentTypeDetailID;
    private String THAssessmentTypeDetailName;
    private int THAssessmentTypeID;
    private int THSummaryListID;

    public SummaryEvaluate() {
        // Managed proxies need their Realm context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public int getTHAssessmentTypeDetailID() {
        return realmGet$THAssessmentTypeDetailID();
    }

    public String getTHAssessmentTypeDetailName() {
        return realmGet$THAssessmentTypeDetailName();
    }

    public int getTHAssessmentTypeID() {
        return realmGet$THAssessmentTypeID();
    }

    public int getTHSummaryListID() {
        return realmGet$THSummaryListID();
    }

    /**
     * The public pair is named isComplete/setComplete, while the field and the proxy methods use
     * IsCompleted, and SubjectEvaluate names its flag isCompleted; callers must use the spelling
     * that matches each class.
     */
    public boolean isComplete() {
        return realmGet$IsCompleted();
    }

    /**
     * On a managed object this setter and the others below write to the database and must be
     * called inside a Realm write transaction.
     */
    public void setComplete(boolean complete) {
        realmSet$IsCompleted(complete);
    }

    public void setTHAssessmentTypeDetailID(int THAssessmentTypeDetailID) {
        realmSet$THAssessmentTypeDetailID(THAssessmentTypeDetailID);
    }

    public void setTHAssessmentTypeDetailName(String THAssessmentTypeDetailName) {
        realmSet$THAssessmentTypeDetailName(THAssessmentTypeDetailName);
    }

    public void setTHAssessmentTypeID(int THAssessmentTypeID) {
        realmSet$THAssessmentTypeID(THAssessmentTypeID);
    }

    public void setTHSummaryListID(int THSummaryListID) {
        realmSet$THSummaryListID(THSummaryListID);
    }

    /**
     * Part of the vn_com_cyretro_sisap_enties_syntheticevalua_response_SummaryEvaluateRealmProxyInterface contract; a managed proxy overrides these to read from the database, so the
     * fields are only meaningful on unmanaged copies.
     */
    @Override
    public boolean realmGet$IsCompleted() {
        return IsCompleted;
    }

    @Override
    public int realmGet$THAssessmentTypeDetailID() {
        return THAssessmentTypeDetailID;
    }

    @Override
    public String realmGet$THAssessmentTypeDetailName() {
        return THAssessmentTypeDetailName;
    }

    @Override
    public int realmGet$THAssessmentTypeID() {
        return THAssessmentTypeID;
    }

    @Override
    public int realmGet$THSummaryListID() {
        return THSummaryListID;
    }

    @Override
    public void realmSet$IsCompleted(boolean IsCompleted) {
        this.IsCompleted = IsCompleted;
    }

    @Override
    public void realmSet$THAssessmentTypeDetailID(int THAssessmentTypeDetailID) {
        this.THAssessmentTypeDetailID = THAssessmentTypeDetailID;
    }

    @Override
    public void realmSet$THAssessmentTypeDetailName(String THAssessmentTypeDetailName) {
        this.THAssessmentTypeDetailName = THAssessmentTypeDetailName;
    }

    @Override
    public void realmSet$THAssessmentTypeID(int THAssessmentTypeID) {
        this.THAssessmentTypeID = THAssessmentTypeID;

    }

    @Override
    public void realmSet$THSummaryListID(int THSummaryListID) {
        this.THSummaryListID = THSummaryListID;
    }
}
