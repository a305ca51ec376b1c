/*
 * View callbacks for the home screen: refresh the menu and receive a fetched profile.
 */
package com.solvero.ui.home;

import com.solvero.data.api.response.ProfileRes;
import com.solvero.ui.base.BaseView;

public interface HomeView extends BaseView {
    void updateMenu();
    void profileData(ProfileRes profileRes);
}
