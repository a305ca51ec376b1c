package com.solvero.ui.login.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.solvero.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCropActivity extends AppCompatActivity {
    private EditText firstName, mobileNumber, lastName;
    private Button saveButton;
    private ImageView editfo_close, imageView;
    private Bitmap photo;

    /**
     * Shows the photo whose file Uri is the intent's data; save returns its crop, close cancels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_info_layout);
        imageView = findViewById(R.id.crop_image);
        saveButton = findViewById(R.id.save_btn);
        editfo_close = findViewById(R.id.editfo_close);
        photo = BitmapFactory.decodeFile(getIntent().getData().getPath());
        imageView.setImageBitmap(photo);
        editfo_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cropPhoto();
            }
        });
    }

    /**
     * Cuts the middle square of the photo, the part the round profile image shows, into pp.png and
     * returns its Uri.
     */
    private void cropPhoto() {
        int side = Math.min(photo.getWidth(), photo.getHeight());
        Bitmap square = Bitmap.createBitmap(photo, (photo.getWidth() - side) / 2, (photo.getHeight() - side) / 2, side, side);
        File file = new File(getCacheDir(), "pp.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    /**
     * Checks every field rather than stopping at the first failure, so all errors show at once.
     * Returns true only if all three pass.
     */
    public boolean validate() {
        boolean valid = true;

        String name = firstName.getText().toString();
        String lastname = lastName.getText().toString();
        Log.d("email", name);
        String mobile = mobileNumber.getText().toString();

        // Names need at least 3 characters, and spaces count toward that.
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


        // The number must be exactly 10 characters long. Its content is not checked to be digits.
        if (mobile.isEmpty() || mobile.length() != 10) {
            mobileNumber.setError("Enter Valid Mobile Number");
            valid = false;
        } else {
            mobileNumber.setError(null);
        }


        return valid;
    }

}
