/*
 * Bottom sheet dialog fragment base that inflates the layout from getLayoutResId, binds views with
 * ButterKnife, calls initViews, and then calls loadData once the view is created. When the dialog
 * is shown it forces the sheet into the expanded state. Once the activity exists, it clears the
 * background of the view's parent. Subclasses supply the layout, the view setup and the data
 * loading.
 */
package app.base;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The listener is set before the dialog is shown, so on show the design_bottom_sheet
        // container is found and its behavior is set to expanded instead of starting at the peek
        // height.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialogInterface)
            {
                if (dialogInterface instanceof BottomSheetDialog)
                {
                    View bottomSheetInternal = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                    if (bottomSheetInternal != null)
                    {
                        BottomSheetBehavior.from(bottomSheetInternal)
                                .setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        });
        // Binding comes before initViews so the ButterKnife fields are already set when the
        // subclass uses them.
        bindViews(view);
        initViews(view);
        return view;
    }

    public void bindViews(View view)
    {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding after super releases the view references taken in bindViews.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        try
        {
            // getView is null when no layout was inflated; otherwise its parent, the sheet
            // container, is made transparent so only the layout's own background is drawn.
            if (getView() != null)
            {
                ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
            }
        }
        catch (Exception e)
        {
            MISACommon.handleException(e, " CalculatorStudentPointDialog onActivityCreated");
        }
    }

    public abstract void initViews(View view);

    public abstract void loadData();

    public abstract int getLayoutResId();
}
