/*
 * Declares the operations the explore screen's view layer calls on its presenter. These cover
 * suggestion loading, search-form validation, the conference search request, and computing,
 * storing and restoring the set of calendar days to disable, plus access to cached initial
 * suggestions. V ties the presenter to an ExploreView.
 */
package com.solvero.ui.home.explore;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.solvero.data.api.response.SuggestionsData;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Set;

public interface ExplorePresenter<V extends ExploreView> extends BasePresenter<V> {
    void getInitialSearchSuggestions(@ActivityContext Context context);

    void getSearchSuggestions(@ActivityContext Context context,String searchString);

    void validateFields(@ActivityContext Context context, SuggestionsData suggestionsData, EditText location, EditText calender, EditText seats, boolean isConfernceOnly, EditText hours);

    void getConferenceView(@ActivityContext Context context,HashMap<String, String> params,Bundle searchBundle);

    void setDisabledDaysSet(String jsonStr);

    String getDisabledDaysSet();

    Set<Long> calculateDisabledDays();

    void setDisabledDays();

    void getDisabledDays();

    String getInitialSearchData();
}
