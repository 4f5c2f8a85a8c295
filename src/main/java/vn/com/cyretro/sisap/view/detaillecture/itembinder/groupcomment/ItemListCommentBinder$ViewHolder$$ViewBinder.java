/*
 * Binds the eleven views of a comment group row into ItemListCommentBinder.ViewHolder. These are
 * the rank icon, label and container, the dot and line views, the comment texts, the nested
 * rcDataStudy list and tvNoCommentStudent. unbind nulls every field again, so a holder kept after
 * unbinding no longer references its views.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.groupcomment;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemListCommentBinder$ViewHolder$$ViewBinder<T extends ItemListCommentBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the row layout lacks an id.
    // castView then casts the found view to the field's declared type, such as LinearLayout for
    // lnTypeComment.
    view = finder.findRequiredView(source, R.id.ivType, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.ivType, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.lnTypeComment, "field 'lnTypeComment'");
    target.lnTypeComment = finder.castView(view, R.id.lnTypeComment, "field 'lnTypeComment'");
    view = finder.findRequiredView(source, R.id.vDotStart, "field 'vDotStart'");
    // vDotStart, vLine and vDotStart2 are declared as plain View, so the looked-up view is
    // assigned without a cast.
    target.vDotStart = view;
    view = finder.findRequiredView(source, R.id.tvCommentAll, "field 'tvCommentAll'");
    target.tvCommentAll = finder.castView(view, R.id.tvCommentAll, "field 'tvCommentAll'");
    view = finder.findRequiredView(source, R.id.tvContentComment, "field 'tvContentComment'");
    target.tvContentComment = finder.castView(view, R.id.tvContentComment, "field 'tvContentComment'");
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.vDotStart2, "field 'vDotStart2'");
    target.vDotStart2 = view;
    view = finder.findRequiredView(source, R.id.tvCommentStudent, "field 'tvCommentStudent'");
    target.tvCommentStudent = finder.castView(view, R.id.tvCommentStudent, "field 'tvCommentStudent'");
    view = finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'");
    target.rcDataStudy = finder.castView(view, R.id.rcDataStudy, "field 'rcDataStudy'");
    view = finder.findRequiredView(source, R.id.tvNoCommentStudent, "field 'tvNoCommentStudent'");
    target.tvNoCommentStudent = finder.castView(view, R.id.tvNoCommentStudent, "field 'tvNoCommentStudent'");
  }

  @Override
  public void unbind(T target) {
    target.ivType = null;
    target.tvType = null;
    target.lnTypeComment = null;
    target.vDotStart = null;
    target.tvCommentAll = null;
    target.tvContentComment = null;
    target.vLine = null;
    target.vDotStart2 = null;
    target.tvCommentStudent = null;
    target.rcDataStudy = null;
    target.tvNoCommentStudent = null;
  }
}
