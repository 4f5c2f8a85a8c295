/*
 * Builds the primary-school teacher home screen from the saved teacher account. It works out the
 * principal and homeroom roles, fills the header, and places one child fragment in the
 * frlTeacherPrimary container. afterViewCreated drives the flow: with two or more homeroom classes
 * it calls showClassList, which builds classListView and registers a binder on the shared adapter.
 * A later switch click shows that view in a tooltip through showSwitchTooltip. Picking a class
 * there rewrites the homeroom class ID in the saved account, just as afterViewCreated does for the
 * first class.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.base.LicenseAwareFragment;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.MultiTypeAdapter;

import tooltip.Tooltip;
import tooltip.TooltipDelay;

import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.teacher.EventClassName;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.HomeRoomClass;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MisaCollectionUtils;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.teacher.common.EmptyScheduleFragment;
import vn.com.cyretro.sisapteacher.R;

import homeroomclass.HomeRoomClassAdapter;

import app.homeroom.teacher.HomeRoomTeacherPrimaryFragment;

import teacher.subject.SubjectTeacherFragment;

public class TeacherPrimarySchoolFragment extends BaseFragment {

    @Bind(R.id.ivAvatar)
    public ImageView ivAvatar;

    @Bind(R.id.tvNameTeacher)
    public TextView tvNameTeacher;

    @Bind(R.id.tvTypeTeacher)
    public TextView tvTypeTeacher;

    @Bind(R.id.tvNameClass)
    public TextView tvNameClass;

    @Bind(R.id.ivSwitch)
    public ImageView ivSwitch;

    @Bind(R.id.llSwitch)
    public LinearLayout llSwitch;

    @Bind(R.id.lnSupport)
    public LinearLayout lnSupport;

    /**
     * Shared by every showClassList call. Its HomeRoomClass binder is registered there, so it has
     * no binder before that call runs.
     */
    public MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Built by showClassList and null until then. showSwitchTooltip returns early while it is
     * null.
     */
    public ViewGroup classListView;
    /**
     * True while the switch tooltip is open. onSwitchClick ignores clicks while it is set, and
     * onTooltipDismissed clears it.
     */
    public boolean tooltipShowing = false;
    public boolean principalRole = false;           // Whether user has principal role
    public boolean homeRoomRole = false;            // Whether user has homeroom teacher role
    /**
     * afterViewCreated may set this twice: the role loop sets it first, then the homeroom branch
     * resets it from principalRole.
     */
    public int roleType = -1;                       // Role type: 0=principal, 1=homeroom, -1=none

    /**
     * Factory method to create a new instance of this fragment
     */
    @Keep
    public static TeacherPrimarySchoolFragment newInstance() {
        TeacherPrimarySchoolFragment fragment = new TeacherPrimarySchoolFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads principalRole, which stays false until afterViewCreated has scanned the roles.
     */
    public static boolean isPrincipal(TeacherPrimarySchoolFragment fragment) {
        return fragment.principalRole;
    }


    /**
     * Setup RecyclerView with list of classes for switching
     */
    @SuppressLint("InflateParams")
    public final void showClassList(List<ClassTeaching> list) {
        try {
            List<Object> items = new ArrayList<>();
            
            // Map classes to HomeRoomClass wrapper for RecyclerView adapter, first one marked
            for (int i = 0; i < list.size(); i++) {
                // Only index 0 is flagged true. For classes A, B, C the items are (true, A),
                // (false, B), (false, C), and A is the class afterViewCreated saved as the
                // default.
                if (i != 0) {
                    items.add(new HomeRoomClass(false, list.get(i)));
                } else {
                    items.add(new HomeRoomClass(true, list.get(i)));
                }
            }
            
            // Inflated with no parent because the view is shown later as tooltip content, not
            // inserted into this fragment's layout.
            classListView = (ViewGroup) LayoutInflater
                    .from(getContext())
                    .inflate(R.layout.view_list_class, null);
            RecyclerView recyclerView = classListView.findViewById(R.id.rvData);
            
            // Each call registers a new HomeRoomClassAdapter for HomeRoomClass on the shared
            // adapter. Its listener closes over this fragment.
            adapter.register(HomeRoomClass.class, new HomeRoomClassAdapter(new HomeRoomClassAdapter.OnClassSelectListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClassSelected(ClassTeaching classTeaching) {
                    // If not principal: post the selected class as an event
                    if (!isPrincipal(TeacherPrimarySchoolFragment.this))
                        EventBus.getDefault().post(new EventClassName(classTeaching));
                    // The header label is updated for every role, including principals, who get no
                    // event posted.
                    tvNameClass.setText(String.format(getString(R.string.title_class), classTeaching.getClassName()));
                    /*
                     * Set homeroom class in teacher object to selected class
                     */
                    TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                    // Persisting the ID makes the picked class the saved homeroom class, replacing
                    // the first class stored by afterViewCreated.
                    teacherLinkAccount.setHomeRoomClassID(classTeaching.getClassID());
                    MISACommon.saveTeacherLinkAcount(teacherLinkAccount);

                }
            }));
            
            adapter.setItems(items);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void afterViewCreated() {
        try {
            // Load saved teacher information
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            // With no saved account, the header and child fragment are left untouched, but the
            // click listeners and the device role check below still run.
            if (teacherLinkAccount != null) {
                // Parse role dictionary key to check for principal or homeroom teacher
                String roleDictionaryKey = teacherLinkAccount.getRoleDictionaryKey();
                if (!MISACommon.isNullOrEmpty(roleDictionaryKey)) {
                    List<Integer> roleList = MISACommon.getListRoleDictionaryKey(roleDictionaryKey);
                    if (roleList != null) {
                        // A principal role breaks out at once, while a homeroom role keeps
                        // scanning. For roles [homeroom, principal] both flags end true and
                        // roleType ends 0; for [principal, homeroom] homeRoomRole stays false.
                        for (int roleId : roleList) {
                            // Get role name from role key
                            String roleName = MISACommon.getDictionaryTeacher(MyApplication.getAppContext(), roleId);
                            if (!MISACommon.isNullOrEmpty(roleName)) {
                                // Check if user has principal role (highest priority)
                                if (roleName.equals(getString(R.string.principal))) {
                                    principalRole = true;
                                    roleType = 0;
                                    break;
                                }
                                // Check if user has homeroom teacher role
                                else if (roleName.equals(getString(R.string.homeroom_teacher))) {
                                    homeRoomRole = true;
                                    roleType = 1;
                                }
                            }
                        }
                    }
                }
                /*
                 * Get list of classes teacher is responsible for
                 */
                List<ClassTeaching> listClass = teacherLinkAccount.getListClassTeachingAssignment();
                // A null list becomes empty, so the size checks below fall through to the
                // EmptyScheduleFragment branch instead of throwing.
                if (listClass == null)
                    listClass = new ArrayList<>();
                
                // Filter to get only homeroom classes
                List<ClassTeaching> listHomeRoom = MisaCollectionUtils.Companion.filterListHomeRoom(listClass);
                /*
                 * Get teacher avatar image
                 */
                String imageUrl = MISACommon.getURLImageTeacher(teacherLinkAccount.getEmployeeID());
                ViewUtils.setCircleImage(ivAvatar, imageUrl, R.drawable.ic_avatar_default);
                // Set teacher information
                tvNameTeacher.setText(teacherLinkAccount.getFullName());
                // This default is replaced by the role name, or hidden along with the label, so
                // the user never sees it.
                tvTypeTeacher.setText(getString(R.string.subject_teacher));
                // Display role name, or hide the label when there is none
                if (!MISACommon.isNullOrEmpty(teacherLinkAccount.getRoleNameMobile())) {
                    tvTypeTeacher.setVisibility(View.VISIBLE);
                    tvTypeTeacher.setText(teacherLinkAccount.getRoleNameMobile());
                } else {
                    tvTypeTeacher.setVisibility(View.GONE);
                }
                LicenseAwareFragment fragment = null;
                if (listHomeRoom.size() > 0) {
                    /*
                     * Teacher has homeroom classes: set role type and load the homeroom fragment
                     */
                    roleType = principalRole ? 0 : 1;
                    fragment = HomeRoomTeacherPrimaryFragment.Companion.newInstance(roleType);

                    /*
                     * Set homeroom class in teacher object to the first homeroom class
                     */
                    teacherLinkAccount.setHomeRoomClassID(listHomeRoom.get(0).getClassID());
                    MISACommon.saveTeacherLinkAcount(teacherLinkAccount);
                    if (!MISACommon.isNullOrEmpty(listHomeRoom.get(0).getClassName())) {
                        // For principal, show the first class name
                        if (principalRole) {
                            tvNameClass.setText(String.format(getString(R.string.title_class), listHomeRoom.get(0).getClassName()));
                        }
                        // For homeroom teacher, show the first class name
                        else if (homeRoomRole || listHomeRoom.get(0).isHomeRoomTeacher()) {
                            if (listHomeRoom.size() >= 1)
                                tvNameClass.setText(String.format(getString(R.string.title_class), listHomeRoom.get(0).getClassName()));
                        }
                    }
                    /*
                     * If teacher has multiple homeroom classes, show switch button and add class list
                     */
                    if (listHomeRoom.size() > 1) {
                        // The switch icon and class list appear only for two or more homeroom
                        // classes. With one class, classListView stays null and no tooltip can
                        // open.
                        ivSwitch.setVisibility(View.VISIBLE);
                        showClassList(listHomeRoom);
                    }
                }
                /*
                 * No homeroom class but other assigned classes: load the subject teacher fragment
                 */
                else if (listClass.size() > 0) {
                    // roleType here is the loop result: 0, 1, or -1 when no role name matched.
                    fragment = SubjectTeacherFragment.Companion.newInstance(roleType);
                    boolean principal = principalRole;

                }
                /*
                 * No assigned classes: load EmptyScheduleFragment with the chart type for the role
                 */
                else {
                    // Principal takes precedence over homeroom, which takes precedence over the
                    // subject-teacher chart.
                    int typeChart = 0;
                    if (principalRole) {
                        typeChart = CommonEnum.TypeChartTeacher.Principal.getValue();
                    } else if (homeRoomRole) {
                        typeChart = CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue();
                    } else {
                        typeChart = CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue();
                    }

                    // Create and configure EmptyScheduleFragment
                    fragment = new EmptyScheduleFragment();
                    ((EmptyScheduleFragment) fragment).setTypeChartTeacher(typeChart);
                }
                /*
                 * Add fragment to frame layout
                 */
                if (getChildFragmentManager() != null) {
                    // replace rather than add, so running this again swaps out any child fragment
                    // already in frlTeacherPrimary.
                    @SuppressLint("CommitTransaction") FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frlTeacherPrimary, fragment);
                    fragmentTransaction.commit();
                }
            }
            
            // Setup click listeners for UI elements
            setClickListeners();
            
            // The callback does nothing, so only the check's own effects matter here.
            checkDeviceRole(new LicenseAwareFragment.DoneCallback() {
                @Override
                public void onDone() {
                    // No action needed
                }
            });
        } catch (Exception e) {
            // Any failure above, such as an unbound widget, ends up here, skipping the remaining
            // steps.
            MISACommon.handleException(e);
        }
    }
    
    /**
     * Show the class list as a tooltip for the switch button
     */
    public final void showSwitchTooltip() {
        try {
            tooltipShowing = true;
            if (getContext() == null || classListView == null) return;
            
            // The tooltip is attached to the switch icon's root view and shows classListView.
            // onDismiss routes to onTooltipDismissed, which reopens the switch for clicks.
            new Tooltip.TooltipBuilder(getContext())
                    .anchor(ivSwitch, 3)
                    .content(classListView)
                    .padding(12)
                    .onDismiss(this::onTooltipDismissed)
                    .style(new Tooltip.TooltipStyle(
                            20,
                            15,
                            getResources().getColor(R.color.colorWhite)))
                    .delay(new TooltipDelay(2, 500))
                    .into((ViewGroup) ivSwitch.getRootView())
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Handle tooltip dismissal
     */
    private void onTooltipDismissed() {
        tooltipShowing = false;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setupContent(View view) {
        // Binding runs here and again in onViewCreated. A second bind reassigns the same fields,
        // and the try keeps a failed lookup from crashing the fragment.
        try {
            // Initialize ButterKnife for view binding
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // ButterKnife.unbind reaches the generated ViewBinder.unbind, which nulls all seven widget
        // fields once the view is gone.
        super.onDestroyView();
        // Unbind ButterKnife views
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    /**
     * Setup click listeners for UI elements
     */
    public final void setClickListeners() {
        // llSwitch and lnSupport are null until binding has run, so this must follow binding;
        // afterViewCreated calls it last, before the role check.
        llSwitch.setOnClickListener(this::onSwitchClick);
        lnSupport.setOnClickListener(this::onSupportClick);
    }
    
    /**
     * Handle switch button click
     */
    private void onSwitchClick(View v) {
        // Clicks while the tooltip is already open do nothing, so a second tooltip is not stacked
        // over the first.
        if (!tooltipShowing) {
            showSwitchTooltip();
        }
    }
    
    /**
     * Handle support button click
     */
    private void onSupportClick(View v) {
        // The tapped view is passed to MISACommon.disableView before live chat starts.
        MISACommon.disableView(v);
        MISACommon.startLiveChat(getActivity());
    }

    @Override
    public int getLayoutResId() {
        // The child fragment chosen in afterViewCreated is placed into this layout's
        // frlTeacherPrimary container.
        return R.layout.fragment_teacher_primary_school;
    }

}
