/*
 * Loads contacts and option values for a contact list screen. Each request goes through
 * SisapApiService on the IO scheduler, and its ServiceResult is handled on the Android main
 * thread. The result is parsed with Gson and turned into exactly one ContactListView call, or
 * none. Exceptions raised while building or handling a request go to MISACommon.handleException.
 * Members already held in the local store are read synchronously through RealmController.
 */
package app.contact;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;

import app.base.BasePresenter;
import db.RealmController;

import vn.com.cyretro.sisap.enties.GetListOptionValueByOptionIdsParam;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.group.GetListOptionValueByOptionIdsResponse;
import vn.com.cyretro.sisap.enties.param.ContactParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class ContactListPresenter extends BasePresenter<ContactListView> {

    public ContactListPresenter(ContactListView view) {
        super(view);
    }

    /**
     * description: load contact list
     **/
    public void loadContacts(ContactParameter contactParameter, String Token) {
        // Each response maps to one view call. A non-empty list shows the contacts, and a true
        // status with empty data or an empty list shows the empty state. A false status shows the
        // server message if there is one, otherwise the exception or generic failure chosen by
        // error code.
        try {
            SisapApiService.getInstance().sendContact(contactParameter, Token)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                            // The TypeToken keeps the ArrayList element type so
                                            // that Gson builds EmployeeReponse objects rather than
                                            // generic maps.
                                            Type type = new com.google.gson.reflect.TypeToken<ArrayList<EmployeeReponse>>() {
                                            }.getType();
                                            List<EmployeeReponse> listContacts = GsonHelper.getInstance().fromJson(serviceResult.getData(), type);
                                            if (listContacts != null && listContacts.size() > 0) {
                                                getView().showContacts(listContacts);
                                            } else {
                                                getView().showEmptyList();
                                            }
                                        } else {
                                            getView().showEmptyList();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // A non-empty server message takes priority over the error
                                        // code.
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showErrorMessage(serviceResult.getMessage());
                                        } else {
                                            // The error code is compared with the Exception enum's
                                            // error value; a null error code throws here and is
                                            // caught below, so the view gets nothing.
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showException();
                                            } else {
                                                getView().showFailure();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Fetches option values for the option IDs in param. Only the first element of a non-empty
     * result reaches the view. A false status, empty data or an empty list all leave the view
     * untouched.
     */
    public void loadOptionValues(GetListOptionValueByOptionIdsParam param, String company) {
        try {
            // Only the option ID list and the company are sent; no other field of param is read.
            SisapApiService.getInstance().fetchByTwoStrings(param.getListOptionIds(), company)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                            Type type = new com.google.gson.reflect.TypeToken<ArrayList<GetListOptionValueByOptionIdsResponse>>() {
                                            }.getType();
                                            List<GetListOptionValueByOptionIdsResponse> listOptions = GsonHelper.getInstance().fromJson(serviceResult.getData(), type);
                                            if (listOptions != null && listOptions.size() > 0) {
                                                getView().showOptionValue(listOptions.get(0));
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Contacts of the given type (teacher or parent) kept in the local store by the last load.
     */
    public List<Member> getMembers(int roleId) {
        // Runs on the calling thread, unlike the network loads above, and passes roleId straight
        // through as the member type.
        return RealmController.getInstance().getMembersByType(roleId);
    }


}
