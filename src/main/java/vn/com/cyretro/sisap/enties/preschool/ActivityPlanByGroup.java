/*
 * A Realm-stored entry for one activity group: a title, its content text and two integer codes.
 */
package vn.com.cyretro.sisap.enties.preschool;

import io.realm.RealmObject;

public class ActivityPlanByGroup extends RealmObject {
    private String titleGroup;
    private String content;
    /**
     * Two separate int codes; their meanings are not defined here.
     */
    private int type;
    private int activityType;

    /**
     * The two int arguments are adjacent, so passing type and activityType in the wrong order
     * still compiles and silently swaps them.
     */
    public ActivityPlanByGroup(String titleGroup, String content, int type,int activityType){
        this.titleGroup=titleGroup;
        this.content=content;
        this.type=type;
        this.activityType = activityType;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getContent() {
        return content;
    }

    public String getTitleGroup() {
        return titleGroup;
    }

    public int getType() {
        return type;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitleGroup(String titleGroup) {
        this.titleGroup = titleGroup;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Realm creates stored objects through this no-argument constructor, so it must stay public.
     */
    public ActivityPlanByGroup() {
    }
}
