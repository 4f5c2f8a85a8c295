/*
 * Confirmation dialog that shows the date span of one DiligenceDetail and, on the delete tap,
 * hands that item to a DeleteListener before closing. newInstance stores the item as a
 * serializable argument and the listener in a plain field. setupData reads the argument back,
 * fills the title and content, and wires the cancel and delete buttons. Views are bound by
 * ButterKnife in onCreateView and unbound in onDestroyView, and setupData relies on that binding
 * because it dereferences the view fields.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence.diligencedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class DeleteDiligenceDialog extends BaseDialogFragment {
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    @Bind(R.id.tvContent)
    public TextView tvContent;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.tvDelete)
    public TextView tvDelete;
    /**
     * Held only in this instance and not in the arguments, so after the fragment is recreated this
     * field is null and a delete tap falls back to a parent, target or activity implementing it.
     */
    public DeleteListener listener;

    /**
     * The item is stored under the key "Diligence", which setupData must read back with the same
     * key.
     */
    public static DeleteDiligenceDialog newInstance(DiligenceDetail item, DeleteListener listener) {
        Bundle args = new Bundle();
        DeleteDiligenceDialog fragment = new DeleteDiligenceDialog();
        fragment.setListener(listener);
        args.putSerializable("Diligence", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupData() {
        try {
            // If the arguments or the item are missing, the exception is caught by the outer
            // handler, and the dialog stays up with no text and no click handlers.
            final DiligenceDetail item = (DiligenceDetail) getArguments().get("Diligence");
            tvTitle.setText(getResources().getString(R.string.delete_diligence));
            // Only start and end values that compare equal produce the single-date text; any
            // difference selects the from–to text.
            if (item.getStartDate().compareTo(item.getEndDate()) == 0) {
                String date = MISACommon.convertDateToString(item.getStartDate(), "dd/MM/yyyy");
                tvContent.setText(String.format(getResources().getString(R.string.content_delete_diligence_one), date))
                ;
            } else {
                String dateFrom = MISACommon.convertDateToString(item.getStartDate(), "dd/MM/yyyy");
                String dateTo = MISACommon.convertDateToString(item.getEndDate(), "dd/MM/yyyy");
                // The range string receives two arguments, the start date first and the end date
                // second, both in day/month/year form.
                tvContent.setText(String.format(getResources().getString(R.string.content_delete_diligence), dateFrom, dateTo));
            }
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Uses the field when it is set, and otherwise asks findHostListener. If
                        // no host implements the interface, target is null, and the call below
                        // throws into the catch.
                        DeleteListener target = listener != null ? listener : findHostListener();
                        target.onDelete(item);
                        // dismiss comes after onDelete, so a listener that throws leaves the
                        // dialog open and nothing is dismissed.
                        dismiss();
                    } catch (Exception e) {
                        MISACommon.handleException(e, " DeleteStudentDialog onClick");
                    }

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " DeleteStudentDialog initData");
        }

    }

    @Override
    public void initViews(View view) {
        // Binds the same fields as onCreateView; a second bind only reassigns the four fields.
        ButterKnife.bind(this, view);
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Checks the parent fragment first, then the target fragment, then the activity, and returns
     * the first that implements DeleteListener, or null if none does.
     */
    private DeleteListener findHostListener() {
        if (getParentFragment() instanceof DeleteListener) {
            return (DeleteListener) getParentFragment();
        }
        if (getTargetFragment() instanceof DeleteListener) {
            return (DeleteListener) getTargetFragment();
        }
        if (getActivity() instanceof DeleteListener) {
            return (DeleteListener) getActivity();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view returned by the base class, which is inflated from
        // getLayoutResId.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the four view fields, so a click path that runs after this point must
        // not touch them.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_delete_student;
    }

    @Override
    public String getDialogTag() {
        return "DeleteStudentDialog";
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * onDelete receives the item from the arguments. After recreation, that is the deserialized
     * copy, not the object passed to newInstance.
     */
    public interface DeleteListener {
        void onDelete(DiligenceDetail item);
    }
}
