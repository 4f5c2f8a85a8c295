/*
 * Edits numeric scores through an on-screen keypad and saves the entries that are not
 * score-enabled to the server. setupCalculator fills rvData with twelve keys whose taps reach
 * onPointSelected, which hands them to applyCalculatorInput. That method rebuilds the selected
 * entry's score text, parses it and writes a new EditPoint into editPoints at selectedIndex. For
 * entries with enableScore false and a score, onPointChanged shows the loading dialog and calls
 * savePointToServer, whose UpdatePointCallback later hides the dialog and may show a server
 * tooltip. Tooltips share one field, and onPointChanged schedules their dismissal after 3.5 s.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tooltip.Tooltip;
import tooltip.TooltipDelay;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.editpoint.EditPointAdapter;
import widget.LoadingDialog;
import app.api.SisapApiService;
import schedulers.IoScheduler;
import mainthread.MainScheduler;

import java.util.ArrayList;
import java.util.Date;

import typeregistry.FeatureOptionList;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.DataItemClick;
import vn.com.cyretro.sisap.enties.achievedpoints.EditPoint;
import vn.com.cyretro.sisap.enties.achievedpoints.ItemCalculator;
import vn.com.cyretro.sisap.enties.achievedpoints.UpdatePointParameter;
import vn.com.cyretro.sisap.enties.achievedpoints.UpdatePointResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.achievedpoints.editpointdialog.itembinder.ItemNumberPointInputBinder;
import vn.com.cyretro.sisap.view.achievedpoints.studentpoint.StudentPointRecordFragment;
import vn.com.cyretro.sisapteacher.R;

public class EditStudentPointDialog extends EditPointGeneral implements ItemNumberPointInputBinder.PointSelectListener {

    @Bind(R.id.rvData)
    RecyclerView rvData;

    /**
     * Created in loadData and shown while an update request is in flight; UpdatePointCallback
     * reaches it through getLoadingDialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Holds the last tooltip built by either tooltip method, so the delayed dismiss closes
     * whichever one was built most recently.
     */
    private Tooltip tooltip;

    /**
     * Longest score text the keypad builds, read from the cache with a default of 3, enough for a
     * score such as "7.5".
     */
    private int maxScoreLength;

    LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_edit_student_point;
    }

    @Override
    public void loadData() {
        try {
            super.loadData();
            maxScoreLength = MISACache.getInstance().getIntValue("MAX_LENGTH_SCORE_DEFAULT", 3);
            setupCalculator();
            // Created and dismissed at once so that it starts hidden until onPointChanged shows
            // it.
            loadingDialog = new LoadingDialog(this.getContext());
            loadingDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void showTooltip(String content, EditPointAdapter.EditPointHolder holder) {
        try {
            if (MISACommon.isNullOrEmpty(content)) {
                content = "";
            }
            ViewGroup tootipLayout = (ViewGroup) LayoutInflater.from(this.getContext()).inflate(R.layout.view_tooltip_fee_school, null);
            TextView tooltipTextView = (TextView) tootipLayout.findViewById(R.id.tvContent);
            tooltipTextView.setText(content);
            if (getContext() != null) {
                tooltip = new Tooltip.TooltipBuilder(getContext())
                        .anchor(holder.itemView, 1)
                        .content(tootipLayout).cancelable(true).textSize(12)
                        .style(new Tooltip.TooltipStyle(20, 15,
                                getContext().getResources().getColor(R.color.colorToolTip)))
                        .delay(new TooltipDelay(2, 500)).into((ViewGroup) holder.itemView.getRootView()).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hiển thị tooltip khi update lên server
     */
    void showUpdateTooltip(UpdatePointResult dataResult, EditPointAdapter.EditPointHolder holder) {
        try {
            String content = "";
            // The server date arrives as yyyy-MM-dd'T'HH:mm:ss and is shown after the
            // check_update_point text as dd/MM/yyyy.
            Date datepick = MISACommon.convertStringToDate(dataResult.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
            content = getString(R.string.check_update_point) + " " + MISACommon.convertDateToString(datepick, "dd/MM/yyyy");
            ViewGroup tootipLayout = (ViewGroup) LayoutInflater.from(this.getContext()).inflate(R.layout.view_tooltip_fee_school, null);
            TextView tooltipTextView = (TextView) tootipLayout.findViewById(R.id.tvContent);
            tooltipTextView.setText(content);
            if (getContext() != null) {
                tooltip = new Tooltip.TooltipBuilder(getContext())
                        .anchor(holder.itemView, 1)
                        .content(tootipLayout).cancelable(true).textSize(12)
                        .style(new Tooltip.TooltipStyle(20, 15,
                                getContext().getResources().getColor(R.color.colorToolTip)))
                        .delay(new TooltipDelay(2, 500)).into((ViewGroup) holder.itemView.getRootView()).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setClickItem(DataItemClick clickItem) {
        this.dataItemClick = clickItem;
    }

    @Override
    public void onPointChanged(EditPoint point, int position, EditPointAdapter.EditPointHolder holder) {
        try {
            // Entries with enableScore false and a score are saved right away; with no score
            // nothing is sent and the SAVE_POINT flag is set to true.
            if (!point.isEnableScore()) {
                if (point.getScore() != null) {
                    loadingDialog.show();
                    savePointToServer(point,holder);
                } else {
                    MISACache.getInstance().putBooleanValue("SAVE_POINT", true);
                }
            }
            if (point.isEnableScore()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showTooltip(point.getMessage(), holder);
                    }
                }, 400);
            }
            // Scheduled even when no tooltip was built, in which case the field is null or still
            // holds an earlier tooltip.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tooltip!=null){
                        tooltip.dismiss();
                    }
                }
            }, 3500);
            // Set after the save call; savePointToServer works from the point argument, not from
            // these fields.
            currentPoint = point;
            selectedIndex = position;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * update score to server
     */
    private void savePointToServer(EditPoint point,EditPointAdapter.EditPointHolder holder) {
        try {
            TeacherLinkAccount account = MISACommon.getTeacherLinkAccountObject();
            UpdatePointParameter parameter = new UpdatePointParameter();
            parameter.setEmployeeID(account.getEmployeeID());
            // Requires setClickItem to have run, since the student comes from the clicked item.
            parameter.setStudentID(dataItemClick.getItem().getStudentID());
            // Class, subject and score type come from cache keys and fall back to -1 when absent.
            parameter.setClassID(MISACache.getInstance().getIntValue("CLASS_ID_POINT", -1));
            parameter.setSubjectID(MISACache.getInstance().getIntValue("SUBJECT_ID_POINT", -1));
            parameter.setScoreTypeID(MISACache.getInstance().getIntValue("TYPE_POINT", -1));
            // Entry indexes are zero-based and the server index adds one, so the first entry is
            // sent as 1.
            parameter.setScoreIndex(point.getIndex() + 1);
            parameter.setSchoolYear(account.getSchoolYear());
            parameter.setSchoolLevel(account.getSchoolLevel());
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The request runs on the IO scheduler and its result arrives on the main thread,
            // where UpdatePointCallback touches the dialog and the views.
            SisapApiService.getInstance().updatePoint(parameter, companyCode).subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.main()).subscribe(new UpdatePointCallback(this,holder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields such as rvData to the inflated view; onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Tính toán và thay đổi điểm trên UI theo nhiều kiểu nhập mỗi control có độ chính xác(precision là số chữ số)
     */
    private void applyCalculatorInput(DataItemClick clickItem, ItemCalculator calculator, int precision) {
        try {
            // Key input is ignored when there is no clicked item or adapter, no selection, or when
            // the selection is score-enabled.
            if (clickItem == null) {
                return;
            }
            if (clickItem.getAdapter() == null) {
                return;
            }
            if (currentPoint == null || currentPoint.isEnableScore()) {
                return;
            }
            // Starts from the current text, so a key that changes nothing falls through and
            // rewrites the same score.
            String strScore = currentPoint.getScroeRender() == null ? "" : currentPoint.getScroeRender();
            switch (calculator.getType()) {
                // Decimal-point key. Empty text becomes "10". Text that already has a dot, or is
                // maxScoreLength-1 long (such as "10" at length 3), is kept. Otherwise a dot is
                // appended when the last char is not a dot and the value is below 10, so "7"
                // becomes "7.".
                case NOTE:
                    String curentScore = currentPoint.getScroeRender();
                    if (MISACommon.isNullOrEmpty(curentScore)) {
                        strScore = "10";
                    }else {
                        if ((!MISACommon.isNullOrEmpty(curentScore) && curentScore.contains(".")) || curentScore.length() == maxScoreLength - 1) {
                            break;
                        }
                        int lengthString = currentPoint.getScroeRender().length();
                        String lastChar = String.valueOf(currentPoint.getScroeRender().charAt(lengthString - 1));
                        if (!lastChar.equals(".") && Double.parseDouble(curentScore) < 10){
                            strScore = currentPoint.getScroeRender() + calculator.getItem();
                        }
                    }
                    break;
                // Drops the last character: "7.5" becomes "7.", and "7" becomes "", which later
                // clears the score.
                case CLEAR:
                    if (!MISACommon.isNullOrEmpty(currentPoint.getScroeRender())) {
                        strScore = currentPoint.getScroeRender().substring(0, currentPoint.getScroeRender().length() - 1);
                    }
                    break;
                // Digit key; empty text simply takes the pressed digit.
                case NUMBER:
                    if (MISACommon.isNullOrEmpty(currentPoint.getScroeRender())) {//Nếu trống điểm
                        if (maxScoreLength == StudentPointRecordFragment.PointPrecision.INTEGER_POINT.getMaxLength()) {// Control độ chính xác là 1 chũ số
                            strScore = calculator.getItem();
                        } else strScore = calculator.getItem();
                    } else {
                        strScore = currentPoint.getScroeRender() + calculator.getItem();
                        // After a full 10, any digit restarts the score with that digit alone.
                        if (currentPoint.getScroeRender().equals("10")){
                            strScore = calculator.getItem();
                            break;
                        }else if (!strScore.equals("10")){
                            // Text already at full length, such as "7.5" with length 3, restarts
                            // with the new digit.
                            if (currentPoint.getScroeRender().length() == maxScoreLength) {//Đối với Control nhập 3 số thì khi người dùng thêm method phím cộng thêm 1 số thì sẽ thay thế giá trị 2 số trước
                                strScore = calculator.getItem();
                                if (currentPoint.getScroeRender().length() == 2 && strScore.equals("10")) {
                                }
                            } else {//Áp dụng với control nhập 2 và 3 số
                                if (maxScoreLength == StudentPointRecordFragment.PointPrecision.INTEGER_POINT.getMaxLength() ||
                                        currentPoint.getScroeRender().length() != maxScoreLength - 1) {
                                    //Nếu độ dài chuỗi mới tính toán = 2
                                    if (strScore.length() == maxScoreLength - 1) {
                                        //Kiem tra neu so truoc do ko co dau . va khong phai 10
                                        if (!strScore.contains(".")) {
                                            // Two digits without a dot get a dot after the first:
                                            // "1" then "5" gives "15", stored as "1.5".
                                            strScore = strScore.substring(0, 1) + "." + strScore.substring(1, strScore.length());
                                        }
                                    } else if (strScore.length() == maxScoreLength) {//nếu chuỗi mới tính toán là 3 số trở lên , khi người dùng bấm phím cộng 1 số thì sẽ bỏ đi số đầu tiên, tránh trường hợp có 3 chữ số
                                        strScore = calculator.getItem();
                                    } else {
                                        // Any other length is parsed and gets a dot after the
                                        // first digit when the value lies strictly between 0 and
                                        // 100.
                                        Double newScoreDouble = Double.valueOf(strScore);
                                        if (0d < newScoreDouble && newScoreDouble < 100d) {
                                            strScore = strScore.substring(0, 1) + "." + strScore.substring(1, strScore.length());
                                        }
                                    }
                                } else {
                                    // Reached when the precision is not INTEGER_POINT and the text
                                    // is one char short of maxScoreLength, so "7." plus "5" gives
                                    // "7.5".
                                    strScore = currentPoint.getScroeRender() + calculator.getItem();
                                }
                            }
                        }
                    }
                    break;
            }
            // The first-change flag is the only state carried from the old entry to its
            // replacement.
            boolean isFirstChange = currentPoint.isFirstChange();
            currentPoint = new EditPoint();
            currentPoint.setFirstChange(isFirstChange);
            currentPoint.setTypeSubject(CommonEnum.TypeSubject.TypeScore.getValue());
            currentPoint.setScroeRender(strScore);//Điểm nhập
            if (!MISACommon.isNullOrEmpty(strScore)) {
                // parseDouble accepts a trailing dot, so "7." stores 7.0; text that does not parse
                // ends in handleException before the list is touched.
                Double scoreNew = Double.parseDouble(strScore);//Điểm sau khi sửa
                currentPoint.setScore(scoreNew);
            } else currentPoint.setScore((Double) null);
            currentPoint.setClick(true);
            currentPoint.setEditting(true);
            currentPoint.setIndex(this.selectedIndex);
            // Replacing the slot and notifying only that row redraws the edited entry in the score
            // list.
            editPoints.set(selectedIndex, currentPoint);
            multiTypeAdapter.notifyItemChanged(this.selectedIndex);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPointSelected(ItemCalculator calculator) {
        // Key taps are dropped until a row is clicked: the click item, its adapter and its item
        // must exist, and the position must not be -1.
        if (dataItemClick == null) {
            return;
        }
        if (dataItemClick.getAdapter() == null) {
            return;
        }
        if (dataItemClick.getPosition()==-1||dataItemClick.getItem()==null){
            return;
        }
        ((DefaultItemAnimator) rvDataPoint.getItemAnimator()).setSupportsChangeAnimations(false);
        applyCalculatorInput(dataItemClick, calculator, 3);
    }

    private void setupCalculator() {
        try {
            // Local adapter for the keypad; it is separate from the multiTypeAdapter field used to
            // refresh score rows.
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
            ArrayList<Object> items = new FeatureOptionList();
            // ItemNumberPointInputBinder receives this dialog as its PointSelectListener, which is
            // how key taps reach onPointSelected.
            multiTypeAdapter.register(ItemCalculator.class, new ItemNumberPointInputBinder(this));
            // Three columns with the twelve keys in this order give four rows: 1-3, 4-6, 7-9, then
            // dot, 0 and clear.
            rvData.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
            rvData.setAdapter(multiTypeAdapter);
            items.add(new ItemCalculator("1", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            items.add(new ItemCalculator("2", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            items.add(new ItemCalculator("3", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            items.add(new ItemCalculator("4", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            items.add(new ItemCalculator("5", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            items.add(new ItemCalculator("6", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            items.add(new ItemCalculator("7", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            items.add(new ItemCalculator("8", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            items.add(new ItemCalculator("9", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            items.add(new ItemCalculator(".", ItemCalculator.CALCULATOR_TYPE.NOTE));
            items.add(new ItemCalculator("0", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            items.add(new ItemCalculator("clear", ItemCalculator.CALCULATOR_TYPE.CLEAR));
            multiTypeAdapter.setItems(items);
            multiTypeAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}
