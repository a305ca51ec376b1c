/*
 * Binds the loading footer's two views, the progress bar and the animated text, into the
 * ProgressViewHolder fields by id, and clears them again in unbind. A missing id or a wrong view
 * type makes the constructor throw.
 */
package com.solvero.ui.searchresult.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;
import com.solvero.utils.load_more.TitanicTextView;

public class SearchListAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private SearchListAdapter.ProgressViewHolder target;

  @UiThread
  public SearchListAdapter$ProgressViewHolder_ViewBinding(SearchListAdapter.ProgressViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarItem, "field 'progressBar'", ProgressBar.class);
    target.loadingtxt = Utils.findRequiredViewAsType(source, R.id.loadingtxt, "field 'loadingtxt'", TitanicTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListAdapter.ProgressViewHolder target = this.target;
    // The target is nulled right after this check, so a repeated unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.loadingtxt = null;
  }
}
