/*
 * Lets a RadioGroup keep a single selection across RadioButtons nested inside child layouts such
 * as rows. Whenever a ViewGroup is added as a direct child, its subtree is searched recursively
 * for RadioButtons; each one gets an id if it lacks one, is registered with the group if already
 * checked, and gets a listener that passes any new check to the group's check method. The
 * isChecking flag stops check from re-entering itself, and the listeners are removed when the row
 * leaves the group.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

public class MultiRowsRadioGroup extends RadioGroup {

    /**
     * True only while super.check runs, so any check call that arrives during that time returns
     * early.
     */
    public boolean isChecking = false;

    public MultiRowsRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupHierarchyListener();
    }

    /**
     * danh sách radio button
     */
    public final ArrayList<RadioButton> findRadioButtons(ViewGroup viewGroup) {
        // A null group yields an empty list instead of failing.
        if (viewGroup == null) {
            return new ArrayList<>();
        }
        ArrayList<RadioButton> radioButtons = new ArrayList<>();
        collectRadioButtons(viewGroup, radioButtons);
        return radioButtons;
    }

    /**
     * duyệt đệ quy để lấy các radio button con
     */
    public final void collectRadioButtons(ViewGroup viewGroup, ArrayList<RadioButton> radioButtons) {
        // Depth-first in child order, so buttons come back in layout order; a RadioButton is added
        // without searching its own children.
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            } else if (child instanceof ViewGroup) {
                collectRadioButtons((ViewGroup) child, radioButtons);
            }
        }
    }

    @Override
    public void check(int id) {
        if (isChecking) {
            return;
        }
        isChecking = true;
        super.check(id);
        isChecking = false;
    }

    public final void setupHierarchyListener() {
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only ViewGroups added directly to this group are scanned; a RadioButton added as
                // a direct child is not handled here.
                if (parent == MultiRowsRadioGroup.this && child instanceof ViewGroup) {
                    ArrayList<RadioButton> radioButtons = findRadioButtons((ViewGroup) child);
                    for (final RadioButton radioButton : radioButtons) {
                        int radiobuttonId = radioButton.getId();
                        if (radiobuttonId == View.NO_ID) {
                            // Gives the button a usable id, since the group tracks its selection
                            // by id: a generated id on API 17 and above, otherwise the button's
                            // hash code.
                            radiobuttonId = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) ? View.generateViewId() : radioButton.hashCode();
                            radioButton.setId(radiobuttonId);
                        }
                        // A button that is already checked becomes the group's selection; if
                        // several are, the last one found wins.
                        if (radioButton.isChecked()) {
                            check(radiobuttonId);
                        }
                        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    // unset the listener while checking, then restore it
                                    radioButton.setOnCheckedChangeListener(null);
                                    check(buttonView.getId());
                                    radioButton.setOnCheckedChangeListener(this);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (parent == MultiRowsRadioGroup.this && child instanceof ViewGroup) {
                    ArrayList<RadioButton> radioButtons = findRadioButtons((ViewGroup) child);
                    for (RadioButton radioButton : radioButtons) {
                        // Listeners are detached so buttons removed from the group no longer
                        // change its selection.
                        radioButton.setOnCheckedChangeListener(null);
                    }
                }
            }
        });
    }

}
