package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupactivityplan;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.preschool.ContentPlan;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Binds a ContentPlan as HTML-rendered text in tvName.
 */
public class ItemContentPlanBinder extends BaseAdapter2<ContentPlan, ItemContentPlanBinder.ContentPlanHolder> {
    public Context context;

    public ItemContentPlanBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ContentPlanHolder holder, ContentPlan item) {
        try {
            // Null or empty content gives an empty label, so a recycled view shows no leftover
            // text.
            if (!MISACommon.isNullOrEmpty(item.getContent())) {

                // Render the HTML, then cut the styled result to its trimmed text
                String value = Html.fromHtml(item.getContent().replaceAll("<br>", ""))
                        .toString().trim();
                // Cutting at the trimmed text drops leading and trailing whitespace while keeping
                // the spans. For example, rendered text "Sing  " has trimmed length 4, so the first 4
                // characters are kept.
                Spanned rendered = Html.fromHtml(item.getContent().replaceAll("<br>", ""));
                int start = rendered.toString().indexOf(value);
                Spanned span = (Spanned) rendered.subSequence(start, start + value.length());
                // The second cut repeats the trim on the already cut styled text.
                String valueSua = span.toString()
                        .trim();


                holder.tvName.setText(span.subSequence(0, valueSua.length() ));
            } else {
                holder.tvName.setText("");
            }
        } catch (Exception e) {
            // Any failure while rendering is logged, and the row keeps whatever text it showed
            // before.
            MISACommon.handleException(e, " ItemContentPlanBinder onBindViewHolder");
        }
    }

    @Override
    public ContentPlanHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ContentPlanHolder(inflater.inflate(R.layout.item_content_plan, parent, false));
    }

    public static class ContentPlanHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        public TextView tvName;

        public ContentPlanHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
