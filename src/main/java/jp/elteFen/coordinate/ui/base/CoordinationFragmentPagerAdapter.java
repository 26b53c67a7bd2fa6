/*
 * Maps each page model to its tab fragment by content type: latest and favorite both build a list
 * fragment with different source strings, and follows builds a follows fragment. Pages keep the
 * order of their addContent calls, and each fragment receives its page's index. Page titles come
 * from the models for the tab strip.
 */
package jp.elteFen.coordinate.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import jp.elteFen.coordinate.domain.model.CoordinatePageModel;
import jp.elteFen.coordinate.ui.follows.CoordinateFollowsFragment;
import jp.elteFen.coordinate.ui.list.CoordinateListFragment;

public class CoordinationFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The host also uses these ids as indexes into its title and custom-layout resource arrays, so
     * they stay 0-based and contiguous.
     */
    public static final int COORDINATOR_CONTENT_LATEST = 0;
    public static final int COORDINATOR_CONTENT_FAVORITE = 1;
    public static final int COORDINATOR_CONTENT_FOLLOWS = 2;

    private ArrayList<CoordinatePageModel> mPageItems;

    CoordinationFragmentPagerAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
        mPageItems = new ArrayList<>();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public ArrayList<CoordinatePageModel> getItems() {
        return mPageItems;
    }

    void addContent(CoordinatePageModel content) {
        mPageItems.add(content);
    }

    @Override
    public int getCount() {
        // Grows with each addContent call; the host checks it for 1 to decide whether to hide the
        // tab strip.
        return mPageItems.size();
    }

    @Override
    public Fragment getItem(final int position) {
        CoordinatePageModel item = mPageItems.get(position);

        // 各コンテンツによって表示を変更する.
        if (item.contentType == COORDINATOR_CONTENT_LATEST) {
            return CoordinateListFragment.newInstance("all", position);
        } else if (item.contentType == COORDINATOR_CONTENT_FAVORITE) {
            return CoordinateListFragment.newInstance("favorite_coordinates", position);
        } else if (item.contentType == COORDINATOR_CONTENT_FOLLOWS) {
            return CoordinateFollowsFragment.newInstance(position);
        } else {
            // Any other type fails at once instead of showing an empty page.
            throw new IllegalArgumentException("unknown content type");
        }
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return mPageItems.get(position).title;
    }
}
