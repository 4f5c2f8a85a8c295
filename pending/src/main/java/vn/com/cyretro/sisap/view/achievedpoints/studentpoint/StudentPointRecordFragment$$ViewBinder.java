package vn.com.cyretro.sisap.view.achievedpoints.studentpoint;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class StudentPointRecordFragment$$ViewBinder<T extends StudentPointRecordFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.f(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.a(view, R.id.rvData, "field 'rvData'");
        view = (View) finder.f(source, R.id.lnDataCaculator, "field 'lnDataCaculator'");
        target.lnDataCaculator = finder.a(view, R.id.lnDataCaculator, "field 'lnDataCaculator'");
        view = (View) finder.f(source, R.id.mSwipe, "field 'mSwipe'");
        target.mSwipe = finder.a(view, R.id.mSwipe, "field 'mSwipe'");
        view = (View) finder.f(source, R.id.npRate, "field 'npRate'");
        target.npRate = finder.a(view, R.id.npRate, "field 'npRate'");
        view = (View) finder.f(source, R.id.ctRateComment, "field 'ctRateComment'");
        target.ctRateComment = finder.a(view, R.id.ctRateComment, "field 'ctRateComment'");
        view = (View) finder.f(source, R.id.rvDataCaculator, "field 'rvDataCaculator'");
        target.rvDataCaculator = finder.a(view, R.id.rvDataCaculator, "field 'rvDataCaculator'");
    }

    @Override
    public void unbind(T target) {
        target.rvData = null;
        target.lnDataCaculator = null;
        target.mSwipe = null;
        target.npRate = null;
        target.ctRateComment = null;
        target.rvDataCaculator = null;
    }

}
