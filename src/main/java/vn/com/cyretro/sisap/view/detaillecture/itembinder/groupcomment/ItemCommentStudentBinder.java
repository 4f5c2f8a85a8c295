/*
 * Renders one student comment together with avatars of the students it mentions. onBindViewHolder
 * picks an avatar layout from the number of mentions. It then rebuilds the comment text so each
 * mention range becomes a link through CallbackLinkSpan, and LinkMovementMethod lets those links
 * respond to taps. The Context passed in is handed to CallbackLinkSpan whenever a link is added.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.groupcomment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.spans.CallbackLinkSpan;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.lectureschedule.ItemCommentStudent;
import vn.com.cyretro.sisap.enties.reponse.Mention;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemCommentStudentBinder extends ItemViewBinder<ItemCommentStudent, ItemCommentStudentBinder.ViewHolder> {
    public Context context;


    public ItemCommentStudentBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewholder, ItemCommentStudent item) {
        try {
            // With no mentions the single avatar view shows the default image and the comment
            // text is shown as plain text.
            if (item.getMentionList() != null && item.getMentionList().size() > 0) {

                // With two or more mentions, the first two students go into the paired avatars and
                // the single one is hidden; mentions after the second get no avatar. Exactly one
                // mention uses the single avatar instead. Each branch sets all three visibilities
                // because holders are recycled.
                if (item.getMentionList().size() >= 2) {
                    viewholder.ivAvatar1.setVisibility(View.VISIBLE);
                    viewholder.ivAvatar2.setVisibility(View.VISIBLE);
                    viewholder.ivAvatar.setVisibility(View.GONE);
                    // Avatar URLs come from each mention's student ID at the normal size, with
                    // ic_avatar_default as the fallback.
                    String url = MISACommon.getURLAvatar(item.getMentionList().get(0).getStudentID(), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
                    ViewUtils.setCircleImage(viewholder.ivAvatar1, url, R.drawable.ic_avatar_default);

                    String url1 = MISACommon.getURLAvatar(item.getMentionList().get(1).getStudentID(), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
                    ViewUtils.setCircleImage(viewholder.ivAvatar2, url1, R.drawable.ic_avatar_default);

                } else {
                    viewholder.ivAvatar1.setVisibility(View.GONE);
                    viewholder.ivAvatar2.setVisibility(View.GONE);
                    viewholder.ivAvatar.setVisibility(View.VISIBLE);
                    String url = MISACommon.getURLAvatar(item.getMentionList().get(0).getStudentID(), CommonEnum.ImageAvatarType.AvatarNormal.getValue());
                    ViewUtils.setCircleImage(viewholder.ivAvatar, url, R.drawable.ic_avatar_default);
                }

                // A null or empty comment clears the text even when mentions exist, so no links
                // are built.
                if (MISACommon.isNullOrEmpty(item.getContentComment()))
                viewholder.tvComment.setText("");
                else {
                    if (item.getMentionList() != null && item.getMentionList().size() > 0) {
                        // startIndex marks the end of the text already copied. Mentions must come
                        // in ascending, non-overlapping order. A start before startIndex or beyond
                        // the text makes the next substring throw, and the outer catch logs it
                        // with tvComment left unchanged. Example: for "ab XY cd ZW" with mentions
                        // (start 3, length 2) and (9, 2), the loop copies "ab ", links "XY",
                        // copies " cd ", links "ZW", and the final append adds the empty tail from
                        // 11.
                        int startIndex = 0;
                        SpannableStringBuilder spannable = new SpannableStringBuilder("");
                        for (Mention rows : item.getMentionList()) {
                            spannable.append(item.getContentComment().substring(startIndex, rows.getStartPosition()));
                            startIndex = rows.getStartPosition();
                            // If building a link fails, the loop stops. startIndex still points at
                            // that mention's start, so the mention and everything after it are
                            // appended below as plain text.
                            try {
                                CallbackLinkSpan.appendLink(context, spannable, spannable.length(), item.getContentComment().substring(startIndex, startIndex + rows.getLength()), rows.getStudentID(), null);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                                break;
                            }
                            startIndex = startIndex + rows.getLength();
                        }
                        spannable.append(item.getContentComment().substring(startIndex, item.getContentComment().length()));
                        // Without LinkMovementMethod the TextView would show the link spans but
                        // not react to taps on them.
                        viewholder.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
                        viewholder.tvComment.setText(spannable);
                        } else
                    viewholder.tvComment.setText(item.getContentComment());
                }
            } else {
                // All three visibilities are reset here too, since a recycled holder may still
                // show the paired avatars.
                viewholder.ivAvatar1.setVisibility(View.GONE);
                viewholder.ivAvatar2.setVisibility(View.GONE);
                viewholder.ivAvatar.setVisibility(View.VISIBLE);
                viewholder.ivAvatar.setImageResource(R.drawable.ic_avatar_default);
                viewholder.tvComment.setText(item.getContentComment());
            }


        } catch (Exception ex) {
            // Any failure outside the inner link try is logged, and the rest of the bind is
            // skipped.
            MISACommon.handleException(ex, " ItemScheduleBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_comment_student, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.ivAvatar1)
        public ImageView ivAvatar1;
        @Bind(R.id.ivAvatar2)
        public ImageView ivAvatar2;
        @Bind(R.id.tvComment)
        public TextView tvComment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
