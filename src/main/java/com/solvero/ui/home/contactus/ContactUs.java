/*
 * Runs the contact screen: an email field, a message field, a phone number the user can call, and
 * a send action that goes through the injected presenter. onCreate must inject, bind views and
 * attach the presenter before setUp, because setUp and every handler read the presenter and the
 * bound fields. Focus, touch and click handlers resize a spacer view below the form and hide the
 * keyboard. Send builds a map of name, email, phone_number and message and passes it to
 * presenter.sendContactUs. On success the presenter calls updateStatus, which shows the server
 * message and then closes the screen.
 */
package com.solvero.ui.home.contactus;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTouch;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseActivity;
import com.solvero.utils.AppConstants;

import java.util.HashMap;

import javax.inject.Inject;

public class ContactUs extends BaseActivity implements ContactUsView {

    public static final String TAG = "ContactUs";


    @Inject
    ContactUsPresenter<ContactUsView> presenter;

    @BindView(R.id.contact_us_msg)
    EditText contactUs;

    @BindView(R.id.contact_us_phoneno)
    TextView contact_us_phoneno;

    @BindView(R.id.contact_us_email)
    EditText emailAddress;

    @BindView(R.id.bottom_space)
    View bottomSpace;

    /**
     * Analytics tracker taken from the application in onCreate; onResume uses it to report a
     * screen view on each resume.
     */
    Tracker mTracker;
    /**
     * Set in setUp and reused by the phone-number click handler when the call permission has to be
     * requested again.
     */
    String[] permissions;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);
        // Injection must come before onAttach and setUp below, since both use the presenter field.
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
        mTracker.setScreenName("Image~ContactUs");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void setUp() {
        permissions = new String[]{Manifest.permission.CALL_PHONE};
        // Asks for CALL_PHONE as soon as the screen opens, before any tap on the number.
        requestPermissionsSafely(permissions, AppConstants.REQUEST_PHONE_CALL_PERMISSION);

        // A logged-in user's stored email is filled in and the field is locked; logged-out users
        // type their own.
        if (presenter.isLoggedIn()) {
            emailAddress.setText(presenter.getUserEmail());
            emailAddress.setEnabled(false);
        }
        contact_us_phoneno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + getString(R.string.contact_us_phone_no)));
                // Without the permission, this tap only repeats the request and places no call.
                if (hasPermission(Manifest.permission.CALL_PHONE)) {
                    startActivity(callIntent);
                } else {
                    requestPermissionsSafely(permissions, AppConstants.REQUEST_PHONE_CALL_PERMISSION);
                }
            }
        });

        contactUs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Converts 50 dp to pixels; at a density of 2.0 that is 100 px, and the int
                    // cast drops any fraction. Pressing Done shrinks the spacer back to this size.
                    int dimensionInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            50, getResources().getDisplayMetrics());
                    bottomSpace.getLayoutParams().height = dimensionInDp;
                    bottomSpace.getLayoutParams().width = dimensionInDp;
                    bottomSpace.requestLayout();
                    hideKeyboard();
                    handled = true;
                }
                return handled;
            }
        });

    }


    /**
     * Either field gaining focus grows the spacer to 450 dp square, which is 900 px at density
     * 2.0. Losing focus changes nothing, so the spacer stays large until Done or a click on
     * contact_us_rl resets it.
     */
    @OnFocusChange({R.id.contact_us_msg, R.id.contact_us_email})
    public void onFocusChangeEvent(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.contact_us_email:
                if (hasFocus) {
                    int dimensionInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            450, getResources().getDisplayMetrics());
                    bottomSpace.getLayoutParams().height = dimensionInDp;
                    bottomSpace.getLayoutParams().width = dimensionInDp;
                    bottomSpace.requestLayout();
                }
                break;
            case R.id.contact_us_msg:
                if (hasFocus) {
                    int dimensionInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            450, getResources().getDisplayMetrics());
                    bottomSpace.getLayoutParams().height = dimensionInDp;
                    bottomSpace.getLayoutParams().width = dimensionInDp;
                    bottomSpace.requestLayout();
                }
                break;
        }
    }

    /**
     * Stops the parent from intercepting touches while a gesture is on the message field and
     * releases the parent again on ACTION_UP. Returning false leaves the field's own touch
     * handling in place.
     */
    @OnTouch(R.id.contact_us_msg)
    public boolean onTouchListener(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return false;
    }

    /**
     * Checks only the email text, against the platform email pattern; an empty string fails. The
     * message is not checked.
     */
    private boolean isValid() {
        String email = emailAddress.getText().toString();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return false;
        }
        return true;
    }

    @OnClick({R.id.contact_us_back_img, R.id.contact_us_send_msg, R.id.contact_us_rl})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.contact_us_back_img:
                finish();
                break;
            case R.id.contact_us_send_msg:
                if (isValid()) {
                    // Logged-in sends use the stored profile values, not the email field on
                    // screen. String.valueOf turns a null phone number into the text null.
                    if (presenter.isLoggedIn()) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("name", presenter.getUserName());
                        map.put("email", presenter.getUserEmail());
                        map.put("phone_number", String.valueOf(presenter.getUserPhoneNo()));
                        map.put("message", contactUs.getText().toString());
                        presenter.sendContactUs(this, map);
                    } else {
                        // Logged-out sends carry an empty name and phone_number along with the
                        // typed email.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("name", "");
                        map.put("email", emailAddress.getText().toString());
                        map.put("phone_number", "");
                        map.put("message", contactUs.getText().toString());
                        presenter.sendContactUs(this, map);
                    }
                } else {
                    showMessage(getString(R.string.error_valid_email));
                }
                break;
            case R.id.contact_us_rl:
                int dimensionInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        50, getResources().getDisplayMetrics());
                bottomSpace.getLayoutParams().height = dimensionInDp;
                bottomSpace.getLayoutParams().width = dimensionInDp;
                bottomSpace.requestLayout();
                hideKeyboard();
                break;
        }
    }

    @Override
    public void updateStatus(ResponseResult responseResult) {
        showMessage(responseResult.getMessage());
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);
    }

}
