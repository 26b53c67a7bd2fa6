/*
 * Feeds a RecyclerView news list whose leading rows are fixed: a banner carousel at position 0
 * when the banner adapter has images, then a favorite-brand switch row, then either an empty-state
 * row or the news items. Positions map to list indexes by subtracting those header rows, and each
 * item's own type picks its cell layout unless a non-zero default view type was set, in which case
 * every row reports that type. The loading state, brand-only flag and banner page are kept here
 * and re-applied when rows are bound, while clicks are forwarded to the contract view.
 */
package jp.elteFen.contents.ui.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.domain.usecase.NewsUsecase;
import jp.elteFen.contents.ui.news.viewmodel.ContentNewsBannerListViewHolder;
import jp.elteFen.contents.ui.news.viewmodel.ContentNewsESViewHolder;
import jp.elteFen.contents.ui.news.viewmodel.ContentNewsImageViewModel;
import jp.elteFen.contents.ui.news.viewmodel.ContentNewsLabelViewModel;
import jp.elteFen.contents.ui.news.viewmodel.ContentNewsSwitchViewHolder;
import jp.elteFen.contents.ui.news.viewmodel.ContentNewsViewModel;
import jp.elteFen.core.toolkit.str.ClickEventUtils;

/**
 * RecyclerView.Adapter
 */
public class ContentNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the switch row counts as a fixed header; the banner row is added on top of it when
     * present.
     */
    private static final int FIXED_HEADER_ITEM_COUNT = 1;

    /**
     * News items shown after the header rows; setData appends to it, while onRefresh and clearData
     * empty it.
     */
    private ArrayList<NewsModel> mContentModelList = new ArrayList<>();
    /**
     * 0 means per-item types with header rows; any other value is returned for every position.
     */
    private int mViewType;
    private int mWindowSize;
    private ContentNewsContract.View mView;
    private boolean mIsBrandOnly;
    private ContentNewsBannerAdapter mNewsBannerAdapter;
    private ContentNewsBannerViewPager mBannerViewPager;
    /**
     * Banner page to restore when the banner row is bound again; saved when that row is recycled.
     */
    private int mBannerPosition;
    /**
     * True from onRefresh(true) until the next setData; while set, the empty-state row is hidden.
     */
    private boolean mIsOnLoading;

    /**
     * The banner adapter is created here so hasBanner and the first banner page are known before
     * any row is bound.
     */
    ContentNewsAdapter(ContentNewsContract.View view) {
        mView = view;
        mNewsBannerAdapter = new ContentNewsBannerAdapter(mView);
        mBannerPosition = mNewsBannerAdapter.getInitPosition();
        mIsOnLoading = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type numbers: 1 label, 2 news item, 3 image, 4 empty state, 6 brand switch, 7 banner;
        // any other value throws.
        switch (viewType) {
            case 2: {
                return new ContentNewsViewModel(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_content_news_item, parent, false));
            }
            case 3: {
                return new ContentNewsImageViewModel(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_content_news_image, parent, false));
            }
            case 1: {
                return new ContentNewsLabelViewModel(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_content_news_label, parent, false));
            }
            case 6: {
                return new ContentNewsSwitchViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_content_news_switch, parent, false));
            }
            case 4: {
                return new ContentNewsESViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_content_news_es_item, parent, false));
            }
            case 7: {
                return new ContentNewsBannerListViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_content_news_banner, parent, false));
            }
            default:
                throw new IllegalArgumentException("未対応ViewType : " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and empty-state rows get a fresh empty NewsModel rather than null.
        NewsModel contentModel = getContentItem(position);
        // The click handlers read the model back from the tag, so a reused holder acts on the item
        // it is currently bound to.
        holder.itemView.setTag(contentModel);
        switch (getItemViewType(position)) {
            case 2: {
                ContentNewsViewModel newsVew = (ContentNewsViewModel) holder;
                newsVew.initView(contentModel, mWindowSize);
                newsVew.getBinding().executePendingBindings();

                // Only actionable items are made clickable and focusable and get a click listener.
                if (NewsUsecase.isActionPageModel(contentModel)) {
                    holder.itemView.setClickable(true);
                    holder.itemView.setFocusable(true);
                    ClickEventUtils.INSTANCE.setViewOnClickListener(holder.itemView, v -> {
                        // The image view goes to the contract view before the action runs; it is
                        // null when the cell has no image file.
                        ImageView shareImage = (newsVew.getImageFile() != null)
                                ? newsVew.getBinding().mainImage : null;
                        mView.setImageView(shareImage);
                        NewsUsecase.actionPageModel(mView, (NewsModel) v.getTag());
                    });
                } else {
                    holder.itemView.setClickable(false);
                    holder.itemView.setFocusable(false);
                }
                break;
            }
            case 3: {
                ContentNewsImageViewModel imageVew = (ContentNewsImageViewModel) holder;
                imageVew.setBrand(contentModel);
                imageVew.getBinding().executePendingBindings();

                if (NewsUsecase.isActionPageModel(contentModel)) {
                    holder.itemView.setClickable(true);
                    holder.itemView.setFocusable(true);
                    ClickEventUtils.INSTANCE.setViewOnClickListener(holder.itemView, v -> {
                        ImageView shareImage = (imageVew.getImageFile() != null)
                                ? imageVew.getBinding().itemImage : null;
                        mView.setImageView(shareImage);
                        NewsUsecase.actionPageModel(mView, (NewsModel) v.getTag());
                    });
                } else {
                    holder.itemView.setClickable(false);
                    holder.itemView.setFocusable(false);
                }
                break;
            }
            case 1: {
                ContentNewsLabelViewModel groupVew = (ContentNewsLabelViewModel) holder;
                groupVew.setBrand(contentModel, mWindowSize);
                // Label rows always receive the listener below; only their clickability follows
                // whether the item is actionable.
                holder.itemView.setClickable(NewsUsecase.isActionPageModel(contentModel));

                groupVew.getBinding().executePendingBindings();

                ClickEventUtils.INSTANCE.setViewOnClickListener(holder.itemView, v -> {
                    ImageView shareImage = (groupVew.getImageFile() != null)
                            ? groupVew.getBinding().itemImage : null;
                    mView.setImageView(shareImage);
                    NewsUsecase.actionPageModel(mView, (NewsModel) v.getTag());
                });
                break;
            }
            case 6: {
                ContentNewsSwitchViewHolder switchViewModel = (ContentNewsSwitchViewHolder) holder;
                // The listener is removed before setChecked, so restoring mIsBrandOnly on rebind
                // does not trigger a refresh.
                switchViewModel.getBinding().favoriteOnlySwitch.setOnCheckedChangeListener(null);
                switchViewModel.getBinding().favoriteOnlySwitch.setChecked(mIsBrandOnly);
                ClickEventUtils.INSTANCE.setViewOnClickListener(
                        switchViewModel.getBinding().favoriteBrandEditButton,
                        v -> mView.startBrandListActivity());

                // A toggle empties the list with loading on, which hides the empty-state row until
                // setData arrives, then stores and reports the new flag.
                switchViewModel.getBinding().favoriteOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    onRefresh(true);
                    mIsBrandOnly = isChecked;
                    mView.setBrandOnly(isChecked);
                });

                break;
            }
            case 4: {
                // ESコンテンツはバインド処理なし
                break;
            }
            case 7: {
                ContentNewsBannerListViewHolder holderBanner = (ContentNewsBannerListViewHolder) holder;
                // Every banner row shares the single pager adapter created in the constructor.
                holderBanner.getBinding().viewPager.setAdapter(mNewsBannerAdapter);
                holderBanner.getBinding().viewPager.setIndicatorView(holderBanner.getBinding().getRoot().findViewById(R.id.indicatorLayout));

                // Restores the saved page, then stops and starts auto-scroll so it runs from that
                // page.
                holderBanner.getBinding().viewPager.setCurrentItem(mBannerPosition);
                holderBanner.getBinding().viewPager.stopAutoScroll();
                holderBanner.getBinding().viewPager.startAutoScroll();
                // Kept so startAutoScroll and stopAutoScroll can reach the pager while the row is
                // bound; cleared when it is recycled.
                mBannerViewPager = holderBanner.getBinding().viewPager;

                break;
            }
            default: {
                throw new IllegalArgumentException("未対応ViewType");
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Saving the page here lets a later bind resume the carousel where it left off.
        if (holder instanceof ContentNewsBannerListViewHolder) {
            ContentNewsBannerListViewHolder holderBanner = (ContentNewsBannerListViewHolder) holder;
            holderBanner.getBinding().viewPager.stopAutoScroll();
            mBannerPosition = holderBanner.getBinding().viewPager.getCurrentItem();
            mBannerViewPager = null;
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in row order: banner, switch, empty state, then the item's own type; with no
        // banner the switch sits at 0 and items start at 1.
        if (mViewType == 0) {
            // バナーを先頭に
            if (position == getBannerListPosition()) {
                return 7;
            } else if (position == getSwitchPosition()) {
                // スイッチ
                return 6;
            } else if (position == getESContentPosition()) {
                // ESコンテンツ
                return 4;
            } else if (mContentModelList.size() > getListPosition(position)) {
                // 通常のViewType取得
                return mContentModelList.get(getListPosition(position)).getType();
            }
        }
        // Default値返却
        return mViewType;
    }

    /**
     * -1 never matches a position, so the banner check fails when there is no banner.
     */
    private int getBannerListPosition() {
        return hasBanner() ? 0 : -1;
    }

    private int getSwitchPosition() {
        // Gives 1 with a banner and 0 without.
        return FIXED_HEADER_ITEM_COUNT + (hasBanner() ? 1 : 0) - 1;
    }

    /**
     * The empty-state row shows only while not loading and with no items, directly after the
     * switch.
     */
    private int getESContentPosition() {
        // 通信中は出さない・＆データが無いときにES出す
        if (!mContentModelList.isEmpty() || mIsOnLoading) {
            return -1;
        }

        return  FIXED_HEADER_ITEM_COUNT + (hasBanner() ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        // With a banner and 3 items: 1 + 1 + 0 + 3 = 5 rows, that is banner 0, switch 1, items 2
        // to 4 (list indexes 0 to 2).
        return  FIXED_HEADER_ITEM_COUNT + (hasBanner() ? 1 : 0) + (hasESContent() ? 1 : 0) + mContentModelList.size();
    }

    /**
     * 遅延読込された Content追加処理
     * @param contentList Content
     */
    public void setData(List<NewsModel> contentList) {
        // Clearing the loading flag lets an empty result show the empty-state row; the new items
        // are appended, and the adapter is not notified here.
        mIsOnLoading = false;

        // 通常の処理
        mContentModelList.addAll(mContentModelList.size(), contentList);
    }

    public void setBanners(NewsModel contentModel) {
        mNewsBannerAdapter.setBanners(contentModel);
    }

    @Deprecated
    public void setBanner(NewsModel contentBanner) {
        // The model is inserted as a type 1 label row at the top, but only into an empty list.
        if (mContentModelList.size() == 0) {
            contentBanner.setType(1);
            mContentModelList.add(0, contentBanner);
        }
    }

    public void setViewType(int default_type) {
        mViewType = default_type;
    }

    public void onRefresh() {
        onRefresh(false);
    }

    /**
     * The loading flag is set before notifying, so the redrawn list hides the empty-state row
     * while data is fetched.
     */
    public void onRefresh(boolean isOnLoading) {
        mIsOnLoading = isOnLoading;
        mContentModelList.clear();
        notifyDataSetChanged();
    }

    /**
     * Unlike onRefresh, this neither notifies the adapter nor changes the loading flag.
     */
    public void clearData() {
        mContentModelList.clear();
    }

    public void setWindowSize(int windowSize) {
        mWindowSize = windowSize;
    }

    /**
     * Out-of-range positions, header rows included, yield a new empty model instead of throwing.
     */
    private NewsModel getContentItem(int position){
        int listPosition = getListPosition(position);

        return ((listPosition < 0) || (listPosition >= mContentModelList.size())) ?
                new NewsModel() : mContentModelList.get(listPosition);
    }

    /**
     * Negative for header rows; for example, with a banner, position 2 maps to list index 0.
     */
    private int getListPosition(int position){
        return position - FIXED_HEADER_ITEM_COUNT - (hasBanner() ? 1 : 0);
    }

    /**
     * Whether the banner row exists follows the banner adapter's images, so setBanners can shift
     * every other row's position.
     */
    private boolean hasBanner(){
        return mNewsBannerAdapter.hasImages();
    }

    /**
     * Same condition under which getESContentPosition returns a real position, and it adds one row
     * to getItemCount.
     */
    boolean hasESContent(){
        return !mIsOnLoading && mContentModelList.isEmpty();
    }

    public void setIsBrandOnly(boolean isBrandOnly) {
        this.mIsBrandOnly = isBrandOnly;
    }

    /**
     * No-op while the banner row is not bound.
     */
    void startAutoScroll() {
        if (mBannerViewPager != null) {
            mBannerViewPager.startAutoScroll();
        }
    }

    void stopAutoScroll() {
        if (mBannerViewPager != null) {
            mBannerViewPager.stopAutoScroll();
        }
    }
}
