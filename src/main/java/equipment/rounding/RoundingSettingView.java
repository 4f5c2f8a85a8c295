/*
 * View contract for the rounding presenter; it adds nothing beyond LoadingView.
 */
package equipment.rounding;

import app.base.LoadingView;

public interface RoundingSettingView extends LoadingView {
}
