/*
 * UI helpers used alongside CommonUtils: resource lookups through ContextCompat, toolbar setup for
 * an AppCompatActivity, image URL building, Glide image loading, reading text from input views,
 * and small unit and number conversions. handleThrowable is the shared error sink that
 * CommonUtils' formatters call before returning their fallback value. The fit-in segment from
 * getBuildFitInBlurUrl or getBuildFitInOriginalUrl has the shape the four-argument getImageUrl
 * places between the base URL and the environment, and the finished URL suits the load methods.
 */
package com.solvero.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solvero.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import timber.log.Timber;

public class UiUtils {
    private static final String EMPTY_STRING = "";

    public static int getColor(@NonNull Context context, @ColorRes int resource) {
        return ContextCompat.getColor(context, resource);
    }

    /**
     * Logs the throwable through Timber at error level and does not rethrow, so callers carry on
     * with whatever fallback they chose.
     */
    public static void handleThrowable(Throwable throwable) {
        Timber.e(throwable, throwable.toString());
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * Installs the toolbar as the action bar and shows the up arrow; the null check covers an
     * activity whose action bar is unavailable.
     */
    public static void setupBackToolbar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Same setup with the up arrow and home icon hidden.
     */
    public static void setupSimpleToolbar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    /**
     * Plain concatenation with no separator added, so the base must end with a slash and the image
     * path must not start with one for a well-formed URL.
     */
    public static String getImageUrl(String baseUrl, String imageUrl) {
        Log.i("Image URL ", baseUrl + " -- " + imageUrl);
        return baseUrl.concat(imageUrl);
    }
    /**
     * Joins base, fit-in segment, environment plus a slash, and image path: base "b/", fit
     * "fit-in/300x200/", environment "env" and image "x.jpg" give "b/fit-in/300x200/env/x.jpg".
     */
    public static String getImageUrl(String baseUrl, String fitUrl, String environment, String imageUrl) {
        Log.i("Image URL ", "baseUrl = " + baseUrl + ", fitUrl = " + fitUrl + ", environment = " + environment + ", imageUrl = " + imageUrl);
        return baseUrl.concat(fitUrl).concat(environment + "/").concat(imageUrl);
    }

    /**
     * Builds a resize-and-blur segment: 300, 200 and blur 5 give fit-in/300x200/filters:blur(5)/,
     * ending in a slash so the next part can follow directly.
     */
    public static String getBuildFitInBlurUrl(long width, long height, long blurVal) {
        Log.i("Image URL ", "width = " + width + ", height = " + height + ", blurVal = " + blurVal);
        String fitIn = "fit-in/";
        fitIn = fitIn.concat(width + "x" + height + "/");
        return fitIn.concat("filters:blur(" + blurVal + ")/");
    }

    /**
     * Same segment without the blur filter, e.g. fit-in/300x200/.
     */
    public static String getBuildFitInOriginalUrl(long width, long height) {
        Log.i("Image URL ", "width = " + width + ", height = " + height);
        String fitIn = "fit-in/";
        return fitIn.concat(width + "x" + height + "/");
    }

    /**
     * Loads a remote image center-cropped into the view, showing a half-size thumbnail first,
     * using the one drawable as both placeholder and error image, and caching only the original
     * download on disk.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, int drawable) {
        Log.d("imgUrl", String.valueOf(imageUrl));
        Log.i("Loading Image", imageView + " -- " + imageUrl + " -- " + drawable);
        Glide.with(context).load(imageUrl)
                .thumbnail(0.5f)
                .priority(Priority.NORMAL)
                .centerCrop()
                .placeholder(drawable)
                .error(drawable)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }
    /**
     * Loads the URL as a bitmap into the view, then requests the same URL again once the first
     * bitmap arrives and replaces it with the second result; with DiskCacheStrategy.ALL the second
     * request can be served from cache.
     */
    public static void circularloadImage(final Context context, final ImageView imageView, final String imageUrl, int drawable){
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                        imageView.setImageBitmap(bitmap);
                        Log.e("GalleryAdapter", "Glide getMedium ");
                        Glide.with(context)
                                .load(imageUrl)
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                                        imageView.setImageBitmap(bitmap);
                                        Log.e("GalleryAdapter", "Glide getLarge ");
                                    }
                                });
                    }
                });
    }

    /**
     * Like loadImage but decoded at the given width and height in pixels, without a thumbnail or
     * cross-fade.
     */
    public static void loadImageReSize(Context context, ImageView imageView, String imageUrl, int drawable, int width, int height) {
        Log.d("imgUrl", imageUrl);
        Log.i("Loading Image", imageView + " -- " + imageUrl + " -- " + drawable);
        Glide.with(context).load(imageUrl)
                .override(width, height)
                .priority(Priority.NORMAL)
                .centerCrop()
                .placeholder(drawable)
                .error(drawable)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    //Circle Image
    public static void loadCircleImage(final Context context, final ImageView imageView, String imageUrl, int drawable) {
        // The bitmap is center-cropped, then setResource wraps it in a RoundedBitmapDrawable set
        // to circular, so the view shows it clipped to a circle.
        Glide.with(context).load(imageUrl)
                .asBitmap()
                .centerCrop()
                .placeholder(drawable)
                .error(drawable)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    /**
     * imageUrl must hold a decimal resource id as text; non-numeric text throws
     * NumberFormatException before Glide is called.
     */
    public static void loadLocalImage(Context context, ImageView imageView, String imageUrl) {
        Glide.with(context).load(Integer.parseInt(imageUrl))
                .thumbnail(0.5f)
                .into(imageView);
    }

    /**
     * Always plays the app's raw animated splash GIF; the int argument goes to animate, which
     * treats it as an animation resource id.
     */
    public static void displayGifLoader(Context context, ImageView imageView, int drawable) {
        Glide.with(context).load(R.raw.solvero_splash_animated_1).asGif()
                .animate(drawable)
                .crossFade()
                .fitCenter()
                .into(imageView);
    }

    /**
     * Reads text from a TextInputLayout's inner EditText or from any TextView; null or other types
     * give an empty string, and an EditText, being a TextView subclass, is handled by the TextView
     * branch.
     */
    public static String getInputText(Object input) {
        String s = EMPTY_STRING;
        if (input == null) {
            s = EMPTY_STRING;
        } else if (input instanceof TextInputLayout) {
            TextInputLayout inputLayout = (TextInputLayout) input;
            s = inputLayout.getEditText().getText().toString();
        } else if (input instanceof TextView) {
            TextView textView = (TextView) input;
            s = textView.getText().toString();
        } else if (input instanceof EditText) {
            EditText editText = (EditText) input;
            s = editText.getText().toString();
        }
        return s;
    }

    /**
     * Divides by the font scaled density: 32px at scaled density 2.0 gives 16sp.
     */
    public static float pixelsToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }

    /**
     * Pads a numeric string to two digits: "7" gives "07" and "123" stays "123"; non-numeric text
     * throws NumberFormatException, which is not caught.
     */
    public static String getDoubleDigitString(String str) {
        NumberFormat f = new DecimalFormat("00");
        long time = Long.valueOf(str);
        return f.format(time);
    }

}
