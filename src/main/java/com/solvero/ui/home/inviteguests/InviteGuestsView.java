/*
 * Callbacks the invite presenter uses to drive the screen: field errors, a list refresh after an
 * add, and closing after a successful send.
 */
package com.solvero.ui.home.inviteguests;

import android.widget.EditText;

import com.solvero.ui.base.BaseView;

import java.util.List;

public interface InviteGuestsView extends BaseView {
    void showErrorOnField(EditText textInput, String errorMsg);

    void updateItems(List<GuestsListModel> guestsListModels);

    void finishActivity();

}
