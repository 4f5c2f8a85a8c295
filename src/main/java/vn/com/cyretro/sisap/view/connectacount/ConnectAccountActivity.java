/*
 * Runs the screen where a school code, a user name and a password are entered and sent to the
 * presenter to link an account. Text watchers and click listeners keep the school card, the clear
 * button and the password eye in step with the fields. Both the autocomplete list and a saved
 * search-login object can fill the school card. Pressing continue checks the three fields, shows a
 * loading dialog and hands the values to the presenter, whose callbacks each dismiss that dialog
 * first. A global layout listener measures how much of the root is hidden to detect the soft
 * keyboard, and stores the remaining visible height in the shared cache.
 */
package vn.com.cyretro.sisap.view.connectacount;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.account.dialog.AccountExistsView;
import app.account.dialog.TeacherAccountPresenter;
import app.base.PermissionActivity2;
import androidx.core.content.ContextCompat;
import tooltip.TooltipFactory;
import widget.LoadingDialog;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.School;
import vn.com.cyretro.sisap.enties.SearchLogin;
import vn.com.cyretro.sisap.enties.TeacherAccountParam;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.searchadvance.SearchAdvanceActivity;
import vn.com.cyretro.sisapteacher.R;

public class ConnectAccountActivity extends PermissionActivity2<TeacherAccountPresenter> implements AccountExistsView, AccountExistsDialog.OnContinueListener {

    /**
     * Base keyboard threshold in dp. keyboardMarginTop adds 48 to it on Lollipop and later.
     */
    public final int baseOffset = 100;
    /**
     * Holds only the most recent loading dialog. createLoadingDialog dismisses the previous one
     * before replacing it.
     */
    public LoadingDialog loadingDialog;
    public TeacherLinkAccount teacherLinkAccount;
    public SearchSchoolAdapter schoolAdapter;
    /**
     * Set only by showAccountLinked. onContinueClicked finishes the screen only while this is
     * non-null.
     */
    public AccountExistsDialog accountDialog;
    /**
     * False while the password is masked. eyeClickListener flips it after swapping the
     * transformation and the icon.
     */
    public boolean passwordVisible;

    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;

    @Bind(R.id.edSchool)
    public AppCompatAutoCompleteTextView edSchool;

    @Bind(R.id.imbSearch)
    public ImageButton imbSearch;

    @Bind(R.id.vPhoneLine)
    public View vPhoneLine;

    @Bind(R.id.edUserName)
    public EditText edUserName;

    @Bind(R.id.imbClearUserName)
    public ImageButton imbClearUserName;

    @Bind(R.id.vUserNameLine)
    public View vUserNameLine;

    @Bind(R.id.edPassword)
    public EditText edPassword;

    @Bind(R.id.imbEye)
    public ImageButton imbEye;

    @Bind(R.id.vPasswordLine)
    public View vPasswordLine;

    @Bind(R.id.tvContinues)
    public TextView tvContinues;

    @Bind(R.id.tvForgetPassword)
    public TextView tvForgetPassword;

    @Bind(R.id.tvUserManual)
    public TextView tvUserManual;

    @Bind(R.id.viewRoot)
    public LinearLayout viewRoot;

    @Bind(R.id.tvSchoolName)
    public TextView tvSchoolName;

    @Bind(R.id.tvAddress)
    public TextView tvAddress;

    @Bind(R.id.viewSchoolInfor)
    public LinearLayout viewSchoolInfor;

    @Bind(R.id.tvNameApplication)
    public TextView tvNameApplication;



    /**
     * Last measured hidden height in pixels, rewritten on every layout pass. It can be above zero
     * even without a keyboard, so visibility is judged against a margin rather than against zero.
     */
    public int keyboardHeight = 0;

    public TextWatcher schoolTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any edit to the school text hides the school card, including setText calls made when
            // a school is picked. That is why those callers make the card visible only after
            // setting the text.
            viewSchoolInfor.setVisibility(View.GONE);
        }
    };

    public TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Shows the eye toggle only while the password has at least one character, so an empty
            // field offers nothing to reveal.
            if (edPassword.getText() != null && edPassword.getText().toString().length() > 0) {
                imbEye.setVisibility(View.VISIBLE);
            } else {
                imbEye.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public TextWatcher userNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Shows the clear button only while the user name is non-empty.
            if (edUserName.getText() != null && edUserName.getText().toString().length() > 0) {
                imbClearUserName.setVisibility(View.VISIBLE);
            } else {
                imbClearUserName.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Keyboard threshold in dp: 148 on Lollipop and later, 100 below. onGlobalLayout converts it
     * to pixels on each pass.
     */
    public final int keyboardMarginTop = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            ? 48 : 0) + baseOffset;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_connect_account;
    }

    @Override
    public void initViews() {
        try {
            teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            showTooltip(getString(R.string.search_master));
            addEventListeners();
            //Danh sách school
            schoolAdapter = new SearchSchoolAdapter(this, 0);
            edSchool.setAdapter(schoolAdapter);

            // Suggestions start after a single typed character.
            edSchool.setThreshold(1);

            // Picking a suggestion replaces the field text with the school's company code rather
            // than its name, moves the cursor to the end and fills the school card.
            edSchool.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    School selectedSchool = (School) parent.getItemAtPosition(position);
                    edSchool.setText(selectedSchool.getCompanyCode());
                    edSchool.setSelection(edSchool.getText().length());

                    // Must follow setText, because schoolTextWatcher hides the card on every text
                    // change.
                    viewSchoolInfor.setVisibility(View.VISIBLE);

                    tvSchoolName.setText(selectedSchool.getCompanyName());
                    // The address and application URL rows are hidden when empty, so the card
                    // shows no blank lines.
                    if (MISACommon.isNullOrEmpty(selectedSchool.getAddress())) {
                        tvAddress.setVisibility(View.GONE);
                    } else {
                        tvAddress.setVisibility(View.VISIBLE);
                        tvAddress.setText(selectedSchool.getAddress());
                    }

                    if (MISACommon.isNullOrEmpty(selectedSchool.getApplicationURL())) {
                        tvNameApplication.setVisibility(View.GONE);
                    } else {
                        tvNameApplication.setVisibility(View.VISIBLE);
                        tvNameApplication.setText(selectedSchool.getApplicationURL());
                    }

                } catch (Exception e) {
                    MISACommon.handleException(e, " ConnectAccountActivity onItemClick");
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ConnectAccountActivity initData");
        }
    }

    @Override
    public void initData() {
        // Binding has to happen before setupKeyboardListener, which reads viewRoot, and before any
        // other code that uses the view fields.
        ButterKnife.bind(this);
        setupKeyboardListener();
    }

    @Override
    public TeacherAccountPresenter createPresenter() {
        // The presenter reports back through the AccountExistsView methods below, and each of them
        // closes the loading dialog.
        return new TeacherAccountPresenter(this);
    }

    @Override
    public void showInvalidGrant() {
        try {
            // showLoadError here only dismisses the loading dialog; the toast then shows the
            // invalid-grant message.
            showLoadError();
            MISACommon.showToastError(this, getString(R.string.account_invalid_grant));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showUnknownError() {
        showLoadError();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showSuccess() {
        try {
            // Success only closes the loading dialog; nothing else on the screen changes here.
            showLoadError();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void openHelpPage(View view){
        // Opens the help page in whichever app handles a view intent. If none exists,
        // startActivity throws and the handler receives the exception.
        try {
            Intent iB = new Intent(Intent.ACTION_VIEW);
            iB.setData(Uri.parse("https://support.example/kb/728/"));
            startActivity(iB);
        } catch (Exception e) {
            MISACommon.handleException(e, " ConnectAccountActivity onClick");
        }
    }

    public View.OnClickListener clearUserNameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Emptying the text triggers userNameTextWatcher, which then hides this clear button.
            edUserName.setText("");
        }
    };

    @Override
    public void showAccountLinked() {
        try {
            showLoadError();
            // Creates a new dialog with this activity as its continue listener. Keeping it in
            // accountDialog lets onContinueClicked dismiss it.
            accountDialog = new AccountExistsDialog(this);
            accountDialog.showDialog(getSupportFragmentManager());

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                Intent intent = new Intent(getBaseContext(), SearchAdvanceActivity.class);
                String searchContent = edSchool.getText().toString();

                // Passes the current school text under the key TEXT_SEARCH_CONTENT only when it is
                // non-empty.
                if (!MISACommon.isNullOrEmpty(searchContent))
                    intent.putExtra("TEXT_SEARCH_CONTENT", searchContent);

                ConnectAccountActivity.this.startActivity(intent);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    public final void setupKeyboardListener() {

        try {
            Rect frame = new Rect();
            Window window = getWindow();
            View view = window.getDecorView();
            view.getWindowVisibleDisplayFrame(frame);
            View windowContent = window.findViewById(android.R.id.content);
            int contentTop = windowContent.getTop();


            // The listener runs on every layout pass for the life of this view tree and is not
            // removed here.
            viewRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Reused on each pass instead of allocating a new Rect.
                public final Rect visibleFrameOutput = new Rect();

                @Override
                public void onGlobalLayout() {
                    // Converts keyboardMarginTop from dp to pixels at the current density; for
                    // example, 148 dp at density 2.0 gives 296 px.
                    int margin = (int) TypedValue
                            .applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    keyboardMarginTop,
                                    viewRoot.getResources().getDisplayMetrics()
                            );
                    viewRoot.getWindowVisibleDisplayFrame(visibleFrameOutput);
                    int rootHeight = viewRoot.getRootView().getHeight();
                    // Hidden height is the root height minus the visible frame height; for
                    // example, a 1920 px root with a visible frame from 0 to 1000 gives 920, which
                    // is at least 296, so the keyboard counts as shown.
                    int heightDiff = rootHeight - (visibleFrameOutput.bottom - visibleFrameOutput.top);
                    keyboardHeight = heightDiff;
                    // A hidden height of at least the margin means the keyboard is shown
                    boolean isKeyboardVisible = keyboardHeight >= margin;
                    if (isKeyboardVisible) {
                        // Holds the remaining visible height, root minus hidden (1920 − 920 = 1000
                        // in the example), which is cached under KEYBOARD_MARGIN_TOP. When the
                        // keyboard is judged hidden, the cached value is left unchanged.
                        int keybordHeight = rootHeight - keyboardHeight;
                        MISACache.getInstance().putIntValue("KEYBOARD_MARGIN_TOP", keybordHeight);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The method reference puts the help-page opener behind a plain click listener.
     */
    public View.OnClickListener manualClickListener = this::openHelpPage;

    public View.OnClickListener forgetPasswordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // Shows the dialog type from the app.account.dialog package, which is distinct
                // from the AccountExistsDialog used in showAccountLinked and is built with no
                // listener.
                app.account.dialog.AccountExistsDialog dialog = new app.account.dialog.AccountExistsDialog();
                dialog.showDialog(getSupportFragmentManager());
            } catch (Exception e) {
                MISACommon.handleException(e, " ConnectAccountActivity onClick");
            }
        }
    };

    @Override
    public void onContinueClicked() {
        try {
            // This guard stops continue from finishing the screen when showAccountLinked has not
            // created a dialog.
            if (accountDialog != null) {
                accountDialog.dismiss();
                finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public View.OnClickListener eyeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (!passwordVisible) {
                    // A null transformation shows the password as plain text, and the icon
                    // switches to the hide variant.
                    edPassword.setTransformationMethod(null);
                    imbEye.setImageDrawable(ContextCompat.getDrawable(ConnectAccountActivity.this, R.drawable.ic_eye_hide));
                } else {
                    edPassword.setTransformationMethod(new PasswordTransformationMethod());
                    imbEye.setImageDrawable(ContextCompat.getDrawable(ConnectAccountActivity.this, R.drawable.ic_eye));
                }
                // Changing the transformation method resets the cursor, so it is put back at the
                // end of the text.
                edPassword.setSelection(edPassword.getText().length());
                // Flipped last so that the next click takes the other branch.
                passwordVisible = !passwordVisible;
            } catch (Exception e) {
                MISACommon.handleException(e, " AcitveCodeActivity onClick");
            }
        }
    };

    /**
     * Wires every watcher and click listener. It is called from initViews before the school
     * adapter is set.
     */
    public final void addEventListeners() {
        try {
            edSchool.addTextChangedListener(schoolTextWatcher);
            edUserName.addTextChangedListener(userNameTextWatcher);
            edPassword.addTextChangedListener(passwordTextWatcher);

            imbClearUserName.setOnClickListener(clearUserNameClickListener);
            imbSearch.setOnClickListener(searchClickListener);
            imbEye.setOnClickListener(eyeClickListener);

            tvUserManual.setOnClickListener(manualClickListener);

            // A fresh ContinueClickListener instance, the only listener here not held in a field.
            tvContinues.setOnClickListener(new ContinueClickListener());

            tvForgetPassword.setOnClickListener(forgetPasswordClickListener);

        } catch (Exception e) {
            MISACommon.handleException(e, " ConnectAccountActivity addEvent");
        }

    }

    /**
     * Validates the school, the user name and the password in that order. The first empty field
     * gets an error toast and stops the click, so only one message appears at a time.
     */
    public class ContinueClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            try {
                if (MISACommon.isNullOrEmpty(edSchool.getText().toString())) {
                    MISACommon.showToastError(ConnectAccountActivity.this, "Vui lòng nhập tên trường");
                    return;
                }

                if (MISACommon.isNullOrEmpty(edUserName.getText().toString())) {
                    MISACommon.showToastError(ConnectAccountActivity.this, "Vui lòng nhập tên đăng nhập");
                    return;
                }

                if (MISACommon.isNullOrEmpty(edPassword.getText().toString())) {
                    MISACommon.showToastError(ConnectAccountActivity.this, "Vui lòng nhập mật khẩu");
                    return;
                }

                // With no presenter, the click does nothing after validation and no loading dialog
                // appears.
                if (presenter != null) {
                    createLoadingDialog();
                    TeacherAccountParam param = new TeacherAccountParam();
                    param.setUserName(edUserName.getText().toString());
                    param.setPassword(edPassword.getText().toString());
                    // The school field text is sent as the company code, which matches what
                    // picking a suggestion or restoring a saved search puts there.
                    param.setCompanyCode(edSchool.getText().toString());
                    presenter.linkAccount(param);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cached SEARCH_LOGIN entry when the screen is destroyed.
        MISACache.getInstance().clearValue("SEARCH_LOGIN");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from another screen, so a search-login object
        // saved by then refills the school card.
        showSavedSchoolInfo();
    }

    /**
     * Reads the saved search-login object and changes nothing when there is none. When its search
     * text is non-empty, it fills the field with the company code and shows the card; otherwise it
     * only hides the card.
     */
    public final void showSavedSchoolInfo() {
        try {
            SearchLogin searchLogin = MISACommon.getSearLoginObject();
            if (searchLogin != null) {
                if (!MISACommon.isNullOrEmpty(searchLogin.getTextSearch())) {
                    edSchool.setText(searchLogin.getCompanyCode());
                    edSchool.setSelection(edSchool.getText().length());

                    // Set after setText for the same reason as in the suggestion handler: the
                    // school watcher hides the card on any text change.
                    viewSchoolInfor.setVisibility(View.VISIBLE);

                    tvSchoolName.setText(searchLogin.getSchool());
                    if (MISACommon.isNullOrEmpty(searchLogin.getAddress())) {
                        tvAddress.setVisibility(View.GONE);
                    } else {
                        tvAddress.setVisibility(View.VISIBLE);
                        tvAddress.setText(searchLogin.getAddress());
                    }

                    if (MISACommon.isNullOrEmpty(searchLogin.getApplicationURL())) {
                        tvNameApplication.setVisibility(View.GONE);
                    } else {
                        tvNameApplication.setVisibility(View.VISIBLE);
                        tvNameApplication.setText(searchLogin.getApplicationURL());
                    }
                } else {
                    viewSchoolInfor.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    public final void showTooltip(String tooltip) {
        try {
            // Anchors the tooltip above the search button with the touch-anywhere close policy
            // plus 4000, and a show delay of 2000. Its width is capped at the screen width in
            // pixels.
            TooltipFactory.ClosePolicy position = TooltipFactory.ClosePolicy.TOUCH_ANYWHERE;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

            TooltipFactory.make(this, new TooltipFactory.Builder()
                    .anchor(imbSearch, TooltipFactory.Gravity.TOP)
                    .closePolicy(position, 4000l)
                    .text(tooltip)
                    .withStyleId(R.style.ToolTipLayoutDefaultStyle_CustomFont)
                    .fitToScreen(true)
                    .showDelay(2000l)
                    .maxWidth(displayMetrics.widthPixels)
                    .floatingAnimation(TooltipFactory.AnimationSpec.DEFAULT)
                    .build()).show();

        } catch (Exception e) {
            MISACommon.handleException(e, " RegisterActivity showTooltip");
        }
    }

    public void createLoadingDialog() {
        // Dismisses any dialog still showing before creating a new one, so repeated continue
        // clicks do not stack loading dialogs.
        showLoadError();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void showLoadError() {
        // Does nothing when no dialog was created or it is already hidden, so every callback can
        // call it unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
