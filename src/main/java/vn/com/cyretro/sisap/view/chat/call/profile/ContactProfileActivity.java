/*
 * Shows a contact's profile with a header that shrinks as the page scrolls. initData finds the
 * views, attaches the scroll and click listeners and fills the views from the Member JSON in the
 * intent extras. Until the header has been measured, each onResume posts runnables that record the
 * start sizes of the avatar, name and code title and derive expandedHeight, the scroll distance
 * over which the header collapses. Scroll events then interpolate those three views between their
 * expanded and collapsed sizes. Clicks add the contact to the phone, send an email or open
 * CallDialog, whose onCall callback forwards to the presenter.
 */
package vn.com.cyretro.sisap.view.chat.call.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.base.PermissionActivity2;
import app.contact.profile.ContactProfilePresenter;
import app.contact.profile.ContactProfileView;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class ContactProfileActivity extends PermissionActivity2<ContactProfilePresenter> implements View.OnClickListener, ContactProfileView, CallDialog.OnCallListener {
    public NestedScrollView scrollView;
    public Member member;
    public Student student;
    public LinearLayout headerLayout;
    public LinearLayout contactInfoLayout;
    public LinearLayout headerTempLayout;
    public ImageView avatarView;
    public TextView fullNameView;
    public TextView codeTitleView;
    public TextView cellPhoneView;
    public TextView homePhoneView;
    public TextView addressView;
    public RelativeLayout callButton;
    public RelativeLayout addContactButton;
    public LinearLayout cellPhoneLayout;
    public LinearLayout emailLayout;
    /**
     * Scroll distance in pixels over which the header shrinks; it is 0 until measureHeader's
     * runnable has run.
     */
    public int expandedHeight = 0;
    /**
     * Extra pixels the avatar has above avatarStartSize when fully expanded: 82dp minus 56dp.
     */
    public int avatarSizeDelta = 0;
    /**
     * Pixels the full name loses in height when collapsed; nameStartHeight is its measured height
     * minus this.
     */
    public int nameHeightDelta = 20;
    /**
     * Measured height of the code title, which shrinks to zero when the header is collapsed.
     */
    public int codeHeightDelta = 0;
    public int avatarStartSize = 0;
    public int nameStartHeight = 0;
    public int headerHeightOffset = 0;
    /**
     * Text sizes used at full view height, passed to setTextSize and so taken as scaled pixels.
     */
    public int nameTextSizeMax = 22;
    public int codeTextSizeMax = 14;
    /**
     * Set once measureHeader's runnable finishes, so onResume stops re-measuring.
     */
    public boolean headerSized;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_contact_profile;
    }


    @Override
    public ContactProfilePresenter createPresenter() {
        return new ContactProfilePresenter(this);
    }

    @Override
    public void initViews() {
        // initViews runs before initData here, so the listeners that use the views are set in
        // initData once the views are assigned.
        student = MISACommon.getStudentInfor();
    }

    @Override
    public void onCall(Member member1) {
        // Callback from CallDialog's call row; hands the member to presenter.callContact.
        presenter.callContact(member1);
    }

    @Override
    public void initData() {
        scrollView = findViewById(R.id.scrStaffInfo);
        avatarView = findViewById(R.id.civAvatar);
        headerLayout = findViewById(R.id.lnHeader);
        fullNameView = findViewById(R.id.edFullName);
        codeTitleView = findViewById(R.id.tvCodeTitle);
        contactInfoLayout = findViewById(R.id.lnContactInfo);
        headerTempLayout = findViewById(R.id.lnHeaderTemp);
        cellPhoneView = findViewById(R.id.tvCellPhone);
        cellPhoneLayout = findViewById(R.id.viewCellPhone);
        emailLayout = findViewById(R.id.viewEmail);
        callButton = findViewById(R.id.btnCall);
        addContactButton = findViewById(R.id.btnAddContact);
        homePhoneView = findViewById(R.id.tvHomePhone);
        addressView = findViewById(R.id.tvAddress);
        // Listeners are attached before bindData fills member; the click handlers read member only
        // when tapped.
        setScrollListener();
        setClickListeners();
        bindData();

    }

    /**
     * Hiển thị tùy chọn khi user muốn bấm add số điệnt thoại vào danh bạ
     */
    @Override
    public void showAddContactOptions(String[] listUserSend, Member member) {
        try {
            ArrayList<Integer> listItemSelected = new ArrayList<>();
            // Shows listUserSend as the dialog items with an empty selection list. The first
            // callable does nothing, and the second adds member to the phone contacts.
            MISACommon.showDialog(this, listUserSend,
                    getString(R.string.Confirm),
                    getString(R.string.cancel),
                    getString(R.string.Yes),
                    listItemSelected,
                    true,
                    () -> null,
                    () -> {
                        addContact(member);
                        return null;
                    });

        } catch (Exception e) {
            MISACommon.handleException(e, " ContactProfileActivity onShowDialogAddContact");
        }
    }

    /**
     * Add contact từ dialog khi người dùng bấm chọn
     *
     * @param member đổ tượng cần lưu
     */
    public final void addContact(Member member) {
        try {
            // addContactToPhone reports whether the insert succeeded; a false result and a thrown
            // exception both end in the same error toast.
            boolean isAdd = MISACommon.addContactToPhone(member, avatarView);
            if (isAdd) {
                MISACommon.showToastSuccessful(this, getString(R.string.AddContactSuccess));
            } else {
                MISACommon.showToastError(this, getString(R.string.Error));
            }
        } catch (Exception e) {
            MISACommon.showToastError(this, getString(R.string.Error));
        }
    }

    /**
     * Ham bind ten
     */
    @SuppressLint("SetTextI18n")
    public final void bindData() {
        try {
            Intent intent = getIntent();
            // member stays null when there are no extras or the JSON extra is null or empty. The
            // call and cell-phone clicks then throw on member.getPhone(), and the catch in onClick
            // handles it.
            if (intent.getExtras() != null) {
                String staffJson = intent.getExtras().getString(MISAConstant.CONTACT_EXTRA);
                if (!MISACommon.isNullOrEmpty(staffJson)) {
                    member = GsonHelper.getInstance().fromJson(staffJson, Member.class);

                    if (member != null) {

                        String keySubTitle = MISACommon.buildSubTitleConversation(member, this);
                        fullNameView.setText(MISACommon.buildNameContact(member, this));
                        homePhoneView.setText(member.getEmail());
                        cellPhoneView.setText(member.getPhone());
                        addressView.setText(member.getAddress());
                        ViewUtils.setCircleImage(avatarView, member.getAvatar(), R.drawable.ic_account);
                        // Parents see only the subtitle. Otherwise the nickname and class are
                        // appended when present: subtitle S, nickname N and class 5A give "S N -
                        // Lớp 5A", and class 5A with no nickname gives "S - Lớp 5A".
                        if (MISACommon.isLoginParent()) {
                            codeTitleView.setText(keySubTitle);
                        } else {
                            if (!MISACommon.isNullOrEmpty(member.getClassName())) {
                                if (!MISACommon.isNullOrEmpty(member.getNickName())) {
                                    codeTitleView.setText(keySubTitle + " " + member.getNickName() + " - Lớp " + member.getClassName());
                                } else {
                                    codeTitleView.setText(keySubTitle + " - Lớp " + member.getClassName());
                                }
                            } else if (!MISACommon.isNullOrEmpty(member.getNickName())) {
                                codeTitleView.setText(keySubTitle + " " + member.getNickName());
                            } else {
                                codeTitleView.setText(keySubTitle);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ContactProfileActivity addData");
        }
    }

    /**
     * Applies one scroll position to the name, code title and avatar together; scrollY should lie
     * in 0..expandedHeight, which handleScroll ensures.
     */
    public final void applyScrollProgress(int scrollY) {
        updateFullName(scrollY);
        updateCodeTitle(scrollY);
        updateAvatar(scrollY);
    }

    public int dpToPx(float dp) {
        // Rounds to the nearest pixel: 56dp at density 2.0 gives 112, and 1.5dp at density 1.5
        // gives 2.25, which rounds to 2.
        float pixels = dp * getResources().getDisplayMetrics().density;
        return Math.round(pixels);
    }

    public final void computeAvatarSize() {
        // At density 2.0 this sets avatarStartSize to 112 and avatarSizeDelta to 164 - 112 = 52,
        // the collapsed size and the extra size when expanded.
        avatarView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    avatarStartSize = dpToPx(56);
                    avatarSizeDelta = dpToPx(82) - avatarStartSize;
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    public final void measureFullName() {
        fullNameView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // getMeasuredHeight reads the last measure pass, so this runs in a post. A
                    // name measured at 80 gives nameStartHeight 60, its collapsed height.
                    int fullViewHeight = fullNameView.getMeasuredHeight();

                    nameStartHeight = fullViewHeight - nameHeightDelta;
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    public final void measureCodeTitle() {
        codeTitleView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The whole measured height becomes the amount to shrink, because the code
                    // title collapses to zero height.
                    int codeHeight = codeTitleView.getMeasuredHeight();

                    codeHeightDelta = codeHeight;
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    public final void measureHeader() {
        headerLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int headerHeight = headerLayout.getMeasuredHeight();

                    int infoHeight = contactInfoLayout.getMeasuredHeight();

                    int mediumMargin = getResources().getDimensionPixelSize(R.dimen.medium_margin);
                    int smallMargin = getResources().getDimensionPixelSize(R.dimen.small_margin);

                    // Collapsed header height is the small avatar, the contact info and the
                    // collapsed name, plus three medium and two small margins. For example, avatar
                    // 112, info 200, name 60 and margins 16 and 8 give 112 + 200 + 60 + 48 + 16 =
                    // 436; a header measured at 600 then leaves an expandedHeight of 164.
                    headerHeightOffset = avatarStartSize + (infoHeight + nameStartHeight) + mediumMargin * 3 + smallMargin * 2;
                    expandedHeight = headerHeight - headerHeightOffset;

                    ViewGroup.LayoutParams param = headerTempLayout.getLayoutParams();
                    param.height = headerHeight;
                    headerTempLayout.setLayoutParams(param);

                    headerSized = true;
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    public final void setClickListeners() {
        try {
            callButton.setOnClickListener(this);
            addContactButton.setOnClickListener(this);
            cellPhoneLayout.setOnClickListener(this);
            emailLayout.setOnClickListener(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void setScrollListener() {
        try {
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
                    handleScroll(v, scrollX, scrollY, oldX, oldY);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Resizes the header views while the scroll stays within the collapsible range
     */
    public final void handleScroll(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        try {
            // Within the collapsible range the scroll position is applied directly. Past it, the
            // views are pinned to the collapsed state by applying expandedHeight, as long as the
            // measured header is still taller than headerHeightOffset. With expandedHeight 164,
            // scrollY 100 applies 100 and scrollY 300 applies 164.
            if (expandedHeight >= scrollY) {
                applyScrollProgress(scrollY);
            } else {
                int originalHeaderHeight = headerLayout.getMeasuredHeight();

                if (headerHeightOffset < originalHeaderHeight) {
                    applyScrollProgress(expandedHeight);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void updateAvatar(int scrollY) {
        try {
            ViewGroup.LayoutParams parameters = avatarView.getLayoutParams();

            int restartWidth = avatarStartSize;
            // Size runs linearly from avatarStartSize + avatarSizeDelta at scrollY 0 down to
            // avatarStartSize at expandedHeight. With 112, 52 and 164, scrollY 82 gives 112 + 82 *
            // 52 / 164 = 138. Width and height get the same value, so the avatar stays square.
            float scale = (float) avatarSizeDelta / expandedHeight;
            int newWidth = Math.round(restartWidth + ((expandedHeight - scrollY) * scale));
            parameters.width = newWidth;
            parameters.height = newWidth;

            avatarView.setLayoutParams(parameters);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void updateCodeTitle(int scrollY) {
        try {
            ViewGroup.LayoutParams parameters = codeTitleView.getLayoutParams();

            // Height falls linearly from codeHeightDelta at scrollY 0 to 0 at expandedHeight; with
            // 40 and 164, scrollY 82 gives 20.
            float scale = (float) codeHeightDelta / expandedHeight;
            int newHeight = Math.round((expandedHeight - scrollY) * scale);
            parameters.height = newHeight;
            codeTitleView.setLayoutParams(parameters);

            updateCodeTextSize(newHeight);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void updateFullName(int scrollY) {
        try {
            ViewGroup.LayoutParams parameters = fullNameView.getLayoutParams();

            // Height runs from nameStartHeight + nameHeightDelta at scrollY 0, which is the
            // measured height, down to nameStartHeight. With 60 and 164, scrollY 82 gives 60 + 10
            // = 70.
            float scale = (float) nameHeightDelta / expandedHeight;
            int newHeight = Math.round(nameStartHeight + ((expandedHeight - scrollY) * scale));
            parameters.height = newHeight;
            fullNameView.setLayoutParams(parameters);
            updateNameTextSize(newHeight);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void updateCodeTextSize(int targetHeight) {
        try {
            // Scales the text with the height using integer division, so 40 gives 14, 20 gives 7
            // and 0 gives 0. A codeHeightDelta of 0 makes this throw ArithmeticException, which
            // the catch passes on.
            int textSize = targetHeight * codeTextSizeMax / codeHeightDelta;
            codeTitleView.setTextSize(textSize);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void updateNameTextSize(int targetHeight) {
        try {
            // Divides by the full measured name height, so 80 gives 22 and 60 gives 1320 / 80 = 16
            // after integer truncation.
            int textSize = targetHeight * nameTextSizeMax / (nameStartHeight + nameHeightDelta);
            fullNameView.setTextSize(textSize);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnAddContact:
                    MISACommon.disableView(view);
                    presenter.addContactToPhone(member);
                    break;
                case R.id.btnCall:
                case R.id.viewCellPhone:
                    MISACommon.disableView(view);
                    // The dialog opens only for a non-empty phone. The activity passes itself as
                    // listener, so the dialog's call row comes back through onCall.
                    if (!MISACommon.isNullOrEmpty(member.getPhone())) {
                        CallDialog callDialog = new CallDialog();
                        callDialog.setMember(member);
                        callDialog.setListener(this);
                        callDialog.showDialog(getSupportFragmentManager());
                    }
                    break;
                case R.id.viewEmail:
                    MISACommon.disableView(view);
                    presenter.sendEmail(member);
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Measures only until headerSized is set, so later resumes keep the first sizes.
            // measureHeader goes last because its runnable reads avatarStartSize and
            // nameStartHeight, which the runnables posted before it set.
            if (!headerSized) {
                measureFullName();
                measureCodeTitle();
                computeAvatarSize();
                measureHeader();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
