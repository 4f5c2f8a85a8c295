/*
 * Shows a one-to-ten rating row inside a news feed list and reports which number the user tapped.
 * createViewHolder picks one of two layouts from layoutVersion, and SurveyViewHolder looks up the
 * ten TextView cells by id. bind then attaches a click handler to each cell. A click runs the
 * matching selectPoint method, which passes the tapped view to MISACommon.disableView, sends that
 * method's number to the shared OnPointSelectedListener, and recolors all ten cells so that only
 * the tapped one has a colored background and white text. bind neither reads nor writes the
 * SurveyNew item, so the chosen point exists only as the colors on the holder's views and in
 * whatever the listener does with the number.
 */
package app.newsfeed.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseAdapter2;
import vn.com.cyretro.sisap.enties.newsfeedv2.SurveyNew;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * createViewHolder and bind override BaseAdapter2 methods, so the adapter decides when a holder is
 * made and when it is bound. One binder instance, with a single listener and a single
 * layoutVersion, serves every holder it creates.
 */
public class SurveyNewBinder extends BaseAdapter2<SurveyNew, SurveyNewBinder.SurveyViewHolder> {
    /**
     * This listener is read when a click happens, not when the row is bound, so assigning a new
     * listener later also redirects clicks on rows that are already bound. If it is null, each
     * click throws NullPointerException inside the click handler. That exception is raised outside
     * bind's try block, so bind's catch does not handle it.
     */
    public OnPointSelectedListener listener;
    /**
     * Only the value 1 selects item_survey_new_v2, and any other value, such as 0, 2 or -1,
     * selects item_survey_new. The field is read in createViewHolder, so a change affects only
     * holders created after it.
     */
    public int layoutVersion;

    /**
     * Both arguments are stored exactly as given, with no null or range check. The comments on the
     * fields describe how each one is later used.
     */
    public SurveyNewBinder(OnPointSelectedListener listener, int layoutVersion) {
        this.listener = listener;
        this.layoutVersion = layoutVersion;
    }

    /**
     * click item point six
     *
     * @param holder
     */
    private void selectPointSix(SurveyViewHolder holder, View v) {
        // This call runs first on every click and receives the tapped TextView itself. It comes
        // before the listener is told and before any color changes, so if it throws, neither of
        // those later steps happens.
        MISACommon.disableView(v);
        // The number sent is fixed in each selectPoint method, not read from the view or the item.
        // If the listener throws here, the ten cells keep their previous colors, because the
        // recoloring comes after this call.
        listener.onPointSelected(6);
        // All ten backgrounds are set, not just the new one, so a cell colored by an earlier click
        // returns to white. For example, after tapping three and then six, pointThree goes back to
        // colorWhite and pointSix takes colorSurveySix.
        holder.pointOne.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTwo.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointThree.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFour.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFive.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        // Each score has its own background color resource. Here it is colorSurveySix, and only
        // the selected cell receives a color other than colorWhite.
        holder.pointSix.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSurveySix));
        holder.pointSeven.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointEight.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointNice.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTen.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));

        // The text colors mirror the backgrounds: black on the nine white cells and white on the
        // single colored cell, which keeps the selected number readable.
        holder.pointOne.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTwo.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointThree.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFour.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        // The selected cell gets white text to contrast with its colored background. This line and
        // the colorSurveySix line above must always name the same cell.
        holder.pointSix.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSeven.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointEight.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointNice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTen.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
    }


    /**
     * click item point seven
     *
     * @param holder
     */
    private void selectPointSeven(SurveyViewHolder holder, View v) {
        // The steps run in the same order as in selectPointSix: the view is passed to disableView,
        // then the listener is told, then the cells are recolored.
        MISACommon.disableView(v);
        // Reports 7. A tap on pointSeven always produces this number, whatever item the row is
        // showing.
        listener.onPointSelected(7);
        holder.pointOne.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTwo.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointThree.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFour.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFive.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSix.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        // Only pointSeven gets a colored background (colorSurveySeven). The other nine cells,
        // including one that may have been colored by an earlier tap, are set to colorWhite.
        holder.pointSeven.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSurveySeven));
        holder.pointEight.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointNice.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTen.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));


        holder.pointOne.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTwo.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointThree.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFour.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSix.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        // pointSeven gets white text to match its colored background, and the other nine cells get
        // black text.
        holder.pointSeven.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointEight.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointNice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTen.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
    }


    /**
     * click item point eight
     *
     * @param holder
     */
    private void selectPointEight(SurveyViewHolder holder, View v) {
        // The tapped view goes to MISACommon.disableView before anything else happens.
        MISACommon.disableView(v);
        // Reports 8 to the listener before the cells are recolored.
        listener.onPointSelected(8);
        holder.pointOne.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTwo.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointThree.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFour.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFive.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSix.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSeven.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        // pointEight takes colorSurveyEight, and the other nine backgrounds are set to colorWhite.
        holder.pointEight.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSurveyEight));
        holder.pointNice.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTen.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));

        holder.pointOne.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTwo.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointThree.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFour.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSix.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSeven.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        // The white text goes to pointEight, the one cell with a colored background.
        holder.pointEight.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointNice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTen.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
    }


    /**
     * click item point nine
     *
     * @param holder
     */
    private void selectPointNice(SurveyViewHolder holder, View v) {
        // This method is wired to pointNice in bind, and it follows the same order of steps as the
        // other selectPoint methods.
        MISACommon.disableView(v);
        // Reports 9, so pointNice is the cell for the score nine.
        listener.onPointSelected(9);
        holder.pointOne.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTwo.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointThree.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFour.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFive.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSix.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSeven.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointEight.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        // pointNice takes colorSurveyNice, and the other nine backgrounds are set to colorWhite.
        holder.pointNice.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSurveyNice));
        holder.pointTen.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));

        holder.pointOne.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTwo.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointThree.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFour.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSix.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSeven.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointEight.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        // pointNice gets white text, and the other nine cells get black text.
        holder.pointNice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTen.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
    }


    /**
     * click item point ten
     *
     * @param holder
     */
    private void selectPointTen(SurveyViewHolder holder, View v) {
        // The tapped view goes to MISACommon.disableView first, as in every selectPoint method.
        MISACommon.disableView(v);
        // Reports 10, the highest number the listener can receive from this binder.
        listener.onPointSelected(10);
        holder.pointOne.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTwo.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointThree.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFour.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFive.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSix.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSeven.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointEight.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointNice.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        // pointTen takes colorSurveyNice, the same color resource that selectPointNice uses for
        // pointNice. As a result, a tap on nine and a tap on ten color their cells the same way.
        holder.pointTen.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSurveyNice));

        holder.pointOne.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTwo.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointThree.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFour.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSix.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSeven.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointEight.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointNice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        // pointTen gets white text to match its colored background, and the other nine cells get
        // black text.
        holder.pointTen.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
    }

    /**
     * click item point one
     *
     * @param holder
     */
    private void selectPointOne(SurveyViewHolder holder, View v) {
        // The tapped view goes to MISACommon.disableView before the listener is told.
        MISACommon.disableView(v);
        // Reports 1, the lowest number the listener can receive from this binder.
        listener.onPointSelected(1);
        // pointOne takes colorSurveyOne, and the other nine cells, from pointTwo through pointTen,
        // are set to colorWhite.
        holder.pointOne.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSurveyOne));
        holder.pointTwo.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointThree.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFour.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFive.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSix.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSeven.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointEight.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointNice.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTen.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));

        // pointOne gets white text on its colored background, and the other nine cells are reset
        // to black text.
        holder.pointOne.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTwo.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointThree.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFour.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSix.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSeven.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointEight.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointNice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTen.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));

    }


    /**
     * click item point two
     *
     * @param holder
     */
    private void selectPointTwo(SurveyViewHolder holder, View v) {
        // The steps run in the same order as in the other selectPoint methods: disable the view,
        // tell the listener, then recolor.
        MISACommon.disableView(v);
        // Reports 2 to the listener.
        listener.onPointSelected(2);
        holder.pointOne.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        // pointTwo takes colorSurveyTwo, while pointOne and the eight cells after pointTwo are set
        // to colorWhite.
        holder.pointTwo.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSurveyTwo));
        holder.pointThree.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFour.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFive.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSix.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSeven.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointEight.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointNice.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTen.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));

        holder.pointOne.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        // The white text goes to pointTwo, and the other nine cells get black text.
        holder.pointTwo.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointThree.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFour.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSix.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSeven.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointEight.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointNice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTen.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));

    }


    /**
     * click item point three
     *
     * @param holder
     */
    private void selectPointThree(SurveyViewHolder holder, View v) {
        // The tapped view goes to MISACommon.disableView first.
        MISACommon.disableView(v);
        // Reports 3 to the listener.
        listener.onPointSelected(3);
        holder.pointOne.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTwo.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        // pointThree takes colorSurveyThree, and the other nine backgrounds are set to colorWhite.
        holder.pointThree.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSurveyThree));
        holder.pointFour.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFive.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSix.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSeven.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointEight.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointNice.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTen.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));

        holder.pointOne.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTwo.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        // pointThree gets white text, and the other nine cells get black text.
        holder.pointThree.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFour.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSix.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSeven.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointEight.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointNice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTen.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
    }


    /**
     * click item point four
     *
     * @param holder
     */
    private void selectPointFour(SurveyViewHolder holder, View v) {
        // The tapped view goes to MISACommon.disableView first.
        MISACommon.disableView(v);
        // Reports 4 to the listener.
        listener.onPointSelected(4);
        holder.pointOne.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTwo.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointThree.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        // pointFour takes colorSurveyFour, and the other nine backgrounds are set to colorWhite.
        holder.pointFour.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSurveyFour));
        holder.pointFive.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSix.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSeven.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointEight.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointNice.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTen.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));

        holder.pointOne.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTwo.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointThree.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        // pointFour gets white text, and the other nine cells get black text.
        holder.pointFour.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSix.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSeven.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointEight.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointNice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTen.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
    }

    /**
     * click item point five
     *
     * @param holder
     */
    private void selectPointFive(SurveyViewHolder holder, View v) {
        // The tapped view goes to MISACommon.disableView first.
        MISACommon.disableView(v);
        // Reports 5 to the listener.
        listener.onPointSelected(5);
        holder.pointOne.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTwo.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointThree.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointFour.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        // pointFive takes colorSurveyFive, and the other nine backgrounds are set to colorWhite.
        // For example, tapping the fifth cell sends 5 and leaves one colored cell among ten.
        holder.pointFive.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSurveyFive));
        holder.pointSix.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSeven.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointEight.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointNice.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointTen.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));

        holder.pointOne.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTwo.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointThree.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointFour.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        // pointFive gets white text, and the other nine cells get black text.
        holder.pointFive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorWhite));
        holder.pointSix.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointSeven.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointEight.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointNice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
        holder.pointTen.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlack));
    }

    /**
     * set click listeners on the points
     *
     * @param holder SurveyViewHolder
     */
    @Override
    public void bind(SurveyViewHolder holder, SurveyNew item) {
        // Only the registration of the ten click handlers is inside this try block. Exceptions
        // thrown later, when a click runs a selectPoint method, are not caught here.
        try {
            // Each lambda captures this holder, so a click recolors the ten cells of the row that
            // the tapped view belongs to. The lambda's view argument is the clicked TextView,
            // which is passed on to disableView.
            holder.pointOne.setOnClickListener(view -> selectPointOne(holder, view));
            holder.pointTwo.setOnClickListener(view -> selectPointTwo(holder, view));
            holder.pointThree.setOnClickListener(view -> selectPointThree(holder, view));
            holder.pointFour.setOnClickListener(view -> selectPointFour(holder, view));
            holder.pointFive.setOnClickListener(view -> selectPointFive(holder, view));
            // Each cell is wired to the method with the matching number, so the number the
            // listener receives follows from which cell was tapped.
            holder.pointSix.setOnClickListener(view -> selectPointSix(holder, view));
            holder.pointSeven.setOnClickListener(view -> selectPointSeven(holder, view));
            holder.pointEight.setOnClickListener(view -> selectPointEight(holder, view));
            holder.pointNice.setOnClickListener(view -> selectPointNice(holder, view));
            holder.pointTen.setOnClickListener(view -> selectPointTen(holder, view));
        } catch (Exception ex) {
            // The exception is passed to handleException with the tag ItemSurveyBinder instead of
            // being rethrown. Registration stops at the failing cell, so if pointThree is null,
            // pointThree through pointTen end up without new click handlers.
            MISACommon.handleException(ex, "ItemSurveyBinder");
        }
    }

    /**
     * create view holder, using the v2 layout when layoutVersion is 1
     *
     * @param layoutInflater LayoutInflater
     * @param parent         ViewGroup
     * @return SurveyViewHolder
     */
    @Override
    public SurveyViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // For example, a layoutVersion of 1 inflates item_survey_new_v2, while 0 or 2 falls
        // through to item_survey_new.
        if (layoutVersion == 1) {
            // Passing false as attachToRoot means the parent supplies the layout parameters but
            // the view is not added to the parent here. The adapter attaches the view to the list
            // itself.
            return new SurveyViewHolder(layoutInflater.inflate(R.layout.item_survey_new_v2, parent, false));
        }
        // This is the default layout, used for every layoutVersion other than 1.
        return new SurveyViewHolder(layoutInflater.inflate(R.layout.item_survey_new, parent, false));
    }


    /**
     * View holder for SurveyNewBinder
     */
    public class SurveyViewHolder extends NewsFeedViewHolder {

        /**
         * These fields hold the ten cells, one per score from 1 to 10. bind wires pointNice to
         * selectPointNice, which reports 9.
         */
        public TextView pointOne;
        public TextView pointTwo;
        public TextView pointThree;
        public TextView pointFour;
        public TextView pointFive;
        public TextView pointSix;
        public TextView pointSeven;
        public TextView pointEight;
        public TextView pointNice;
        public TextView pointTen;

        public SurveyViewHolder(View itemView) {
            // The view is passed to the parent holder before the lookups below run.
            super(itemView);
            // Both layouts must contain all ten ids. findViewById returns null for an id it cannot
            // find, and bind would then throw NullPointerException when it reaches that cell.
            pointOne = itemView.findViewById(R.id.tvPointOne);
            pointTwo = itemView.findViewById(R.id.tvPointTwo);
            pointThree = itemView.findViewById(R.id.tvPointThree);
            pointFour = itemView.findViewById(R.id.tvPointFour);
            pointFive = itemView.findViewById(R.id.tvPointFive);
            pointSix = itemView.findViewById(R.id.tvPointSix);
            pointSeven = itemView.findViewById(R.id.tvPointSeven);
            pointEight = itemView.findViewById(R.id.tvPointEight);
            pointNice = itemView.findViewById(R.id.tvPointNice);
            pointTen = itemView.findViewById(R.id.tvPointTen);
        }
    }

    /**
     * interface listener get point
     */
    public interface OnPointSelectedListener {
        /**
         * The point is always a number from 1 to 10, the fixed value of whichever selectPoint
         * method ran. It is called from a click handler, on the UI thread, once for each handled
         * click.
         */
        void onPointSelected(int point);
    }
}
