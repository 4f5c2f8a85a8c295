/*
 * Shows a group's photos as a three-column paged grid and opens them in a full-screen Fresco image
 * viewer. The paging base class calls requestData with a page value, kept in skip; processData
 * then parses the JSON result, appends the photos to items and their links to the parallel
 * imageUrls list, and puts an AddImage tile first on page zero when the user belongs to the group.
 * Tapping a photo opens the viewer over imageUrls, and tapping the add tile starts ShareActivity
 * with a Post built from groupDetail. groupDetail is set only through newInstance.
 */
package groupphoto

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.SocialApi
import app.base.PagedListFragment
import app.ids.ViewIds
import app.preview.ui.AddImageAdapter
import app.preview.ui.PreviewOverlayView
import app.preview.ui.SeeImageAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig
import com.stfalcon.frescoimageviewer.ImageViewer
import java.lang.reflect.Type
import shimmer.ShimmerPlaceholderF
import vn.com.cyretro.sisap.enties.group.AddImage
import vn.com.cyretro.sisap.enties.group.GetAllPhotoPageParam
import vn.com.cyretro.sisap.enties.group.GetAllPhotoPageResponse
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.newsfeed.Post
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.ShareActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import me.drakeet.multitype.MultiTypeAdapter
class GroupPhotoFragment : PagedListFragment<GroupPhotoPresenter, ServiceResult>(),
    GroupPhotoContract, SeeImageAdapter.SeeImageListener, AddImageAdapter.AddImageListener {

    /**
     * Null when the fragment is made without newInstance; GroupID is then sent as null and the
     * admin and member checks find no group data.
     */
    private var groupDetail: GroupDataDetail? = null
    /**
     * Last requested page; processData reads it to tell the first page from later ones.
     */
    private var skip: Int? = null
    /**
     * Holds one URL per photo item in request order, excluding the AddImage tile, so viewer
     * indices differ from adapter positions when the tile is shown.
     */
    private val imageUrls = ArrayList<String>()

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun setLoading(isLoading: Boolean) {
        try {
            swipeRefresh?.isRefreshing = isLoading
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_see_image_page
    }

    override fun setupContent(savedInstanceState: View?) {
        Fresco.initialize(context)
        // Initialize Fresco image pipeline
        val config = ImagePipelineConfig.newBuilder(context)
            .setProgressiveJpegConfig(SimpleProgressiveJpegConfig())
            .setResizeAndRotateEnabledForNetwork(true)
            .setDownsampleEnabled(true)
            .build()
        // This call applies the pipeline config with progressive JPEG decoding, network resize and
        // rotate, and downsampling.
        Fresco.initialize(context, config)
    }

    override fun initViews() {

    }

    override fun createLoadingItem(): Any {
        return ShimmerPlaceholderF()
    }

    override fun bindAdapter(adapter: MultiTypeAdapter?) {
        // Maps item classes to binders: photo responses render as image tiles, AddImage as the add
        // tile.
        adapter?.register(GetAllPhotoPageResponse::class.java, SeeImageAdapter(this))
        adapter?.register(AddImage::class.java, AddImageAdapter(this))
    }

    override fun createPresenter(): GroupPhotoPresenter {
        return GroupPhotoPresenter(this)
    }

    override fun requestData(
        limit: Int,
        page: Int,
        searchText: String?
    ): Observable<ServiceResult> {
        // The cached company code is sent with every page request.
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        this.skip = page
        val param = GetAllPhotoPageParam()
        // The page value goes straight into skip and limit into Take.
        param.skip = page
        param.Take = limit
        param.GroupID = groupDetail?.id
        return SocialApi.getInstance().getPagePhotos(param, companyCode)
    }

    override fun onSeeImageClick(
        holder: SeeImageAdapter.SeeImageViewHolder,
        item: GetAllPhotoPageResponse
    ) {
        // The raw adapter position is passed; showImageViewer removes the add-tile offset.
        showImageViewer(imageUrls, holder.getAdapterPosition())
    }


    /**
     * A subclass keeps the generic List element type at runtime so Gson can build a list of
     * GetAllPhotoPageResponse.
     */
    class ResponseListType : TypeToken<List<GetAllPhotoPageResponse>>()

    override fun processData(result: ServiceResult?) {
        setLoading(false)
        val responseType: Type = ResponseListType().type
        val responseList = GsonHelper.getInstance()
            .fromJson<List<GetAllPhotoPageResponse>>(result?.getData(), responseType)
        /**
         * A new first page restarts the URL list so indices match the fresh photos.
         */
        if (skip == 0) {
            imageUrls.clear()
        }

        if (!responseList.isNullOrEmpty()) {
            // Inserted at index 0 before the photos are appended, so on page zero the tile comes
            // first.
            if (skip != null && skip == 0 && isCurrentUserMember()) {
                items.add(
                    0,
                    AddImage()
                )
            }
            this.items.addAll(responseList)
            responseList.forEach { response ->
                val imageUrl = response.link ?: ""
                imageUrls.add(imageUrl)
            }
        } else {
            // An empty first page still gets the add tile, so members can post to a group with no
            // photos.
            if (skip != null && skip == 0 && isCurrentUserMember()) {
                items.add(
                    0,
                    AddImage()
                )
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun afterViewCreated() {
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rvData)
        recyclerView.setHasFixedSize(true)
        // Three columns, so photo tiles sit in rows of three.
        recyclerView.layoutManager = GridLayoutManager(this.context, 3)

        if (isCurrentUserMember()) {
            items.add(
                0,
                AddImage()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * For members, items starts with the AddImage tile, so adapter position 1 is imageUrls index
     * 0; e.g. tapping position 3 opens index 2. Non-members have no tile, so the position is used
     * as is.
     */
    fun showImageViewer(images: ArrayList<String>, position: Int) {
        try {
            MISACommon.hideKeyBoard(activity)
            val overlayView = PreviewOverlayView(context ?: requireContext())
            // Total is the number of URLs, which excludes the add tile.
            overlayView.total = images.size
            val hierarchyBuilder = GenericDraweeHierarchyBuilder.newInstance(resources)
                .setFailureImage(resources.getDrawable(R.drawable.ic_no_document))
                .setProgressBarImage(resources.getDrawable(R.drawable.ic_progress))
            if (isCurrentUserMember()) {
                val viewer: ImageViewer = ImageViewer.Builder(context, images)
                    .setOverlayView(overlayView)
                    .setCustomDraweeHierarchyBuilder(hierarchyBuilder)
                    .setImageChangeListener { position ->
                        updateViewerCount(
                            overlayView,
                            position
                        )
                    }
                    .hideStatusBar(false)
                    .setStartPosition(position - 1)
                    .show()
                // The overlay's cancel button dismisses this viewer.
                overlayView.onClickCancel = ImageViewerCancelListener(viewer)
            } else {
                val viewer: ImageViewer = ImageViewer.Builder(context, images)
                    .setOverlayView(overlayView)
                    .setCustomDraweeHierarchyBuilder(hierarchyBuilder)
                    .setImageChangeListener { position ->
                        updateViewerCountOnOpen(
                            overlayView,
                            position
                        )
                    }
                    .hideStatusBar(false)
                    .setStartPosition(position)
                    .show()
                overlayView.onClickCancel = ImageViewerCancelListenerAlt(viewer)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    companion object {
        /**
         * Stores the detail directly on the field rather than in fragment arguments.
         */
        fun newInstance(groupDataDetail: GroupDataDetail?): GroupPhotoFragment {
            val fragment = GroupPhotoFragment()
            fragment.groupDetail = groupDataDetail
            return fragment
        }

        // Listener cho hoạt động hủy của ImageViewer
        class ImageViewerCancelListener(private val viewer: ImageViewer) :
            PreviewOverlayView.OnCancelListener {
            override fun onClickCancel() {
                viewer.onDismiss()
            }
        }

        class ImageViewerCancelListenerAlt(private val viewer: ImageViewer) :
            PreviewOverlayView.OnCancelListener {
            override fun onClickCancel() {
                viewer.onDismiss()
            }
        }

        // Hàm để cập nhật số lượng của ImageViewer khi duyệt qua ảnh
        private fun updateViewerCount(overlayView: PreviewOverlayView, position: Int) {
            // Viewer positions are zero-based, so position 0 is shown as 1.
            overlayView.setCount(position + 1)
        }

        private fun updateViewerCountOnOpen(overlayView: PreviewOverlayView, position: Int) {
            overlayView.setCount(position + 1)
        }
    }

    /**
     * The Post carries the group avatar, id, name and admin name under the "Post" extra; a null
     * groupDetail gives null values.
     */
    override fun onAddImageClick(holder: AddImageAdapter.AddImageViewHolder, item: AddImage) {
        try {
            val i = Intent(context, ShareActivity::class.java)
            val post = Post(
                groupDetail?.avatarNameGroup,
                groupDetail?.id,
                groupDetail?.name,
                groupDetail?.admin?.name
            )
            i.putExtra("Post", post)
            context?.startActivity(i)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @SuppressLint("DefaultLocale")
    fun isCurrentUserMember(): Boolean {
        // A teacher login counts as a member when its employee ID equals the group admin's
        // employee ID.
        if (!MISACommon.isLoginParent()) {
            val teacherLinkAccountObject = MISACommon.getTeacherLinkAccountObject()
            if (groupDetail?.admin?.employeeID
                    .equals(teacherLinkAccountObject.getEmployeeID())
            ) {
                return true
            }
        }

        val members = groupDetail?.members
        if (members != null && members.isNotEmpty()) {
            // Otherwise any member whose userID matches the cached KEY_SISAPID, compared in lower
            // case, counts; a null userID never matches.
            for (param in members) {
                if (param.userID?.toLowerCase().equals(
                        MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()
                    )
                ) {
                    return true
                }
            }
        }

        return false
    }
}
