/*
 * Shows promotion coupons in a two-column grid. onCreate injects the presenter, binds the views,
 * attaches itself as the presenter's view, reads the stored access token and starts the request.
 * The presenter answers through successRes or successFailRes. A non-empty promo list becomes a
 * CouponsAdapter, and an empty one replaces the grid with the not-found text.
 */
package com.solvero.ui.home.coupons;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvero.R;
import com.solvero.data.api.response.CouponsData;
import com.solvero.ui.base.BaseActivity;

import javax.inject.Inject;

public class CouponsAct extends BaseActivity implements CouponsPresInterf.View {
    @BindView(R.id.coupon_back_img)
    ImageView coupon_back_img;
    @BindView(R.id.coupon_recyc)
    RecyclerView coupon_recyc;
    @BindView(R.id.coupon_not_found_txt)
    TextView coupon_not_found_txt;
    @Inject
    CouponsPresInterf.Presenter<CouponsPresInterf.View> presenter;

    private Activity act = this;
    private String token;

    int[] imagespromo = {R.mipmap.coupon_one, R.mipmap.coupon_two};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        // Injection must run before presenter.onAttach below, because presenter stays null until
        // the component fills it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        coupon_recyc.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(act, 2);
        coupon_recyc.setLayoutManager(manager);

        // Attaching before hitRequest lets the presenter's callbacks reach this view when the
        // response arrives.
        presenter.onAttach(this);
        token = presenter.getToken(act);
        presenter.hitRequest(act, token);
    }

    @Override
    protected void setUp() {
    }

    @OnClick({R.id.coupon_back_img, R.id.coupon_not_found_txt})
    public void clickListenner(View v) {
        // Only the back image has its own case, so clicks on the not-found text reach default and
        // do nothing.
        switch (v.getId()) {
            case R.id.coupon_back_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void successRes(CouponsData response) {
        Log.i("isSuccess -- ", "" + response.isSuccess());
        Log.i("DAATATAA -- ", "" + response.getData().getPromo().size());
        // getData() and getPromo() are dereferenced directly, so the response must carry both.
        // Three promos give three cells spread over two columns, and zero promos show the
        // not-found text instead.
        if (response.getData().getPromo().size() > 0) {
            CouponsAdapter couponsAdapter = new CouponsAdapter(act, response.getData().getPromo());
            coupon_recyc.setAdapter(couponsAdapter);

            coupon_not_found_txt.setVisibility(View.GONE);
        } else {
            coupon_not_found_txt.setVisibility(View.VISIBLE);
            coupon_recyc.setVisibility(View.GONE);

        }
    }

    @Override
    public void successFailRes(CouponsData response) {

    }
}
