/*
 * Tab container fragment that shows one child in tab_fragment_container and stacks further screens
 * on top of it. The first child is built by reflection from fragmentClass when the tab becomes
 * visible. It is committed then, or later in setupContent or onResume if the host is not yet
 * added, and loaded2 records that commit so it happens once. showFragment pushes screens onto the
 * child back stack, and popChildFragment pops them.
 */
package app.base;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class TabHostFragment extends BaseFragment
{
	public boolean loaded2 = false;
	public Class<?> fragmentClass;
	public Fragment fragment;
	@Override
	public void afterViewCreated()
	{

	}
	@Override
	public void setupContent(View view)
	{
		try
		{
			if (isAdded() && fragment != null && !loaded2)
			{
				getChildFragmentManager().beginTransaction().replace(R.id.tab_fragment_container, fragment).commit();
				loaded2 = true;
			}
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
			MISACommon.restartApp();
		}
	}
	public void showFragment(LicenseAwareFragment item)
	{
		try
		{
			FragmentTransaction ft = getChildFragmentManager().beginTransaction();
			ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
			// A nested TabHostFragment replaces the current child, while other fragments are added
			// over it, tagged with their class name; both go on the back stack so popChildFragment
			// can undo them.
			if (item instanceof TabHostFragment)
			{
				ft.replace(R.id.tab_fragment_container, item).addToBackStack(null);
			}
			else
			{
				ft.add(R.id.tab_fragment_container, item, item.getClass().getName()).addToBackStack(item.getClass().getName());
			}
			ft.commit();
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
			MISACommon.restartApp();
		}
	}
	public LicenseAwareFragment getCurrentFragment()
	{
		try
		{
			// A child that is not a LicenseAwareFragment fails the cast, which logs, restarts the
			// app and returns null.
			return (LicenseAwareFragment) getChildFragmentManager().findFragmentById(R.id.tab_fragment_container);
		}
		catch (Exception e)
		{
			Log.e("Sisap", "Fragment phải extends từ BaseFragment hoặc BaseMVPFragment");
			MISACommon.restartApp();
			return null;
		}
	}
	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_tab;
	}
	@Override
	public void onResume()
	{
		try
		{
			// loaded2 set with no fragment instance leaves nothing to show again, so the app is
			// restarted.
			if (loaded2 && fragment == null)
			{
				MISACommon.restartApp();
			}
			else if (isAdded() && fragment != null && !loaded2)
			{
				getChildFragmentManager().beginTransaction().replace(R.id.tab_fragment_container, fragment).commit();
				loaded2 = true;
			}
		}
		catch (Exception e)
		{
			MISACommon.handleException(e);
			MISACommon.restartApp();
		}
		super.onResume();
	}
	public boolean popChildFragment()
	{
		try
		{
			return getChildFragmentManager().popBackStackImmediate();
		}
		catch (Exception e)
		{
			MISACommon.restartApp();
			MISACommon.handleException(e);
			return false;
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser)
		{
			try
			{
				if (!loaded2 || fragment == null)
				{
					// fragmentClass must declare a public static no-argument newInstance that
					// returns a Fragment; any failure here restarts the app.
					Fragment frag = (Fragment) fragmentClass.getMethod("newInstance").invoke(null);
					if (frag != null)
					{
						fragment = frag;
						if (isAdded())
						{
							getChildFragmentManager().beginTransaction().replace(R.id.tab_fragment_container, frag).commit();
							loaded2 = true;
						}
					}
				}
			}
			catch (Exception e)
			{
				MISACommon.handleException(e);
				MISACommon.restartApp();
			}

		}
	}
}
