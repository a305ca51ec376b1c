/*
 * Keeps an opened flag and shows it by shifting the last child left by the first child's width
 * through translationX, so layout positions never change. A drag is intercepted only after the
 * horizontal move passes the touch slop. onTouchEvent then follows the finger within
 * [-revealWidth, 0] and, on release, snaps open if the row is more than half way. open, close and
 * release all go through setOpened, which calls the StateListener only when the flag actually
 * flips.
 */
package com.solvero.utils.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row that slides its main view (the last child) to the left to reveal the view behind it (the
 * first child, laid out at the end). Dragging can be locked; open and close also work in code.
 */
public class SwipeRevealLayout extends FrameLayout {

    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private boolean lockDrag;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private final int touchSlop;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void open() {
        setOpened(true);
    }

    public void close() {
        setOpened(false);
    }

    void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    private void setOpened(boolean open) {
        // Computed before the assignment, so the listener fires only on a real change, while the
        // translation is reapplied every time.
        boolean changed = opened != open;
        opened = open;
        // With fewer than two children there is nothing to reveal, so only the flag changes.
        if (getChildCount() > 1)
            mainView().setTranslationX(open ? -revealWidth() : 0);
        if (changed && stateListener != null)
            stateListener.onStateChanged(this, open);
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildAt(0).getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reapplies the offset after each layout, because revealWidth is 0 until the first child
        // has been laid out. This is how an open() made before layout takes visible effect.
        if (getChildCount() > 1)
            mainView().setTranslationX(opened ? -revealWidth() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || getChildCount() < 2)
            return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || getChildCount() < 2)
            return super.onTouchEvent(ev);
        // The offset is relative to the resting position, then clamped. For example, with a reveal
        // width of 120, an open row and the finger moved +50, the offset is -120 + 50 = -70, which
        // lies within [-120, 0].
        float base = opened ? -revealWidth() : 0;
        float x = Math.max(-revealWidth(), Math.min(0, base + ev.getX() - downX));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records downX here too, for a gesture that reaches this method without passing
                // through interception first.
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                mainView().setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snaps open past the half-way mark. With a width of 120, -70 < -60 opens the row,
                // while -50 closes it.
                setOpened(x < -revealWidth() / 2f);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
