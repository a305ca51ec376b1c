/*
 * Presents a full-screen dialog where the user picks a booking cancellation reason and confirms or
 * declines. The caller supplies a result callback and a Bundle through newInstance.
 * onActivityCreated reads "Position" and a JSON "BookingCancelReasonsMod" string from that Bundle,
 * parses the model with Gson and hands it to BookingCancelReasonAdp, whose row taps write
 * selectedId. The Yes button needs a non-empty selectedId, otherwise a top snackbar asks for one;
 * Yes and No set the yes flag and dismiss. onDismiss then reports yes, the original position and
 * selectedId to the callback.
 */
package com.solvero.ui.home.bookings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.data.api.response.BookingCancelReasonsMod;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseDialog;
import com.solvero.utils.SimpleDividerItemDecoration;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

/**
 * Cancel Booking Reason diaglog
 */
public class BookingCancelReasonDiag extends BaseDialog implements BookingCancelReasonInterf.View {

    /**
     * callback receiving the dialog result
     */
    public interface CustomDialogInterface {
        /**
         * Receives the outcome: yesSelected is true only when Yes was pressed with a reason
         * chosen, position echoes the "Position" argument, and selectedId is the chosen reason id
         * as text, possibly empty.
         */
        void okButtonClicked(boolean yesSelected, int position, String selectedId);
    }
    /**
     * interface to send custom LISTENER INTERFACE
     */
    public interface DialogFragListener {
        /**
         * on dialog select listender method
         *
         * @param str string data
         */
        void onDialogSelected(String str);

    }

    /**
     * TAG
     */
    private static final String TAG = BookingCancelReasonDiag.class.getSimpleName();

    /**
     * recycler view object
     */
    @BindView(R.id.bok_upcom_cancle_list)
    RecyclerView recyclerView;
    /**
     * Empty until the adapter records a tapped reason's id; an empty value blocks Yes and forces a
     * false result in onDismiss.
     */
    public String selectedId = "";
    /**
     * recycler view adapter class
     */
    BookingCancelReasonAdp adapter;
    /**
     * cutom dialog interface obkkect
     */
    CustomDialogInterface dialogListener;
    /**
     * flag for resume
     */
    private boolean alreadyResumed = false;
    /**
     * yes boolean variable
     */
    private boolean yes = false;
    /**
     * position
     */
    private int position = -1;
    /**
     * cancel reason Response object
     */
    BookingCancelReasonsMod bookingCancelReasonsMod;
    /**
     * booking cancel reason presenter object
     */
    @Inject BookingCancelReasonInterf.Presenter<BookingCancelReasonInterf.View> presenter;

    /**
     * method to get booking cancel reason dialog instance
     * @param dialogListener cancel custom dialog interface
     * @param args bundle
     * @return object
     */
    public static BookingCancelReasonDiag newInstance(CustomDialogInterface dialogListener, Bundle args) {
        BookingCancelReasonDiag frag =  new BookingCancelReasonDiag();
        frag.dialogListener = dialogListener;
        // A null Bundle becomes an empty one, so getArguments returns a Bundle for instances made
        // here and missing keys fall back to their defaults.
        frag.setArguments(args == null ? new Bundle() : args);
        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogSlideAnim);
        setCancelable(true);
    }

    @Override
    public void onResume() {
        if (!alreadyResumed) {
            // While alreadyResumed is false, each resume stretches the dialog window to full width
            // and height before the superclass resume runs.
            ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        }
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.booking_cancel_reason_diag, container);

        setUnBinder(ButterKnife.bind(this, v));
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            // Views are bound first; after injection they are bound again and the presenter is
            // attached, which needs the injected presenter, so without an activity component the
            // presenter stays unset and unattached.
            setUnBinder(ButterKnife.bind(this, v));
            presenter.onAttach(this);
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back is consumed and forwarded to onBackPressed only on key release, so Back
                    // does not close the dialog; the listener also returns true for every other
                    // key, consuming it.
                    if ((keyCode == android.view.KeyEvent.KEYCODE_BACK)) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            BookingCancelReasonDiag.this.onBackPressed();
                        }
                        return true;
                    }
                    return true;
                }
            });
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        recyclerView.setHasFixedSize(true);

        try {
            Bundle bundle = getArguments();

            if (bundle != null) {
                // Defaults to -1 when "Position" is absent.
                position = bundle.getInt("Position", -1);
                String jString = bundle.getString("BookingCancelReasonsMod");
                Gson gson = new Gson();
                // Gson returns null for a null string, and the adapter then shows no rows; a
                // malformed string throws and is caught below, leaving adapter null so Yes does
                // nothing.
                bookingCancelReasonsMod = gson.fromJson(jString, BookingCancelReasonsMod.class);

                adapter = new BookingCancelReasonAdp(BookingCancelReasonDiag.this, bookingCancelReasonsMod);
                adapter.notifyDataSetChanged();

                recyclerView.setItemAnimator(new FadeInAnimator());
                recyclerView.setAdapter(adapter);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * on listender list methos
     *
     * @param selectedStr selected string
     */
    private void onListItemSelected(String selectedStr) {
        // The host activity must implement DialogFragListener, or this cast throws
        // ClassCastException.
        DialogFragListener listener = (DialogFragListener) getActivity();
        listener.onDialogSelected(selectedStr);
        dismiss();

    }

    @Override
    public void successRes(ResponseResult responseResult) {

    }

    @Override
    public void successFailRes(ResponseResult responseResult) {

    }


    /**
     * Called from the key listener on Back release; the empty body keeps the dialog open.
     */
    public void onBackPressed() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * onlickmethod
     *
     * @param view view
     */
    @OnClick({R.id.booking_dialog_yes, R.id.booking_dialog_no})
    @Optional
    public void onDialogListener(View view){
        switch (view.getId()){
            case R.id.booking_dialog_yes:
                if(adapter!=null) {
                    // No reason chosen: show a long snackbar and leave the dialog open instead of
                    // dismissing.
                    if(TextUtils.isEmpty(selectedId)) {

                        Snackbar snackbar = Snackbar
                                .make(getDialog().getWindow().findViewById(android.R.id.content), getString(R.string.error_cancel_reason), Snackbar.LENGTH_LONG);
                        View sbView = snackbar.getView();

                        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.white));

                        // The cast needs the snackbar view's params to be
                        // FrameLayout.LayoutParams; TOP gravity moves the message to the top of
                        // the dialog.
                        FrameLayout.LayoutParams params=(FrameLayout.LayoutParams)sbView.getLayoutParams();
                        params.gravity = Gravity.TOP;
                        sbView.setLayoutParams(params);

                        // Recolors the snackbar's own message view, found by the design library's
                        // snackbar_text id, so it shows on the white background.
                        TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
                        textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimary));
                        snackbar.show();

                    }else {
                        yes = true;
                        dismiss();
                    }
                }
                break;
            case R.id.booking_dialog_no:
                // No always reports false, even with a reason selected, though selectedId is still
                // passed along.
                yes = false;
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogListener != null) {
            // Runs on every dismissal; an empty selectedId forces false. Example: reason id 7
            // chosen then No gives okButtonClicked(false, position, "7"), while Yes gives
            // okButtonClicked(true, position, "7").
            if(TextUtils.isEmpty(selectedId))
                 dialogListener.okButtonClicked(false, position, selectedId);
            else
                dialogListener.okButtonClicked(yes, position,selectedId);
        }
    }

}
