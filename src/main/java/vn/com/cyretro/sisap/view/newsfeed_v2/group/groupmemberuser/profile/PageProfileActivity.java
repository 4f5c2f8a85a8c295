/*
 * Shows a single group member's profile as a list screen. getLayoutId and initViews set up the
 * layout, the toolbar and the full-screen status bar. createAdapter and setupAdapter build a
 * MultiTypeAdapter with one binder per item class. loadData takes the MemberParam passed by the
 * member list, adds it to items and refreshes the list, so the member's header binder draws it.
 * Space, label and student binders are registered, but loadData adds only the member.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.profile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.MultiTypeAdapter;

import app.base.BaseListActivity;
import app.presenter.base.PresenterView;
import app.presenter.base.ViewPresenter;
import app.profile.space.ProfileSpaceAdapter;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.editprofile.LabelInforStudent;
import vn.com.cyretro.sisap.enties.editprofile.ViewSpaceProfile;
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.changeprofile.editchangeprofile.itembinder.ItemLabelInforBinder;
import vn.com.cyretro.sisap.view.changeprofile.editchangeprofile.itembinder.ItemStudentInforBinder;
import vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.profile.itembinder.ItemHeaderProfileBinder;
import vn.com.cyretro.sisapteacher.R;

public class PageProfileActivity extends BaseListActivity<ViewPresenter> implements PresenterView, ItemStudentInforBinder.StudentSelectListener {
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.llToolBar)
    public LinearLayout llToolBar;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.viewBottomSheet)
    public LinearLayout viewBottomSheet;
    /**
     * Kept from setupAdapter as the binder that draws the MemberParam header row.
     */
    public ItemHeaderProfileBinder headerBinder;
    /**
     * Set in loadData from the intent extra, and it stays null when the intent has no extras.
     */
    public MemberParam member;


    @Override
    public int getLayoutId() {
        return R.layout.activit_profile_page;
    }

    @Override
    public void initViews() {
        try {
            // Binding comes first because setupToolbar reads the toolbar field, which is null
            // until ButterKnife fills it.
            ButterKnife.bind(this);
            // setupToolbar calls setFullStatusBar again, so it runs twice per initViews.
            MISACommon.setFullStatusBar(this);
            setupToolbar();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            headerBinder = new ItemHeaderProfileBinder(this);
            // MultiTypeAdapter chooses a binder by an item's class, so the MemberParam added in
            // loadData is drawn by headerBinder.
            adapter.register(MemberParam.class, headerBinder);
            adapter.register(ViewSpaceProfile.class, new ProfileSpaceAdapter());
            adapter.register(LabelInforStudent.class, new ItemLabelInforBinder(this));
            // The student binder receives the EDIT_PROFILE list type value and this activity as
            // its StudentSelectListener.
            adapter.register(Student.class, new ItemStudentInforBinder(this, CommonEnum.ListChildType.EDIT_PROFILE.getValue(), this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupEvents() {

    }

    @Override
    public ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }

    public final void setupToolbar() {
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setToolbarBackground(this, R.color.colorPrimary);
        toolbar.setTitle(getString(R.string.change_profile));
        MISACommon.setFullStatusBar(this);
    }

    @Override
    public void onStudentSelected(Student student) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the five view fields, so the finished activity no
        // longer holds its views.
        ButterKnife.unbind(this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void loadData() {
        try {
            // With no extras, nothing is added and the list stays empty. The cast expects the
            // "Key_member" extra to be a MemberParam, as openProfile puts it; any other type
            // throws, and the catch passes the exception to the handler.
            if (getIntent().getExtras() != null) {
                member = (MemberParam) getIntent().getExtras().get("Key_member");
                items.add(member);
                // notifyDataSetChanged redraws the whole list after the single member is appended.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }
}
