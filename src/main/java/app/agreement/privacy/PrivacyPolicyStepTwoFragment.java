/*
 * Builds the second consent screen from the ValidateUserConfirmAgreementResponse given to the
 * constructor, and on confirm turns that response into a ConfirmAgreementLicenseParam for
 * AgreementPresenter. bindViews looks up the views, has addEvent fill the title, linked text and
 * body from the documents present, then labels the button. initViews attaches the click handler
 * and needs confirmButton already bound; otherwise the exception is caught and logged. One GALNONO
 * test drives both the button label and whether a tap sends anything. Failures come back from the
 * presenter through showError as a toast.
 */
package app.agreement.privacy;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.base.PresenterFragment;

import vn.com.cyretro.sisap.customview.TextViewClickSpannable;
import vn.com.cyretro.sisap.enties.param.ConfirmAgreementLicenseParam;
import vn.com.cyretro.sisap.enties.param.ListAppToCheck;
import vn.com.cyretro.sisap.enties.param.ValidateUserConfirmAgreementResponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Second privacy step: shows whichever of the privacy and terms documents the server sent, and
 * submits consent only when the user has a GALNONO.
 */
public class PrivacyPolicyStepTwoFragment extends PresenterFragment<AgreementPresenter> implements AgreementView {

    public TextView confirmButton;
    public TextView titleView;
    public TextView contentView;
    public TextViewClickSpannable policySpanView;
    /**
     * Owner callback; onConfirmClicked calls its hideLoading on every tap, before deciding whether
     * to submit.
     */
    public ConfirmListener listener;
    /**
     * Server reply kept for the fragment's lifetime; it supplies the text shown, the button label
     * and every field of the consent parameter.
     */
    public ValidateUserConfirmAgreementResponse agreementResponse;

    public PrivacyPolicyStepTwoFragment(ConfirmListener listener, ValidateUserConfirmAgreementResponse agreementResponse) {
        this.listener = listener;
        this.agreementResponse = agreementResponse;
    }

    private void onConfirmClicked(View view) {
        // The tapped view goes to MISACommon.disableView before anything else, even when the tap
        // ends up sending nothing.
        MISACommon.disableView(view);
        listener.hideLoading();
        // Same test as in bindViews: a non-null response, non-null user info and a GALNONO that
        // MISACommon.isNullOrEmpty rejects. So a user whose button read accept_2 never reaches the
        // request below.
        boolean isSubmitConfirmAgreement = agreementResponse != null && agreementResponse.getUserInfoForAgreement() != null
                && !MISACommon.isNullOrEmpty(agreementResponse.getUserInfoForAgreement().getGALNONO());

        // Without a GALNONO the tap only closes loading and sends nothing.
        if (!isSubmitConfirmAgreement) {
            listener.hideLoading();
            return;
        }

        ConfirmAgreementLicenseParam param = new ConfirmAgreementLicenseParam();
        // Copies the contact fields from the user info; the GALNONO goes into the galno key of the
        // request.
        if (agreementResponse.getUserInfoForAgreement() != null) {
            param.setPhoneNumber(agreementResponse.getUserInfoForAgreement().getMobile());
            param.setGalnoNoKey(agreementResponse.getUserInfoForAgreement().getGALNONO());
            param.setJobPositon(agreementResponse.getUserInfoForAgreement().getJobPositionName());
            param.setEmail(agreementResponse.getUserInfoForAgreement().getEmail());
            param.setFullName(agreementResponse.getUserInfoForAgreement().getFullName());
        }
        // A document ID is set only when the server sent that document, matching what addEvent
        // displayed; an absent document leaves its ID unset on the param.
        if (agreementResponse.getAgreementUserConfirm() != null && agreementResponse.getAgreementUserConfirm().getTermsOfService() != null) {
            param.setTermsOfServiceId(agreementResponse.getAgreementUserConfirm().getTermsOfService().getId());
        }
        if (agreementResponse.getAgreementUserConfirm() != null && agreementResponse.getAgreementUserConfirm().getPrivacy() != null) {
            param.setPrivacyId(agreementResponse.getAgreementUserConfirm().getPrivacy().getId());
        }

        // User type and the two app entries are fixed in the request rather than read from the
        // response.
        param.setUserType(1);
        List<ListAppToCheck> listAppToCheck = new ArrayList<>();
        listAppToCheck.add(new ListAppToCheck("ms_Student", "Học sinh"));
        listAppToCheck.add(new ListAppToCheck("ms_Equipment", "Thiết bị"));
        param.setListAppNeedCheck(listAppToCheck);

        // The request is asynchronous; the fragment hears back only on failure, through showError.
        presenter.confirmAgreementLicense(param);
    }

    @Override
    public void initViews() {
        try {
            confirmButton.setOnClickListener(this::onConfirmClicked);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "initData PrivacyPolicyStepTwoFragment");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frament_privacy_policy_step_two;
    }

    public final void setupViews() {

    }

    @Override
    public void bindViews(View view) {
        try {
            confirmButton = view.findViewById(R.id.tvConfirmTwo);
            titleView = view.findViewById(R.id.tvTitle);
            policySpanView = view.findViewById(R.id.tvTextSpan);
            contentView = view.findViewById(R.id.tvContent);

            // addEvent has to run after the lookups above because it writes into titleView,
            // policySpanView and contentView.
            setupViews();
            addEvent();
            // send_2 is used when a tap will submit and accept_2 when it will not, so the label
            // follows the test onConfirmClicked uses.
            boolean isSubmitConfirmAgreement = agreementResponse != null && agreementResponse.getUserInfoForAgreement() != null
                    && !MISACommon.isNullOrEmpty(agreementResponse.getUserInfoForAgreement().getGALNONO());
            if (isSubmitConfirmAgreement) {
                confirmButton.setText(getString(R.string.send_2));
            } else {
                confirmButton.setText(getString(R.string.accept_2));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "initView PrivacyPolicyStepTwoFragment");
        }
    }

    /**
     * Chooses one of three texts by which documents are present: both, privacy only, or terms
     * only. With neither document, or with no AgreementUserConfirm at all, the three views are
     * left untouched.
     */
    public void addEvent() {
        try {
            if (agreementResponse.getAgreementUserConfirm() == null) return;
            boolean isPrivacy = agreementResponse.getAgreementUserConfirm().getPrivacy() != null;
            boolean isTerm = agreementResponse.getAgreementUserConfirm().getTermsOfService() != null;

            // The combined case must be tested first, since each single check below is also true
            // when both are present; e.g. privacy and terms both present land here, privacy alone
            // lands in the next branch.
            if (isPrivacy && isTerm) {
                titleView.setText(getString(R.string.confirm_privacy_title));

                // Builds one spannable in a chain: plain pieces pass null colour and callback,
                // while each link piece gets colorPrimary and a ClickCallback; applyText closes
                // the chain.
                policySpanView.appendStyledText("Theo quy định của pháp luật Việt Nam, Contoso bổ sung", null, null, null)
                        .appendStyledText(" Chính sách quyền riêng tư", getResources().getColor(R.color.colorPrimary),
                                null, new TextViewClickSpannable.ClickCallback() {
                                    @Override
                                    public void onClick() {
                                        // The callback runs on a later tap, so it checks the
                                        // document again before opening its URI in the app.
                                        if (agreementResponse.getAgreementUserConfirm() != null && agreementResponse.getAgreementUserConfirm().getPrivacy() != null) {
                                            MISACommon.openUrlInApp(agreementResponse.getAgreementUserConfirm().getPrivacy().getUri(), getContext());
                                        }
                                    }
                                })
                        .appendStyledText(" và ", null, null, null)
                        .appendStyledText("Thỏa thuận sử dụng phần mềm", getResources().getColor(R.color.colorPrimary),
                                null, new TextViewClickSpannable.ClickCallback() {
                                    @Override
                                    public void onClick() {
                                        if (agreementResponse.getAgreementUserConfirm() != null && agreementResponse.getAgreementUserConfirm().getTermsOfService() != null) {
                                            MISACommon.openUrlInApp(agreementResponse.getAgreementUserConfirm().getTermsOfService().getUri(), getContext());
                                        }
                                    }
                                })
                        .appendStyledText(" SISAP Giáo viên.", null, null, null)
                        .applyText();
                contentView.setText("Bằng việc nhấn Xác nhận, Quý khách đã đồng ý với các điều khoản trong Chính sách quyền riêng tư và Thỏa thuận sử dụng phần mềm của chúng tôi.");
                // Returning here keeps the single-document branches from appending a second copy
                // of the text and replacing the title.
                return;
            }

            if (isPrivacy) {
                titleView.setText(getString(R.string.confirm_privacy_title_2));
                policySpanView.appendStyledText("Theo quy định của pháp luật Việt Nam, Contoso bổ sung", null, null, null)
                        .appendStyledText(" Chính sách quyền riêng tư", getResources().getColor(R.color.colorPrimary),
                                null, new TextViewClickSpannable.ClickCallback() {
                                    @Override
                                    public void onClick() {
                                        if (agreementResponse.getAgreementUserConfirm() != null && agreementResponse.getAgreementUserConfirm().getPrivacy() != null) {
                                            MISACommon.openUrlInApp(agreementResponse.getAgreementUserConfirm().getPrivacy().getUri(), getContext());
                                        }
                                    }
                                })
                        .appendStyledText(" SISAP Giáo viên.", null, null, null)
                        .applyText();
                contentView.setText("Bằng việc nhấn Xác nhận, Quý khách đã đồng ý với các điều khoản trong Chính sách quyền riêng tư của chúng tôi.");
                return;
            }

            // Last branch, so no return is needed after it.
            if (isTerm) {
                titleView.setText(getString(R.string.confirm_privacy_title_3));
                policySpanView.appendStyledText("Theo quy định của pháp luật Việt Nam, Contoso bổ sung", null, null, null)
                        .appendStyledText(" Thỏa thuận sử dụng phần mềm", getResources().getColor(R.color.colorPrimary),
                                null, new TextViewClickSpannable.ClickCallback() {
                                    @Override
                                    public void onClick() {
                                        if (agreementResponse.getAgreementUserConfirm() != null && agreementResponse.getAgreementUserConfirm().getTermsOfService() != null) {
                                            MISACommon.openUrlInApp(agreementResponse.getAgreementUserConfirm().getTermsOfService().getUri(), getContext());
                                        }
                                    }
                                })
                        .appendStyledText(" SISAP Giáo viên.", null, null, null)
                        .applyText();
                contentView.setText("Bằng việc nhấn Xác nhận, Quý khách đã đồng ý với các điều khoản trong Thỏa thuận sử dụng phần mềm của chúng tôi.");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "addEvent PrivacyPolicyStepTwoFragment");
        }
    }

    @Override
    public AgreementPresenter createPresenter() {
        return new AgreementPresenter(this);
    }

    @Override
    public void showError() {
        // Shows the generic error_exception toast for both a failed-status reply and a failed
        // request, because the presenter reports them the same way.
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    /**
     * Implemented by the owner of the fragment; only hideLoading is called, on every confirm tap.
     */
    public interface ConfirmListener {
        void hideLoading();
    }
}
