/*
 * Declares the injector for screen-level objects: each method takes one activity, fragment or
 * dialog and fills its injected fields. It depends on ApplicationComponent, so it can only draw on
 * what that interface exposes (the application Context, the Application and the DataManager) plus
 * whatever ActivityModule provides. Any binding marked PerActivity is kept as one instance per
 * instance of this component. A component is therefore built per screen, and inject is called on
 * the target before its injected fields are read.
 */
package com.solvero.di.component;

import com.solvero.di.PerActivity;
import com.solvero.di.module.ActivityModule;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.bookings.BookingCancelReasonDiag;
import com.solvero.ui.home.bookings.BookingDetailAct;
import com.solvero.ui.home.bookings.BookingPastFrag;
import com.solvero.ui.home.bookings.BookingUpcomFrag;
import com.solvero.ui.home.bookings.BookingsFragment;
import com.solvero.ui.home.bookingsummary.BookingSummaryActivity;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomSelectionActivity;
import com.solvero.ui.home.contactus.ContactUs;
import com.solvero.ui.home.coupons.CouponsAct;
import com.solvero.ui.home.explore.ExploreFragment;
import com.solvero.ui.home.inviteguests.InviteGuests;
import com.solvero.ui.home.newsfeed.NewsFeedFragment;
import com.solvero.ui.home.notification.NotificationFragment;
import com.solvero.ui.home.profile.ProfileAct;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumber;
import com.solvero.ui.home.shortlisted.ShortlistedFragment;
import com.solvero.ui.home.socialloginsignup.SocialLoginSignUp;
import com.solvero.ui.login.Activity.OTPVerificationActivity;
import com.solvero.ui.login.Activity.ProfileEditActivity;
import com.solvero.ui.login.AppTutorial;
import com.solvero.ui.login.MainActivity;
import com.solvero.ui.login.fragments.ChangePasswordFragment;
import com.solvero.ui.login.fragments.ForgotPasswordFragment;
import com.solvero.ui.login.fragments.InterestFragment;
import com.solvero.ui.login.fragments.LoginFragment;
import com.solvero.ui.login.fragments.ProfileDetailFragment;
import com.solvero.ui.login.fragments.ProfileServiceFragment;
import com.solvero.ui.login.fragments.SignUpFragment;
import com.solvero.ui.map.MapActivity;
import com.solvero.ui.reserveseats.ReserveSeatsActivity;
import com.solvero.ui.searchresult.detail.SearchResultDetailActivity;
import com.solvero.ui.searchresult.list.SearchListActivity;
import com.solvero.ui.searchresult.list.SearchListFilterActivity;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedResultActivity;

import dagger.Component;

/**
 * This component inject dependencies to all Activities across the application-->>
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Each method fills only the injected fields known on the declared parameter type. A new
     * screen class, even one that extends a listed class, needs its own method here for its own
     * fields to be set.
     */
    void inject(SignUpFragment signUpFragment);
    void inject(ProfileServiceFragment profileServiceFragment);
    void inject(ProfileDetailFragment profileDetailFragment);
    void inject(LoginFragment loginFragment);
    void inject(InterestFragment interestFragment);
    /**
     * Activities and fragments share this one component type. A fragment injected through the same
     * component instance as its host activity receives the same PerActivity-scoped objects as that
     * activity.
     */
    void inject(MainActivity mainActivity);
    void inject(AppTutorial appTutorial);
    void inject(ProfileEditActivity profileEditActivity);
    void inject(OTPVerificationActivity otpVerificationActivity);
    void inject(SocialLoginSignUp socialLoginSignUp);
    void inject(ChangePasswordFragment changePasswordFragment);
    void inject(ForgotPasswordFragment forgotPasswordFragment);
    void inject(HomeActivity homeActivity);
    void inject(ExploreFragment exploreFragment);
    void inject(ShortlistedFragment shortlistedFragment);
    void inject(NewsFeedFragment newsFeedFragment);
    void inject(BookingsFragment bookingsFragment);
    void inject(BookingUpcomFrag bookingUpcomFrag);
    void inject(BookingPastFrag bookingPastFrag);
    void inject(NotificationFragment notificationFragment);
    void inject(ProfileAct profileAct);
    void inject(ContactUs contactUs);
    void inject(BookingDetailAct bookingDetailAct);
    /**
     * Dialogs are injected the same way. The component has no lifecycle hooks, so inject must be
     * called after the dialog object exists and before anything reads its injected fields.
     */
    void inject(BookingCancelReasonDiag bookingCancelReasonDiag);
    void inject(CouponsAct couponsAct);
    void inject(ChangeMobileNumber changeMobileNumber);
    void inject(InviteGuests inviteGuests);
    void inject(MapActivity mapActivity);
    void inject(SearchResultDetailActivity searchResultDetailActivity);
    void inject(SubSpaceDetailedResultActivity subSpaceDetailedResultActivity);
    void inject(BookingSummaryActivity bookingSummaryActivity);
    void inject(SearchListFilterActivity searchListFilterActivity);
    void inject(ConferenceRoomSelectionActivity conferenceRoomSelectionActivity);
    void inject(SearchListActivity searchListActivity);
    /**
     * The overload is chosen at compile time from the argument's static type. A caller holding a
     * reference typed as an unlisted superclass gets a compile error here rather than a partial
     * injection.
     */
    void inject(ReserveSeatsActivity reserveSeatsActivity);

}
