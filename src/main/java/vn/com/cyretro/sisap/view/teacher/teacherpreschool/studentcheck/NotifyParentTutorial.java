/*
 * Runs the last step of the parent-notification tutorial. When the student dialog reports a click,
 * it puts a spotlight on the activity's lnAllowDiligence row with an inflated overlay. Tapping
 * that overlay's lnTarget advances the spotlight and passes control to the activity's one-time
 * help dialog. The only state it keeps is the activity reference given to the constructor.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;

import com.takusemba.spotlight.shape.RoundedRectangle;

import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.ShowStudentDialog;
import vn.com.cyretro.sisapteacher.R;

public class NotifyParentTutorial implements ShowStudentDialog.StudentClickListener {
    private final StudentCheckActivity activity;

    public NotifyParentTutorial(StudentCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        List targets = new ArrayList<>();
        FrameLayout frameLayout4 = new FrameLayout(activity);
        // With a non-null root, inflate attaches the layout and returns that root FrameLayout, so
        // overLayNof is the container that findViewById searches further down.
        View overLayNof = LayoutInflater.from(activity)
                .inflate(R.layout.layout_target_notifi_parent, frameLayout4);
        targets.add(new Target.Builder()
                .setAnchor(activity.lnAllowDiligence)
                .setShape(new RoundedRectangle(34f, 200f, 4f, 0L, radius -> 4f))
                .setOverlay(overLayNof)
                .build());

        Spotlight spotlight = new Spotlight.Builder(activity)
                .setTargets(targets)
                .setBackgroundColorRes(R.color.spotlightBackground)
                .setDuration(1000L)
                .setAnimation(new DecelerateInterpolator(2f))
                .build();
        spotlight.start();
        LinearLayout lnTargetNof = overLayNof.findViewById(R.id.lnTarget);
        lnTargetNof.setOnClickListener(view -> {
            // next() moves past the only target, which ends the spotlight before the help dialog
            // opens.
            spotlight.next();
            activity.showHelpAllDialog();
        });
    }
}
