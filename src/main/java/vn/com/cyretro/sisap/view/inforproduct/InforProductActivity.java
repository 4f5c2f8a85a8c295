package vn.com.cyretro.sisap.view.inforproduct;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Calendar;

import app.base.PermissionActivity;
import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.historyprivacypolicy.HistoryPrivacyPolicyActivity;
import vn.com.cyretro.sisap.view.historyserviceagreement.HistoryServiceAgreementActivity;
import vn.com.cyretro.sisap.view.inforproduct.linkintro.LinkIntroActivity;
import vn.com.cyretro.sisapteacher.R;

public class InforProductActivity extends PermissionActivity {

    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.llToolBar)
    public LinearLayout llToolBar;
    @Bind(R.id.ivApp)
    public ImageView ivApp;
    @Bind(R.id.tvVersionApp)
    public TextView tvVersionApp;
    @Bind(R.id.tvPath)
    public TextView tvPath;
    @Bind(R.id.llVersionWeb)
    public LinearLayout llVersionWeb;
    @Bind(R.id.lnHelps)
    public LinearLayout lnHelps;
    @Bind(R.id.tvCopyright)
    public TextView tvCopyright;
    @Bind(R.id.tvMisaJSC)
    public TextView tvMisaJSC;
    @Bind(R.id.lnCopyRight)
    public LinearLayout lnCopyRight;
    @Bind(R.id.lnHistoryPrivacyPolicy)
    public LinearLayout lnHistoryPrivacyPolicy;
    @Bind(R.id.lnHistoryServiceAgreement)
    public LinearLayout lnHistoryServiceAgreement;
    @Bind(R.id.tvTitleName)
    public TextView tvTitleName;
    public LinearLayout lnIntro;
    /**
     * The lambdas only capture this, so creating them during field initialization is fine; the
     * methods they call run later on a click.
     */
    public View.OnClickListener helpClickListener = (View v) -> openHelpPage(v);

    public View.OnClickListener websiteClickListener = (View v) -> openCompanyWebsite(v);
    /**
     * Mở đường dẫn phiên bản web đang hiển thị
     */
    public View.OnClickListener versionWebClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Opens whatever address tvPath shows at click time, which setupVersionInfo sets;
                // a failure while starting the viewer is passed to handleException instead of
                // ending the activity.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tvPath.getText().toString()));
                startActivity(browserIntent);
            } catch (Exception e) {
                MISACommon.handleException(e, " InforProductActivity onClick");
            }
        }
    };

    /**
     * liên kết giới thiệu
     *
     * @param v
     */
    private void openLinkIntro(View v) {
        // The clicked view is handed to MISACommon.disableView before the new screen is started;
        // the two other in-app rows follow the same order.
        MISACommon.disableView(v);
        startActivity(new Intent(this, LinkIntroActivity.class));
    }

    /**
     * hàm check lịch sử thỏa thuận dịch vụ
     *
     * @param v
     */
    private void openServiceAgreement(View v) {
        MISACommon.disableView(v);
        startActivity(new Intent(this, HistoryServiceAgreementActivity.class));
    }

    /**
     * hàm check lịch là chính sách bảo mật
     *
     * @param v
     */
    private void openPrivacyPolicy(View v) {
        MISACommon.disableView(v);
        startActivity(new Intent(this, HistoryPrivacyPolicyActivity.class));
    }

    /**
     * Open help page in browser.
     *
     * @param view the view that was clicked
     */
    private void openHelpPage(View view) {
        // An intent with ACTION_VIEW and an address lets the system choose an app that can display
        // it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://help.example/ac/giao_vien/"));
        startActivity(intent);
    }

    /**
     * Open the company website in browser.
     *
     * @param view the view that was clicked
     */
    private void openCompanyWebsite(View view) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("http://www.company.example"));
            startActivity(browserIntent);
        } catch (Exception e) {
            MISACommon.handleException(e, " InforProductActivity onClick");
        }
    }

    /**
     * function to handle click events for various components.
     */
    public final void setupClickListeners() {
        // Needs every bound field and lnIntro to be non-null, so it must run after initData, as
        // initViews does.
        lnHelps.setOnClickListener(helpClickListener);
        tvMisaJSC.setOnClickListener(websiteClickListener);
        llVersionWeb.setOnClickListener(versionWebClickListener);
        lnIntro.setOnClickListener(v -> openLinkIntro(v));
        lnHistoryServiceAgreement.setOnClickListener(v -> openServiceAgreement(v));
        lnHistoryPrivacyPolicy.setOnClickListener(v -> openPrivacyPolicy(v));
    }

    /**
     * Hiển thị phiên bản, bản quyền và đường dẫn phiên bản web
     */
    public final void setupVersionInfo() {
        try {
            String versionName = MISACommon.getMISAVersionName(this);
            // The version name, the space string and a fixed label in parentheses are joined into
            // one value and formatted into the version_parent template.
            tvVersionApp.setText(String.format(getString(R.string.version_parent), versionName + getString(R.string.space) + "(R86)"));

            int year = Calendar.getInstance().get(Calendar.YEAR);
            // If the current year is above the constant, yearString becomes " - " followed by the
            // year, which is then inserted into the AboutYear template; otherwise the constant
            // text alone is inserted.
            String yearString = (year > 2014) ? " - " + String.valueOf(year) : "2014";
            String aboutYear = String.format(getString(R.string.AboutYear), yearString);
            tvCopyright.setText(aboutYear);

            // A parent login always shows the fixed portal address and the web-version row. Any
            // other login needs the cached company code to build its address.
            if (MISACommon.isLoginParent()) {
                tvTitleName.setText(getString(R.string.app_leaning_online));
                tvPath.setText("https://portal.example/app/Login");
                llVersionWeb.setVisibility(View.VISIBLE);
            } else {
                tvTitleName.setText(getString(R.string.version_web));
                String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
                // TextUtils.isEmpty is also true for null, so a missing or empty code hides the
                // row and versionWebClickListener cannot be tapped with no address set.
                if (TextUtils.isEmpty(companyCode)) {
                    llVersionWeb.setVisibility(View.GONE);
                } else {
                    // The company code fills the path_version_web template, and the row is shown
                    // only once its address text has been set.
                    String path = String.format(getString(R.string.path_version_web), companyCode);
                    tvPath.setText(path);
                    llVersionWeb.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // When an exception is thrown, the texts after the failing step keep their layout
            // defaults.
            MISACommon.handleException(e, " InforProductActivity setupData");
        }
    }

    public final void setupToolbar() {
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setToolbarBackground(this, R.color.colorPrimary);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_infor_product;
    }

    @Override
    public void initViews() {
        // The toolbar, texts and listeners come in this order. All of them use the views that
        // initData has already bound.
        setupToolbar();
        setupVersionInfo();
        setupClickListeners();
    }

    @Override
    public void initData() {
        // Binding first fills every @Bind field. lnIntro comes from findViewById because the
        // binder does not cover it.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        lnIntro = (LinearLayout) findViewById(R.id.lnIntro);
    }

}
