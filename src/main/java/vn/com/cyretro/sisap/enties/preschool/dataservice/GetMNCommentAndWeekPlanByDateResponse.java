/*
 * Carries two lists for one date: DayPlanData entries under Comment and ContentCommentDaily
 * entries under Review.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.sisap.enties.preschool.ContentCommentDaily;

public class GetMNCommentAndWeekPlanByDateResponse {
    private List<DayPlanData> Comment;
    /**
     * Review is typed as RealmList while Comment is a plain List, so setReview accepts only a
     * RealmList.
     */
    private RealmList<ContentCommentDaily> Review;

    public List<DayPlanData> getComment() {
        return Comment;
    }

    public RealmList<ContentCommentDaily> getReview() {
        return Review;
    }

    public void setComment(List<DayPlanData> comment) {
        Comment = comment;
    }

    public void setReview(RealmList<ContentCommentDaily> review) {
        Review = review;
    }
}
