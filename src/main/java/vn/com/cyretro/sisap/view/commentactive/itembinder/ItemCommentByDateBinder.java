/*
 * Renders teacher-comment rows in a list. onCreateViewHolder inflates item_comment_pre_by_day into
 * a ContentCommentHolder, whose constructor binds its three views. onBindViewHolder then fills
 * that holder from one ContentComment. Each row shows a fixed drawable as its image and the
 * comment's HTML as styled text with trailing whitespace removed.
 */
package vn.com.cyretro.sisap.view.commentactive.itembinder;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.schedulebymonth.ContentComment;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;
import com.bumptech.glide.Glide;

public class ItemCommentByDateBinder extends BaseAdapter2<ContentComment, ItemCommentByDateBinder.ContentCommentHolder> {
    public Context mContext;

    public ItemCommentByDateBinder(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(ContentCommentHolder holder, ContentComment itemData) {
        try {
            // The image is the same bundled drawable on every row, whatever the item. Glide loads
            // it through the context passed to the constructor.
            Glide.with(mContext).load(R.drawable.ic_girl_pre).into(holder.ivComment);
            if(!MISACommon.isNullOrEmpty(itemData.getComment())){
                // Parse the HTML, cutting the spanned text down to its length without trailing whitespace
                String content = Html.fromHtml(itemData.getComment().replaceAll("<br>", "")).toString().replaceAll("\\s+$", "");
                // Worked example: if the decoded text is "Hi \n" in bold, content becomes "Hi".
                // subSequence(0, 2) then keeps just "Hi" with its bold span and drops the trailing
                // characters.
                Spanned newContent = (Spanned) Html.fromHtml(itemData.getComment().replaceAll("<br>", "")).subSequence(0, content.length());
                String content1 = newContent.toString().replaceAll("\\s+$", "");
                // The second pass repeats the same trailing trim on the decoded text itself,
                // keeping its spans and decoding nothing again.
                Spanned newContent1 = (Spanned) newContent.subSequence(0, content1.length());
                holder.tvContent.setText(newContent1);
            }else {
                // A null or empty comment still sets the text, so a recycled holder does not keep
                // a previous row's content.
                holder.tvContent.setText("");
            }

        } catch (Exception ex){
            // Any exception while binding goes to the shared handler, and the row's views keep
            // whatever they held before.
            MISACommon.handleException(ex, " ItemSubDiligenceBinder onBindViewHolder");
        }
    }

    @Override
    public ContentCommentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return new ContentCommentHolder(inflater.inflate(R.layout.item_comment_pre_by_day, viewGroup, false));
    }

    public static class ContentCommentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivComment)
        public ImageView ivComment;
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        @Bind(R.id.tvContent)
        public TextView tvContent;

        public ContentCommentHolder(View itemView) {
            super(itemView);
            // Fills the three @Bind fields through the generated ViewBinder, so they are usable
            // once the constructor returns.
            ButterKnife.bind(this, itemView);

        }
    }
}
