/*
 * Dialog fragment base that inflates getLayoutResId, removes the dialog title, and on start sizes
 * the window to getDialogWidth by getDialogHeight over a transparent background. After the view
 * exists it calls initViews and then setupData, and showDialog shows it under getDialogTag.
 * Exceptions from these steps go to MISACommon.handleException.
 */
package app.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import vn.com.cyretro.sisap.utils.MISACommon;

public abstract class BaseDialogFragment extends DialogFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(getLayoutResId(), container, false);
		try
		{
			// A window feature must be requested before content is added to the dialog window,
			// which is why this runs in onCreateView rather than in onStart.
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
		return view;
	}

	public abstract int getLayoutResId();

	public void showDialog(FragmentManager fragmentManager)
	{
		super.show(fragmentManager, getDialogTag());
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		super.onDismiss(dialog);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		try
		{
			if (getDialog().getWindow() != null)
			{

				// The size is applied in onStart, after the dialog window exists, and accepts
				// pixel values as well as MATCH_PARENT or WRAP_CONTENT.
				getDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
				getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			}
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}
	public abstract int getDialogHeight();

	public abstract int getDialogWidth();

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		try
		{
			initViews(view);
			setupData();
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}
	public abstract void initViews(View view);

	public abstract void setupData();

	public abstract String getDialogTag();
}
