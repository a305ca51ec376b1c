// Stand-in for DuoNavigationDrawer's DuoDrawerLayout, which no registry serves: the DuoMenuView child lies behind the content, and opening slides the content aside.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DuoDrawerLayout extends FrameLayout {
    private View menu, content;
    private boolean open;
    private DrawerLayout.DrawerListener listener;

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof DuoMenuView) menu = child;
            else if (content == null) content = child;
        }
        menu.setVisibility(GONE);
        content.bringToFront();
    }

    public View getMenuView() {
        return menu;
    }

    public void setDrawerListener(DrawerLayout.DrawerListener listener) {
        this.listener = listener;
    }

    public void openDrawer() {
        if (open) return;
        open = true;
        menu.setVisibility(VISIBLE);
        content.animate().translationX(getWidth() * 0.7f).scaleY(0.85f).setDuration(250).start();
        if (listener != null) listener.onDrawerOpened(menu);
    }

    public void closeDrawer() {
        if (!open) return;
        open = false;
        content.animate().translationX(0).scaleY(1f).setDuration(250).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!open) menu.setVisibility(GONE);
            }
        }).start();
        // onDrawerClosed fires as the closing animation starts. onDrawerSlide and
        // onDrawerStateChanged are never called, and there is no swipe to open, unlike
        // DuoNavigationDrawer, which reports drags.
        if (listener != null) listener.onDrawerClosed(menu);
    }

    /** While open, a touch on the slid-aside content closes the drawer. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return open && ev.getX() >= content.getLeft() + content.getTranslationX() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (open && ev.getAction() == MotionEvent.ACTION_UP) closeDrawer();
        return open || super.onTouchEvent(ev);
    }
}
