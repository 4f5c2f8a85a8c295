/*
 * Renders StudentPointRecord rows (avatar, name, an HTML score summary and one score cell) and
 * turns row taps into score-entry dialogs or an OnPointItemClickListener call. bindItem drives
 * each row: in EDIT_MODE it only sets the edit icon and whether the row takes taps; otherwise
 * bindScoreCell styles the cell through setChooseScore or setNoChooseScore, using the TypeScore
 * that matches scoreType. Lock flags from the first secondHightSchoolList entry decide whether the
 * cell shows and whether an open, empty regular slot makes the row clickable. PointClickListener
 * copies settings into a DataItemClick at bind time and, on tap, checks the adapter-wide lockScore
 * that bindItem wrote last.
 */
package vn.com.cyretro.sisap.view.achievedpoints.studentpoint;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BaseRecyclerAdapter;

import pointdialog.EditPointSubjectCommentLauncher;
import pointdialog.EditStudentPointLauncher;

import vn.com.cyretro.sisap.enties.achievedpoints.DataItemClick;
import vn.com.cyretro.sisap.enties.achievedpoints.EditPoint;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentPointRecord;
import vn.com.cyretro.sisap.enties.achievedpoints.TypeScore;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetScoreManagementInfoResponseSecondHightSchool;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.ListRegularly;
import vn.com.cyretro.sisap.utils.CommonEnum.EnumTypePoint;
import vn.com.cyretro.sisap.utils.CommonEnum.ScoreType;
import vn.com.cyretro.sisap.utils.CommonEnum.StudentStatus;
import vn.com.cyretro.sisap.utils.CommonEnum.TypeCommentSubject;
import vn.com.cyretro.sisap.utils.CommonEnum.TypeLockScore;
import vn.com.cyretro.sisap.utils.CommonEnum.TypeSubject;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class StudentPointAdapter extends BaseRecyclerAdapter<StudentPointRecord, StudentPointAdapter.StudentPointViewHolder> {
    /**
     * Built lazily by createFilter and then reused for every later filter request.
     */
    public BaseRecyclerAdapter<StudentPointRecord, StudentPointViewHolder>.BaseFilter filter;
    /**
     * mode: sửa điểm (EDIT_MODE) hoặc chọn điểm
     */
    public int mode;
    public Activity activity;
    /**
     * scoreType: loại điểm theo ScoreType
     */
    public int scoreType;
    /**
     * Number of regular score slots per row; bindItem and setNoChooseScore pad score lists to this
     * length, and setChooseScore and checkScoreClick compare list sizes against it.
     */
    public int maxCountScore;
    public int typeSubject; /* phân loại môn: tính điểm hoặc nhận xét */
    /**
     * Shared by all rows: bindItem writes it outside EDIT_MODE for ScoreTypeLession and
     * ScoreTypeSemester, and every PointClickListener reads it in onClick, so a tap sees the value
     * left by the most recently bound row of those types. The constructor does not set it, so it
     * starts at the int default of 0.
     */
    public int lockScore; /* trạng thái khóa nhập điểm theo TypeLockScore */
    /**
     * Receives the DataItemClick from checkScoreClick when a tap outside EDIT_MODE lands on a row
     * whose score list still has room.
     */
    public OnPointItemClickListener listener;
    /**
     * Score-entry lock settings; only the first entry is read, for its getScoreMidSemester,
     * getScoreLastSemester and per-slot getRegularly lock values. Null or empty means no lock
     * checks apply.
     */
    public List<GetScoreManagementInfoResponseSecondHightSchool> secondHightSchoolList;

    public StudentPointAdapter(List<StudentPointRecord> items, int mode, int scoreType, Activity activity, int maxCountScore, OnPointItemClickListener listener, int typeSubject, List<GetScoreManagementInfoResponseSecondHightSchool> secondHightSchoolList) {
        super(items);
        this.mode = mode;
        this.activity = activity;
        this.scoreType = scoreType;
        this.maxCountScore = maxCountScore;
        this.listener = listener;
        this.typeSubject = typeSubject;
        this.secondHightSchoolList = secondHightSchoolList;
    }

    /**
     * Only rows bound afterwards see the new mode, because each PointClickListener copies the mode
     * into its DataItemClick at bind time; existing rows must be rebound for their listeners to
     * change.
     */
    public void setMode(int typeScoreDetail) {
        this.mode = typeScoreDetail;
    }

    // truy cập danh sách cho StudentPointFilter
    public List<StudentPointRecord> getItemList() {
        return items;
    }

    /**
     * Swaps the list reference without notifying; StudentPointFilter calls notifyDataSetChanged
     * right after using it.
     */
    public void setItemList(List<StudentPointRecord> items) {
        this.items = items;
    }

    @Override
    public BaseRecyclerAdapter<StudentPointRecord, StudentPointViewHolder>.BaseFilter createFilter() {
        // Creates a single StudentPointFilter over the items held at the first call; later calls
        // return that same instance.
        if(filter==null)
        {
            filter = new StudentPointFilter(this,items);
        }
        return filter;
    }

    /**
     * Styles the score cell for the current scoreType: a chosen row gets the highlighted
     * background with white text and goes to setChooseScore, any other row goes to
     * setNoChooseScore, which also weighs the slot locks in secondHightSchool.
     */
    public final void bindScoreCell(StudentPointViewHolder holder, StudentPointRecord item, GetScoreManagementInfoResponseSecondHightSchool secondHightSchool) {
        if (item.isChoose()) {
            Drawable mDrawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_item_point_mode_edit_choose);
            holder.tvPoint.setBackground(mDrawable);
            holder.tvPoint.setTextColor(activity.getResources().getColor(R.color.white));
            if (scoreType == ScoreType.ScoreTypeMouth.getValue()) {
                setChooseScore(holder, item.getScoreMouth());
            } else if (scoreType == ScoreType.ScoreType15M.getValue()) {
                setChooseScore(holder, item.getScore15M());
            } else if (scoreType == ScoreType.ScoreTypeLession.getValue()) {
                setChooseScore(holder, item.getScoreLession());
            } else if (scoreType == ScoreType.ScoreTypePractice.getValue()) {
                setChooseScore(holder, item.getScorePractice());
            } else {
                // Any scoreType not matched above, ScoreTypeSemester included, uses the semester
                // scores.
                setChooseScore(holder, item.getScoreSemester());
            }
        } else {
            //không được chọn ô nhập điểm
            if (scoreType == ScoreType.ScoreTypeMouth.getValue()) {
                setNoChooseScore(holder, item.getScoreMouth(), secondHightSchool, item);
            } else if (scoreType == ScoreType.ScoreType15M.getValue()) {
                setNoChooseScore(holder, item.getScore15M(), secondHightSchool, item);
            } else if (scoreType == ScoreType.ScoreTypeLession.getValue()) {
                setNoChooseScore(holder, item.getScoreLession(), secondHightSchool, item);
            } else if (scoreType == ScoreType.ScoreTypePractice.getValue()) {
                setNoChooseScore(holder, item.getScorePractice(), secondHightSchool, item);
            } else {
                setNoChooseScore(holder, item.getScoreSemester(), secondHightSchool, item);
            }
        }
    }


    @Override
    public StudentPointViewHolder createViewHolder(View view, int viewType) {
        return new StudentPointViewHolder(view);
    }


    /**
     * Holds the child views of item_subject_point_record, looked up once per holder so bindItem
     * can reuse them each time the holder shows a new row.
     */
    public class StudentPointViewHolder extends RecyclerView.ViewHolder {
        public TextView tvFullName;
        public ImageView ivAvatar;
        public ImageView ivEdit;
        public TextView tvPoint;
        public TextView tvScoreList;
        public RelativeLayout viewIvAction;
        public ConstraintLayout ctData;

        public StudentPointViewHolder(View itemView) {
            super(itemView);
            tvFullName = itemView.findViewById(R.id.edFullName);
            ivEdit = itemView.findViewById(R.id.ivEdit);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvPoint = itemView.findViewById(R.id.tvPoint);
            ctData = itemView.findViewById(R.id.ctData);
            tvScoreList = itemView.findViewById(R.id.tvScoreList);
            viewIvAction = itemView.findViewById(R.id.viewIvAction);
        }
    }

    /**
     * Builds the summary line from the TypeScore for scoreType: EditPoint entries add their
     * rendered score, String entries are appended as they are, and any other item type is skipped.
     * The text is parsed as HTML so highlighted entries show in color.
     */
    public final void setScoreText(StudentPointRecord item, StudentPointViewHolder holder) {
        try {
            StringBuilder mScoreTextRender = new StringBuilder();
            TypeScore typeScore = MISACommon.getTypeScore(item, scoreType);
            List<Object> mScoreListInput = typeScore.getItems();
            for (Object object : mScoreListInput) {
                if (object instanceof EditPoint) {
                    // An EditPoint that is being edited is wrapped in a font tag so it stands out
                    // from the other scores in the summary.
                    if (((EditPoint) object).isEditting()) {
                        mScoreTextRender.append("<font color ='#00AFF0'>").append(((EditPoint) object).getScroeRender()).append("</font>");
                    } else {
                        mScoreTextRender.append(((EditPoint) object).getScroeRender());
                    }
                }
                if (object instanceof String) {
                    mScoreTextRender.append(object);
                }
            }
            holder.tvScoreList.setText(Html.fromHtml(mScoreTextRender.toString()));
        } catch (Exception e) {
            // Any exception while building the text goes to handleException, leaving the previous
            // summary text in place.
            MISACommon.handleException(e);
        }
    }

    /**
     * Binds one row: avatar, name and score summary first, then the score cell and whether the row
     * reacts to taps. A row gets a PointClickListener only when the student is not SKIP_SCHOOL and
     * the record allows score input; outside EDIT_MODE, with lock settings present, a regular slot
     * must also be Open and still empty.
     */
    @Override
    public void bindItem(StudentPointViewHolder holder, StudentPointRecord item, int position) {
        try {
            String urlImage = MISACommon.getURLImageStudent(item.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, urlImage, R.drawable.ic_avatar_default);
            holder.tvFullName.setText(item.getFullName());
            setScoreText(item, holder);
            // EDIT_MODE hides the score cell and shows the edit icon only for records that allow
            // input; no lock settings are consulted.
            if (mode == EnumTypePoint.EDIT_MODE.getValue()) {
                if (item.isEditInputPoint()) {
                    holder.ivEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.ivEdit.setVisibility(View.GONE);
                }
                holder.tvPoint.setVisibility(View.GONE);
                holder.ctData.setBackgroundColor(activity.getResources().getColor(R.color.white));
                // SKIP_SCHOOL students are shown in red with the action area hidden and no tap
                // handling.
                if (item.getStatus() == StudentStatus.SKIP_SCHOOL.getValue()) {
                    holder.tvFullName.setTextColor(activity.getResources().getColor(R.color.color_red));
                    holder.viewIvAction.setVisibility(View.INVISIBLE);
                    holder.itemView.setOnClickListener(null);
                } else {
                    holder.tvFullName.setTextColor(activity.getResources().getColor(R.color.black));
                    holder.viewIvAction.setVisibility(View.VISIBLE);
                    holder.viewIvAction.setVisibility(View.VISIBLE);
                    holder.itemView.setEnabled(true);
                    // Records not marked for score input get their listener cleared, so a reused
                    // holder does not keep the previous row's handler.
                    if (item.isEditInputPoint()) {
                        holder.itemView.setOnClickListener(new PointClickListener(mode, activity, maxCountScore, scoreType, position, this, typeSubject, secondHightSchoolList));
                    } else {
                        holder.itemView.setOnClickListener(null);
                    }
                }
            } else {
                // Outside EDIT_MODE the cell starts in the chosen style; bindScoreCell below may
                // restyle or hide it.
                holder.ivEdit.setVisibility(View.GONE);
                holder.tvPoint.setVisibility(View.VISIBLE);
                holder.tvPoint.setTextColor(activity.getResources().getColor(R.color.white));
                Drawable mDrawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_item_point_mode_edit_choose);
                holder.tvPoint.setBackground(mDrawable);

                // Only the first lock-settings entry is used; the size and hasNext checks both
                // keep an empty list out of this branch.
                if (secondHightSchoolList != null && secondHightSchoolList.size() > 0 && secondHightSchoolList.iterator().hasNext()) {
                    GetScoreManagementInfoResponseSecondHightSchool secondHightSchool = secondHightSchoolList.iterator().next();
                    // ScoreTypeLession follows the getScoreMidSemester lock: when it is not Open
                    // the cell is hidden and lockScore becomes Close, so onClick ignores taps
                    // outside EDIT_MODE.
                    if (scoreType == ScoreType.ScoreTypeLession.getValue()) {
                        if (secondHightSchool.getScoreMidSemester() == TypeLockScore.Open.getValue()) {
                            lockScore = TypeLockScore.Open.getValue();
                            holder.tvPoint.setVisibility(View.VISIBLE);
                            bindScoreCell(holder, item, secondHightSchool);
                        } else {
                            lockScore = TypeLockScore.Close.getValue();
                            holder.tvPoint.setVisibility(View.GONE);
                        }
                    } else if (scoreType == ScoreType.ScoreTypeSemester.getValue()) {
                        // ScoreTypeSemester follows the getScoreLastSemester lock in the same way.
                        if (secondHightSchool.getScoreLastSemester() == TypeLockScore.Open.getValue()) {
                            holder.tvPoint.setVisibility(View.VISIBLE);
                            lockScore = TypeLockScore.Open.getValue();
                            bindScoreCell(holder, item, secondHightSchool);
                        } else {
                            holder.tvPoint.setVisibility(View.GONE);
                            lockScore = TypeLockScore.Close.getValue();
                        }
                    } else if (scoreType == ScoreType.ScoreTypeMouth.getValue()) {
                        // ScoreTypeMouth has no column lock here and is always rebound, with
                        // per-slot locks applied inside setNoChooseScore; other score types are
                        // not rebound in this branch.
                        bindScoreCell(holder, item, secondHightSchool);
                    }
                } else {
                    // Without lock settings the cell is bound with a null secondHightSchool, which
                    // setNoChooseScore treats as no slot being locked; lockScore is left unchanged
                    // here.
                    if (scoreType == ScoreType.ScoreTypeLession.getValue()) {
                        holder.tvPoint.setVisibility(View.VISIBLE);
                        bindScoreCell(holder, item, null);
                    } else if (scoreType == ScoreType.ScoreTypeSemester.getValue()) {
                        holder.tvPoint.setVisibility(View.VISIBLE);
                        bindScoreCell(holder, item, null);
                    } else if (scoreType == ScoreType.ScoreTypeMouth.getValue()) {
                        bindScoreCell(holder, item, null);
                    }
                }
                // SKIP_SCHOOL status overrides the slot checks below: the row stays red and
                // ignores taps.
                if (item.getStatus() == StudentStatus.SKIP_SCHOOL.getValue()) {
                    holder.tvFullName.setTextColor(activity.getResources().getColor(R.color.color_red));
                    holder.viewIvAction.setVisibility(View.INVISIBLE);
                    holder.itemView.setOnClickListener(null);
                } else {
                    holder.tvFullName.setTextColor(activity.getResources().getColor(R.color.black));
                    holder.viewIvAction.setVisibility(View.VISIBLE);
                    // Picks the score list that decides clickability; only ScoreTypeLession,
                    // ScoreTypeSemester and ScoreTypeMouth are read here, other types keep this
                    // new TypeScore.
                    TypeScore typeScore = new TypeScore();
                    if (scoreType == ScoreType.ScoreTypeLession.getValue()) {
                        typeScore = item.getScoreLession();
                    } else if (scoreType == ScoreType.ScoreTypeSemester.getValue()) {
                        typeScore = item.getScoreSemester();
                    } else if (scoreType == ScoreType.ScoreTypeMouth.getValue()) {
                        typeScore = item.getScoreMouth();
                    }
                    // Pads the record's own list with nulls up to maxCountScore so each slot index
                    // can be read; e.g. [7.0, 8.5] with maxCountScore 4 becomes [7.0, 8.5, null,
                    // null], and the padding stays in the record.
                    if (typeScore.getListScore() != null && typeScore.getListScore().size() > 0) {
                        for (int i = 0; i < maxCountScore; i++) {
                            if ((typeScore.getListScore().size() - 1) < i) {
                                typeScore.getListScore().add(i, null);
                            }
                        }
                        // Looks for the first slot whose regular lock is Open and whose score is
                        // null, and break keeps that match. E.g. locks [Close, Open, Open] with
                        // scores [7.0, 8.5, null]: slots 0 and 1 hide the action area and clear
                        // the listener, slot 2 shows it and attaches the listener.
                        for (int j = 0; j < maxCountScore; j++) {
                            if (secondHightSchoolList != null && secondHightSchoolList.size() > 0 && secondHightSchoolList.get(0) != null) {
                                if (secondHightSchoolList.get(0).getRegularly().get(j).getValue() == TypeLockScore.Open.getValue() && typeScore.getListScore().get(j) == null) {
                                    holder.viewIvAction.setVisibility(View.VISIBLE);
                                    holder.itemView.setEnabled(true);
                                    if (item.isEditInputPoint()) {
                                        holder.itemView.setOnClickListener(new PointClickListener(mode, activity, maxCountScore, scoreType, position, this, typeSubject, secondHightSchoolList));
                                    } else {
                                        holder.itemView.setOnClickListener(null);
                                    }
                                    break;
                                } else {
                                    holder.viewIvAction.setVisibility(View.INVISIBLE);
                                    holder.itemView.setOnClickListener(null);
                                }
                            } else {
                                // Without lock settings each slot counts as open, so every pass
                                // makes the row clickable when the record allows input.
                                holder.viewIvAction.setVisibility(View.VISIBLE);
                                holder.itemView.setEnabled(true);
                                if (item.isEditInputPoint()) {
                                    holder.itemView.setOnClickListener(new PointClickListener(mode, activity, maxCountScore, scoreType, position, this, typeSubject, secondHightSchoolList));
                                } else {
                                    holder.itemView.setOnClickListener(null);
                                }
                            }
                        }
                    } else {
                        // With no scores yet, one Open regular lock is enough to make the row
                        // clickable; with no lock settings at all it is clickable outright, again
                        // only if the record allows input.
                        if (secondHightSchoolList != null && secondHightSchoolList.size() > 0) {
                            for (ListRegularly regularly : secondHightSchoolList.get(0).getRegularly()) {
                                if (regularly.getValue() == TypeLockScore.Open.getValue()) {
                                    holder.viewIvAction.setVisibility(View.VISIBLE);
                                    holder.itemView.setEnabled(true);
                                    if (item.isEditInputPoint()) {
                                        holder.itemView.setOnClickListener(new PointClickListener(mode, activity, maxCountScore, scoreType, position, this, typeSubject, secondHightSchoolList));
                                    } else {
                                        holder.itemView.setOnClickListener(null);
                                    }
                                    break;
                                } else {
                                    holder.viewIvAction.setVisibility(View.INVISIBLE);
                                    holder.itemView.setOnClickListener(null);
                                }
                            }
                        } else {
                            holder.viewIvAction.setVisibility(View.VISIBLE);
                            holder.itemView.setEnabled(true);
                            if (item.isEditInputPoint()) {
                                holder.itemView.setOnClickListener(new PointClickListener(mode, activity, maxCountScore, scoreType, position, this, typeSubject, secondHightSchoolList));
                            } else {
                                holder.itemView.setOnClickListener(null);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Tap handler for one row; it holds a DataItemClick prepared at bind time and reads the
     * adapter's items, listener, lockScore, scoreType, typeSubject and maxCountScore when tapped.
     */
    public class PointClickListener implements View.OnClickListener {
        public DataItemClick clickData;
        public Activity activity;

        /**
         * Copies the bind-time settings and the adapter itself into clickData so the dialogs and
         * the listener receive the row position and the adapter's settings.
         */
        public PointClickListener(int mode, Activity activity, int maxCountScore, int scoreType, int position, StudentPointAdapter adapter, int typeSubject, List<GetScoreManagementInfoResponseSecondHightSchool> secondHightSchoolList) {
            this.activity = activity;
            clickData = new DataItemClick();
            clickData.setTypeScore(scoreType);
            clickData.setMode(mode);
            clickData.setMaxCountScore(maxCountScore);
            clickData.setAdapter(adapter);
            clickData.setPosition(position);
            clickData.setTypeSubject(typeSubject);
            clickData.setSecondHightSchoolList(secondHightSchoolList);
        }


        /**
         * Forwards the tap only when the score list has room: fewer entries than maxCountScore, or
         * exactly maxCountScore with a null slot. With maxCountScore 3, [8.0, null, 9.0] fires
         * once and [8.0, 7.0, 9.0] does nothing; a longer list never fires.
         */
        public final void checkScoreClick(TypeScore typeScore) {
            try {
                if (typeScore.getListScore().size() < maxCountScore) {
                    listener.onPointItemClick(clickData);
                } else {
                    if (typeScore.getListScore().size() == maxCountScore) {
                        for (Double mScore : typeScore.getListScore()) {
                            if (mScore == null) {
                                listener.onPointItemClick(clickData);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " ItemPointClick setClickItemTypeScore");
            }
        }

        @Override
        public void onClick(View v) {
            try {
                // Taps go through when the adapter-wide lockScore is Open or this listener was
                // built in EDIT_MODE; otherwise they are silently ignored.
                if (lockScore == TypeLockScore.Open.getValue() || clickData.getMode() == EnumTypePoint.EDIT_MODE.getValue()) {
                    // When the cached KEY_INPUT_SCORE flag is true no input starts and a warning
                    // toast is shown instead.
                    if (!MISACache.getInstance().getBooleanValue("KEY_INPUT_SCORE")) {
                        // The record is read from the adapter's current items at the position
                        // stored at bind time, not captured when the listener was made.
                        if (clickData.getPosition() >= 0) {
                            clickData.setItem(items.get(clickData.getPosition()));
                        }
                        // EDIT_MODE opens a dialog: the point editor for TypeSubject.TypeScore
                        // subjects, the comment editor for any other subject type.
                        if (clickData.getMode() == EnumTypePoint.EDIT_MODE.getValue()) {
                            if (typeSubject == TypeSubject.TypeScore.getValue()) {
                                new EditStudentPointLauncher(activity, clickData).show();
                            } else {
                                new EditPointSubjectCommentLauncher(activity, clickData).show();
                            }
                        } else {
                            // Outside EDIT_MODE the TypeScore for scoreType goes to
                            // checkScoreClick; unmatched types use the semester scores.
                            if (scoreType == ScoreType.ScoreTypeMouth.getValue()) {
                                checkScoreClick(clickData.getItem().getScoreMouth());
                            } else if (scoreType == ScoreType.ScoreType15M.getValue()) {
                                checkScoreClick(clickData.getItem().getScore15M());
                            } else if (scoreType == ScoreType.ScoreTypeLession.getValue()) {
                                checkScoreClick(clickData.getItem().getScoreLession());
                            } else if (scoreType == ScoreType.ScoreTypePractice.getValue()) {
                                checkScoreClick(clickData.getItem().getScorePractice());
                            } else {
                                checkScoreClick(clickData.getItem().getScoreSemester());
                            }
                        }
                    } else {
                        MISACommon.showToastWarning(activity, activity.getString(R.string.no_input_score));
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

        }
    }

    /**
     * setNewPointText
     * hiển thị điểm mới trên ô điểm
     */
    public final void setNewPointText(StudentPointViewHolder holder, TypeScore typeScore) {
        // Shows only the pending new point, not the saved scores. Score subjects show it as text;
        // other subjects parse it as an integer and show label_d for PASS, label_cd for NOPASS, or
        // nothing. A non-numeric value throws, the catch handles it and the cell keeps its
        // previous text.
        try {
            if (!MISACommon.isNullOrEmpty(typeScore.getNewPoint())) {
                if (typeSubject == TypeSubject.TypeScore.getValue()) {
                    holder.tvPoint.setText(typeScore.getNewPoint());
                } else {
                    if (Integer.valueOf(typeScore.getNewPoint()) == TypeCommentSubject.PASS.getValue()) {
                        holder.tvPoint.setText(activity.getString(R.string.label_d));
                    } else if (Integer.valueOf(typeScore.getNewPoint()) == TypeCommentSubject.NOPASS.getValue()) {
                        holder.tvPoint.setText(activity.getString(R.string.label_cd));
                    } else {
                        holder.tvPoint.setText("");
                    }
                }
            } else {
                holder.tvPoint.setText("");
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordAdapter setScoreNew");
        }
    }

    /**
     * setNewPointEditText
     * hiển thị điểm mới và nền ô điểm khi ô không được chọn
     */
    public final void setNewPointEditText(StudentPointViewHolder holder, TypeScore typeScore) {
        // Same text rules as setNewPointText, plus the background: a pending new point gets the
        // edit background with white text, no new point gets the empty input background.
        try {
            if (!MISACommon.isNullOrEmpty(typeScore.getNewPoint())) {
                if (typeSubject == TypeSubject.TypeScore.getValue()) {
                    holder.tvPoint.setText(typeScore.getNewPoint());
                } else {
                    if (Integer.valueOf(typeScore.getNewPoint()) == TypeCommentSubject.PASS.getValue()) {
                        holder.tvPoint.setText(activity.getString(R.string.label_d));
                    } else if (Integer.valueOf(typeScore.getNewPoint()) == TypeCommentSubject.NOPASS.getValue()) {
                        holder.tvPoint.setText(activity.getString(R.string.label_cd));
                    } else {
                        holder.tvPoint.setText("");
                    }
                }

                Drawable mDrawableEdit = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_item_point_mode_edit);
                holder.tvPoint.setBackground(mDrawableEdit);
                holder.tvPoint.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                holder.tvPoint.setText("");
                Drawable mDrawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_item_point_mode_input);
                holder.tvPoint.setBackground(mDrawable);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordAdapter setScoreNewNoChoose");
        }
    }

    /**
     * setChooseScore
     * render điểm khi ở trạng thái chọn
     */

    public final void setChooseScore(StudentPointViewHolder holder, TypeScore typeScore) {
        try {
            // Fewer scores than maxCountScore means a free slot, so the cell is shown with the
            // pending point.
            if (typeScore.getListScore().size() < maxCountScore) {
                holder.tvPoint.setVisibility(View.VISIBLE);
                setNewPointText(holder, typeScore);
            } else {
                // A full-length list stays visible only if some slot is null; e.g. with
                // maxCountScore 3, [8.0, null, 9.0] shows the cell and [8.0, 7.0, 9.0] hides it. A
                // list longer than maxCountScore leaves the cell as it was.
                if (typeScore.getListScore().size() == maxCountScore) {
                    boolean isNullPoint = false;
                    for (Double mScore : typeScore.getListScore()) {
                        if (mScore == null) {
                            setNewPointText(holder, typeScore);
                            holder.tvPoint.setVisibility(View.VISIBLE);
                            isNullPoint = true;
                            break;
                        }
                    }
                    if (!isNullPoint) {
                        holder.tvPoint.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordAdapter setViewChooseScoreStudent");
        }
    }

    /**
     * setNoChooseScore
     * render điểm khi ở trạng thái không chọn
     */
    public final void setNoChooseScore(StudentPointViewHolder holder, TypeScore typeScore, GetScoreManagementInfoResponseSecondHightSchool secondHightSchool, StudentPointRecord item) {
        try {
            // Pads the list with nulls to maxCountScore, as bindItem does, so slot indexes line up
            // with the regular lock list.
            if (typeScore.getListScore() != null && typeScore.getListScore().size() > 0) {
                for (int i = 0; i < maxCountScore; i++) {
                    if ((typeScore.getListScore().size() - 1) < i) {
                        typeScore.getListScore().add(i, null);
                    }
                }
                // The action area and input-style cell appear for the first slot that is Open and
                // still empty; locked or filled slots before it hide the action area, and if none
                // matches it stays hidden and the cell keeps its earlier style.
                for (int j = 0; j < maxCountScore; j++) {
                    if (secondHightSchool != null && secondHightSchool.getRegularly().size() > 0) {
                        if (secondHightSchool.getRegularly().get(j).getValue() == TypeLockScore.Open.getValue() && typeScore.getListScore().get(j) == null) {
                            holder.viewIvAction.setVisibility(View.VISIBLE);
                            setNewPointEditText(holder, typeScore);
                            break;
                        } else {
                            holder.viewIvAction.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // With no lock settings each slot counts as open, so the cell is restyled
                        // on every pass of the loop.
                        holder.viewIvAction.setVisibility(View.VISIBLE);
                        setNewPointEditText(holder, typeScore);
                    }
                }
            } else {
                // An empty score list needs only one Open regular lock; without lock settings the
                // cell is always shown as editable.
                if (secondHightSchool != null && secondHightSchool.getRegularly().size() > 0) {
                    for (ListRegularly regularly : secondHightSchool.getRegularly()) {
                        if (regularly.getValue() == TypeLockScore.Open.getValue()) {
                            holder.viewIvAction.setVisibility(View.VISIBLE);
                            setNewPointEditText(holder, typeScore);
                            break;
                        } else {
                            holder.viewIvAction.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    holder.viewIvAction.setVisibility(View.VISIBLE);
                    setNewPointEditText(holder, typeScore);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordAdapter setViewNoChooseScoreStudent");
        }
    }

    /**
     * Receives the DataItemClick of a tapped row outside EDIT_MODE once checkScoreClick finds room
     * for a score.
     */
    public interface OnPointItemClickListener {
        void onPointItemClick(DataItemClick dataItemClick);
    }

    /**
     * All rows use the same layout whatever the viewType.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_subject_point_record;
    }
}
