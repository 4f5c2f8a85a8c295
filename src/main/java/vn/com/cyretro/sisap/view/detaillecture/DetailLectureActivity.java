/*
 * Shows the details of one lecture, either as the lecture book for a class or as a teaching diary.
 * initViews reads the lecture JSON, class name and screen type from the intent and titles the
 * toolbar. initListeners fills the list with shimmer placeholders. setupEvents opens a loading
 * dialog and asks the presenter for that lecture's daily recording book. The presenter answers
 * through showData, showMessage, showExceptionError or showEmptyData, each of which closes the
 * dialog. showData replaces the placeholders with a summary Lecture followed by attendance, score
 * and comment sections. Editing the summary opens EditLectureDialog, whose result updates
 * summaryLecture in place. getDataDailyRecordingBook and setupAdapter read currentLecture and
 * screenType, so they depend on initViews having run.
 */
package vn.com.cyretro.sisap.view.detaillecture;


import com.google.gson.reflect.TypeToken;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseListActivity;

import app.lecture.DetailLecturePresenter;
import app.lecture.DetailLectureView;

import widget.LoadingDialog;

import me.drakeet.multitype.MultiTypeAdapter;

import shimmer.ShimmerPlaceholder;

import app.shimmer.ShimmerNewsAdapter;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.lectureschedule.ItemCommentStudent;
import vn.com.cyretro.sisap.enties.lectureschedule.ItemListCommentStudent;
import vn.com.cyretro.sisap.enties.lectureschedule.ItemScoreStudent;
import vn.com.cyretro.sisap.enties.lectureschedule.ItemStudentAttendance;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.lectureschedule.ListItemScoreStudent;
import vn.com.cyretro.sisap.enties.lectureschedule.ListItemStudentAttendance;
import vn.com.cyretro.sisap.enties.lectureschedule.TitleLecture;
import vn.com.cyretro.sisap.enties.param.DataDailyRecordingBookParameter;
import vn.com.cyretro.sisap.enties.reponse.DailyAbsence;
import vn.com.cyretro.sisap.enties.reponse.DailyRecordingBook;
import vn.com.cyretro.sisap.enties.reponse.DailyRecordingBookData;
import vn.com.cyretro.sisap.enties.reponse.Score;
import vn.com.cyretro.sisap.enties.reponse.TeacherCommentMobile;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.detaillecture.editlecture.EditLectureDialog;
import vn.com.cyretro.sisap.view.detaillecture.itembinder.ItemLectureBinder;
import vn.com.cyretro.sisap.view.detaillecture.itembinder.ItemTitleTypeLectureBinder;
import vn.com.cyretro.sisap.view.detaillecture.itembinder.groupattendance.ItemListAttendanceBinder;
import vn.com.cyretro.sisap.view.detaillecture.itembinder.groupcomment.ItemListCommentBinder;
import vn.com.cyretro.sisap.view.detaillecture.itembinder.grouporalpoint.ItemListOralPointBinder;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Acts as the presenter's view, as the edit listener for the summary row and as the receiver of
 * the edit dialog's result.
 */
public class DetailLectureActivity extends
        BaseListActivity<DetailLecturePresenter> implements DetailLectureView, ItemLectureBinder.OnLectureEditListener, EditLectureDialog.OnSessionUpdateListener {

    @Bind(R.id.rvData)
    public RecyclerView rvData;

    /**
     * Read from the KEY_SCREEN extra, defaulting to 0. It picks the toolbar title and is passed to
     * ItemLectureBinder.
     */
    public int screenType;

    @Bind(R.id.ctbToolbar)
    public CustomToolbar ctbToolbar;
    /**
     * The lecture parsed from the intent. It supplies the request parameters, the school year of
     * the summary row and the evaluate method of every score row.
     */
    public Lecture currentLecture;
    /**
     * Built in showData from the first recording-book entry, and null until then. onSessionUpdated
     * edits this same object, which is also the Lecture held in items.
     */
    public Lecture summaryLecture;
    /**
     * Created and shown by initProgressDialog, then dismissed by whichever presenter callback
     * arrives.
     */
    public LoadingDialog progressDialog7;
    @Override
    public void initListeners() {
        try {
            // Fill the visible screen height with shimmer placeholders
            int countItem = Math.round((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)) + 1;

            // countItem is the rounded quotient plus one. With a 1950 px screen, 150 dp taken as
            // 450 px and a 300 px shimmer dimension: 1500 / 300 = 5, so 6 placeholders.
            for (int i = 0; i < countItem; i++) {
                ShimmerPlaceholder placeholderA = new ShimmerPlaceholder();
                items.add(placeholderA);
            }
            // Redraws the adapter so the placeholders just added to items appear before any data
            // arrives.
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initViews() {
        // Must come before the toolbar is used below, or ctbToolbar would still be null.
        ButterKnife.bind(this);
        String jsonLecture = getIntent().getStringExtra("KEY_DETAIL_LECTURE");
        String className = getIntent().getStringExtra("KEY_CLASS_NAME");
        screenType = getIntent().getIntExtra("KEY_SCREEN",0);
        if (screenType == CommonEnum.ActionByActivity.BookLecture.getValue()){
            // The book-lecture title joins the book_lecture string, a fixed class label and the
            // class name from the intent.
            ctbToolbar.setTitle(getString(R.string.book_lecture)+" - Lớp "+className);
        }else {
            ctbToolbar.setTitle(getString(R.string.teaching_diary));
        }
        // Every later request parameter comes from this parsed lecture.
        currentLecture = GsonHelper.getInstance().fromJson(jsonLecture, Lecture.class);
    }

    @Override
    public void onEditClick(Lecture item) {
        try {
            // The dialog edits the tapped lecture, and its result comes back through
            // onSessionUpdated because this activity is set as its listener.
            EditLectureDialog dialog = EditLectureDialog.newInstance(item);
            dialog.setListener(this);
            dialog.showDialog(getSupportFragmentManager());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Does nothing when the dialog was never created or is already closed.
     */
    public void hideProgressDialog() {
        if (progressDialog7 != null && progressDialog7.isShowing()) {
            progressDialog7.dismiss();
        }
    }

    @Override
    public void setupEvents() {
        // The dialog is shown before the request starts, so any callback can dismiss it.
        initProgressDialog();
        getDataDailyRecordingBook();
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Nothing happens here, because loading starts from setupEvents instead.
     */
    @Override
    public void loadData() {

    }

    /**
     * Each row model class is mapped to its binder. ShimmerPlaceholder must be registered so the shimmer
     * rows from initListeners can render.
     */
    @Override
    public void setupAdapter(MultiTypeAdapter adapter)
    {
        try{
            adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
            // This binder receives screenType and this activity as its edit listener, so
            // screenType must already be read from the intent.
            adapter.register(Lecture.class,new ItemLectureBinder(this,screenType,this));
            adapter.register(TitleLecture.class,new ItemTitleTypeLectureBinder(this));
            adapter.register(ListItemStudentAttendance.class,new ItemListAttendanceBinder(this));
            adapter.register(ListItemScoreStudent.class,new ItemListOralPointBinder(this));
            adapter.register(ItemListCommentStudent.class,new ItemListCommentBinder(this));

        }catch (Exception ex){
            MISACommon.handleException(ex, " DetailLectureActivity registerAdapter");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_lecture;
    }

    @Override
    public DetailLecturePresenter createPresenter() {
        return new DetailLecturePresenter(this);
    }

    /**
     * Writes the dialog's section number and lesson text into summaryLecture. showData adds at
     * most one Lecture to the list, so the first Lecture position found is the summary row, and
     * only that row is refreshed.
     */
    @Override
    public void onSessionUpdated(int session, String content) {
        try {
            summaryLecture.setLesson(content);
            summaryLecture.setSectionInSubjectProgram(session);
            if (adapter.getItems().size() > 0) {
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (adapter.getItems().get(i) instanceof Lecture) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DetailLectureActivity updateNameLecture");
        }
    }

    /**
     * Builds the request from currentLecture's class, employee, section, teaching date and time.
     * The company code comes from the teacher link account. Any failure is logged, and no request
     * is sent.
     */
    public final void getDataDailyRecordingBook() {
        try {
            DataDailyRecordingBookParameter parameter = new DataDailyRecordingBookParameter();
            parameter.setClassID(currentLecture.getClassID());
            parameter.setEmployeeID(currentLecture.getEmployeeID());
            parameter.setSection(currentLecture.getSection());
            parameter.setTeachingDate(currentLecture.getTeachingDate());
            parameter.setTime(currentLecture.getTime());
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            presenter.loadDailyRecordingBook(parameter,teacherLinkAccount.getCompanyCode());
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DetailLectureActivity getDataDailyRecordingBook");
        }
    }

    @Override
    public void showExceptionError() {
        try {
            progressDialog7.dismiss();
            MISACommon.showToastError(this,getString(R.string.server_update));
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showMessage(String messages) {
        try {
            progressDialog7.dismiss();
            MISACommon.showToastError(this,messages);
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showEmptyData() {
        hideProgressDialog();
        Toast.makeText(this,getString(R.string.error_exception),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showData(DailyRecordingBookData dailyRecordingBook) {
        try {
            hideProgressDialog();
            // Clearing drops the shimmer placeholders and any earlier content before the new rows
            // are added.
            items.clear();
            if (dailyRecordingBook.getDailyRecordingBook() != null && dailyRecordingBook.getDailyRecordingBook().size() > 0) {
                // Only the first recording-book entry is used, both here and for the comment
                // section below.
                DailyRecordingBook recordingBook = dailyRecordingBook.getDailyRecordingBook().get(0);
                if(recordingBook!=null){
                    summaryLecture = new Lecture();
                    summaryLecture.setSection(recordingBook.getSection());
                    summaryLecture.setLesson(recordingBook.getLesson());
                    summaryLecture.setSectionInSubjectProgram(recordingBook.getSectionInSubjectProgram());
                    summaryLecture.setSubjectName(recordingBook.getSubjectName());
                    summaryLecture.setSubjectID(recordingBook.getSubjectID());
                    summaryLecture.setClassID(recordingBook.getClassID());
                    summaryLecture.setSubSubjectID(recordingBook.getSubSubjectID());
                    summaryLecture.setTime(recordingBook.getTime());
                    summaryLecture.setDate(recordingBook.getTeachingDate());
                    // The school year is not taken from the response, so it is copied from the
                    // lecture that opened the screen.
                    summaryLecture.setSchoolYear(currentLecture.getSchoolYear());
                    items.add(summaryLecture);
                }
            }
            if(dailyRecordingBook.getDailyAbsence()!=null    && dailyRecordingBook.getDailyAbsence().size() > 0){
                TitleLecture titleLecture = new TitleLecture(getString(R.string.ckeck));
                items.add(titleLecture);
                // All students go into a single list row. For example, 3 absences give one title
                // row plus one ListItemStudentAttendance holding 3 entries.
                ListItemStudentAttendance listItemStudentAttendance = new ListItemStudentAttendance();

                List<ItemStudentAttendance> list = new ArrayList<>();
                for (DailyAbsence dailyAbsence: dailyRecordingBook.getDailyAbsence()) {
                    ItemStudentAttendance itemStudentAttendance = new ItemStudentAttendance(dailyAbsence.getStudentID(),
                            dailyAbsence.getFullName(),
                            dailyAbsence.getAbsenceType());
                    list.add(itemStudentAttendance);
                }
                listItemStudentAttendance.setList(list);
                items.add(listItemStudentAttendance);
            }
            if(dailyRecordingBook.getScore()!=null && dailyRecordingBook.getScore().size() > 0){
                TitleLecture titleLecture = new TitleLecture(getString(R.string.score));
                items.add(titleLecture);
                ListItemScoreStudent listItemScoreStudent = new ListItemScoreStudent();

                List<ItemScoreStudent> list = new ArrayList<>();
                for (Score score: dailyRecordingBook.getScore()) {
                    // Each score row carries the evaluate method of currentLecture, not a value
                    // from the response.
                    ItemScoreStudent itemScoreStudent = new ItemScoreStudent(score.getStudentID(),score.getFullName(),score.getScore(),currentLecture.getEvaluateMethod());
                    list.add(itemScoreStudent);
                }
                listItemScoreStudent.setList(list);
                items.add(listItemScoreStudent);
            }
            // The same first entry is read again, so the comment section can be placed after
            // attendance and scores.
            if (dailyRecordingBook.getDailyRecordingBook() != null && dailyRecordingBook.getDailyRecordingBook().size() > 0) {
                DailyRecordingBook recordingBook = dailyRecordingBook.getDailyRecordingBook().get(0);
                if(recordingBook!=null){
                    TitleLecture titleLecture = new TitleLecture(getString(R.string.comment_teacher));
                    items.add(titleLecture);
                    ItemListCommentStudent commentStudent = new ItemListCommentStudent();
                    // Comment text, rank and rank name are set only when present, so missing
                    // values keep the defaults of ItemListCommentStudent.
                    if(!MISACommon.isNullOrEmpty(recordingBook.getTeacherComment()))
                        commentStudent.setCommentAll(recordingBook.getTeacherComment());
                    if(recordingBook.getRank() != null){
                        commentStudent.setType(recordingBook.getRank());
                    }
                    if(!MISACommon.isNullOrEmpty(recordingBook.getRankName())){
                        commentStudent.setRankName(recordingBook.getRankName());
                    }
                    List<ItemCommentStudent> studentListComent = new ArrayList<>();
                    // TeacherCommentMobile arrives as a JSON string. It is parsed into at most one
                    // ItemCommentStudent, and the student comment list is set only when parsing
                    // yields an object.
                    if (!MISACommon.isNullOrEmpty(recordingBook.getTeacherCommentMobile())) {
                        Type type = new TypeToken<TeacherCommentMobile>() {
                        }.getType();

                        TeacherCommentMobile teacherComment = GsonHelper.getInstance().fromJson(recordingBook.getTeacherCommentMobile(), type);
                        if (teacherComment != null) {
                            ItemCommentStudent itemComment = new ItemCommentStudent();
                            if(!MISACommon.isNullOrEmpty(teacherComment.getComment()))
                                itemComment.setContentComment(teacherComment.getComment());
                            if(teacherComment.getMention()!=null && teacherComment.getMention().size() > 0){
                                itemComment.setMentionList(teacherComment.getMention());
                            }
                            studentListComent.add(itemComment);
                            commentStudent.setStudentListComent(studentListComent);
                        }
                    }
                    items.add(commentStudent);
                }
            }

            // A single full refresh follows the rebuild. An exception after the clear skips this
            // refresh and is only logged.
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DetailLectureActivity onGetDataDailySuccess");
        }
    }

    /**
     * Creates a new dialog on each call and shows it at once.
     */
    public void initProgressDialog(){
        progressDialog7 = new LoadingDialog(this);
        progressDialog7.show();
    }
}
