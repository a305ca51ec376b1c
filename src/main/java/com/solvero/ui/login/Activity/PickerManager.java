package com.solvero.ui.login.Activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Base of the photo pickers: holds the activity that receives the result and the URI the picked
 * photo is written to.
 */
public abstract class PickerManager {

    /** Request code of the external app's photo (CameraPickerManager uses it). */
    public static final int REQUEST_PHOTO = 200;

    protected Activity activity;
    protected Uri mProcessingPhotoUri;
    /** The file behind mProcessingPhotoUri, which the camera writes. */
    public File photoFile;

    public PickerManager(Activity activity) {
        this.activity = activity;
    }

    public void pickPhoto() {
        sendToExternalApp();
    }

    /**
     * A new file in the app's own pictures folder for each photo, shared through the app's
     * FileProvider: a file:// URI may not leave the app.
     */
    protected Uri getImageFile() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        photoFile = new File(dir, "pp_" + System.currentTimeMillis() + ".png");
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
    }

    protected abstract void sendToExternalApp();
}
