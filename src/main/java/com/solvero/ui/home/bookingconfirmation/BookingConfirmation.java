/*
 * Shows the result of a completed booking from data carried in the Intent that started it, and
 * offers follow-up actions. onCreate binds the views, takes the analytics tracker and calls setUp.
 * setUp reads the Intent extras into fields and fills in the location, date, desk count and
 * optional hours row. It also initializes the Facebook SDK, whose callback creates the
 * CallbackManager and ShareDialog that the share button and onActivityResult depend on. The
 * buttons and the back key return to HomeActivity with a nav_pos extra, share a link to the booked
 * location, or open the guest invite screen with the booking id.
 */
package com.solvero.ui.home.bookingconfirmation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.PaymentRes;
import com.solvero.data.api.response.SuggestionsData;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.inviteguests.InviteGuests;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.UiUtils;

public class BookingConfirmation extends BaseActivity {

    public static final String TAG = "BookingConfirmation";

    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.location_address)
    TextView locationAddress;
    @BindView(R.id.datestr)
    TextView dateStr;
    @BindView(R.id.desks_val)
    TextView desks;
    @BindView(R.id.time_val)
    TextView time;
    @BindView(R.id.time_ll)
    LinearLayout timeLayout;
    @BindView(R.id.close)
    ImageView close;

    /**
     * Analytics tracker taken from the application; a screen view is sent on every resume.
     */
    Tracker mTracker;

    /**
     * Parsed payment response; its first data entry supplies the location shown and the parts of
     * the share link.
     */
    PaymentRes paymentRes;
    /**
     * Raw Intent strings: date is rendered as HTML, seats and hrs are counts, and type decides
     * whether the hours row is shown.
     */
    String date, hrs, seats, type;
    /**
     * Both are assigned only in the SDK initialization callback, so they stay null until that
     * callback has run.
     */
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    /**
     * Location id and name used for booking another desk, and the booking id passed to the invite
     * screen.
     */
    String loc_id, loc, bookingId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_confirmation);

        setUnBinder(ButterKnife.bind(this));
        SolveRoApp application = (SolveRoApp) getApplication();

        mTracker = application.getDefaultTracker();

        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is "Image~" followed by TAG, giving "Image~BookingConfirmation".
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void setUp() {
        // The views are filled only when the Intent carried a payment response; otherwise a
        // message is shown and the views keep their layout defaults.
        boolean data = readIntentData();
        if (data) {
            // Reads entry 0 of the response's data list, so that list must be non-empty here.
            location.setText(paymentRes.getData().get(0).getName());
            locationAddress.setText(paymentRes.getData().get(0).getAddress());
            dateStr.setText(Html.fromHtml(date));
            // The seat count passes through the two-digit formatter and the bold-markup helper
            // before Html.fromHtml renders it.
            desks.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(UiUtils.getDoubleDigitString(seats))));
            // Type 1 is an hourly booking, which shows the hours row
            if (Integer.parseInt(type) == 1) {
                timeLayout.setVisibility(View.VISIBLE);
                time.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(UiUtils.getDoubleDigitString(hrs))));
            } else {
                timeLayout.setVisibility(View.GONE);
            }
        } else {
            showMessage("temporally Unavailable");
        }

        // onActivityResult and the share button use the objects created in this callback, so they
        // depend on initialization having finished.
        FacebookSdk.sdkInitialize(BookingConfirmation.this, new FacebookSdk.InitializeCallback() {
            @Override
            public void onInitialized() {
                callbackManager = CallbackManager.Factory.create();
                shareDialog = new ShareDialog(BookingConfirmation.this);
                shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        if (result.getPostId() != null) {

                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {

                    }
                });

            }
        });

    }

    /**
     * Returns true and fills the fields only when a paymentRes extra is present; each of the other
     * extras is read as a string and may be null on its own.
     */
    private boolean readIntentData() {
        Intent intent = getIntent();
        if (intent != null && intent.getStringExtra("paymentRes") != null) {
            Gson gson = new Gson();
            // The extra holds JSON text that Gson turns back into a PaymentRes.
            paymentRes = gson.fromJson(intent.getStringExtra("paymentRes"), PaymentRes.class);

            date = intent.getStringExtra("dateStr");
            seats = intent.getStringExtra("seats");
            hrs = intent.getStringExtra("no_hours");
            type = intent.getStringExtra("type");
            loc_id = intent.getStringExtra("loc_id");
            loc = intent.getStringExtra("location");
            bookingId = intent.getStringExtra("booking_id");

            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the share URL from the first entry's country, city and location SEO parts joined by
     * fixed path segments; with no entries it returns an empty string.
     */
    private String getShareLinkContent(){
        String url = "";
        if (paymentRes.getData() != null && paymentRes.getData().size() > 0) {
            url = "https://www.share-site.example/" + paymentRes.getData().get(0).getCountry_seo_url() + "/city/" + paymentRes.getData().get(0).getCity_seo_url() + "/" + paymentRes.getData().get(0).getSeo_url();
        }
        return url;
    }

    /**
     * Joins the image cloud base, the environment name, a slash and the first entry's cover image;
     * the result is empty when there are no entries.
     */
    private String getShareLinkImage(){
        String url = "";
        if (paymentRes.getData() != null && paymentRes.getData().size() > 0) {
            url = paymentRes.getImageCloudUrl() + paymentRes.getEnv() + "/" + paymentRes.getData().get(0).getCover_image();
        }
        return url;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the share dialog can report back through the callback registered in
        // setUp.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.close, R.id.book_another, R.id.go_to_bookings, R.id.fb_share, R.id.invite_guests})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.close:
                closeAction();

                break;
            case R.id.book_another:
                // loc_id is parsed as an int, so it must be a numeric string; the location goes to
                // HomeActivity in a Bundle under SuggestionData.
                SuggestionsData data = new SuggestionsData(Integer.parseInt(loc_id), loc, "");
                Bundle bundle = new Bundle();
                bundle.putSerializable("SuggestionData", data);
                Intent intent = new Intent(BookingConfirmation.this, HomeActivity.class);
                // CLEAR_TOP removes the screens above an existing HomeActivity; nav_pos 1 is the
                // same value that closeAction sends.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("nav_pos", 1);
                intent.putExtra("SuggestionData", bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.go_to_bookings:
                intent = new Intent(BookingConfirmation.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Same return path as closeAction, but with nav_pos 2 and no suggestion data.
                intent.putExtra("nav_pos", 2);
                startActivity(intent);
                finish();
                break;
            case R.id.fb_share:
                // The dialog opens only when link content can be shown; otherwise the tap does
                // nothing.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(getShareLinkContent()))
                            .setImageUrl(Uri.parse(getShareLinkImage()))
                            .build();
                    shareDialog.show(linkContent);
                }
                break;
            case R.id.invite_guests:
                Intent inviteIntent = new Intent(BookingConfirmation.this, InviteGuests.class);
                // The invite screen receives the booking id that came with the starting Intent.
                inviteIntent.putExtra("booking_id", bookingId);
                startActivity(inviteIntent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close button instead of simply finishing this screen.
        closeAction();
    }

    /**
     * Returns to HomeActivity at nav_pos 1 with no suggestion data, then finishes this screen.
     */
    private void closeAction() {
        Intent intent = new Intent(BookingConfirmation.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("nav_pos", 1);
        startActivity(intent);
        finish();
    }
}
