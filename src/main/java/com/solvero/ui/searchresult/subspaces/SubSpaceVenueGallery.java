/*
 * Shows a vertical list of gallery images for one space, with the space name as the header and a
 * close button that finishes the screen. onCreate inflates the layout, binds the views through
 * ButterKnife, reads the image names and URL parts from the launching intent, and then runs setUp,
 * which wires the header, the close button and the RecyclerView. The image names go from the
 * intent into coverImageArr, setDataToAdapter copies them, and they reach
 * SubSpaceVenueGalleryAdapter together with the cloud URL and the environment. getIntentData must
 * run before setUp, because setUp reads the fields it fills.
 */
package com.solvero.ui.searchresult.subspaces;

import static com.solvero.utils.AppConstants.BASE_IMG_CLOUD_URL;
import static com.solvero.utils.AppConstants.BASE_IMG_URL;
import static com.solvero.utils.AppConstants.ENVIRONMENT;
import static com.solvero.utils.AppConstants.GALLERY;
import static com.solvero.utils.AppConstants.PARTNER_SPACE;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvero.R;
import com.solvero.ui.base.BaseActivity;

public class SubSpaceVenueGallery extends BaseActivity implements SubSpaceVenueGalleryAdapter.CallBackEvent {
    /**
     * Starts as an empty array, so when the intent has no gallery extra, setDataToAdapter returns
     * a zero-length list and the adapter shows no rows.
     */
    private String[] coverImageArr = new String[0];
    private String[] rowListItem;
    private SubSpaceVenueGalleryAdapter subSpaceVenueGalleryAdapter;

    @BindView(R.id.recycler_gallery)
    RecyclerView recyclerView;

    LinearLayoutManager layoutManager;

    @BindView(R.id.rr__ll_root)
    LinearLayout rr__ll_root;

    @BindView(R.id.close)
    ImageView close;

    @BindView(R.id.space_name_header)
    TextView space_name_header;

    String baseImgUrl;
    String baseCloudUrl;
    String envUrl;
    /**
     * Read from the PartnerSpace extra and shown in the header; it stays null when that extra is
     * absent.
     */
    String spaceNames;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_space_gallery);
        // ButterKnife.bind fills the @BindView fields through SubSpaceVenueGallery_ViewBinding, so
        // it has to run after setContentView and before setUp, which uses those views.
        setUnBinder(ButterKnife.bind(this));
        getIntentData();
        setUp();
    }

    private void getIntentData() {
        try {

            Intent intent = getIntent();
            if (intent != null) {
                // The fields are read only when the Gallery array is present; otherwise
                // coverImageArr stays empty and all the strings stay null.
                if (intent.getStringArrayExtra(GALLERY) != null) {
                    try {
                        // get value from intent.
                        this.coverImageArr = intent.getStringArrayExtra(GALLERY);
                        this.baseImgUrl = intent.getStringExtra(BASE_IMG_URL);
                        this.baseCloudUrl = intent.getStringExtra(BASE_IMG_CLOUD_URL);
                        this.envUrl = intent.getStringExtra(ENVIRONMENT);
                        this.spaceNames = intent.getStringExtra(PARTNER_SPACE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void setUp() {
        this.space_name_header.setText(this.spaceNames);
        this.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter gets the array produced by setDataToAdapter, so its row count equals the
        // number of image names in the intent.
        this.subSpaceVenueGalleryAdapter = new SubSpaceVenueGalleryAdapter(this, getApplicationContext(), setDataToAdapter(), this.baseCloudUrl, this.envUrl);
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // This tells RecyclerView that item changes do not change its own size, so it can skip
        // measuring itself again.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.subSpaceVenueGalleryAdapter);
    }

    /**
     * Copies coverImageArr one element at a time into a new array of the same length; three names
     * give a new three-element array, and an empty input gives a zero-length array. The strings
     * are shared, but later writes to coverImageArr's slots do not reach the adapter.
     */
    public String[] setDataToAdapter() {
        this.rowListItem = new String[this.coverImageArr.length];
        for (int i = 0; i < this.coverImageArr.length; i++) {
            this.rowListItem[i] = this.coverImageArr[i];
        }
        return this.rowListItem;
    }
}
