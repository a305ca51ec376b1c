/*
 * Looks up each required child view of an ExploreFragment's layout, casts it and stores it in the
 * fragment's fields. It also routes focus, text, touch and click events from some of those views
 * to the fragment's handler methods. The constructor does all the binding. unbind reverses it by
 * nulling each fragment field and detaching each listener it attached, using the view references
 * kept in this object's fields. unbind may run only once per binding, because target is cleared on
 * the first call.
 */
package com.solvero.ui.home.explore;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.flyco.tablayout.SegmentTabLayout;
import com.solvero.R;

public class ExploreFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ExploreFragment target;

  private View view2131755682;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added; a new
   * anonymous watcher would not match it.
   */
  private TextWatcher view2131755682TextWatcher;

  private View view2131755683;

  private View view2131755684;

  private View view2131755685;

  private View view2131755648;

  private View view2131755688;

  private View view2131755690;

  private View view2131755513;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. A layout change that drops or retypes any of these views therefore fails at
    // bind time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'header'", LinearLayout.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_switch, "field 'toggleButton'", SegmentTabLayout.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_ll, "field 'locationLayout'", LinearLayout.class);
    // The location field gets two hooks: focus changes go to locationFocusChangeEvent, and each
    // text change goes to searchSuggestions with onTextChanged's arguments (text, start, before,
    // count).
    view = Utils.findRequiredView(source, R.id.location_edt, "field 'locationEditText', method 'locationFocusChangeEvent', and method 'searchSuggestions'");
    target.locationEditText = Utils.castView(view, R.id.location_edt, "field 'locationEditText'", EditText.class);
    view2131755682 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.locationFocusChangeEvent(p0, p1);
      }
    });
    view2131755682TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchSuggestions(p0, p1, p2, p3);
      }

      // Only onTextChanged is forwarded; the before and after callbacks do nothing.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755682TextWatcher);
    view = Utils.findRequiredView(source, R.id.suggestionslist, "field 'suggestionsList' and method 'suggestionListTouchListner'");
    target.suggestionsList = Utils.castView(view, R.id.suggestionslist, "field 'suggestionsList'", RecyclerView.class);
    view2131755683 = view;
    // The boolean returned by suggestionListTouchListner decides whether the touch is consumed.
    // Returning true stops the list from handling that touch itself.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.suggestionListTouchListner(p0, p1);
      }
    });
    // Clicks on the calendar row go to searchNowClickEvent, the same handler as the search_now
    // button below, so that handler receives either view as its argument.
    view = Utils.findRequiredView(source, R.id.calender_ll, "field 'calenderLayout' and method 'searchNowClickEvent'");
    target.calenderLayout = Utils.castView(view, R.id.calender_ll, "field 'calenderLayout'", LinearLayout.class);
    view2131755684 = view;
    // DebouncingOnClickListener drops repeated clicks fired in quick succession, so rapid taps
    // reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchNowClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calender_edt, "field 'calenderEditText' and method 'calenderClickEvent'");
    target.calenderEditText = Utils.castView(view, R.id.calender_edt, "field 'calenderEditText'", EditText.class);
    view2131755685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calenderClickEvent(p0);
      }
    });
    // The calendar view shares suggestionListTouchListner with the suggestions list, so that
    // method receives touches from both views.
    view = Utils.findRequiredView(source, R.id.calendar_view, "field 'calendarView' and method 'suggestionListTouchListner'");
    target.calendarView = Utils.castView(view, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    view2131755648 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.suggestionListTouchListner(p0, p1);
      }
    });
    // Plain lookups with no listener; only views that have a handler are also kept in this
    // object's fields for unbind.
    target.seatsAnsHoursLayout = Utils.findRequiredViewAsType(source, R.id.seats_hours_ll, "field 'seatsAnsHoursLayout'", LinearLayout.class);
    target.seatsLayout = Utils.findRequiredViewAsType(source, R.id.seats_ll, "field 'seatsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.seats_edt, "field 'seatsEditText' and method 'seatsFocusChangeEvent'");
    target.seatsEditText = Utils.castView(view, R.id.seats_edt, "field 'seatsEditText'", EditText.class);
    view2131755688 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.seatsFocusChangeEvent(p0, p1);
      }
    });
    target.hoursLayout = Utils.findRequiredViewAsType(source, R.id.hours_ll, "field 'hoursLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hours_edt, "field 'hoursEditText' and method 'hoursFocusChangeEvent'");
    target.hoursEditText = Utils.castView(view, R.id.hours_edt, "field 'hoursEditText'", EditText.class);
    view2131755690 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hoursFocusChangeEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_now, "field 'searchNow' and method 'searchNowClickEvent'");
    target.searchNow = Utils.castView(view, R.id.search_now, "field 'searchNow'", Button.class);
    view2131755513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchNowClickEvent(p0);
      }
    });
    target.bottomSpace = Utils.findRequiredView(source, R.id.bottom_space, "field 'bottomSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above and throws instead of touching
    // the views again.
    this.target = null;

    target.scrollView = null;
    target.header = null;
    target.toggleButton = null;
    target.locationLayout = null;
    target.locationEditText = null;
    target.suggestionsList = null;
    target.calenderLayout = null;
    target.calenderEditText = null;
    target.calendarView = null;
    target.seatsAnsHoursLayout = null;
    target.seatsLayout = null;
    target.seatsEditText = null;
    target.hoursLayout = null;
    target.hoursEditText = null;
    target.searchNow = null;
    target.bottomSpace = null;

    // Each listener attached in the constructor is detached here, so the views stop calling into
    // the fragment after unbinding. The text watcher is removed using the same instance that was
    // added.
    view2131755682.setOnFocusChangeListener(null);
    ((TextView) view2131755682).removeTextChangedListener(view2131755682TextWatcher);
    view2131755682TextWatcher = null;
    view2131755682 = null;
    view2131755683.setOnTouchListener(null);
    view2131755683 = null;
    view2131755684.setOnClickListener(null);
    view2131755684 = null;
    view2131755685.setOnClickListener(null);
    view2131755685 = null;
    view2131755648.setOnTouchListener(null);
    view2131755648 = null;
    view2131755688.setOnFocusChangeListener(null);
    view2131755688 = null;
    view2131755690.setOnFocusChangeListener(null);
    view2131755690 = null;
    view2131755513.setOnClickListener(null);
    view2131755513 = null;
  }
}
