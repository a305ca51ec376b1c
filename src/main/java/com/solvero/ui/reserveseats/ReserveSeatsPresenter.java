/*
 * Marks presenters tied to a ReserveSeatsView; declares no methods of its own.
 */
package com.solvero.ui.reserveseats;

import com.solvero.ui.base.BasePresenter;

public interface ReserveSeatsPresenter< V extends ReserveSeatsView> extends BasePresenter< V> {
}
