/*
 * Turns attendance entries into what the diligence screen shows: one DiligenceSummary of counts
 * and up to two per-semester Diligence groups, handed to the view through showDiligence. Entries
 * come from three sources, each ending in bindDiligence: the NewsResult cached in Realm, the
 * news-feed API asked for attendance data only, or a fake JSON string resource. A server result
 * also replaces the attendance part of the cached NewsResult while keeping its other parts. The
 * context field supplies the semester labels and the fake data.
 */
package diligence;

import android.content.Context;

import app.api.SisapApiService;
import app.base.BasePresenter;

import db.RealmController;
import io.realm.Realm;
import io.realm.RealmList;
import io.reactivex.observers.DisposableObserver;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import vn.com.cyretro.sisap.enties.diligence.DiligenceResult;
import vn.com.cyretro.sisap.enties.diligence.DiligenceSummary;
import vn.com.cyretro.sisap.enties.news.Diligence;
import vn.com.cyretro.sisap.enties.news.NewsResult;
import vn.com.cyretro.sisap.enties.news.SubDiligence;
import vn.com.cyretro.sisap.enties.param.NewsFeedParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
public class DiligencePresenter extends BasePresenter<DiligenceView> {

    public Context context;
    public int pageIndex = 0;

    public DiligencePresenter(DiligenceView view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * load data from cache
     */
    public void loadFromCache() {
        try {
            // Turns the loader on; bindDiligence ends in showDiligence, which turns it off again.
            setLoading(true);
            // A null cached result still reaches bindDiligence, which then builds a summary of
            // zeros.
            NewsResult newsResult = RealmController.getInstance().getNewsResult();
            bindDiligence(newsResult);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void loadFromServer() {
        try {
            //set value for new feed api
            NewsFeedParameter feedParameter = new NewsFeedParameter();
            feedParameter.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            feedParameter.setClassID(MISACommon.getClassID());
            feedParameter.setSchoolYear(MISACommon.getSchoolYear());
            feedParameter.setFeeSchoolYear(MISACommon.getSchoolYearFee());
            // A SCHOOL_LEVEL value that is not a number throws here, and the outer catch then
            // skips the request.
            feedParameter.setSchoolLevel(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_LEVEL")));
            feedParameter.setCurrentDate(new Date());
            // Asks the feed only for the Diligence data type.
            feedParameter.setLoadData(String.valueOf(CommonEnum.TypeDataNewsFeed.Diligence.getValue()));
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getNewsFeed(feedParameter, companyCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                // Failures stop the refresh indicator.
                @Override
                public void onError(Throwable e) {
                    setLoading(false);
                    MISACommon.handleException(e);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(ServiceResult result) {
                    try {
                        NewsResult newsResultServer = GsonHelper.getGson().fromJson(result.getData(), NewsResult.class);
                        // When the parsed result or its attendance list is null, nothing is bound
                        // or cached and only the loader is stopped.
                        if (newsResultServer != null && newsResultServer.getStudentAttendence() != null) {

                            // The Realm instance exists only to copy the cached object out;
                            // finally closes it even if saving throws.
                            Realm realm = Realm.getDefaultInstance();
                            try {
                                if (RealmController.getInstance().getNewsResult() != null) {
                                    // copyFromRealm gives a detached object, so its attendance
                                    // list can be changed before saveNewsResult writes it back.
                                    // With no cached result there is nothing to merge into, and
                                    // the cache is left as is.
                                    NewsResult newsResult = realm.copyFromRealm(RealmController.getInstance().getNewsResult());
                                    //cập nhập lại student Attendence, giữ lại cache của các thành phần khác

                                    newsResult.setStudentAttendence(newsResultServer.getStudentAttendence());

                                    RealmController.getInstance().saveNewsResult(newsResult);
                                }
                            } finally {
                                realm.close();
                            }
                            // The screen gets the server result whether or not the cache was
                            // updated.
                            bindDiligence(newsResultServer);
                        }
                        setLoading(false);
                    } catch (Exception e) {
                        setLoading(false);
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void loadFakeData() {
        try {
            NewsResult newsResultServer = GsonHelper.getGson().fromJson(context.getString(R.string.fake_data_attendance), NewsResult.class);
            // The id is set to the NEWS primary key; the fake result is only bound, never saved.
            newsResultServer.setId(CommonEnum.PrimaryKey.NEWS.getValue());
            bindDiligence(newsResultServer);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void bindDiligence(NewsResult newsResultServer) {
        try {
            DiligenceResult diligenceResult = new DiligenceResult();
            Diligence semeterFirst = new Diligence();
            semeterFirst.setSemester(context.getString(R.string.label_first));
            RealmList<SubDiligence> subDiligenceFirst = new RealmList<>();
            Diligence semeterSecond = new Diligence();
            semeterSecond.setSemester(context.getString(R.string.label_second));
            RealmList<SubDiligence> subDiligenceSecond = new RealmList<>();
            int countLeaveLicensed = 0;
            int countLeaveNoLicensed = 0;
            int countRemoveLesson = 0;
            int countLateLesson = 0;
            // A null result skips the loop, giving all-zero counts and no groups; a null
            // attendance list throws and is caught below.
            if (newsResultServer != null && newsResultServer.getStudentAttendence().size() > 0) {
                for (SubDiligence diligence : newsResultServer.getStudentAttendence()) {
                    // Each entry adds to at most one of the four counters; other comment types are
                    // counted nowhere but are still grouped by semester.
                    if (diligence.getCommentType() == CommonEnum.TypeDiligence.LeaveLessonLicensed.getValue()) {
                        countLeaveLicensed = countLeaveLicensed + 1;
                    } else if (diligence.getCommentType() == CommonEnum.TypeDiligence.LeaveLessonNoLicensed.getValue()) {
                        countLeaveNoLicensed = countLeaveNoLicensed + 1;
                    } else if (diligence.getCommentType() == CommonEnum.TypeDiligence.RemoveLesson.getValue()) {
                        countRemoveLesson = countRemoveLesson + 1;
                    } else if (diligence.getCommentType() == CommonEnum.TypeDiligence.LateLesson.getValue()) {
                        countLateLesson = countLateLesson + 1;
                    }
                    // Any semester value other than SEMESTER_FIRST lands in the second group.
                    if (diligence.getSemester() == CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue()) {
                        subDiligenceFirst.add(diligence);
                    } else {
                        subDiligenceSecond.add(diligence);
                    }
                }
            }
            semeterFirst.setSubDiligenceList(subDiligenceFirst);
            semeterSecond.setSubDiligenceList(subDiligenceSecond);
            List<Diligence> diligenceListTemp = new ArrayList<>();
            //add diligence Second to top
            if (semeterSecond.getSubDiligenceList().size() > 0) {
                diligenceListTemp.add(semeterSecond);
            }
            if (semeterFirst.getSubDiligenceList().size() > 0) {
                diligenceListTemp.add(semeterFirst);
            }
            DiligenceSummary summary = new DiligenceSummary();
            summary.setSumLeave(countLeaveLicensed + countLeaveNoLicensed);
            summary.setCountLeaveLicensed(countLeaveLicensed);
            summary.setCountLeaveNoLicensed(countLeaveNoLicensed);
            summary.setSumLesson(countRemoveLesson + countLateLesson);
            summary.setCountRemoveLesson(countRemoveLesson);
            summary.setCountLateLesson(countLateLesson);

            diligenceResult.setDiligenceSummary(summary);
            diligenceResult.setDiligenceList(diligenceListTemp);
            // The view may already be detached, and with a null view the result is dropped.
            if (getView() != null) {
                getView().showDiligence(diligenceResult);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
