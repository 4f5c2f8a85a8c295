/*
 * Shows one scheduled online class, held in a `ZoomEntity`, in a dialog nine tenths of the screen
 * wide. The caller supplies the entity through `setZoomEntity` before the view is built.
 * `initViews` then fills the title, description, teacher, time, meeting ID and password labels. It
 * picks a subject icon from the school level of the current student and wires two buttons. One
 * joins the class through its URL or the Zoom app; the other shares the same details as plain
 * text. Dismissing the dialog finishes the host activity.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearningschedule.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.enties.ZoomEntity;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class OnlineLearningDialog extends BaseDialogFragment {
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.tvContentStudy)
    public TextView tvContentStudy;
    @Bind(R.id.tvDate)
    public TextView tvDate;
    @Bind(R.id.tvMeetingID)
    public TextView tvMeetingID;
    @Bind(R.id.tvPassword)
    public TextView tvPassword;
    @Bind(R.id.btnEnterClass)
    public Button btnEnterClass;
    @Bind(R.id.btnShare)
    public Button btnShare;
    @Bind(R.id.tvTeacher)
    public TextView tvTeacher;
    @Bind(R.id.ivCancel)
    public ImageView ivCancel;
    @Bind(R.id.ivSubject)
    public ImageView ivSubject;
    /**
     * Source of every displayed and shared value; when it is null, `initViews` leaves the labels
     * and buttons untouched.
     */
    public ZoomEntity zoomEntity;
    /**
     * These three strings are computed in `initViews` and reused by `shareClassInfo`, so the
     * shared time line matches the one on screen.
     */
    public String dateText;
    public String startTimeText;
    public String endTimeText;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_online_learning;
    }

    @Override
    public String getDialogTag() {
        // Returns no tag, so the base dialog gets null as its identifier.
        return null;
    }

    @Override
    public int getDialogWidth() {
        // Integer math truncates: a 1080-pixel-wide screen gives 1080 * 9 = 9720, and 9720 / 10 =
        // 972 pixels.
        return MISACommon.getScreenWidth(getActivity()) * 9 / 10;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void setupData() {

    }

    @Override
    public void initViews(View someView) {
        ButterKnife.bind(this, someView);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view is disabled before dismissal, which also finishes the activity.
                MISACommon.disableView(v);
                dismiss();
            }
        });
        if (zoomEntity != null) {

            Student student = MISACommon.getStudentInfor();
            if (student != null) {
                // The school level is a string and is compared with each enum value turned to
                // text. Primary school uses the primary subject table; secondary and high school
                // share the other table. Any other level leaves the icon from the layout.
                if (student.getSchoolLevel().equals(String.valueOf(CommonEnum.SchoolLevel.PrimarySchool.getValue()))) {
                    if (!MISACommon.isNullOrEmpty(zoomEntity.getSubjectName())) {
                        CommonEnum.SubjectPrimary subjectPrimary = CommonEnum.SubjectPrimary.getSubject(zoomEntity.getSubjectName());
                        if (subjectPrimary != null) {
                            ivSubject.setImageResource(subjectPrimary.getIcon());
                        } else {
                            // An unknown subject name and an empty one both fall back to the same
                            // default icon.
                            ivSubject.setImageResource(R.drawable.ic_english_v2);
                        }
                    } else {
                        ivSubject.setImageResource(R.drawable.ic_english_v2);
                    }
                } else if (student.getSchoolLevel().equals(String.valueOf(CommonEnum.SchoolLevel.SecondarySchool.getValue())) || student.getSchoolLevel().equals(String.valueOf(CommonEnum.SchoolLevel.HighSchool.getValue()))) {

                    if (!MISACommon.isNullOrEmpty(zoomEntity.getSubjectName())) {
                        CommonEnum.Subject subject = CommonEnum.Subject.getSubject(zoomEntity.getSubjectName());
                        if (subject != null) {
                            ivSubject.setImageResource(subject.getIcon());
                        } else {
                            ivSubject.setImageResource(R.drawable.ic_english_v2);
                        }
                    } else {
                        ivSubject.setImageResource(R.drawable.ic_english_v2);
                    }
                }

            }
            //tieu de
            if (!MISACommon.isNullOrEmpty(zoomEntity.getTitle())) {
                tvTitle.setText(zoomEntity.getTitle());
            } else {
                tvTitle.setText("");
            }
            //description
            if (!MISACommon.isNullOrEmpty(zoomEntity.getDescription())) {
                // Empty values are formatted with "" rather than skipped, so the label text from
                // the format string still shows with a blank value.
                tvContentStudy.setText(String.format(getString(R.string.online_learning_description_format), zoomEntity.getDescription()));
            } else {
                tvContentStudy.setText(String.format(getString(R.string.online_learning_description_format), ""));
            }
            //giao vien
            if (!MISACommon.isNullOrEmpty(zoomEntity.getFullName())) {
                tvTeacher.setText(String.format(getString(R.string.online_learning_teacher_format), zoomEntity.getFullName()));
            } else {
                tvTeacher.setText(String.format(getString(R.string.online_learning_teacher_format), ""));
            }
            //ngay hoc
            if (!MISACommon.isNullOrEmpty(zoomEntity.getStartDate())) {
                // The start timestamp is parsed as month/day/year plus 24-hour time. It is
                // reformatted twice: once as the weekday name with day/month/year, and once as
                // hours:minutes alone.
                dateText = MISACommon.convertDateToString(MISACommon.convertStringToDate(zoomEntity.getStartDate(), "MM/dd/yyyy HH:mm"), "EEEE , dd/MM/yyyy");
                startTimeText = MISACommon.convertDateToString(MISACommon.convertStringToDate(zoomEntity.getStartDate(), "MM/dd/yyyy HH:mm"), "HH:mm");
            } else {
                dateText = "";
                startTimeText = "";
            }
            if (!MISACommon.isNullOrEmpty(zoomEntity.getEndDate())) {
                // Only the clock time of the end is kept, because the date line already carries
                // the day from the start timestamp.
                endTimeText = MISACommon.convertDateToString(MISACommon.convertStringToDate(zoomEntity.getEndDate(), "MM/dd/yyyy HH:mm"), "HH:mm");
            } else {
                endTimeText = "";
            }
            // The time format takes three arguments in this order: date, start time, end time.
            tvDate.setText(String.format(getString(R.string.online_learning_time_format), dateText, startTimeText, endTimeText));

            //id
            if (!MISACommon.isNullOrEmpty(zoomEntity.getID())) {
                tvMeetingID.setText(String.format(getString(R.string.online_learning_meeting_id_format), zoomEntity.getID()));
            } else {
                tvMeetingID.setText(String.format(getString(R.string.online_learning_meeting_id_format), ""));
            }
            //password
            if (!MISACommon.isNullOrEmpty(zoomEntity.getPassword())) {
                tvPassword.setText(String.format(getString(R.string.online_learning_password_format), zoomEntity.getPassword()));
            } else {
                tvPassword.setText(String.format(getString(R.string.online_learning_password_format), ""));
            }
            //enterClass
            btnEnterClass.setOnClickListener(v -> openMeetingApp(v));
            //share
            btnShare.setOnClickListener(v -> shareClassInfo(v));
        }
    }

    //Join meeting URL, or open the Zoom app (or its store page) when there is no valid URL
    private void openMeetingApp(View v) {
        // A non-empty URL that URLUtil accepts is opened in the app. An invalid URL is handled the
        // same way as having none.
        if (!MISACommon.isNullOrEmpty(zoomEntity.getUrl())) {
            boolean isUrl = URLUtil.isValidUrl(zoomEntity.getUrl());
            if (isUrl) {
                MISACommon.openUrlInApp(zoomEntity.getUrl(), getContext());
            } else {
                String packgeApp = "us.zoom.videomeetings";
                // getLaunchIntentForPackage returns null when the package is not installed. In
                // that case the store page is opened instead, built by putting the package name
                // into the market URL format string.
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packgeApp);
                if (intent != null) {
                    startActivity(intent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(getContext().getString(R.string.appirator_market_url), packgeApp))));
                }
            }
        } else {
            String packgeApp = "us.zoom.videomeetings";
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packgeApp);
            if (intent != null) {
                startActivity(intent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(getContext().getString(R.string.appirator_market_url), packgeApp))));
            }
        }
    }

    /**
     * Builds one plain-text message with one line per detail, in this order: title, description,
     * teacher, time, meeting ID, password and URL.
     */
    private void shareClassInfo(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Unlike the labels, these raw entity values are passed straight into each format, without
        // the empty-string substitution.
        String inforOnline = String.format(getString(R.string.online_learning_title_format), zoomEntity.getTitle()) + "\n" +
                String.format(getString(R.string.online_learning_description_format), zoomEntity.getDescription()) + "\n" +
                String.format(getString(R.string.online_learning_teacher_format), zoomEntity.getFullName()) + "\n" +
                String.format(getString(R.string.online_learning_time_format), dateText, startTimeText, endTimeText) + "\n" +
                String.format(getString(R.string.online_learning_meeting_id_format), zoomEntity.getID()) + "\n" +
                String.format(getString(R.string.online_learning_password_format), zoomEntity.getPassword()) + "\n" +
                String.format(getString(R.string.online_learning_url_format), zoomEntity.getUrl());
        sendIntent.putExtra(Intent.EXTRA_TEXT, inforOnline);
        sendIntent.setType("text/plain");
        // The chooser gets a null title, so the system default heading is shown.
        startActivity(Intent.createChooser(sendIntent, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields to the view built by the base class, so they are set as soon as the
        // view exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class has torn down the view.
        ButterKnife.unbind(this);
    }

    // Closing the dialog also finishes the host activity
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The check skips the finish when the fragment is no longer attached to an activity.
        if (getActivity()!=null){
            getActivity().finish();
            // Passing zero for both animations closes the activity without a transition.
            getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * @param zoomEntity dữ liệu truyen vao dialog
     */
    public OnlineLearningDialog setZoomEntity(ZoomEntity zoomEntity) {
        // Returns this so the call can be chained. It must happen before the view is built, or
        // `initViews` sees a null entity.
        this.zoomEntity = zoomEntity;
        return this;
    }
}
