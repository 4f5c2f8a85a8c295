/*
 * Full-screen dialog offering a survey, where surveyUrl and surveyId are set by the caller before
 * it is shown. Starting the survey dismisses the dialog and opens SurveyActivity with both values.
 * Closing dismisses it and reports the cancellation to the server in the background. Views are
 * bound in onCreateView and initViews and released in onDestroyView.
 */
package vn.com.cyretro.sisap.view.main;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;


import app.base.BaseDialogFragment;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.UpdateCancelCountParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Dialog khảo sát
 *
 */
public class SurveyDialog extends BaseDialogFragment {
    @Bind(R.id.ivClose)
    public ImageView ivClose;

    @Bind(R.id.ivLogo)
    public ImageView ivLogo;

    @Bind(R.id.tvStartSurvey)
    public TextView tvStartSurvey;

    public String surveyUrl;
    public String surveyId;

    /**
     * Sets up the click listeners
     *
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setupData() {
        bindClickListeners();
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * click vào view
     *
     */
    public final void bindClickListeners() {
        tvStartSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent intent = new Intent(getContext(), SurveyActivity.class);
                intent.putExtra("KEY_URL_SURVEY", surveyUrl);
                intent.putExtra("KEY_ID_SURVEY", surveyId);
                SurveyDialog.this.startActivity(intent);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                UpdateCancelCountParam model = new UpdateCancelCountParam();
                model.setSurveyID(surveyId);
                model.setApplicationUrl("");
                // Parent logins take the company code from the student info and send user type
                // "2". Other logins use the teacher link account and send user type "1".
                if (MISACommon.isLoginParent()) {
                    model.setCompanyCode(MISACommon.getStudentInfor().getCompanyCode());
                    model.setUserType("2");
                } else {
                    model.setCompanyCode(MISACommon.getTeacherLinkAccountObject().getCompanyCode());
                    model.setUserType("1");
                }
                // The request runs on the io scheduler and results are delivered on the main
                // thread. Every callback is empty, so success and failure both leave the UI
                // unchanged, and the observer is not kept for disposal.
                SisapApiService.getInstance().updateCancelCount(model)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ServiceResult>() {
                            @Override
                            public void onNext(ServiceResult servicesObjectResponse) {
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is destroyed, so nothing may touch them
        // afterwards.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_survey;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public String getDialogTag() {
        // No tag is supplied for this dialog.
        return null;
    }
}
