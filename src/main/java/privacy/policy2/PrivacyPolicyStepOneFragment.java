/*
 * Collects the user's name, phone, email and job position for the first agreement step, then sends
 * them with device details through the presenter. bindViews looks up the widgets and asks the
 * presenter for job positions. Those positions come back through showJobPositions into the
 * jobPositions list that the spinner is bound to. initViews pre-fills the form from agreementInfo
 * and only then attaches the listeners. A confirm click does one of two things: it sends the
 * stored profile directly, or it checks the form fields in a fixed order, shows a warning screen
 * for the first failure and later clears that field. The chosen job position and the name split
 * done in initViews are both read again when the request is built.
 */
package privacy.policy2;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.PresenterFragment;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.param.ConfirmAgreementLicenseParam;
import vn.com.cyretro.sisap.enties.param.DeviceInfoConfirmAgreement;
import vn.com.cyretro.sisap.enties.param.GetJobPositionResponse;
import vn.com.cyretro.sisap.enties.param.ListAppToCheck;
import vn.com.cyretro.sisap.enties.param.ValidateUserConfirmAgreementResponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.common.NotifyWarningActivity;
import vn.com.cyretro.sisapteacher.R;

public class PrivacyPolicyStepOneFragment extends PresenterFragment<PrivacyPolicyStepOnePresenter> implements PrivacyPolicyStepOneView {

    /**
     * Told once this step has handed its request to the presenter; it is set in the constructor
     * and called only from onConfirmClicked.
     */
    public ConfirmListener confirmListener;
    public TextView confirmTextView;
    public MISASpinner positionSpinner;
    public EditText firstNameEdit;
    public EditText phoneEdit;
    public EditText emailEdit;
    public EditText lastNameEdit;

    public LinearLayout firstNameLayout;
    public LinearLayout lastNameLayout;
    public LinearLayout phoneLayout;
    public LinearLayout emailLayout;

    /**
     * Starts empty rather than null, so the size checks in initJobPositionSpinner and
     * showJobPositions work before any positions arrive.
     */
    public List<GetJobPositionResponse> jobPositions = new ArrayList<>();
    /**
     * Null until a position is preselected or picked. When set, its name overrides the job
     * position in every confirmation request, the stored-profile path included.
     */
    public GetJobPositionResponse selectedJobPosition;
    /**
     * Supplies the stored profile and the terms and privacy ids. initViews writes the split first
     * and last names back into its user info.
     */
    public ValidateUserConfirmAgreementResponse agreementInfo;


    /**
     * onConfirmClicked and initViews dereference agreementInfo without a null check, so it must be
     * non-null.
     */
    public PrivacyPolicyStepOneFragment(ValidateUserConfirmAgreementResponse agreementInfo, ConfirmListener confirmListener) {
        this.agreementInfo = agreementInfo;
        this.confirmListener = confirmListener;
    }

    /**
     * Builds the confirmation request. Users whose agreement info carries a GALNONO send their
     * stored profile without any checks. Other users send the form fields, but only once every
     * field passes validation.
     */
    private void onConfirmClicked(View view) {

        MISACommon.disableView(view);
        ConfirmAgreementLicenseParam confirmAgreementLicenseParam = new ConfirmAgreementLicenseParam();
        // The GALNONO test here matches the one at line 143. Both must stay the same so the data
        // source and the validation path agree.
        if (agreementInfo.getUserInfoForAgreement() != null && !MISACommon.isNullOrEmpty(agreementInfo.getUserInfoForAgreement().getGALNONO())) {

            // Stored-profile path: every value is copied from the user info as is. The first and
            // last names are therefore the ones initViews split from the full name, not any edited
            // form text.
            confirmAgreementLicenseParam.setPhoneNumber(agreementInfo.getUserInfoForAgreement().getMobile());
            confirmAgreementLicenseParam.setGalnoNoKey(agreementInfo.getUserInfoForAgreement().getGALNONO());
            confirmAgreementLicenseParam.setJobPositon(agreementInfo.getUserInfoForAgreement().getJobPositionName());
            confirmAgreementLicenseParam.setEmail(agreementInfo.getUserInfoForAgreement().getEmail());

            confirmAgreementLicenseParam.setFullName(agreementInfo.getUserInfoForAgreement().getFullName());
            confirmAgreementLicenseParam.setFirstName(agreementInfo.getUserInfoForAgreement().getFirstName());
            confirmAgreementLicenseParam.setLastName(agreementInfo.getUserInfoForAgreement().getLastName());
            confirmAgreementLicenseParam.setFullName(agreementInfo.getUserInfoForAgreement().getFullName());
        } else {

            // Form path: empty fields are left unset. The first-name field's text goes into the
            // request's last name, and the last-name field's text goes into its first name.
            if (!MISACommon.isNullOrEmpty(firstNameEdit.getText().toString())) {
                confirmAgreementLicenseParam.setLastName(firstNameEdit.getText().toString());
            }
            if (!MISACommon.isNullOrEmpty(lastNameEdit.getText().toString())) {
                confirmAgreementLicenseParam.setFirstName(lastNameEdit.getText().toString());
            }
            if (!MISACommon.isNullOrEmpty(phoneEdit.getText().toString())) {
                confirmAgreementLicenseParam.setPhoneNumber(phoneEdit.getText().toString());
            }
            if (!MISACommon.isNullOrEmpty(emailEdit.getText().toString())) {
                confirmAgreementLicenseParam.setEmail(emailEdit.getText().toString());
            }
        }
        // Runs for both paths, so a spinner choice replaces the stored job position name copied
        // above.
        if (selectedJobPosition != null) {
            confirmAgreementLicenseParam.setJobPositon(selectedJobPosition.getJobPositionName());
        }
        // Each id is sent only when both the agreement and that document are present; otherwise
        // the field stays unset.
        if (agreementInfo.getAgreementUserConfirm() != null && agreementInfo.getAgreementUserConfirm().getTermsOfService() != null) {
            confirmAgreementLicenseParam.setTermsOfServiceId(agreementInfo.getAgreementUserConfirm().getTermsOfService().getId());
        }
        if (agreementInfo.getAgreementUserConfirm() != null && agreementInfo.getAgreementUserConfirm().getPrivacy() != null) {
            confirmAgreementLicenseParam.setPrivacyId(agreementInfo.getAgreementUserConfirm().getPrivacy().getId());
        }
        confirmAgreementLicenseParam.setUserType(1);
        // The same two app codes with their display labels are sent on every request.
        List<ListAppToCheck> listApps = new ArrayList<>();
        listApps.add(new ListAppToCheck("ms_Student", "Học sinh"));
        listApps.add(new ListAppToCheck("ms_Equipment", "Thiết bị"));
        confirmAgreementLicenseParam.setListAppNeedCheck(listApps);

        DeviceInfoConfirmAgreement deviceInfo = new DeviceInfoConfirmAgreement();
        // The device id is the Android secure ANDROID_ID, and Build.MODEL is reused as both the
        // model and the name.
        deviceInfo.setDeviceID(Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
        String deviceName = Build.MODEL;
        deviceInfo.setDeviceModel(deviceName);
        deviceInfo.setDeviceName(deviceName);
        deviceInfo.setDeviceBrand(Build.BRAND);
        deviceInfo.setOSVersion(Build.VERSION.RELEASE);
        deviceInfo.setPlatform("Android");
        deviceInfo.setOSName("Android");
        // The client IP is added only while a context is available. WifiInfo gives the IPv4
        // address as an int, and Formatter.formatIpAddress turns it into dotted text, so 0 becomes
        // 0.0.0.0.
        if (getContext() != null) {
            WifiManager wifiMgr = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            int ip = wifiInfo.getIpAddress();
            String ipAddress = Formatter.formatIpAddress(ip);
            deviceInfo.setClientIP(ipAddress);
        }
        confirmAgreementLicenseParam.setDevice(deviceInfo);

        // Same test as the first branch, so the stored profile is sent with no field checks.
        // onConfirm fires as soon as the request starts, so the listener runs even if the server
        // later rejects it; a rejection only shows the general error.
        if (agreementInfo.getUserInfoForAgreement() != null && !MISACommon.isNullOrEmpty(agreementInfo.getUserInfoForAgreement().getGALNONO())) {

            presenter.confirmAgreementLicense(confirmAgreementLicenseParam);
            confirmListener.onConfirm();
        } else {

            // The checks run in a fixed order: first name, last name, phone present, phone length,
            // email present, email format. Only the first failing check is reported. It opens
            // NotifyWarningActivity with its message under KEY_MESSAGE, and 3000 ms later clears
            // that field, focuses it and shows the keyboard.
            if (!MISACommon.isNullOrEmpty(firstNameEdit.getText().toString())) {

                if (!MISACommon.isNullOrEmpty(lastNameEdit.getText().toString())) {

                    if (!MISACommon.isNullOrEmpty(phoneEdit.getText().toString())) {

                        // Checks length only: a 10-digit number passes, while 9 or 11 digits fail.
                        // Any 10 characters pass this test, because the characters themselves are
                        // not checked here.
                        if (phoneEdit.getText().toString().length() == 10) {

                            if (!MISACommon.isNullOrEmpty(emailEdit.getText().toString())) {

                                // Uses Android's Patterns.EMAIL_ADDRESS, so text without an at
                                // sign fails.
                                if (Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString()).matches()) {
                                    // Only this branch sends the form request; on any failed check
                                    // the param built above is dropped.
                                    presenter.confirmAgreementLicense(confirmAgreementLicenseParam);
                                    confirmListener.onConfirm();
                                } else {
                                    Intent intent = new Intent(getActivity(), NotifyWarningActivity.class);
                                    intent.putExtra("KEY_MESSAGE", "Email không đúng định dạng");
                                    startActivity(intent);
                                    // The Handler is created on the click's thread, so the delayed
                                    // clear runs there after 3000 ms. Clearing the text also fires
                                    // the field's TextWatcher, which turns its border red.
                                    new Handler().postDelayed(() -> {
                                        clearInvalidEmail();
                                    }, 3000);

                                }
                            } else {
                                Intent intent = new Intent(getActivity(), NotifyWarningActivity.class);
                                intent.putExtra("KEY_MESSAGE", "Vui lòng nhập Email");
                                startActivity(intent);
                                new Handler().postDelayed(() -> {
                                    clearEmptyEmail();
                                }, 3000);
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), NotifyWarningActivity.class);
                            intent.putExtra("KEY_MESSAGE", "Số điện thoại không đúng định dạng");
                            startActivity(intent);
                            new Handler().postDelayed(() -> {
                                clearInvalidPhone();
                            }, 3000);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), NotifyWarningActivity.class);
                        intent.putExtra("KEY_MESSAGE", "Vui lòng nhập Số điện thoại");
                        startActivity(intent);
                        new Handler().postDelayed(() -> {
                            clearEmptyPhone();
                        }, 3000);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), NotifyWarningActivity.class);
                    intent.putExtra("KEY_MESSAGE", "Vui lòng nhập Tên");
                    startActivity(intent);
                    new Handler().postDelayed(() -> {
                        clearEmptyLastName();
                    }, 3000);
                }
            } else {
                Intent intent = new Intent(getActivity(), NotifyWarningActivity.class);
                intent.putExtra("KEY_MESSAGE", "Vui lòng nhập Họ");
                startActivity(intent);
                new Handler().postDelayed(() -> {
                    clearEmptyFirstName();
                }, 3000);
            }
        }
    }

    /**
     * Wires the confirm click and the border feedback of all four fields. If any step throws, for
     * example on a view that bindViews did not find, the exception goes to handleException and the
     * wiring after it is skipped.
     */
    public void setupListeners() {
        try {
            confirmTextView.setOnClickListener(this::onConfirmClicked);

            bindFieldValidation(firstNameEdit, firstNameLayout);

            bindFieldValidation(lastNameEdit, lastNameLayout);

            bindFieldValidation(phoneEdit, phoneLayout);

            bindFieldValidation(emailEdit, emailLayout);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Both listeners apply the same border rule: gray for non-empty text, red for empty text. The
     * TextWatcher applies it on every edit, and the focus listener applies it whenever focus
     * enters or leaves. A field the user taps through and leaves empty therefore turns red.
     */
    public void bindFieldValidation(EditText editText, LinearLayout layout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!MISACommon.isNullOrEmpty(s.toString())) {
                    layout.setBackgroundResource(R.drawable.bg_border_gray_line_homework);

                } else {
                    layout.setBackgroundResource(R.drawable.bg_border_red_line_homework);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnFocusChangeListener((view, hasFocus) -> updateFieldBackground(editText, layout, view, hasFocus));
    }

    /**
     * view and hasFocus are ignored, so the background depends only on the field's current text.
     */
    public static void updateFieldBackground(EditText editText, LinearLayout layout, View view, boolean hasFocus) {
        if (!MISACommon.isNullOrEmpty(editText.getText().toString())) {
            layout.setBackgroundResource(R.drawable.bg_border_gray_line_homework);
        } else {
            layout.setBackgroundResource(R.drawable.bg_border_red_line_homework);
        }
    }

    /**
     * Each clear helper empties its field, moves focus to it and opens the keyboard on it. The
     * invalid and empty variants for the same field do identical work.
     */
    private void clearInvalidEmail() {
        emailEdit.setText("");
        emailEdit.requestFocus();
        MISACommon.showKeyBoard(getActivity(), emailEdit);
    }

    private void clearEmptyEmail() {
        emailEdit.setText("");
        emailEdit.requestFocus();
        MISACommon.showKeyBoard(getActivity(), emailEdit);
    }

    private void clearInvalidPhone() {
        phoneEdit.setText("");
        phoneEdit.requestFocus();
        MISACommon.showKeyBoard(getActivity(), phoneEdit);
    }

    private void clearEmptyPhone() {
        phoneEdit.setText("");
        phoneEdit.requestFocus();
        MISACommon.showKeyBoard(getActivity(), phoneEdit);
    }

    private void clearEmptyLastName() {
        lastNameEdit.setText("");
        lastNameEdit.requestFocus();
        MISACommon.showKeyBoard(getActivity(), lastNameEdit);
    }

    private void clearEmptyFirstName() {
        firstNameEdit.setText("");
        firstNameEdit.requestFocus();
        MISACommon.showKeyBoard(getActivity(), firstNameEdit);
    }

    public interface ConfirmListener {

        void onConfirm();
    }

    @Override
    public void initViews() {
        try {

            // Binds the spinner first, so any position already in jobPositions is preselected
            // before the form is filled.
            initJobPositionSpinner();
            // Phone and email are pre-filled only when the stored value is non-empty; otherwise
            // the fields keep their layout text.
            if (agreementInfo.getUserInfoForAgreement() != null &&
                    !MISACommon.isNullOrEmpty(agreementInfo.getUserInfoForAgreement().getMobile())) {
                phoneEdit.setText(agreementInfo.getUserInfoForAgreement().getMobile());
            }
            if (agreementInfo.getUserInfoForAgreement() != null &&
                    !MISACommon.isNullOrEmpty(agreementInfo.getUserInfoForAgreement().getEmail())) {
                emailEdit.setText(agreementInfo.getUserInfoForAgreement().getEmail());
            }
            if (agreementInfo.getUserInfoForAgreement() != null &&
                    !MISACommon.isNullOrEmpty(agreementInfo.getUserInfoForAgreement().getFullName())) {
                // The last word of the full name goes to the last-name field, the rest to the first-name field
                String fullName = agreementInfo.getUserInfoForAgreement().getFullName();
                // Example: for "Alpha Beta Gamma", words is [Alpha, Beta, Gamma]. The last name
                // becomes "Gamma" and the first name becomes "Alpha Beta ", which is trimmed to
                // "Alpha Beta" in the field. A one-word name becomes the last name, with an empty
                // first name.
                String[] words = fullName.split(" ");
                List<String> wordList = new ArrayList<>(Arrays.asList(words));

                // These setters overwrite the stored user info, so the stored-profile path in
                // onConfirmClicked sends this split rather than the names the server provided.
                agreementInfo.getUserInfoForAgreement().setLastName(wordList.get(wordList.size() - 1));
                // Only the final occurrence of the last word is cut from the full name.
                agreementInfo.getUserInfoForAgreement().setFirstName(fullName.substring(0, fullName.lastIndexOf(wordList.get(wordList.size() - 1))));

                lastNameEdit.setText(agreementInfo.getUserInfoForAgreement().getLastName().trim());
                firstNameEdit.setText(agreementInfo.getUserInfoForAgreement().getFirstName().trim());
            }
            // The listeners are attached after pre-filling, so the setText calls above do not fire
            // the border watchers.
            setupListeners();

        } catch (Exception e) {
            MISACommon.handleException(e, "initData PrivacyPolicyStepOneFragment");
        }
    }

    @Override
    public PrivacyPolicyStepOnePresenter createPresenter() {
        return new PrivacyPolicyStepOnePresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frament_privacy_policy_step_one;
    }

    @Override
    public void bindViews(View view) {
        try {

            // Every widget used elsewhere in this class is looked up here; a missing id leaves its
            // field null.
            confirmTextView = view.findViewById(R.id.tvConfirmOne);
            positionSpinner = view.findViewById(R.id.spinnerPosition);
            firstNameEdit = view.findViewById(R.id.edFirstName);
            phoneEdit = view.findViewById(R.id.edPhone);
            emailEdit = view.findViewById(R.id.edEmail);
            lastNameEdit = view.findViewById(R.id.edLastName);

            firstNameLayout = view.findViewById(R.id.lnFirstName);
            lastNameLayout = view.findViewById(R.id.lnLastName);
            phoneLayout = view.findViewById(R.id.lnPhoneNumber);
            emailLayout = view.findViewById(R.id.lnEmail);

            // Starts the asynchronous fetch. Positions arrive later through showJobPositions, and
            // failures through the show*Error methods.
            presenter.getJobPosition();

        } catch (Exception e) {
            MISACommon.handleException(e, "initView PrivacyPolicyStepOneFragment");
        }
    }

    /**
     * Binds the spinner to the shared jobPositions list. A pick updates the spinner text, its
     * selected position and selectedJobPosition, which onConfirmClicked reads.
     */
    public final void initJobPositionSpinner() {
        try {
            // With an empty list nothing is preselected, and selectedJobPosition keeps its current
            // value.
            if (jobPositions.size() > 0) {
                positionSpinner.setPositionSelected(0);
                positionSpinner.setText(jobPositions.get(0).getJobPositionName());
                selectedJobPosition = new GetJobPositionResponse();
                selectedJobPosition = jobPositions.get(0);
            }
            positionSpinner.bindItems(jobPositions, new MISASpinner.SpinnerListener<GetJobPositionResponse>() {
                @Override
                public String toDisplayText(GetJobPositionResponse item) {
                    return item.getJobPositionName();
                }

                @Override
                public void onItemSelected(GetJobPositionResponse item, int position) {
                    positionSpinner.setText(item.getJobPositionName());
                    positionSpinner.setPositionSelected(position);
                    selectedJobPosition = item;
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, "initFilterJobPositionName");
        }
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void showJobPositions(List<GetJobPositionResponse> jobPositions) {
        try {
            // A null or empty result changes nothing. Otherwise the entries are appended to the
            // shared list, the first entry becomes the selection, and updateItems refreshes the
            // spinner with the combined list.
            if (jobPositions != null && jobPositions.size() > 0) {
                this.jobPositions.addAll(jobPositions);
                positionSpinner.setPositionSelected(0);
                positionSpinner.setText(this.jobPositions.get(0).getJobPositionName());
                selectedJobPosition = this.jobPositions.get(0);
                positionSpinner.updateItems(this.jobPositions);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "getJobPositionSuccess");
        }
    }

    @Override
    public void showGeneralError() {
        // Each error method shows its message through MISACommon. Failures such as getString on a
        // detached fragment go to handleException instead of crashing.
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showServerUpdateError() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showError(String error) {
        try {
            MISACommon.showToastError(getActivity(), error);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
