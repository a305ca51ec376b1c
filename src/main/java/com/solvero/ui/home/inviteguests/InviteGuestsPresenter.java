/*
 * Calls the invite screen makes into its presenter: addGuests validates the two inputs and appends
 * a guest to the given list, and sendInvitation posts the collected invitation fields.
 */
package com.solvero.ui.home.inviteguests;

import android.content.Context;
import android.widget.EditText;

import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.List;
import java.util.Map;

public interface InviteGuestsPresenter<V extends InviteGuestsView> extends BasePresenter<V> {
    void addGuests(@ActivityContext Context context, EditText nameEdt, EditText emailEdt, List<GuestsListModel> guestsListModels);

    void sendInvitation(@ActivityContext Context context, Map<String, String> map);
}
