package app.base;

import android.os.Bundle;

/**
 * BaseDialogFragment with a presenter: the presenter is created in onCreate and detached when the
 * dialog's view is destroyed.
 *
 * @param <V> the view the presenter drives
 * @param <P> the presenter
 */
public abstract class BaseMvpDialogFragment<V, P extends Presenter> extends BaseDialogFragment {

    public P presenter;

    public abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroyView();
    }
}
