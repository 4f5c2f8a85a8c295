/*
 * Lists the ways an account can receive a two-step code and hands the tapped one back to the
 * calling screen. onCreate passes the JSON from the DATA_ANOTHER_WAY extra to buildWays, which
 * turns it into TypeChooseCode rows. A MultiTypeAdapter shows those rows, and its binder calls
 * onItemSelected when a row is tapped. That callback returns the chosen item as a RESULT_OK result
 * and closes the screen.
 */
package vn.com.cyretro.sisap.view.misaidv2.choosehowtoreceivethecode;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import me.drakeet.multitype.MultiTypeAdapter;
import vn.com.cyretro.sisap.enties.TypeChooseCode;
import vn.com.cyretro.sisap.enties.param.VerifyGalnonoTeacher;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.misaidv2.choosehowtoreceivethecode.binder.ItemReceiveTheCodeBinder;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Chọn cách nhận mã xác thực hai bước: ứng dụng xác thực, số điện thoại hoặc email của tài khoản
 * (DATA_ANOTHER_WAY). Cách được chọn trả về màn hình trước với khóa getExtraDataKey().
 */
public class ChooseHowToReceiveTheCodeActivity extends BaseActivity implements ItemReceiveTheCodeBinder.ItemSelectListener {

    /**
     * The field is private, so callers must read the result through getExtraDataKey() to use the
     * same key.
     */
    private static final String EXTRA_DATA = "EXTRA_TYPE_CHOOSE_CODE";

    public static String getExtraDataKey() {
        return EXTRA_DATA;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_choose_how_to_receive_the_code);
            // Leaving this way sets no result, so the caller gets RESULT_CANCELED and no chosen
            // way.
            findViewById(R.id.ivBackArow).setOnClickListener(v -> finish());
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            // The binder gets this activity as its listener, which is how row taps reach
            // onItemSelected.
            adapter.register(TypeChooseCode.class, new ItemReceiveTheCodeBinder(this, this));
            adapter.setItems(buildWays(getIntent().getStringExtra("DATA_ANOTHER_WAY")));
            RecyclerView rvData = findViewById(R.id.rvData);
            rvData.setLayoutManager(new LinearLayoutManager(this));
            rvData.setAdapter(adapter);
        } catch (Exception ex) {
            // Setup failures, including malformed JSON thrown by Gson in buildWays, end here, and
            // the list may then be left without an adapter.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Một dòng cho mỗi cách tài khoản có; số điện thoại chỉ hiện 3 số cuối, email che từ ký tự
     * thứ tư tới '@'.
     */
    private List<Object> buildWays(String json) {
        List<Object> ways = new ArrayList<>();
        // A missing or empty extra gives an empty list instead of a parse attempt.
        VerifyGalnonoTeacher data = MISACommon.isNullOrEmpty(json) ? null : GsonHelper.getInstance().fromJson(json, VerifyGalnonoTeacher.class);
        if (data == null) {
            return ways;
        }
        if (data.getHasAuthenticator()) {
            ways.add(new TypeChooseCode(getString(R.string.receive_code_by_app), "", CommonEnum.TypeReceiveCode.AppAuthenticator.getValue(), ""));
        }
        String phone = data.getUser() != null ? data.getUser().getPhoneNumber() : null;
        if (!MISACommon.isNullOrEmpty(phone)) {
            StringBuilder sb = new StringBuilder(phone);
            // Masks every character except the last three. For example, 0912345678 (10 chars)
            // masks indices 0 to 6 and shows *******678, while a number of 3 characters or fewer
            // stays unmasked.
            for (int i = 0; i <= sb.length() - 4; i++) {
                sb.setCharAt(i, '*');
            }
            // The row carries the unmasked number as well as the masked text, so the caller
            // receives the full value.
            ways.add(new TypeChooseCode(getString(R.string.receive_code_by_phone), sb.toString(), CommonEnum.TypeReceiveCode.PhoneNumber.getValue(), phone));
        }
        String email = data.getUser() != null ? data.getUser().getEmail() : null;
        if (!MISACommon.isNullOrEmpty(email)) {
            StringBuilder sb = new StringBuilder(email);
            for (int i = 3; i < sb.lastIndexOf("@"); i++) {
                sb.setCharAt(i, '*');
            }
            ways.add(new TypeChooseCode(getString(R.string.receive_code_by_email), sb.toString(), CommonEnum.TypeReceiveCode.Email.getValue(), email));
        }
        return ways;
    }

    @Override
    public void onItemSelected(TypeChooseCode item) {
        Intent data = new Intent();
        data.putExtra(EXTRA_DATA, item);
        setResult(RESULT_OK, data);
        finish();
    }
}
