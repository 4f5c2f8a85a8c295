package compat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * AppCompatActivity at the root of the app's screens (BaseActivity extends it).
 */
public abstract class CompatActivity extends AppCompatActivity {

    /**
     * FragmentManager dùng để hiện dialog và fragment của màn hình.
     */
    public FragmentManager getBaseFragmentManager() {
        return getSupportFragmentManager();
    }
}
