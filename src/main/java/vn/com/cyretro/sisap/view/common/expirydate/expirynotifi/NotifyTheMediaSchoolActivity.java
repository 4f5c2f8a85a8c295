/*
 * Presents a list of school notifications as swipeable pages with a dots indicator, and reports
 * each page the user reaches back to the server. onCreate decodes the list from the intent's JSON
 * extra and hands it to NotifyPagerAdapter. It lets the screen be closed either through lnView or
 * through a page's close control. insertNotificationFeature runs for the starting page and again
 * on every page selection, sending the signed-in account's organization IDs together with the
 * shown notification as JSON.
 */
package vn.com.cyretro.sisap.view.common.expirydate.expirynotifi;





import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.List;

import app.api2.SocialApi;

import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.param.GetSchoolNotificationNewFeatureResponse;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.InsertSchoolNotificationNewFeatureParam;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class NotifyTheMediaSchoolActivity extends AppCompatActivity {

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    @Bind(R.id.dots_indicator)
    DotsIndicator dotsIndicator;

    @Bind(R.id.lnView)
    LinearLayout lnView;

    /**
     * Decoded list shared by the adapter and insertNotificationFeature, which reads the element at
     * the pager's current item.
     */
    private List<GetSchoolNotificationNewFeatureResponse> schoolNotifications;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notity_the_media_school);
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            String jsonData = getIntent().getExtras().getString("KEY_DATA_NOTIFY");
            // The TypeToken keeps the List element type that erasure would drop, so Gson builds
            // response objects rather than maps.
            Type listType = new TypeToken<List<GetSchoolNotificationNewFeatureResponse>>() {
            }.getType();
            schoolNotifications = GsonHelper.getGson().fromJson(jsonData, listType);
            // A null or empty list leaves the pager without an adapter.
            if (schoolNotifications != null && schoolNotifications.size() > 0) {
                viewPager.setAdapter(new NotifyPagerAdapter(this, new NotifyPagerAdapter.CloseListener() {
                    @Override
                    public void onClose() {
                        finish();
                    }
                }, schoolNotifications));
            }
        }
        // The indicator is attached whether or not an adapter was set.
        dotsIndicator.setViewPager(viewPager);
        lnView.setOnClickListener(this::onCloseClicked);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                insertNotificationFeature();
            }
        });
        // ViewPager does not call onPageSelected for the page shown first, so the initial page is
        // reported here.
        if (viewPager.getCurrentItem() == 0) {
            insertNotificationFeature();
        }
    }

    private void insertNotificationFeature() {
        try {
            InsertSchoolNotificationNewFeatureParam param = new InsertSchoolNotificationNewFeatureParam();
            StringBuilder stringBuilder = new StringBuilder();
            if (MISACommon.isLoginParent()) {
                List<Student> students = MISACommon.getCacheListStudent();
                if (students != null && students.size() > 0) {
                    // Organization IDs are joined with ';' between them, so students in
                    // organizations A, B and C give A;B;C.
                    for (int i = 0; i < students.size(); i++) {
                        if (i != 0) {
                            stringBuilder.append(";");
                        }
                        stringBuilder.append(students.get(i).getOrganizationID());
                    }
                }

                // The list is set only when at least one ID was appended; otherwise the param
                // keeps the value it was created with.
                if (!MISACommon.isNullOrEmpty(stringBuilder.toString())) {
                    param.setListOrganizationID(stringBuilder.toString());
                }
            } else {
                // Accounts that are not parent logins send the organization of the linked teacher
                // account instead.
                param.setListOrganizationID(MISACommon.getTeacherLinkAccountObject().getOrganizationID());
            }
            // When schoolNotifications is null or empty, this get throws and the call ends in
            // MISACommon.handleException.
            param.setNotificationObject(GsonHelper.getGson().toJson(schoolNotifications.get(viewPager.getCurrentItem())));
            // The request runs on the io scheduler and delivers on the main thread; every callback
            // is empty, so neither the result nor an error changes the screen.
            SocialApi.getInstance().addSchoolNotification(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ServiceResult serviceResult) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void onCloseClicked(View view) {
        MISACommon.disableView(view);
        finish();
    }
}
