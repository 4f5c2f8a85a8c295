/*
 * Lets the user pick teachers and parents and then start a group chat or, for the SMS chat type,
 * an SMS to them. initData finds the views, and initViews asks the presenter for an option value
 * and the contact list of the cached student. The results come back in showOptionValue and
 * showContacts, and applyContacts puts them in the list. Member taps, section-header taps and the
 * sticky-header listener keep three things in step: each Member's check flag and label,
 * selectedMembers shown in the horizontal strip, and per-section lists of members still
 * unselected, which decide whether a header counts as fully selected. Search rebuilds the shown
 * list and header states from stored members, and onDestroy clears the check flags again.
 */
package vn.com.cyretro.sisap.view.chat.group.newgroupparent;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.PermissionActivity2;

import app.contacts.ContactAdapter;
import app.contacts.ContactSelectListener;

import widget.LoadingDialog;

import app.contact.ContactListPresenter;
import app.contact.ContactListView;

import employee.SelectContactAdapter;
import app.employee.MemberItemBinder;

import chat.MemberMapper;

import db.RealmController;

import me.drakeet.multitype.MultiTypeAdapter;

import app.contacts.SectionHeaderDecoration;
import stickyheader.StickyHeaderTouchListener;

import org.greenrobot.eventbus.EventBus;

import app.choosestudent.ChooseStudentPopup;

import vn.com.cyretro.sisap.enties.GetListOptionValueByOptionIdsParam;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.chat.SectionHeader;
import vn.com.cyretro.sisap.enties.group.GetListOptionValueByOptionIdsResponse;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.param.ContactParameter;
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.utils.MisaCollectionUtils;
import vn.com.cyretro.sisapteacher.R;

public class NewGroupParentActivity extends PermissionActivity2<ContactListPresenter> implements ContactListView, View.OnClickListener, ContactAdapter.ContactActionListener, ContactSelectListener {

    /**
     * Result of the "HideParentPhoneBook" option, set in showOptionValue and passed to
     * MemberMapper in showContacts. It stays "0" until showOptionValue has run.
     */
    public String                    optionValue            = "0";
    public    List<Member>           parentMembers          = new ArrayList<>();
    /**
     * Teachers not yet selected. Ticking one removes it, and unticking adds it back. When the list
     * is empty, the teacher section counts as fully selected.
     */
    public    List<Member>           unselectedTeachers     = new ArrayList<>();
    public    List<Member>           teacherMembers         = new ArrayList<>();
    /**
     * Teachers currently shown. showContacts fills it, and each search replaces it. Header toggles
     * set flags on this list.
     */
    public    List<Member>           teacherSelectionList   = new ArrayList<>();
    /**
     * Despite its name, this maps class ID to that class's parents still unselected. It starts as
     * a copy of every parent, is cleared when the class header is checked, and is reset to the
     * full class when the header is unchecked.
     */
    @SuppressLint("UseSparseArrays")
    public    Map<Integer, List<Member>>   checkedParentsByClass  = new HashMap<>();
    @SuppressLint("UseSparseArrays")
    public    Map<Integer, List<Member>>   allParentsByClass      = new HashMap<>();
    /**
     * Class ID to the parents currently shown. showContacts builds it, and every search keystroke
     * rebuilds it.
     */
    @SuppressLint("UseSparseArrays")
    public    Map<Integer, List<Member>>   parentsByClass         = new HashMap<>();
    @Bind(R.id.ivArrow)
    public ImageView   ivArrow;
    @Bind(R.id.lnChoose)
    public LinearLayout   lnChoose;
    @Bind(R.id.rlHeader)
    public RelativeLayout   rlHeader;
    @Bind(R.id.tvName)
    public TextView   tvName;
    @Bind(R.id.tvCancel)
    public TextView   tvCancel;
    @Bind(R.id.tvFinish)
    public TextView   tvFinish;

    public RecyclerView          rvData;
    public TextView              tvNoData;
    public RecyclerView          rvSelectedContacts;
    public EditText              searchEdit;

    public ImageView             clearTextIcon;
    public ConstraintLayout      selectedContactsLayout;
    /**
     * Members currently ticked, shown in the horizontal strip. The same list object is handed to
     * selectedAdapter, so each change here is followed by a notify call on that adapter.
     */
    public List<Member>          selectedMembers;
    public Member                preselectedMember;
    public ImageView             createGroupButton;
    public MultiTypeAdapter      selectedAdapter;
    public SectionHeaderDecoration   sectionHeaderDecoration;
    public SelectContactAdapter  contactAdapter;
    /**
     * Comes from the TYPE_CHAT extra. It is -1 if the bundle lacks the key, and 0 if there is no
     * bundle at all. It selects SMS versus group creation and filters contacts by chat type.
     */
    public int                   chatType;
    public LoadingDialog         loadingDialog;

    /**
     * Runs when a student is picked in the popup. It repeats the loading steps of initViews for
     * the new student: it asks for the option value, shows the name and class in the header,
     * stores the student profile ID in the cache, and reloads contacts for that student's class.
     * Integer.parseInt throws if the class ID string is not numeric. The Unit return type lets
     * this method serve as the popup's selection lambda.
     */
    private Unit handleStudentSelected(Student student) {
        presenter.loadOptionValues(new GetListOptionValueByOptionIdsParam("HideParentPhoneBook"), student.getCompanyCode());
        if (!MISACommon.isNullOrEmpty(student.getStudentProfileInfo().getFullName())
                && !MISACommon.isNullOrEmpty(student.getClassName()))
            tvName.setText(String.format("%s - %s", student.getStudentProfileInfo().getFullName(), student.getClassName()));
        else tvName.setText(student.getStudentProfileInfo().getFullName());
        MISACache.getInstance().putStringValue("KEY_STUDENT_FROFILE_ID", student.getStudentProfileID());
        ContactParameter contactParameter = new ContactParameter();
        loadingDialog.show();
        contactParameter.setStudentID(student.getStudentID());
        contactParameter.setClassID(Integer.parseInt(student.getClassID()));
        presenter.loadContacts(contactParameter, student.getCompanyCode());
        return null;
    }

    private void showChooseStudent(View view) {
        // Both callbacks are passed as lambdas that return Unit. The dismiss callback does
        // nothing.
        new ChooseStudentPopup(this, view, student -> handleStudentSelected(student), () -> onPopupDismissed()).showPopup();
    }

    private void cancelAndFinish(View v) {
        // The button is disabled before finishing.
        MISACommon.disableView(v);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_group_parent;
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onDataAvailable() {

    }

    @Override
    public ContactListPresenter createPresenter() {
        return new ContactListPresenter(this);
    }

    /**
     * The adapter calls this after a member row is tapped. isCheck() is read as the new state, so
     * false means the member was just unticked. An untick removes the first selectedMembers entry
     * with the same chat ID hash, puts the member back into its section's unselected list and
     * relabels the section. A tick removes the member from the unselected list and appends it to
     * the strip. The member is saved first, so the stored check flag follows the tap.
     */
    @Override
    public void onMemberClicked(Member member, int position) {
        try {
            if (selectedMembers != null) {
                RealmController.getInstance().saveMember(member);
                if (!member.isCheck()) {
                    for (int i = 0; i < selectedMembers.size(); i++) {
                        // selectedMembers is matched by chat ID hash. removeFromList matches by
                        // employee ID instead.
                        if (member.getChatIDMD5().equals(selectedMembers.get(i).getChatIDMD5())) {
                            selectedMembers.remove(i);
                            if (member.getType() == CommonEnum.EnumContactType.TEACHER.getValue()) {
                                restoreMember(member, unselectedTeachers);
                            } else {
                                restoreMember(member, checkedParentsByClass.get(member.getClassID()));
                            }
                            setSectionLabelCheck(member.getSectionHeader());
                            // The index i is the removed element's position in selectedMembers,
                            // which is the list the strip adapter shows.
                            selectedAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                } else {
                    if (member.getType() == CommonEnum.EnumContactType.TEACHER.getValue()) {
                        removeFromList(member, unselectedTeachers);
                    } else {
                        removeFromList(member, checkedParentsByClass.get(member.getClassID()));
                    }
                    selectedMembers.add(member);
                    selectedAdapter.notifyItemInserted(selectedMembers.size() - 1);
                }
            }
            updateSelectedBar();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onSendMessage(Member contact) {

    }

    /**
     * Sets up the screen after initData has found the views, and every view used here relies on
     * that. The loading dialog is created non-cancelable and hidden at once. If a student is
     * cached, it sends two requests: the option value (answered in showOptionValue) and the
     * contacts for that student's class (answered in showContacts).
     */
    @Override
    public void initViews() {
        try {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.dismiss();
            Student student = MISACommon.getStudentInfor();
            if (student != null) {
                presenter.loadOptionValues(new GetListOptionValueByOptionIdsParam("HideParentPhoneBook"), student.getCompanyCode());
                if (!MISACommon.isNullOrEmpty(student.getStudentProfileInfo().getFullName())
                        && !MISACommon.isNullOrEmpty(student.getClassName()))
                    tvName.setText(String.format("%s - %s", student.getStudentProfileInfo().getFullName(), student.getClassName()));
                else tvName.setText(student.getStudentProfileInfo().getFullName());
            }
            // The arrow and the student-picker popup appear only when more than one student is
            // cached. The header is shown whenever the cached list exists, even if it holds one
            // student.
            if (MISACommon.getCacheListStudent() != null) {
                if (MISACommon.getCacheListStudent().size() > 1) {
                    ivArrow.setVisibility(View.VISIBLE);
                    lnChoose.setOnClickListener(v -> showChooseStudent(v));
                } else
                    ivArrow.setVisibility(View.GONE);
                rlHeader.setVisibility(View.VISIBLE);
            }

            ContactParameter contactParameter = new ContactParameter();
            if (student != null) {
                loadingDialog.show();
                contactParameter.setStudentID(student.getStudentID());
                contactParameter.setClassID(Integer.parseInt(student.getClassID()));
                presenter.loadContacts(contactParameter, student.getCompanyCode());
            }
            Bundle bundle = this.getIntent().getExtras();
            if (bundle != null) {
                chatType = bundle.getInt("TYPE_CHAT", -1);
            }

            // selectedMembers must exist before updateSelectedVisibility, which calls size() on
            // it.
            selectedMembers = new ArrayList<>();
            if (getIntent() != null && getIntent().getExtras() != null) {
                String listParticipant = getIntent().getExtras().getString(MISAConstant.LIST_PARTICIPANTS);
                if (!MISACommon.isNullOrEmpty(listParticipant)) {
                    // This first visibility comes from the LIST_PARTICIPANTS extra. applyContacts
                    // and showContacts set it again once contacts arrive.
                    tvNoData.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
            contactAdapter = new SelectContactAdapter(this, this);
            updateSelectedVisibility();
            setupClickListeners();
            setupSearch();
            rvSelectedContacts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            selectedAdapter = new MultiTypeAdapter();
            selectedAdapter.register(Member.class, new MemberItemBinder(this));
            rvSelectedContacts.setAdapter(selectedAdapter);
            selectedAdapter.setItems(selectedMembers);
            // The list scrolls in the same direction as the screen, for example vertically in
            // portrait. See toLayoutOrientation.
            int orientation = getResources().getConfiguration().orientation;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, toLayoutOrientation(orientation), false);
            rvData.setLayoutManager(layoutManager);
            // The header height is 32 dp converted to pixels. At a density of 2.0 it is 64 px.
            sectionHeaderDecoration = new SectionHeaderDecoration((int) (32 * getResources().getDisplayMetrics().density), true, contactAdapter);
            rvData.addItemDecoration(sectionHeaderDecoration);
            StickyHeaderTouchListener touchListener = new StickyHeaderTouchListener(rvData, sectionHeaderDecoration);
            // Same toggle logic as onSectionClicked, but for taps on the sticky header that the
            // decoration draws over the list. It refreshes only the item at the tapped position.
            touchListener.setOnHeaderClickListener(new StickyHeaderTouchListener.OnHeaderClickListener() {
                @Override
                public void onHeaderClick(View header, int position, SectionHeader sectionHeader) {
                    // Header toggling is off while a search is typed. See setupSearch.
                    if (!contactAdapter.clickable) {
                        return;
                    }
                    if (sectionHeader.isClick()) {
                        uncheckSection(sectionHeader.getHeaderName());
                        sectionHeader.setClick(false);
                        if (sectionHeader.getClassID() != null) {
                            int classID = sectionHeader.getClassID();
                            setMembersChecked(parentsByClass.get(classID), false);
                            checkedParentsByClass.put(classID, new ArrayList<>(parentsByClass.get(classID)));
                        } else {
                            setMembersChecked(teacherSelectionList, false);
                            unselectedTeachers.addAll(teacherSelectionList);
                        }
                    } else {
                        checkSection(sectionHeader.getHeaderName());
                        sectionHeader.setClick(true);
                        if (sectionHeader.getClassID() != null) {
                            int classID = sectionHeader.getClassID();
                            setMembersChecked(parentsByClass.get(classID), true);
                            checkedParentsByClass.get(classID).clear();
                        } else {
                            setMembersChecked(teacherSelectionList, true);
                            unselectedTeachers.clear();
                        }
                    }
                    contactAdapter.notifyItemChanged(position);
                }

            });
            rvData.addOnItemTouchListener(touchListener);
            // Cached sticky headers are dropped whenever the adapter reports a full data change,
            // so they are redrawn from the new items.
            contactAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    sectionHeaderDecoration.invalidateHeaders();
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The strip and the Finish button are visible only while at least one member is selected.
     * Unlike updateSelectedBar, this throws on a null list, and the catch only handles the
     * exception.
     */
    public void updateSelectedVisibility() {
        try {
            if (selectedMembers.size() == 0) {
                selectedContactsLayout.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
            } else {
                selectedContactsLayout.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Maps screen orientation to list orientation. Portrait (ORIENTATION_PORTRAIT) gives VERTICAL.
     * Landscape, or any other value, gives HORIZONTAL.
     */
    public final int toLayoutOrientation(int screenOrientation) {
        return screenOrientation == Configuration.ORIENTATION_PORTRAIT ?
                RecyclerView.VERTICAL :
                RecyclerView.HORIZONTAL;
    }

    public void setupClickListeners() {
        try {
            clearTextIcon.setOnClickListener(this);
            createGroupButton.setOnClickListener(this);
            tvCancel.setOnClickListener(v -> cancelAndFinish(v));
            // Finish sends an SMS when chatType is the SMS value and otherwise calls createGroup.
            // The button is disabled before either action.
            tvFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MISACommon.disableView(v);
                    if (chatType == CommonEnum.TypeChat.SMS.getValue()) {
                        sendSms();
                    } else {
                        createGroup();
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showException() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showFailure() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the dialog, empties the list and the parent and teacher lists, and shows the no-data
     * text. The per-class maps are not changed here.
     */
    @Override
    public void showEmptyList() {
        loadingDialog.dismiss();
        contactAdapter.setItems(new ArrayList<>());
        parentMembers.clear();
        unselectedTeachers.clear();
        teacherSelectionList.clear();
        tvNoData.setVisibility(View.VISIBLE);
        contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMessage(String message) {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void setupSearch() {
        try {
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Section headers can only be toggled while the search box is empty
                        if (MISACommon.isNullOrEmpty(s.toString())) {

                            clearTextIcon.setVisibility(View.GONE);

                            contactAdapter.clickable = true;
                        } else {
                            clearTextIcon.setVisibility(View.VISIBLE);
                            contactAdapter.clickable = false;
                        }
                        // Searches stored members with the keyword after removeVietnameseSign,
                        // then keeps those that fit chatType. The result is split into parents,
                        // grouped by class, and teachers. This replaces parentsByClass and
                        // teacherSelectionList, while allParentsByClass keeps the map from
                        // showContacts.
                        List<Member> filteredMembers = RealmController.getInstance().searchMembersByKeyword(MISACommon.removeVietnameseSign(s.toString()));
                        filteredMembers = MisaCollectionUtils.Companion.filterListTeacherByTypeChat(filteredMembers, chatType);
                        // This local parentMembers hides the field of the same name, so a search
                        // never changes the field. The local list is emptied and then refilled
                        // class by class in the map's iteration order.
                        List<Member> parentMembers = MisaCollectionUtils.Companion.filterListParent(filteredMembers);
                        parentsByClass = MisaCollectionUtils.Companion.groupListParentByClass(parentMembers);
                        teacherSelectionList = MisaCollectionUtils.Companion.filterListTeacher(filteredMembers);
                        parentMembers.clear();
                        for (Map.Entry<Integer, List<Member>> entry : parentsByClass.entrySet()) {
                            // A class counts as fully checked only if every shown member is
                            // checked. For example, parents A(checked) and B(unchecked) give
                            // false, so labels read "check" and the header is not marked clicked.
                            // An empty class skips updateSectionLabels, which needs at least one
                            // member.
                            boolean allChecked = true;
                            for (Member member : entry.getValue()) {
                                if (!member.isCheck()) {
                                    allChecked = false;
                                    break;
                                }
                            }
                            if (entry.getValue() != null && entry.getValue().size() > 0) {
                                updateSectionLabels(allChecked, entry.getValue());
                            }
                            parentMembers.addAll(entry.getValue());
                        }
                        boolean teacherAllChecked = true;
                        for (Member member : teacherSelectionList) {
                            if (!member.isCheck()) {
                                teacherAllChecked = false;
                                break;
                            }
                        }
                        if (teacherSelectionList != null && teacherSelectionList.size() > 0) {
                            updateSectionLabels(teacherAllChecked, teacherSelectionList);
                        }
                        filteredMembers.clear();
                        // A parent login sees teachers first. Any other login sees parents first.
                        // filteredMembers is reused as the list handed to the adapter.
                        if (MISACommon.isLoginParent()) {
                            filteredMembers.addAll(teacherSelectionList);
                            filteredMembers.addAll(parentMembers);
                        } else {
                            filteredMembers.addAll(parentMembers);
                            filteredMembers.addAll(teacherSelectionList);
                        }
                        contactAdapter.setItems(filteredMembers);
                        contactAdapter.notifyDataSetChanged();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
            // Hides the keyboard when the list is dragged. Returning false lets the touch continue
            // to rows and scrolling.
            rvData.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                }

                @Override
                public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                        try {
                            MISACommon.hideKeyBoard(NewGroupParentActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Handles the contact response. It hides the dialog, maps responses to Members using the
     * current optionValue, stores them, and resets the three teacher and parent lists.
     * applyContacts then fills the list, and the teacher, parent and per-class structures are
     * rebuilt from presenter.getMembers. Chat-type filtering here happens only when chatType is
     * not -1, while applyContacts always filters. This method only hides the no-data text and
     * never shows it.
     */
    @Override
    public void showContacts(List<EmployeeReponse> employeeReponseList) {
        try {
            loadingDialog.dismiss();
            List<Member> members = MemberMapper.toMembersByType(employeeReponseList, this, optionValue);
            RealmController.getInstance().saveMembers(this, members);
            unselectedTeachers.clear();
            teacherSelectionList.clear();
            parentMembers.clear();
            if (presenter != null) {
                applyContacts(members);
                teacherMembers = presenter.getMembers(CommonEnum.EnumContactType.TEACHER.getValue());
                if (chatType != -1) {
                    teacherMembers = MisaCollectionUtils.Companion.filterListTeacherByTypeChat(teacherMembers, chatType);
                }
                if (teacherMembers.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                }
                unselectedTeachers.addAll(teacherMembers);
                teacherSelectionList.addAll(teacherMembers);
                parentMembers = presenter.getMembers(CommonEnum.EnumContactType.PARENT.getValue());
                if (unselectedTeachers.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                }
                if (parentMembers.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                }
                if (chatType != -1) {
                    // Parents pass through the same chat-type filter used for teachers.
                    parentMembers = MisaCollectionUtils.Companion.filterListTeacherByTypeChat(parentMembers, chatType);
                }
                parentsByClass = MisaCollectionUtils.Companion.groupListParentByClass(parentMembers);
                // checkedParentsByClass holds its own copy of each class list; allParentsByClass
                // is the same object as parentsByClass.
                checkedParentsByClass = new HashMap<>();
                for (Map.Entry<Integer, List<Member>> entry : parentsByClass.entrySet()) {
                    checkedParentsByClass.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                }
                allParentsByClass = parentsByClass;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Removes the first entry with the contact's employee ID. If that leaves the list empty, every
     * member of the section is now selected, so its labels switch to "un_check" and its header is
     * marked clicked. For example, for a class of three parents, ticking the third one empties the
     * list and flips the header.
     */
    public final void removeFromList(Member contact, List<Member> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                if (contact.getEmployeeID().equals(list.get(i).getEmployeeID())) {
                    list.remove(list.get(i));
                    break;
                }
            }
            if (list.size() == 0) {
                setSectionLabelUncheck(contact.getSectionHeader());
                // The header key is the absolute hash of the section name, the same form used in
                // restoreMember and updateSectionLabels. For example, a hash of -5 gives key 5.
                long id = Math.abs(contact.getSectionHeader().hashCode());
                if (contactAdapter.getSectionHeaders().get(id) != null) {
                    contactAdapter.getSectionHeaders().get(id).setClick(true);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Joins every selected phone with ";" and removes the last separator. For example, "0901" and
     * "0902" give "0901;0902". Nothing starts when no member is selected, because the string stays
     * empty.
     */
    public final void sendSms() {
        try {
            String phone = "";
            if (selectedMembers != null) {
                for (Member member : selectedMembers) {
                    phone += member.getPhone() + ";";
                }
                if (phone.length() > 0)
                    MISACommon.startSmsActivity(phone.substring(0, phone.length() - 1), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an unticked member back to its section's unselected list and unmarks the header,
     * because the section is no longer fully selected. A missing header entry throws, and the
     * catch only handles it.
     */
    public final void restoreMember(Member contact, List<Member> list) {
        try {
            list.add(contact);
            long id = Math.abs(contact.getSectionHeader().hashCode());
            contactAdapter.getSectionHeaders().get(id).setClick(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Same visibility rule as updateSelectedVisibility, but a null selectedMembers counts as
     * empty.
     */
    public void updateSelectedBar() {
        try {
            if (selectedMembers == null || selectedMembers.size() == 0) {
                selectedContactsLayout.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
            } else {
                selectedContactsLayout.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showOptionValue(GetListOptionValueByOptionIdsResponse res) {
        try {
            // Stored for the next MemberMapper call in showContacts.
            optionValue = res.getOptionValue();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Ticks every shown member of the named section and gives it the "un_check" label. Only
     * members not yet checked are added to selectedMembers, so a member already ticked is not
     * added twice. The per-section lists are updated by the caller.
     */
    public void checkSection(String sectionName) {
        try {
            if (contactAdapter != null) {
                List<Member> members = contactAdapter.getItems();
                if (members != null && members.size() > 0) {
                    for (Member member : members) {
                        if (member.getSectionHeader().equals(sectionName)) {
                            member.setLableChose(getString(R.string.un_check));
                            if (!member.isCheck()) {
                                selectedMembers.add(member);
                            }
                            member.setCheck(true);
                        }
                    }
                    contactAdapter.notifyDataSetChanged();
                    selectedAdapter.notifyDataSetChanged();
                }
                updateSelectedBar();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Unticks every shown member of the named section and removes its entry from selectedMembers,
     * matched by chat ID hash.
     */
    public void uncheckSection(String sectionName) {
        try {
            if (contactAdapter != null) {
                List<Member> members = contactAdapter.getItems();
                if (members != null && members.size() > 0) {
                    for (Member member : members) {
                        if (member.getSectionHeader().equals(sectionName)) {
                            member.setLableChose(getString(R.string.check));
                            member.setCheck(false);
                            for (Member memberRemove : selectedMembers) {
                                if (memberRemove.getChatIDMD5().equals(member.getChatIDMD5())) {
                                    // The break right after remove is required. Going on with the
                                    // for-each over selectedMembers after changing it would throw
                                    // ConcurrentModificationException.
                                    selectedMembers.remove(memberRemove);
                                    break;
                                }
                            }
                        }
                    }
                    contactAdapter.notifyDataSetChanged();
                    selectedAdapter.notifyDataSetChanged();
                }
                updateSelectedBar();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        try {
            ButterKnife.bind(this);
            rvData = findViewById(R.id.rvData);
            createGroupButton = findViewById(R.id.btnCreateGroup);
            rvSelectedContacts = findViewById(R.id.rvDataContactSelected);
            clearTextIcon = findViewById(R.id.ivClearText);
            selectedContactsLayout = findViewById(R.id.llDataContactSelected);
            tvNoData = findViewById(R.id.tvNoData);
            searchEdit = findViewById(R.id.edSearch);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void createGroup() {
    }

    /**
     * Handles the create button and the clear-search icon. Clearing the text fires
     * afterTextChanged with an empty query, which restores the full list and turns header toggling
     * back on.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCreateGroup) {
            try {
                if (chatType == CommonEnum.TypeChat.SMS.getValue()) {
                    sendSms();
                } else {
                    createGroup();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        } else if (id == R.id.btnLeftImage) {
            try {
                finish();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        } else if (id == R.id.ivClearText) {
            searchEdit.setText("");
        }
    }

    /**
     * Resets the label and check flag of every shown member and saves them through
     * setMembersChecked, so stored members do not keep this screen's selection.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (contactAdapter != null) {
            if (contactAdapter.getItems() != null && contactAdapter.getItems().size() > 0) {
                for (Member member : contactAdapter.getItems()) {
                    member.setLableChose(getString(R.string.check));
                }
                setMembersChecked(contactAdapter.getItems(), false);
            }
        }
    }

    /**
     * Fills the main list with the members that pass the chat-type filter and attaches the adapter
     * to rvData. When nothing is selected or nothing passes the filter, the no-data text is shown.
     * With exactly one selected member, the entry that matches preselectedMember by chat ID hash
     * is ticked. With more, the already-selected members are removed from the shown list and
     * selectedMembers is emptied.
     */
    public void applyContacts(List<Member> members) {
        try {
            List<Member> filteredTeachers = MisaCollectionUtils.Companion.filterListTeacherByTypeChat(members, chatType);
            if (selectedMembers != null && selectedMembers.size() > 0 && filteredTeachers.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                if (selectedMembers.size() <= 1) {

                    for (Member member : filteredTeachers) {
                        if (preselectedMember != null && member.getChatIDMD5().equals(preselectedMember.getChatIDMD5())) {
                            member.setCheck(true);
                            break;
                        }
                    }

                } else {
                    for (Member selectedMember : selectedMembers) {
                        for (int i = 0; i < filteredTeachers.size(); i++) {
                            if (filteredTeachers.get(i).getChatIDMD5().equals(selectedMember.getChatIDMD5())) {
                                filteredTeachers.remove(i);
                                break;
                            }
                        }
                    }
                    selectedMembers.clear();
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
            }
            updateSelectedVisibility();
            contactAdapter.setItems(filteredTeachers);
            rvData.setAdapter(contactAdapter);
            contactAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public static Unit onPopupDismissed() {
        return null;
    }

    /**
     * Toggles a whole section from a header tap in the adapter. A header marked clicked means the
     * section is fully selected, so a tap unticks all its members and resets the unselected
     * tracking to the full class or teacher list. Otherwise it ticks all members and empties that
     * tracking. A header with a class ID is a parent class, and one without is the teacher
     * section. Flags are saved through setMembersChecked.
     */
    @Override
    public void onSectionClicked(SectionHeader sectionHeader) {
        if (!contactAdapter.clickable) {
            return;
        }
        if (sectionHeader.isClick()) {
            uncheckSection(sectionHeader.getHeaderName());
            sectionHeader.setClick(false);
            if (sectionHeader.getClassID() != null) {
                int classID = sectionHeader.getClassID();
                setMembersChecked(parentsByClass.get(classID), false);
                checkedParentsByClass.put(classID, new ArrayList<>(parentsByClass.get(classID)));
            } else {
                setMembersChecked(teacherSelectionList, false);
                unselectedTeachers.addAll(teacherSelectionList);
            }
        } else {
            checkSection(sectionHeader.getHeaderName());
            sectionHeader.setClick(true);
            if (sectionHeader.getClassID() != null) {
                int classID = sectionHeader.getClassID();
                setMembersChecked(parentsByClass.get(classID), true);
                checkedParentsByClass.get(classID).clear();
            } else {
                setMembersChecked(teacherSelectionList, true);
                unselectedTeachers.clear();
            }
        }
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * Gives the "check" label to every shown member of the section. onMemberClicked calls this
     * after an untick, because the section is no longer fully selected.
     */
    public void setSectionLabelCheck(String sectionHeader) {
        try {
            if (contactAdapter != null) {
                List<Member> members = contactAdapter.getItems();
                for (Member member : members) {
                    if (member.getSectionHeader().equals(sectionHeader)) {
                        member.setLableChose(getString(R.string.check));
                    }
                }
                contactAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Gives the "un_check" label to every shown member of the section. removeFromList calls it
     * once the section's last unselected member is ticked.
     */
    public void setSectionLabelUncheck(String sectionHeader) {
        try {
            if (contactAdapter != null) {
                List<Member> members = contactAdapter.getItems();
                for (Member member : members) {
                    if (member.getSectionHeader().equals(sectionHeader)) {
                        member.setLableChose(getString(R.string.un_check));
                    }
                }
                contactAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * The list must be non-empty, because its first member's section name gives the header key.
     * This parameter hides the field of the same name, and callers pass both class parent lists
     * and the teacher list. A fully checked list gets "un_check" labels and a clicked header.
     * Otherwise it gets "check" labels and an unclicked header.
     */
    public final void updateSectionLabels(boolean allChecked, List<Member> teacherSelectionList) {
        long id = Math.abs(teacherSelectionList.get(0).getSectionHeader().hashCode());
        if (allChecked) {
            for (Member member : teacherSelectionList) {
                member.setLableChose(getString(R.string.un_check));
            }
            if (contactAdapter.getSectionHeaders().get(id) != null) {
                contactAdapter.getSectionHeaders().get(id).setClick(true);
            }
        } else {
            for (Member member : teacherSelectionList) {
                member.setLableChose(getString(R.string.check));
            }
            if (contactAdapter.getSectionHeaders().get(id) != null) {
                contactAdapter.getSectionHeaders().get(id).setClick(false);
            }
        }
    }

    /**
     * Sets the flag on each member and saves the whole list through RealmController, so stored
     * check state matches the screen.
     */
    public final void setMembersChecked(List<Member> members, boolean checked) {
        for (Member member : members) {
            member.setCheck(checked);
        }
        RealmController.getInstance().saveMembers(this, members);
    }

}
