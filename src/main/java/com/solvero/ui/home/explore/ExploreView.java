/*
 * Callbacks the explore presenter uses to drive the screen: showing suggestions, reporting a field
 * error or successful validation, delivering conference results with the request body and bundle,
 * and applying disabled calendar days.
 */
package com.solvero.ui.home.explore;

import android.os.Bundle;
import android.widget.EditText;

import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.Suggestions;
import com.solvero.ui.base.BaseView;

import java.util.HashMap;
import java.util.Set;

public interface ExploreView extends BaseView {
    void loadSuggestions(Suggestions suggestions);

    void validationSuccess();

    void showErrorOnField(EditText location, String message);

    void loadConferences(ConferenceViewRes conferenceViewRes,HashMap<String, String> body,Bundle searchBundle);

    void updateCalenderView(Set<Long> calenderTime);
}
