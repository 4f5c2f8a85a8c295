/*
 * Hosts a member list fragment opened in SEARCH_CHAT mode and broadcasts what the user types. Each
 * change to the edSearch field posts a SearchChat event carrying the whole current text on the
 * default EventBus. initViews places the fragment in R.id.content, and initData finds the search
 * field and attaches the watcher. The watcher therefore depends on initData having set
 * searchEditText. Member taps only check for an empty chat ID and show a toast when it is empty.
 */
package vn.com.cyretro.sisap.view.chat.searchcontact;

import org.greenrobot.eventbus.EventBus;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.base.PermissionActivity;
import app.contacts.ContactSelectListener;
import chat.member.MemberListFragment;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.chat.SearchChat;
import vn.com.cyretro.sisap.enties.chat.SectionHeader;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class SearchContactActivity extends PermissionActivity implements ContactSelectListener {

    public EditText searchEditText;

    /**
     * replace removes whatever fragment is in R.id.content; commit schedules the transaction
     * rather than running it at once.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, String tag) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment, tag);
        transaction.commit();
    }

    @Override
    public void onMemberClicked(Member member, int position) {
        try {
            // The ID is trimmed and its hyphens removed. For example " ab-cd " becomes "abcd",
            // while "--" becomes "" and shows the toast. A null ID throws and ends up in the
            // catch.
            final String userIdString = member.getChatIDMD5().trim().replace("-", "");
            if (TextUtils.isEmpty(userIdString) || userIdString.trim().length() == 0) {
                Toast.makeText(this, R.string.empty_user_id_info, Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_contact;
    }

    @Override
    public void initViews() {
        try {
            replaceFragment(this, MemberListFragment.newInstance(CommonEnum.TypeScreen.SEARCH_CHAT.getValue()), "SEARCH_CONTACT_FRAGMENT");

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initData() {
        try {
            // addSearchTextWatcher must run after this line, since it uses searchEditText.
            searchEditText = (EditText) findViewById(R.id.edSearch);
            addSearchTextWatcher();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onSectionClicked(SectionHeader sectionItem) {
        // NOTHING TO IMPLEMENT
    }

    public final void addSearchTextWatcher() {
        try {
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        // Fires on every edit, including when the field is cleared, which posts an
                        // event with an empty string.
                        EventBus.getDefault().post(new SearchChat(charSequence.toString()));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (Exception e) {
            // Errors while attaching the watcher are only printed to the stack trace, unlike the
            // other handlers, which pass them to handleException.
            e.printStackTrace();
        }
    }
}
