/*
 * Builds and holds the object graph for the app's activities, fragments and dialogs. A Builder
 * takes an ActivityModule and an ApplicationComponent, and build() checks both before calling the
 * private constructor. The constructor runs initialize() once, which creates every provider and
 * members injector and stores each in a field. Each presenter comes from its implementation
 * factory, which is given providers for the DataManager (read from the application component),
 * RxSchedulers and a CompositeDisposable. That factory's provider is then passed to an
 * ActivityModule method that exposes the presenter under the interface type the screen asks for,
 * and thirteen of these are wrapped in DoubleCheck so one instance is kept per component. The
 * public inject methods only pass the target screen to the injector prepared for its type, and
 * they rely on initialize() having already finished, which the constructor ensures.
 */
package com.solvero.di.component;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.solvero.data.DataManager;
import com.solvero.di.module.ActivityModule;
import com.solvero.di.module.ActivityModule_ContactUsPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideActivityFactory;
import com.solvero.di.module.ActivityModule_ProvideBookingCancelPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideBookingDetailPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideBookingPastPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideBookingSummaryPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideBookingUpcomingPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideBookingsPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideChangeMobileNumberPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideChangePwdPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.solvero.di.module.ActivityModule_ProvideConferenceRoomPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideCouponPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideExplorePresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideForgotPwdPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideHomePresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideInviteGuestsPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import com.solvero.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideMainViewPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideMapPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideNewsFeedPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideNotificationPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideOtpVerifyPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideProfileEditInterfaceFactory;
import com.solvero.di.module.ActivityModule_ProvideProfilePresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideReserveSeatsPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideRxSchedulersFactory;
import com.solvero.di.module.ActivityModule_ProvideSearchFilterPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideSearchListPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideShortlistedPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideSignUpPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideSocialLoginPresenterFactory;
import com.solvero.di.module.ActivityModule_ProvideSubSpaceDeatiledPresenterFactory;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.HomeActivity_MembersInjector;
import com.solvero.ui.home.HomePresenter;
import com.solvero.ui.home.HomePresenterImp;
import com.solvero.ui.home.HomePresenterImp_Factory;
import com.solvero.ui.home.HomeView;
import com.solvero.ui.home.bookings.BookingCancelReasonDiag;
import com.solvero.ui.home.bookings.BookingCancelReasonDiag_MembersInjector;
import com.solvero.ui.home.bookings.BookingCancelReasonInterf;
import com.solvero.ui.home.bookings.BookingCancelReasonPresenterImp;
import com.solvero.ui.home.bookings.BookingCancelReasonPresenterImp_Factory;
import com.solvero.ui.home.bookings.BookingDetailAct;
import com.solvero.ui.home.bookings.BookingDetailAct_MembersInjector;
import com.solvero.ui.home.bookings.BookingDetailPresImpl;
import com.solvero.ui.home.bookings.BookingDetailPresImpl_Factory;
import com.solvero.ui.home.bookings.BookingDetailPresInterf;
import com.solvero.ui.home.bookings.BookingPastFrag;
import com.solvero.ui.home.bookings.BookingPastFrag_MembersInjector;
import com.solvero.ui.home.bookings.BookingPastInterface;
import com.solvero.ui.home.bookings.BookingUpcomFrag;
import com.solvero.ui.home.bookings.BookingUpcomFrag_MembersInjector;
import com.solvero.ui.home.bookings.BookingUpcomeInterface;
import com.solvero.ui.home.bookings.BookingUpcomeInterfacePresImpl;
import com.solvero.ui.home.bookings.BookingUpcomeInterfacePresImpl_Factory;
import com.solvero.ui.home.bookings.BookingsFragment;
import com.solvero.ui.home.bookings.BookingsFragment_MembersInjector;
import com.solvero.ui.home.bookings.BookingsPastPresenterImp;
import com.solvero.ui.home.bookings.BookingsPastPresenterImp_Factory;
import com.solvero.ui.home.bookings.BookingsPresenter;
import com.solvero.ui.home.bookings.BookingsPresenterImp;
import com.solvero.ui.home.bookings.BookingsPresenterImp_Factory;
import com.solvero.ui.home.bookings.BookingsView;
import com.solvero.ui.home.bookingsummary.BookingSummaryActivity;
import com.solvero.ui.home.bookingsummary.BookingSummaryActivity_MembersInjector;
import com.solvero.ui.home.bookingsummary.BookingSummaryPresenter;
import com.solvero.ui.home.bookingsummary.BookingSummaryPresenterImp;
import com.solvero.ui.home.bookingsummary.BookingSummaryPresenterImp_Factory;
import com.solvero.ui.home.bookingsummary.BookingSummaryView;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomPresenter;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomPresenterImp;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomPresenterImp_Factory;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomSelectionActivity;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomSelectionActivity_MembersInjector;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomView;
import com.solvero.ui.home.contactus.ContactUs;
import com.solvero.ui.home.contactus.ContactUsPresenter;
import com.solvero.ui.home.contactus.ContactUsPresenterImp;
import com.solvero.ui.home.contactus.ContactUsPresenterImp_Factory;
import com.solvero.ui.home.contactus.ContactUsView;
import com.solvero.ui.home.contactus.ContactUs_MembersInjector;
import com.solvero.ui.home.coupons.CouponsAct;
import com.solvero.ui.home.coupons.CouponsAct_MembersInjector;
import com.solvero.ui.home.coupons.CouponsPresInterf;
import com.solvero.ui.home.coupons.CouponsPresenterImpl;
import com.solvero.ui.home.coupons.CouponsPresenterImpl_Factory;
import com.solvero.ui.home.explore.ExploreFragment;
import com.solvero.ui.home.explore.ExploreFragment_MembersInjector;
import com.solvero.ui.home.explore.ExplorePresenter;
import com.solvero.ui.home.explore.ExplorePresenterImp;
import com.solvero.ui.home.explore.ExplorePresenterImp_Factory;
import com.solvero.ui.home.explore.ExploreView;
import com.solvero.ui.home.inviteguests.InviteGuests;
import com.solvero.ui.home.inviteguests.InviteGuestsPresenter;
import com.solvero.ui.home.inviteguests.InviteGuestsPresenterImp;
import com.solvero.ui.home.inviteguests.InviteGuestsPresenterImp_Factory;
import com.solvero.ui.home.inviteguests.InviteGuestsView;
import com.solvero.ui.home.inviteguests.InviteGuests_MembersInjector;
import com.solvero.ui.home.newsfeed.NewsFeedFragment;
import com.solvero.ui.home.newsfeed.NewsFeedFragment_MembersInjector;
import com.solvero.ui.home.newsfeed.NewsFeedPresenter;
import com.solvero.ui.home.newsfeed.NewsFeedPresenterImpl;
import com.solvero.ui.home.newsfeed.NewsFeedPresenterImpl_Factory;
import com.solvero.ui.home.notification.NotificationFragment;
import com.solvero.ui.home.notification.NotificationFragment_MembersInjector;
import com.solvero.ui.home.notification.NotificationPresenter;
import com.solvero.ui.home.notification.NotificationPresenterImp;
import com.solvero.ui.home.notification.NotificationPresenterImp_Factory;
import com.solvero.ui.home.notification.NotificationView;
import com.solvero.ui.home.profile.ProfileAct;
import com.solvero.ui.home.profile.ProfilePresenter;
import com.solvero.ui.home.profile.ProfilePresenterImpl;
import com.solvero.ui.home.profile.ProfilePresenterImpl_Factory;
import com.solvero.ui.home.profile.ProfileView;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumber;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumberPresenter;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumberPresenterImp;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumberPresenterImp_Factory;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumberView;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumber_MembersInjector;
import com.solvero.ui.home.shortlisted.ShortlistedFragment;
import com.solvero.ui.home.shortlisted.ShortlistedFragment_MembersInjector;
import com.solvero.ui.home.shortlisted.ShortlistedPresenter;
import com.solvero.ui.home.shortlisted.ShortlistedPresenterImp;
import com.solvero.ui.home.shortlisted.ShortlistedPresenterImp_Factory;
import com.solvero.ui.home.shortlisted.ShortlistedView;
import com.solvero.ui.home.socialloginsignup.SocialLoginPresenter;
import com.solvero.ui.home.socialloginsignup.SocialLoginPresenterImp;
import com.solvero.ui.home.socialloginsignup.SocialLoginPresenterImp_Factory;
import com.solvero.ui.home.socialloginsignup.SocialLoginSignUp;
import com.solvero.ui.home.socialloginsignup.SocialLoginSignUp_MembersInjector;
import com.solvero.ui.home.socialloginsignup.SocialLoginView;
import com.solvero.ui.login.Activity.MainView;
import com.solvero.ui.login.Activity.MainViewPresenter;
import com.solvero.ui.login.Activity.MainViewPresenterImp;
import com.solvero.ui.login.Activity.MainViewPresenterImp_Factory;
import com.solvero.ui.login.Activity.NewProfileEditPresenterImpl;
import com.solvero.ui.login.Activity.NewProfileEditPresenterImpl_Factory;
import com.solvero.ui.login.Activity.OTPVerificationActivity;
import com.solvero.ui.login.Activity.OTPVerificationActivity_MembersInjector;
import com.solvero.ui.login.Activity.OtpVerifyInterface;
import com.solvero.ui.login.Activity.OtpVerifyPresenterImp;
import com.solvero.ui.login.Activity.OtpVerifyPresenterImp_Factory;
import com.solvero.ui.login.Activity.ProfileEditActivity;
import com.solvero.ui.login.Activity.ProfileEditActivity_MembersInjector;
import com.solvero.ui.login.Activity.ProfileEditInterface;
import com.solvero.ui.login.AppTutorial;
import com.solvero.ui.login.MainActivity;
import com.solvero.ui.login.MainActivity_MembersInjector;
import com.solvero.ui.login.fragments.ChangePasswordFragment;
import com.solvero.ui.login.fragments.ChangePasswordFragment_MembersInjector;
import com.solvero.ui.login.fragments.ChangePasswordInterface;
import com.solvero.ui.login.fragments.ChangePasswordPresenterImp;
import com.solvero.ui.login.fragments.ChangePasswordPresenterImp_Factory;
import com.solvero.ui.login.fragments.ForgotPasswordFragment;
import com.solvero.ui.login.fragments.ForgotPasswordFragment_MembersInjector;
import com.solvero.ui.login.fragments.ForgotPwdInterface;
import com.solvero.ui.login.fragments.ForgotPwdPresenterImp;
import com.solvero.ui.login.fragments.ForgotPwdPresenterImp_Factory;
import com.solvero.ui.login.fragments.InterestFragment;
import com.solvero.ui.login.fragments.InterestFragment_MembersInjector;
import com.solvero.ui.login.fragments.LoginFragment;
import com.solvero.ui.login.fragments.LoginFragment_MembersInjector;
import com.solvero.ui.login.fragments.LoginPresenterImp;
import com.solvero.ui.login.fragments.LoginPresenterImp_Factory;
import com.solvero.ui.login.fragments.LoginView;
import com.solvero.ui.login.fragments.LoginViewPresenter;
import com.solvero.ui.login.fragments.ProfileDetailFragment;
import com.solvero.ui.login.fragments.ProfileDetailFragment_MembersInjector;
import com.solvero.ui.login.fragments.ProfileServiceFragment;
import com.solvero.ui.login.fragments.ProfileServiceFragment_MembersInjector;
import com.solvero.ui.login.fragments.SignUpFragment;
import com.solvero.ui.login.fragments.SignUpFragment_MembersInjector;
import com.solvero.ui.login.fragments.SignUpPresenterImp;
import com.solvero.ui.login.fragments.SignUpPresenterImp_Factory;
import com.solvero.ui.login.fragments.SignUpView;
import com.solvero.ui.login.fragments.SignUpViewPresenter;
import com.solvero.ui.map.MapActivity;
import com.solvero.ui.map.MapActivity_MembersInjector;
import com.solvero.ui.map.MapPresenterImpl;
import com.solvero.ui.map.MapPresenterImpl_Factory;
import com.solvero.ui.map.MapPresenterInterf;
import com.solvero.ui.reserveseats.ReserveSeatsActivity;
import com.solvero.ui.reserveseats.ReserveSeatsActivity_MembersInjector;
import com.solvero.ui.reserveseats.ReserveSeatsPresenter;
import com.solvero.ui.reserveseats.ReserveSeatsPresenterImp;
import com.solvero.ui.reserveseats.ReserveSeatsPresenterImp_Factory;
import com.solvero.ui.reserveseats.ReserveSeatsView;
import com.solvero.ui.searchresult.detail.SearchResultDetailActivity;
import com.solvero.ui.searchresult.detail.SearchResultDetailActivity_MembersInjector;
import com.solvero.ui.searchresult.list.SearchFilterLisPresenter;
import com.solvero.ui.searchresult.list.SearchFilterListPresenterImpl;
import com.solvero.ui.searchresult.list.SearchFilterListPresenterImpl_Factory;
import com.solvero.ui.searchresult.list.SearchListActivity;
import com.solvero.ui.searchresult.list.SearchListActivity_MembersInjector;
import com.solvero.ui.searchresult.list.SearchListFilterActivity;
import com.solvero.ui.searchresult.list.SearchListFilterActivity_MembersInjector;
import com.solvero.ui.searchresult.list.SearchListPresenter;
import com.solvero.ui.searchresult.list.SearchListPresenterImp;
import com.solvero.ui.searchresult.list.SearchListPresenterImp_Factory;
import com.solvero.ui.searchresult.list.SearchListView;
import com.solvero.ui.searchresult.subspaces.SubSpaceDeatiledPresenter;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedPresenterImp;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedPresenterImp_Factory;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedResultActivity;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedResultActivity_MembersInjector;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedView;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements ActivityComponent with one provider or members injector per binding. Every field is
 * assigned only inside initialize() and never reassigned, so a single component instance serves
 * every screen injected through it, and its cached presenters live exactly as long as this
 * component object.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Runs the ActivityModule schedulers method on each get(). It is not wrapped in DoubleCheck, so
   * whether two presenters receive the same RxSchedulers object depends only on what that module
   * method returns.
   */
  private Provider<RxSchedulers> provideRxSchedulersProvider;

  /**
   * Passed to every presenter implementation factory in initialize(). Like the schedulers provider
   * it is not cached here, so presenters share one CompositeDisposable only if the module method
   * returns the same object on every call.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Implementation-level provider; screens never receive it directly. Its only consumer is
   * provideSocialLoginPresenterProvider, which goes through the module to expose the interface
   * type.
   */
  private Provider<SocialLoginPresenterImp<SocialLoginView>> socialLoginPresenterImpProvider;

  private Provider<SocialLoginPresenter<SocialLoginView>> provideSocialLoginPresenterProvider;

  /**
   * Fills the presenter field of SocialLoginSignUp from the uncached social login provider, so
   * each injection goes back through the module method.
   */
  private MembersInjector<SocialLoginSignUp> socialLoginSignUpMembersInjector;

  private Provider<HomePresenterImp<HomeView>> homePresenterImpProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds one HomePresenter and every later
   * HomeActivity injected through this same component receives that object again.
   */
  private Provider<HomePresenter<HomeView>> provideHomePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<ExplorePresenterImp<ExploreView>> explorePresenterImpProvider;

  private Provider<ExplorePresenter<ExploreView>> provideExplorePresenterProvider;

  /**
   * Supplies the AppCompatActivity held by the ActivityModule. Its only user in this component is
   * the LinearLayoutManager provider.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Not cached. Every injection of ExploreFragment, NewsFeedFragment, SearchListActivity or
   * ReserveSeatsActivity calls the module method again with the activity from
   * provideActivityProvider, so this component holds no layout manager of its own.
   */
  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  /**
   * Needs two providers, the explore presenter and the layout manager, and both must be assigned
   * before this injector is created.
   */
  private MembersInjector<ExploreFragment> exploreFragmentMembersInjector;

  private Provider<BookingsPresenterImp<BookingsView>> bookingsPresenterImpProvider;

  private Provider<BookingsPresenter<BookingsView>> provideBookingsPresenterProvider;

  private MembersInjector<BookingsFragment> bookingsFragmentMembersInjector;

  private Provider<ShortlistedPresenterImp<ShortlistedView>> shortlistedPresenterImpProvider;

  private Provider<ShortlistedPresenter<ShortlistedView>> provideShortlistedPresenterProvider;

  private MembersInjector<ShortlistedFragment> shortlistedFragmentMembersInjector;

  /**
   * Typed with the nested View interface of NewsFeedPresenter, while the interface-level provider
   * below uses its nested Presenter type; the module method connects the two.
   */
  private Provider<NewsFeedPresenterImpl<NewsFeedPresenter.View>> newsFeedPresenterImplProvider;

  private Provider<NewsFeedPresenter.Presenter<NewsFeedPresenter.View>>
      provideNewsFeedPresenterProvider;

  private MembersInjector<NewsFeedFragment> newsFeedFragmentMembersInjector;

  private Provider<NotificationPresenterImp<NotificationView>> notificationPresenterImpProvider;

  private Provider<NotificationPresenter<NotificationView>>
      provideNotificationPresenterProvider;

  private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

  private Provider<SearchListPresenterImp<SearchListView>> searchListPresenterImpProvider;

  /**
   * Cached and shared by two screens. SearchListActivity and SearchResultDetailActivity are both
   * injected from this provider, so within one component they get the same presenter instance, and
   * any state the presenter keeps is seen by both.
   */
  private Provider<SearchListPresenter<SearchListView>> provideSearchListPresenterProvider;

  private MembersInjector<SearchListActivity> searchListActivityMembersInjector;

  private Provider<MapPresenterImpl<MapPresenterInterf.View>> mapPresenterImplProvider;

  /**
   * Cached with DoubleCheck, so repeated MapActivity injections through one component reuse the
   * first presenter built.
   */
  private Provider<MapPresenterInterf.Presenter<MapPresenterInterf.View>>
      provideMapPresenterProvider;

  private MembersInjector<MapActivity> mapActivityMembersInjector;

  private Provider<MainViewPresenterImp<MainView>> mainViewPresenterImpProvider;

  /**
   * Cached, so MainActivity receives the same presenter each time it is injected through this
   * component.
   */
  private Provider<MainViewPresenter<MainView>> provideMainViewPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<LoginPresenterImp<LoginView>> loginPresenterImpProvider;

  /**
   * Not cached: each LoginFragment injection goes back through the module method and the
   * implementation factory.
   */
  private Provider<LoginViewPresenter<LoginView>> provideLoginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<SignUpPresenterImp<SignUpView>> signUpPresenterImpProvider;

  /**
   * Used by two injectors, SignUpFragment and ProfileEditActivity. Being uncached, sharing the
   * provider does not by itself mean the two screens share one presenter.
   */
  private Provider<SignUpViewPresenter<SignUpView>> provideSignUpPresenterProvider;

  private MembersInjector<SignUpFragment> signUpFragmentMembersInjector;

  private Provider<ReserveSeatsPresenterImp<ReserveSeatsView>>
      reserveSeatsPresenterImpProvider;

  /**
   * Cached. ReserveSeatsActivity also receives the uncached layout manager provider alongside it.
   */
  private Provider<ReserveSeatsPresenter<ReserveSeatsView>> provideReserveSeatsPresenterProvider;

  private MembersInjector<ReserveSeatsActivity> reserveSeatsActivityMembersInjector;

  private Provider<OtpVerifyPresenterImp<OtpVerifyInterface.View>>
      otpVerifyPresenterImpProvider;

  private Provider<OtpVerifyInterface.Presenter<OtpVerifyInterface.View>>
      provideOtpVerifyPresenterProvider;

  private MembersInjector<OTPVerificationActivity> oTPVerificationActivityMembersInjector;

  private Provider<ChangePasswordPresenterImp<ChangePasswordInterface.ChangePasswordView>>
      changePasswordPresenterImpProvider;

  private Provider<ChangePasswordInterface.ChangePasswordPresenter<ChangePasswordInterface.ChangePasswordView>>
      provideChangePwdPresenterProvider;

  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

  private Provider<ForgotPwdPresenterImp<ForgotPwdInterface.View>> forgotPwdPresenterImpProvider;

  private Provider<ForgotPwdInterface.Presenter<ForgotPwdInterface.View>>
      provideForgotPwdPresenterProvider;

  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;

  /**
   * Has no presenter of its own. It is built from provideSearchListPresenterProvider, the same
   * cached provider that SearchListActivity uses.
   */
  private MembersInjector<SearchResultDetailActivity> searchResultDetailActivityMembersInjector;

  private Provider<SubSpaceDetailedPresenterImp<SubSpaceDetailedView>>
      subSpaceDetailedPresenterImpProvider;

  /**
   * Cached with DoubleCheck for SubSpaceDetailedResultActivity.
   */
  private Provider<SubSpaceDeatiledPresenter<SubSpaceDetailedView>>
      provideSubSpaceDeatiledPresenterProvider;

  private MembersInjector<SubSpaceDetailedResultActivity>
      subSpaceDetailedResultActivityMembersInjector;

  private Provider<BookingSummaryPresenterImp<BookingSummaryView>>
      bookingSummaryPresenterImpProvider;

  private Provider<BookingSummaryPresenter<BookingSummaryView>>
      provideBookingSummaryPresenterProvider;

  private MembersInjector<BookingSummaryActivity> bookingSummaryActivityMembersInjector;

  private Provider<ConferenceRoomPresenterImp<ConferenceRoomView>>
      conferenceRoomPresenterImpProvider;

  private Provider<ConferenceRoomPresenter<ConferenceRoomView>>
      provideConferenceRoomPresenterProvider;

  private MembersInjector<ConferenceRoomSelectionActivity>
      conferenceRoomSelectionActivityMembersInjector;

  private Provider<BookingUpcomeInterfacePresImpl<BookingUpcomeInterface.View>>
      bookingUpcomeInterfacePresImplProvider;

  private Provider<BookingUpcomeInterface.Presenter<BookingUpcomeInterface.View>>
      provideBookingUpcomingPresenterProvider;

  private MembersInjector<BookingUpcomFrag> bookingUpcomFragMembersInjector;

  private Provider<BookingsPastPresenterImp<BookingPastInterface.View>>
      bookingsPastPresenterImpProvider;

  private Provider<BookingPastInterface.Presenter<BookingPastInterface.View>>
      provideBookingPastPresenterProvider;

  private MembersInjector<BookingPastFrag> bookingPastFragMembersInjector;

  private Provider<SearchFilterListPresenterImpl<SearchFilterLisPresenter.View>>
      searchFilterListPresenterImplProvider;

  private Provider<SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View>>
      provideSearchFilterPresenterProvider;

  private MembersInjector<SearchListFilterActivity> searchListFilterActivityMembersInjector;

  private Provider<BookingCancelReasonPresenterImp<BookingCancelReasonInterf.View>>
      bookingCancelReasonPresenterImpProvider;

  private Provider<BookingCancelReasonInterf.Presenter<BookingCancelReasonInterf.View>>
      provideBookingCancelPresenterProvider;

  private MembersInjector<BookingCancelReasonDiag> bookingCancelReasonDiagMembersInjector;

  private Provider<ProfilePresenterImpl<ProfileView>> profilePresenterImplProvider;

  /**
   * Not cached and used by four injectors: ProfileDetailFragment, ProfileEditActivity,
   * InterestFragment and ProfileServiceFragment. Each get() goes back through the module and the
   * implementation factory, so these screens share a presenter only if that path returns one.
   */
  private Provider<ProfilePresenter<ProfileView>> provideProfilePresenterProvider;

  private MembersInjector<ProfileDetailFragment> profileDetailFragmentMembersInjector;

  private Provider<NewProfileEditPresenterImpl<ProfileEditInterface.ProfileEditView>>
      newProfileEditPresenterImplProvider;

  private Provider<ProfileEditInterface<ProfileEditInterface.ProfileEditView>>
      provideProfileEditInterfaceProvider;

  /**
   * Built from three providers (profile edit, sign-up and profile), all uncached.
   */
  private MembersInjector<ProfileEditActivity> profileEditActivityMembersInjector;

  /**
   * Shares the profile presenter provider with ProfileDetailFragment, ProfileEditActivity and
   * ProfileServiceFragment.
   */
  private MembersInjector<InterestFragment> interestFragmentMembersInjector;

  private MembersInjector<ProfileServiceFragment> profileServiceFragmentMembersInjector;

  private Provider<CouponsPresenterImpl<CouponsPresInterf.View>> couponsPresenterImplProvider;

  /**
   * Cached, so CouponsAct instances injected through one component share a presenter.
   */
  private Provider<CouponsPresInterf.Presenter<CouponsPresInterf.View>>
      provideCouponPresenterProvider;

  private MembersInjector<CouponsAct> couponsActMembersInjector;

  private Provider<InviteGuestsPresenterImp<InviteGuestsView>> inviteGuestsPresenterImpProvider;

  /**
   * Cached, so InviteGuests receives the same presenter across injections through this component.
   */
  private Provider<InviteGuestsPresenter<InviteGuestsView>>
      provideInviteGuestsPresenterProvider;

  private MembersInjector<InviteGuests> inviteGuestsMembersInjector;

  private Provider<BookingDetailPresImpl<BookingDetailPresInterf.View>>
      bookingDetailPresImplProvider;

  /**
   * Cached for BookingDetailAct.
   */
  private Provider<BookingDetailPresInterf.Presenter<BookingDetailPresInterf.View>>
      provideBookingDetailPresenterProvider;

  private MembersInjector<BookingDetailAct> bookingDetailActMembersInjector;

  private Provider<ContactUsPresenterImp<ContactUsView>> contactUsPresenterImpProvider;

  private Provider<ContactUsPresenter<ContactUsView>> ContactUsPresenterProvider;

  private MembersInjector<ContactUs> contactUsMembersInjector;

  private Provider<ChangeMobileNumberPresenterImp<ChangeMobileNumberView>>
      changeMobileNumberPresenterImpProvider;

  /**
   * Not cached: every ChangeMobileNumber injection reaches the module method again.
   */
  private Provider<ChangeMobileNumberPresenter<ChangeMobileNumberView>>
      provideChangeMobileNumberPresenterProvider;

  private MembersInjector<ChangeMobileNumber> changeMobileNumberMembersInjector;

  /**
   * Connects this component to the parent ApplicationComponent. It is assigned first in
   * initialize() because every presenter implementation factory takes it as an argument.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Reachable only from Builder.build(), which has already rejected a missing module or
   * application component. The assert only runs when the JVM has assertions enabled, so the real
   * guard is build().
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component. Callers must set both activityModule(...) and
   * applicationComponent(...) before build(), otherwise build() throws IllegalStateException
   * naming the type that is missing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create(...) call receives the field values as
   * they are at that moment, so a provider must be assigned before any line that passes it on. For
   * example, moving provideActivityProvider below provideLinearLayoutManagerProvider would hand
   * that factory null instead of the activity provider. The suppressed warnings come from the
   * generic no-op injector and factory calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Anonymous Factory that captures the application component into a final field when
    // initialize() runs, and then asks it for the DataManager on every get().
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            // Preconditions.checkNotNull throws NullPointerException with this message when the
            // application component returns null. A null DataManager therefore fails when a
            // presenter factory first asks for it, instead of being stored in a presenter.
            return Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The schedulers and disposable providers come straight from the activity module and feed
    // every presenter factory below, so they must exist before the first presenter factory is
    // created.
    this.provideRxSchedulersProvider =
        ActivityModule_ProvideRxSchedulersFactory.create(builder.activityModule);

    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);

    // Every presenter implementation factory takes four arguments in the same order: a no-op
    // members injector, then the DataManager, schedulers and disposable providers. The no-op
    // injector means nothing is field-injected into the presenter after it is constructed.
    this.socialLoginPresenterImpProvider =
        SocialLoginPresenterImp_Factory.create(
            MembersInjectors.<SocialLoginPresenterImp<SocialLoginView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // The module method receives the implementation provider and exposes the presenter under its
    // interface type. With no DoubleCheck wrapper, each get() on this provider runs the module
    // method again.
    this.provideSocialLoginPresenterProvider =
        ActivityModule_ProvideSocialLoginPresenterFactory.create(
            builder.activityModule, socialLoginPresenterImpProvider);

    this.socialLoginSignUpMembersInjector =
        SocialLoginSignUp_MembersInjector.create(provideSocialLoginPresenterProvider);

    // Same four-argument pattern as the other presenter factories; only the home binding wraps its
    // module provider in DoubleCheck among the screens injected so far.
    this.homePresenterImpProvider =
        HomePresenterImp_Factory.create(
            MembersInjectors.<HomePresenterImp<HomeView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // DoubleCheck.provider calls the wrapped provider once, keeps the result and returns it on
    // later calls, including from other threads. A newly built component starts with an empty
    // cache, so a new component gives HomeActivity a new presenter.
    this.provideHomePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHomePresenterFactory.create(
                builder.activityModule, homePresenterImpProvider));

    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(provideHomePresenterProvider);

    this.explorePresenterImpProvider =
        ExplorePresenterImp_Factory.create(
            MembersInjectors.<ExplorePresenterImp<ExploreView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Assigned before the explore fragment injector, which reads this field together with the
    // layout manager provider.
    this.provideExplorePresenterProvider =
        ActivityModule_ProvideExplorePresenterFactory.create(
            builder.activityModule, explorePresenterImpProvider);

    // Must come before provideLinearLayoutManagerProvider, because that factory is given this
    // provider as its input.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // The layout manager is built by the module from the activity supplied through
    // provideActivityProvider.
    this.provideLinearLayoutManagerProvider =
        ActivityModule_ProvideLinearLayoutManagerFactory.create(
            builder.activityModule, provideActivityProvider);

    // ExploreFragment receives its presenter and a layout manager, in that order of arguments.
    this.exploreFragmentMembersInjector =
        ExploreFragment_MembersInjector.create(
            provideExplorePresenterProvider, provideLinearLayoutManagerProvider);

    this.bookingsPresenterImpProvider =
        BookingsPresenterImp_Factory.create(
            MembersInjectors.<BookingsPresenterImp<BookingsView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    this.provideBookingsPresenterProvider =
        ActivityModule_ProvideBookingsPresenterFactory.create(
            builder.activityModule, bookingsPresenterImpProvider);

    // BookingsFragment receives only its uncached presenter provider.
    this.bookingsFragmentMembersInjector =
        BookingsFragment_MembersInjector.create(provideBookingsPresenterProvider);

    this.shortlistedPresenterImpProvider =
        ShortlistedPresenterImp_Factory.create(
            MembersInjectors.<ShortlistedPresenterImp<ShortlistedView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    this.provideShortlistedPresenterProvider =
        ActivityModule_ProvideShortlistedPresenterFactory.create(
            builder.activityModule, shortlistedPresenterImpProvider);

    // ShortlistedFragment gets an uncached presenter, so each injection goes through the module
    // again.
    this.shortlistedFragmentMembersInjector =
        ShortlistedFragment_MembersInjector.create(provideShortlistedPresenterProvider);

    this.newsFeedPresenterImplProvider =
        NewsFeedPresenterImpl_Factory.create(
            MembersInjectors.<NewsFeedPresenterImpl<NewsFeedPresenter.View>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    this.provideNewsFeedPresenterProvider =
        ActivityModule_ProvideNewsFeedPresenterFactory.create(
            builder.activityModule, newsFeedPresenterImplProvider);

    // NewsFeedFragment shares the layout manager provider with the Explore, SearchList and
    // ReserveSeats screens. Since that provider is not cached, sharing it does not by itself mean
    // sharing a layout manager instance.
    this.newsFeedFragmentMembersInjector =
        NewsFeedFragment_MembersInjector.create(
            provideNewsFeedPresenterProvider, provideLinearLayoutManagerProvider);

    this.notificationPresenterImpProvider =
        NotificationPresenterImp_Factory.create(
            MembersInjectors.<NotificationPresenterImp<NotificationView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    this.provideNotificationPresenterProvider =
        ActivityModule_ProvideNotificationPresenterFactory.create(
            builder.activityModule, notificationPresenterImpProvider);

    // NotificationFragment receives an uncached presenter provider.
    this.notificationFragmentMembersInjector =
        NotificationFragment_MembersInjector.create(provideNotificationPresenterProvider);

    this.searchListPresenterImpProvider =
        SearchListPresenterImp_Factory.create(
            MembersInjectors.<SearchListPresenterImp<SearchListView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    this.provideSearchListPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchListPresenterFactory.create(
                builder.activityModule, searchListPresenterImpProvider));

    // SearchListActivity gets the cached presenter plus the uncached layout manager.
    this.searchListActivityMembersInjector =
        SearchListActivity_MembersInjector.create(
            provideSearchListPresenterProvider, provideLinearLayoutManagerProvider);

    this.mapPresenterImplProvider =
        MapPresenterImpl_Factory.create(
            MembersInjectors.<MapPresenterImpl<MapPresenterInterf.View>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Cached, so a MapActivity injected more than once through this component keeps one presenter.
    this.provideMapPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMapPresenterFactory.create(
                builder.activityModule, mapPresenterImplProvider));

    this.mapActivityMembersInjector =
        MapActivity_MembersInjector.create(provideMapPresenterProvider);

    this.mainViewPresenterImpProvider =
        MainViewPresenterImp_Factory.create(
            MembersInjectors.<MainViewPresenterImp<MainView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Cached in the same way as the home presenter; MainActivity is its only consumer.
    this.provideMainViewPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainViewPresenterFactory.create(
                builder.activityModule, mainViewPresenterImpProvider));

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideMainViewPresenterProvider);

    this.loginPresenterImpProvider =
        LoginPresenterImp_Factory.create(
            MembersInjectors.<LoginPresenterImp<LoginView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Uncached login presenter, so every LoginFragment injection goes through the module method
    // again.
    this.provideLoginPresenterProvider =
        ActivityModule_ProvideLoginPresenterFactory.create(
            builder.activityModule, loginPresenterImpProvider);

    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(provideLoginPresenterProvider);

    this.signUpPresenterImpProvider =
        SignUpPresenterImp_Factory.create(
            MembersInjectors.<SignUpPresenterImp<SignUpView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Assigned here but read again by the ProfileEditActivity injector further down, so it must
    // stay above that injector.
    this.provideSignUpPresenterProvider =
        ActivityModule_ProvideSignUpPresenterFactory.create(
            builder.activityModule, signUpPresenterImpProvider);

    this.signUpFragmentMembersInjector =
        SignUpFragment_MembersInjector.create(provideSignUpPresenterProvider);

    this.reserveSeatsPresenterImpProvider =
        ReserveSeatsPresenterImp_Factory.create(
            MembersInjectors.<ReserveSeatsPresenterImp<ReserveSeatsView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Cached. Reserve seats is one of the bindings whose screen also takes the layout manager.
    this.provideReserveSeatsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideReserveSeatsPresenterFactory.create(
                builder.activityModule, reserveSeatsPresenterImpProvider));

    // Two providers, presenter first and layout manager second, matching the argument order of the
    // injector's create method.
    this.reserveSeatsActivityMembersInjector =
        ReserveSeatsActivity_MembersInjector.create(
            provideReserveSeatsPresenterProvider, provideLinearLayoutManagerProvider);

    this.otpVerifyPresenterImpProvider =
        OtpVerifyPresenterImp_Factory.create(
            MembersInjectors.<OtpVerifyPresenterImp<OtpVerifyInterface.View>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Cached, so OTPVerificationActivity receives the same verification presenter on repeated
    // injections through one component.
    this.provideOtpVerifyPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideOtpVerifyPresenterFactory.create(
                builder.activityModule, otpVerifyPresenterImpProvider));

    this.oTPVerificationActivityMembersInjector =
        OTPVerificationActivity_MembersInjector.create(provideOtpVerifyPresenterProvider);

    // The no-op injector type argument spells out the nested ChangePasswordView type so it matches
    // the implementation's generic parameter.
    this.changePasswordPresenterImpProvider =
        ChangePasswordPresenterImp_Factory.create(
            MembersInjectors
                .<ChangePasswordPresenterImp<ChangePasswordInterface.ChangePasswordView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Not cached; ChangePasswordFragment is its only user.
    this.provideChangePwdPresenterProvider =
        ActivityModule_ProvideChangePwdPresenterFactory.create(
            builder.activityModule, changePasswordPresenterImpProvider);

    this.changePasswordFragmentMembersInjector =
        ChangePasswordFragment_MembersInjector.create(provideChangePwdPresenterProvider);

    this.forgotPwdPresenterImpProvider =
        ForgotPwdPresenterImp_Factory.create(
            MembersInjectors.<ForgotPwdPresenterImp<ForgotPwdInterface.View>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Not cached; ForgotPasswordFragment is its only user.
    this.provideForgotPwdPresenterProvider =
        ActivityModule_ProvideForgotPwdPresenterFactory.create(
            builder.activityModule, forgotPwdPresenterImpProvider);

    this.forgotPasswordFragmentMembersInjector =
        ForgotPasswordFragment_MembersInjector.create(provideForgotPwdPresenterProvider);

    // Builds no presenter of its own and reuses the cached search list provider. The detail screen
    // and SearchListActivity therefore see the same presenter instance when both are injected from
    // this component.
    this.searchResultDetailActivityMembersInjector =
        SearchResultDetailActivity_MembersInjector.create(provideSearchListPresenterProvider);

    this.subSpaceDetailedPresenterImpProvider =
        SubSpaceDetailedPresenterImp_Factory.create(
            MembersInjectors.<SubSpaceDetailedPresenterImp<SubSpaceDetailedView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Cached for SubSpaceDetailedResultActivity.
    this.provideSubSpaceDeatiledPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSubSpaceDeatiledPresenterFactory.create(
                builder.activityModule, subSpaceDetailedPresenterImpProvider));

    this.subSpaceDetailedResultActivityMembersInjector =
        SubSpaceDetailedResultActivity_MembersInjector.create(
            provideSubSpaceDeatiledPresenterProvider);

    this.bookingSummaryPresenterImpProvider =
        BookingSummaryPresenterImp_Factory.create(
            MembersInjectors.<BookingSummaryPresenterImp<BookingSummaryView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Cached, so a booking summary screen injected again through this component gets the first
    // presenter back.
    this.provideBookingSummaryPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideBookingSummaryPresenterFactory.create(
                builder.activityModule, bookingSummaryPresenterImpProvider));

    this.bookingSummaryActivityMembersInjector =
        BookingSummaryActivity_MembersInjector.create(provideBookingSummaryPresenterProvider);

    this.conferenceRoomPresenterImpProvider =
        ConferenceRoomPresenterImp_Factory.create(
            MembersInjectors.<ConferenceRoomPresenterImp<ConferenceRoomView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Cached for ConferenceRoomSelectionActivity.
    this.provideConferenceRoomPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideConferenceRoomPresenterFactory.create(
                builder.activityModule, conferenceRoomPresenterImpProvider));

    this.conferenceRoomSelectionActivityMembersInjector =
        ConferenceRoomSelectionActivity_MembersInjector.create(
            provideConferenceRoomPresenterProvider);

    this.bookingUpcomeInterfacePresImplProvider =
        BookingUpcomeInterfacePresImpl_Factory.create(
            MembersInjectors.<BookingUpcomeInterfacePresImpl<BookingUpcomeInterface.View>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Not cached; it is consumed only by BookingUpcomFrag.
    this.provideBookingUpcomingPresenterProvider =
        ActivityModule_ProvideBookingUpcomingPresenterFactory.create(
            builder.activityModule, bookingUpcomeInterfacePresImplProvider);

    this.bookingUpcomFragMembersInjector =
        BookingUpcomFrag_MembersInjector.create(provideBookingUpcomingPresenterProvider);

    this.bookingsPastPresenterImpProvider =
        BookingsPastPresenterImp_Factory.create(
            MembersInjectors.<BookingsPastPresenterImp<BookingPastInterface.View>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Not cached; it is consumed only by BookingPastFrag.
    this.provideBookingPastPresenterProvider =
        ActivityModule_ProvideBookingPastPresenterFactory.create(
            builder.activityModule, bookingsPastPresenterImpProvider);

    this.bookingPastFragMembersInjector =
        BookingPastFrag_MembersInjector.create(provideBookingPastPresenterProvider);

    this.searchFilterListPresenterImplProvider =
        SearchFilterListPresenterImpl_Factory.create(
            MembersInjectors.<SearchFilterListPresenterImpl<SearchFilterLisPresenter.View>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Cached, so SearchListFilterActivity keeps one filter presenter per component.
    this.provideSearchFilterPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchFilterPresenterFactory.create(
                builder.activityModule, searchFilterListPresenterImplProvider));

    this.searchListFilterActivityMembersInjector =
        SearchListFilterActivity_MembersInjector.create(provideSearchFilterPresenterProvider);

    this.bookingCancelReasonPresenterImpProvider =
        BookingCancelReasonPresenterImp_Factory.create(
            MembersInjectors
                .<BookingCancelReasonPresenterImp<BookingCancelReasonInterf.View>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Not cached; BookingCancelReasonDiag gets a presenter through the module on each injection.
    this.provideBookingCancelPresenterProvider =
        ActivityModule_ProvideBookingCancelPresenterFactory.create(
            builder.activityModule, bookingCancelReasonPresenterImpProvider);

    this.bookingCancelReasonDiagMembersInjector =
        BookingCancelReasonDiag_MembersInjector.create(provideBookingCancelPresenterProvider);

    this.profilePresenterImplProvider =
        ProfilePresenterImpl_Factory.create(
            MembersInjectors.<ProfilePresenterImpl<ProfileView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Shared by four injectors below, so it must be assigned before the profile detail, profile
    // edit, interest and profile service injectors.
    this.provideProfilePresenterProvider =
        ActivityModule_ProvideProfilePresenterFactory.create(
            builder.activityModule, profilePresenterImplProvider);

    this.profileDetailFragmentMembersInjector =
        ProfileDetailFragment_MembersInjector.create(provideProfilePresenterProvider);

    this.newProfileEditPresenterImplProvider =
        NewProfileEditPresenterImpl_Factory.create(
            MembersInjectors
                .<NewProfileEditPresenterImpl<ProfileEditInterface.ProfileEditView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Exposes the profile edit implementation under the ProfileEditInterface type that
    // ProfileEditActivity expects.
    this.provideProfileEditInterfaceProvider =
        ActivityModule_ProvideProfileEditInterfaceFactory.create(
            builder.activityModule, newProfileEditPresenterImplProvider);

    // ProfileEditActivity needs three presenters: profile edit, sign-up and profile. All three
    // providers are uncached, and the sign-up provider is the same one SignUpFragment uses.
    this.profileEditActivityMembersInjector =
        ProfileEditActivity_MembersInjector.create(
            provideProfileEditInterfaceProvider,
            provideSignUpPresenterProvider,
            provideProfilePresenterProvider);

    // InterestFragment reuses the profile presenter provider instead of having a binding of its
    // own.
    this.interestFragmentMembersInjector =
        InterestFragment_MembersInjector.create(provideProfilePresenterProvider);

    // ProfileServiceFragment also reuses the profile presenter provider.
    this.profileServiceFragmentMembersInjector =
        ProfileServiceFragment_MembersInjector.create(provideProfilePresenterProvider);

    this.couponsPresenterImplProvider =
        CouponsPresenterImpl_Factory.create(
            MembersInjectors.<CouponsPresenterImpl<CouponsPresInterf.View>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Cached, so CouponsAct keeps one presenter per component.
    this.provideCouponPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideCouponPresenterFactory.create(
                builder.activityModule, couponsPresenterImplProvider));

    this.couponsActMembersInjector =
        CouponsAct_MembersInjector.create(provideCouponPresenterProvider);

    this.inviteGuestsPresenterImpProvider =
        InviteGuestsPresenterImp_Factory.create(
            MembersInjectors.<InviteGuestsPresenterImp<InviteGuestsView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Cached for InviteGuests.
    this.provideInviteGuestsPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideInviteGuestsPresenterFactory.create(
                builder.activityModule, inviteGuestsPresenterImpProvider));

    this.inviteGuestsMembersInjector =
        InviteGuests_MembersInjector.create(provideInviteGuestsPresenterProvider);

    this.bookingDetailPresImplProvider =
        BookingDetailPresImpl_Factory.create(
            MembersInjectors.<BookingDetailPresImpl<BookingDetailPresInterf.View>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Cached for BookingDetailAct.
    this.provideBookingDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideBookingDetailPresenterFactory.create(
                builder.activityModule, bookingDetailPresImplProvider));

    this.bookingDetailActMembersInjector =
        BookingDetailAct_MembersInjector.create(provideBookingDetailPresenterProvider);

    this.contactUsPresenterImpProvider =
        ContactUsPresenterImp_Factory.create(
            MembersInjectors.<ContactUsPresenterImp<ContactUsView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    // Not cached; ContactUs is its only user.
    this.ContactUsPresenterProvider =
        ActivityModule_ContactUsPresenterFactory.create(
            builder.activityModule, contactUsPresenterImpProvider);

    this.contactUsMembersInjector =
        ContactUs_MembersInjector.create(ContactUsPresenterProvider);

    this.changeMobileNumberPresenterImpProvider =
        ChangeMobileNumberPresenterImp_Factory.create(
            MembersInjectors
                .<ChangeMobileNumberPresenterImp<ChangeMobileNumberView>>noOp(),
            getDataManagerProvider,
            provideRxSchedulersProvider,
            provideCompositeDisposableProvider);

    this.provideChangeMobileNumberPresenterProvider =
        ActivityModule_ProvideChangeMobileNumberPresenterFactory.create(
            builder.activityModule, changeMobileNumberPresenterImpProvider);

    // Last assignment in initialize(). After it returns, every field is set and the inject methods
    // below can be called.
    this.changeMobileNumberMembersInjector =
        ChangeMobileNumber_MembersInjector.create(provideChangeMobileNumberPresenterProvider);
  }

  /**
   * Each inject method forwards to the injector prepared in initialize(). The target's fields are
   * filled from the providers at the moment of the call, so cached presenters come back as the
   * same object on repeated calls, while uncached ones go through their module method again.
   */
  @Override
  public void inject(SocialLoginSignUp socialLoginSignUp) {
    socialLoginSignUpMembersInjector.injectMembers(socialLoginSignUp);
  }

  /**
   * HomeActivity receives the cached home presenter.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  /**
   * Fills both the presenter and the layout manager of the fragment.
   */
  @Override
  public void inject(ExploreFragment fragment) {
    exploreFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BookingsFragment fragment) {
    bookingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShortlistedFragment fragment) {
    shortlistedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewsFeedFragment fragment) {
    newsFeedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotificationFragment fragment) {
    notificationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchListActivity searchListActivity) {
    // Fills the cached search list presenter and a layout manager.
    searchListActivityMembersInjector.injectMembers(searchListActivity);
  }

  @Override
  public void inject(MapActivity mapActivity) {
    mapActivityMembersInjector.injectMembers(mapActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(SignUpFragment signUpFragment) {
    signUpFragmentMembersInjector.injectMembers(signUpFragment);
  }

  @Override
  public void inject(ReserveSeatsActivity reserveSeatsActivity) {
    // Fills the cached reserve seats presenter and a layout manager.
    reserveSeatsActivityMembersInjector.injectMembers(reserveSeatsActivity);
  }

  /**
   * The parameter is an OTPVerificationActivity despite its name; it is passed unchanged to the
   * OTP injector.
   */
  @Override
  public void inject(final OTPVerificationActivity signUpFragment) {
    oTPVerificationActivityMembersInjector.injectMembers(signUpFragment);
  }

  @Override
  public void inject(ChangePasswordFragment changePwdFrag) {
    changePasswordFragmentMembersInjector.injectMembers(changePwdFrag);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPwdFragment) {
    forgotPasswordFragmentMembersInjector.injectMembers(forgotPwdFragment);
  }

  @Override
  public void inject(SearchResultDetailActivity searchResultDetailActivity) {
    // Fills the same cached search list presenter that SearchListActivity gets from this
    // component.
    searchResultDetailActivityMembersInjector.injectMembers(searchResultDetailActivity);
  }

  @Override
  public void inject(SubSpaceDetailedResultActivity subSpaceDetailedResultActivity) {
    subSpaceDetailedResultActivityMembersInjector.injectMembers(subSpaceDetailedResultActivity);
  }

  @Override
  public void inject(BookingSummaryActivity bookingSummaryActivity) {
    bookingSummaryActivityMembersInjector.injectMembers(bookingSummaryActivity);
  }

  @Override
  public void inject(ConferenceRoomSelectionActivity conferenceRoomSelectionActivity) {
    conferenceRoomSelectionActivityMembersInjector.injectMembers(conferenceRoomSelectionActivity);
  }

  @Override
  public void inject(BookingUpcomFrag bookingUpcomFrag) {
    bookingUpcomFragMembersInjector.injectMembers(bookingUpcomFrag);
  }

  @Override
  public void inject(BookingPastFrag bookingPastFrag) {
    bookingPastFragMembersInjector.injectMembers(bookingPastFrag);
  }

  @Override
  public void inject(SearchListFilterActivity searchListFilterActivity) {
    searchListFilterActivityMembersInjector.injectMembers(searchListFilterActivity);
  }

  @Override
  public void inject(BookingCancelReasonDiag cancelReasonDiag) {
    bookingCancelReasonDiagMembersInjector.injectMembers(cancelReasonDiag);
  }

  /**
   * ProfileAct has no injector field. The no-op injector leaves the instance unchanged, so calling
   * this fills nothing.
   */
  @Override
  public void inject(ProfileAct profileAct) {
    MembersInjectors.<ProfileAct>noOp().injectMembers(profileAct);
  }

  @Override
  public void inject(ProfileDetailFragment profileDetailFragment) {
    profileDetailFragmentMembersInjector.injectMembers(profileDetailFragment);
  }

  @Override
  public void inject(ProfileEditActivity profileEditActivity) {
    // Fills three presenter fields from three separate uncached providers.
    profileEditActivityMembersInjector.injectMembers(profileEditActivity);
  }

  @Override
  public void inject(InterestFragment interestFragment) {
    // Fills the interest fragment from the shared profile presenter provider.
    interestFragmentMembersInjector.injectMembers(interestFragment);
  }

  @Override
  public void inject(ProfileServiceFragment profileServiceFragment) {
    // Fills the profile service fragment from the same profile presenter provider.
    profileServiceFragmentMembersInjector.injectMembers(profileServiceFragment);
  }

  @Override
  public void inject(CouponsAct couponsAct) {
    couponsActMembersInjector.injectMembers(couponsAct);
  }

  @Override
  public void inject(InviteGuests inviteGuests) {
    inviteGuestsMembersInjector.injectMembers(inviteGuests);
  }

  @Override
  public void inject(BookingDetailAct bookingDetailAct) {
    bookingDetailActMembersInjector.injectMembers(bookingDetailAct);
  }

  @Override
  public void inject(ContactUs contactUs) {
    contactUsMembersInjector.injectMembers(contactUs);
  }

  @Override
  public void inject(ChangeMobileNumber changeMobileNumber) {
    changeMobileNumberMembersInjector.injectMembers(changeMobileNumber);
  }

  /**
   * Like ProfileAct, AppTutorial is handled by a no-op injector, so this call leaves the activity
   * unchanged.
   */
  @Override
  public void inject(AppTutorial appTutorial) {
    MembersInjectors.<AppTutorial>noOp().injectMembers(appTutorial);
  }

  /**
   * Collects the two required inputs. Its constructor is private, so
   * DaggerActivityComponent.builder() is the only way to get one.
   */
  public static final class Builder {
    /**
     * Source of every module provider in initialize(); it must be non-null before build().
     */
    private ActivityModule activityModule;

    /**
     * Parent component whose DataManager is captured by getDataManagerProvider; it must be
     * non-null before build().
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module before the application component, so when both are missing the message
     * names ActivityModule. The result is returned as the ActivityComponent interface, and each
     * call builds a separate component with its own caches.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException instead of waiting for build(). Calling
     * it again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null immediately; a later call replaces the stored component before build() captures
     * it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
