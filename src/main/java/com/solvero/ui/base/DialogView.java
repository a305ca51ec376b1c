package com.solvero.ui.base;

/**
 * DialogView Interface extends BaseView
 * with dismissing of dialogs.
 */

public interface DialogView extends BaseView {
    /**
     * Dismisses the dialog identified by tag.
     */
    void dismissDialog(String tag);
}
