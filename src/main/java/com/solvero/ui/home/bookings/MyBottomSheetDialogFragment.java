/*
 * Shows a bottom sheet with two choices, your location and QR code. It reports the tapped choice
 * to the listener given to newInstance, then dismisses itself. The position and message come from
 * the argument bundle read in onCreate and travel with the choice. The listener is held in a
 * static field, so it is shared by every instance and is cleared when any instance is destroyed.
 */
package com.solvero.ui.home.bookings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solvero.R;

public class MyBottomSheetDialogFragment extends BottomSheetDialogFragment {

    LinearLayout bottom_sheet_your_loc, bottom_sheet_qr_code;
    String msg;
    int pos;
    static OptionsSelectedListener optionsSelectedListener;

    public static MyBottomSheetDialogFragment newInstance(Bundle bundle, OptionsSelectedListener OptionsSelectedListener) {
        MyBottomSheetDialogFragment fragment = new MyBottomSheetDialogFragment();
        MyBottomSheetDialogFragment.optionsSelectedListener = OptionsSelectedListener;
        // A null bundle is replaced with an empty one, so getArguments returns a bundle and the
        // defaults in onCreate apply.
        if (bundle == null)
            bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle data = getArguments();
            if (data != null) {
                // Missing keys fall back to position -1 and an empty message.
                pos = data.getInt("position", -1);
                msg = data.getString("msg", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet, container);
        bottom_sheet_your_loc = (LinearLayout) view.findViewById(R.id.bottom_sheet_your_loc);
        bottom_sheet_your_loc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap still dismisses the sheet.
                if (optionsSelectedListener != null)
                    optionsSelectedListener.onSelectedYourLocation(pos, msg);
                dismiss();
            }
        });
        bottom_sheet_qr_code = (LinearLayout) view.findViewById(R.id.bottom_sheet_qr_code);
        bottom_sheet_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR choice passes only the message, not the position.
                if (optionsSelectedListener != null)
                    optionsSelectedListener.onSelectedQrCode(msg);
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared listener is cleared here, so the next sheet needs newInstance to set it
        // again.
        optionsSelectedListener = null;
    }

    public interface OptionsSelectedListener {
        void onSelectedYourLocation(int pos,String msg);

        void onSelectedQrCode(String msg);
    }
}
