/*
 * Callback through which the picker presenter delivers image paths, newest first.
 */
package imagepicker2;

import java.util.List;

import app.base.LoadingView;

public interface ImagePickerView extends LoadingView {
    void showImages(List<String> images);
}
