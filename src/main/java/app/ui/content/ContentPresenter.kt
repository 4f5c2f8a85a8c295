/*
 * Loads the app configuration through SisapApiService on the io scheduler, handles the result on
 * the Android main thread, and either shows its data string as content or falls back to the empty
 * state.
 */
package app.ui.content




import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import android.text.TextUtils
import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.param.ServiceResult

class ContentPresenter(view: ContentView) : BasePresenter<ContentView>(view) {
    fun loadContent() {
        SisapApiService.getInstance().appConfig
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult?>() {
                    // Any stream error gives the same empty state, with no message passed to the
                    // view.
                    override fun onError(e: Throwable) {
                        if (view == null) return
                        view.showEmptyState()
                    }

                    // TextUtils.isEmpty is true for null or length zero, so a successful result
                    // with data "" still shows the empty state, as does any false status.
                    override fun onNext(result: ServiceResult) {
                        if (view == null) return
                        if (result.isStatus) {
                            if (!TextUtils.isEmpty(result.data)) {
                                val content = result.data
                                view.showContent(content)
                            } else {
                                view.showEmptyState()
                            }
                        } else {
                            view.showEmptyState()
                        }
                    }

                    override fun onComplete() {}
                })
    }
}
