/*
 * Bottom sheet that lists four preschool options as tappable rows. onCreate applies a custom sheet
 * theme, onCreateView inflates the layout, binds the rows and attaches their click listeners, and
 * onDestroyView releases the bindings. Only the diligence row opens another screen.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.managerdiligencepre.ManagerDiligenceActivity;
import vn.com.cyretro.sisapteacher.R;

public class MorePreSchoolFragment extends BottomSheetDialogFragment {
    @Bind(R.id.lnRateChildrent)
    public LinearLayout lnRateChildrent;
    @Bind(R.id.lnMediacalHealth)
    public LinearLayout lnMediacalHealth;
    @Bind(R.id.lnSelsanix)
    public LinearLayout lnSelsanix;
    @Bind(R.id.lnManagerDiligence)
    public LinearLayout lnManagerDiligence;

    /**
     * Creates the sheet with an empty arguments bundle, so no state is passed in.
     */
    public static MorePreSchoolFragment newInstance() {
        Bundle args = new Bundle();
        MorePreSchoolFragment fragment = new MorePreSchoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it has to be in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container with attachToRoot false, since the dialog attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_more_preschool, container, false);
        ButterKnife.bind(this, view);
        // addEvents needs the fields already bound, so it has to follow ButterKnife.bind.
        addEvents();
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * An exception while attaching listeners is logged, and the rows after the failing one are
     * left without a listener.
     */
    public final void addEvents() {
        try {
            lnRateChildrent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            lnMediacalHealth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            lnSelsanix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            lnManagerDiligence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts ManagerDiligenceActivity from the fragment's context with no extras.
                    Intent intent = new Intent(getContext(), ManagerDiligenceActivity.class);
                    getContext().startActivity(intent);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " MorePreSchoolFragment addEvent");
        }
    }
}
