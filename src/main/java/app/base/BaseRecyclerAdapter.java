package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.contacts.ContactSelectListener;

/**
 * Lớp adapter hỗ trợ đầy đủ các chức năng sau:
 * <ul>
 * <li>lấy view và hiển thị.</li>
 * <li>lấy dữ liệu hiển thị cho view.</li>
 * <li>lấy View từ kiểu hiển thị.</li>
 * </ul>
 * @param <Data> Kiểu dữ liệu được hiển thị.
 * @param <VH>   Kiểu ViewHolder.
 */
public abstract class BaseRecyclerAdapter<Data, VH extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter<VH> implements Filterable
{
	/**
	 * Adapter over a list it does not copy; the item count is 0 when the list is null.
	 */
	public int columnCount;
	/**
	 * ViewGroup cha của item được tạo gần nhất.
	 */
	public ViewGroup parent;
	/**
	 * Lớp cho phép xử lý sự kiện click một phần tử.
	 */
	public ContactSelectListener clickListener;
	/**
	 * Danh sách dữ liệu hiển thị.
	 */
	public List<Data> items;

	/**
	 * Tạo adapter với danh sách dữ liệu.
	 */
	public BaseRecyclerAdapter(List<Data> items)
	{
		this.items = items;
	}

	@Override
	public int getItemCount()
	{
		return items == null ? 0 : items.size();
	}

	@Override
	public VH onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Keeps the latest parent so subclasses can measure or inflate against it.
		this.parent = parent;
		return createViewHolder(
			LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false),
			viewType
													   );
	}

	@Override
	public void onBindViewHolder(VH holder, final int position)
	{
		bindItem(holder, items.get(position), position);
	}

	public void setClickListener(ContactSelectListener listener)
	{
		this.clickListener = listener;
	}

	/**
	 * Tạo viewholder cho danh sách.
	 *
	 * @param view     View cần chứa.
	 * @param viewType Khác biệt giữa các layout.
	 * @return ViewHolder phù hợp.
	 */
	public abstract VH createViewHolder(View view, int viewType);

	/**
	 * Lấy layout của item theo kiểu hiển thị.
	 *
	 * @param viewType Khác biệt giữa các layout.
	 * @return Layout phù hợp với danh sách.
	 */
	public abstract int getItemLayoutId(final int viewType);

	/**
	 * Dùng để binding data.
	 *
	 * @param holder   View cần binding.
	 * @param data     Dữ liệu để bind.
	 * @param position Vị trí trong danh sách.
	 */
	public abstract void bindItem(VH holder, final Data data, int position);

	public void setColumnCount(int columnCount)
	{
		this.columnCount = columnCount;
	}

	public List<Data> getItems2()
	{
		return items;
	}

	@Override
	public Filter getFilter()
	{
		return createFilter();
	}

	public abstract BaseFilter createFilter();

	/**
	 * Filter over its own list; a null or empty query returns that list unfiltered.
	 */
	public abstract class BaseFilter extends Filter
	{
		public List<Data> items;
		public BaseFilter(List<Data> items)
		{
			this.items = items;
		}

		@Override
		public FilterResults performFiltering(CharSequence constraint)
		{
			FilterResults filteredResults = new FilterResults();
			// nếu có dữ liệu để search
			if (constraint != null && constraint.length() > 0)
			{
				// The query is upper-cased before matching, so matches should compare against
				// upper-case text for case-insensitive search.
				constraint = constraint.toString().toUpperCase();
				List<Data> filteredList = new ArrayList<>();
				for (int i = 0; i < items.size(); i++)
				{
					if (matches(items.get(i), constraint))
					{
						filteredList.add(items.get(i));
					}
				}
				filteredResults.count = filteredList.size();
				filteredResults.values = filteredList;
			}
			else
			{
				filteredResults.count = items.size();
				filteredResults.values = items;
			}
			return filteredResults;
		}

		@Override
		public void publishResults(CharSequence constraint, FilterResults results)
		{
			onResultsPublished(constraint, results);
		}

		public abstract boolean matches(Data item, CharSequence query);

		public abstract void onResultsPublished(CharSequence constraint, FilterResults results);
	}
}
