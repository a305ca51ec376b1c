package com.solvero.utils.barcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.solvero.R;

/**
 * QR check-in scanner. Its camera preview and detector are device services, so here the screen
 * only shows the scan hint; the scan is delivered to onBarcodeDetected by whatever runs the
 * camera. The code goes back under "Barcode" with CommonStatusCodes.SUCCESS (0), which is how
 * HomeActivity reads it.
 */
public class BarcodeCaptureActivity extends AppCompatActivity {

    public static final String AutoFocus = "AutoFocus";
    public static final String UseFlash = "UseFlash";
    public static final String BarcodeObject = "Barcode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barcode_capture);
    }

    public void onBarcodeDetected(Barcode barcode) {
        Intent data = new Intent();
        data.putExtra(BarcodeObject, barcode);
        setResult(CommonStatusCodes.SUCCESS, data);
        finish();
    }
}
