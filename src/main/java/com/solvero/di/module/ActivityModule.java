/*
 * Supplies one activity's dependencies to a Dagger component. It provides the activity itself,
 * both as an AppCompatActivity and as an @ActivityContext Context, plus a new CompositeDisposable,
 * an AppRxSchedulers and a LinearLayoutManager built on that activity. Every other method binds a
 * presenter interface to its implementation: it takes an implementation instance that Dagger
 * builds and returns it typed as the interface a screen injects. Methods marked @PerActivity keep
 * one presenter per component, while the rest give whatever the implementation binding yields on
 * each request. The module has to be constructed with the activity before the component is built.
 */
package com.solvero.di.module;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.solvero.di.ActivityContext;
import com.solvero.di.PerActivity;
import com.solvero.ui.home.HomePresenter;
import com.solvero.ui.home.HomePresenterImp;
import com.solvero.ui.home.HomeView;
import com.solvero.ui.home.bookings.BookingCancelReasonInterf;
import com.solvero.ui.home.bookings.BookingCancelReasonPresenterImp;
import com.solvero.ui.home.bookings.BookingDetailPresImpl;
import com.solvero.ui.home.bookings.BookingDetailPresInterf;
import com.solvero.ui.home.bookings.BookingPastInterface;
import com.solvero.ui.home.bookings.BookingUpcomeInterface;
import com.solvero.ui.home.bookings.BookingUpcomeInterfacePresImpl;
import com.solvero.ui.home.bookings.BookingsPastPresenterImp;
import com.solvero.ui.home.bookings.BookingsPresenter;
import com.solvero.ui.home.bookings.BookingsPresenterImp;
import com.solvero.ui.home.bookings.BookingsView;
import com.solvero.ui.home.bookingsummary.BookingSummaryPresenter;
import com.solvero.ui.home.bookingsummary.BookingSummaryPresenterImp;
import com.solvero.ui.home.bookingsummary.BookingSummaryView;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomPresenter;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomPresenterImp;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomView;
import com.solvero.ui.home.contactus.ContactUsPresenter;
import com.solvero.ui.home.contactus.ContactUsPresenterImp;
import com.solvero.ui.home.contactus.ContactUsView;
import com.solvero.ui.home.coupons.CouponsPresInterf;
import com.solvero.ui.home.coupons.CouponsPresenterImpl;
import com.solvero.ui.home.explore.ExplorePresenter;
import com.solvero.ui.home.explore.ExplorePresenterImp;
import com.solvero.ui.home.explore.ExploreView;
import com.solvero.ui.home.inviteguests.InviteGuestsPresenter;
import com.solvero.ui.home.inviteguests.InviteGuestsPresenterImp;
import com.solvero.ui.home.inviteguests.InviteGuestsView;
import com.solvero.ui.home.newsfeed.NewsFeedPresenter;
import com.solvero.ui.home.newsfeed.NewsFeedPresenterImpl;
import com.solvero.ui.home.notification.NotificationPresenter;
import com.solvero.ui.home.notification.NotificationPresenterImp;
import com.solvero.ui.home.notification.NotificationView;
import com.solvero.ui.home.profile.ProfilePresenter;
import com.solvero.ui.home.profile.ProfilePresenterImpl;
import com.solvero.ui.home.profile.ProfileView;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumberPresenter;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumberPresenterImp;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumberView;
import com.solvero.ui.home.shortlisted.ShortlistedPresenter;
import com.solvero.ui.home.shortlisted.ShortlistedPresenterImp;
import com.solvero.ui.home.shortlisted.ShortlistedView;
import com.solvero.ui.home.socialloginsignup.SocialLoginPresenter;
import com.solvero.ui.home.socialloginsignup.SocialLoginPresenterImp;
import com.solvero.ui.home.socialloginsignup.SocialLoginView;
import com.solvero.ui.login.Activity.MainView;
import com.solvero.ui.login.Activity.MainViewPresenter;
import com.solvero.ui.login.Activity.MainViewPresenterImp;
import com.solvero.ui.login.Activity.NewProfileEditPresenterImpl;
import com.solvero.ui.login.Activity.OtpVerifyInterface;
import com.solvero.ui.login.Activity.OtpVerifyPresenterImp;
import com.solvero.ui.login.Activity.ProfileEditInterface;
import com.solvero.ui.login.Activity.ProfileEditPresenter;
import com.solvero.ui.login.Activity.ProfileEditPresenterImpl;
import com.solvero.ui.login.Activity.ProfileEditView;
import com.solvero.ui.login.fragments.ChangePasswordInterface;
import com.solvero.ui.login.fragments.ChangePasswordPresenterImp;
import com.solvero.ui.login.fragments.ForgotPwdInterface;
import com.solvero.ui.login.fragments.ForgotPwdPresenterImp;
import com.solvero.ui.login.fragments.LoginPresenterImp;
import com.solvero.ui.login.fragments.LoginView;
import com.solvero.ui.login.fragments.LoginViewPresenter;
import com.solvero.ui.login.fragments.SignUpPresenterImp;
import com.solvero.ui.login.fragments.SignUpView;
import com.solvero.ui.login.fragments.SignUpViewPresenter;
import com.solvero.ui.map.MapPresenterImpl;
import com.solvero.ui.map.MapPresenterInterf;
import com.solvero.ui.reserveseats.ReserveSeatsPresenter;
import com.solvero.ui.reserveseats.ReserveSeatsPresenterImp;
import com.solvero.ui.reserveseats.ReserveSeatsView;
import com.solvero.ui.searchresult.list.SearchFilterLisPresenter;
import com.solvero.ui.searchresult.list.SearchFilterListPresenterImpl;
import com.solvero.ui.searchresult.list.SearchListPresenter;
import com.solvero.ui.searchresult.list.SearchListPresenterImp;
import com.solvero.ui.searchresult.list.SearchListView;
import com.solvero.ui.searchresult.subspaces.SubSpaceDeatiledPresenter;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedPresenterImp;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedView;
import com.solvero.utils.rx.AppRxSchedulers;
import com.solvero.utils.rx.RxSchedulers;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Because the only constructor takes an argument, Dagger cannot create this module by itself, so
 * whoever builds the component must pass a ready ActivityModule instance to the component builder.
 */
@dagger.Module
public class ActivityModule {

    /**
     * The single activity that every activity-bound provider here hands out. It is set once in the
     * constructor and never reassigned, so a component holding this module keeps the activity
     * reachable for as long as the component lives.
     */
    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    /**
     * Lets injected classes, including provideLinearLayoutManager below, receive the activity as
     * AppCompatActivity. The method is unscoped, yet it always yields the same object because it
     * returns the stored field.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Unscoped, so every class that injects a CompositeDisposable gets its own new container.
     * Disposing one owner's container leaves the subscriptions held by the others running.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Each request creates a new AppRxSchedulers, and consumers see it only through the
     * RxSchedulers interface.
     */
    @Provides
    RxSchedulers provideRxSchedulers() {
        return new AppRxSchedulers();
    }

    /**
     * Receives the activity through provideActivity and returns a new manager for each injection.
     * That matters because RecyclerView refuses a LayoutManager already attached to another
     * RecyclerView, so two lists on one screen each need their own.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }


    @Provides
    @PerActivity
    HomePresenter<HomeView> provideHomePresenter(HomePresenterImp<HomeView> homePresenterImp) {
        return homePresenterImp;
    }

    @Provides
    ExplorePresenter<ExploreView> provideExplorePresenter(ExplorePresenterImp<ExploreView> explorePresenterImp) {
        return explorePresenterImp;
    }

    @Provides
    BookingsPresenter<BookingsView> provideBookingsPresenter(BookingsPresenterImp<BookingsView> bookingsPresenterImp) {
        return bookingsPresenterImp;
    }

    @Provides
    ShortlistedPresenter<ShortlistedView> provideShortlistedPresenter(ShortlistedPresenterImp<ShortlistedView> shortlistedPresenterImp) {
        return shortlistedPresenterImp;
    }

    @Provides
    NotificationPresenter<NotificationView> provideNotificationPresenter(NotificationPresenterImp<NotificationView> notificationPresenterImp) {
        return notificationPresenterImp;
    }

    @Provides
    @PerActivity
    MainViewPresenter<MainView> provideMainViewPresenter(MainViewPresenterImp<MainView> mainViewPresenterImp) {
        return mainViewPresenterImp;
    }

    @Provides
    LoginViewPresenter<LoginView> provideLoginPresenter(LoginPresenterImp<LoginView> loginPresenterImp) {
        return loginPresenterImp;
    }

    @Provides
    SignUpViewPresenter<SignUpView> provideSignUpPresenter(SignUpPresenterImp<SignUpView> singUpPresenterImp) {
        return singUpPresenterImp;
    }

    @Provides
    @PerActivity
    SearchListPresenter<SearchListView> provideSearchListPresenter(SearchListPresenterImp<SearchListView> searchListPresenterImp) {
        return searchListPresenterImp;
    }

    @Provides
    @PerActivity
    ReserveSeatsPresenter<ReserveSeatsView> provideReserveSeatsPresenter(ReserveSeatsPresenterImp<ReserveSeatsView> reserveSeatsPresenterImp) {
        return reserveSeatsPresenterImp;
    }

    /**
     * Dagger matches generic types exactly, so only a request for OtpVerifyInterface.Presenter
     * parameterised with OtpVerifyInterface.View finds this binding. A different type argument
     * finds nothing.
     */
    @Provides
    @PerActivity
    OtpVerifyInterface.Presenter<OtpVerifyInterface.View> provideOtpVerifyPresenter(OtpVerifyPresenterImp<OtpVerifyInterface.View> viewOtpVerifyPresenterImp) {
        return viewOtpVerifyPresenterImp;
    }

    @Provides
    ChangePasswordInterface.ChangePasswordPresenter<ChangePasswordInterface.ChangePasswordView> provideChangePwdPresenter(
            ChangePasswordPresenterImp<ChangePasswordInterface.ChangePasswordView> presenterImp) {
        return presenterImp;
    }

    @Provides
    ForgotPwdInterface.Presenter<ForgotPwdInterface.View> provideForgotPwdPresenter(
            ForgotPwdPresenterImp<ForgotPwdInterface.View> forgotPwdPresenterImp) {
        return forgotPwdPresenterImp;
    }

    @Provides
    @PerActivity
    SubSpaceDeatiledPresenter<SubSpaceDetailedView> provideSubSpaceDeatiledPresenter(SubSpaceDetailedPresenterImp<SubSpaceDetailedView> subSpaceDetailedPresenterImp) {
        return subSpaceDetailedPresenterImp;
    }

    /**
     * Scoped, so the component wraps ActivityModule_ProvideBookingSummaryPresenterFactory in a
     * caching provider. The factory itself calls this method on every get(), and the caching makes
     * that happen once per component.
     */
    @Provides
    @PerActivity
    BookingSummaryPresenter<BookingSummaryView> provideBookingSummaryPresenter(BookingSummaryPresenterImp<BookingSummaryView> bookingSummaryPresenterImp) {
        return bookingSummaryPresenterImp;
    }

    @Provides
    BookingUpcomeInterface.Presenter<BookingUpcomeInterface.View> provideBookingUpcomingPresenter(
            BookingUpcomeInterfacePresImpl<BookingUpcomeInterface.View> viewBookingUpcomeInterfacePresImpl) {
        return viewBookingUpcomeInterfacePresImpl;
    }

    @Provides
    @PerActivity
    ConferenceRoomPresenter<ConferenceRoomView> provideConferenceRoomPresenter(ConferenceRoomPresenterImp<ConferenceRoomView> conferenceRoomPresenterImp) {
        return conferenceRoomPresenterImp;
    }

    @Provides
    BookingPastInterface.Presenter<BookingPastInterface.View> provideBookingPastPresenter(
            BookingsPastPresenterImp<BookingPastInterface.View> viewBookingPastInterfacePres) {
        return viewBookingPastInterfacePres;
    }

    @Provides
    @PerActivity
    SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View> provideSearchFilterPresenter(
            SearchFilterListPresenterImpl<SearchFilterLisPresenter.View> presenterImpl) {
        return presenterImpl;
    }

    /**
     * Unscoped, so each get() on ActivityModule_ProvideBookingCancelPresenterFactory calls this
     * method again with a newly supplied implementation.
     */
    @Provides
    BookingCancelReasonInterf.Presenter<BookingCancelReasonInterf.View> provideBookingCancelPresenter(
            BookingCancelReasonPresenterImp<BookingCancelReasonInterf.View> presenterImp) {
        return presenterImp;
    }

    @Provides
    @PerActivity
    InviteGuestsPresenter<InviteGuestsView> provideInviteGuestsPresenter(InviteGuestsPresenterImp<InviteGuestsView> guestsPresenterImp) {
        return guestsPresenterImp;
    }

    @Provides
    NewsFeedPresenter.Presenter<NewsFeedPresenter.View> provideNewsFeedPresenter(NewsFeedPresenterImpl<NewsFeedPresenter.View> newsFeedPresenterImp) {
        return newsFeedPresenterImp;
    }

    @Provides
    @PerActivity
    MapPresenterInterf.Presenter<MapPresenterInterf.View> provideMapPresenter(
            MapPresenterImpl<MapPresenterInterf.View> presenterImp) {
        return presenterImp;
    }

    @Provides
    @PerActivity
    BookingDetailPresInterf.Presenter<BookingDetailPresInterf.View> provideBookingDetailPresenter(
            BookingDetailPresImpl<BookingDetailPresInterf.View> presenterImp) {
        return presenterImp;
    }

    @Provides
    @PerActivity
    CouponsPresInterf.Presenter<CouponsPresInterf.View> provideCouponPresenter(
            CouponsPresenterImpl<CouponsPresInterf.View> presenterImp) {
        return presenterImp;
    }

    @Provides
    ProfilePresenter<ProfileView> provideProfilePresenter(ProfilePresenterImpl<ProfileView> profilePresenterImpl) {
        return profilePresenterImpl;
    }

    /**
     * This key and the ProfileEditInterface binding below are separate, with different
     * implementations: ProfileEditPresenterImpl here and NewProfileEditPresenterImpl there. A
     * screen gets one or the other by the type it injects. The ProfileEditView here is the
     * top-level type, not ProfileEditInterface.ProfileEditView.
     */
    @Provides
    ProfileEditPresenter<ProfileEditView> provideProfileEditPresenter(ProfileEditPresenterImpl<ProfileEditView> profileEditPresenterImpl) {
        return profileEditPresenterImpl;
    }

    @Provides
    ProfileEditInterface<ProfileEditInterface.ProfileEditView> provideProfileEditInterface(NewProfileEditPresenterImpl<ProfileEditInterface.ProfileEditView> profileEditPresenterImpl) {
        return profileEditPresenterImpl;
    }

    @Provides
    SocialLoginPresenter<SocialLoginView> provideSocialLoginPresenter(SocialLoginPresenterImp<SocialLoginView> socialLoginPresenterImp) {
        return socialLoginPresenterImp;
    }

    /**
     * Unlike its neighbours, this method lacks the provide prefix. Dagger binds by return type,
     * not by method name, but ActivityModule_ContactUsPresenterFactory calls the method by this
     * exact name.
     */
    @Provides
    ContactUsPresenter<ContactUsView> ContactUsPresenter(ContactUsPresenterImp<ContactUsView> contactUsPresenterImp) {
        return contactUsPresenterImp;
    }

    @Provides
    ChangeMobileNumberPresenter<ChangeMobileNumberView> provideChangeMobileNumberPresenter(ChangeMobileNumberPresenterImp<ChangeMobileNumberView> changeMobileNumberViewChangeMobileNumberPresenterImp) {
        return changeMobileNumberViewChangeMobileNumberPresenterImp;
    }
}
