/*
 * Fills one row of a semester summary list from a SemesterAttendaceDetail: the semester name,
 * study capacity, conduct, score or award, a cup icon with three stars, a result line and an
 * expandable teacher comment. onBindViewHolder picks between two display modes by the cached value
 * under KEY_CHECK_TT22. When that value is "3", the row reads string codes from the item and
 * parses them as integers; otherwise it reads the item's numeric fields. Visibility is set
 * explicitly on the branches because RecyclerView reuses holders, and any exception during binding
 * goes to MISACommon.handleException instead of escaping.
 */
package vn.com.cyretro.sisap.view.infor.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.customview.CustomItemImage;
import vn.com.cyretro.sisap.customview.showtextseemore.ShowMoreTextView;
import vn.com.cyretro.sisap.enties.study.SemesterAttendaceDetail;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemSemesterAttendaceDetailBinder extends BaseAdapter2<SemesterAttendaceDetail, ItemSemesterAttendaceDetailBinder.SemesterAttendaceDetailHolder> {

    /**
     * Used for string resources, colors and enum labels during binding; the constructor sets it
     * once.
     */
    public Context context;
    public  boolean isEnabled = true;

    public ItemSemesterAttendaceDetailBinder(Context context) {
        this.context = context;
    }


    /**
     * Runs for each visible row. Holders are recycled, so any view that one branch hides or
     * recolors has to be reset by the other branches, or it keeps the previous item's state.
     */
    @Override
    public void onBindViewHolder(SemesterAttendaceDetailHolder holder, SemesterAttendaceDetail item) {
        try {
            holder.tvSemesterName.setText(CommonEnum.SemesterTimeTypeEnum.getStringValue(item.getTypeSemester(), context));
            // Read on every bind, so a change to the cached value takes effect on the next rows
            // bound. An absent or empty value falls to the else branch.
            String key_check_tt22 = MISACache.getInstance().getStringValue("KEY_CHECK_TT22");
            if(!MISACommon.isNullOrEmpty(key_check_tt22) && key_check_tt22.equals("3")){
                if (item.getStudyCapacityCode() == null) {
                    holder.tvCapacity.setVisibility(View.GONE);
                } else {
                    holder.tvCapacity.setVisibility(View.VISIBLE);
                    // Integer.parseInt throws NumberFormatException for a non-numeric code. That
                    // jumps to the catch block and leaves the remaining views of this row
                    // unchanged.
                    holder.tvCapacity.setText(String.format(context.getString(R.string.label_study_summary_v2), CommonEnum.StudentCapacityType.getStringValue(Integer.parseInt(item.getStudyCapacityCode()), context)));

                }
                if (item.getStudentConductCode() == null) {
                    holder.tvConduct.setVisibility(View.GONE);
                } else {
                    holder.tvConduct.setVisibility(View.VISIBLE);
                    holder.tvConduct.setText(String.format(context.getString(R.string.label_study_conduct_v2), CommonEnum.StudentConductType.getStringValue(Integer.parseInt(item.getStudentConductCode()), context)));
                }
                // In this mode the award text goes into tvScore rather than tvContent, so
                // tvContent is hidden for every item.
                holder.tvContent.setVisibility(View.GONE);
                // Only items with typeSemester 0 show the award text and the cup-and-stars block;
                // the else below hides both for every other value.
                if(item.getTypeSemester()==0){
                    if (!MISACommon.isNullOrEmpty(item.getStudentAwardCode())) {
                        holder.tvScore.setVisibility(View.VISIBLE);
                        holder.tvScore.setText(CommonEnum.StudentAwardCode.getStringValue(Integer.parseInt(item.getStudentAwardCode()), context));
                    } else {
                        // INVISIBLE keeps the space tvScore takes in the layout, unlike the GONE
                        // used elsewhere.
                        holder.tvScore.setVisibility(View.INVISIBLE);
                    }

                    // Set explicitly because a recycled holder may arrive with ctlView hidden by
                    // the else branch below.
                    holder.ctlView.setVisibility(View.VISIBLE);
                    // The stars count the award level. No code gives a gray cup and three gray
                    // stars, STUDENT_AWARD_EXCELLENT gives three yellow, STUDENT_ADVANCED gives
                    // one yellow, and any other parsed code gives two yellow. For example, a code
                    // whose integer equals STUDENT_ADVANCED's value lands in the second else-if
                    // and lights only viewStar1.
                    if (MISACommon.isNullOrEmpty(item.getStudentAwardCode())) {
                        holder.ivItem.setCircleBackground(context.getResources().getColor(R.color.colorGrayCup));
                        holder.ivItem.setImageInside(R.drawable.ic_cup);
                        holder.viewStar1.setImageResource(R.drawable.ic_star_gray);
                        holder.viewStar2.setImageResource(R.drawable.ic_star_gray);
                        holder.viewStar3.setImageResource(R.drawable.ic_star_gray);
                    } else if (Integer.parseInt(item.getStudentAwardCode()) == CommonEnum.StudentAwardIDEnum.STUDENT_AWARD_EXCELLENT.getValue()) {
                        holder.ivItem.setCircleBackground(context.getResources().getColor(R.color.colorPrimary));
                        holder.ivItem.setImageInside(R.drawable.ic_cup);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.viewStar1.setImageResource(R.drawable.ic_star_yellow);
                        holder.viewStar2.setImageResource(R.drawable.ic_star_yellow);
                        holder.viewStar3.setImageResource(R.drawable.ic_star_yellow);

                    } else if (Integer.parseInt(item.getStudentAwardCode())== CommonEnum.StudentAwardIDEnum.STUDENT_ADVANCED.getValue()) {
                        holder.ivItem.setCircleBackground(context.getResources().getColor(R.color.colorGreenActive));
                        holder.ivItem.setImageInside(R.drawable.ic_cup);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.colorLightBlue));
                        holder.viewStar1.setImageResource(R.drawable.ic_star_yellow);
                        holder.viewStar2.setImageResource(R.drawable.ic_star_gray);
                        holder.viewStar3.setImageResource(R.drawable.ic_star_gray);
                    } else {
                        holder.ivItem.setCircleBackground(context.getResources().getColor(R.color.colorGreenActive));
                        holder.ivItem.setImageInside(R.drawable.ic_cup);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.colorLightBlue));
                        holder.viewStar1.setImageResource(R.drawable.ic_star_yellow);
                        holder.viewStar2.setImageResource(R.drawable.ic_star_yellow);
                        holder.viewStar3.setImageResource(R.drawable.ic_star_gray);
                    }
                }
                else {
                    holder.tvScore.setVisibility(View.GONE);
                    holder.ctlView.setVisibility(View.GONE);
                }
            }
            else {
                // In this mode the capacity and conduct values go straight to the enum lookups
                // with no parsing, and a null value hides the line.
                if (item.getCapacityType() == null) {
                    holder.tvCapacity.setVisibility(View.GONE);
                } else {
                    holder.tvCapacity.setVisibility(View.VISIBLE);
                    holder.tvCapacity.setText(String.format(context.getString(R.string.label_study_summary), CommonEnum.StudentCapacityType.getStringValue(item.getCapacityType(), context)));

                }

                if (item.getConduct() == null) {
                    holder.tvConduct.setVisibility(View.GONE);
                } else {
                    holder.tvConduct.setVisibility(View.VISIBLE);
                    holder.tvConduct.setText(String.format(context.getString(R.string.label_study_conduct), CommonEnum.StudentConductType.getStringValue(item.getConduct(), context)));
                }

                if (item.getScore() != null) {
                    holder.tvScore.setVisibility(View.VISIBLE);
                    // The score is passed to MISACommon.setStyleScoreFroScore as a string; tvScore
                    // gets no other text here.
                    MISACommon.setStyleScoreFroScore(context, holder.tvScore, String.valueOf(item.getScore()));
                } else {
                    holder.tvScore.setVisibility(View.GONE);
                }
                // A null award shows the gray cup with three gray stars and hides tvContent. A
                // non-null award shows tvContent with the award's label.
                if (item.getAwardType() == null) {
                    holder.ivItem.setCircleBackground(context.getResources().getColor(R.color.colorGrayCup));
                    holder.ivItem.setImageInside(R.drawable.ic_cup);
                    holder.tvContent.setVisibility(View.GONE);
                    holder.viewStar1.setImageResource(R.drawable.ic_star_gray);
                    holder.viewStar2.setImageResource(R.drawable.ic_star_gray);
                    holder.viewStar3.setImageResource(R.drawable.ic_star_gray);
                } else {
                    // STUDENT_GOOD gives the primary-colored cup and three yellow stars; every
                    // other award value gives the green cup and two yellow stars.
                    if (item.getAwardType() == CommonEnum.StudentAwardIDEnum.STUDENT_GOOD.getValue()) {
                        holder.ivItem.setCircleBackground(context.getResources().getColor(R.color.colorPrimary));
                        holder.ivItem.setImageInside(R.drawable.ic_cup);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.viewStar1.setImageResource(R.drawable.ic_star_yellow);
                        holder.viewStar2.setImageResource(R.drawable.ic_star_yellow);
                        holder.viewStar3.setImageResource(R.drawable.ic_star_yellow);

                    } else {
                        holder.ivItem.setCircleBackground(context.getResources().getColor(R.color.colorGreenActive));
                        holder.ivItem.setImageInside(R.drawable.ic_cup);
                        holder.tvContent.setTextColor(context.getResources().getColor(R.color.colorLightBlue));
                        holder.viewStar1.setImageResource(R.drawable.ic_star_yellow);
                        holder.viewStar2.setImageResource(R.drawable.ic_star_yellow);
                        holder.viewStar3.setImageResource(R.drawable.ic_star_gray);
                    }
                    holder.tvContent.setVisibility(View.VISIBLE);
                    holder.tvContent.setText(CommonEnum.StudentAwardIDEnum.getStringVaule(item.getAwardType(), context));
                }
            }
            // The result line appears only when a result exists and typeSemester is 0. Both other
            // cases hide it, so a reused row never keeps an old result.
            if (item.getResult() != null) {
                if (item.getTypeSemester()==0) {
                    holder.tvResult.setVisibility(View.VISIBLE);
                    holder.tvResult.setText(String.format(context.getString(R.string.label_result), CommonEnum.ResultEnum.getStringValue(item.getResult(), context)));
                } else {
                    holder.tvResult.setVisibility(View.GONE);
                }
            } else {
                holder.tvResult.setVisibility(View.GONE);
            }
            // A null or empty comment hides the whole comment block, title included.
            if(MISACommon.isNullOrEmpty(item.getComment())){
                holder.llComment.setVisibility(View.GONE);
            }
            else {
                holder.tvTitleComment.setText(context.getString(R.string.comment_teacher_study));
                holder.llComment.setVisibility(View.VISIBLE);
                holder.tvComment.setText(item.getComment());

                // The comment collapses to two lines, with expand and collapse links in the
                // primary color labelled by the two Vietnamese strings below.
                holder.tvComment.setShowingLine(2);
                holder.tvComment.setShowMoreColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvComment.setShowLessTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvComment.setShowMoreText("Xem thêm");
                holder.tvComment.setShowLessText("Thu gọn");
            }
        } catch (Exception e) {
            // Any failure above, such as a parse error, ends binding for this row only; views set
            // before the failure keep their new values.
            MISACommon.handleException(e);
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; parent still
     * supplies the layout parameters.
     */
    @Override
    public SemesterAttendaceDetailHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SemesterAttendaceDetailHolder(inflater.inflate(R.layout.item_semester_attendace_detail, parent, false));
    }
    /**
     * Holds the row's views. The fields stay null until ButterKnife.bind in the constructor fills
     * them from the ids in the annotations.
     */
    public static class SemesterAttendaceDetailHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvSemesterName)
        public TextView tvSemesterName;
        @Bind(R.id.tvScore)
        public TextView tvScore;
        @Bind(R.id.tvCapacity)
        public TextView tvCapacity;
        @Bind(R.id.tvContent)
        public TextView tvContent;
        @Bind(R.id.tvConduct)
        public TextView tvConduct;
        @Bind(R.id.tvResult)
        public TextView tvResult;
        @Bind(R.id.viewStar1)
        public ImageView viewStar1;
        @Bind(R.id.viewStar2)
        public ImageView viewStar2;
        @Bind(R.id.viewStar3)
        public ImageView viewStar3;
        @Bind(R.id.ivItem)
        public CustomItemImage ivItem;
        @Bind(R.id.tvTitleComment)
        public TextView tvTitleComment;
        @Bind(R.id.tvComment)
        public ShowMoreTextView tvComment;
        @Bind(R.id.llComment)
        public LinearLayout llComment;
        @Bind(R.id.ctlView)
        public ConstraintLayout ctlView;

        /**
         * itemView must come from a layout that holds every bound id, or ButterKnife.bind fails
         * here.
         */
        public SemesterAttendaceDetailHolder(android.view.View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
