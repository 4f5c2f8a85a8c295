/*
 * Shows a full-screen dialog with two option rows and a surrounding container, and passes the
 * user's choice to a listener. onCreateView inflates through the base class and binds the three
 * rows with ButterKnife. setupData attaches click handlers that call the matching listener method
 * and then dismiss, and onDestroyView unbinds. The listener field has to be assigned before either
 * option is tapped.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.devicedialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class DeviceDialog extends BaseDialogFragment {
    /**
     * Receives the chosen option. It is public and set from outside, with no default value.
     */
    public DeviceDialog.DeviceDialogListener listener;

    public interface DeviceDialogListener {
        void onBorrowDevice();

        void onDepartmentRoom();
    }

    @Bind(R.id.lnObneLin)
    public LinearLayout lnObneLin;
    @Bind(R.id.lnDepartmentRoom)
    public LinearLayout lnDepartmentRoom;
    @Bind(R.id.lnContainer)
    public LinearLayout lnContainer;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_device;
    }

    @Override
    public String getDialogTag() {
        return "DeleteStudentDialog";
    }

    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void setupData() {
        try {
            lnObneLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  try{
                      MISACommon.disableView(view);
                      // If listener is null this call throws before dismiss runs, so the exception
                      // reaches handleException and the dialog stays open.
                      listener.onBorrowDevice();
                      DeviceDialog.this.dismiss();
                  }catch (Exception e){
                      MISACommon.handleException(e);
                  }
                }
            });

            lnDepartmentRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISACommon.disableView(view);
                    listener.onDepartmentRoom();
                    DeviceDialog.this.dismiss();

                }
            });
            // Tapping the container only closes the dialog and does not notify the listener.
            lnContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeviceDialog.this.dismiss();
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DeleteStudentDialog initData");
        }
    }

    @Override
    public void initViews(View mainView) {
        ButterKnife.bind(this, mainView);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the three fields from the view returned by super. Until this runs
        // they stay null.
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind sets the three view fields back to null.
        ButterKnife.unbind(this);
    }
}
