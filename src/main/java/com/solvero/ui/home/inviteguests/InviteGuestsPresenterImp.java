/*
 * Checks a guest's name and email before adding the guest, and sends the finished invitation to
 * the server. Results go back through the attached InviteGuestsView as field errors, a list
 * refresh, the loading indicator, messages, or closing the screen on success. The request runs on
 * the network scheduler and its result is handled on the UI thread. The subscription is kept in
 * the shared CompositeDisposable.
 */
package com.solvero.ui.home.inviteguests;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.InviteGuestsRes;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InviteGuestsPresenterImp<V extends InviteGuestsView> extends BasePresenterImp<V> implements InviteGuestsPresenter<V> {

    @Inject
    public InviteGuestsPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void addGuests(Context context, EditText nameEdt, EditText emailEdt, List<GuestsListModel> guestsListModels) {
        //Validation they have entered all the fields
        if (UiUtils.getInputText(nameEdt).isEmpty()) {
            getMvpView().showErrorOnField(nameEdt, context.getResources().
                    getString(R.string.invite_guest_name_error_msg));
        } else if (UiUtils.getInputText(emailEdt).isEmpty()) {
            getMvpView().showErrorOnField(emailEdt, context.getResources().
                    getString(R.string.invite_guest_email_error_msg));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(UiUtils.getInputText(emailEdt)).matches()) {
            getMvpView().showErrorOnField(emailEdt, context.getResources().
                    getString(R.string.invite_guest_email_valid_error_msg));
        } else {
            // Clears errors left over from earlier failed attempts.
            nameEdt.setError(null);
            emailEdt.setError(null);
            // Appends to the caller's list in place, then asks the view to refresh from it.
            guestsListModels.add(new GuestsListModel(UiUtils.getInputText(nameEdt),
                    UiUtils.getInputText(emailEdt)));
            getMvpView().updateItems(guestsListModels);
        }
    }

    @Override
    public void sendInvitation(@ActivityContext Context context, Map<String, String> map) {
        // When offline, no request is made and a connection error is shown.
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager().sendInvitation(getDataManager().getAccessToken(), map)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<InviteGuestsRes>() {
                        @Override
                        public void accept(InviteGuestsRes result) throws Exception {
                            // A result that arrives after the view has detached is dropped before
                            // any view call.
                            if (!isViewAttached())
                                return;
                            getMvpView().hideLoading();
                            // A null result only hides the loading; on failure, the message of the
                            // first error is shown, so the errors list must be non-empty.
                            if (result != null) {
                                if (result.isSuccess()) {
                                    getMvpView().showMessage(result.getMsg());
                                    getMvpView().finishActivity();
                                } else {
                                    getMvpView().onError(result.getErrors().get(0).getMsg());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any stream error hides the loading and shows the throwable's
                            // message.
                            getMvpView().hideLoading();
                            getMvpView().onError(throwable.getMessage());
                        }
                    }));
        } else {
            // handle error
            getMvpView().onError(R.string.connection_error);
        }
    }
}
