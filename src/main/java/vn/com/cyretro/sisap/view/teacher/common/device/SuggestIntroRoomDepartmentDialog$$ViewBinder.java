/*
 * Binds the intro dialog's five views into its public fields and clears them again. bind looks up
 * each id in the given source with findRequiredView, then casts the view to the field's type, so a
 * missing id or a wrong widget type fails at bind time. unbind sets all five fields back to null,
 * which leaves the dialog holding no view references after its view is torn down.
 */
package vn.com.cyretro.sisap.view.teacher.common.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SuggestIntroRoomDepartmentDialog$$ViewBinder<T extends SuggestIntroRoomDepartmentDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each field takes the same two steps: a required lookup by id, then a cast; the quoted
        // field name is used in the error text when either step fails.
        view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
        view = (View) finder.findRequiredView(source, R.id.ivSetup, "field 'ivSetup'");
        target.ivSetup = (ImageView) finder.castView(view, R.id.ivSetup, "field 'ivSetup'");
        view = (View) finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'");
        target.lnContainer = (LinearLayout) finder.castView(view, R.id.lnContainer, "field 'lnContainer'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set; any later access through these fields must expect null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.ivSetup = null;
        target.lnContainer = null;
    }

}
