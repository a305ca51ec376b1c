package com.solvero.utils;

import android.view.View;

/**
 * Typed view lookup, so callers need no cast.
 */
public class ViewFindUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
