/*
 * Renders one general-assessment entry of a primary-school semester report as a row with an icon
 * and up to four text lines. onCreateViewHolder inflates the row, and the holder's constructor
 * binds its views. onBindViewHolder picks a layout from the entry's type. The three award types
 * draw an award or laudatory icon with the award name, and any other type draws a comment icon
 * with the name as comment text. For the plain award type, the semester, grade, completion level,
 * level-up flag and circulars value decide which result lines show and what they read. An
 * exception during a bind goes to MISACommon.handleException.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.customview.CircleImageView;
import vn.com.cyretro.sisap.enties.studyprimary.GerenalAssessment;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Binds rows for GerenalAssessment items; ItemGroupGerenalAssessmentBinder registers it for that
 * class in its MultiTypeAdapter.
 */
public class ItemGerenalAssessmentPrimaryBinder extends BaseAdapter2<GerenalAssessment, ItemGerenalAssessmentPrimaryBinder.GerenalAssessmentHolder> {
    /**
     * Used for every string lookup in onBindViewHolder; a null context makes the bind throw at its
     * first getString call, which lands in the catch below.
     */
    public Context context;
    public ItemGerenalAssessmentPrimaryBinder(Context context) {
        this.context = context;
    }

    /**
     * Branches set visibility as well as text because holders are reused across rows, and a view
     * hidden for one entry would otherwise stay hidden for the next.
     */
    @Override
    public void onBindViewHolder(GerenalAssessmentHolder gerenalAssessmentHolder, GerenalAssessment gerenalAssessment) {
        try {
            // Hidden first so that only the circulars "2" path of the plain award type can show
            // this line; every other path leaves it hidden.
            gerenalAssessmentHolder.tvEvaluateEducationalResults.setVisibility(View.GONE);
            //Đánh giá chung
            if (gerenalAssessment.getType() == CommonEnum.TypeGerenalAssessment.Award.getValue()||gerenalAssessment.getType() == CommonEnum.TypeGerenalAssessment.AwardUnexpected.getValue() || gerenalAssessment.getType() == CommonEnum.TypeGerenalAssessment.AwardExpected.getValue()) {
                // Plain award: award icon and the name formatted into award_primary as HTML, then
                // result lines that depend on the semester.
                if (gerenalAssessment.getType() == CommonEnum.TypeGerenalAssessment.Award.getValue()) {
                    gerenalAssessmentHolder.ivCapacity.setImageResource(R.drawable.ic_award);
                    //Tên khen thưởng
                    if (!MISACommon.isNullOrEmpty(gerenalAssessment.getName())) {
                        gerenalAssessmentHolder.tvAward.setText(Html.fromHtml(String.format(context.getString(R.string.award_primary), gerenalAssessment.getName())));
                        gerenalAssessmentHolder.tvAward.setVisibility(View.VISIBLE);
                    } else {
                        // This branch hides the award text; the branch above shows it again
                        // whenever the name is present.
                        gerenalAssessmentHolder.tvAward.setVisibility(View.GONE);
                    }

                    //Kì 1
                    if (gerenalAssessment.getSemester() == CommonEnum.Semester.SemesterI.getValue()) {
                        gerenalAssessmentHolder.tvLevelComplete.setVisibility(View.GONE);
                        gerenalAssessmentHolder.tvResult.setVisibility(View.GONE);
                    }
                    if (gerenalAssessment.getSemester() == CommonEnum.Semester.SemesterII.getValue()) {
                        // Semester II always shows the completion line; the grade decides its text
                        // and whether the result line shows.
                        gerenalAssessmentHolder.tvLevelComplete.setVisibility(View.VISIBLE);
                        //Khối 5
                        if (gerenalAssessment.getGradeId() == CommonEnum.Grade.Grade5.getValue()) {
                            //Hoàn thành hay chưa hoàn thành
                            if(gerenalAssessment.getLevelCompleteId()==CommonEnum.LevelComplete.COMPLETE.getValue()) {
                                // Grade 5: the completion line reads complete_primary only when
                                // LevelCompleteId equals COMPLETE, otherwise not_complete_primary,
                                // and the promotion result line is hidden.
                                gerenalAssessmentHolder.tvLevelComplete.setText(Html.fromHtml(context.getString(R.string.complete_primary)));
                            }else {
                                gerenalAssessmentHolder.tvLevelComplete.setText(Html.fromHtml(context.getString(R.string.not_complete_primary)));
                            }
                            gerenalAssessmentHolder.tvResult.setVisibility(View.GONE);
                        } else {
                            //Các khối còn lại
                            gerenalAssessmentHolder.tvResult.setVisibility(View.VISIBLE);
                            //Mức hoàn thành
                            if(gerenalAssessment.getLevelCompleteId()==CommonEnum.LevelComplete.COMPLETE.getValue()){
                                // Grades other than 5 use the same COMPLETE test to choose between
                                // level_complete_primary and level_no_complete_primary, and show
                                // the result line for the promotion text below.
                                gerenalAssessmentHolder.tvLevelComplete.setText(Html.fromHtml(context.getString(R.string.level_complete_primary)));

                            }else{
                                gerenalAssessmentHolder.tvLevelComplete.setText(Html.fromHtml(context.getString(R.string.level_no_complete_primary)));
                            }
                            //Kết quả tăng lớp lên hay không tăng lớp lên
                            if (gerenalAssessment.isLevelUp()) {
                                // isLevelUp alone decides the result text. For example, grade 3
                                // with COMPLETE and isLevelUp false shows level_complete_primary
                                // above no_levelup_secondary_school.
                                gerenalAssessmentHolder.tvResult.setText(Html.fromHtml(context.getString(R.string.levelup_secondary_school)));
                            } else {
                                gerenalAssessmentHolder.tvResult.setText(Html.fromHtml(context.getString(R.string.no_levelup_secondary_school)));
                            }
                            //Đánh giá kết quả giáo dục
                            if(!MISACommon.isNullOrEmpty(gerenalAssessment.getTypeCirculars())
                            && gerenalAssessment.getTypeCirculars().equals("2")){
                                // Shown only when getTypeCirculars equals "2"; any other value, or
                                // one that isNullOrEmpty rejects, hides the line in the else
                                // below.
                                gerenalAssessmentHolder.tvEvaluateEducationalResults.setVisibility(View.VISIBLE);
                                // ResultEvaluation is matched against four enum values, and each
                                // one fills evaluate_educational_results_parent with its own word
                                // resource. An unmatched value hides the line again, even though
                                // it was just made visible.
                                if(gerenalAssessment.getResultEvaluation()== CommonEnum.TypeEvaluateEducationalResults.Excellent.getValue()){
                                    gerenalAssessmentHolder.tvEvaluateEducationalResults.setVisibility(View.VISIBLE);
                                    gerenalAssessmentHolder.tvEvaluateEducationalResults.setText(Html.fromHtml(String.format(context.getString(R.string.evaluate_educational_results_parent),context.getString(R.string.excellent))));
                                } else if(gerenalAssessment.getResultEvaluation()== CommonEnum.TypeEvaluateEducationalResults.DoneGood.getValue()) {
                                    gerenalAssessmentHolder.tvEvaluateEducationalResults.setVisibility(View.VISIBLE);
                                    gerenalAssessmentHolder.tvEvaluateEducationalResults.setText(Html.fromHtml(String.format(context.getString(R.string.evaluate_educational_results_parent),context.getString(R.string.done_good))));
                                } else if(gerenalAssessment.getResultEvaluation()== CommonEnum.TypeEvaluateEducationalResults.Done.getValue()) {
                                    gerenalAssessmentHolder.tvEvaluateEducationalResults.setVisibility(View.VISIBLE);
                                    gerenalAssessmentHolder.tvEvaluateEducationalResults.setText(Html.fromHtml(String.format(context.getString(R.string.evaluate_educational_results_parent),context.getString(R.string.done))));
                                } else if(gerenalAssessment.getResultEvaluation()== CommonEnum.TypeEvaluateEducationalResults.NotDone.getValue()) {
                                    gerenalAssessmentHolder.tvEvaluateEducationalResults.setVisibility(View.VISIBLE);
                                    gerenalAssessmentHolder.tvEvaluateEducationalResults.setText(Html.fromHtml(String.format(context.getString(R.string.evaluate_educational_results_parent),context.getString(R.string.not_done))));
                                }else {
                                    gerenalAssessmentHolder.tvEvaluateEducationalResults.setVisibility(View.GONE);
                                }
                            }else {
                                gerenalAssessmentHolder.tvEvaluateEducationalResults.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (gerenalAssessment.getType() == CommonEnum.TypeGerenalAssessment.AwardUnexpected.getValue()) {
                    // AwardUnexpected: laudatory icon, the date as dd/MM/yyyy in the result line
                    // when one exists, and the name in the award string. Unlike the other award
                    // branches, this text is set without Html.fromHtml.
                    gerenalAssessmentHolder.ivCapacity.setImageResource(R.drawable.ic_laudatory);
                    gerenalAssessmentHolder.tvLevelComplete.setVisibility(View.GONE);
                    if (gerenalAssessment.getDate() != null) {
                        gerenalAssessmentHolder.tvResult.setVisibility(View.VISIBLE);
                        gerenalAssessmentHolder.tvResult.setText(MISACommon.convertDateToString(gerenalAssessment.getDate(), "dd/MM/yyyy"));
                    } else {
                        gerenalAssessmentHolder.tvResult.setVisibility(View.GONE);
                    }
                    if (!MISACommon.isNullOrEmpty(gerenalAssessment.getName())) {
                        gerenalAssessmentHolder.tvAward.setText(String.format(context.getString(R.string.award), gerenalAssessment.getName()));
                        gerenalAssessmentHolder.tvAward.setVisibility(View.VISIBLE);
                    } else {
                        gerenalAssessmentHolder.tvAward.setVisibility(View.GONE);
                    }
                } else {
                    // AwardExpected: the same icon and award_primary text as the plain award, with
                    // the completion and result lines hidden whatever the semester.
                    gerenalAssessmentHolder.ivCapacity.setImageResource(R.drawable.ic_award);
                    gerenalAssessmentHolder.tvLevelComplete.setVisibility(View.GONE);
                    gerenalAssessmentHolder.tvResult.setVisibility(View.GONE);
                    if (!MISACommon.isNullOrEmpty(gerenalAssessment.getName())) {
                        gerenalAssessmentHolder.tvAward.setText(Html.fromHtml(String.format(context.getString(R.string.award_primary), gerenalAssessment.getName())));
                        gerenalAssessmentHolder.tvAward.setVisibility(View.VISIBLE);
                    } else {
                        gerenalAssessmentHolder.tvAward.setVisibility(View.GONE);
                    }
                }
            } else {
                // Non-award types reuse the completion line to show the name through
                // comment_primary, and hide the award and result lines.
                gerenalAssessmentHolder.ivCapacity.setImageResource(R.drawable.ic_comment_primary);
                gerenalAssessmentHolder.tvLevelComplete.setText(Html.fromHtml(String.format(context.getString(R.string.comment_primary), gerenalAssessment.getName())));
                gerenalAssessmentHolder.tvLevelComplete.setVisibility(View.VISIBLE);
                gerenalAssessmentHolder.tvAward.setVisibility(View.GONE);
                gerenalAssessmentHolder.tvResult.setVisibility(View.GONE);
            }
        }catch (Exception ex){
            // The bind stops at the exception. Views changed before it keep their new state, and
            // the rest keep whatever the reused holder showed.
            MISACommon.handleException(ex);
        }
    }

    @Override
    public GerenalAssessmentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new GerenalAssessmentHolder(inflater.inflate(R.layout.item_gerenal_assessment, parent,false));
    }

    /**
     * Row views. The generated ViewBinder assigns these fields directly, so they must stay
     * non-private and keep these names.
     */
    public static class GerenalAssessmentHolder  extends RecyclerView.ViewHolder {

        @Bind(R.id.ivCapacity) public CircleImageView ivCapacity;
        @Bind(R.id.tvLevelComplete) public TextView tvLevelComplete;
        @Bind(R.id.tvResult) public TextView tvResult;
        @Bind(R.id.tvAward) public TextView tvAward;
        @Bind(R.id.tvEvaluateEducationalResults) public TextView tvEvaluateEducationalResults;

        public GerenalAssessmentHolder(View itemView) {
            super(itemView);
            // Runs GerenalAssessmentHolder$$ViewBinder.bind, which throws if any of the five ids
            // is missing from item_gerenal_assessment.
            ButterKnife.bind(this, itemView);
        }
    }
}
