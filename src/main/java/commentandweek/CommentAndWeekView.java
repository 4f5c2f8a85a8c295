package commentandweek;

import java.util.List;

import app.base.LoadingView;

import app.evaluate.model.MonthItem;

import vn.com.cyretro.sisap.enties.evaluatepreschool.EvaluateItem;

public interface CommentAndWeekView extends LoadingView {

    /**
     * Show month range
     *
     * @param monthItems list items
     */
    void showMonthRange(List<MonthItem> monthItems);

    /**
     * Show evaluate items
     *
     * @param items evaluate items
     */
    void showEvaluateItems(List<EvaluateItem> items);

}
