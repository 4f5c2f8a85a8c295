/*
 * Bottom sheet for editing one student's scores of a single score type. loadData turns the record
 * in dataItemClick into one EditPoint per score slot, marking slots locked by the school's
 * settings, and shows them in a horizontal list. The done button's listener compares the edited
 * slots with the snapshot taken at load and tags each changed slot as new, edited or deleted. It
 * then writes the new scores back into the caller's record and list row, and sends the changed
 * slots to the server as JSON. setClickItem must be called before the views are set up, because
 * both initViews and loadData read dataItemClick, and the suggestion dialog reports back through
 * SuggestDialogCallback, which opens a tooltip via showPopup.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import app.api.SisapApiService;

import app.base.BaseBottomSheetFragment;

import app.editpoint.EditPointAdapter;

import schedulers.IoScheduler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mainthread.MainScheduler;

import me.drakeet.multitype.MultiTypeAdapter;

import observer.ResultObserver;

import tooltip.Tooltip;
import tooltip.TooltipBuilder;
import tooltip.TooltipListener;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.DataItemClick;
import vn.com.cyretro.sisap.enties.achievedpoints.EditPoint;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentPointRecord;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.achievedpoints.TypeScore;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.TypeScoreParam;
import vn.com.cyretro.sisap.enties.param.UpdateScoreInputDailyRecordingBookParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetScoreManagementInfoResponseSecondHightSchool;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.ListRegularly;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.achievedpoints.StudentPointActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public abstract class EditPointGeneral extends BaseBottomSheetFragment implements EditPointAdapter.PointSelectListener {

    @Bind(R.id.viewSuggest)
    public LinearLayout viewSuggest;

    @Bind(R.id.ivAvatar)
    public ImageView ivAvatar;

    @Bind(R.id.viewInforContact)
    public LinearLayout viewInforContact;

    @Bind(R.id.tvNameStudent)
    public TextView tvNameStudent;

    @Bind(R.id.rvDataPoint)
    public androidx.recyclerview.widget.RecyclerView rvDataPoint;

    @Bind(R.id.tvUserManual)
    public TextView tvUserManual;

    @Bind(R.id.tvCancel)
    public TextView tvCancel;

    @Bind(R.id.tvDone)
    public TextView tvDone;

    @Bind(R.id.vOutSide)
    public View vOutSide;

    /**
     * Created in loadData only when dataItemClick is set; the done listener reads the edited slots
     * back from its item list.
     */
    public MultiTypeAdapter multiTypeAdapter;
    public EditPointAdapter editPointAdapter;
    public boolean isLoaded;
    public DataItemClick dataItemClick;
    public int defaultCount = 2;
    /**
     * One entry per score slot, with slot n at index n-1, appended in order by addEditPoint.
     */
    public List<EditPoint> editPoints;
    /**
     * Filled once at load with the loaded slots, and compared element by element against the
     * adapter's items when done is pressed.
     */
    public List<EditPoint> originalPoints = new ArrayList<>();
    public List<Integer> scoreIndexes = new ArrayList<>();
    /**
     * Set to the first slot after loading, or left null when no slots were built.
     */
    public EditPoint currentPoint;
    public int selectedIndex;

    /**
     * Opens the suggestion dialog for this subject type; its buttons come back through
     * SuggestDialogCallback, which calls showPopup on this sheet.
     */
    private void showSuggestDialog(View v) {
        SuggestPointDialog suggestPointDialog = SuggestPointDialog.newInstance(new SuggestDialogCallback(this), dataItemClick.getTypeSubject());
        suggestPointDialog.show(getFragmentManager(), "");
    }

    /**
     * Everything depends on dataItemClick being set through setClickItem before this runs. If it is
     * null, no adapter items are built, although the click listeners are still wired.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void loadData() {
        if (dataItemClick != null) {
            rvDataPoint.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            multiTypeAdapter = new MultiTypeAdapter();
            StudentPointRecord itemClick = dataItemClick.getItem();
            if (itemClick != null) {
                tvNameStudent.setText(itemClick.getFullName());
                String urlImage = MISACommon.getURLImageStudent(itemClick.getStudentID());
                ViewUtils.setCircleImage(ivAvatar, urlImage, R.drawable.ic_avatar_default);
                // Picks from the record the score group that matches the requested score type; its
                // list holds the existing scores in slot order.
                TypeScore newTypeScore = MISACommon.getTypeScore(itemClick, dataItemClick.getTypeScore());
                // Exactly getMaxCountScore slots are built, since every path through the loop adds
                // one item through addEditPoint. Example: a maximum of 3 with two stored scores
                // gives slots 1 and 2 from those scores and slot 3 with a null score and blank
                // text.
                editPoints = new ArrayList<>(dataItemClick.getMaxCountScore());
                for (int i = 0; i < dataItemClick.getMaxCountScore(); i++) {
                    if (newTypeScore != null && newTypeScore.getListScore() != null && newTypeScore.getListScore().size() != 0) {
                        List<Double> listScore = newTypeScore.getListScore();
                        if (i < listScore.size()) {
                            //check môn tính điểm
                            if (dataItemClick.getTypeSubject() == CommonEnum.TypeSubject.TypeScore.getValue()) {
                                // Numeric subjects show the stored score as formatted by
                                // coverDoubleScore.
                                addEditPoint(i + 1, listScore.get(i), MISACommon.coverDoubleScore(listScore.get(i)));
                            } else {
                                //check môn đánh giá
                                if (listScore.get(i) != null) {
                                    // Evaluation subjects store a code instead of a mark: the FAIL
                                    // value shows one label, any other non-null value shows the
                                    // other, and a null stored value gives blank text.
                                    if (listScore.get(i) == CommonEnum.EvalumentEnum.FAIL.getValue()) {
                                        addEditPoint(i + 1, listScore.get(i), getString(R.string.label_cd));
                                    } else {
                                        addEditPoint(i + 1, listScore.get(i), getString(R.string.label_d));
                                    }
                                } else {
                                    addEditPoint(i + 1, listScore.get(i), "");
                                }
                            }
                        } else {
                            addEditPoint(i + 1, null, "");
                        }
                    } else {
                        addEditPoint(i + 1, null, "");
                    }
                }
                //kiểm tra tìm vị trí cột điểm
                int pos = 0;
                for (int i = 0; i < editPoints.size(); i++) {//tìm vị trí cột điểm đầu tiên còn trống để show lên
                    if (editPoints.get(i) == null || editPoints.get(i).getScore() != null)
                        continue;
                    else {
                        // With no empty slot pos stays 0; in the three-slot example above it
                        // becomes 2, the first slot with a null score.
                        pos = i;
                        break;
                    }
                }

                // pos is handed to the adapter here, which is the only use of the value found
                // above.
                editPointAdapter = new EditPointAdapter(getContext(), this, pos);
                multiTypeAdapter.register(EditPoint.class, editPointAdapter);
                // The snapshot is taken right after the slots are built, and the done listener
                // diffs against it by index, so both lists must keep the same order.
                originalPoints.addAll(editPoints);
                multiTypeAdapter.setItems(editPoints);
                rvDataPoint.setAdapter(multiTypeAdapter);
                multiTypeAdapter.notifyDataSetChanged();
                if (editPoints != null && editPoints.size() > 0) {
                    currentPoint = editPoints.get(0);
                }
            }
        }

        // Runs whether or not data was loaded; with no data this sets the adapter field, which is
        // still null.
        rvDataPoint.setAdapter(multiTypeAdapter);
        // Tapping outside the sheet or Cancel only dismisses it, so nothing is written back or
        // sent.
        vOutSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvDone.setOnClickListener(new DoneClickListener(this));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Collects the score of every non-null slot, keeping null scores so that list positions still
     * match slot numbers; a failure part way returns the scores gathered so far.
     */
    public List<Double> getScores(List<EditPoint> listUpdate) {
        List<Double> scores = new ArrayList<>();
        try {
            if (listUpdate != null) {
                for (int i = 0; i < listUpdate.size(); i++) {
                    EditPoint p = listUpdate.get(i);
                    if (p != null) {
                        scores.add(p.getScore());
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return scores;
    }

    @Override
    public void initViews(View view) {
        if (dataItemClick != null) {
            // Registered only when dataItemClick is already set at this point; a later
            // setClickItem does not add it.
            viewSuggest.setOnClickListener(view1 -> showSuggestDialog(view1));
        }
    }

    /**
     * Must be called before initViews and loadData, which both read this value and skip their work
     * when it is null.
     */
    public void setClickItem(DataItemClick dataItem) {
        this.dataItemClick = dataItem;
    }

    /**
     * Fire-and-forget call. A false status in the reply or a network error is reported as a
     * toast.
     */
    public final void updateScoreInputDailyRecordingBook(UpdateScoreInputDailyRecordingBookParam input, StudentPointActivity activity) {
        try {
            // The company code is read from the shared cache on each call and sent with the
            // request.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The request runs on the IO scheduler and the reply is handled on the main thread,
            // where the toast can be shown.
            SisapApiService.getInstance().updateScoreInputRecordingBook(input, companyCode)
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                // A null reply and a true status both pass silently; only a false
                                // status reaches the user.
                                if (result != null) {
                                    if (!result.isStatus()) {
                                        MISACommon.showToastError(activity, activity.getString(R.string.error_exception));
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                MISACommon.showToastError(activity, activity.getString(R.string.error_exception));
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " StudentPointPresenter onError");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPointPresenter updateScoreInputDailyRecordingBook");
        }

    }

    /**
     * Appends one slot to editPoints, locking it when the school's settings close this score type.
     * Only the first entry of the school list is consulted. For the mouth type with a non-empty
     * regular list, the entry whose index equals the slot number decides, and a slot number not
     * listed stays open; otherwise the lesson type follows the mid-semester flag, the semester
     * type the last-semester flag, and other types are open. Requires dataItemClick set and
     * editPoints created.
     */
    public final void addEditPoint(int index, Double value, String strValue) {
        //xét xem có dữ liệu khóa điểm của trường không
        if (dataItemClick.getSecondHightSchoolList() != null && dataItemClick.getSecondHightSchoolList().size() > 0) {
            for (GetScoreManagementInfoResponseSecondHightSchool secondHightSchool : dataItemClick.getSecondHightSchoolList()) {
                //xét xem loại điểm
                if (secondHightSchool.getRegularly() != null && secondHightSchool.getRegularly().size() > 0
                        && dataItemClick.getTypeScore() == CommonEnum.ScoreType.ScoreTypeMouth.getValue()) {
                    boolean isFind = false;
                    for (ListRegularly regularly : secondHightSchool.getRegularly()) {
                        // Example: slot 2 meeting a regular entry of index 2 whose value is not
                        // Open is added locked, carrying the school's message.
                        if (regularly.getIndex() == index) {
                            isFind = true;
                            if (regularly.getValue() == CommonEnum.TypeLockScore.Open.getValue()) {//nhập được điểm
                                editPoints.add(new EditPoint(dataItemClick.getTypeSubject(), value, strValue, index, false, secondHightSchool.getMessage(), dataItemClick.getTypeScore()));
                            } else {
                                editPoints.add(new EditPoint(dataItemClick.getTypeSubject(), value, strValue, index, true, secondHightSchool.getMessage(), dataItemClick.getTypeScore()));
                            }
                            break;
                        }
                    }
                    if (isFind == false) {
                        editPoints.add(new EditPoint(dataItemClick.getTypeSubject(), value, strValue, index, false, secondHightSchool.getMessage(), dataItemClick.getTypeScore()));
                    }
                } else {
                    if (dataItemClick.getTypeScore() == CommonEnum.ScoreType.ScoreTypeLession.getValue()) {
                        if (secondHightSchool.getScoreMidSemester() == CommonEnum.TypeLockScore.Open.getValue()) {
                            editPoints.add(new EditPoint(dataItemClick.getTypeSubject(), value, strValue, index, false, secondHightSchool.getMessage(), dataItemClick.getTypeScore()));
                        } else {
                            editPoints.add(new EditPoint(dataItemClick.getTypeSubject(), value, strValue, index, true, secondHightSchool.getMessage(), dataItemClick.getTypeScore()));
                        }
                    } else if (dataItemClick.getTypeScore() == CommonEnum.ScoreType.ScoreTypeSemester.getValue()) {
                        if (secondHightSchool.getScoreLastSemester() == CommonEnum.TypeLockScore.Open.getValue()) {
                            editPoints.add(new EditPoint(dataItemClick.getTypeSubject(), value, strValue, index, false, secondHightSchool.getMessage(), dataItemClick.getTypeScore()));
                        } else {
                            editPoints.add(new EditPoint(dataItemClick.getTypeSubject(), value, strValue, index, true, secondHightSchool.getMessage(), dataItemClick.getTypeScore()));
                        }
                    } else {
                        // Score types with no lock flag of their own are added open.
                        editPoints.add(new EditPoint(dataItemClick.getTypeSubject(), value, strValue, index, false, secondHightSchool.getMessage(), dataItemClick.getTypeScore()));
                    }
                }
                // chỉ xét phần tử đầu tiên
                break;
            }
        } else {
            // With no school lock data, the slot is open and carries an empty message.
            editPoints.add(new EditPoint(dataItemClick.getTypeSubject(), value, strValue, index, false, "", dataItemClick.getTypeScore()));
        }
    }

    /**
     * Shows a full-width tooltip below the adapter's firstScoredView, passing position as the
     * tooltip's position value; a target, tip, outside or back tap closes it. It needs the adapter
     * built by loadData: if that is null, the exception is handled and no tooltip appears.
     */
    public final void showPopup(int position) {
        try {
            TooltipBuilder popup = new TooltipBuilder(getDialog())
                    .gravity(Tooltip.Gravity.BOTTOM)
                    .width(RelativeLayout.LayoutParams.MATCH_PARENT)
                    .position(position)
                    .listener(new TooltipListener() {
                        @Override
                        public void onTargetClick(Tooltip tip) {
                            tip.dismiss();
                        }

                        @Override
                        public void onTipClick(Tooltip tip) {
                            tip.dismiss();
                        }

                        @Override
                        public void onOutsideClick(Tooltip tip) {
                            tip.dismiss();
                        }

                        @Override
                        public void onBackClick(Tooltip tip) {
                            tip.dismiss();
                        }
                    });
            popup.target(editPointAdapter.firstScoredView)
                    .show();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Builds the display list for the record: each scored slot followed by a separator string,
     * skipping slots with a null score. Example: scores 6, null, 8 give 6, separator, 8,
     * separator, and the trailing separator is removed below, leaving three items. A null element
     * raises an exception, which is handled and keeps the items gathered so far.
     */
    public List<Object> buildItemList(List<EditPoint> listUpdate) {
        List<Object> items = new ArrayList<>();
        try {
            if (listUpdate != null) {
                for (int i = 0; i < listUpdate.size(); i++) {
                    EditPoint p = listUpdate.get(i);
                    if (p.getScore() != null) {
                        items.add(p);
                        items.add(" | ");
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        //vì trong for phía trên đang add thêm 1 | sau mỗi điểm
        //trong list cuối cùng không được có | nên sau khi add xong ở trên sẽ xóa đi
        if (items.size() > 0 && items.get(items.size() - 1) instanceof String) {
            items.remove(items.size() - 1);
        }
        return items;
    }

    /**
     * Returns request data only for a slot marked as being edited, otherwise null, so the caller
     * sends only those slots. Fields from a null teacher, subject or record are left unset. index
     * is the zero-based list position, and the stored score index is index + 1, the same one-based
     * slot number addEditPoint used.
     */
    public final TypeScoreParam buildScoreParam(StudentPointActivity activity, SubjectClassTeacher selectedSubject, int semester, EditPoint editPoint, int index) {
        try {
            if (editPoint != null && editPoint.isEditting()) {
                TeacherLinkAccount teacher = activity.teacherAccount;
                TypeScoreParam input = new TypeScoreParam();
                if (teacher != null) {
                    input.setEmployeeID(teacher.getEmployeeID());
                }
                if (dataItemClick.getItem() != null) {
                    input.setStudentID(dataItemClick.getItem().getStudentID());
                }
                if (dataItemClick.getItem() != null) {
                    input.setFullName(dataItemClick.getItem().getFullName());
                }
                if (selectedSubject != null) {
                    input.setClassID(selectedSubject.getClassID());
                }
                // The recorded date is the moment the request is built, not when the score was
                // typed into the sheet.
                input.setRecordedDate(new Date());
                input.setSemester(semester);
                if (selectedSubject != null) {
                    input.setSubjectID(selectedSubject.getSubjectID());
                }
                if (selectedSubject != null) {
                    input.setSubjectName(selectedSubject.getSubjectName());
                }
                if (teacher != null) {
                    input.setSchoolYear(teacher.getSchoolYear());
                }
                input.setState(editPoint.getScoreState());
                input.setDailyRecordingBook(false);
                input.setScoreType(dataItemClick.getTypeScore());
                if (editPoint.getScoreState() != 3) {
                    input.setScore(editPoint.getScore());

                }
                input.setScoreIndex(index + 1);
                return input;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return null;
    }

    /**
     * Handles the done button: finds which slots changed, then, only if any did, closes the sheet,
     * updates the caller's record and list row, and sends the edited slots to the server.
     */
    public class DoneClickListener implements View.OnClickListener {

        /**
         * Set when any slot's rendered text differs from the snapshot taken at load.
         */
        public boolean changed = false;
        public EditPointGeneral dialog;


        public DoneClickListener(EditPointGeneral dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            try {

                //kiểm tra thay đổi thêm/xóa/sửa điểm
                List listUpdate = multiTypeAdapter.getItems();
                // Comparison uses the rendered text of each slot and runs only when both lists
                // have the same length; with differing lengths nothing is marked changed and
                // nothing is saved. Example: a slot that was empty and now shows 8 becomes
                // NewScore, 6 changed to 7 becomes EditScore, and 6 cleared to empty becomes
                // DeleteScore.
                if (originalPoints != null && originalPoints.size() == listUpdate.size()) {
                    for (int i = 0; i < listUpdate.size(); i++) {
                        if (!originalPoints.get(i).getScroeRender().equals(((EditPoint) listUpdate.get(i)).getScroeRender())) {
                            changed = true;
                            //thêm mới điểm
                            if (originalPoints.get(i).getScore() == null) {
                                ((EditPoint) listUpdate.get(i)).setScoreState(CommonEnum.ScoreState.NewScore.getValue());
                            }
                            //sửa điểm
                            if (originalPoints.get(i).getScore() != null && ((EditPoint) listUpdate.get(i)).getScore() != null) {
                                ((EditPoint) listUpdate.get(i)).setScoreState(CommonEnum.ScoreState.EditScore.getValue());
                            }
                            //xóa điểm
                            if (originalPoints.get(i).getScore() != null && ((EditPoint) listUpdate.get(i)).getScore() == null) {
                                ((EditPoint) listUpdate.get(i)).setScoreState(CommonEnum.ScoreState.DeleteScore.getValue());
                            }
                        }
                    }
                }
                if (changed) {
                    // The sheet is closed before the caller is updated and the request is sent.
                    dialog.dismiss();
                    if (dataItemClick != null) {
                        List<Object> items = buildItemList(listUpdate);
                        List<Double> scores = getScores(listUpdate);
                        StudentPointRecord finalItem = dataItemClick.getItem();
                        // The edited record object is written back, and its row in the caller's
                        // adapter is replaced and redrawn at the position the sheet was opened
                        // from.
                        setScores(finalItem, items, scores);
                        dataItemClick.getAdapter().getItemList().set(dataItemClick.getPosition(), finalItem);
                        dataItemClick.getAdapter().notifyItemChanged(dataItemClick.getPosition());
                        if (getActivity() != null && getActivity() instanceof StudentPointActivity) {
                            StudentPointActivity studentPointActivity = (StudentPointActivity) getActivity();
                            if (studentPointActivity != null) {
                                SubjectClassTeacher selectedSubject = studentPointActivity.getSelectedSubject();
                                int semester = studentPointActivity.getSelectedSemester();
                                List<TypeScoreParam> typeScoreParams = new ArrayList<>();
                                // Slots not marked as editing return null from buildScoreParam and
                                // are left out of the request.
                                for (int i = 0; i < listUpdate.size(); i++) {
                                    EditPoint editPoint = ((EditPoint) listUpdate.get(i));
                                    TypeScoreParam input = buildScoreParam(studentPointActivity, selectedSubject, semester, editPoint, i);
                                    if (input != null) {
                                        typeScoreParams.add(input);
                                    }
                                }
                                // All entries go out in one request as a single JSON string in the
                                // data field.
                                String listInputJson = GsonHelper.getInstance().toJson(typeScoreParams);
                                UpdateScoreInputDailyRecordingBookParam data = new UpdateScoreInputDailyRecordingBookParam();
                                data.setData(listInputJson);
                                updateScoreInputDailyRecordingBook(data, studentPointActivity);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

        }

        /**
         * Stores the new scores and display items in the record's score group that matches the
         * dialog's score type; a type outside these five cases leaves the record unchanged.
         */
        public final void setScores(StudentPointRecord finalItem, List<Object> items, List<Double> scores) {
            try {
                switch (CommonEnum.ScoreType.getType(dataItemClick.getTypeScore())) {
                    case ScoreTypeMouth:
                        finalItem.getScoreMouth().setListScore(scores);
                        finalItem.getScoreMouth().setItems(items);
                        break;
                    case ScoreTypePractice:
                        finalItem.getScorePractice().setListScore(scores);
                        finalItem.getScorePractice().setItems(items);
                        break;
                    case ScoreTypeLession:
                        finalItem.getScoreLession().setListScore(scores);
                        finalItem.getScoreLession().setItems(items);
                        break;
                    case ScoreType15M:
                        finalItem.getScore15M().setListScore(scores);
                        finalItem.getScore15M().setItems(items);
                        break;
                    case ScoreTypeSemester:
                        finalItem.getScoreSemester().setListScore(scores);
                        finalItem.getScoreSemester().setItems(items);
                        break;
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }
}
