/*
 * A student header view that inflates view_profile_student and keeps references to its avatar,
 * name, class and change-direction views. The setters update those views only when they were
 * found. The avatar goes through ViewUtils.setCircleImage with ic_avatar_default. Clicking the
 * change-direction icon passes it to MISACommon.disableView, and the avatar gets a listener that
 * does nothing. chatClickListener opens ChatPressSchoolActivity through the context kept from
 * construction.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.chat.chatpresschool.ChatPressSchoolActivity;
import vn.com.cyretro.sisapteacher.R;

public class CustomProfileStudentView extends ConstraintLayout {
    public ConstraintLayout rootLayout;
    public ImageView avatarView;
    public TextView nameView;
    public TextView classNameView;
    public ImageView changeDirectionView;
    /**
     * The context given to the constructor, used to start the chat activity.
     */
    public Context hostContext;

    public CustomProfileStudentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void setupChangeDirectionClick() {
        changeDirectionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MISACommon.disableView(v);
            }
        });
    }

    /**
     * Field initialisers run after super() but before the constructor body, so both listeners
     * exist by the time initView attaches them.
     */
    public OnClickListener emptyClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
    public OnClickListener chatClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(hostContext, ChatPressSchoolActivity.class);
            hostContext.startActivity(intent);
        }
    };

    public void setAvatarStudent(String url) {
        try {
            if (avatarView != null) {
                ViewUtils.setCircleImage(avatarView, url, R.drawable.ic_avatar_default);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setClassNameStudent(String name) {
        try {
            if (classNameView != null) {
                classNameView.setText(name);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setNameStudent(String name) {
        try {
            if (nameView != null) {
                nameView.setText(name);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void initView(Context context, AttributeSet attrs) {
        try {
            hostContext = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is true, so the returned view is this ConstraintLayout itself, and the
            // lookups search this view's children.
            rootLayout = (ConstraintLayout) inflater.inflate(R.layout.view_profile_student, this, true);
            avatarView = rootLayout.findViewById(R.id.ciAvatar);
            nameView = rootLayout.findViewById(R.id.tvName);
            classNameView = rootLayout.findViewById(R.id.tvClass);
            changeDirectionView = rootLayout.findViewById(R.id.ivChangeDirection);
            setupChangeDirectionClick();
            // Setting any listener makes the avatar clickable, so taps on it are consumed without
            // any action.
            if (avatarView != null) {
                avatarView.setOnClickListener(emptyClickListener);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

}
