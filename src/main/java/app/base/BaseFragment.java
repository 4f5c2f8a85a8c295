/*
 * Fragment base that inflates the layout from getLayoutResId and, in onViewCreated, runs
 * adjustStatusBarHeight, setupContent and afterViewCreated in that order. Any exception goes to
 * MISACommon.handleException, so a failing step skips the steps after it.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.com.cyretro.sisap.utils.MISACommon;

public abstract class BaseFragment extends LicenseAwareFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(getLayoutResId(), container, false);
	}

	public abstract int getLayoutResId();

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		try
		{
			adjustStatusBarHeight(view);
			setupContent(view);
			afterViewCreated();
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
		}
	}
	public abstract void setupContent(View view);
	public abstract void afterViewCreated();
}
