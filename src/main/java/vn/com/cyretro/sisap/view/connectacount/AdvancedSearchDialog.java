/*
 * Dialog whose views are bound with ButterKnife and which closes when lnOutside is tapped. Its
 * overrides give the layout and size to BaseDialogFragment. onCreateView and initViews both bind
 * the views, and onDestroyView unbinds them.
 */
package vn.com.cyretro.sisap.view.connectacount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisapteacher.R;

/**
 * Dialog tìm kiếm nâng cao theo tỉnh/thành phố, quận/huyện và trường
 */
public class AdvancedSearchDialog extends BaseDialogFragment {
    @Bind(R.id.tvCity)
    public TextView tvCity;

    @Bind(R.id.ivChooseCity)
    public ImageView ivChooseCity;

    @Bind(R.id.vCityLine)
    public View vCityLine;

    @Bind(R.id.tvDistrict)
    public TextView tvDistrict;

    @Bind(R.id.ivChooseDistrict)
    public ImageView ivChooseDistrict;

    @Bind(R.id.vDistrictLine)
    public View vDistrictLine;

    @Bind(R.id.tvSchool)
    public TextView tvSchool;

    @Bind(R.id.vSchoolLine)
    public View vSchoolLine;

    @Bind(R.id.tvAgree)
    public TextView tvAgree;

    @Bind(R.id.lnOutside)
    public ConstraintLayout lnOutside;

    @Bind(R.id.cvContent)
    public CardView cvContent;


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_advance_search;
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public int getDialogWidth() {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT. getDialogHeight returns the same
        // value.
        return -1;
    }

    @Override
    public int getDialogHeight() {
        return -1;
    }

    @Override
    public void initViews(View view) {
        // This repeats the bind already done in onCreateView. The binder only reassigns the same
        // fields from the view passed in.
        ButterKnife.bind(this, view);
        lnOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // In Android, passing null still makes the card clickable. Taps on the card are therefore
        // consumed there and do not pass to a view behind it, such as lnOutside with its dismiss
        // listener.
        cvContent.setOnClickListener(null);
    }

    @Override
    public void setupData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fields are bound here so they exist before any later setup uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the view fields, so they do not point at the destroyed view.
        ButterKnife.unbind(this);
    }
}
