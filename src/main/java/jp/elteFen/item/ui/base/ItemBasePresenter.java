/*
 * Supplies the item host's tab indices, fixed at 0 and 1, and holds the view reference given by
 * the fragment.
 */
package jp.elteFen.item.ui.base;

import java.util.Arrays;
import java.util.List;

public class ItemBasePresenter implements ItemBaseContract.Presenter<ItemBaseContract.View> {
    private ItemBaseContract.View mView;

    @Override
    public void setView(ItemBaseContract.View view) {
        this.mView = view;
    }

    @Override
    public List<Integer> getTabList() {
        // Each index chooses both the tab title entry and the page content type.
        return Arrays.asList(0, 1);
    }
}
