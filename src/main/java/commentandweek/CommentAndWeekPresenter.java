/*
 * Fetches the current student's weekly comments for the school year and turns each returned week
 * into an EvaluateItem. Each item holds labelled eating, sleeping and study details, a dd/MM/yyyy
 * date range, a month label and an editable flag. The items are saved to Realm, and the view is
 * then given what Realm returns. The request carries the current date plus the student ID, school
 * year and company code read from the cache. Responses are handled on the main thread. Loading is
 * switched on at the start and off in the response and error callbacks. loadMonthRange separately
 * builds month items between the cached start and end dates.
 */
package commentandweek;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import db.RealmController;

import app.base.BasePresenter;

import app.evaluate.model.MonthItem;

import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateDetail;
import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateItem;
import vn.com.cyretro.sisap.enties.param.MNCommentInWeekParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.EvaluateRespone;
import vn.com.cyretro.sisap.enties.reponse.EvaluateResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import dateutil.DateFormatter;

import app.api.SisapApiService;

import schedulers.IoScheduler;
import mainthread.MainScheduler;
import observer.ResultObserver;

public class CommentAndWeekPresenter extends BasePresenter<CommentAndWeekView> {

    /**
     * Supplies the string resources used for labels and formats.
     */
    public Context context;

    public CommentAndWeekPresenter(CommentAndWeekView view, Context context) {
        super(view);
        this.context = context;
    }

    public void fetchWeekComments() {
        // Turned off in onNext or onError; onComplete does nothing.
        setLoading(true);
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        MNCommentInWeekParameter request = new MNCommentInWeekParameter();
        request.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
        // parseInt throws NumberFormatException if the cached school year is missing or not
        // numeric. This method has no try block, so the exception reaches the caller before any
        // request is sent.
        request.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
        // The same instant is sent with the request and used below to decide editability.
        Date currentDate = new Date();
        request.setCurrentDate(currentDate);
        SisapApiService.getInstance().getMnCommentInWeek(request, companyCode).subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ResultObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        try {
                            // A failed status or empty data leaves the cache and the view
                            // untouched and only stops loading.
                            if (result.isStatus() && !MISACommon.isNullOrEmpty(result.getData())) {
                                // An anonymous subclass keeps the generic element type so that
                                // Gson can decode the list.
                                Type typ = new TypeToken<List<EvaluateRespone>>() {
                                }.getType();
                                List<EvaluateRespone> items = GsonHelper.getGson().fromJson(result.getData(), typ);
                                // An empty list skips saving and reloading, so items cached by an
                                // earlier call remain in Realm.
                                if (items != null && items.size() > 0) {
                                    EvaluateResult evaluateResult = new EvaluateResult();
                                    RealmList<EvaluateItem> evaluateItems = new RealmList<>();
                                    for (EvaluateRespone e : items) {
                                        // Only non-empty descriptions become details, so a week
                                        // with none of the three gets an empty detail list.
                                        RealmList<EvaluateDetail> details = new RealmList<>();
                                        if (!MISACommon.isNullOrEmpty(e.getEatingDescription()))
                                            details.add(new EvaluateDetail(context.getString(R.string.label_etting), e.getEatingDescription()));
                                        if (!MISACommon.isNullOrEmpty(e.getSleepingDescription()))
                                            details.add(new EvaluateDetail(context.getString(R.string.label_sleeping), e.getSleepingDescription()));
                                        if (!MISACommon.isNullOrEmpty(e.getStudyDescription()))
                                            details.add(new EvaluateDetail(context.getString(R.string.label_studying), e.getStudyDescription()));

                                        // The server sends dates as yyyy-MM-dd; they are
                                        // reformatted to dd/MM/yyyy for the range label.
                                        Date sDate = MISACommon.convertStringToDate(e.getStartDate(), "yyyy-MM-dd");
                                        Date eDate = MISACommon.convertStringToDate(e.getEndDate(), "yyyy-MM-dd");

                                        String fromDate = MISACommon.convertDateToString(sDate,"dd/MM/yyyy");
                                        String toDate = MISACommon.convertDateToString(eDate,"dd/MM/yyyy");
                                        // labe_time_comment_week is a format string that takes the
                                        // from date and then the to date.
                                        String dateTime = String
                                                .format(context
                                                                .getString(R.string.labe_time_comment_week),
                                                        fromDate,
                                                        toDate);

                                        DateFormatter.formatDate(sDate);

                                        // The month label comes from the week's start date. The
                                        // item also carries the server's own month value from
                                        // getMonth.
                                        String month = MISACommon.convertDateToString(sDate,"MM/yyyy");
                                        //check can edit
                                        boolean editable = MISACommon.checkTimeBetweenDate(sDate,eDate,currentDate);
                                        evaluateItems.add(new EvaluateItem(
                                                dateTime,
                                                details,
                                                String.format(context.getString(R.string.labe_month), month),
                                                e.getMonth(),
                                                editable,
                                                sDate, eDate));
                                    }
                                    evaluateResult.setEvaluateItems(evaluateItems);
                                    // After saving, the view is filled from Realm rather than from
                                    // evaluateItems.
                                    RealmController.getInstance().saveEvaluateItems(evaluateResult);
                                    //load data from db
                                    loadEvaluateItemsFromCache();
                                }
                            }
                            // Runs after every onNext that does not throw, including when nothing
                            // was saved.
                            setLoading(false);
                        } catch (Exception ex) {
                            // An exception here skips the setLoading(false) call above, so the
                            // loading state can stay on.
                            MISACommon.handleException(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Errors only stop loading; cached items are not reloaded.
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * load evaluate items from db
     */
    public void loadEvaluateItemsFromCache() {
        try {
            List<EvaluateItem> items = RealmController.getInstance().getEvaluateItems();
            //show results
            if(getView()!=null){
                // Loading is turned off only when a view is attached to receive the items.
                getView().showEvaluateItems(items);
                //hide loading dialog
                setLoading(false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);

        }
    }

    /**
     * Load month range
     */
    public void loadMonthRange() {
        try {
            String startDate = MISACache.getInstance().getStringValue("DATE_START");
            String endDate = MISACache.getInstance().getStringValue("DATE_END");
            // If either cached bound is missing, the view receives nothing.
            if (!MISACommon.isNullOrEmpty(startDate) && !MISACommon.isNullOrEmpty(endDate)) {
                // Each month's label is built from labe_month_between using the MM/yyyy pattern.
                List<MonthItem> monthItems = MISACommon
                        .getMonthBetweenTowDate(startDate,endDate,
                                context.getString(R.string.labe_month_between),"MM/yyyy");
                if (getView()!=null){
                    getView().showMonthRange(monthItems);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
