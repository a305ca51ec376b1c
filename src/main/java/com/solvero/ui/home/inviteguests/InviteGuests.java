/*
 * Screen for building a list of guests for a booking and sending them invitations. The booking id
 * comes from the launching intent. guestsListModels is one list object shared with the adapter and
 * handed to the presenter, which appends guests that pass its checks. A successful add calls back
 * updateItems, which clears the inputs and refreshes the list. Send converts the list to JSON and
 * passes it to the presenter with the booking id, and validList switches between the empty message
 * and the list.
 */
package com.solvero.ui.home.inviteguests;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InviteGuests extends BaseActivity implements InviteGuestsView {

    public static final String TAG = InviteGuests.class.getSimpleName();

    @BindView(R.id.name_edt)
    EditText nameEdt;

    @BindView(R.id.email_edt)
    EditText emailEdt;

    @BindView(R.id.guests_list)
    RecyclerView guestList;

    @BindView(R.id.guests_list_msg)
    TextView guestsListMsg;

    @Inject
    InviteGuestsPresenter<InviteGuestsView> presenter;

    Tracker mTracker;

    /**
     * The only guest list object; the adapter and presenter both work on this instance.
     */
    List<GuestsListModel> guestsListModels = new ArrayList<>();

    GuestsListAadapter listAadapter;

    /**
     * Stays null if the intent has no booking_id extra, and is then sent as null.
     */
    String bookingId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_guests);
        // Injection has to happen before presenter.onAttach, and view binding before setUp, which
        // uses the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        SolveRoApp application = (SolveRoApp) getApplication();
        mTracker = application.getDefaultTracker();
        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Image~" + InviteGuests.class.getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void setUp() {
        //Getting the booking id
        Intent intent = getIntent();
        // The id is taken only when the extra is present.
        if (intent != null && intent.getStringExtra("booking_id") != null) {
            bookingId = intent.getStringExtra("booking_id");
        }

        // Passing the same list object lets the adapter see guests the presenter adds.
        listAadapter = new GuestsListAadapter(this, guestsListModels);

        guestList.setHasFixedSize(true);
        guestList.setLayoutManager(new LinearLayoutManager(this));
        guestList.setAdapter(listAadapter);
        // With no guests yet, this shows the empty message.
        validList(guestsListModels);
    }

    /**
     * One handler for three buttons, dispatched on the view id.
     */
    @OnClick({R.id.invite_back, R.id.add_guest, R.id.send_invites})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.invite_back:
                finish();
                break;
            case R.id.add_guest:
                presenter.addGuests(InviteGuests.this, nameEdt, emailEdt, guestsListModels);
                break;
            case R.id.send_invites:
                // At least one guest is needed; otherwise only an error message is shown.
                if (guestsListModels.size() > 0) {
                    Gson gson = new Gson();
                    Map<String, String> map = new HashMap<>();
                    map.put("booking_id", bookingId);
                    // The whole list becomes a single JSON array string stored under the friends
                    // key.
                    map.put("friends", gson.toJson(guestsListModels, List.class));
                    presenter.sendInvitation(InviteGuests.this, map);
                } else {
                    showMessage(getString(R.string.error_invite_frds));
                }

                break;
        }
    }

    @Override
    public void showErrorOnField(EditText textInput, String errorMsg) {
        // setError shows the message on the field itself.
        textInput.setError(errorMsg);
    }

    @Override
    public void updateItems(List<GuestsListModel> guestsListModels) {
        // The inputs are cleared only after a guest has passed validation and been added.
        nameEdt.setText("");
        emailEdt.setText("");
        this.validList(guestsListModels);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    //Checking whether invite guest list is empty or not
    public void validList(List<GuestsListModel> guestsListModels) {
        // The field list decides visibility and the argument is only forwarded to the adapter; in
        // every call shown here, both are the same list object.
        if (this.guestsListModels.size() > 0) {
            guestsListMsg.setVisibility(View.GONE);
            guestList.setVisibility(View.VISIBLE);
            // The adapter is refreshed only when the list is non-empty; when it is empty, the list
            // view is hidden instead.
            listAadapter.updateItems(guestsListModels);
        } else {
            guestsListMsg.setVisibility(View.VISIBLE);
            guestList.setVisibility(View.GONE);
        }
    }
}
