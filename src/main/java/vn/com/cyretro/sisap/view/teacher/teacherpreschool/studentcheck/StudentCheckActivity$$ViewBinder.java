/*
 * Connects StudentCheckActivity's public view fields to the views in its inflated layout, and
 * releases them again. bind looks up each ID in source through ButterKnife's Finder, casts the
 * view to the field's declared type and stores it on the target. unbind sets the same fields back
 * to null. Every view the activity reads after ButterKnife.bind comes from here, so each layout
 * ID, field name and declared type must agree across the layout, the activity and this class.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Typed to any StudentCheckActivity subtype T; the activity's fields are public, which lets this
 * class assign them directly.
 */
public class StudentCheckActivity$$ViewBinder<T extends StudentCheckActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup and only carries the found view from
        // findRequiredView to castView.
        View view;
        // findRequiredView throws when the ID is absent from source and names the field in the
        // message; castView does the same when the view is of the wrong class, for example if
        // tvAll were not a TextView.
        view = (View) finder.findRequiredView(source, R.id.tvAll, "field 'tvAll'");
        target.tvAll = finder.castView(view, R.id.tvAll, "field 'tvAll'");
        view = (View) finder.findRequiredView(source, R.id.tvAllow, "field 'tvAllow'");
        target.tvAllow = finder.castView(view, R.id.tvAllow, "field 'tvAllow'");
        view = (View) finder.findRequiredView(source, R.id.ivHasApply, "field 'ivHasApply'");
        target.ivHasApply = finder.castView(view, R.id.ivHasApply, "field 'ivHasApply'");
        view = (View) finder.findRequiredView(source, R.id.lnHasApply, "field 'lnHasApply'");
        target.lnHasApply = finder.castView(view, R.id.lnHasApply, "field 'lnHasApply'");
        view = (View) finder.findRequiredView(source, R.id.tvUnAllow, "field 'tvUnAllow'");
        target.tvUnAllow = finder.castView(view, R.id.tvUnAllow, "field 'tvUnAllow'");
        view = (View) finder.findRequiredView(source, R.id.ivNoApply, "field 'ivNoApply'");
        target.ivNoApply = finder.castView(view, R.id.ivNoApply, "field 'ivNoApply'");
        view = (View) finder.findRequiredView(source, R.id.lnNoApply, "field 'lnNoApply'");
        target.lnNoApply = finder.castView(view, R.id.lnNoApply, "field 'lnNoApply'");
        view = (View) finder.findRequiredView(source, R.id.lnDetail, "field 'lnDetail'");
        target.lnDetail = finder.castView(view, R.id.lnDetail, "field 'lnDetail'");
        view = (View) finder.findRequiredView(source, R.id.cvInforAttendance, "field 'cvInforAttendance'");
        target.cvInforAttendance = finder.castView(view, R.id.cvInforAttendance, "field 'cvInforAttendance'");
        view = (View) finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
        target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
        view = (View) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
        view = (View) finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'");
        target.ivClearText = finder.castView(view, R.id.ivClearText, "field 'ivClearText'");
        view = (View) finder.findRequiredView(source, R.id.cvSearch, "field 'cvSearch'");
        target.cvSearch = finder.castView(view, R.id.cvSearch, "field 'cvSearch'");
        view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = (View) finder.findRequiredView(source, R.id.cvListData, "field 'cvListData'");
        target.cvListData = finder.castView(view, R.id.cvListData, "field 'cvListData'");
        view = (View) finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
        view = (View) finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
        target.lnNoData = finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
        // btnAllowDiligence and lnAllowDiligence are looked up separately; the activity's notify
        // and tutorial logic acts on lnAllowDiligence.
        view = (View) finder.findRequiredView(source, R.id.btnAllowDiligence, "field 'btnAllowDiligence'");
        target.btnAllowDiligence = finder.castView(view, R.id.btnAllowDiligence, "field 'btnAllowDiligence'");
        view = (View) finder.findRequiredView(source, R.id.lnAllowDiligence, "field 'lnAllowDiligence'");
        target.lnAllowDiligence = finder.castView(view, R.id.lnAllowDiligence, "field 'lnAllowDiligence'");
        view = (View) finder.findRequiredView(source, R.id.lnView, "field 'lnView'");
        target.lnView = finder.castView(view, R.id.lnView, "field 'lnView'");
        view = (View) finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'");
        target.lnSearch = finder.castView(view, R.id.lnSearch, "field 'lnSearch'");
        // ccvCalendar, spinnerSchool and spinnerClass are cast to the app's own widget classes, so
        // the layout must declare exactly those classes for these IDs.
        view = (View) finder.findRequiredView(source, R.id.ccvCalendar, "field 'ccvCalendar'");
        target.ccvCalendar = finder.castView(view, R.id.ccvCalendar, "field 'ccvCalendar'");
        view = (View) finder.findRequiredView(source, R.id.spinnerSchool, "field 'spinnerSchool'");
        target.spinnerSchool = finder.castView(view, R.id.spinnerSchool, "field 'spinnerSchool'");
        view = (View) finder.findRequiredView(source, R.id.spinnerClass, "field 'spinnerClass'");
        target.spinnerClass = finder.castView(view, R.id.spinnerClass, "field 'spinnerClass'");
        view = (View) finder.findRequiredView(source, R.id.lnFilter, "field 'lnFilter'");
        target.lnFilter = finder.castView(view, R.id.lnFilter, "field 'lnFilter'");
        view = (View) finder.findRequiredView(source, R.id.ivCheckMode, "field 'ivCheckMode'");
        target.ivCheckMode = finder.castView(view, R.id.ivCheckMode, "field 'ivCheckMode'");
        view = (View) finder.findRequiredView(source, R.id.cvSchool, "field 'cvSchool'");
        target.cvSchool = finder.castView(view, R.id.cvSchool, "field 'cvSchool'");
        view = (View) finder.findRequiredView(source, R.id.cvClass, "field 'cvClass'");
        target.cvClass = finder.castView(view, R.id.cvClass, "field 'cvClass'");
    }

    /**
     * Clears every reference that bind set, in the same order, so the target holds no views
     * afterwards; any of these fields read after unbinding is null.
     */
    @Override
    public void unbind(T target) {
        target.tvAll = null;
        target.tvAllow = null;
        target.ivHasApply = null;
        target.lnHasApply = null;
        target.tvUnAllow = null;
        target.ivNoApply = null;
        target.lnNoApply = null;
        target.lnDetail = null;
        target.cvInforAttendance = null;
        target.ivSearch = null;
        target.etSearch = null;
        target.ivClearText = null;
        target.cvSearch = null;
        target.rvData = null;
        target.cvListData = null;
        target.tvNoData = null;
        target.lnNoData = null;
        target.btnAllowDiligence = null;
        target.lnAllowDiligence = null;
        target.lnView = null;
        target.lnSearch = null;
        target.ccvCalendar = null;
        target.spinnerSchool = null;
        target.spinnerClass = null;
        target.lnFilter = null;
        target.ivCheckMode = null;
        target.cvSchool = null;
        target.cvClass = null;
    }
}
