/*
 * Builds a toolbar by inflating view_custom_officers_device_toolbar into itself, binding its child
 * views to public fields, applying the CustomToolbar styled attributes for title, colour, back
 * icon and icon visibility, and wiring default clicks. The camera icon and the cancel text drive
 * an in-place search mode. startAnimationSearch slides the search row in from the right and swaps
 * the normal toolbar out. endAnimationSearch slides the row back, clears the query and restores
 * the toolbar, with searchOpen recording the finished state. The public setters change text,
 * colours, icons and listeners later, and several act only while their target view is VISIBLE, so
 * visibility must be settled before they are called.
 */
package vn.com.cyretro.sisap.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow.TeacherFollowAttendanceActivity;
import vn.com.cyretro.sisapteacher.R;

public class CustomToolbarOfficersDevice extends LinearLayout {

    public TextView titleView;
    public TextView subTitleView;
    public TextView cancelSearchView;
    public ImageView iconListImage;
    public ImageView iconCamera;
    public ImageView iconMessage;
    public ImageView iconBack;
    public ImageView clearTextIcon;
    public ImageView iconArrowDown;
    public LinearLayout toolbarLayout;
    public LinearLayout titleClickArea;
    public LinearLayout searchLayout;
    public LinearLayout titleToolbarLayout;
    public CustomEditText searchEditText;
    public RelativeLayout searchRelativeLayout;
    /**
     * True only after the slide-in animation has finished, and false again once the slide-out
     * finishes; startAnimationSearch reads it to skip opening a search that is already open.
     */
    public boolean searchOpen;


    /**
     * XML constructor; all inflation, binding and listener wiring happen inside initView, so every
     * field is ready when construction returns unless initView caught an exception.
     */
    public CustomToolbarOfficersDevice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * A view keeps only one click listener, so this replaces the default camera listener from
     * setupClickListeners that opens the search row; when the camera is not VISIBLE at call time,
     * for example hidden by its attribute, the call does nothing and the default stays.
     */
    public void setOnClickIconCamera(OnClickListener callBack) {
        if (iconCamera.getVisibility() == VISIBLE)
            iconCamera.setOnClickListener(callBack);
    }


    /**
     * Walks the context chain with findActivity and finishes the hosting activity; when the view
     * is not hosted by an Activity the click is ignored.
     */
    private void onBackClick(View view) {
        if (findActivity(getContext()) != null)
            findActivity(getContext()).finish();
    }

    /**
     * Starts TeacherFollowAttendanceActivity from the view's context, then swaps the message icon
     * to the ic_notify_message_v1 drawable straight after the launch request.
     */
    private void onMessageClick(View view) {
        Intent intent = new Intent(getContext(), TeacherFollowAttendanceActivity.class);
        getContext().startActivity(intent);
        iconMessage.setImageResource(R.drawable.ic_notify_message_v1);

    }

    /**
     * Installs the default listeners; initView calls it last because every view field must already
     * be bound. The camera and clear handlers first pass the tapped view to disableView, and the
     * camera and cancel handlers hand failures to handleException so nothing escapes the click.
     */
    public final void setupClickListeners() {
        iconCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    MISACommon.disableView(v);
                    startAnimationSearch();
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });
        clearTextIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MISACommon.disableView(v);
                // Setting empty text notifies every TextWatcher added through
                // addSearchTextWatcher, so a listening screen sees the query reset.
                searchEditText.setText("");
            }
        });
        cancelSearchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    MISACommon.disableView(v);
                    endAnimationSearch();
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });
        iconBack.setOnClickListener(this::onBackClick);
        iconMessage.setOnClickListener(this::onMessageClick);
    }

    /**
     * true makes the arrow VISIBLE, false makes it GONE so it gives up its space; the early return
     * keeps the two branches exclusive.
     */
    public void setVisibleIconArrowDown(boolean isVisibleArrowDown) {
        try {
            if (isVisibleArrowDown) {
                iconArrowDown.setVisibility(View.VISIBLE);
                return;
            }
            iconArrowDown.setVisibility(View.GONE);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Must run before any other member is used. Inflating with attachToRoot true makes the
     * layout's views children of this toolbar, which is what lets findViewById resolve them. Any
     * exception thrown here goes to handleException and stops the remaining steps, so fields bound
     * after the failure stay null and the listeners may be unset.
     */
    public final void initView(Context context, AttributeSet attrs) {
        try {
            // Khởi tạo view
            String inflaterService = Context.LAYOUT_INFLATER_SERVICE;
            LayoutInflater inflater;
            inflater = (LayoutInflater) context.getSystemService(inflaterService);
            inflater.inflate(R.layout.view_custom_officers_device_toolbar, this, true);
            iconCamera = findViewById(R.id.ivIconCamera);
            titleToolbarLayout = findViewById(R.id.lnTitleToolbar);
            iconArrowDown = findViewById(R.id.ivArrowDown);
            iconListImage = findViewById(R.id.ivIconListImage);
            iconBack = findViewById(R.id.ivBack);
            titleView = findViewById(R.id.tvTitle);
            subTitleView = findViewById(R.id.tvSubTitle);
            titleClickArea = findViewById(R.id.viewClickTitle);
            toolbarLayout = findViewById(R.id.lnToolbar);
            iconMessage = findViewById(R.id.ivMessage);
            // search
            searchLayout = findViewById(R.id.lnSearch);
            searchEditText = findViewById(R.id.etSearch);
            clearTextIcon = findViewById(R.id.ivClearText);
            searchRelativeLayout = findViewById(R.id.rlSearch);
            cancelSearchView = findViewById(R.id.tvCancelSearch);
            // Lấy dữ liệu
            if (attrs != null) {
                TypedArray attributeArray = context.getTheme().obtainStyledAttributes(
                        attrs,
                        R.styleable.CustomToolbar,
                        0, 0);
                // Styled attributes are read by index: 11 gives the title, 13 the background
                // colour (white when absent) and 12 the back icon resource (ic_back_v2 when
                // absent).
                String titleToolbar = attributeArray.getString(11);

                attributeArray.getString(2);
                int backgroundColorToolbar = attributeArray.getColor(13, Color.WHITE);
                int leftIconToolbar = attributeArray.getResourceId(12, R.drawable.ic_back_v2);
                titleView.setText(titleToolbar);
                toolbarLayout.setBackgroundColor(backgroundColorToolbar);
                iconBack.setImageResource(leftIconToolbar);
                // Each visibility flag treats 0 as GONE and any other value as VISIBLE; the
                // default is 0, so a toolbar that leaves the flag unset hides that icon, e.g. no
                // value at index 10 means no camera icon.
                int visibleCamera = attributeArray.getInt(10, 0);
                if (visibleCamera == 0) {
                    iconCamera.setVisibility(GONE);
                } else {
                    iconCamera.setVisibility(VISIBLE);
                }
                int visibleListImage = attributeArray.getInt(4, 0);
                if (visibleListImage == 0) {
                    iconListImage.setVisibility(GONE);
                } else {
                    iconListImage.setVisibility(VISIBLE);
                }
                int visibleMessage = attributeArray.getInt(7, 0);
                if (visibleMessage == 0) {
                    iconMessage.setVisibility(GONE);
                } else {
                    iconMessage.setVisibility(VISIBLE);
                }
                // Returns the TypedArray to the system; it must not be read after this.
                attributeArray.recycle();

            }
            // Wired after the attribute pass, so a camera hidden here still gets its default
            // search listener, while guarded setters such as setOnClickIconCamera will skip it.
            setupClickListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Colours the inner toolbar row, not this outer LinearLayout; it takes a colour int, not a
     * Drawable.
     */
    public void setBackground(int color) {
        toolbarLayout.setBackgroundColor(color);
    }

    /**
     * Replaces the inner row's background with the drawable resource resolved through
     * ContextCompat against the passed context.
     */
    public void setToolbarBackground(Context context, int id) {
        toolbarLayout.setBackground(ContextCompat.getDrawable(context, id));
    }

    /**
     * Null or empty text hides the subtitle with GONE rather than leaving a blank line; any other
     * text makes it VISIBLE and sets it.
     */
    public void setSubTitle(String subTitle) {
        try {
            if (subTitleView != null) {
                if (!MISACommon.isNullOrEmpty(subTitle)) {
                    subTitleView.setVisibility(View.VISIBLE);
                    subTitleView.setText(subTitle);
                } else {
                    subTitleView.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    public void setColorTitle(int color) {
        titleView.setTextColor(color);
    }

    public void setColorSubTitle(int color) {
        subTitleView.setTextColor(color);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Attaches the listener only if the title click area is VISIBLE at call time; otherwise it
     * does nothing.
     */
    public void setOnclickTitle(OnClickListener onclickTitle) {
        if (titleClickArea.getVisibility() == View.VISIBLE)
            this.titleClickArea.setOnClickListener(onclickTitle);
    }

    public void setOnClickTitleToolbar(OnClickListener onClickTitleToolbar) {
        if (titleToolbarLayout.getVisibility() == View.VISIBLE)
            this.titleToolbarLayout.setOnClickListener(onClickTitleToolbar);
    }

    /**
     * Replaces the default listener that finishes the activity, but only while the back icon is
     * VISIBLE.
     */
    public void setOnclickLeftButton(OnClickListener onclick) {
        if (iconBack.getVisibility() == VISIBLE)
            iconBack.setOnClickListener(onclick);
    }


    public void setIconBackResource(int resourceId) {
        iconBack.setImageResource(resourceId);
    }


    public void addSearchTextWatcher(TextWatcher searchTextWatcher) {
        searchEditText.addTextChangedListener(searchTextWatcher);
    }

    /**
     * Slides the search container from an x offset equal to its current width back to 0 over 400
     * ms; e.g. a 360 px wide row starts 360 px to the right and ends in place. setFillAfter keeps
     * the final position. The toolbar swap and the keyboard wait for onAnimationEnd, and nothing
     * happens when searchOpen is already true.
     */
    public final void startAnimationSearch() {
        try {
            if (!searchOpen) {
                TranslateAnimation animate = new TranslateAnimation(
                        searchRelativeLayout.getWidth(),
                        0,
                        0,
                        0);
                animate.setDuration(400);
                animate.setFillAfter(true);
                animate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The edit text is shown as the slide begins, so it is visible while
                        // moving in.
                        searchEditText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // End state of search mode: the normal toolbar becomes INVISIBLE and keeps
                        // its space, the list image icon becomes GONE, the camera becomes
                        // INVISIBLE through setCameraIconVisible, and the keyboard opens on the
                        // focused edit text.
                        searchOpen = true;
                        searchEditText.requestFocus();
                        searchRelativeLayout.setVisibility(View.VISIBLE);
                        searchLayout.setVisibility(View.VISIBLE);
                        toolbarLayout.setVisibility(View.INVISIBLE);
                        clearTextIcon.setVisibility(View.VISIBLE);
                        iconListImage.setVisibility(View.GONE);
                        searchEditText.setVisibility(View.VISIBLE);
                        setCameraIconVisible(false);
                        cancelSearchView.setVisibility(View.VISIBLE);
                        MISACommon.showKeyBoard(searchEditText, getContext());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                searchRelativeLayout.startAnimation(animate);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity startAnimationSearch");
        }
    }

    /**
     * Reverse of startAnimationSearch: slides the container from 0 to its width over 400 ms. It
     * has no searchOpen check, so it runs on every call. The keyboard is hidden at the start and
     * again at the end.
     */
    public final void endAnimationSearch() {
        try {
            TranslateAnimation animate = new TranslateAnimation(
                    0,
                    searchRelativeLayout.getWidth(),
                    0,
                    0);
            animate.setDuration(400);
            animate.setFillAfter(true);
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    MISACommon.hideKeyBoard(searchEditText, getContext());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        searchOpen = false;
                        // Clearing the text fires registered TextWatchers with an empty query
                        // before the row is hidden. The search layout then takes this toolbar's
                        // own current visibility, while the list image and camera icons are made
                        // VISIBLE whatever the attributes set at start.
                        searchEditText.setText("");
                        searchLayout.setVisibility(getVisibility());
                        searchRelativeLayout.setVisibility(View.GONE);
                        toolbarLayout.setVisibility(View.VISIBLE);
                        iconListImage.setVisibility(View.VISIBLE);
                        clearTextIcon.setVisibility(View.GONE);
                        cancelSearchView.setVisibility(View.GONE);
                        searchEditText.setVisibility(View.GONE);
                        setCameraIconVisible(true);
                        MISACommon.hideKeyBoard(searchEditText, getContext());
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " StudentPrimaryCommentActivity onAnimationEnd");
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            searchRelativeLayout.startAnimation(animate);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity endAnimationSearch");
        }
    }

    /**
     * Follows getBaseContext through nested ContextWrapper layers until an Activity appears,
     * because a view's context may be a wrapper such as a theme wrapper around the activity;
     * returns null when the chain reaches a context that is neither, e.g. an application context.
     */
    public Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Hides with INVISIBLE rather than GONE, so the camera slot keeps its width and the row does
     * not shift; exceptions are only printed.
     */
    public void setCameraIconVisible(boolean isVisible) {
        try {
            if (isVisible) {
                iconCamera.setVisibility(VISIBLE);
                Log.e("Show", "Visible");
            } else {
                iconCamera.setVisibility(INVISIBLE);
                Log.e("Show", "Invisible");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the drawable only while the camera is VISIBLE, so a call made during search mode,
     * when the camera is INVISIBLE, has no effect.
     */
    public void setCameraIcon(Context context, int id) {
        if (iconCamera.getVisibility() == VISIBLE)
            iconCamera.setImageDrawable(ContextCompat.getDrawable(context, id));
    }

    public void setOnClickListImage(OnClickListener callBack) {
        if (iconListImage.getVisibility() == VISIBLE)
            iconListImage.setOnClickListener(callBack);
    }

    /**
     * Unlike setCameraIconVisible, hiding here uses GONE, so the icon gives up its space.
     */
    public void setListImageVisible(boolean isVisible) {
        try {
            if (isVisible) {
                iconListImage.setVisibility(VISIBLE);
                Log.e("Show", "Visible");
            } else {
                iconListImage.setVisibility(GONE);
                Log.e("Show", "Invisible");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same visibility guard as setCameraIcon: a hidden list icon keeps its old drawable.
     */
    public void setListImageIcon(Context context, int id) {
        if (iconListImage.getVisibility() == VISIBLE)
            iconListImage.setImageDrawable(ContextCompat.getDrawable(context, id));
    }
}
