/*
 * Shows a spinner row whose text is the grade name cached for its type, either the weekly menu or
 * the active day, and on tap opens a tooltip listing the classes parsed from the cached class-list
 * JSON. In that list, the class matching the grade id cached for the same type is marked selected.
 * Choosing a class writes its grade id and name back under that type's keys and then calls the
 * callback. The shared loading flag blocks a second popup while one is being built or shown.
 */
package app.preschool.classspinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.preschool.SpinnerClass;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ClassPreResponse;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ClassPreSchool;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class ClassSpinnerAdapter extends ItemViewBinder<SpinnerClass, ClassSpinnerAdapter.ClassViewHolder> {

    /**
     * Set true when showClassPopup starts. Cleared only by resetLoading, which runs from the
     * tooltip's listener or from the catch block. While true, taps on the row are ignored.
     */
    public boolean loading;
    /**
     * Holds the inflated list layout of the most recent popup and is replaced on every
     * showClassPopup call.
     */
    public ViewGroup container;

    /**
     * Called after a chosen class has been written to the cache, so the host can re-read the
     * cached grade values.
     */
    public interface ClassSelectCallback {
        void onSelectionDone();
    }

    public ClassSelectCallback callback;

    public ClassSpinnerAdapter(ClassSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, final SpinnerClass item) {
        // Only the two known types set text. Any other type leaves the TextView holding whatever
        // it showed before.
        if (item.getType() == CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()) {
            holder.getContentView().setText(MISACache.getInstance().getStringValue(
                    "KEY_GRADE_NAME_MENU_PRESCHOOL", ""));
        } else if (item.getType() == CommonEnum.TypeDataNewsFeed.ActiveDay.getValue()) {
            holder.getContentView().setText(MISACache.getInstance().getStringValue(
                    "KEY_GRADE_NAME_ACTIVE_PRESCHOOL", ""));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a popup is loading or open, so repeated taps cannot stack
                // several tooltips on the same anchor.
                if (!loading) {
                    showClassPopup(holder.itemView, item);
                }
            }
        });
    }

    @Override
    public ClassViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_spinner_class, parent, false);
        return new ClassViewHolder(view);
    }

    private void resetLoading() {
        loading = false;
    }

    /**
     * Builds the class list and shows it in a tooltip anchored to spinnerView. The spinnerClass
     * type picks which pair of cache keys is read here and written on selection.
     */
    public final void showClassPopup(View spinnerView, final SpinnerClass spinnerClass) {
        try {
            loading = true;
            final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
            Type listType = new TypeToken<List<ClassPreResponse>>() {
            }.getType();
            // The class list comes from the cache, not the network; if the cached value is missing
            // the parse fails and the catch below swallows it, clearing loading again.
            List<ClassPreResponse> data = GsonHelper.a().fromJson(MISACache.getInstance().getStringValue(
                    "KEY_LIST_CLASS_PRESCHOOL"), listType);
            List<ClassPreSchool> mData = new ArrayList<>();
            String gradeSelect = "";
            if (spinnerClass.getType() == CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()) {
                gradeSelect = MISACache.getInstance().getStringValue(
                        "KEY_GRADEID_MENU_PRESCHOOL", "");
            } else if (spinnerClass.getType() == CommonEnum.TypeDataNewsFeed.ActiveDay.getValue()) {
                gradeSelect = MISACache.getInstance().getStringValue(
                        "KEY_GRADEID_ACTIVE_PRESCHOOL", "");
            }
            // With no saved grade, the first class is marked selected. For example, three cached
            // classes become selected flags true, false, false. An empty cached list gives an
            // empty popup.
            if (gradeSelect.equals("")) {
                for (int i = 0; i < data.size(); i++) {
                    if (i != 0) {
                        ClassPreSchool clazz = new ClassPreSchool(false, data.get(i));
                        mData.add(clazz);
                    } else {
                        ClassPreSchool clazz = new ClassPreSchool(true, data.get(i));
                        mData.add(clazz);
                    }
                }
            } else {
                // With a saved grade, every class whose grade id equals it is marked selected. If
                // no id matches, nothing is marked.
                for (ClassPreResponse cm : data) {
                    if (!cm.getGradeID().equals(gradeSelect)) {
                        ClassPreSchool clazz = new ClassPreSchool(false, cm);
                        mData.add(clazz);
                    } else {
                        ClassPreSchool clazz = new ClassPreSchool(true, cm);
                        mData.add(clazz);
                    }
                }
            }


            // Inflated without a parent because the tooltip, not a view group, becomes its host.
            container = (ViewGroup) LayoutInflater.from(spinnerView.getContext()).inflate(R.layout.view_list_class, null);
            RecyclerView recyclerView = container.findViewById(R.id.rvData);


            //add adapter
            multiTypeAdapter.register(
                    ClassPreSchool.class,
                    new ClassPreSchoolAdapter(new ClassPreSchoolAdapter.OnClassSelectListener() {
                        @Override
                        public void onClassSelected(ClassPreResponse data) {
                            // Writes the same keys read in onBindViewHolder and above, so the next
                            // bind shows the new name and the next popup preselects this grade.
                            if (spinnerClass.getType() == CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()) {
                                MISACache.getInstance().putStringValue("KEY_GRADEID_MENU_PRESCHOOL", data.getGradeID());
                                MISACache.getInstance().putStringValue("KEY_GRADE_NAME_MENU_PRESCHOOL", data.getGradeName());
                            } else if (spinnerClass.getType() == CommonEnum.TypeDataNewsFeed.ActiveDay.getValue()) {
                                MISACache.getInstance().putStringValue("KEY_GRADEID_ACTIVE_PRESCHOOL", data.getGradeID());
                                MISACache.getInstance().putStringValue("KEY_GRADE_NAME_ACTIVE_PRESCHOOL", data.getGradeName());
                            }
                            // Runs after the cache writes, so the callback sees the updated
                            // values.
                            callback.onSelectionDone();
                        }
                    })
            );
            multiTypeAdapter.setItems(mData);

            recyclerView.setLayoutManager(new LinearLayoutManager(spinnerView.getContext()));
            recyclerView.setAdapter(multiTypeAdapter);
            // The tooltip is added to the window's root view, letting it overlay the whole screen,
            // not just the row's parent.
            if (spinnerView.getContext() != null) {
                if (container != null) {
                    new com.fenchtose.tooltip.Tooltip.Builder(spinnerView.getContext())
                            .anchor(spinnerView, 3)
                            .content(container)
                            .withPadding(4)
                            .withListener(() -> resetLoading())
                            .animate(new com.fenchtose.tooltip.TooltipAnimation(2, 500))
                            .into((ViewGroup) spinnerView.getRootView())
                            .show();
                }
            }
        } catch (Exception e) {
            // Any failure while parsing or building clears loading, so the row stays tappable.
            e.printStackTrace();
            resetLoading();
        }

    }


    /**
     * Keeps the row's TextView, looked up once when the holder is created.
     */
    public class ClassViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;

        public ClassViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tvContent);
        }

        public TextView getContentView() {
            return tvContent;
        }
    }
}
