/*
 * Builds a reusable toolbar by inflating view_custom_toolbar into this LinearLayout and storing
 * its child views in public fields. It then applies the XML attributes to set the title, the
 * cancel text, the background color, the back icon and the visibility of the optional icons. It
 * also installs default clicks: back and cancel finish the hosting Activity found by unwrapping
 * the context, the message icon opens the attendance screen, and the chat area opens the chat
 * screen. The setters below change colors, drawables, text, visibility and listeners afterwards.
 * Many drawable and listener setters act only on a view that is currently VISIBLE, so visibility
 * must be settled before calling them.
 */
package vn.com.cyretro.sisap.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;


import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.chat.chatpresschool.ChatPressSchoolActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow.TeacherFollowAttendanceActivity;
import vn.com.cyretro.sisapteacher.R;

public class CustomToolbar extends LinearLayout {
    /**
     * initView fills these from the inflated layout. They are public, so callers can change the
     * views directly as well as through the setters; a field stays null if initView failed before
     * reaching it.
     */
    public ImageView backButton, nextButton, switchIcon, arrowDownIcon, moreButton, cameraIcon, listImageIcon, leftIcon, rightIcon, messageIcon;

    public TextView titleView, subTitleView, nameDetailView, cancelView;
    public LinearLayout titleLayout, clickTitleView, toolbarLayout, nameDetailLayout;
    public ConstraintLayout chatLayout;

    /**
     * This is the only constructor, and it takes the AttributeSet given when the toolbar is
     * declared in XML. All setup runs here, so the fields are ready once construction returns.
     */
    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until an Activity appears. It returns
     * null when the chain ends at a context that is neither, such as an application context.
     * Example: a ContextThemeWrapper around an Activity fails the first check, unwraps once, and
     * returns the Activity on the next pass.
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
     * Being final, this method cannot be overridden even though the constructor calls it. One try
     * block covers everything, so an exception at any step skips the remaining attribute handling
     * and listener setup, and is passed to MISACommon.handleException.
     */
    public final void initView(Context context, AttributeSet attrs) {
        try {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing attachToRoot true makes the layout's views children of this toolbar, which
            // is what lets the findViewById calls below find them.
            mInflater.inflate(R.layout.view_custom_toolbar, this, true);
            nextButton = findViewById(R.id.ivNext);
            titleLayout = findViewById(R.id.lnTitleToolbar);
            switchIcon = findViewById(R.id.ivSwitch);
            arrowDownIcon = findViewById(R.id.ivArrowDown);
            moreButton = findViewById(R.id.ivMore);
            nameDetailView = findViewById(R.id.tvNameDetail);
            nameDetailLayout = findViewById(R.id.lnNameDetail);
            cameraIcon = findViewById(R.id.ivIconCamera);
            listImageIcon = findViewById(R.id.ivIconListImage);
            leftIcon = findViewById(R.id.ivIconLeft);
            rightIcon = findViewById(R.id.ivIconRight);
            backButton = findViewById(R.id.ivBack);
            titleView = findViewById(R.id.tvTitle);
            subTitleView = findViewById(R.id.tvSubTitle);
            cancelView = findViewById(R.id.tvCancel);
            chatLayout = findViewById(R.id.icChat);
            clickTitleView = findViewById(R.id.viewClickTitle);
            toolbarLayout = findViewById(R.id.lnToolbar);
            messageIcon = findViewById(R.id.ivMessage);

            // Without attrs, every child keeps the text, images and visibility defined in
            // view_custom_toolbar, and only the listeners below are set.
            if (attrs != null) {
                // Values are read by numeric position in the CustomToolbar styleable array, not by
                // attribute id. Each index must therefore match that array's ordering; adding or
                // reordering attributes changes what every index reads.
                TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomToolbar, 0, 0);
                String titleText = a.getString(11);
                String textCancel = a.getString(2);
                // The default -1 is the packed ARGB value 0xFFFFFFFF, which is opaque white. A
                // toolbar declared without this attribute gets a white background, replacing
                // whatever the layout gave toolbarLayout.
                int backGroundColor = a.getColor(13, -1);
                // When no icon attribute is given, the back button shows ic_back_v2.
                int iconBackResource = a.getResourceId(12, R.drawable.ic_back_v2);


                // getString returns null for an unset attribute, and setText(null) shows empty
                // text, so a missing title or cancel label clears the layout's text.
                cancelView.setText(textCancel);
                titleView.setText(titleText);

                toolbarLayout.setBackgroundColor(backGroundColor);
                backButton.setImageResource(iconBackResource);

                // Any non-zero value shows the camera icon; 0 or a missing attribute removes it
                // with GONE. The name detail and list image flags below follow the same rule.
                int cameraVisibility = a.getInt(10, 0);
                if (cameraVisibility == 0) {
                    cameraIcon.setVisibility(GONE);
                } else {
                    cameraIcon.setVisibility(VISIBLE);
                }

                if (a.getInt(6, 0) == 0) {
                    nameDetailLayout.setVisibility(GONE);
                } else {
                    nameDetailLayout.setVisibility(VISIBLE);
                }

                if (a.getInt(4, 0) == 0) {
                    listImageIcon.setVisibility(GONE);
                } else {
                    listImageIcon.setVisibility(VISIBLE);
                }

                // = 0 ẩn cho thay icon back
                if (a.getInt(3, -1) == 0) {
                    backButton.setVisibility(INVISIBLE);
                } else {
                    backButton.setVisibility(VISIBLE);
                }

                //messageIcon
                if (a.getInt(7, 0) == 0) {
                    messageIcon.setVisibility(GONE);
                } else {
                    messageIcon.setVisibility(VISIBLE);
                }

                // A missing attribute reads as 0, so the more button starts INVISIBLE, keeping its
                // space, unless the attribute is non-zero.
                if (a.getInt(8, 0) == 0) {
                    moreButton.setVisibility(INVISIBLE);
                    Log.e("Show1", "invisible");
                } else {
                    moreButton.setVisibility(VISIBLE);
                    Log.e("Show1", "visible");
                }

                // This is a three-way choice: 0 gives INVISIBLE, 1 gives VISIBLE, and any other
                // value, including the -1 used when the attribute is missing, gives GONE. The
                // cancel and chat attributes below use the same mapping.
                int nextVisibility = a.getInt(9, -1);
                if (nextVisibility == 0) {
                    nextButton.setVisibility(INVISIBLE);
                } else if (nextVisibility == 1) {
                    nextButton.setVisibility(VISIBLE);
                } else {
                    nextButton.setVisibility(GONE);
                }

                int cancelVisibility = a.getInt(1, -1);
                if (cancelVisibility == 0) {
                    cancelView.setVisibility(INVISIBLE);
                } else if (cancelVisibility == 1) {
                    cancelView.setVisibility(VISIBLE);
                } else {
                    cancelView.setVisibility(GONE);
                }
                int chatVisibility = a.getInt(5, -1);
                if (chatVisibility == 0) {
                    chatLayout.setVisibility(INVISIBLE);
                } else if (chatVisibility == 1) {
                    chatLayout.setVisibility(VISIBLE);
                } else {
                    chatLayout.setVisibility(GONE);
                }
                // The TypedArray must not be read after recycle, so every attribute read has to
                // happen above this line.
                a.recycle();
            }
            // By default the back button finishes the hosting Activity, and does nothing when none
            // is found. setOnclickLeftButton replaces this listener, but only while the button is
            // VISIBLE.
            if (backButton != null) {
                backButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (findActivity(getContext()) != null) {
                            findActivity(getContext()).finish();
                        }
                    }
                });
            }

            // This listener is set whatever the icon's visibility, and no setter in this class
            // replaces it. A tap starts the attendance screen from the toolbar's context, then
            // switches the icon to ic_notify_message_v1.
            messageIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), TeacherFollowAttendanceActivity.class);
                    getContext().startActivity(intent);
                    messageIcon.setImageResource(R.drawable.ic_notify_message_v1);
                }
            });
            // setOnCancelClickListener replaces this default finish behaviour.
            if (cancelView != null) {
                cancelView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (findActivity(getContext()) != null) {
                            findActivity(getContext()).finish();
                        }
                    }
                });
            }
            if (chatLayout != null) {
                chatLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The Activity lookup only decides whether to launch; the Intent itself is
                        // started from getContext().
                        if (findActivity(getContext()) != null) {
                            Intent intent = new Intent(getContext(), ChatPressSchoolActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }

    }

    /**
     * Loads the drawable resource through ContextCompat and replaces the background color applied
     * from the attributes.
     */
    public void setToolbarBackground(Context context, int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        toolbarLayout.setBackground(drawable);
    }

    public void setSubTitleColor(Context context, int id) {
        // getColor resolves a color resource id; an id that is not a color resource throws
        // Resources.NotFoundException.
        subTitleView.setTextColor(context.getResources().getColor(id));
    }

    public void setTitleColor(Context context, int id) {
        titleView.setTextColor(context.getResources().getColor(id));
    }

    public void setListImageDrawable(Context context, int id) {
        // This setter and the other three drawable setters below apply only if the target is
        // VISIBLE at call time. Called earlier, they silently do nothing, and making the view
        // visible later does not restore the drawable.
        if (listImageIcon.getVisibility() == View.VISIBLE) {
            listImageIcon.setImageDrawable(ContextCompat.getDrawable(context, id));
        }

    }

    public void setBackDrawable(Context context, int id) {
        if (backButton.getVisibility() == View.VISIBLE) {
            backButton.setImageDrawable(ContextCompat.getDrawable(context, id));
        }
    }

    public void setMoreDrawable(Context context, int id) {
        if (moreButton.getVisibility() == View.VISIBLE) {
            moreButton.setImageDrawable(ContextCompat.getDrawable(context, id));
        }
    }

    public void setLeftIconDrawable(Context context, int id) {
        if (leftIcon.getVisibility() == View.VISIBLE) {
            leftIcon.setImageDrawable(ContextCompat.getDrawable(context, id));
        }
    }

    /**
     * Hides with INVISIBLE, so both icons keep their space. The attribute path instead hides the
     * camera and list image icons with GONE.
     */
    public void setCameraAndListImageVisible(boolean isVisible) {
        try {
            if (isVisible) {
                cameraIcon.setVisibility(View.VISIBLE);
                listImageIcon.setVisibility(View.VISIBLE);
                Log.e("Show", "Visible");
            } else {
                cameraIcon.setVisibility(View.INVISIBLE);
                listImageIcon.setVisibility(View.INVISIBLE);
                Log.e("Show", "Invisible");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiding uses GONE, so the name area gives up its space. setOnClickDetailName works only after
     * this has made the layout visible.
     */
    public void setNameDetailLayoutVisible(boolean isVisible) {
        try {
            if (isVisible) {
                nameDetailLayout.setVisibility(View.VISIBLE);
                Log.e("Show", "Visible");
            } else {
                nameDetailLayout.setVisibility(View.GONE);
                Log.e("Show", "Invisible");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLeftIconVisible(boolean isVisible) {
        if (isVisible) {
            leftIcon.setVisibility(View.VISIBLE);
        } else {
            leftIcon.setVisibility(View.GONE);
        }
    }

    public void setRightIconVisible(boolean isVisible) {
        if (isVisible) {
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the name text together with its container, and always hides switchIcon,
     * whatever isVisible is.
     */
    public void setNameDetailTextVisible(boolean isVisible) {
        if (isVisible) {
            nameDetailView.setVisibility(View.VISIBLE);
            nameDetailLayout.setVisibility(View.VISIBLE);
        } else {
            nameDetailView.setVisibility(View.GONE);
            nameDetailLayout.setVisibility(View.GONE);
        }
        switchIcon.setVisibility(View.GONE);
    }

    /**
     * Pairs with setOnclickRightButtonMore, which unlike the other listener setters attaches its
     * listener even while the button is hidden.
     */
    public void setMoreVisible(boolean isVisible) {
        try {
            if (isVisible) {
                moreButton.setVisibility(View.VISIBLE);
                Log.e("Show", "Visible");
            } else {
                moreButton.setVisibility(View.INVISIBLE);
                Log.e("Show", "Invisible");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes an int color, so it overloads View.setBackground(Drawable) rather than overriding it.
     * It colors toolbarLayout, not this outer view.
     */
    public void setBackground(int color) {
        toolbarLayout.setBackgroundColor(color);
    }

    public void setColorSubTitle(int color) {
        subTitleView.setTextColor(color);
    }

    public void setColorTitle(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Unlike setBackDrawable, this applies even when the back button is hidden.
     */
    public void setIconBackResource(int id) {
        backButton.setImageResource(id);
    }

    public void setNameDetailStudy(String nameDetail) {
        try {
            nameDetailView.setText(nameDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnCancelClickListener(OnClickListener clickListener) {
        try {
            if (cancelView != null) {
                cancelView.setOnClickListener(clickListener);
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    /**
     * This and the listener setters below attach only if the target is VISIBLE when called;
     * otherwise the listener is dropped.
     */
    public void setOnClickDetailName(OnClickListener clickListener) {
        if (nameDetailLayout.getVisibility() == View.VISIBLE) {
            nameDetailLayout.setOnClickListener(clickListener);
        }
    }

    public void setOnClickIconCamera(OnClickListener clickListener) {
        if (cameraIcon.getVisibility() == View.VISIBLE) {
            cameraIcon.setOnClickListener(clickListener);
        }
    }

    public void setOnClickIconLeft(OnClickListener listener) {
        if (leftIcon.getVisibility() == View.VISIBLE) {
            leftIcon.setOnClickListener(listener);
        }
    }

    public void setOnClickIconRight(OnClickListener listener) {
        if (rightIcon.getVisibility() == View.VISIBLE) {
            rightIcon.setOnClickListener(listener);
        }
    }

    public void setOnClickListImage(OnClickListener clickListener) {
        if (listImageIcon.getVisibility() == View.VISIBLE) {
            listImageIcon.setOnClickListener(clickListener);
        }
    }

    public void setOnClickTitleToolbar(OnClickListener clickListener) {
        if (titleLayout.getVisibility() == View.VISIBLE) {
            titleLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Replaces the default listener that finishes the Activity, so the caller's listener must
     * close the screen itself if needed.
     */
    public void setOnclickLeftButton(OnClickListener clickListener) {
        if (backButton.getVisibility() == View.VISIBLE) {
            backButton.setOnClickListener(clickListener);
        }
    }

    public void setOnclickRightButtonMore(OnClickListener clickListener) {
        moreButton.setOnClickListener(clickListener);
    }

    public void setOnclickTitle(OnClickListener onClickListener) {
        if (clickTitleView.getVisibility() == View.VISIBLE) {
            clickTitleView.setOnClickListener(onClickListener);
        }
    }

    /**
     * setPadding takes pixels, so the value is used as pixels. For example, 8 gives 8px on the
     * left, top and bottom and 0 on the right.
     */
    public void setPaddingIconRight(int dpI) {
        rightIcon.setPadding(dpI, dpI, 0, dpI);
    }

    /**
     * Text that MISACommon.isNullOrEmpty rejects hides the subtitle with GONE. Other text is set
     * and made visible, so one call both fills and reveals the subtitle.
     */
    public void setSubTitle(String subTitle) {
        try {
            if (subTitleView != null) {
                if (!MISACommon.isNullOrEmpty(subTitle)) {
                    subTitleView.setVisibility(VISIBLE);
                    subTitleView.setText(subTitle);
                } else {
                    subTitleView.setVisibility(GONE);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setTextButtonCancel(String title) {
        try {
            if (cancelView != null) {
                cancelView.setText(title);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The size is interpreted as sp, so 18 gives 18sp and scales with the user's font setting.
     */
    public void setTitleSize(int size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setVisibleIconArrowDown(boolean isVisible) {
        try {
            if (isVisible) {
                arrowDownIcon.setVisibility(VISIBLE);
            } else {
                arrowDownIcon.setVisibility(GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setVisibleSubTitle(boolean isVisible) {
        try {
            if (isVisible) {
                subTitleView.setVisibility(VISIBLE);
            } else {
                subTitleView.setVisibility(GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Tô màu các biểu tượng của thanh công cụ (quay lại, thêm, trái, phải) theo màu trong tài nguyên
     */
    public void setIconColor(Context context, int id) {
        // The color is resolved once and applied as a color filter to the back, more, left and
        // right icons, skipping any null field. Camera, list image, message, switch and arrow
        // icons keep their own colors.
        int color = context.getResources().getColor(id);
        for (ImageView icon : new ImageView[]{backButton, moreButton, leftIcon, rightIcon}) {
            if (icon != null) {
                icon.setColorFilter(color);
            }
        }
    }
}
