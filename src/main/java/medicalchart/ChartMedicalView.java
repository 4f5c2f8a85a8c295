/*
 * Callbacks the chart presenter uses: height and weight series, an empty state, and three error
 * outcomes for failed or broken results.
 */
package medicalchart;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.preschool.medicalhealthpre.HealthMeasure;

public interface ChartMedicalView extends LoadingView {
    void showServerError();

    void showMessage(String errorMessage);

    void showNetworkError();

    void showHeightChart(List<HealthMeasure> healthMeasures);

    void showWeightChart(List<HealthMeasure> healthMeasures);

    void showEmpty();
}
