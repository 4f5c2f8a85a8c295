/*
 * A Realm-stored record that groups the activity plans of one date under a string primary key. It
 * has the same fields as ActiveAndCommentDay but is a separate stored type.
 */
package vn.com.cyretro.sisap.enties.preschool;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class ActivityPlan extends RealmObject {
    /**
     * The primary key is set only through setDateId; the constructor below leaves it null.
     */
    @PrimaryKey
    private String dateId;
    private Date date;
    private RealmList<ActivityPlanByGroup> planByGroups;

    public ActivityPlan(RealmList<ActivityPlanByGroup> planByGroups,Date date){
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
     * Required by Realm, which creates instances through this no-argument constructor.
     */
    public ActivityPlan() {
    }
}
