/*
 * bind ties a recycled SwipeRevealLayout to an item id and restores that id's saved open state. It
 * then listens for changes and writes them back into openStates. With openOnlyOne set, opening one
 * row marks every other recorded id closed and closes its layout, if one is bound.
 */
package com.solvero.utils.swipe;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the open state of recycled SwipeRevealLayout rows by item id, and can keep at most one
 * row open.
 */
public class ViewBinderHelper {

    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void bind(SwipeRevealLayout layout, final String id) {
        // Drops the layout from whichever id it was bound to before, so a recycled row is not
        // closed or reopened on behalf of its old item.
        layouts.values().remove(layout);
        layouts.put(id, layout);
        // Clears the old listener first, so restoring the state here neither writes it back nor
        // closes other rows.
        layout.setStateListener(null);
        if (Boolean.TRUE.equals(openStates.get(id)))
            layout.open();
        else
            layout.close();
        layout.setStateListener(new SwipeRevealLayout.StateListener() {
            @Override
            public void onStateChanged(SwipeRevealLayout changed, boolean opened) {
                openStates.put(id, opened);
                // Only ids already in openStates are closed, that is, rows whose state changed at
                // least once since being bound.
                if (opened && openOnlyOne) {
                    for (Map.Entry<String, Boolean> entry : openStates.entrySet()) {
                        if (!entry.getKey().equals(id)) {
                            entry.setValue(false);
                            SwipeRevealLayout other = layouts.get(entry.getKey());
                            if (other != null)
                                other.close();
                        }
                    }
                }
            }
        });
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
