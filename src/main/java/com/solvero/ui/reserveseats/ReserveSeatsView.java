/*
 * Marker view type that ReserveSeatsPresenter is bound to; adds nothing to BaseView.
 */
package com.solvero.ui.reserveseats;

import com.solvero.ui.base.BaseView;

public interface ReserveSeatsView extends BaseView {
}
