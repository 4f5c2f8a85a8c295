/*
 * Adapter that shows a list of file entries as rows, each with a name, an optional summary, a
 * checkbox and either a type icon or an image thumbnail. It holds whatever list the constructor or
 * setFiles hands it, and getView reads that list by position. Every getView call inflates and
 * fills a fresh row.
 */
package chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vn.com.cyretro.sisap.enties.stringee.StringeeFile;
import vn.com.cyretro.sisapteacher.R;

import com.bumptech.glide.Glide;

public class StringeeFileAdapter extends BaseAdapter {

    public Context context;
    public List<StringeeFile> files;
    public LayoutInflater inflater;

    public StringeeFileAdapter(Context context, List<StringeeFile> files) {
        this.context = context;
        // The inflater is looked up once, so the context passed in must be able to provide the
        // layout inflater service.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.files = files;

    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged so the attached list view asks again
     * for the count and the rows. The list passed in must be non-null, because getCount calls size
     * on it.
     */
    public void setFiles(List<StringeeFile> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item ID is just the position, so IDs do not stay with a file when the list changes.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated for each position. Visibility changes
        // made for one file, such as the hidden icon for type 4, therefore never carry over to
        // another row.
        View rowView = inflater.inflate(R.layout.file_row, null);
        ViewHolder holder = new ViewHolder();
        holder.fileName = (TextView) rowView.findViewById(R.id.tv_file_name);
        holder.fileSummary = (TextView) rowView.findViewById(R.id.tv_file_sum);
        holder.typeIcon = (ImageView) rowView.findViewById(R.id.im_type_file);
        holder.checkBox = (CheckBox) rowView.findViewById(R.id.cb_select);
        holder.thumbnail = (ImageView) rowView.findViewById(R.id.im_file);

        StringeeFile file = files.get(position);
        holder.fileName.setText(file.getName());
        // The summary line appears only when the size is above zero. A zero or negative size hides
        // it.
        if (file.getSize() > 0) {
            holder.fileSummary.setText(file.getSum());
            holder.fileSummary.setVisibility(View.VISIBLE);
        } else {
            holder.fileSummary.setVisibility(View.GONE);
        }

        holder.checkBox.setChecked(file.isChecked());

        // Each type code selects the drawable named in its case; for example, 1 shows
        // ic_type_folder. Code 4 hides the icon and shows a thumbnail instead, and any code not
        // listed gets ic_type_other.
        switch (file.getType()) {
            case -1:
                holder.typeIcon.setImageResource(R.drawable.ic_type_back);
                break;
            case 1:
                holder.typeIcon.setImageResource(R.drawable.ic_type_folder);
                break;
            case 2:
                holder.typeIcon.setImageResource(R.drawable.ic_type_document);
                break;
            case 3:
                holder.typeIcon.setImageResource(R.drawable.ic_type_audio);
                break;
            case 5:
                holder.typeIcon.setImageResource(R.drawable.ic_type_image);
                break;
            case 4:
                holder.typeIcon.setVisibility(View.GONE);
                holder.thumbnail.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(Uri.parse("file:///" + file.getPath()))
                        .into(holder.thumbnail);
                break;
            case 6:
                holder.typeIcon.setImageResource(R.drawable.ic_type_zip);
                break;
            default:
                holder.typeIcon.setImageResource(R.drawable.ic_type_other);
                break;
        }
        return rowView;
    }

    /**
     * Holds references to one row's child views. Here it is filled anew on each getView call and
     * is not stored on the row.
     */
    public class ViewHolder {
        public TextView fileName;
        public TextView fileSummary;
        public ImageView typeIcon;
        public ImageView thumbnail;
        public CheckBox checkBox;
    }
}
