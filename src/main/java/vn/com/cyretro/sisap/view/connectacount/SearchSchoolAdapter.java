/*
 * Feeds an autocomplete dropdown of schools from a remote search instead of filtering local data.
 * When the text changes, the filter starts a request for the first 15 schools matching the typed
 * name, narrowed by the saved city and district when a search login is stored. The reply arrives
 * on the main thread, replaces the shared schools list and refreshes the dropdown. getCount,
 * getItem and getView all read that same list rather than the ArrayAdapter's own storage. Only one
 * request is kept alive, so each new search cancels the previous one.
 */
package vn.com.cyretro.sisap.view.connectacount;




import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import app.api.SisapApiService;
import vn.com.cyretro.sisap.enties.School;
import vn.com.cyretro.sisap.enties.SchoolResult;
import vn.com.cyretro.sisap.enties.SearchLogin;
import vn.com.cyretro.sisap.enties.param.SearchSchoolParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class SearchSchoolAdapter extends ArrayAdapter<School> {
    /**
     * Shared row list: the reply from autocomplete replaces its contents, the filter passes it on,
     * and every read in this adapter uses it.
     */
    public ArrayList<School> schools = new ArrayList<>();
    public FragmentActivity activity;
    /**
     * True when the last reply filled the 15-item page. For example, 15 results set it true and 9
     * set it false.
     */
    public Boolean hasMore = false;
    /**
     * The request in flight, kept so that a newer search can cancel it.
     */
    private Disposable searchDisposable;

    /**
     * phương thức tạo đối tượng SearchSchoolAdapter
     */
    public SearchSchoolAdapter(FragmentActivity context, int layoutResourceId) {
        super(context, layoutResourceId);
        this.activity = context;
    }

    /**
     * phương thức lấy ra giá trị ở vị trí position
     */
    @Override
    public School getItem(int position) {
        // A position at or past the end gives null instead of throwing.
        if (schools.size() > position) {
            return schools.get(position);
        }
        return null;
    }

    /**
     * phương thức lấy ra số lượng item của listviewr
     */
    @Override
    public int getCount() {
        return schools.size();
    }

    /**
     * phương thức filter giá trị nhập ở edittext của autocomplete
     */
    public final void autocomplete(String constraint, final ArrayList<School> list) {
        try {
            SearchSchoolParam searchSchoolParam = new SearchSchoolParam();
            // When no search login is saved, only the name is sent as a filter.
            SearchLogin searchLogin = MISACommon.getSearLoginObject();
            // The page always starts at 0 and holds 15 items, and hasMore compares against the
            // same 15.
            searchSchoolParam.setSkip(0);
            searchSchoolParam.setTake(15);
            searchSchoolParam.setName(constraint);
            if (searchLogin != null) {
                searchSchoolParam.setProvine(searchLogin.getCity());
                searchSchoolParam.setDistric(searchLogin.getDistrict());
            }
            // Cancelling the older request stops a slow reply for earlier text from overwriting
            // results for newer text.
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
            // The network call runs on the io scheduler and the callbacks run on the main thread,
            // so the list change and the notify happen on the UI thread.
            searchDisposable = SisapApiService.getInstance().searchSchool(searchSchoolParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                // The response's data is a JSON string, which is parsed here into
                                // a SchoolResult.
                                SchoolResult schoolResult = GsonHelper.getInstance().fromJson(serviceResult.getData(), SchoolResult.class);
                                if (schoolResult != null && schoolResult.getData() != null) {
                                    hasMore = (schoolResult.getData().size() == 15);
                                    // The list is cleared only when a parsed result with data came
                                    // back. A false status, empty data or a parse failure leaves
                                    // the previous rows in place.
                                    list.clear();
                                    if (schoolResult.getData().size() > 0) {
                                        list.addAll(schoolResult.getData());
                                    }
                                    // Notifies even when zero schools came back, so the emptied
                                    // list is shown.
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                // Request errors are ignored, so the rows from the last successful search remain.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });


        } catch (Exception e) {
            // Failures while building or subscribing the request are logged, and the list is left
            // untouched.
            MISACommon.handleException(e, " SearchSchoolAdapter autocomplete");
        }


    }

    /**
     * phương thức tạo viewholder
     */
    public static class ViewHolder {
        @Bind(R.id.tvNameSchool)
        public TextView tvNameSchool;
        @Bind(R.id.tvNameApplication)
        public TextView tvNameApplication;
        @Bind(R.id.tvAddress)
        public TextView tvAddress;

        public ViewHolder(View itemView) {
            // Fills the three fields through the generated ViewBinder, which throws if the row
            // layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**hàm xử lí chức năng cho từng item trong listview
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder viewHolder;
            // A new row is inflated only when there is no view to recycle. The holder is stored in
            // the tag so recycled rows skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.search_shool_row, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Reads the shared list directly rather than through getItem.
            School school = schools.get(position);
            if (school != null) {
                viewHolder.tvNameSchool.setText(school.getCompanyName());
                // Visibility is set in both branches because a recycled row may still have the
                // other state. An empty address collapses the line.
                if (!MISACommon.isNullOrEmpty(school.getAddress())) {
                    viewHolder.tvAddress.setText(school.getAddress());
                    viewHolder.tvAddress.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvAddress.setVisibility(View.GONE);
                }
                // The application URL line follows the same rule as the address: it is shown when
                // non-empty and gone otherwise.
                if (!MISACommon.isNullOrEmpty(school.getApplicationURL())) {
                    viewHolder.tvNameApplication.setText(school.getApplicationURL());
                    viewHolder.tvNameApplication.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvNameApplication.setVisibility(View.GONE);
                }

            } else {
                viewHolder.tvAddress.setVisibility(View.GONE);
                viewHolder.tvNameApplication.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            // On an exception the row view is still returned, possibly only partly filled.
            MISACommon.handleException(e, " SearchSchoolAdapter getView");
        }
        return convertView;
    }

    /**
     * hàm xử lí chức nawg việc lọc dự liệu trên list view
     */
    @Override
    public Filter getFilter() {
        // A new Filter is created on every call.
        Filter myFilter = new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults filterResults = new Filter.FilterResults();
                // Filtering runs on a background thread, so the search here only starts the
                // request. The rows refresh when the request answers.
                if (!MISACommon.isNullOrEmpty(constraint.toString())) {
                    // The shared list is passed as the target, so the reply later fills the
                    // adapter's own rows.
                    autocomplete(constraint.toString(), schools);
                }
                // The results carry the same list reference. publishResults ignores them and reads
                // schools directly.
                filterResults.values = schools;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // Empty input clears the results here on the main thread. An empty list
                // invalidates the list, so the dropdown closes when there are no results.
                if (constraint != null && MISACommon.isNullOrEmpty(constraint.toString())) {
                    schools.clear();
                }
                if (schools.size() > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return myFilter;
    }
}
