// Stand-in for DuoNavigationDrawer's DuoMenuView, which no registry serves: its XML children tagged "header" and "footer" frame a list of the adapter's views.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

public class DuoMenuView extends LinearLayout {
    private final ListView list;
    private OnMenuClickListener listener;

    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        list = new ListView(context);
        list.setDivider(null);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) listener.onOptionClicked(position, parent.getItemAtPosition(position));
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Header and footer are found by view tag here, unlike DuoNavigationDrawer, whose
        // DuoMenuView inflates them from its header and footer layout attributes.
        View header = findViewWithTag("header"), footer = findViewWithTag("footer");
        addView(list, header == null ? 0 : indexOfChild(header) + 1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        if (header != null) header.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onHeaderClicked();
            }
        });
        if (footer != null) footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onFooterClicked();
            }
        });
    }

    public void setAdapter(BaseAdapter adapter) {
        list.setAdapter(adapter);
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public interface OnMenuClickListener {
        void onFooterClicked();

        void onHeaderClicked();

        void onOptionClicked(int position, Object objectClicked);
    }
}
