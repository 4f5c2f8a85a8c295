/*
 * Shows a bottom sheet that collects a satisfaction rating answer. The caller sets the rating and
 * a listener; loadData then fetches the reasons from the server, sets up the reason grid and
 * attaches the input listeners. The submit button turns the rating, the free-text note and any
 * chosen reasons into question-answer pairs for submitNps. A rating of 8 or more hides the reasons
 * and skips validation, while a lower rating needs at least one reason whenever the list is
 * visible. The reasons list is shared by the adapter, toggleReason and the submit checks, and on
 * success the listener is told before the sheet is dismissed.
 */
package vn.com.cyretro.sisap.view.main.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.newsfeed.binder.ChooseSurveyBinder;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import observer.ResultObserver;

import app.base.BaseBottomSheetFragment;

import db.RealmController;

import app.api.SisapApiService;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.SurveyResponse;
import vn.com.cyretro.sisap.enties.newsfeedv2.ChooseSurveyNew;
import vn.com.cyretro.sisap.enties.param.GetReasonNPSResponse;
import vn.com.cyretro.sisap.enties.param.QuestionAnswer;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.SubmitNPSParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.common.NotifyErrorsActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class ChooseSurveyDialog extends BaseBottomSheetFragment {
    @Bind(R.id.rvData)
    public androidx.recyclerview.widget.RecyclerView rvData;
    @Bind(R.id.tvSubmit)
    public TextView tvSubmit;
    @Bind(R.id.tvHeader)
    public TextView tvHeader;
    @Bind(R.id.edtContent)
    public EditText edtContent;
    @Bind(R.id.tvReasonOther)
    public TextView tvReasonOther;


    /**
     * Holds ChooseSurveyNew items although it is typed as Object. Every loop casts the whole list,
     * so an element of any other type would throw a ClassCastException when iterated.
     */
    public List<Object> reasons;
    public MultiTypeAdapter adapter;
    public SurveySubmitListener listener;

    /**
     * The submit handler recomputes both flags on each click when the rating is below 8, and they
     * keep their values between clicks, so an empty reason list leaves them as they were.
     */
    public boolean otherSelected = false;
    public boolean anySelected = false;

    /**
     * Set to true only when the server accepts the submission, just before the listener is
     * notified.
     */
    public boolean submitted = false;
    public boolean isClickOff = false;
    /**
     * Compared against 8 in loadData, loadReasons and the submit handler: values below 8 ask for
     * reasons, and 8 and above skip them.
     */
    public int rating;

    /**
     * Starts with an empty list so the adapter and the submit loops can iterate before any reply
     * arrives.
     */
    public ChooseSurveyDialog() {
        reasons = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here because a DialogFragment applies it later, when it builds its
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    /**
     * Should be set before loadData runs, since the rating chooses which views are shown there and
     * which submit branch is taken.
     */
    public void setRating(int rating) {
        this.rating = rating;
    }


    @Override
    public void initViews(View view) {
        ButterKnife.bind(view);
    }

    /**
     * Attaches the note watcher, the note focus handler and the submit handler. They read adapter
     * and reasons, so this is called at the end of loadData, once both exist.
     */
    public final void bindListeners() {
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty note hides the warning with INVISIBLE, which keeps its space in the
                // layout, and restores the gray border. Clearing the note shows the warning and
                // the red border again, even before submit.
                if (!MISACommon.isNullOrEmpty(s.toString())) {
                    tvReasonOther.setVisibility(View.INVISIBLE);
                    edtContent.setBackgroundResource(R.drawable.shape_border_radius_gray_v2);
                } else {
                    tvReasonOther.setVisibility(View.VISIBLE);
                    edtContent.setBackgroundResource(R.drawable.shape_border_radius_red_v2);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Any focus change on the note field selects the reason with id 7
        edtContent.setOnFocusChangeListener((view, hasFocus) -> {
            // The handler also fires when the field loses focus, and it only ever sets the flag to
            // true, so it never unchooses reason 7.
            for (ChooseSurveyNew r : (List<ChooseSurveyNew>) (List<?>) reasons) {
                if (r.getId() == 7) {
                    r.setChoose(true);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        });
        // For a rating below 8 the handler checks the chosen reasons and the note before building
        // answers; for 8 and above it sends only the rating and the note.
        tvSubmit.setOnClickListener(view -> {
            MISACommon.disableView(view);
            if (rating < 8) {
                // Stops at the first chosen reason, so anySelected ends true if any reason is
                // chosen; otherwise the last pass leaves it false.
                for (ChooseSurveyNew r : (List<ChooseSurveyNew>) (List<?>) reasons) {
                    if (r.isChoose()) {
                        anySelected = true;
                        break;
                    } else {
                        anySelected = false;
                    }
                }
                // Stops at a chosen reason 7, so it ends true whenever reason 7 is chosen,
                // wherever it sits in the list. The empty-note check below then runs.
                for (ChooseSurveyNew r : (List<ChooseSurveyNew>) (List<?>) reasons) {
                    if (r.isChoose()) {
                        if (r.getId() == 7) {
                            otherSelected = true;
                            break;
                        } else {
                            otherSelected = false;
                        }
                    } else {
                        otherSelected = false;
                    }
                }

                // A hidden reason list, as after an empty or failed reason load, lets the
                // submission through with no reason chosen. Example: rating 5, reasons 3 and 7
                // both chosen and an empty note make anySelected and otherSelected true, so the
                // branch below shows the keyboard, marks the note red and returns without sending.
                if (anySelected || rvData.getVisibility() == View.GONE) {
                    if (otherSelected) {
                        if (MISACommon.isNullOrEmpty(edtContent.getText().toString())) {
                            MISACommon.showKeyBoard(edtContent, getContext());
                            MISACommon.showKeyBoard(edtContent, getContext());
                            tvReasonOther.setVisibility(View.VISIBLE);
                            edtContent.setBackgroundResource(R.drawable.shape_border_radius_red_v2);
                            edtContent.requestFocus();
                            return;
                        }
                    }
                    // Answers go in a fixed order: the rating, then the note or an empty string,
                    // then one entry per chosen reason carrying its reasonValue. With rating 6, an
                    // empty note and two chosen reasons, four pairs are sent, with answers "6", ""
                    // and the two reason values.
                    List<QuestionAnswer> questionAnswerList = new ArrayList<QuestionAnswer>();
                    questionAnswerList.add(new QuestionAnswer("\u0110\u00e1nh gi\u00e1 s\u1ef1 h\u00e0i l\u00f2ng v\u00e0 s\u1eb5n s\u00e0ng chia s\u1ebb \u0111\u1ebfn m\u1ecdi ng\u01b0\u1eddi?", String.valueOf(rating)));
                    if (!MISACommon.isNullOrEmpty(edtContent.getText().toString()))
                        questionAnswerList.add(new QuestionAnswer("\u00dd ki\u1ebfn \u0111\u00f3ng g\u00f3p th\u00eam (n\u1ebfu c\u00f3)?", edtContent.getText().toString()));
                    else
                        questionAnswerList.add(new QuestionAnswer("\u00dd ki\u1ebfn \u0111\u00f3ng g\u00f3p th\u00eam (n\u1ebfu c\u00f3)?", ""));
                    for (ChooseSurveyNew r : (List<ChooseSurveyNew>) (List<?>) reasons) {
                        if (r.isChoose()) {
                            QuestionAnswer questionAnswer = new QuestionAnswer();
                            questionAnswer.setQuestion("Lo\u1ea1i l\u00fd do?");
                            questionAnswer.setAnswer(String.valueOf(r.getReasonValue()));
                            questionAnswerList.add(questionAnswer);
                        }
                    }
                    submitNps(questionAnswerList);

                } else {
                    // No reason is chosen while the list is visible, so an error screen shows a
                    // fixed prompt and nothing is sent.
                    Intent intent = new Intent(getActivity(), NotifyErrorsActivity.class);
                    intent.putExtra("KEY_MESSAGE", "Vui lòng chọn một lý do!");
                    startActivity(intent);
                }
            } else {
                // A rating of 8 or more skips every reason check, so chosen reasons are ignored
                // and exactly two pairs are sent.
                List<QuestionAnswer> questionAnswerList = new ArrayList<QuestionAnswer>();
                questionAnswerList.add(new QuestionAnswer("\u0110\u00e1nh gi\u00e1 s\u1ef1 h\u00e0i l\u00f2ng v\u00e0 s\u1eb5n s\u00e0ng chia s\u1ebb \u0111\u1ebfn m\u1ecdi ng\u01b0\u1eddi?", String.valueOf(rating)));
                if (!MISACommon.isNullOrEmpty(edtContent.getText().toString()))
                    questionAnswerList.add(new QuestionAnswer("\u00dd ki\u1ebfn \u0111\u00f3ng g\u00f3p th\u00eam (n\u1ebfu c\u00f3)?", edtContent.getText().toString()));
                else
                    questionAnswerList.add(new QuestionAnswer("\u00dd ki\u1ebfn \u0111\u00f3ng g\u00f3p th\u00eam (n\u1ebfu c\u00f3)?", ""));

                submitNps(questionAnswerList);
            }

        });
    }

    /**
     * Sends the answers and handles the reply on the main scheduler. Nothing is retried on
     * failure; the user has to press submit again.
     */
    public final void submitNps(List<QuestionAnswer> questionAnswers) {
        SubmitNPSParam npsParam = new SubmitNPSParam();
        SurveyResponse surveyResponse = RealmController.getInstance().getSurveyResponse();
        // The survey URL is copied only when a stored survey exists and its URL is non-empty;
        // otherwise the parameter keeps its default.
        if (surveyResponse != null && !MISACommon.isNullOrEmpty(surveyResponse.getUrlPerformSurvey()))
            npsParam.setUrlPerformSurvey(surveyResponse.getUrlPerformSurvey());
        npsParam.setQuestionAnswer(questionAnswers);
        try {
            // The company code read from the cache goes with the request, the same way as in
            // loadReasons.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().submitNps(npsParam, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        // Network errors keep the sheet open and show the generic error text.
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                Intent intent = new Intent(getActivity(), NotifyErrorsActivity.class);
                                intent.putExtra("KEY_MESSAGE", getString(R.string.error_exception));
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // A true status is success, as in loadReasons. Success marks the
                                // sheet submitted, notifies the listener, then dismisses. The
                                // listener must be set before submitting, or the null call is
                                // caught below.
                                if (serviceResult.isStatus()) {
                                    submitted = true;
                                    listener.onSurveySubmitted();
                                    dismiss();
                                } else {
                                    // Failure screens appear only while the fragment still has its
                                    // view, so a reply that arrives after the sheet has closed is
                                    // dropped without a message.
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            Intent intent = new Intent(getActivity(), NotifyErrorsActivity.class);
                                            intent.putExtra("KEY_MESSAGE", serviceResult.getMessage());
                                            startActivity(intent);
                                        } else {
                                            // When the server sends no message, the error code
                                            // picks the text: the Exception code maps to
                                            // server_update and anything else to error_exception.
                                            // A null error code throws here and goes to
                                            // handleException.
                                            Intent intent = new Intent(getActivity(), NotifyErrorsActivity.class);
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                intent.putExtra("KEY_MESSAGE", getString(R.string.server_update));
                                            } else {
                                                intent.putExtra("KEY_MESSAGE", getString(R.string.error_exception));
                                            }
                                            startActivity(intent);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " SelsaNixPresenter onNext");
                            }

                        }

                    });
        } catch (Exception ex) {
            // Exceptions thrown while reading the cache or setting up the request end here, and no
            // error screen is shown.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Fetches the reasons for the cached company code and appends them to reasons without clearing
     * the list first.
     */
    public final void loadReasons() {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().fetchByUserKey(companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed load hides the list and header, which also lets a low
                            // rating submit without a reason.
                            if (getView() != null) {
                                rvData.setVisibility(View.GONE);
                                tvHeader.setVisibility(View.GONE);
                                Intent intent = new Intent(getActivity(), NotifyErrorsActivity.class);
                                intent.putExtra("KEY_MESSAGE", getString(R.string.error_exception));
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // GetReasonNPSResponse objects instead of untyped maps.
                                    Type dataObject = new TypeToken<List<GetReasonNPSResponse>>() {
                                    }.getType();
                                    List<GetReasonNPSResponse> getReasonNPSResponses = GsonHelper.getGson().fromJson(serviceResult.getData(), dataObject);
                                    if (getReasonNPSResponses != null && getReasonNPSResponses.size() > 0) {
                                        // Visibility is set again here because the setting in
                                        // loadData was made before the reply arrived; when reasons
                                        // exist, only the rating decides it.
                                        if (rating >= 8) {
                                            rvData.setVisibility(View.GONE);
                                            tvHeader.setVisibility(View.GONE);
                                        } else {
                                            rvData.setVisibility(View.VISIBLE);
                                            tvHeader.setVisibility(View.VISIBLE);
                                        }
                                        for (GetReasonNPSResponse reasonNPSResponse :
                                                getReasonNPSResponses) {
                                            // Each reason starts unchosen. Its id drives toggling
                                            // and the id-7 note rule, and its reasonValue is what
                                            // submit sends.
                                            reasons.add(new ChooseSurveyNew(reasonNPSResponse.getReasonID(), reasonNPSResponse.getReasonName(), false, reasonNPSResponse.getReasonValue()));
                                        }
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // A null or empty reply hides the list, so a low rating
                                        // can be submitted without a reason.
                                        rvData.setVisibility(View.GONE);
                                        tvHeader.setVisibility(View.GONE);
                                    }

                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            Intent intent = new Intent(getActivity(), NotifyErrorsActivity.class);
                                            intent.putExtra("KEY_MESSAGE", serviceResult.getMessage());
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(getActivity(), NotifyErrorsActivity.class);
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                intent.putExtra("KEY_MESSAGE", getString(R.string.server_update));
                                            } else {
                                                intent.putExtra("KEY_MESSAGE", getString(R.string.error_exception));
                                            }
                                            startActivity(intent);
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, "ChooseSurveyDialog getReasonNPS");
                            }

                        }

                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_choose_survey;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setListener(SurveySubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the caller to react once the server has accepted the answers.
     */
    public interface SurveySubmitListener {
        void onSurveySubmitted();
    }

    /**
     * Called through the binder's click callback. It flips the chosen flag of every reason with
     * the clicked id, so two entries sharing an id toggle together, then redraws the whole list.
     */
    private void toggleReason(ChooseSurveyNew reason) {
        for (ChooseSurveyNew r : (List<ChooseSurveyNew>) (List<?>) reasons) {
            if (r.getId() == reason.getId()) {
                r.setChoose(!r.isChoose());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        // Starts the request first; its reply handler also uses adapter, which the lines below
        // create.
        loadReasons();
        // Sets the starting visibility from the rating, so the list area is already hidden for 8
        // and above while the request is in flight.
        if (rating >= 8) {
            rvData.setVisibility(View.GONE);
            tvHeader.setVisibility(View.GONE);
        } else {
            rvData.setVisibility(View.VISIBLE);
            tvHeader.setVisibility(View.VISIBLE);
        }
        ChooseSurveyDialog me = this;
        adapter = new MultiTypeAdapter();
        // Each ChooseSurveyNew item is drawn by ChooseSurveyBinder, whose click callback goes to
        // toggleReason.
        adapter.register(ChooseSurveyNew.class,
                new ChooseSurveyBinder(reason -> me.toggleReason(reason)));

        // The flexbox layout lets reason items wrap across rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(adapter);
        // The adapter is given the reasons list, which loadReasons later fills before calling
        // notifyDataSetChanged.
        adapter.setItems(reasons);
        adapter.notifyDataSetChanged();
        bindListeners();
    }


}
