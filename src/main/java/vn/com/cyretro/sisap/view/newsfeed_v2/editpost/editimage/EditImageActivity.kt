/*
 * An activity that lets the user review and prune the images of a TwoImageSelect passed in through
 * the intent, then post the edited object back over EventBus. setupEvents reads the extra and
 * builds the list: one ViewEditImage per existing media link (flagged true), one per local image
 * path (flagged false), and a trailing AddImage tile. Deleting a row removes the matching entry
 * from both the backing object and the list. The add tile opens SelectImageActivity, whose
 * ListImageShareV2 result arrives in onEvent and rebuilds the list the same way.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.editpost.editimage

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.groupimage.AddImageAdapter
import app.groupimage.ViewEditImageAdapter
import kotlinx.android.synthetic.main.activity_edit_image.*
import me.drakeet.multitype.MultiTypeAdapter
import presenters.SimplePresenter
import presenters.PresenterView
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.group.AddImage
import vn.com.cyretro.sisap.enties.group.ListImageShareV2
import vn.com.cyretro.sisap.enties.group.ViewEditImage
import vn.com.cyretro.sisap.enties.group.shareiamge.TwoImageSelect
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.chooseimage.SelectImageActivity
import vn.com.cyretro.sisapteacher.R

class EditImageActivity : BaseListActivity<SimplePresenter>(), PresenterView, ViewEditImageAdapter.ViewEditImageListener,
    AddImageAdapter.AddImageListener {

    /**
     * The object being edited, mutated in place by deletes and picker results. It stays null when
     * the extra is absent, leaving only the AddImage tile.
     */
    private var infoTwoImage: TwoImageSelect? = null
    override fun initViews() {
        EventBus.getDefault().register(this)
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.apply {
            register(ViewEditImage::class.java, ViewEditImageAdapter(this@EditImageActivity))
            register(AddImage::class.java, AddImageAdapter(this@EditImageActivity))
        }
    }

    fun setupFinishButton() {
        tvFinish.setOnClickListener {
            // Posts the edited TwoImageSelect back before closing; nothing is posted if no extra was
            // passed.
            infoTwoImage?.let { EventBus.getDefault().post(it) }
            it.disableTemporarily()
            finish()
        }
    }

    override fun createPresenter(): SimplePresenter {
        return SimplePresenter(this)
    }

    override fun onAddImageClick() {
        try {
            // items always ends with the AddImage tile, so this allows at most 35 images; for
            // example, 35 images plus the tile give a size of 36, which shows the warning instead.
            if (items.size < 36) {
                val intent = Intent(this, SelectImageActivity::class.java)
                intent.putExtra("SELECT_MULTI_PICTURE", true)
                intent.putExtra("EDIT_IMAGE_ACTIVITY", true)
                this.startActivity(intent)
            } else MISACommon.showToastWarning(this, "Số lượng ảnh đã đạt giới hạn (35 ảnh)")

        } catch
        (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDeleteImage(position: Int, item: ViewEditImage) {
        try {

            // Removes only the first media entry whose link equals the deleted item's link, then
            // stops scanning.
            if (!infoTwoImage?.media.isNullOrEmpty()) {
                val medias = infoTwoImage?.media!!
                val length = medias.size

                var index: Int
                index = 0
                while (index < length) {
                    val media = medias[index]
                    if (media?.link.equals(item.link)) {
                        medias.removeAt(index)
                        break
                    }
                    ++index
                }
            }

            // Local paths are compared directly with the item's link. Both lists are searched, so
            // a link present in both loses one entry from each.
            if (!infoTwoImage?.imagelist.isNullOrEmpty()) {
                val imagelist = infoTwoImage?.imagelist!!
                val length = imagelist.size

                var index: Int
                index = 0
                while (index < length) {
                    val image = imagelist[index]

                    if (image?.equals(item.link) == true) {
                        imagelist.removeAt(index)
                        break
                    }
                    ++index
                }
            }
            // The position comes from the adapter and indexes items, which are kept in the same
            // order as the lists above.
            items.removeAt(position)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initListeners() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews so the destroyed activity stops receiving
        // picker results.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(listImageShare : ListImageShareV2) {
        // The picker's selection replaces all local paths rather than adding to them, while media
        // entries are kept. If infoTwoImage is null, nothing is stored and only the tile is shown.
        infoTwoImage?.imagelist?.clear()
        if (listImageShare.listPathSelected.size > 0) {
            infoTwoImage?.imagelist?.addAll(listImageShare.listPathSelected)
        }
        items.clear()
        infoTwoImage?.media?.forEach {
            items.add(ViewEditImage(it.link, true))
        }
        infoTwoImage?.imagelist?.forEach {
            items.add(ViewEditImage(it, false))
        }
        // The tile is added last again, so the limit check in onAddImageClick still counts it;
        // scrolling to the end then shows it.
        items.add(AddImage())
        recyclerView.scrollToPosition(items.size - 1)
        adapter.notifyDataSetChanged()
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun setupEvents() {
        try {
            // The rebuild here matches the one in onEvent: media first, then local paths, then the
            // tile.
            infoTwoImage = intent?.extras?.getParcelable("InfoTwoImage")
            items.clear()
            infoTwoImage?.media?.forEach {
                items.add(ViewEditImage(it.link, true))
            }
            infoTwoImage?.imagelist?.forEach {
                items.add(ViewEditImage(it, false))
            }
            items.add(AddImage())
            adapter.notifyDataSetChanged()
            setupFinishButton()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun loadData() {

    }

    override fun getLayoutId() = R.layout.activity_edit_image

}
