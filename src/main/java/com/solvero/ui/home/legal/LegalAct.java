/*
 * Shows the legal screen and closes it when its back image is tapped, returning to whatever screen
 * lies beneath it in the back stack.
 */
package com.solvero.ui.home.legal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvero.R;
import com.solvero.ui.base.BaseActivity;

public class LegalAct extends BaseActivity {

    @BindView(R.id.legal_back_img)
    ImageView legal_back_img;

    @Override

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // just set; legal_back_img is null before this line.
        setUnBinder(ButterKnife.bind(this));
        legal_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Left empty, so this screen needs no setup beyond what onCreate does.
     */
    @Override
    protected void setUp() {

    }
}
