/*
 * Implements the explore screen presenter by running DataManager requests on the network
 * scheduler, delivering results on the UI scheduler and passing them to the attached ExploreView.
 * Each subscription is added to the CompositeDisposable held by BasePresenterImp. Initial
 * suggestions and the disabled-day set are also written to DataManager storage as JSON through
 * Gson, so getInitialSearchData and getDisabledDays can later restore them without a request.
 * Network calls first check connectivity and report connection_error instead when offline. Form
 * validation is synchronous, and each of its branches calls one view method.
 */
package com.solvero.ui.home.explore;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.Suggestions;
import com.solvero.data.api.response.SuggestionsData;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class ExplorePresenterImp<V extends ExploreView> extends BasePresenterImp<V> implements ExplorePresenter<V> {

    @Inject
    public ExplorePresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getInitialSearchSuggestions(@ActivityContext Context mContext) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            getCompositeDisposable().add(getDataManager().getInitalSuggestions()
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<Suggestions>() {
                        @Override
                        public void accept(Suggestions suggestions) throws Exception {
                            // Results are dropped if the view detached while the request was in
                            // flight, or if the response is null or unsuccessful. Errors are only
                            // printed, so the view gets no failure callback here.
                            if (isViewAttached() && suggestions != null) {
                                if (suggestions.isSuccess()) {
                                    //show and save Data
                                    getMvpView().loadSuggestions(suggestions);
                                    // The successful response is serialized back to JSON and
                                    // stored so getInitialSearchData can return it later; only
                                    // initial suggestions are cached, not those from
                                    // getSearchSuggestions.
                                    Gson gson = new Gson();
                                    getDataManager().setInitialSearchData(gson.toJson(suggestions,Suggestions.class));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * Same flow as getInitialSearchSuggestions but for a typed query, and the result is shown
     * without being stored.
     */
    @Override
    public void getSearchSuggestions(@ActivityContext Context mContext, String searchStr) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            getCompositeDisposable().add(getDataManager().getSuggestions(searchStr)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<Suggestions>() {
                        @Override
                        public void accept(Suggestions suggestions) throws Exception {
                            if (isViewAttached() && suggestions != null) {
                                if (suggestions.isSuccess()) {
                                    getMvpView().loadSuggestions(suggestions);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    @Override
    public void validateFields(Context mContext, SuggestionsData suggestionsData, EditText location, EditText calender, EditText seats, boolean isConfernceOnly, EditText hours) {
        // Checks run in order and stop at the first failure, so only one field shows an error at a
        // time. Typed location text with no chosen SuggestionsData still fails as a location
        // error.
        if (UiUtils.getInputText(location).isEmpty()) {
            getMvpView().showErrorOnField(location, mContext.getResources().getString(R.string.error_valid_location));
        } else if (suggestionsData == null) {
            getMvpView().showErrorOnField(location, mContext.getResources().getString(R.string.error_valid_location));
        } else if (UiUtils.getInputText(calender).isEmpty()) {
            getMvpView().showErrorOnField(calender, mContext.getResources().getString(R.string.error_valid_date));
        } else if (UiUtils.getInputText(seats).isEmpty() || UiUtils.getInputText(seats).equalsIgnoreCase("0") || UiUtils.getInputText(seats).equalsIgnoreCase("00")) {
            getMvpView().showErrorOnField(seats, mContext.getResources().getString(R.string.error_valid_seat));
        } else if (isConfernceOnly) {
            if (UiUtils.getInputText(hours).isEmpty() || UiUtils.getInputText(hours).equalsIgnoreCase("0") || UiUtils.getInputText(hours).equalsIgnoreCase("00")) {
                getMvpView().showErrorOnField(hours, mContext.getResources().getString(R.string.error_hrs));
            } else if (Integer.parseInt(UiUtils.getInputText(hours)) > 12) {
                getMvpView().showErrorOnField(hours, mContext.getResources().getString(R.string.error_hrs_combination));
            } else {
                getMvpView().validationSuccess();
            }
        } else {
            getMvpView().validationSuccess();
        }
    }

    @Override
    public void getConferenceView(@ActivityContext Context context, HashMap<String, String> body, Bundle searchBundle) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // showLoading is paired with hideLoading in the success path, when the view is still
            // attached, and in the error path.
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager().getConferenceView(body)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ConferenceViewRes>() {
                        @Override
                        public void accept(ConferenceViewRes conferenceViewRes) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (conferenceViewRes != null) {
                                    if (conferenceViewRes.isSuccess()) {
                                        // The request body and searchBundle are passed through
                                        // unchanged to loadConferences alongside the response.
                                        getMvpView().loadConferences(conferenceViewRes, body, searchBundle);
                                    } else {
                                        // On an unsuccessful response, only the first entry of the
                                        // errors list is shown.
                                        getMvpView().onError(conferenceViewRes.getErrors().get(0).getMsg());
                                    }

                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                            getMvpView().onError(throwable.getMessage());
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    @Override
    public void setDisabledDaysSet(String jsonStr) {
        getDataManager().setDisabledDaysSet(jsonStr);
    }

    @Override
    public String getDisabledDaysSet() {
        return getDataManager().getDisabledDaysSet();
    }

    @Override
    public Set<Long> calculateDisabledDays() {
        // Produces 300 timestamps, one per day, starting 61 days from now: the calendar first
        // moves 60 days ahead, and each loop pass adds one more day before recording. For example,
        // if run now, the first entry is now plus 61 days and the last is now plus 360 days, each
        // at the current time of day in milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 60);

        Set<Long> calenderTime = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calenderTime.add(calendar.getTimeInMillis());
        }
        return calenderTime;
    }

    @Override
    public void setDisabledDays() {
        // Observable.just evaluates calculateDisabledDays at once on the calling thread; the
        // schedulers only affect delivery of the finished set. The set is then sent to the
        // calendar and saved as JSON through setDisabledDaysSet for getDisabledDays to reload.
        getCompositeDisposable().add(Observable.just(calculateDisabledDays()).subscribeOn(getSchedulerProvider().background())
                .observeOn(getSchedulerProvider().androidUI()).subscribe(new Consumer<Set<Long>>() {
                    @Override
                    public void accept(Set<Long> result) throws Exception {
                        if (isViewAttached() && result != null) {
                            getMvpView().updateCalenderView(result);
                            Gson gson = new Gson();
                            String jsonStr = gson.toJson(result, new TypeToken<Set<Long>>() {
                            }.getType());
                            if (jsonStr != null) {
                                setDisabledDaysSet(jsonStr);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so on failure the calendar is left unchanged and
                    // nothing is stored.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));

    }

    @Override
    public void getDisabledDays() {
        // Reads the stored JSON string and parses it back into a set of longs with the same
        // TypeToken shape used when saving, then updates the calendar. A null parse result leaves
        // the calendar unchanged.
        getCompositeDisposable().add(Observable.just(getDisabledDaysSet()).subscribeOn(getSchedulerProvider().background())
                .observeOn(getSchedulerProvider().androidUI()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if (isViewAttached() && result != null) {
                            Gson gson = new Gson();
                            Set<Long> calenderTime = gson.fromJson(result, new TypeToken<Set<Long>>() {
                            }.getType());
                            if (calenderTime != null) {
                                getMvpView().updateCalenderView(calenderTime);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public String getInitialSearchData() {
        return getDataManager().getInitialSearchData();
    }
}
