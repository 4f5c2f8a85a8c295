/*
 * Shows the privacy agreement as a full-screen dialog the user cannot cancel, with its step
 * fragments held in the child container R.id.flView. initViews binds the views and picks the first
 * fragment from agreementResponse, so setAgreementResponse must run before initViews for that
 * choice to see it. Each step fragment gets a callback to this dialog: either dismiss, or
 * showPolicyStep, which restyles the step indicator and swaps in a fragment whose own callback
 * dismisses. Fragment changes and their failures go through MISACommon.handleException.
 */
package privacy.policy;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.agreement.privacy.PrivacyPolicyStepTwoFragment;

import app.base.BaseDialogFragment;

import privacy.policy2.PrivacyPolicyStepOneFragment;

import vn.com.cyretro.sisap.enties.param.ValidateUserConfirmAgreementResponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class PrivacyPolicyDialog extends BaseDialogFragment {


    public ImageView stepOneImage, stepTwoImage;
    public LinearLayout contentLayout;
    public LinearLayout viewContainer;
    public TextView peopleConfirmText;
    public View spaceView;
    public LinearLayout stepLayout;
    /**
     * Read only in initViews and passed to both step fragments. When it is null or holds no
     * GALNONO, the stepped path with the indicator is taken.
     */
    public ValidateUserConfirmAgreementResponse agreementResponse;

    @Override
    public String getDialogTag() {
        return "PrivacyPolicyDialog";
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_privacy_policy;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }


    public void setAgreementResponse(ValidateUserConfirmAgreementResponse agreementResponse) {
        this.agreementResponse = agreementResponse;
    }

    @Override
    public void setupData() {
        // Setting a listener makes contentLayout clickable, so taps on it stop there; the static
        // handler does nothing.
        contentLayout.setOnClickListener(PrivacyPolicyDialog::onStepClick);
    }

    @Override
    public void initViews(View view) {
        try {
            // With cancel off, back presses and outside taps do not close the dialog; it closes
            // only through the dismiss callbacks handed to the fragments.
            setCancelable(false);
            stepOneImage = view.findViewById(R.id.ivStepOne);
            contentLayout = view.findViewById(R.id.lnContent);
            viewContainer = view.findViewById(R.id.lnView);
            stepTwoImage = view.findViewById(R.id.ivStepTwo);
            peopleConfirmText = view.findViewById(R.id.tvPeopleConfirm);
            spaceView = view.findViewById(R.id.viewSpace);
            stepLayout = view.findViewById(R.id.lnStep);

            // With a non-empty GALNONO the step indicator is hidden and finishing the shown
            // fragment closes the dialog; otherwise finishing it moves on to showPolicyStep.
            if (agreementResponse != null && agreementResponse.getUserInfoForAgreement() != null && !MISACommon.isNullOrEmpty(agreementResponse.getUserInfoForAgreement().getGALNONO())) {
                stepLayout.setVisibility(View.GONE);
                addFragment(new PrivacyPolicyStepTwoFragment(this::dismiss, agreementResponse));
            } else {
                stepLayout.setVisibility(View.VISIBLE);
                addFragment(new PrivacyPolicyStepTwoFragment(this::showPolicyStep, agreementResponse));
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception, "initView PrivacyPolicyDialog");
        }
    }

    public static void onStepClick(View view) {

    }

    /**
     * Runs when the first shown fragment finishes on the stepped path. It marks step one done,
     * colors the step-two text and connector with the primary color, then shows
     * PrivacyPolicyStepOneFragment, which closes the dialog when done.
     */
    private void showPolicyStep() {
        stepOneImage.setImageResource(R.drawable.ic_check_privacy_policy);
        stepTwoImage.setImageResource(R.drawable.ic_step_two);
        peopleConfirmText.setTextColor(getResources().getColor(R.color.colorPrimary));
        spaceView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        replaceFragment(new PrivacyPolicyStepOneFragment(agreementResponse, this::dismiss));
    }

    public final void addFragment(Fragment fragment) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // replace removes any fragment already in flView, so only the last one added stays.
            // commitAllowingStateLoss lets the commit run even after state is saved, though the
            // change may then be lost on restore.
            fragmentTransaction.replace(R.id.flView, fragment, null);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception exception) {
            MISACommon.handleException(exception, "addFragment PrivacyPolicyDialog");
        }
    }

    public final void replaceFragment(Fragment fragment) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.flView, fragment, null);
            fragmentTransaction.commitAllowingStateLoss();
            // Forces the queued replace to run now, so the new fragment is attached before
            // showPolicyStep returns.
            getChildFragmentManager().executePendingTransactions();
        } catch (Exception exception) {
            MISACommon.handleException(exception, "replaceFragment PrivacyPolicyDialog");
        }
    }
}
