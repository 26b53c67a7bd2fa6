/*
 * List adapter for the side menu that turns navigation listeners into NavigationItem rows. Each
 * row gets one of five layouts: section label, plain text, profile, icon row or social buttons.
 * The view type is worked out from the item each time it is asked for, and binding asks again, so
 * each cast matches the holder only while the list is not changed without a notify. Taps pass the
 * item to the single OnRecyclerListener. Text and icon rows first send tracking events when the
 * item has a label. Entries are replaced through setList and counts through updateInfoCount.
 */
package jp.elteFen.navigation.ui;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.CellNavigationItemBinding;
import jp.elteFen.app.databinding.CellNavigationItemSnsBinding;
import jp.elteFen.app.databinding.CellNavigationItemWithIconBinding;
import jp.elteFen.app.databinding.CellNavigationLabelBinding;
import jp.elteFen.app.databinding.CellNavigationProfileBinding;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.toolkit.SharedPreferencesManagerHelper;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.membership.domain.model.MembershipInfoModel;
import jp.elteFen.navigation.domain.model.NavigationItem;
import jp.elteFen.navigation.ui.sns.SnsListener;
import jp.elteFen.navigation.ui.sns.SnsModule;

public class NavigationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are only compared inside this adapter; getItemViewType returns them and
     * onCreateViewHolder maps each one to its layout.
     */
    private static final int VIEW_TYPE_LABEL = 0;
    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_PROFILE = 2;
    private static final int VIEW_TYPE_ONLINE_STORE = 3;
    private static final int VIEW_TYPE_SNS = 4;

    private final OnRecyclerListener mListener;
    /**
     * Filled by the constructor and refilled in place by setList. It holds the count labels set by
     * updateInfoCount, and setList discards them because init makes fresh items.
     */
    private List<NavigationItem> mItems;

    /**
     * Receives the tapped item; the adapter itself does no navigation.
     */
    public interface OnRecyclerListener {
        void onClickMenu(NavigationItem item);
    }

    public NavigationListAdapter(final List<NavigationItemListener> navigationItems, final OnRecyclerListener listener) {
        // The adapter owns its list, so setList can clear it without touching the caller's list.
        mItems = new ArrayList<>();
        mItems.addAll(NavigationItem.init(navigationItems));
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        final RecyclerView.ViewHolder holder;
        // Each case inflates with attachToRoot false, because RecyclerView attaches the row view
        // itself. An unknown type throws.
        switch (type) {
            case VIEW_TYPE_LABEL:
                holder = new MenuLabelHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_navigation_label, parent, false)
                );
                break;
            case VIEW_TYPE_TEXT:
                holder = new MenuViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_navigation_item, parent, false)
                );
                break;
            case VIEW_TYPE_PROFILE:
                holder = new MenuProfileHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_navigation_profile, parent, false)
                );
                break;
            case VIEW_TYPE_ONLINE_STORE:
                holder = new MenuWithIconHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_navigation_item_with_icon, parent, false)
                );
                break;
            case VIEW_TYPE_SNS:
                holder = new MenuSnsHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_navigation_item_sns, parent, false)
                );
                break;
            default:
                throw new IllegalArgumentException("未対応ViewType");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the item rather than read from the holder, so each cast
        // depends on the holder having been created for that same type.
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_LABEL:
                ((MenuLabelHolder) holder).onBindItemViewHolder(mItems.get(position));
                break;
            case VIEW_TYPE_TEXT:
                ((MenuViewHolder) holder).onBindItemViewHolder(mItems.get(position), getBorderVisibility(position));
                break;
            case VIEW_TYPE_PROFILE:
                ((MenuProfileHolder) holder).onBindItemViewHolder(mItems.get(position));
                break;
            case VIEW_TYPE_ONLINE_STORE:
                ((MenuWithIconHolder) holder).onBindItemViewHolder(mItems.get(position), getBorderVisibility(position));
                break;
            case VIEW_TYPE_SNS:
                ((MenuSnsHolder) holder).onBindItemViewHolder(mItems.get(position), getBorderVisibility(position));
                break;
            default:
                throw new IllegalArgumentException("未対応ViewType");
        }
    }

    /**
     * Returns a View visibility constant. It gives GONE for the first row or when the row above is
     * a section label, so no divider sits right under a heading. For items [label, text, text],
     * row 1 sees a label above and gets GONE, while row 2 sees text above and gets VISIBLE.
     */
    private int getBorderVisibility(final int position) {
        final int prevIndex = position - 1;
        if (prevIndex >= mItems.size() || prevIndex < 0 || getItemViewType(prevIndex) == VIEW_TYPE_LABEL) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Order matters: an item that matches several checks takes the first one. For example, a
        // disabled login entry still gets the profile layout, because the enabled flag is tested
        // last.
        if (mItems.get(position).isProfileArea()) {
            return VIEW_TYPE_PROFILE;
        }

        if (mItems.get(position).isOnlineStore()) {
            return VIEW_TYPE_ONLINE_STORE;
        }

        if (mItems.get(position).isSNS()) {
            return VIEW_TYPE_SNS;
        }

        // Disabled plain entries become section labels, which have no click handling.
        return mItems.get(position).getNavigationEnabled() ? VIEW_TYPE_TEXT : VIEW_TYPE_LABEL;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void updateInfoCount(final String count, final int position) {
        // The item is changed in place, so set stores the same object back. notifyItemChanged
        // rebinds only this row, and a position outside the current list throws.
        final NavigationItem item = mItems.get(position);
        item.setCountLabel(count);
        mItems.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Does not notify by itself; MainNavigationView.updateMenu calls notifyDataSetChanged right
     * after.
     */
    public void setList(final List<NavigationItemListener> list) {
        mItems.clear();
        mItems.addAll(NavigationItem.init(list));
    }

    public class MenuLabelHolder extends RecyclerView.ViewHolder {

        private CellNavigationLabelBinding mBinding;

        private MenuLabelHolder(final View itemView) {
            super(itemView);

            // The binding is attached once to the inflated row and reused for every later bind of
            // this holder.
            mBinding = DataBindingUtil.bind(itemView);
        }

        private void onBindItemViewHolder(final NavigationItem item) {
            mBinding.label.setText(item.getTitle());
            mBinding.notifyChange();
        }
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {

        private CellNavigationItemBinding mBinding;

        private MenuViewHolder(final View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
        }

        private void onBindItemViewHolder(final NavigationItem item, final int borderVisibility) {
            mBinding.border.setVisibility(borderVisibility);
            mBinding.label.setText(item.getTitle());

            // An empty or null count hides the badge and clears its text, so a recycled view does
            // not keep an earlier count.
            if (TextUtils.isEmpty(item.getCountLabel())) {
                mBinding.navigationCount.setVisibility(View.GONE);
                mBinding.navigationCount.setText("");
            } else {
                mBinding.navigationCount.setVisibility(View.VISIBLE);
                mBinding.navigationCount.setText(item.getCountLabel());
            }

            // Only enabled items get the selected background, the section text colour and a tap
            // handler.
            if (item.getNavigationEnabled()) {
                mBinding.topLayout.setBackgroundResource(R.drawable.selected_nav);
                mBinding.label.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.sidemenu_section_text));
                mBinding.topLayout.setOnClickListener(v -> {
                    // Tracking fires only when the listener gives a label. The same category,
                    // action and label are then sent twice, once per event class, before the click
                    // is passed on.
                    if (item.getGaLabel() != null) {
                        GAEvent GAEvent = new GAEvent(ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_category), ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_action), item.getGaLabel(), null);
                        Event event = new Event(ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_category), ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_action), item.getGaLabel(), null);
                        EAPBaseApplication.getGAManagerInterface().trackingEvent(GAEvent);
                        EAPBaseApplication.getGAManagerInterface().trackingEvent(event);
                    }

                    mListener.onClickMenu(item);
                });
            }
            mBinding.notifyChange();
        }

    }

    public class MenuProfileHolder extends RecyclerView.ViewHolder {

        private CellNavigationProfileBinding mBinding;

        private MenuProfileHolder(final View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
        }

        private void onBindItemViewHolder(final NavigationItem item) {
            // The profile row shows member details only for a main member. Anyone else sees the
            // entry title, which then becomes the tap target.
            if (OwdLoginManager.getInstance().isMainMember()) {
                mBinding.loggedInLayout.setVisibility(View.VISIBLE);
                mBinding.notLoggedInLayout.setVisibility(View.GONE);

                MembershipInfoModel membershipInfoModel = SharedPreferencesManagerHelper.getMembershipInfo();
                // Name, stage and colours are set only when stored membership data and its member
                // exist; stage and colours also need a rank.
                if (membershipInfoModel != null && membershipInfoModel.getMember() != null) {
                    mBinding.name.setText(getName(membershipInfoModel.getMember().getName()));

                    if (membershipInfoModel.getRank() != null) {
                        mBinding.stage.setText(itemView.getResources().getString(R.string.sidemenu_login_current_stage, membershipInfoModel.getRank().getCurrent().getName()));

                        // The logged-in block and the second view both take the same rank colour.
                        setBackground(mBinding.loggedInLayout, membershipInfoModel.getRank().getCurrent().getCode());
                        setBackground(mBinding.onwardMembers, membershipInfoModel.getRank().getCurrent().getCode());
                    }
                }
            } else {
                mBinding.loggedInLayout.setVisibility(View.GONE);
                mBinding.notLoggedInLayout.setVisibility(View.VISIBLE);

                mBinding.label.setText(item.getTitle());
                mBinding.label.setOnClickListener(v -> mListener.onClickMenu(item));
            }

            mBinding.notifyChange();
        }

        /**
         * Maps a rank code to a background colour, with two codes per colour. For example, "3" and
         * "level_2" both give rank_gold, while null or any unlisted code gives the no-login
         * background.
         */
        private void setBackground(final View invokeView, String code) {
            if (code == null) {
                invokeView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.sidemenu_profile_no_login_background));
            } else {
                switch (code) {
                    case "3":
                    case "level_2":
                        invokeView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.rank_gold));
                        break;
                    case "2":
                    case "level_3":
                        invokeView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.rank_platinum));
                        break;
                    case "4":
                    case "level_1":
                        invokeView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.rank_blue));
                        break;
                    case "1":
                    case "level_4":
                        invokeView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.rank_diamond));
                        break;
                    default:
                        invokeView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.sidemenu_profile_no_login_background));
                        break;
                }
            }
        }

        /**
         * Styles only the name with NavigationProfileName, then appends the suffix without that
         * style. The span is exclusive at both ends, so the appended text does not take it on. A
         * null name gives an empty builder with no suffix.
         */
        private SpannableStringBuilder getName(@Nullable String name) {
            TextAppearanceSpan spannableName = new TextAppearanceSpan(itemView.getContext(), R.style.NavigationProfileName);

            SpannableStringBuilder builder = new SpannableStringBuilder();

            if (name != null) {
                builder.append(name);
                String suffix = itemView.getResources().getString(R.string.sidemenu_login_name_suffix);
                builder.setSpan(spannableName, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(suffix);
            }

            return builder;
        }
    }

    private class MenuWithIconHolder extends RecyclerView.ViewHolder {

        private CellNavigationItemWithIconBinding mBinding;

        private MenuWithIconHolder(final View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
        }

        private void onBindItemViewHolder(final NavigationItem item, final int borderVisibility) {
            mBinding.border.setVisibility(borderVisibility);
            mBinding.title.setText(item.getTitle());
            // The tagline is null for listeners that are not store-style, and a null text shows as
            // empty.
            mBinding.tagLineText.setText(item.getTagLineText());

            // With an icon id of 0, the image already in the view is left as it is.
            if (item.getIconId() != 0) {
                mBinding.icon.setImageResource(item.getIconId());
            }

            if (item.getNavigationEnabled()) {
                mBinding.title.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.sidemenu_section_text));
                mBinding.topLayout.setBackgroundResource(R.drawable.selected_nav);
                // Uses the same tracking and click path as the plain text row.
                mBinding.topLayout.setOnClickListener(v -> {
                    if (item.getGaLabel() != null) {
                        GAEvent gaEvent = new GAEvent(ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_category), ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_action), item.getGaLabel(), null);
                        Event event = new Event(ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_category), ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_action), item.getGaLabel(), null);
                        EAPBaseApplication.getGAManagerInterface().trackingEvent(gaEvent);
                        EAPBaseApplication.getGAManagerInterface().trackingEvent(event);
                    }
                    mListener.onClickMenu(item);
                });
            }

            mBinding.notifyChange();
        }

    }

    private class MenuSnsHolder extends RecyclerView.ViewHolder {

        private CellNavigationItemSnsBinding mBinding;

        private MenuSnsHolder(@NonNull View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
        }

        private void onBindItemViewHolder(final NavigationItem item, final int borderVisibility) {
            mBinding.border.setVisibility(borderVisibility);

            // All three buttons share one item; the button that is tapped decides which type is
            // stored on the listener.
            setSnsClick(item, mBinding.instagram, SnsModule.SnsType.Instagram);
            setSnsClick(item, mBinding.twitter, SnsModule.SnsType.Twitter);
            setSnsClick(item, mBinding.facebook, SnsModule.SnsType.Facebook);

            mBinding.notifyChange();
        }

        /**
         * The type is set before onClickMenu, so the listener already holds the chosen type when
         * the handler runs. Listeners that are not an SnsListener are passed on unchanged.
         */
        private void setSnsClick(final NavigationItem item, final View view, final SnsModule.SnsType snsType) {
            view.setOnClickListener(v -> {
                if (item.getNavigationItemListener() instanceof SnsListener) {
                    ((SnsListener) item.getNavigationItemListener()).setSnsType(snsType);
                }
                mListener.onClickMenu(item);
            });
        }
    }
}
