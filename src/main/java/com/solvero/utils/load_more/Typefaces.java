package com.solvero.utils.load_more;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a font from the assets once and hands out the same Typeface afterwards.
 */
public class Typefaces {
    private static final Map<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface get(Context c, String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(c.getAssets(), assetPath);
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
