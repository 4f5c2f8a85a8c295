/*
 * Time interpolator whose getInterpolation returns 4f for every input. showNotifyParentTarget uses
 * it for its spotlight shape.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager;

import android.animation.TimeInterpolator;

public class ConstantInterpolator implements TimeInterpolator {
    public final AttendanceManagerActivity activity;

    public ConstantInterpolator(AttendanceManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getInterpolation(float input) {
        return 4f;
    }
}
