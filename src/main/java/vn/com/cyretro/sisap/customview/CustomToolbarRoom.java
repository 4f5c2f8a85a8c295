/*
 * Builds a room toolbar by inflating view_custom_toolbar_room into itself, binding its child views
 * to public fields and applying the CustomToolbar styled attributes for title, cancel text,
 * background colour, back icon and the visibility of each optional element. Default clicks are
 * wired in the same initialisation. Back and cancel both finish the hosting activity, the message
 * icon opens TeacherFollowAttendanceActivity and the chat block opens ChatPressSchoolActivity. The
 * public setters then adjust text, size, colours, icons and listeners, and most icon and listener
 * setters act only while their target view is VISIBLE, so visibility setup must come first.
 */
package vn.com.cyretro.sisap.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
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

/**
 * Custom view toolbar
 */
public class CustomToolbarRoom extends LinearLayout {

    public TextView titleView, subTitleView;
    public ImageView iconMessage, iconMore;
    public ImageView iconListImage;
    public ImageView iconCamera;
    public ImageView iconLeft;
    public ImageView iconRight;
    public ImageView iconBack;
    public ImageView iconNext;
    public ImageView iconArrowDown;
    public ImageView iconSwitch;
    public LinearLayout toolbarLayout;
    public LinearLayout titleClickArea;
    public LinearLayout titleToolbarLayout;
    public LinearLayout nameDetailLayout;
    public ConstraintLayout chatLayout;
    public TextView cancelView;
    public TextView nameDetailView;

    /**
     * XML constructor; initView does all inflation, binding and default listener wiring before it
     * returns.
     */
    public CustomToolbarRoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Attaches the listener only if the camera is VISIBLE now; a camera hidden by its attribute
     * gets no listener.
     */
    public void setOnClickIconCamera(OnClickListener callBack) {
        if (iconCamera.getVisibility() == VISIBLE)
            iconCamera.setOnClickListener(callBack);
    }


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
     * true shows the subtitle; false uses GONE so the title row closes the gap. Unlike
     * setSubTitle, it leaves the text untouched.
     */
    public void setVisibleSubTitle(boolean isVisibleSubTitle) {
        try {
            if (isVisibleSubTitle) {
                subTitleView.setVisibility(View.VISIBLE);
                return;
            }
            subTitleView.setVisibility(View.GONE);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children here, so findViewById can
     * resolve them. Any exception goes to handleException and skips the remaining steps, leaving
     * later fields null and default listeners unset.
     */
    public final void initView(Context context, AttributeSet attrs) {
        try {
            // Khởi tạo view
            LayoutInflater inflater;
            String inflaterService = Context.LAYOUT_INFLATER_SERVICE;
            inflater = (LayoutInflater) context.getSystemService(inflaterService);
            inflater.inflate(R.layout.view_custom_toolbar_room, this, true);
            iconNext = findViewById(R.id.ivNext);
            titleToolbarLayout = findViewById(R.id.lnTitleToolbar);
            iconSwitch = findViewById(R.id.ivSwitch);
            iconArrowDown = findViewById(R.id.ivArrowDown);
            iconMore = findViewById(R.id.ivMore);

            // Detail name
            nameDetailView = findViewById(R.id.tvNameDetail);
            nameDetailLayout = findViewById(R.id.lnNameDetail);

            // Icon Camera
            iconCamera = findViewById(R.id.ivIconCamera);
            iconListImage = findViewById(R.id.ivIconListImage);
            // Left Icon
            iconLeft = findViewById(R.id.ivIconLeft);
            // Icon Right
            iconRight = findViewById(R.id.ivIconRight);

            iconBack = findViewById(R.id.ivBack);
            titleView = findViewById(R.id.tvTitle);
            subTitleView = findViewById(R.id.tvSubTitle);
            cancelView = findViewById(R.id.tvCancel);
            chatLayout = findViewById(R.id.icChat);
            titleClickArea = findViewById(R.id.viewClickTitle);
            toolbarLayout = findViewById(R.id.lnToolbar);
            iconMessage = findViewById(R.id.ivMessage);
            // Lấy dữ liệu
            if (attrs != null) {
                TypedArray attributeArray = context.getTheme().obtainStyledAttributes(
                        attrs,
                        R.styleable.CustomToolbar,
                        0, 0);
                // The try/finally recycles the TypedArray even if reading or applying an attribute
                // throws; the outer catch then handles the exception.
                try {
                // Attributes are read by index: 11 is the title, 2 the cancel text, 13 the
                // background colour (white when absent) and 12 the back icon (ic_back_v2 when
                // absent).
                String titleToolbar = attributeArray.getString(11);
                String cancelToolbar = attributeArray.getString(2);
                int backgroundColorToolbar = attributeArray.getColor(13, Color.WHITE);
                int leftIconToolbar = attributeArray.getResourceId(12, R.drawable.ic_back_v2);
                //set att toolbar
                cancelView.setText(cancelToolbar);
                titleView.setText(titleToolbar);
                toolbarLayout.setBackgroundColor(backgroundColorToolbar);
                iconBack.setImageResource(leftIconToolbar);

                //set camera
                int visibleCamera = attributeArray.getInt(10, 0);
                if (visibleCamera == 0) {
                    iconCamera.setVisibility(GONE);
                } else {
                    iconCamera.setVisibility(VISIBLE);
                }
                // set detailname study
                int visibleDetail = attributeArray.getInt(6, 0);
                if (visibleDetail == 0) {
                    nameDetailLayout.setVisibility(GONE);
                } else {
                    nameDetailLayout.setVisibility(VISIBLE);
                }
                //set list image
                int visibleListImage = attributeArray.getInt(4, 0);
                if (visibleListImage == 0) {
                    iconListImage.setVisibility(GONE);
                } else {
                    iconListImage.setVisibility(VISIBLE);
                }
                // hiện thị back
                int showBack = attributeArray.getInt(3, -1);
                if (showBack == 0) {
                    iconBack.setVisibility(View.INVISIBLE);
                } else {
                    iconBack.setVisibility(View.VISIBLE);
                }
                // hiện thị message
                int visibleMessage = attributeArray.getInt(7, 0);
                if (visibleMessage == 0) {
                    iconMessage.setVisibility(GONE);
                } else {
                    iconMessage.setVisibility(VISIBLE);
                }

                // hiện thị icon more
                int visibleIconMore = attributeArray.getInt(8, 0);
                if (visibleIconMore == 0) {
                    iconMore.setVisibility(View.INVISIBLE);
                    Log.e("Show1", "invisible");
                } else {
                    iconMore.setVisibility(View.VISIBLE);
                    Log.e("Show1", "visible");
                }

                // Tri-state flags for next (9), cancel (1) and chat (5): 0 gives INVISIBLE and 1
                // gives VISIBLE. Any other value, including the -1 default when the attribute is
                // absent, gives GONE, e.g. an unset cancel flag removes the cancel text from the
                // layout.
                int showNext = attributeArray.getInt(9, -1);
                if (showNext == 0) {
                    iconNext.setVisibility(View.INVISIBLE);
                } else if (showNext == 1) {
                    iconNext.setVisibility(View.VISIBLE);
                } else {
                    iconNext.setVisibility(View.GONE);
                }

                int showCancel = attributeArray.getInt(1, -1);
                if (showCancel == 0) {
                    cancelView.setVisibility(View.INVISIBLE);
                } else if (showCancel == 1) {
                    cancelView.setVisibility(View.VISIBLE);
                } else {
                    cancelView.setVisibility(View.GONE);
                }
                int showChat = attributeArray.getInt(5, -1);
                if (showChat == 0) {
                    chatLayout.setVisibility(View.INVISIBLE);
                } else if (showChat == 1) {
                    chatLayout.setVisibility(View.VISIBLE);
                } else {
                    chatLayout.setVisibility(View.GONE);
                }
                } finally {
                    attributeArray.recycle();
                }
            }
            // The default back action finishes the activity found by findActivity and is ignored
            // when none is found; setOnclickLeftButton can replace it.
            if (iconBack != null) {
                iconBack.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (findActivity(getContext()) != null)
                            findActivity(getContext()).finish();
                    }
                });
            }

            // Starts TeacherFollowAttendanceActivity, then sets the message icon to
            // ic_notify_message_v1. If this step throws, the catch below skips the cancel and chat
            // wiring that follows.
            iconMessage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), TeacherFollowAttendanceActivity.class);
                    getContext().startActivity(intent);
                    iconMessage.setImageResource(R.drawable.ic_notify_message_v1);
                }
            });


            // Cancel shares the back action and finishes the hosting activity.
            if (cancelView != null) {
                cancelView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (findActivity(getContext()) != null)
                            findActivity(getContext()).finish();
                    }
                });
            }
            // The launch depends on findActivity returning an Activity, but the intent is started
            // from getContext() itself.
            if (chatLayout != null) {
                chatLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (findActivity(getContext()) != null) {
                            Intent intent = new Intent(getContext(), ChatPressSchoolActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Colours the inner toolbar row only, not this outer layout.
     */
    public void setBackground(int color) {
        toolbarLayout.setBackgroundColor(color);
    }

    public void setToolbarBackground(Context context, int id) {
        toolbarLayout.setBackground(ContextCompat.getDrawable(context, id));
    }

    /**
     * Null or empty text hides the subtitle with GONE; any other text shows it and sets it.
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

    /**
     * Changes only the label; the cancel view's visibility still comes from its attribute flag.
     */
    public void setTextButtonCancel(String text) {
        try {
            if (cancelView != null) {
                cancelView.setText(text);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The size is read as scaled pixels (sp), so it follows the user's font scale; e.g. 18 means
     * 18 sp.
     */
    public void setTitleSize(int size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * If the detail-name row was left GONE by its attribute, the listener is not attached.
     */
    public void setOnClickDetailName(OnClickListener onclickTitle) {
        if (nameDetailLayout.getVisibility() == View.VISIBLE)
            this.nameDetailLayout.setOnClickListener(onclickTitle);
    }

    /**
     * Unlike the other listener setters, this has no visibility check, so the listener is attached
     * even while the more icon is INVISIBLE.
     */
    public void setOnclickRightButtonMore(OnClickListener onclickTitle) {
        this.iconMore.setOnClickListener(onclickTitle);
    }

    public void setOnclickTitle(OnClickListener onclickTitle) {
        if (titleClickArea.getVisibility() == View.VISIBLE)
            this.titleClickArea.setOnClickListener(onclickTitle);
    }

    public void setOnClickTitleToolbar(OnClickListener onClickTitleToolbar) {
        if (titleToolbarLayout.getVisibility() == View.VISIBLE)
            this.titleToolbarLayout.setOnClickListener(onClickTitleToolbar);
    }

    /**
     * Replaces the default finish-activity listener from initView, but only while the back icon is
     * VISIBLE.
     */
    public void setOnclickLeftButton(OnClickListener onclick) {
        if (iconBack.getVisibility() == VISIBLE)
            iconBack.setOnClickListener(onclick);
    }

    public void setOnClickListImage(OnClickListener callBack) {
        if (iconListImage.getVisibility() == VISIBLE)
            iconListImage.setOnClickListener(callBack);
    }


    public void setIconBackResource(int resourceId) {
        iconBack.setImageResource(resourceId);
    }

    /**
     * initView never sets the visibility of iconLeft or iconRight, so whether these guarded
     * setters act depends on the layout's own visibility or on an earlier setIconLeftVisible or
     * setIconRightVisible call.
     */
    public void setIconLeftDrawable(Context context, int id) {
        if (iconLeft.getVisibility() == VISIBLE)
            iconLeft.setImageDrawable(ContextCompat.getDrawable(context, id));
    }

    public void setIconRightDrawable(Context context, int id) {
        if (iconRight.getVisibility() == VISIBLE)
            iconRight.setImageDrawable(ContextCompat.getDrawable(context, id));
    }

    public void setOnClickIconRight(OnClickListener onClickIconRight) {
        if (iconRight.getVisibility() == VISIBLE)
            iconRight.setOnClickListener(onClickIconRight);
    }

    public void setOnClickIconLeft(OnClickListener onClickIconLeft) {
        if (iconLeft.getVisibility() == VISIBLE)
            iconLeft.setOnClickListener(onClickIconLeft);
    }

    /**
     * Hiding uses GONE so the icon frees its space; call this before setIconLeftDrawable or
     * setOnClickIconLeft, which ignore a hidden icon.
     */
    public void setIconLeftVisible(boolean isVisible) {
        if (isVisible)
            iconLeft.setVisibility(View.VISIBLE);
        else
            iconLeft.setVisibility(View.GONE);
    }

    public void setIconRightVisible(boolean isVisible) {
        if (isVisible)
            iconRight.setVisibility(View.VISIBLE);
        else
            iconRight.setVisibility(View.GONE);
    }

    /**
     * Sets the detail-name text whether or not its row is visible; failures are only printed.
     */
    public void setNameDetailStudy(String name) {
        try {
            nameDetailView.setText(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows getBaseContext through ContextWrapper layers until an Activity appears; returns null
     * when the chain first reaches a context that is not a wrapper, e.g. an application context.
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
     * Hides with INVISIBLE, matching the attribute handling, so the more slot keeps its space.
     */
    public void setMoreIconVisible(boolean isVisible) {
        try {
            if (isVisible) {
                iconMore.setVisibility(VISIBLE);
                Log.e("Show", "Visible");
            } else {
                iconMore.setVisibility(INVISIBLE);
                Log.e("Show", "Invisible");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same padding to left, top and bottom and none on the right; e.g. 8 gives (8, 8,
     * 0, 8) in pixels.
     */
    public void setPaddingIconRight(int pdd) {
        iconRight.setPadding(pdd, pdd, 0, pdd);
    }
}
