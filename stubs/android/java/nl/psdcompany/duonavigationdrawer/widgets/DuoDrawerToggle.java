// Stand-in for DuoNavigationDrawer's DuoDrawerToggle, which no registry serves: it puts the drawer icon on the toolbar and opens or closes the DuoDrawerLayout.
package nl.psdcompany.duonavigationdrawer.widgets;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class DuoDrawerToggle implements DrawerLayout.DrawerListener {
    private final DuoDrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openRes, closeRes;
    private boolean indicatorEnabled = true, open;
    private int homeAsUpRes;
    private View.OnClickListener navigationListener;

    public DuoDrawerToggle(Activity activity, DuoDrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
    }

    public void setDrawerIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        syncState();
    }

    public void setHomeAsUpIndicator(int resId) {
        homeAsUpRes = resId;
        syncState();
    }

    public void setToolbarNavigationClickListener(View.OnClickListener listener) {
        navigationListener = listener;
        syncState();
    }

    public void syncState() {
        if (indicatorEnabled || homeAsUpRes == 0) toolbar.setNavigationIcon(new DrawerArrowDrawable(toolbar.getContext()));
        else toolbar.setNavigationIcon(homeAsUpRes);
        toolbar.setNavigationContentDescription(open ? closeRes : openRes);
        toolbar.setNavigationOnClickListener(indicatorEnabled || navigationListener == null ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) drawer.closeDrawer();
                else drawer.openDrawer();
            }
        } : navigationListener);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        open = true;
        toolbar.setNavigationContentDescription(closeRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        open = false;
        toolbar.setNavigationContentDescription(openRes);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
