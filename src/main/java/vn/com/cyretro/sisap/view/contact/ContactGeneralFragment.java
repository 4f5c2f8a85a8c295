/*
 * Hosts the contact screen: a teachers tab and a parents tab in a ViewPager, a header with the
 * current student's name, a student chooser popup and a sliding search field. Typed search text is
 * debounced and broadcast over EventBus as an EventReloadContact. Choosing a student saves it and
 * posts an EventReloadStudent, which this fragment also receives, and it rebuilds its tabs shortly
 * after. EventBus registration and view binding follow the view's lifecycle, from onCreateView to
 * onDestroyView. The two search animations share the searchOpen flag.
 */
package vn.com.cyretro.sisap.view.contact;






import org.greenrobot.eventbus.Subscribe;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding2.widget.RxTextView;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import app.base.BaseFragment;
import app.home.TabFragmentAdapter;
import app.contact2.ContactPopup;
import org.greenrobot.eventbus.EventBus;
import widget.LoadingDialog;

import vn.com.cyretro.sisap.enties.EventReloadContact;
import vn.com.cyretro.sisap.enties.EventReloadStudent;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ContactGeneralFragment extends BaseFragment {

    @Bind(R.id.tabLayout)
    public TabLayout tabLayout;

    @Bind(R.id.viewPager)
    public ViewPager viewPager;

    @Bind(R.id.rlHeader)
    public RelativeLayout rlHeader;

    @Bind(R.id.tvName)
    public TextView tvName;

    @Bind(R.id.ivArrow)
    public ImageView ivArrow;

    @Bind(R.id.ivSearch)
    public ImageView ivSearch;

    @Bind(R.id.tvCancelSearch)
    public TextView tvCancelSearch;

    @Bind(R.id.ivClear)
    public ImageView ivClear;

    @Bind(R.id.etSearch)
    public EditText etSearch;

    @Bind(R.id.lnSearch)
    public LinearLayout lnSearch;

    @Bind(R.id.lnChoose)
    public LinearLayout lnChoose;

    @Bind(R.id.lnNoChildren)
    public LinearLayout lnNoChildren;

    @Bind(R.id.tvAddChildren)
    public TextView tvAddChildren;

    /**
     * Becomes true only when the slide-in finishes and false only when the slide-out finishes.
     * startSearchAnimation does nothing while it is true.
     */
    public boolean searchOpen;
    /**
     * Created as non-cancelable in setupContent and dismissed at once.
     */
    public LoadingDialog loadingDialog;

    @Keep
    public static ContactGeneralFragment newInstance() {
        Bundle bundle = new Bundle();
        ContactGeneralFragment fragment = new ContactGeneralFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_general_contact;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound before registering, so an event handled right away already finds its
        // fields set. Both steps are undone together in onDestroyView.
        ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventReloadStudent eventReloadStudent) {
        // Waits 200 ms before rebuilding. The viewPager check skips the rebuild when the view was
        // destroyed and unbound in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewPager != null) {
                    afterViewCreated();
                }
            }
        }, 200);
    }

    @Override
    public void setupContent(View rootLayout) {
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setCancelable(false);
        loadingDialog.dismiss();
        // With no cached student list, only the no-children panel shows. With two or more
        // students, the arrow appears and tapping opens the chooser. With one student there is no
        // arrow and no chooser listener.
        if (MISACommon.getCacheListStudent() != null) {
            if (MISACommon.getCacheListStudent().size() > 1) {
                ivArrow.setVisibility(View.VISIBLE);
                lnChoose.setOnClickListener(view -> showChooseStudent(view));
            } else {
                ivArrow.setVisibility(View.GONE);
            }
            lnNoChildren.setVisibility(View.GONE);
            rlHeader.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);

        } else {
            lnNoChildren.setVisibility(View.VISIBLE);
            rlHeader.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
        tvAddChildren.setOnClickListener(view -> onAddChildrenClick(view));
        ivSearch.setOnClickListener(view -> onSearchClick(view));
        tvCancelSearch.setOnClickListener(view -> onCancelSearchClick(view));
        ivClear.setOnClickListener(view -> onClearClick(view));
        RxTextView.textChanges(etSearch)
                .map(CharSequence::toString).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).skip(1).subscribe(new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
                // Empty text is posted too, for example after the clear button or closing the
                // search empties the field.
                EventBus.getDefault().post(new EventReloadContact(s));
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public static void onAddChildrenClick(View view) {
        MISACommon.disableView(view);
    }

    private void onSearchClick(View view) {
        MISACommon.disableView(view);
        startSearchAnimation();
    }

    private void onCancelSearchClick(View view) {
        MISACommon.disableView(view);
        endSearchAnimation();
    }

    private void onClearClick(View view) {
        MISACommon.disableView(view);
        // Clearing the text also feeds the text pipeline, which after the debounce posts an empty
        // query.
        etSearch.getText().clear();
        ivClear.setVisibility(View.GONE);
    }


    private void showChooseButton() {
        // The null check covers calls from the delayed handler in endSearchAnimation that run
        // after the view was unbound.
        if (lnChoose != null) {
            lnChoose.setVisibility(View.VISIBLE);
        }
    }

    // hàm bắt đầu scroll searchview
    public final void startSearchAnimation() {
        try {
            if (!searchOpen) {
                lnChoose.setVisibility(View.INVISIBLE);
                // Starts offset right by the bar's own width and slides to its place over 500 ms.
                // For a 600 px bar it moves from +600 to 0, and fillAfter keeps it at the end
                // position.
                TranslateAnimation animate = new TranslateAnimation(lnSearch.getWidth(), 0, 0, 0);
                animate.setDuration(500);
                animate.setFillAfter(true);
                animate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Focus and the keyboard come only after the slide has ended.
                        searchOpen = true;
                        etSearch.requestFocus();
                        MISACommon.showKeyBoard(etSearch, getContext());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The field and cancel text show as the slide starts, so they are seen
                        // moving in, while the search icon is hidden.
                        etSearch.setVisibility(View.VISIBLE);
                        tvCancelSearch.setVisibility(View.VISIBLE);
                        ivSearch.setVisibility(View.GONE);
                    }
                });
                lnSearch.startAnimation(animate);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentActivity startAnimationSearch");
        }
    }


    //hàm kết thúc scrlllview
    public final void endSearchAnimation() {
        try {
            // The chooser row reappears 300 ms into the 500 ms slide-out.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showChooseButton();
                }
            }, 300);
            // The reverse of the opening slide: from its place to one width to the right.
            final TranslateAnimation animate = new TranslateAnimation(0, lnSearch.getWidth(), 0,
                    0);
            animate.setDuration(500);
            animate.setFillAfter(true);
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the text here also posts an empty query through the debounced
                    // pipeline, unless the text was already empty.
                    searchOpen = false;
                    etSearch.getText().clear();
                    etSearch.setVisibility(View.GONE);
                    ivClear.setVisibility(View.GONE);
                    tvCancelSearch.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.VISIBLE);
                    MISACommon.hideKeyBoard(etSearch, getContext());
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            lnSearch.startAnimation(animate);
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentActivity endAnimationSearch");
        }
    }

    // hàm hiển thị dialog lựa chọn học sinh
    private void showChooseStudent(View anchorView) {
        // The search icon is hidden while the popup is open, and either callback brings it back.
        ivSearch.setVisibility(View.GONE);
        new ContactPopup(getActivity(), anchorView, student -> onStudentSelected(student), () -> onChooseDismissed()).show();
    }

    //hàm xử lí sự kiện chọn học sinh
    private Unit onStudentSelected(Student student) {
        ivSearch.setVisibility(View.VISIBLE);
        MISACommon.saveStudentCurrent(student);
        // This fragment receives the event too, so its tabs and header are rebuilt 200 ms later
        // for the newly saved student.
        EventBus.getDefault().post(new EventReloadStudent());
        return null;
    }


    private Unit onChooseDismissed() {
        ivSearch.setVisibility(View.VISIBLE);
        return null;
    }


    @Override
    public void afterViewCreated() {
        // A new adapter on each call recreates both tab fragments. The offscreen limit equals the
        // tab count, 2, so neither page is destroyed when it is swiped away.
        TabFragmentAdapter tabMainFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager());
        // true builds the teachers tab, titled "Giáo viên", and false builds the parents tab,
        // titled "Phụ huynh".
        tabMainFragmentAdapter.addFragment(ContactFragment.Companion.newInstance(true), "Giáo viên");
        tabMainFragmentAdapter.addFragment(ContactFragment.Companion.newInstance(false), "Phụ huynh");
        viewPager.setOffscreenPageLimit(tabMainFragmentAdapter.getCount());
        viewPager.setAdapter(tabMainFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // load thong tin sinh vien tro len man hinh
        Student student = MISACommon.getStudentInfor();
        // The header shows "Name - Class", for example "An - 5A", or the name alone when the class
        // is empty. With no student the previous text stays.
        if (student != null) {
            if (!MISACommon.isNullOrEmpty(student.getClassName())) {
                tvName.setText(String.format("%s - %s", student.getFullName(), student.getClassName()));
            } else {
                tvName.setText(student.getFullName());
            }
        }
    }
}
