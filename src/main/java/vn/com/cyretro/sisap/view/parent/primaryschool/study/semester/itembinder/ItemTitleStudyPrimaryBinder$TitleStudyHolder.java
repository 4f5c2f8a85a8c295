/*
 * Holds the title text and info icon of a title row in a RecyclerView. Its constructor only passes
 * the view to the base class, so both fields stay null until the matching ViewBinder's bind sets
 * them.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

 class ItemTitleStudyPrimaryBinder$TitleStudyHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        public TextView  tvTitle;
        @Bind(R.id.ivInfor)
        public ImageView ivInfor;


        /**
         * This constructor passes the row's item view to the RecyclerView.ViewHolder constructor.
         */
        protected ItemTitleStudyPrimaryBinder$TitleStudyHolder(View itemView) {
            super(itemView);
        }

    }
