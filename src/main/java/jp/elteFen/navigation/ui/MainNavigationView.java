/*
 * Navigation drawer view that owns one list adapter. initMenu creates the adapter once and
 * attaches it to a supplied list view. After that, countMenu feeds a count label into one row and
 * updateMenu swaps in new entries. Calling countMenu before initMenu throws a
 * NullPointerException, while updateMenu does nothing then.
 */
package jp.elteFen.navigation.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import jp.elteFen.core.ui.navigation.NavigationItemListener;

public class MainNavigationView extends NavigationView {

    private NavigationListAdapter mAdapter;

    public MainNavigationView(@NonNull final Context context) {
        super(context);
    }

    public MainNavigationView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
    }


    public void countMenu(final String text, final int position) {
        mAdapter.updateInfoCount(text, position);
    }

    public void initMenu(final RecyclerView recyclerView, final List<NavigationItemListener> list, final NavigationListAdapter.OnRecyclerListener listener) {
        // A second call keeps the first adapter and ignores the new list and listener; updateMenu
        // is the way to change entries.
        if(mAdapter != null){
            return;
        }
        mAdapter = new NavigationListAdapter(list, listener);
        recyclerView.setAdapter(mAdapter);
    }

    public void updateMenu(final List<NavigationItemListener> list) {
        if(mAdapter != null) {
            // A null list keeps the current entries but still redraws every row. This rebinds rows
            // that read live state, such as the profile row's login check.
            if(list != null) {
                mAdapter.setList(list);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

}
