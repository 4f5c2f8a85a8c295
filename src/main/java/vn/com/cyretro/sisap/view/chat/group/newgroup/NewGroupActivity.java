/*
 * Lets the user pick teachers and parents from a sectioned contact list, then either opens an SMS
 * to their phones or reads the chat action from the intent. The presenter's employee response is
 * mapped to Member rows, saved to Realm and split into teachers and per-class parents, and
 * showMembers fills the list adapter. Checking a row or tapping a section header moves members
 * into selectedMembers (the horizontal strip) and out of the per-section remaining lists
 * selectedTeachers and selectedClassMembers, whose emptiness decides whether a header counts as
 * fully chosen. Each search edit rebuilds the list from Realm and recomputes header labels, and
 * onDestroy writes every check flag back to false in Realm.
 */
package vn.com.cyretro.sisap.view.chat.group.newgroup;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import app.base.PermissionActivity2;

import org.greenrobot.eventbus.EventBus;

import app.contacts.ContactAdapter;
import app.contacts.ContactSelectListener;

import employee.SelectContactAdapter;
import app.employee.EmployeePresenter;
import app.employee.EmployeeView;
import app.employee.MemberItemBinder;

import chat.MemberMapper;

import db.RealmController;

import widget.LoadingDialog;

import app.contacts.SectionHeaderDecoration;
import stickyheader.StickyHeaderTouchListener;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.chat.SectionHeader;
import vn.com.cyretro.sisap.enties.param.TeacherParameter;
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.utils.MisaCollectionUtils;
import vn.com.cyretro.sisapteacher.R;

/**
 * Serves as the presenter's EmployeeView, as listener for the contact adapter's row and section
 * callbacks, and as click listener for the clear-text and create-group buttons.
 */
public class NewGroupActivity extends PermissionActivity2<EmployeePresenter> implements EmployeeView, View.OnClickListener, ContactAdapter.ContactActionListener , ContactSelectListener {

    // UI Components
    public RecyclerView contactRecycler;
    public RecyclerView selectedRecycler;
    public EditText searchEdit;
    public ImageView clearTextIcon;
    public ConstraintLayout selectedLayout;
    public ImageView createGroupButton;
    public TextView noDataView;

    // State Management
    public SectionHeaderDecoration touchHelper;
    public MultiTypeAdapter selectedAdapter;
    public SelectContactAdapter contactAdapter;
    public Member currentMember;
    /**
     * Read from the TYPE_CHAT extra and -1 when that key is missing, which showEmployees treats as
     * no type filter; if the intent has no extras at all it stays at the int default 0.
     */
    public int chatType;
    public LoadingDialog loadingDialog;
    /**
     * Members currently chosen; the same list object is handed to selectedAdapter, so edits here
     * appear in the strip after a notify call.
     */
    public List<Member> selectedMembers;
    public List<Member> parentMembers = new ArrayList<>();
    /**
     * Teachers not yet chosen: seeded with every listed teacher in showEmployees, a teacher leaves
     * it when checked and returns when unchecked, and an empty list marks the teacher section
     * fully chosen.
     */
    public List<Member> selectedTeachers = new ArrayList<>();
    public List<Member>teacherMembers = new ArrayList<>();
    /**
     * Teachers currently listed: seeded in showEmployees and replaced by the teacher part of each
     * search result; header clicks on a section without a class ID act on this list.
     */
    public List<Member>allMembers = new ArrayList<>();

    /**
     * Per class ID, that class's parents not yet chosen; each value starts as a copy of the
     * parentsByClass list, so removing from it leaves parentsByClass intact.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer,List<Member>>selectedClassMembers = new HashMap<>();
    /**
     * showEmployees points this at the same map object as parentsByClass; a later search replaces
     * parentsByClass but not this field.
     */
    @SuppressLint("UseSparseArrays")
//    Group bố mẹ với nhau
    public Map<Integer,List<Member>> classMembers= new HashMap<>();
    /**
     * Per class ID, the parents currently listed; rebuilt on every search edit and read by header
     * clicks to set check flags.
     */
    @SuppressLint("UseSparseArrays")
//    Group bố mẹ hoàn chỉnh
    public Map<Integer,List<Member>>parentsByClass = new HashMap<>();


    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_group;
    }

    @Override
    public EmployeePresenter createPresenter() {
        return new EmployeePresenter(this);
    }

    /**
     * Order matters: the dialog exists before the presenter request goes out, and initializeState
     * creates selectedMembers before initializeUI reads its size. The views used here are the ones
     * assigned in initData, and any exception skips all remaining steps.
     */
    @Override
    public void initViews() {
        try {
            initLoadingDialog();
            loadEmployeeData();
            setupIntentData();
            initializeState();
            initializeUI();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        try {
            ButterKnife.bind(this);
            contactRecycler = (RecyclerView) findViewById(R.id.rvData);
            createGroupButton = (ImageView) findViewById(R.id.btnCreateGroup);
            selectedRecycler = (RecyclerView) findViewById(R.id.rvDataContactSelected);
            clearTextIcon = (ImageView) findViewById(R.id.ivClearText);
            selectedLayout = (ConstraintLayout) findViewById(R.id.llDataContactSelected);
            noDataView = (TextView) findViewById(R.id.tvNoData);
            searchEdit = (EditText) findViewById(R.id.edSearch);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The dialog cannot be cancelled by the user and starts hidden; the presenter callbacks below
     * dismiss it.
     */
    private void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.dismiss();
    }

    /**
     * Without a linked teacher account the request is still sent, with the parameter left at its
     * defaults.
     */
    private void loadEmployeeData() {
        TeacherParameter teacherParameter = new TeacherParameter();
        TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        if (teacherLinkAccount != null) {
            teacherParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
            teacherParameter.setEmployeeID(teacherLinkAccount.getEmployeeID());
        }
        presenter.loadEmployees(teacherParameter);
    }

    private void setupIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            chatType = extras.getInt("TYPE_CHAT",-1);
        }
    }

    /**
     * selectedMembers is created before the early return so later code can treat it as non-null.
     * The no-data label is touched only when extras exist: visible for a null or empty
     * LIST_PARTICIPANTS, hidden otherwise.
     */
    private void initializeState() {
        selectedMembers = new ArrayList<>();
        if (getIntent() == null || getIntent().getExtras() == null) return;

        String participants = getIntent().getExtras().getString(MISAConstant.LIST_PARTICIPANTS);
        if (MISACommon.isNullOrEmpty(participants)) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }

    /**
     * The contact adapter must exist before the search, recycler and header wiring that follow
     * reference it.
     */
    private void initializeUI() {
        contactAdapter = new SelectContactAdapter(this,this);
        updateSelectedVisibility();
        setupClickListeners();
        setupSearch();
        setupSelectedRecycler();
        setupContactRecycler();
    }

    /**
     * The strip and the Finish button are shown only while at least one member is chosen.
     */
    public void updateSelectedVisibility() {
        try {
            if (selectedMembers.size() == 0) {
                selectedLayout.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
            } else {
                selectedLayout.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    public void setupClickListeners() {
        try {
            clearTextIcon.setOnClickListener(this);
            createGroupButton.setOnClickListener(this);
            tvCancel.setOnClickListener(view -> {
                onCancelClick(view);
            });
            tvFinish.setOnClickListener(view -> {
                onFinishClick(view);
            });
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    public void setupSearch() {
        try {
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        if (!MISACommon.isNullOrEmpty(s.toString())) {
                            clearTextIcon.setVisibility(View.VISIBLE);
                            contactAdapter.clickable = false;
                        }else {
                            clearTextIcon.setVisibility(View.GONE);
                            contactAdapter.clickable = true;
                        }
                        String name = MISACommon.removeVietnameseSign(s.toString());
                        List<Member> listMember = RealmController.getInstance().searchMembersByKeyword(name);
                        MisaCollectionUtils.Companion seachCollection  = MisaCollectionUtils.Companion;
                        List<Member> filterTeacherList = seachCollection.filterListTeacherByTypeChat(listMember,chatType);
//                        list parent gộp chung nhau ko cần quan tam class
                        List<Member> searchParent = seachCollection.filterListParent(filterTeacherList);
//                        map parent tách từng class
                        parentsByClass = seachCollection.groupListParentByClass(searchParent);
                        allMembers = seachCollection.filterListTeacher(filterTeacherList);
                        searchParent.clear();
                        // searchParent is refilled from the grouped map, so parents come out class
                        // by class. A class header is marked fully chosen only when every member
                        // is checked; for example three parents with one unchecked get the check
                        // label and a header with click false.
                        for (Map.Entry<Integer, List<Member>> entry : parentsByClass.entrySet()) {
                            boolean allChecked = true;

                            // ✅ Kiểm tra bắt đầu từ true
                            for (Member member : entry.getValue()) {
                                if (!member.isCheck()) {
                                    allChecked = false;
                                    break;
                                }
                            }

                            // ✅ Kiểm tra an toàn
                            if (entry.getValue() != null && entry.getValue().size() > 0) {
                                updateSectionLabels(allChecked, entry.getValue());
                            }
                            searchParent.addAll(entry.getValue());
                        }

                        // Same rule for the teacher section; the size check keeps
                        // updateSectionLabels from reading element 0 of an empty list.
                        boolean allChecked = true;
                        for (Member member :allMembers){
                            if (!member.isCheck()){
                                allChecked= false;
                                break;
                            }
                        }
                        if (allMembers!= null && allMembers.size()>0){
                            updateSectionLabels(allChecked, allMembers);
                        }
                        filterTeacherList.clear();
                        // filterTeacherList is reused as the output list: a parent login sees
                        // teachers first, any other login sees parents first.
                        if (MISACommon.isLoginParent()){
                            filterTeacherList.addAll(allMembers);
                            filterTeacherList.addAll(searchParent);
                        }else {
                            filterTeacherList.addAll(searchParent);
                            filterTeacherList.addAll(allMembers);
                        }
                        contactAdapter.setItems( filterTeacherList);
                        contactAdapter.notifyDataSetChanged();
                    }catch (Exception e){
                        MISACommon.handleException(e);
                    }
                }
            });
            contactRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    // Dragging the list hides the soft keyboard; returning false means the list
                    // never intercepts, so scrolling and row taps still work.
                    if (e.getAction() == MotionEvent.ACTION_MOVE) {
                        try {
                            MISACommon.hideKeyBoard(NewGroupActivity.this);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            });
        }catch (Exception e){
            MISACommon.handleException(e);
        };

    }

    /**
     * Horizontal strip of chosen members, backed directly by selectedMembers.
     */
    private void setupSelectedRecycler() {
        selectedRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectedAdapter = new MultiTypeAdapter();
        selectedAdapter.register(Member.class, new MemberItemBinder(this));
        selectedRecycler.setAdapter(selectedAdapter);
        selectedAdapter.setItems(selectedMembers);
    }

    private void setupContactRecycler() {
        contactRecycler.setAdapter(contactAdapter);
        // getOrientationSpan returns 1 in portrait and 0 otherwise, and LinearLayoutManager takes
        // that as its orientation, 1 being VERTICAL and 0 HORIZONTAL.
        int spanCount = getOrientationSpan(getResources().getConfiguration().orientation);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, spanCount, false);
        contactRecycler.setLayoutManager(layoutManager);

        // Initialize section header decoration
        touchHelper = new SectionHeaderDecoration((int) (32 * getResources().getDisplayMetrics().density), true, contactAdapter);
        contactRecycler.addItemDecoration(touchHelper);

        // Setup touch listener
        StickyHeaderTouchListener touchListener = new StickyHeaderTouchListener(contactRecycler, touchHelper);
        touchListener.setOnHeaderClickListener(this::onSectionHeaderClick);
        contactRecycler.addOnItemTouchListener(touchListener);

        // Setup adapter data observer
        contactAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                touchHelper.invalidateHeaders();
            }
        });
    }

    public final int getOrientationSpan(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 0;
    }

    /**
     * header.isClick true means the section is fully chosen. Then its rows are cleared and the
     * section's remaining list is refilled: a class's selectedClassMembers entry, or
     * selectedTeachers when there is no class ID. Otherwise every row is chosen and that remaining
     * list is emptied, with the flags persisted by setMembersChecked. Ignored while a search query
     * is present.
     */
    private void onSectionHeaderClick(View headerView, int position, SectionHeader header) {
        if (!contactAdapter.clickable){
            return;
        }
        if (header.isClick()) {
            uncheckSectionMembers(header.getHeaderName());
            header.setClick(false);
            if (header.getClassID()!= null) {
                int classID = header.getClassID();
                setMembersChecked(parentsByClass.get(classID), false); // chỉ unchecked classId này
                selectedClassMembers.put(classID,new ArrayList<>(parentsByClass.get(classID))); // nhưng nhưng add vào list choose main

            }else {
                setMembersChecked(allMembers,false);
                selectedTeachers.addAll(allMembers);
            }
        } else {
            checkSectionMembers(header.getHeaderName());
            header.setClick(true);
            if (header.getClassID()!= null) {
                int classID = header.getClassID();
                setMembersChecked(parentsByClass.get(classID), true); // chỉ set checked cho classId này
                selectedClassMembers.get(classID).clear(); // chỉ xoóa cùng lop nay

            }else {
                setMembersChecked(allMembers,true);
                selectedTeachers.clear();
            }
        }
        contactAdapter.notifyItemChanged(position);
    }

    @Override
    public void onSectionClicked(SectionHeader header) {
        if (!contactAdapter.clickable){
            return;
        }
        if (header.isClick()) {
            uncheckSectionMembers(header.getHeaderName());
            header.setClick(false);
            if (header.getClassID()!= null) {
                int classID = header.getClassID();
                setMembersChecked(parentsByClass.get(classID), false); // chỉ unchecked classId này
                selectedClassMembers.put(classID,new ArrayList<>(parentsByClass.get(classID))); // nhưng nhưng add vào list choose main

            }else {
                setMembersChecked(allMembers,false);
                selectedTeachers.addAll(allMembers);
            }
        } else {
            checkSectionMembers(header.getHeaderName());
            header.setClick(true);
            if (header.getClassID()!= null) {
                int classID = header.getClassID();
                setMembersChecked(parentsByClass.get(classID), true); // chỉ set checked cho classId này
                selectedClassMembers.get(classID).clear(); // chỉ xoóa cùng lop nay

            }else {
                setMembersChecked(allMembers,true);
                selectedTeachers.clear();
            }
        }
        contactAdapter.notifyDataSetChanged();
    }



    private void onCancelClick(View view) {
        MISACommon.disableView(view);
        finish();
    }

    /**
     * An SMS chat type sends to the chosen phones; any other type goes to readChatAction.
     */
    private void onFinishClick(View view) {
        MISACommon.disableView(view);
        if (chatType == CommonEnum.TypeChat.SMS.getValue()){
            sendSmsToMembers();
        }else {
            readChatAction();
        }
    }

    /**
     * Precondition: members is non-empty, since the section key comes from element 0. The key is
     * the absolute hash of the section header text, e.g. hash -731 gives key 731, and a missing
     * header is skipped. All checked gives the un_check label and a chosen header; otherwise the
     * check label and a header that is not chosen.
     */
    public final void updateSectionLabels(boolean allChecked, List<Member> members) {
        long sectionId = Math.abs(members.get(0).getSectionHeader().hashCode());
        if (allChecked) {
            for (Member member : members) member.setLableChose(getString(R.string.un_check));
            if (contactAdapter.getSectionHeaders().get(sectionId) != null)
                contactAdapter.getSectionHeaders().get(sectionId).setClick(true);
        } else {
            for (Member member : members) member.setLableChose(getString(R.string.check));
            if (contactAdapter.getSectionHeaders().get(sectionId) != null)
                contactAdapter.getSectionHeaders().get(sectionId).setClick(false);
        }
    }

    /**
     * Sets the flag in memory, then persists the whole list to Realm in one saveMembers call; an
     * empty list still reaches that save.
     */
    public final void setMembersChecked(List<Member> members, boolean checked) {
        for (Member member : members) {
            member.setCheck(checked); // Gán giá trị checked cho mỗi thành viên
        }
        RealmController.getInstance().saveMembers(this, members);
    }


    /**
     * Returns a member to a section's remaining list, so that section is no longer fully chosen
     * and its header is marked unclicked. A null list, or a missing header after the member was
     * already added, throws into handleException.
     */
    public final void addMemberToList(Member member, List<Member> memberList) {
        try {
            memberList.add(member);
            // Update section header
            long sectionId = Math.abs(member.getSectionHeader().hashCode());
            contactAdapter.getSectionHeaders().get(sectionId).setClick(false);
        }catch (Exception e){
            MISACommon.handleException(e);
        }


    }

    @Override
    public void onMemberClicked(Member member, int position) {
        try{
            if (selectedMembers!=null){
//            Lưu member khi đã chọn trong realm lại
                RealmController.getInstance().saveMember(member);
                if (!member.isCheck()) {
                    // Xóa loại khỏi selectedMembers
                    for (int i = 0; i < selectedMembers.size(); i++) {
                        if (member.getChatIDMD5().equals(selectedMembers.get(i).getChatIDMD5())) {
                            selectedMembers.remove(i);
                            if (member.getType()== CommonEnum.EnumContactType.TEACHER.getValue()){
                                addMemberToList(member, selectedTeachers);
                            }
                            else {
                                addMemberToList(member,selectedClassMembers.get(member.getClassID()));
                            }
                            setSectionLabelChecked(member.getSectionHeader());
                            selectedAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                } else {
                    if (member.getType()== CommonEnum.EnumContactType.TEACHER.getValue()){
                        removeMemberFromList(member, selectedTeachers);
                    }else {
                        removeMemberFromList(member,selectedClassMembers.get(member.getClassID()));
                    }
                    selectedMembers.add(member);
                    selectedAdapter.notifyDataSetChanged();
                }

            }
            updateSelectedViews();
        }catch (Exception e){
            MISACommon.handleException(e);
        }

    }

    /**
     * Matches by employeeID, unlike the chatIDMD5 matching used for selectedMembers, and removes
     * only the first match. When the list is empty afterwards, even if it already was, every
     * member of the section is chosen, so its rows get the un_check label and its header is marked
     * clicked.
     */
    public final void removeMemberFromList(Member member, List<Member> memberList) {
        try {
            // Remove from the given list
            for (int i = 0; i < memberList.size(); i++) {
                if (member.getEmployeeID().equals(memberList.get(i).getEmployeeID())) {
                    memberList.remove(memberList.get(i));
                    break;
                }
            }

            // Update section header
            if (memberList.size() == 0) {
                setSectionLabelUnchecked(member.getSectionHeader());
                long sectionId = Math.abs(member.getSectionHeader().hashCode());
                if (contactAdapter.getSectionHeaders().get(sectionId) != null)
                    contactAdapter.getSectionHeaders().get(sectionId).setClick(true);
            }
        }catch (Exception e){
            MISACommon.handleException(e);

        }

    }

    /**
     * Writes the un_check label, the one updateSectionLabels uses for a fully chosen section, on
     * each listed row whose section header equals sectionName, then redraws the whole list.
     */
    public void setSectionLabelUnchecked(String sectionName) {
        try{
            if (contactAdapter != null) {
                List<Member> members = contactAdapter.getItems();
                for (Member member : members) {
                    if (member.getSectionHeader().equals(sectionName)) {
                        member.setLableChose(getString(R.string.un_check));
                    }
                }
                contactAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            MISACommon.handleException(e);
        }

    }

    /**
     * Counterpart writing the check label, the one for a section that still has unchosen members.
     */
    public void setSectionLabelChecked(String sectionName) {
        try {
            if (contactAdapter != null) {
                List<Member> members = contactAdapter.getItems();
                for (Member member : members) {
                    if (member.getSectionHeader().equals(sectionName)) {
                        member.setLableChose(getString(R.string.check));
                    }
                }
                contactAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            MISACommon.handleException(e);
        }

    }


    /**
     * Null-tolerant twin of updateSelectedVisibility, run after each selection change.
     */
    public void updateSelectedViews() {
        try{
            if (selectedMembers == null || selectedMembers.size() == 0) {
                selectedLayout.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
            } else {
                selectedLayout.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            MISACommon.handleException(e);
        }

    }

    /**
     * Clears each listed row of the section and removes it from selectedMembers by chatIDMD5. The
     * inner loop breaks right after remove, so the for-each never continues over the modified
     * list. Rows hidden by the current search are left as they are, and flags change only in
     * memory here.
     */
    public void uncheckSectionMembers(String sectionHeaderName) {
        try {
            if (contactAdapter != null) {
                List<Member> members = contactAdapter.getItems();
                if (members != null && members.size()>0){
                    for (Member member: members){
                        if (member.getSectionHeader().equals(sectionHeaderName)){
                            member.setLableChose(getString(R.string.check));
                            member.setCheck(false);

                            for (Member item:selectedMembers){
                                if (item.getChatIDMD5().equals(member.getChatIDMD5())){
                                    selectedMembers.remove(item);
                                    break;
                                }
                            }
                        }
                    }
                    contactAdapter.notifyDataSetChanged();
                    selectedAdapter.notifyDataSetChanged();
                }
                updateSelectedViews();
            }
        } catch (Exception e){
            MISACommon.handleException(e);
        }


    }

    /**
     * isCheck is tested before setCheck(true), so rows already chosen are not added to
     * selectedMembers a second time; only rows in the current list are affected.
     */
    public void checkSectionMembers(String sectionHeaderName) {
        try {
            if (contactAdapter != null) {
                List<Member> members = contactAdapter.getItems();
                if (members != null && members.size()>0){
                    for (Member member: members){
                        if (member.getSectionHeader().equals(sectionHeaderName)){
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
                updateSelectedViews();
            }
        }catch (Exception e){
            MISACommon.handleException(e);
        }

    }


    /**
     * Joins the chosen members' phones with ';' and drops the trailing separator: phones A and B
     * give "A;B;" and then "A;B". With no chosen members the string stays empty and no SMS screen
     * is started.
     */
    public final void sendSmsToMembers() {
       try {
           String participant = "";
           if (selectedMembers != null) {
               for (Member member : selectedMembers) {
                   participant += member.getPhone() + ";";
               }
               if (participant.length() > 0) {
                   String finalParticipant = participant.substring(0, participant.length() - 1);
                   MISACommon.startSmsActivity(finalParticipant, this);
               }
           }
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    public final void readChatAction() {
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                getIntent().getExtras().getInt("ACTION_CHAT");
            }
        } catch (Exception e){
            MISACommon.handleException(e);
        }

    }

    /**
     * Maps the response to members, saves them to Realm and asks the presenter to load them.
     * Teachers and parents are then read by type and filtered by chat type unless chatType is -1.
     * Both remaining lists start full: selectedTeachers gets every teacher and
     * selectedClassMembers a fresh copy of each class list, so nothing starts chosen. The no-data
     * label is only hidden here, when any list has rows.
     */
    @Override
    public void showEmployees(List<EmployeeReponse> data) {
        try {
            loadingDialog.dismiss();
            List<Member> members = MemberMapper.toMembers(data,this);
            RealmController.getInstance().saveMembers(this,members);
            if (presenter!=null){
                presenter.loadMembers();
                teacherMembers = presenter.getMembersByGroup(CommonEnum.EnumContactType.TEACHER.getValue());
                if (chatType!= -1){
                    MisaCollectionUtils.Companion seachCollection  = MisaCollectionUtils.Companion;
                    teacherMembers=seachCollection.filterListTeacherByTypeChat(teacherMembers,chatType);
                }
                if (teacherMembers.size()>0){
                    noDataView.setVisibility(View.GONE);
                }
                selectedTeachers.addAll(teacherMembers);
                allMembers.addAll(teacherMembers);
//            list parent gộp chung nhau ko cần quan tam class
                parentMembers = presenter.getMembersByGroup(CommonEnum.EnumContactType.PARENT.getValue());
                if (selectedTeachers.size()>0) {
                    noDataView.setVisibility(View.GONE);
                }
                if (parentMembers.size()>0) {
                    noDataView.setVisibility(View.GONE);
                }
                if (chatType!= -1){
                    MisaCollectionUtils.Companion seachCollection  = MisaCollectionUtils.Companion;
                    parentMembers= seachCollection.filterListTeacherByTypeChat(parentMembers,chatType);
                }
//              Tách list parent ra từng class với nhau
                parentsByClass = MisaCollectionUtils.Companion.groupListParentByClass(parentMembers);
                selectedClassMembers = new HashMap<>();
                for (Map.Entry<Integer, List<Member>> entry : parentsByClass.entrySet()) {
                    selectedClassMembers.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                }
                classMembers = parentsByClass;
            }
        }catch (Exception e){
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showMessage(String message) {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this,message);
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showException() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this,getString(R.string.error_exception));
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showNoData() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this,getString(R.string.server_update));
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showMembers(List<Member> members) {
        try {
            MisaCollectionUtils.Companion seachCollection  = MisaCollectionUtils.Companion;
            List<Member> filterTeacherList = seachCollection.filterListTeacherByTypeChat(members,chatType);
            if (selectedMembers!=null && selectedMembers.size()>0&& filterTeacherList!= null&& filterTeacherList.size()>0){
                noDataView.setVisibility(View.GONE);
                if (selectedMembers.size() >1){
                    for (Member memberSelected: selectedMembers){
                        for (int i=0; i<filterTeacherList.size();i++){
                            if (filterTeacherList.get(i).getChatIDMD5().equals(memberSelected.getChatIDMD5())){
                                filterTeacherList.remove(i);
                                break;
                            }
                        }
                    }
                    selectedMembers.clear();
                }else {
                    for (Member member: filterTeacherList){
                        if (currentMember != null &&member.getChatIDMD5().equals(currentMember.getChatIDMD5())){
                            member.setCheck(true);
                            break;
                        }
                    }
                }
            } else {
                noDataView.setVisibility(filterTeacherList != null && filterTeacherList.size() > 0 ? View.GONE : View.VISIBLE);
            }
            updateSelectedVisibility();
            contactAdapter.setItems(filterTeacherList);
            contactRecycler.setAdapter(contactAdapter);
            contactAdapter.notifyDataSetChanged();
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onSendMessage(Member member) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClearText:
                searchEdit.setText("");
                break;

            case R.id.btnLeftImage:
                try {
                    finish();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                break;
            case R.id.btnCreateGroup:
               try {
                   if (chatType == CommonEnum.TypeChat.SMS.getValue()){
                       sendSmsToMembers();
                   }else {
                       readChatAction();
                   }
               }catch (Exception e){
                   MISACommon.handleException(e);
               }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (contactAdapter!= null  && contactAdapter.getItems()!= null &&  contactAdapter.getItems().size()>0){
            for (Member member: contactAdapter.getItems()){
                member.setLableChose(getString(R.string.check));
            }
            setMembersChecked(contactAdapter.getItems(),false);
        }
        if (selectedMembers != null && selectedMembers.size() > 0) {
            setMembersChecked(selectedMembers, false);
        }
    }

//phần ánh xạ linh hoạt
    @Bind(R.id.tvCancel) public TextView tvCancel;
    @Bind(R.id.tvFinish) public TextView tvFinish;

    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void onDataAvailable() {
    }

    @Override
    public void showNoMembers() {
    }

    @Override
    public void onDataEmpty() {
    }

}
