/*
 * A bottom sheet that offers two actions, seeing suggested points or editing, and reports the
 * chosen one through SuggestActionListener before closing itself. newInstance stores the listener
 * and the subject type, and initViews binds the views. loadData then picks the texts by subject
 * type and wires the two clicks. A score subject gets score wording with an inline icon in the
 * second text; any other subject gets comment-subject wording.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseBottomSheetFragment;

import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisapteacher.R;

public class SuggestPointDialog extends BaseBottomSheetFragment {
    @Bind(R.id.tvSeeSuggest)
    public TextView tvSeeSuggest;
    @Bind(R.id.tvSeeEdit)
    public TextView tvSeeEdit;
    public SuggestActionListener listener;
    @Bind(R.id.tvEditPoint2)
    public TextView tvEditPoint2;
    @Bind(R.id.tvEditPoint)
    public TextView tvEditPoint;
    /**
     * Compared against CommonEnum.TypeSubject.TypeScore in loadData; any other value selects the
     * comment-subject texts.
     */
    public int subjectType;

    /**
     * The subject type is kept in arguments so it survives recreation. The listener is kept only
     * in a field, so a fragment the system recreates comes back with a null listener.
     */
    public static SuggestPointDialog newInstance(SuggestActionListener listener,int subjectType) {
        SuggestPointDialog suggestPointDialog = new SuggestPointDialog();
        suggestPointDialog.listener = listener;
        suggestPointDialog.subjectType = subjectType;
        Bundle args = new Bundle();
        args.putInt("subjectType", subjectType);
        suggestPointDialog.setArguments(args);
        return suggestPointDialog;
    }

    @Override
    public void loadData() {
        if (getArguments() != null) {
            // The argument wins when present; the current field value is only the fallback for a
            // missing key.
            subjectType = getArguments().getInt("subjectType", subjectType);
        }
        if (subjectType == CommonEnum.TypeSubject.TypeScore.getValue()) {
            tvEditPoint.setText(getString(R.string.edit_point));
            tvEditPoint2.setText(getString(R.string.edit_point2));

            // The three spaces after the prefix give the icon a slot. For a 10-character prefix
            // the span covers index 11 to 12, the middle space, which leaves one space on each
            // side of the icon.
            String prefix = getString(R.string.prefix_titile_suggest_edit_point);
            SpannableString spannableString = new SpannableString(prefix + "   " + getString(R.string.last_titile_suggest_edit_point));
            // Without a context no ImageSpan can be built, so tvEditPoint2 keeps the plain
            // edit_point2 text set above.
            if (getContext() != null) {
                spannableString.setSpan(new ImageSpan(getContext(), R.drawable.ic_delete_suggest, DynamicDrawableSpan.ALIGN_BASELINE), prefix.length() + 1, prefix.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvEditPoint2.setText(spannableString);
            }
        } else {
            tvEditPoint.setText(getString(R.string.edit_point_comment_subject));
            tvEditPoint2.setText(getString(R.string.edit_point_comment_subject_2));
        }

        tvSeeSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss(), so it acts while the sheet is still
                // attached. A null listener is skipped and the sheet only closes.
                if (listener != null) {
                    listener.onSuggestClick();
                }
                dismiss();
            }
        });
        // Same order and null handling as the suggest click, but it reports onEditClick.
        tvSeeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditClick();
                }
                dismiss();
            }
        });
    }

    @Override
    public void initViews(View rootView) {
        // loadData dereferences these fields, so this binding must happen before it runs.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields once the view is gone, so later code in this fragment must
        // not touch them.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_suggest_point;
    }

    public interface SuggestActionListener {
        void onSuggestClick();

        void onEditClick();
    }
}
