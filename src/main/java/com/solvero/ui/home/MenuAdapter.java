/*
 * Adapts a list of option titles to a list view, filling one TextView row per title and reusing
 * recycled rows. The list is held by reference, so the caller owns it and must notify the adapter
 * after changing it.
 */
package com.solvero.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvero.R;

import java.util.ArrayList;

/**
 * The drawer's option rows, one title each. The drawer reports the row position on a click.
 */
public class MenuAdapter extends BaseAdapter {
    private final HomeActivity activity;
    private final ArrayList<String> mOptions;

    public MenuAdapter(HomeActivity activity, ArrayList<String> options) {
        this.activity = activity;
        this.mOptions = options;
    }

    @Override
    public int getCount() {
        return mOptions.size();
    }

    @Override
    public Object getItem(int position) {
        return mOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id stays tied to its option only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused instead of inflating a new one; either way the row layout's
        // root must be a TextView, or the cast fails.
        TextView optionView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.drawer_menu_item, parent, false));
        optionView.setText(mOptions.get(position));
        return optionView;
    }
}
