/*
 * Shows the profile_info_layout screen and provides validate, which checks a first name, a last
 * name and a mobile number.
 */
package com.solvero.ui.login.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.solvero.R;

/**
 * Nothing starts this screen.
 */
public class ImageCropActivity extends AppCompatActivity {
    private EditText firstName, mobileNumber, lastName;
    private Button saveButton;
    private ImageView editfo_close, imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_info_layout);
    }

    /**
     * Checks every field instead of stopping at the first failure, so each bad field shows its own
     * error at once; returns true only when all three pass. Example: "Al", "Smith", "98765" fails
     * twice and returns false.
     */
    public boolean validate() {
        boolean valid = true;

        String name = firstName.getText().toString();
        String lastname = lastName.getText().toString();
        Log.d("email", name);
        String mobile = mobileNumber.getText().toString();

        // Any value of three or more characters passes, because the length is not trimmed or
        // checked for letters.
        if (name.isEmpty() || name.length() < 3) {
            firstName.setError("at least 3 characters");
            valid = false;
        } else {
            firstName.setError(null);
        }

        if (lastname.isEmpty() || lastname.length() < 3) {
            lastName.setError("at least 3 characters");
            valid = false;
        } else {
            lastName.setError(null);
        }


        // Only the length is tested: exactly 10 characters passes, whether or not they are digits.
        if (mobile.isEmpty() || mobile.length() != 10) {
            mobileNumber.setError("Enter Valid Mobile Number");
            valid = false;
        } else {
            mobileNumber.setError(null);
        }


        return valid;
    }

}
