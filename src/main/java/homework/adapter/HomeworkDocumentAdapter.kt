/*
 * RecyclerView adapter for homework attachments: image files show as a rounded thumbnail and other
 * files as a type icon with extension and name. Each holder rebinds every view's visibility on
 * bind, so a recycled row never keeps the previous file's layout. Taps are passed to
 * OnDocumentClickListener with the bound file.
 */
package homework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.FileHomeWorkDetail
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class HomeworkDocumentAdapter(val context: Context?, val listener: OnDocumentClickListener) :
    BaseAdapter2<FileHomeWorkDetail, HomeworkDocumentAdapter.HomeworkDocumentViewHolder>() {
    class HomeworkDocumentViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The extension is lowercased and a leading dot is stripped, so ".JPG" becomes "jpg" and
         * takes the image branch; a null extension becomes "null" and takes the file-icon branch.
         */
        fun bind(
            fileHomeWorkDetail: FileHomeWorkDetail,
            listener: OnDocumentClickListener
        ) {
            // image files show a thumbnail instead of the file type icon
            if (listOf("jpg", "jpeg", "png").contains(
                    fileHomeWorkDetail.fileExtension.toString().lowercase().removePrefix(".")
                )
            ) {
                itemView.findViewById<TextView>(ViewIds.tvFileExtension).visibility = View.GONE
                itemView.findViewById<ImageView>(ViewIds.ivType).visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.tvFileName).visibility = View.GONE
                // Loads the file's download URL into the thumbnail with 10dp corners, converted to
                // pixels, and passes ic_type_image as the drawable argument.
                ViewUtils.setImageUrlConner(
                    itemView.findViewById<ImageView>(ViewIds.ivThumbnail),
                    fileHomeWorkDetail.urlDownloadFile,
                    MISACommon.convertDpToPixel(10),
                    R.drawable.ic_type_image
                )
            } else {
                // These views are made visible again because the holder may be reused from an
                // image row that hid them.
                itemView.findViewById<ImageView>(ViewIds.ivType).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.tvFileExtension).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.tvFileName).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.tvFileExtension).text =
                    fileHomeWorkDetail.fileExtension
                itemView.findViewById<TextView>(ViewIds.tvFileName).text =
                    fileHomeWorkDetail.fileName
                // The icon comes from getImageFileType, chosen from the raw extension.
                itemView.findViewById<ImageView>(ViewIds.ivType)
                    .setImageResource(MISACommon.getImageFileType(fileHomeWorkDetail.fileExtension))
            }
            // The listener is set again on every bind so that a tap reports the item now shown,
            // not an earlier one.
            itemView.setOnClickListener {
                listener.onDocumentClick(fileHomeWorkDetail)
            }
        }

    }

    override fun onBindViewHolder(
        holder: HomeworkDocumentViewHolder,
        item: FileHomeWorkDetail
    ) {
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HomeworkDocumentViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val view: View =
            inflater.inflate(R.layout.item_homework_document, parent, false);
        return HomeworkDocumentViewHolder(view);
    }

    interface OnDocumentClickListener {
        fun onDocumentClick(fileHomeWorkDetail: FileHomeWorkDetail)
    }
}
