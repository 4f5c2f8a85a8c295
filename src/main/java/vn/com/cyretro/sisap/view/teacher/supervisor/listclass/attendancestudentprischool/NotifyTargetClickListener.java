/*
 * Continues the attendance tutorial after the student dialog is clicked: onClick spotlights the
 * activity's send-all button, and tapping that overlay advances the spotlight and asks the
 * activity to show its help dialog if it has not shown it yet.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool;

import android.animation.TimeInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.takusemba.spotlight.shape.RoundedRectangle;

import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;

import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.ShowStudentDialog;
import vn.com.cyretro.sisapteacher.R;

public class NotifyTargetClickListener implements ShowStudentDialog.StudentClickListener {

    private final AttendancesStudentPriSchoolActivity activity;

    /**
     * Package-private, so it is created from the activity's package.
     */
    NotifyTargetClickListener(AttendancesStudentPriSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        List<Target> targets = new ArrayList<>();
        FrameLayout frameSend = new FrameLayout(activity);
        View targetSend = LayoutInflater.from(activity).inflate(R.layout.layout_target_notifi_parent, frameSend);
        targets.add(new Target.Builder().setAnchor(activity.lnNotificationToParent).setShape(new RoundedRectangle(34,
                200, 4, 0, new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return 4L;
            }
        })).setOverlay(targetSend).build());

        Spotlight spotlight = new Spotlight.Builder(activity).setTargets(targets).setBackgroundColorRes(R.color.spotlightBackground)
                .setDuration(1000L)
                .setAnimation(new DecelerateInterpolator(2f))
                .build();
        spotlight.start();

        // inflate attached the overlay to frameSend, so lnTarget is found inside that frame.
        LinearLayout lnTarget = frameSend.findViewById(R.id.lnTarget);

        lnTarget.setOnClickListener(view -> onTargetClicked(spotlight, view));
    }

    /**
     * The last tutorial step hands control back to the activity's help-dialog check.
     */
    private void onTargetClicked(Spotlight spotlight, View view) {
        spotlight.next();
        activity.showHelpAllIfNeeded();
    }
}
