/*
 * Shows one booking's details, taking the booking from one of three launch intents: a
 * push-notification bundle, an in-app notification extra, or a JSON copy of BookUpcomingModelData
 * passed from a list. The JSON path renders at once through intentData(0), which then asks the
 * presenter for a silent refetch (from 0). The push paths render nothing until the presenter
 * fetches by booking id (from 1) and calls successRes. successRes stores the first returned record
 * in modelData and renders it with intentData(1), so no further request follows. The isUpcoming
 * flag, read from the intent, picks the status label, and fcmPush makes back navigation relaunch
 * HomeActivity.
 */
package com.solvero.ui.home.bookings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.data.api.response.BookUpcomingModelData;
import com.solvero.data.api.response.BookingConferenceNews;
import com.solvero.data.api.response.BookingDetailModel;
import com.solvero.data.api.response.BookingSpacesNews;
import com.solvero.data.api.response.Partner;
import com.solvero.data.api.response.PartnerSpaces;
import com.solvero.data.api.response.PartnerSpacesConference;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.HomeActivity;
import com.solvero.utils.CommonUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class BookingDetailAct extends BaseActivity implements BookingDetailPresInterf.View {

    private static final String TAG = BookingDetailAct.class.getSimpleName();


    /**
     * Views bound by ButterKnife in onCreate; they are null before binding and again after unbind
     * clears them.
     */
    @BindView(R.id.bok_deti_venu_nm_txt)
    TextView venueNameTxt;
    @BindView(R.id.bok_deti_dates_txt)
    TextView bok_deti_dates_txt;
    @BindView(R.id.bok_deti_addr)
    TextView bok_deti_addr;
    @BindView(R.id.bok_deti_id_txt)
    TextView bok_deti_id_txt;
    @BindView(R.id.bok_deti_spce_nm_txt)
    TextView bok_deti_spce_nm_txt;
    @BindView(R.id.bok_deti_type)
    TextView bok_deti_type;
    @BindView(R.id.bok_deti_seats)
    TextView bok_deti_seats;
    @BindView(R.id.bok_deti_hours_txt)
    TextView bok_deti_hours_txt;
    @BindView(R.id.bok_deti_amount)
    TextView bok_deti_amount;
    @BindView(R.id.bok_deti_stauts_txt)
    TextView bok_deti_stauts_txt;
    @BindView(R.id.bok_deti_conf_nm_txt)
    TextView bok_deti_conf_nm_txt;

    /**
     * Row containers whose visibility intentData switches according to booking type and status.
     */
    @BindView(R.id.bok_deti_hrs_rr)
    RelativeLayout bok_deti_hrs_rr;
    @BindView(R.id.bok_deti_space_nm_rr)
    RelativeLayout bok_deti_space_nm_rr;
    @BindView(R.id.bok_deti_conf_nm_rr)
    RelativeLayout bok_deti_conf_nm_rr;
    @BindView(R.id.bok_deti_status_rr)
    RelativeLayout bok_deti_status_rr;

    /**
     * Holds this activity; intentData reads the currency string resource through it.
     */
    AppCompatActivity context;

    /**
     * Booking being shown, set from the intent JSON or replaced by the first record of a
     * successful fetch; intentData reads it on every render.
     */
    BookUpcomingModelData modelData;

    /**
     * Set when the activity was opened from a push; back navigation then starts HomeActivity
     * instead of only finishing.
     */
    private boolean fcmPush = false;
    private boolean inAppPush = false;
    /**
     * Push type from the FCM_PUSH_TYPE extra, -1 when absent; a push intent left at -1 makes no
     * request, and the value is handed back to HomeActivity on back.
     */
    private int fcmPusyType = -1;
    /**
     * Chooses between the two labels shown for a booking with status 1 and checkin 0.
     */
    private boolean isUpcoming = false;

    /**
     * Set by getActivityComponent().inject(this) in onCreate and attached before getIntentData
     * sends any request.
     */
    @Inject
    BookingDetailPresInterf.Presenter<BookingDetailPresInterf.View> presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_detail_act);

        context = this;

        // Order matters: injection must set presenter and ButterKnife must bind the views before
        // onAttach and getIntentData, because the JSON path writes to the views and both push
        // paths call the presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        getIntentData();
    }


    /**
     * Picks one source from the launch intent: fcmPush wins over inAppPush, and the
     * BookingDetailHolderMod JSON is used only when neither is set. Any exception while reading is
     * printed and swallowed, leaving the layout as inflated.
     */
    private void getIntentData(){

        try{
            Intent intent = getIntent();

            if( intent != null){

                fcmPush = intent.getBooleanExtra("FCM_PUSH", false);
                inAppPush = intent.getBooleanExtra("IN_APP_PUSH", false);

                if (fcmPush) {

                    // A push without FCM_PUSH_TYPE keeps -1 and is ignored, so nothing is loaded.
                    fcmPusyType = intent.getIntExtra("FCM_PUSH_TYPE", -1);

                    if (fcmPusyType != -1) {

                        Bundle bundleData = intent.getExtras();

                        if( bundleData != null ) {

                            // A missing booking_id becomes an empty string, which skips the
                            // request below.
                            String bookingId = bundleData.getString("booking_id","");
                            int notificationType = bundleData.getInt("notification_type", 0);
                            Log.i(TAG, "notificationType = " + notificationType);
                            // Only notification_type 3 marks the booking as upcoming; any other
                            // value, including the default 0, clears the flag.
                            if (notificationType == 3){
                                isUpcoming = true;
                            } else {
                                isUpcoming = false;
                            }
                            if (!TextUtils.isEmpty(bookingId)){
                                Map<String, String> mapQuery = new HashMap<>(1);
                                mapQuery.put("booking_id", bookingId);
                                // Request type 1 shows the loader and reports errors; a successful
                                // result arrives in successRes.
                                presenter.hitRequest(this, mapQuery, 1);
                            }
                        }
                    }

                } else if (inAppPush) {
                    // In-app pushes carry the id and the upcoming flag as direct intent extras
                    // rather than inside a bundle.
                    String bookingId = intent.getStringExtra("booking_id");
                    isUpcoming = intent.getBooleanExtra("isUpcoming", false);

                        if (!TextUtils.isEmpty(bookingId)){
                            Map<String, String> mapQuery = new HashMap<>(1);
                            mapQuery.put("booking_id", bookingId);
                            presenter.hitRequest(this, mapQuery, 1);
                        }
                } else {

                    Bundle bundleData = intent.getExtras();

                    if (bundleData != null) {
                        // The booking arrives as a JSON string; Gson turns it into
                        // BookUpcomingModelData so the screen can render without waiting for the
                        // network.
                        String strObj = bundleData.getString("BookingDetailHolderMod", "");
                        isUpcoming = bundleData.getBoolean("isUpcoming", false);
                        if (!TextUtils.isEmpty(strObj)) {
                            Gson gson = new Gson();
                            modelData = gson.fromJson(strObj, BookUpcomingModelData.class);
                            intentData(0);
                        }
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void setUp() {

    }

    /**
     * Fills the views from modelData and does nothing while it is null. from is 0 for
     * intent-supplied data and 1 after a fetch. Only from 0 starts the background refresh at the
     * end, so rendering a fetched result never leads to another request.
     */
    private void intentData(int from){

        if ( modelData != null) {
            try {
                Partner partner = modelData.getPartner();
                if( partner != null ){
                    venueNameTxt.setText(partner.getName());
                    bok_deti_addr.setText(partner.getAddress());
                }
                bok_deti_id_txt.setText(modelData.getUc_booking_id());

                String fromDate = CommonUtils.getDateToDdMmmYyyy(modelData.getFrom_date());
                String endDate = CommonUtils.getDateToDdMmmYyyy(modelData.getTo_date());
                String concateDates = fromDate+"  TO  "+endDate;
                Log.i(TAG, "concateDates : "+concateDates);
                if ( !TextUtils.isEmpty(concateDates) ) {
                    bok_deti_dates_txt.setText(concateDates);
                }

                // getType is compared as text, so type 2 selects the desk layout: hours and
                // conference rows hidden, space names shown. Any other type takes the room layout.
                if (String.valueOf(modelData.getType()).equalsIgnoreCase("2")){
                    bok_deti_hrs_rr.setVisibility(View.GONE);
                    bok_deti_conf_nm_rr.setVisibility(View.GONE);
                    bok_deti_type.setText(getResources().getString(R.string.book_detail_desk_txt));

                    try{
                        List<BookingSpacesNews> bookingSpacesNews = modelData.getBookingSpacesNews();
                        // Space ids already named, so each space appears once even when several
                        // booking entries point to it; entries with ids 5, 5, 7 named X, X, Y give
                        // "X, Y".
                        Set<Integer> duplicates = new HashSet<>();
                        if( bookingSpacesNews != null && bookingSpacesNews.size() > 0) {
                            StringBuilder sb = new StringBuilder();
                            for (int i=0; i < bookingSpacesNews.size(); i++) {

                                PartnerSpaces partnerSpacesNames = bookingSpacesNews.get(i).getPartnerSpace();
                                if (partnerSpacesNames != null) {
                                    // The first name is appended with no separator; each later new
                                    // id gets ", " before its name.
                                    if (duplicates.isEmpty()) {
                                        duplicates.add(partnerSpacesNames.getId());
                                        sb.append(partnerSpacesNames.getName());
                                    } else if (!duplicates.contains(partnerSpacesNames.getId())) {
                                        duplicates.add(partnerSpacesNames.getId());
                                        if (!TextUtils.isEmpty(sb.toString())) {
                                            sb.append(", ");
                                        }
                                        sb.append(partnerSpacesNames.getName());
                                    }
                                }
                            }

                            String partnerSpaceName = sb.toString();

                            if ( !TextUtils.isEmpty(partnerSpaceName) ){
                                bok_deti_spce_nm_txt.setText(partnerSpaceName);
                            } else {
                                // Hides the row only when entries exist but none had a space; with
                                // a null or empty list the row stays as laid out.
                                bok_deti_space_nm_rr.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // Room layout: hours and conference rows shown, space row hidden, and
                    // conference names joined with the same de-duplication by id as the desk case.
                    bok_deti_type.setText(getResources().getString(R.string.book_detail_room_txt));
                    bok_deti_hrs_rr.setVisibility(View.VISIBLE);
                    bok_deti_conf_nm_rr.setVisibility(View.VISIBLE);
                    bok_deti_space_nm_rr.setVisibility(View.GONE);
                    bok_deti_hours_txt.setText(""+modelData.getNo_of_hours());

                    try{
                        List<BookingConferenceNews> bookingConferenceNews = modelData.getBookingConferenceNews();
                        Set<Integer> duplicates = new HashSet<>();
                        if( bookingConferenceNews != null && bookingConferenceNews.size() > 0) {
                            StringBuilder sb = new StringBuilder();
                            for (int i=0; i < bookingConferenceNews.size(); i++) {

                                PartnerSpacesConference partnerSpacesConferenceI = bookingConferenceNews.get(i).getPartnerSpacesConference();
                                if (partnerSpacesConferenceI != null) {
                                    if (duplicates.isEmpty()) {
                                        duplicates.add(partnerSpacesConferenceI.getId());
                                        sb.append(partnerSpacesConferenceI.getName());
                                    } else if (!duplicates.contains(partnerSpacesConferenceI.getId())) {
                                        duplicates.add(partnerSpacesConferenceI.getId());
                                        if (!TextUtils.isEmpty(sb.toString())) {
                                            sb.append(", ");
                                        }
                                        sb.append(partnerSpacesConferenceI.getName());
                                    }
                                }
                            }

                            String confName = sb.toString();

                            // If no conference name is collected, the conference row stays visible
                            // with its layout text.
                            if ( !TextUtils.isEmpty(confName) ) {
                                bok_deti_conf_nm_txt.setText(confName);
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // Concatenating with "" turns the value into a String for setText.
                bok_deti_seats.setText(""+modelData.getNo_of_seats());

                // The total is parsed with Double.valueOf and shown after the rs string. A
                // non-numeric total throws into the outer catch, which skips the status step but
                // still sends the refresh when from is 0.
                String amount = modelData.getTotal();
                if ( !TextUtils.isEmpty(amount) ) {
                    bok_deti_amount.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.getFormatedAmount(Double.valueOf(amount)));
                }

                // Status label from booking status and check-in state
                bok_deti_status_rr.setVisibility(View.VISIBLE);
                // Status 1 with checkin 0 shows a label chosen by isUpcoming, status 1 with
                // checkin 1 shows checked in, and status 2 or 3 shows cancelled. Any other
                // combination hides the whole status row.
                if (modelData.getStatus() == 1 && modelData.getCheckin() == 0){
                    if (isUpcoming) {
                        bok_deti_stauts_txt.setText("Awaiting your check in");
                    } else {
                        bok_deti_stauts_txt.setText("Check in closed");
                    }
                } else if (modelData.getStatus() == 1 && modelData.getCheckin() == 1){
                    bok_deti_stauts_txt.setText("Checked in");
                } else if ( modelData.getStatus() == 2 ||  modelData.getStatus() == 3){
                    bok_deti_stauts_txt.setText("Cancelled");
                } else {
                    bok_deti_status_rr.setVisibility(View.GONE);
                }

                // The refresh is sent only for intent-supplied data with an id other than -1;
                // request type 0 shows no loader and passes on only successful results.
                if( from == 0 && modelData.getId() != -1){
                    Map<String, String> mapQuery = new HashMap<>(1);
                    mapQuery.put("booking_id", ""+ modelData.getId());
                    presenter.hitRequest(this, mapQuery, 0);
                }
            } catch (Exception e){
                e.printStackTrace();
                // Repeats the refresh so that an error part-way through rendering still leads to a
                // fetch of current data.
                if( from == 0 && modelData.getId() != -1){
                    Map<String, String> mapQuery = new HashMap<>(1);
                    mapQuery.put("booking_id", ""+ modelData.getId());
                    presenter.hitRequest(this, mapQuery, 0);
                }
            }
        }
    }

    /**
     * The presenter calls this only for a successful response. It takes the first record of
     * getData, so an empty list throws and is swallowed, leaving the previous display in place.
     */
    @Override
    public void successRes(BookingDetailModel response) {
        try{
             if (response != null && response.isSuccess()){
                 Log.i(TAG,"successRes booking detail data");
                 modelData = response.getData().get(0);
                 intentData(1);
             } else {
                 Log.i(TAG,"successRes but no booking detail data");
             }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Left empty: for visible requests the presenter has already passed the error text to onError
     * before calling this.
     */
    @Override
    public void successFailRes(BookingDetailModel response) {

    }

    @OnClick(R.id.bok_deti_back_img)
    @Optional
    public void onBookingListener(View view){

        switch (view.getId()) {

            case R.id.bok_deti_back_img :

                if(fcmPush) {
                    Intent i = new Intent(this, HomeActivity.class);
                    i.putExtra("nav_pos", 2);
                    i.putExtra("FCM_PUSH_TYPE", fcmPusyType);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Push launches are routed the same way as the back arrow; otherwise default back handling
     * applies.
     */
    @Override
    public void onBackPressed() {
        if(fcmPush) {
            Intent i = new Intent(this, HomeActivity.class);
            i.putExtra("nav_pos", 2);
            i.putExtra("FCM_PUSH_TYPE", fcmPusyType);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
