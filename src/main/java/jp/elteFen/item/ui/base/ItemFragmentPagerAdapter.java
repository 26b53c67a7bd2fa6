/*
 * Backs the item pager with a list of ItemPageModel entries that the host adds before attaching
 * the adapter. The pager asks getItem for a fragment at each position. getItem maps the entry's
 * contentType to an ItemListFragment of either the new or the popularity request type, and the
 * entry's title serves as the page title.
 */
package jp.elteFen.item.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import jp.elteFen.item.domain.model.ItemPageModel;
import jp.elteFen.item.domain.model.ItemRequestModel;
import jp.elteFen.item.ui.list.ItemListFragment;

public class ItemFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * List order is page order; pager positions index straight into this list.
     */
    private ArrayList<ItemPageModel> mPageItems = new ArrayList<>();

    ItemFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ArrayList<ItemPageModel> getItems() {
        return mPageItems;
    }

    public void addContent(ItemPageModel model) {
        mPageItems.add(model);
    }

    @Override
    public int getCount() {
        return mPageItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        ItemPageModel item = mPageItems.get(position);
        switch (item.contentType) {
            case ItemPageModel.TYPE_NEW:
                return ItemListFragment.newInstance(ItemRequestModel.TYPE_NEW, position);
            case ItemPageModel.TYPE_POPULAR:
                return ItemListFragment.newInstance(ItemRequestModel.TYPE_POPULARITY, position);
            default:
                // Any contentType other than 0 or 1 ends here, so a new tab index needs its own
                // case.
                throw new IllegalArgumentException("unknown content type");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPageItems.get(position).title;
    }
}
