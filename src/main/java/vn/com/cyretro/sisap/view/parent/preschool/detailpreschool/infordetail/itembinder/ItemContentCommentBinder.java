/*
 * Binds a ContentCommentDaily into a row of two TextViews. It is the binder that
 * ItemCommentDailyBinder registers for comment entries in its nested list. The detail decides
 * whether anything shows at all, and the title appears only when a detail is present.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.preschool.ContentCommentDaily;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemContentCommentBinder extends BaseAdapter2<ContentCommentDaily, ItemContentCommentBinder.ContentPlanHolder> {


    @Override
    public ContentPlanHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ContentPlanHolder(layoutInflater.inflate(R.layout.item_content_comment, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ContentPlanHolder contentPlanHolder, ContentCommentDaily contentCommentDaily) {
        // Worked cases: detail "Slept well" with title "Nap" shows both views. The same detail
        // with an empty title shows only the content. An empty detail hides both, even when a
        // title exists.
        if (!MISACommon.isNullOrEmpty(contentCommentDaily.getDetail())) {
            contentPlanHolder.tvContent.setText(contentCommentDaily.getDetail());
            // Visibility is set in every branch because holders are recycled. Otherwise a view
            // hidden for one comment would stay hidden for the next.
            contentPlanHolder.tvContent.setVisibility(View.VISIBLE);
            if (!MISACommon.isNullOrEmpty(contentCommentDaily.getTitle())) {
                contentPlanHolder.tvTitleContent.setText(contentCommentDaily.getTitle());
                contentPlanHolder.tvTitleContent.setVisibility(View.VISIBLE);
            } else {
                contentPlanHolder.tvTitleContent.setVisibility(View.GONE);
            }
        } else {
            contentPlanHolder.tvContent.setVisibility(View.GONE);
            contentPlanHolder.tvTitleContent.setVisibility(View.GONE);
        }


    }

    public static class ContentPlanHolder extends RecyclerView.ViewHolder {
        @Bind({R.id.tvTitleContent})
        public TextView tvTitleContent;
        @Bind({R.id.tvContent})
        public TextView tvContent;

        public ContentPlanHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
