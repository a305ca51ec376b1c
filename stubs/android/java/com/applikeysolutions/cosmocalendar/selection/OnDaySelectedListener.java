// Stand-in for CosmoCalendar's selection listener, in the form the app calls; CosmoCalendar is served by no registry here.
package com.applikeysolutions.cosmocalendar.selection;

public interface OnDaySelectedListener {
    void onDaySelected();
}
