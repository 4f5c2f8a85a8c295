/*
 * A Realm-stored record that ties a date to a list of per-group activity plans, keyed by a string
 * date id.
 */
package vn.com.cyretro.sisap.enties.preschool;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class ActiveAndCommentDay extends RealmObject {
    private Date date;
    private RealmList<ActivityPlanByGroup> planByGroups;
    /**
     * Realm primary key; the two-argument constructor does not set it, so it is only set through
     * setDateId.
     */
    @PrimaryKey
    private String dateId;
    /**
     * Stores the given RealmList reference and Date as passed, with no copy and no null check.
     */
    public ActiveAndCommentDay(RealmList<ActivityPlanByGroup> planByGroups,Date date){
        this.planByGroups=planByGroups;
        this.date=date;
    }

    public Date getDate() {
        return date;
    }

    public String getDateId() {
        return dateId;
    }

    public RealmList<ActivityPlanByGroup> getPlanByGroups() {
        return planByGroups;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public void setPlanByGroups(RealmList<ActivityPlanByGroup> planByGroups) {
        this.planByGroups = planByGroups;
    }

    /**
     * Realm needs a public no-argument constructor for RealmObject subclasses to build instances
     * when reading.
     */
    public ActiveAndCommentDay() {
    }
}
