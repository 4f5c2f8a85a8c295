/*
 * Full-screen dialog that lets the user pick a school year for the device screens and saves it.
 * setupData builds twenty year-range labels around the current school year, preselects the
 * account's saved EQSchoolYear, and wires the picker so that selectedIndex follows the visible
 * value. Select writes the chosen start year to the account, closes the dialog and posts
 * UpdateYearDevice, which DeviceActivity handles by rebuilding its tabs. Cancel or a tap on the
 * background only closes the dialog.
 */
package vn.com.cyretro.sisap.view.teacher.common.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.device.UpdateYearDevice;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class SelectYearDeviceDialog extends BaseDialogFragment {
    @Bind(R.id.npRate)
    public NumberPicker npRate;
    @Bind (R.id.tvCancel)
    public TextView tvCancel;
    @Bind (R.id.tvSelect)
    public TextView tvSelect;
    @Bind (R.id.lnRate)
    public LinearLayout lnRate;
    @Bind(R.id.vBackground)
    public View vBackground;
    /**
     * Index into both yearList and yearListName. The default of 10 is the current school year's
     * position, because the list starts ten years earlier; it stays in use when the saved year is
     * outside the list.
     */
    public int selectedIndex = 10;

    /**
     * yearList holds the display labels and yearListName the matching start years at the same
     * index; both are filled in setupData.
     */
    public ArrayList<String> yearList = new ArrayList<>();
    public ArrayList<Integer> yearListName = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_select_year_device;
    }

    @Override
    public void setupData() {
        try {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            int monthNow = Calendar.getInstance().get(Calendar.MONTH);
            int dateNow = Calendar.getInstance().get(Calendar.DATE);
            // Same school-year rule as DeviceActivity: before 15 September (Calendar.MONTH 8) the
            // school year began in the previous calendar year.
            if ((monthNow == 8 && dateNow < 15) || monthNow < 8) {
                currentYear = currentYear - 1;
            }

            int firstYear = currentYear - 10;
            int lastYear = currentYear + 10;

            // lastYear is exclusive, so there are twenty entries. For a current school year Y the
            // start years run from Y-10 to Y+9, and each label shows start and start+1 through
            // R.string.from_year_to_year.
            for (int i = firstYear; i < lastYear; i++) {
                yearList.add(String.format(getContext().getString(R.string.from_year_to_year), String.valueOf(i), String.valueOf(i + 1)));
                yearListName.add(i);
            }

            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            // The first index whose start year equals the saved EQSchoolYear is used. With the
            // list starting at Y-10, a saved year of Y-4 gives index 6.
            for (int i = 0; i < yearListName.size(); i++) {
                if (yearListName.get(i).intValue() == teacherLinkAccount.getEQSchoolYear()) {
                    selectedIndex = i;
                    break;
                }
            }


            // Picker values are indexes 0 to 19 shown through the labels, so the picker value and
            // selectedIndex name the same list position.
            npRate.setMinValue(0);
            npRate.setMaxValue(yearList.size() - 1);
            npRate.setDisplayedValues(this.yearList.toArray(new String[0]));
            npRate.setValue(selectedIndex);

            npRate.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedIndex = newVal;
                }
            });

            addEvents();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Khởi tạo sự kiện
     */
    public final void addEvents() {
        try {
            vBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            tvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                    // The account is saved before the event is posted, so a subscriber reading the
                    // account sees the new year; EventBus's default delivery runs subscribers on
                    // the posting thread during post. The chosen label is then cached under
                    // KEY_CHOOSE_SCHOOL_YEAR_DEVICE_V1.
                    teacherLinkAccount.setEQSchoolYear(yearListName.get(selectedIndex));
                    MISACommon.saveTeacherLinkAcount(teacherLinkAccount);
                    dismiss();
                    EventBus.getDefault().post(new UpdateYearDevice());
                    MISACache.getInstance().putStringValue("KEY_CHOOSE_SCHOOL_YEAR_DEVICE_V1", yearList.get(selectedIndex));
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " MorePreSchoolFragment addEvent");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound right after the base class inflates the layout and are unbound in
        // onDestroyView, so the @Bind fields are valid only between the two.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void initViews(View view) {

    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

}
