package com.solvero.ui.login.Activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class CameraPickerManager extends PickerManager {

    public CameraPickerManager(Activity activity) {
        super(activity);
    }

    @Override
    protected void sendToExternalApp() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to this URI and does not return it in the reply, so it is
        // kept for the result handler. REQUEST_PHOTO identifies that reply.
        mProcessingPhotoUri = getImageFile();
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mProcessingPhotoUri);
        activity.startActivityForResult(takePictureIntent, REQUEST_PHOTO);
    }
}
