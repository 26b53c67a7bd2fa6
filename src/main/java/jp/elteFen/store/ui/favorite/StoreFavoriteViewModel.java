/*
 * Describes one row of the favorite-stores list, either a store or the footer, and holds that
 * row's edit-mode selection flag. converts and convert build store rows from StoreModel objects by
 * copying id, name, brand logo, brand name and point-service flag. getFooter builds the footer
 * row. The adapter picks cell layouts by viewType and reads or resets selectOn through the
 * selection accessors and the static helpers clearSelectOn and hasSelected.
 */
package jp.elteFen.store.ui.favorite;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.store.domain.model.StoreModel;

public class StoreFavoriteViewModel {

    /**
     * Row kinds returned as RecyclerView view types. An int field starts at 0, so a new instance
     * counts as content until setViewType says otherwise.
     */
    static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_CONTENT = 0;

    private String id;

    @Deprecated
    private String title;

    @Deprecated
    private String address;

    /**
     * Set when the row is ticked in edit mode; the adapter clears it for every row when it returns
     * to list mode.
     */
    private boolean selectOn;

    private String storeName;
    private String brandLogo;
    private String brandName;
    private boolean pointService;
    private int viewType;

    /**
     * Only viewType is set; the other fields keep their defaults, null strings and false flags.
     */
    static StoreFavoriteViewModel getFooter() {
        StoreFavoriteViewModel footer = new StoreFavoriteViewModel();
        footer.setViewType(VIEW_TYPE_FOOTER);
        return footer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Deprecated
    public String getTitle() {
        return title;
    }

    @Deprecated
    public void setTitle(String title) {
        this.title = title;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Private, like the other store-field setters, so these values are set only through convert.
     */
    private void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Deprecated
    public String getAddress() {
        return address;
    }

    @Deprecated
    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isSelectOn() {
        return selectOn;
    }

    public void setSelectOn(boolean selectOn) {
        this.selectOn = selectOn;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    private void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    private void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean hasPointService() {
        return pointService;
    }

    private void setPointService(boolean pointService) {
        this.pointService = pointService;
    }

    /**
     * Picks the on or off icon from pointService on every call; nothing is cached.
     */
    public Drawable getPointServiceIcon() {
        return ResourceUtils.INSTANCE.getDrawable(pointService ? R.drawable.ic_point_service_on
                : R.drawable.ic_point_service_off);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    boolean isContent() {
        return viewType == VIEW_TYPE_CONTENT;
    }

    /**
     * Keeps input order with one row per model; an empty input gives an empty list, and no footer
     * is added here.
     */
    public static List<StoreFavoriteViewModel> converts(List<StoreModel> models) {
        List<StoreFavoriteViewModel> result = new ArrayList<>();
        for (StoreModel model : models) {
            result.add(convert(model));
        }
        return result;
    }

    public static StoreFavoriteViewModel convert(StoreModel model) {
        StoreFavoriteViewModel viewModel = new StoreFavoriteViewModel();
        viewModel.setId(model.getId());
        viewModel.setStoreName(model.getName());
        viewModel.setBrandLogo(model.getBrandLogo());
        viewModel.setBrandName(model.getBrandName());
        viewModel.setPointService(model.hasPointService());
        viewModel.setViewType(VIEW_TYPE_CONTENT);
        return viewModel;
    }

    /**
     * A null list is ignored; otherwise every row, the footer included, ends unselected.
     */
    public static void clearSelectOn(List<StoreFavoriteViewModel> viewModels) {
        if (viewModels == null) {
            return;
        }
        Iterator<StoreFavoriteViewModel> iterator = viewModels.iterator();
        while (iterator.hasNext()) {
            iterator.next().selectOn = false;
        }
    }

    /**
     * Stops at the first selected row; a null list, an empty list or one with nothing selected
     * gives false.
     */
    public static boolean hasSelected(List<StoreFavoriteViewModel> viewModels) {
        if (viewModels != null) {
            for (StoreFavoriteViewModel viewModel : viewModels) {
                if (viewModel.selectOn) {
                    return true;
                }
            }
        }
        return false;
    }
}
