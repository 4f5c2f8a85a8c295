/*
 * Shows fragments in a container. It uses the child fragment manager of the current fragment when
 * one is set, and otherwise the activity's manager. Both the activity and the fragment are held
 * weakly, so once they are gone the calls do nothing. showFragment drops a still-initializing
 * fragment with the same tag, sets animations from a transition code, empties the back stack, then
 * replaces the container content.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import vn.com.cyretro.sisapteacher.R

class FragmentNavigator(activity: BaseActivity) {

    var activityRef: WeakReference<BaseActivity>? = WeakReference(activity)
    /**
     * Null by default, so the activity's manager is used until a fragment is assigned here.
     */
    var fragmentRef: WeakReference<Fragment>? = null

    fun getActivity(): BaseActivity? = activityRef?.get()

    fun getFragment(): Fragment? = fragmentRef?.get()

    fun showFragment(
        frameLayoutContainerId: Int,
        fragment: Fragment,
        allowBackStack: Boolean,
        transition: Int,
        tag: String
    ) {
        val fm =
            getFragment()?.childFragmentManager
                ?: getActivity()?.supportFragmentManager

        val ft = fm?.beginTransaction()

        if (fm == null || ft == null) return

        var fragmentTemp = fm.findFragmentByTag(tag)

        // Bỏ qua nếu fragment lifecycle không ở trạng thái khởi tạo (ví dụ: idle resume, stop, destroy ...)
        if (fragmentTemp != null) {
            // A fragment with this tag that has moved past INITIALIZED is already in use, so the
            // whole call returns with nothing changed; only one still in INITIALIZED is removed
            // and replaced.
            if (fragmentTemp.lifecycle.currentState != Lifecycle.State.INITIALIZED) return

            ft.remove(fragmentTemp)
        }

        applyAnimation(ft, transition)

        // Xóa hết tất cả fragment trong BackStack
        clearBackStack()

        // Runs after clearBackStack has queued a pop of every entry on the same manager, so the
        // stack holds at most this new entry afterwards.
        ft.replace(frameLayoutContainerId, fragment, tag)

        if (allowBackStack) {
            // The back-stack entry is named after the fragment's class, not after the tag.
            ft.addToBackStack(fragment::class.java.simpleName)
        }

        ft.commit()

    }

    fun applyAnimation(ft: FragmentTransaction?, transition: Int) {
        // Code 1 uses the right-in slide set and 4 its mirror, 2 the bottom and top slides, and 3
        // the platform fades; any other code leaves the transaction's animations unset.
        when (transition) {

            1 -> {
                ft?.setCustomAnimations(
                    R.anim.slide_right_in,
                    R.anim.slide_left_out,
                    R.anim.slide_left_in,
                    R.anim.slide_right_out
                )
            }

            4 -> {
                ft?.setCustomAnimations(
                    R.anim.slide_left_in,
                    R.anim.slide_right_out,
                    R.anim.slide_right_in,
                    R.anim.slide_left_out
                )
            }

            2 -> {
                ft?.setCustomAnimations(
                    R.anim.slide_bottom_in,
                    R.anim.slide_top_out,
                    R.anim.slide_top_in,
                    R.anim.slide_bottom_out
                )
            }

            3 -> {
                ft?.setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }
        }
    }

    fun clearBackStack() {
        val fm =
            getFragment()?.childFragmentManager
                ?: getActivity()?.supportFragmentManager

        // A null name with POP_BACK_STACK_INCLUSIVE pops all entries; the pop is asynchronous and
        // runs with the manager's pending operations.
        fm?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

}
