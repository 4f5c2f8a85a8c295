/*
 * Click listener base whose onClick passes the clicked view to MISACommon.disableView.
 */
package app.base;

import android.view.View;

import vn.com.cyretro.sisap.utils.MISACommon;

public abstract class DisableViewClickListener implements View.OnClickListener
{
	@Override
	public void onClick(View v)
	{
		MISACommon.disableView(v);
	}
}
