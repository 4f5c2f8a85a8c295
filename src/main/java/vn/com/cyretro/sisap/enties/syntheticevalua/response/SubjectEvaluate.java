/*
 * Stores one subject entry for Realm, of the kind held in SemesterDataSubject's Subject list:
 * evaluation method, completion flag, subject ID and name. The public accessors call the
 * realmGet$/realmSet$ overrides from h9_2, so a managed proxy can redirect them to the database
 * while an unmanaged instance uses its own fields.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

import io.realm.RealmObject;
import io.realm.h9_2;
import io.realm.internal.RealmObjectProxy;

public class SubjectEvaluate extends RealmObject implements h9_2 {

    private int EvaluateMethod;
    private boolean IsCompleted;
    private int SubjectID;
    private String SubjectName;

    public SubjectEvaluate() {
        // Managed proxies need their Realm context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public int getEvaluateMethod() {
        return realmGet$EvaluateMethod();
    }

    public int getSubjectID() {
        return realmGet$SubjectID();
    }

    public String getSubjectName() {

        return realmGet$SubjectName();
    }

    /**
     * The flag is read by isCompleted and written by setCompleted, and both go to the IsCompleted
     * field through realmGet$IsCompleted and realmSet$IsCompleted.
     */
    public boolean isCompleted() {
        return realmGet$IsCompleted();
    }

    public void setCompleted(boolean completed) {
        realmSet$IsCompleted(completed);
    }

    /**
     * On a managed object every setter writes to the database and must run inside a Realm write
     * transaction.
     */
    public void setEvaluateMethod(int evaluateMethod) {
        realmSet$EvaluateMethod(evaluateMethod);
    }

    public void setSubjectID(int subjectID) {
        realmSet$SubjectID(subjectID);
    }

    public void setSubjectName(String subjectName) {
        realmSet$SubjectName(subjectName);
    }

    @Override
    public int realmGet$EvaluateMethod() {
        return EvaluateMethod;
    }

    @Override
    public boolean realmGet$IsCompleted() {
        return IsCompleted;
    }

    @Override
    public int realmGet$SubjectID() {
        return SubjectID;
    }

    @Override
    public String realmGet$SubjectName() {
        return SubjectName;
    }

    @Override
    public void realmSet$EvaluateMethod(int EvaluateMethod) {
        this.EvaluateMethod = EvaluateMethod;
    }

    @Override
    public void realmSet$IsCompleted(boolean IsCompleted) {
        this.IsCompleted = IsCompleted;
    }

    @Override
    public void realmSet$SubjectID(int SubjectID) {
        this.SubjectID = SubjectID;
    }

    @Override
    public void realmSet$SubjectName(String SubjectName) {
        this.SubjectName = SubjectName;
    }

}
