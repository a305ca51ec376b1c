/*
 * Defines the view contract for the shortlist screen, which receives the fetched bookmarks and the
 * success or failure result of adding or removing a bookmark.
 */
package com.solvero.ui.home.shortlisted;

import com.solvero.data.api.response.BookMarkRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseView;

public interface ShortlistedView  extends BaseView {

    void loadBookMarks(BookMarkRes bookMarkRes);

    void successBookMarkAddRemvRes(ResponseResult result);

    void failBookMarkAddRemvRes(ResponseResult result);
}
