/*
 * Shows a flat list of suggestions in a RecyclerView, where entries with id 0 are drawn as
 * category headers and every other entry as a clickable item row. getItemViewType picks the row
 * kind from the element's id, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills that row's text from the same position. Tapping an item row hands its
 * SuggestionsData to the ListItemClickListener given by the owner. updateData replaces the whole
 * list and redraws every row.
 */
package com.solvero.ui.home.explore;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvero.R;
import com.solvero.data.api.response.SuggestionsData;

import java.util.ArrayList;
import java.util.List;

public class SuggestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    ListItemClickListener listItemClickListener;
    /**
     * The adapter's own list: the constructor and updateData copy elements into it, so later
     * changes to a caller's list are not seen until updateData is called.
     */
    List<SuggestionsData> data = new ArrayList<>();


    public SuggestionListAdapter(ListItemClickListener listItemClickListener, List<SuggestionsData> data) {
        this.listItemClickListener = listItemClickListener;
        // A null list leaves the adapter empty, with zero rows.
        if (data != null) {
            this.data.addAll(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case TYPE_HEADER: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_suggestionlist_header, parent, false);
                vh = new HeaderViewHolder(v);
                break;
            }
            case TYPE_ITEM: {
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_suggestionlist_item, parent, false);
                vh = new ItemViewHolder(v1);
                break;
            }
            default:
                // Only codes from getItemViewType reach here, so any new row kind needs its own
                // case.
                throw new RuntimeException("No match for " + viewType + ".");
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and item rows read the same element: headers show its category and items show its
        // label, trimmed, so the shown field must be non-null.
        final SuggestionsData suggestionsData = data.get(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).headerTitle.setText(suggestionsData.getCategory().trim());
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).itemContent.setText(suggestionsData.getLabel().trim());

            ((ItemViewHolder) holder).itemContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listItemClickListener.clickItem(suggestionsData);
                }
            });
        }
    }

    /**
     * Requires a non-null list; the old rows are cleared before the new ones are added.
     */
    public void updateData(List<SuggestionsData> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an element with id 0 becomes a header and one with id 5 becomes an item
        // row.
        return (data.get(position).getId() == 0)
                ? TYPE_HEADER
                : TYPE_ITEM;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView itemContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemContent = (TextView) itemView.findViewById(R.id.item_content);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerTitle = (TextView) itemView.findViewById(R.id.header_txt);
        }
    }

    /**
     * Implemented by the list's owner to react when an item row is tapped.
     */
    public interface ListItemClickListener {
        void clickItem(SuggestionsData suggestion);
    }
}
