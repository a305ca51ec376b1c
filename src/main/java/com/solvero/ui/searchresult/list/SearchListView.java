/*
 * Callbacks through which SearchListPresenterImp delivers results to the screen; each load or data
 * method receives the whole response object after a successful request.
 */
package com.solvero.ui.searchresult.list;

import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.PartnerViewRes;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.SearchResultRes;
import com.solvero.ui.base.BaseView;

public interface SearchListView extends BaseView {

    void getDeviceWidth(int width);

    void loadResults(SearchResultRes searchResultRes);

    void loadPartnerView(PartnerViewRes partnerViewRes);

    void loadConferences(ConferenceViewRes viewRes);

    /**
     * Shared by bookmark add and remove; the fail callback follows an error message.
     */
    void successBookMarkAddRemvRes(ResponseResult responseResult);
    void failBookMarkAddRemvRes(ResponseResult responseResult);

    void profileData(ProfileRes viewRes);
}
