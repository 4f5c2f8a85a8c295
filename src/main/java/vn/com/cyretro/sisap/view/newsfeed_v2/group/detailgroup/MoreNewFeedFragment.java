/*
 * Shows a bottom sheet with delete and edit options for one news-feed post. onCreate applies the
 * custom sheet style, onCreateView inflates the layout, binds the two rows through ButterKnife and
 * only then attaches their click handlers, and onDestroyView unbinds them. newsFeedDetail is read
 * only when the delete row is tapped, so the caller can assign it at any point before that.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.ui.group.PostOptionsDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class MoreNewFeedFragment extends BottomSheetDialogFragment {


    @Bind(R.id.lnDelete)
    public LinearLayout lnDelete;

    @Bind(R.id.lnEdit)
    public LinearLayout lnEdit;

    public NewsFeedDetail newsFeedDetail;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,
                R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_newfeed, container, false);
        // Binding has to run before setupClickListeners, because the listeners are set on the
        // fields this call fills.
        ButterKnife.bind(this, view);
        setupClickListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    public final void setupClickListeners() {
        try {
            lnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes first, and then PostOptionsDialog opens with the fragment's
                    // context and the post this sheet holds.
                    MoreNewFeedFragment.this.dismiss();
                    new PostOptionsDialog(getContext(), newsFeedDetail).show();
                }
            });

            lnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit only shows a short toast with the skill_improving text; nothing about
                    // the post is changed.
                    Toast.makeText(getContext(), getContext().getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " MorePreSchoolFragment addEvent");
        }
    }

}
