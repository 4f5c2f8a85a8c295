/*
 * Callbacks that ChartGrowthPresenter makes: separate height and weight series, a no-data state,
 * and three kinds of error display.
 */
package chart.medical;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.preschool.medicalhealthpre.HealthMeasure;

public interface ChartGrowthView extends LoadingView {
    void showNoData();

    void showHeightChart(List<HealthMeasure> listHeight);

    void showSystemError();

    void showErrorMessage(String message);

    void showWeightChart(List<HealthMeasure> listWeight);

    void showDefaultError();
}
