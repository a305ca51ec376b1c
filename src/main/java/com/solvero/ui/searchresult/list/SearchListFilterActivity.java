/*
 * Shows a filter screen with a list of amenities and a range seek bar fixed to 1–15000, and
 * returns the chosen filter to the screen that opened it. onCreate binds the views, injects and
 * attaches the presenter, sets up the list and the seek-bar listener, then reads the intent. The
 * filter data either comes as JSON in an intent extra or is requested through the presenter, whose
 * reply arrives in successRes. The held FilterAmenitiesData and the current min/max fields are
 * shared by every handler. Apply, close and back serialize that data with Gson into the result
 * intent under the key held in resultSendOk.
 */
package com.solvero.ui.searchresult.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.FilterAmenitiesData;
import com.solvero.ui.base.BaseActivity;

import javax.inject.Inject;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class SearchListFilterActivity extends BaseActivity implements SearchFilterLisPresenter.View {

    public static final String TAG = "SearchListFilterActivity";

    @Inject
    SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View> presenter;


    @BindView(R.id.filter_close)
    ImageView filter_close;

    @BindView(R.id.filter_reset)
    TextView filter_reset;

    @BindView(R.id.filter_fiter_apply)
    Button filter_fiter_apply;

    @BindView(R.id.filter_list_rv)
    RecyclerView filter_list_rv;

    @BindView(R.id.seek_bar_range)
    RangeSeekBar rangeSeekBar;

    /**
     * Stored so the anonymous listener and the adapters can get this activity as a Context.
     */
    private Activity act=this;

    public LinearLayoutManager linearLayoutManager;

    private SearchAmenitiesAdapter searchAmenitiesAdapter;

    private FilterAmenitiesData filterAmenitiesDataLocal;

    /**
     * Extra key for the returned JSON: "filterResponse" by default, switched to "MapActivity" when
     * the map screen opened this one.
     */
    private String resultSendOk="filterResponse";

    /**
     * Last selected range. Both stay 0 until successRes, stored non-zero values or a seek-bar move
     * sets them, and applyFilter copies them into the data only when both are non-zero.
     */
    private int minValuee,maxValuee;

    /**
     * Set by a reset tap so the next apply returns the data with result code 1 instead of writing
     * the range.
     */
    public boolean isClickReset=false;

    Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list_filter);

        // Views must be bound before anything below touches the list or seek bar, and the
        // presenter must be injected before onAttach uses it.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        presenter.onAttach(this);

        SolveRoApp application = (SolveRoApp) getApplication();
        mTracker = application.getDefaultTracker();

        // The bounds are set before any selected value so that later selected values fall inside
        // them.
        rangeSeekBar.setRangeValues(1, 15000);

        // Runs before initIntentValidation so the list already has its layout manager when an
        // adapter is attached.
        clickListenner();

        initIntentValidation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen tracking
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void setUp() {

    }

    @OnClick({R.id.filter_close, R.id.filter_reset, R.id.filter_fiter_apply})
    @Optional
    public void clickListener(View v){

        switch (v.getId()) {
            case R.id.filter_close:

                // With no data held, a close tap does nothing and the screen stays open.
                if(filterAmenitiesDataLocal!=null) {
                    Gson gsonnew = new Gson();

                    Intent intent = new Intent();
                    intent.putExtra(resultSendOk, gsonnew.toJson(filterAmenitiesDataLocal, FilterAmenitiesData.class));
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                }

                break;

            case R.id.filter_reset:

                isClickReset=true;
                // Refetches the data. successRes then replaces the held data and restores the full
                // 1–15000 range.
                presenter.hitRequest(this);
                break;

            case R.id.filter_fiter_apply:

                applyFilter();

                break;


            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {

        // Without data, the default back handling finishes the activity with no result extra.
        if(filterAmenitiesDataLocal!=null) {
            Gson gsonnew=new Gson();

            Intent intent=new Intent();
            intent.putExtra(resultSendOk, gsonnew.toJson(filterAmenitiesDataLocal,FilterAmenitiesData.class));
            setResult(RESULT_CANCELED, intent);
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void successRes(FilterAmenitiesData response) {
        Log.i("Response Data ---",""+response.getSuccess());
        Log.i("Response Data ---",""+response.getImgBaseUrl());

        Log.i("Sending Min Max ---",  "mix --" + response.getMinValue() +"   - max "+ response.getMaxValue());

        // Resets both the bar and the fields to the full range. The min/max in the response are
        // only logged.
        rangeSeekBar.setSelectedMinValue(1);
        rangeSeekBar.setSelectedMaxValue(15000);

        minValuee=1;
        maxValuee=15000;

        searchAmenitiesAdapter=new SearchAmenitiesAdapter(act, response.getData(),response.getImgBaseUrl());
        filter_list_rv.setAdapter(searchAmenitiesAdapter);



        // Replaces any data taken from the intent, so a later apply or close returns this
        // response.
        filterAmenitiesDataLocal=response;

    }


    @Override
    public void successFailRes(FilterAmenitiesData response) {

    }

    /**
     * Builds the result for the apply tap from the held data and the current range, then finishes.
     */
    public void applyFilter(){

        // The flag is cleared first, so only one apply after each reset takes this path. Code 1
        // equals Activity.RESULT_FIRST_USER.
        if(isClickReset){
            isClickReset=false;
            if(filterAmenitiesDataLocal!=null) {
                Gson gsonnew = new Gson();

                Intent intent = new Intent();
                intent.putExtra(resultSendOk, gsonnew.toJson(filterAmenitiesDataLocal, FilterAmenitiesData.class));
                setResult(1, intent);
                finish();
            }

    }else {

            if (filterAmenitiesDataLocal != null) {
                Gson gsonnew = new Gson();

                Intent intent = new Intent();

                // Example: after dragging to 500–3000, both fields are non-zero, so min 500 and
                // max 3000 are written into the data before it is serialized.
                if (!(minValuee == 0) && !(maxValuee == 0)) {
                    filterAmenitiesDataLocal.setMinValue(minValuee);
                    filterAmenitiesDataLocal.setMaxValue(maxValuee);
                }
                intent.putExtra(resultSendOk, gsonnew.toJson(filterAmenitiesDataLocal));
                setResult(Activity.RESULT_OK, intent);
                finish();

            } else {
                // With no data, the caller gets RESULT_CANCELED and no extra.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }

    }

    private void initIntentValidation() {


        // The "FilterActivity" extra is checked first, so it wins if both are present. If neither
        // matches, nothing loads.
        if(getIntent().getStringExtra("FilterActivity")!=null && getIntent().getStringExtra("FilterActivity").equals("FilterActivity")) {

            fromFilterActivity();

        }else if(getIntent().getStringExtra("MapActivity")!=null && getIntent().getStringExtra("MapActivity").equals("MapActivity")) {

            fromMapActivity();

        }

    }

    private void fromMapActivity() {

        // Changes the result key before any apply, close or back can read it.
        resultSendOk="MapActivity";

        Log.i("Else Two","sdfgsdgsdg");

        if(getIntent().getStringExtra("mapToFilterData")!=null) {

            Gson gson=new Gson();
            Log.i("Else Three","sdfgsdgsdg");
            filterAmenitiesDataLocal=gson.fromJson(getIntent().getStringExtra("mapToFilterData"), FilterAmenitiesData .class);


            searchAmenitiesAdapter=new SearchAmenitiesAdapter(act, filterAmenitiesDataLocal.getData(),filterAmenitiesDataLocal.getImgBaseUrl());
            filter_list_rv.setAdapter(searchAmenitiesAdapter);

            // Example: stored min 0 and max 0 show the bar at 1–15000 but leave the fields
            // unchanged. An apply without moving the bar then leaves the stored range untouched.
            if(filterAmenitiesDataLocal.getMinValue()==0 && filterAmenitiesDataLocal.getMaxValue()==0) {
                rangeSeekBar.setSelectedMinValue(1);
                rangeSeekBar.setSelectedMaxValue(15000);
            }else {
                rangeSeekBar.setSelectedMinValue(filterAmenitiesDataLocal.getMinValue());
                rangeSeekBar.setSelectedMaxValue(filterAmenitiesDataLocal.getMaxValue());

                minValuee=filterAmenitiesDataLocal.getMinValue();
                maxValuee=filterAmenitiesDataLocal.getMaxValue();
            }

            Log.i("Range BAr",  filterAmenitiesDataLocal.getMinValue() + " --- " + filterAmenitiesDataLocal.getMaxValue());
        }else {
            // No data came with the intent, so it is fetched and handled in successRes.
            presenter.hitRequest(this);
        }

    }

    private void fromFilterActivity() {


        // The result key stays "filterResponse" on this path.
        if(getIntent().getStringExtra("filterResponse")!=null) {

            Gson gson=new Gson();
            filterAmenitiesDataLocal=gson.fromJson(getIntent().getStringExtra("filterResponse"), FilterAmenitiesData .class);

            searchAmenitiesAdapter=new SearchAmenitiesAdapter(act, filterAmenitiesDataLocal.getData(),filterAmenitiesDataLocal.getImgBaseUrl());
            filter_list_rv.setAdapter(searchAmenitiesAdapter);

            if(filterAmenitiesDataLocal.getMinValue()==0 && filterAmenitiesDataLocal.getMaxValue()==0) {
                rangeSeekBar.setSelectedMinValue(1);
                rangeSeekBar.setSelectedMaxValue(15000);
            }else {
                rangeSeekBar.setSelectedMinValue(filterAmenitiesDataLocal.getMinValue());
                rangeSeekBar.setSelectedMaxValue(filterAmenitiesDataLocal.getMaxValue());

                minValuee=filterAmenitiesDataLocal.getMinValue();
                maxValuee=filterAmenitiesDataLocal.getMaxValue();
            }

            Log.i("Range BAr",  filterAmenitiesDataLocal.getMinValue() + " --- " + filterAmenitiesDataLocal.getMaxValue());
        }else {
            presenter.hitRequest(this);
        }

    }




    private void clickListenner() {
        filter_list_rv.setLayoutManager(new LinearLayoutManager(act));
        filter_list_rv.setHasFixedSize(true);
        filter_list_rv.setItemAnimator(new DefaultItemAnimator());



        // Every drag updates the fields, so apply always sends the range last shown on the bar.
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {

                Log.i("Valuesss ","Min Value: " + minValue +"  maxValue= " + maxValue );


                minValuee=minValue;
                maxValuee=maxValue;

                // Now you have the minValue and maxValue of your RangeSeekbar
            }
        });


    }


}
