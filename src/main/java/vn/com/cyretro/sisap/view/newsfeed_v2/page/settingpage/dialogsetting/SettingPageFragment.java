/*
 * Full-screen dialog with three tappable areas. Tapping outside only dismisses it, while the
 * page-info and page-role entries each dismiss it and open an activity with the current group
 * details. initViews looks up the three layouts by id and setupData attaches click handlers to
 * them, so initViews has to run first or setupData would hit null fields. The group details must
 * be supplied through setGroupDetail before a tap; otherwise the activities receive a null extra.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.page.settingpage.dialogsetting;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.intropage.editintropage.EditIntroPageActivity;
import vn.com.cyretro.sisap.view.newsfeed_v2.page.settingpage.SettingPageActivity;
import vn.com.cyretro.sisapteacher.R;

public class SettingPageFragment extends BaseDialogFragment {

    @Bind(R.id.ivBackground)
    public ImageView ivBackground;
    @Bind(R.id.flBottomSheet)
    public RelativeLayout flBottomSheet;
    public LinearLayout outsideLayout;
    public LinearLayout rolePageLayout;
    public LinearLayout infoPageLayout;
    public GroupDataDetail groupDetail;

    public void setGroupDetail(GroupDataDetail groupDetail) {
        this.groupDetail = groupDetail;
    }

    @Override
    public void setupData() {
        outsideLayout.setOnClickListener(this::onCancelClick);
        infoPageLayout.setOnClickListener(this::onEditIntroClick);
        rolePageLayout.setOnClickListener(this::onSettingClick);

    }


    @Override
    public void initViews(View view) {
        ButterKnife.bind(view);
        // These three layouts are found by hand rather than through @Bind, and setupData relies on
        // them being set here.
        outsideLayout = view.findViewById(R.id.lnOutside);
        rolePageLayout = view.findViewById(R.id.lnRolePage);
        infoPageLayout = view.findViewById(R.id.lnInfoPage);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_setting_page;
    }

    @Override
    public String getDialogTag() {
        return "";
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void onCancelClick(View view) {
        MISACommon.disableView(view);
        dismiss();
    }

    /**
     * Both entry handlers pass groupDetail under the same key KEY_INFO_PAGE and differ only in the
     * activity they start.
     */
    private void onEditIntroClick(View view) {
        dismiss();
        MISACommon.disableView(view);
        Intent intent = new Intent(getContext(), EditIntroPageActivity.class);
        intent.putExtra("KEY_INFO_PAGE", groupDetail);
        startActivity(intent);
    }

    private void onSettingClick(View view) {
        dismiss();
        MISACommon.disableView(view);
        Intent intent = new Intent(getContext(), SettingPageActivity.class);
        intent.putExtra("KEY_INFO_PAGE", groupDetail);
        startActivity(intent);
    }


}
