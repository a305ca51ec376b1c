/*
 * Callbacks for the conference room screen: one delivers a single partner's view response, one
 * delivers profile data.
 */
package com.solvero.ui.home.confrenceroomselection;

import com.solvero.data.api.response.PartnerViewRes;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.ui.base.BaseView;

public interface ConferenceRoomView extends BaseView {
    void loadSingleConference(PartnerViewRes partnerViewRes);
    void profileData(ProfileRes profileRes);
}
