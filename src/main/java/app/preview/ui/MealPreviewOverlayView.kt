/*
 * Overlay for previewing meals that inflates overlay_preview_menu into itself once at construction
 * and wires its cancel, share and download icons to a MealPreviewListener. It has setters for a
 * "count/total" counter, the current meal's labels, icon visibility and an empty-state icon. Each
 * setter and the setup catch exceptions and pass them to MISACommon.handleException. onClickCancel
 * must be assigned before the cancel or download icon is tapped, because those click handlers have
 * no catch of their own.
 */
package app.preview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.preschool.Meal
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class MealPreviewOverlayView(context: Context) : RelativeLayout(context) {
    /**
     * Denominator of the counter text; setCount reads it at call time, so set it before calling
     * setCount.
     */
    var total = 0

    /**
     * This block runs before the property initializers declared below it, so inside initView
     * iconNoData is still 0 and the empty-state block always starts hidden; setNoDataView shows it
     * later.
     */
    init {
        initView(context, null)
    }

    lateinit var onClickCancel: MealPreviewListener
    var iconNoData = 0
    /**
     * Last meal passed to setCurrentMeal; null until that is called.
     */
    var meal: Meal? = null
    fun initView(context: Context, attr: AttributeSet?) {
        try {
            // The layout is inflated with no parent, so its root's own layout attributes are
            // dropped and addView applies this RelativeLayout's default params.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.overlay_preview_menu, null)
            val lnNoData: LinearLayout = view.findViewById(R.id.lnNoData)
            val ivNoData: ImageView = view.findViewById(R.id.ivNoData)
            // The empty-state block is shown only when an icon has been set
            if (iconNoData > 0) {
                lnNoData.visibility = View.VISIBLE
                ivNoData.setImageResource(iconNoData)
            } else {
                lnNoData.visibility = View.GONE
            }
            addView(
                view
            )



            // If an id is missing from the inflated layout, the exception falls to the outer catch
            // and the icons after it stay unwired.
            findViewById<AppCompatImageView>(app.ids.ViewIds.ivCancel).setOnClickListener {

                onClickCancel.onClickCancel()
            }

            findViewById<ImageView>(app.ids.ViewIds.ivShare).setOnClickListener {
                // Share is the only handler with its own try, so a listener failure here goes to
                // handleException instead of propagating.
                try {
                    it.disableTemporarily()
                    onClickCancel.onShare()

                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }

            findViewById<ImageView>(app.ids.ViewIds.ivDownloadImage).setOnClickListener {
                it.disableTemporarily()
                onClickCancel.onDownload()

            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun setDownloadVisibility(visibility: Int) {
        try {
            // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
            findViewById<ImageView>(app.ids.ViewIds.ivDownloadImage).visibility= visibility

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    fun setShareVisibility(visibility: Int) {
        try {
            findViewById<ImageView>(app.ids.ViewIds.ivShare).visibility= visibility

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun setCount(count: Int) {
        try {
            // For example, total = 5 and count = 2 shows "2/5"; count is shown as given, with no
            // range check.
            findViewById<TextView>(app.ids.ViewIds.tvCount).text = "$count/$total"

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun setCurrentMeal(meal: Meal) {
        try {
            this.meal = meal
            // If CommonEnum.Meal.valueOf throws, the meal is already stored but both labels keep
            // their previous text.
            val sub = CommonEnum.Meal.valueOf(meal.mealId)
            findViewById<TextView>(app.ids.ViewIds.tvMeal).text = sub.getName()
            findViewById<TextView>(app.ids.ViewIds.tvMealName).text = meal.nameFoods

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun setNoDataView(iconNoData:Int) {
        try {
            // Any positive value is used as a drawable resource id; zero or a negative value hides
            // the block.
            if (iconNoData>0) {
                findViewById<LinearLayout>(app.ids.ViewIds.lnNoData).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(app.ids.ViewIds.ivNoData).setImageResource(iconNoData)
            } else findViewById<LinearLayout>(app.ids.ViewIds.lnNoData).visibility = View.GONE

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Receives taps on the three overlay icons; onClickCancel is for the cancel icon.
     */
    interface MealPreviewListener {
        fun onShare()
        fun onDownload()
        fun onClickCancel()
    }
}
