/*
 * Shows one staff member and a two-column grid of that staff's coordinates, with
 * StaffDetailPresenter driving it through the StaffDetailContract.View callbacks. The staff
 * arrives as a Parcelable argument and is kept in mStaff. The presenter reads it back through
 * getStaff to build its requests. Loading starts in onCreateView with loadStaff, and that call's
 * success fetches the first coordinate page; the scroll listener asks for later pages once
 * isListLoadPoint reports the end is near. Favorite changes arrive on RxEventBus, are observed on
 * the main thread and update the adapter; these subscriptions live from onCreate until onDestroy
 * clears them.
 */
package jp.elteFen.staff.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentStaffDetailBinding;
import jp.elteFen.app.event.RxFavoriteCoordinateChangeEvent;
import jp.elteFen.app.event.RxFavoriteStaffChangeEvent;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.coordinate.ui.detail.CoordinateDetailActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.staff.domain.model.StaffModel;

/**
 * スタッフ詳細画面
 */
public class StaffDetailFragment extends EAPBaseFragment implements StaffDetailContract.View {

    /**
     * Bundle key under which newInstance stores the staff and onCreate reads it back.
     */
    public static final String ARGS_STAFF = "ARGS_STAFF";

    /**
     * Grid column count; also the span given to position 0 and the value passed to the item
     * decoration.
     */
    private static final int SPAN_COUNT = 2;

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so the adapter,
     * layout manager and listeners are set up once.
     */
    private FragmentStaffDetailBinding mBinding;

    private StaffDetailAdapter mAdapter;

    /**
     * Staff currently shown; replaced by loaded data or by favorite events, and read by the
     * presenter through getStaff and by both analytics methods, which dereference it.
     */
    private StaffModel mStaff;

    private StaffDetailContract.Presenter mPresenter;

    /**
     * Holds both event-bus subscriptions made in subscribeEvents; cleared in onDestroy.
     */
    private CompositeDisposable mDisposables;

    // ****************************************************************************************************
    // Fragment Lifecycle
    // ****************************************************************************************************

    @NonNull
    public static StaffDetailFragment newInstance(StaffModel staff) {
        // The staff travels in the arguments Bundle, which Android restores when it recreates the
        // fragment.
        StaffDetailFragment instance = new StaffDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_STAFF, staff);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeEvents();
        if (getArguments() != null) {
            mStaff = getArguments().getParcelable(ARGS_STAFF);
        }
        // Must run after mStaff is read, because the presenter's setView builds its paging request
        // from getStaff().
        initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_staff_detail, container, false);
            // Creates a new presenter bound to this view, replacing the one made in onCreate; this
            // only happens on the first inflate.
            initPresenter();
            initRecyclerView();
            // With items already in the adapter nothing is reloaded; otherwise the staff is
            // fetched, and its success in turn loads the first coordinate page.
            if (!mAdapter.hasItem()) {
                mPresenter.loadStaff();
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Redraws with the staff from the arguments; setStaff ignores null.
        setStaff(mStaff);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            // Disposes the event-bus subscriptions so later events no longer reach this fragment's
            // adapter.
            mDisposables.clear();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        // Needs mStaff set from the arguments, since its code is part of the page data.
        return ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_staff_detail, mStaff.getCode());
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(
                ResourceUtils.INSTANCE.getString(R.string.ga_coordinate_staff_detail_ea),
                mStaff.getCode(),
                null
        );
    }

    // ****************************************************************************************************
    // EAPBaseFragment
    // ****************************************************************************************************

    @Override
    protected void initPresenter() {
        // Each call discards the previous presenter together with its paging state and request
        // generation.
        mPresenter = new StaffDetailPresenter();
        mPresenter.setView(this);
        mPresenter.setRepository();
    }

    // ****************************************************************************************************
    // StaffDetailContract.View
    // ****************************************************************************************************

    @Override
    public void fbTrackState() {
        // GA送信
        EAPBaseApplication.getGAManager().sendCustomEvent(
                getActivity(),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_staff_detail),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_staff_detail_name),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_coordinate_staff_detail_category),
                null
        );
    }

    /**
     * True when the next page should be requested: the adapter has items, there is more than one
     * item, and the first visible position has come within the visible children plus 10 of the
     * end. Example: 31 items with 6 children on screen gives 31 - 6 - 10 = 15, so loading starts
     * once position 15 is the first visible.
     */
    @Override
    public boolean isListLoadPoint() {
        // リストの末尾
        return mAdapter.hasItem() && mBinding.recyclerView.getLayoutManager() != null && mBinding.recyclerView.getLayoutManager().getItemCount() > 1
                && (mBinding.recyclerView.getLayoutManager().getItemCount() - mBinding.recyclerView.getChildCount() - 10) <= ((GridLayoutManager) mBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override
    public boolean isRefreshing() {
        return mBinding.swipeRefreshLayout.isRefreshing();
    }

    @Override
    public void showProgress(boolean isVisible) {
        // Does nothing until the binding has been inflated.
        if (mBinding == null) {
            return;
        }
        mBinding.progress.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCoordinateList(int total, List<CoordinateModel> coordinateList) {
        // Appends rather than replaces; the presenter calls resetList before requesting the first
        // page at offset 0.
        mAdapter.addData(coordinateList);
        mAdapter.setTotal(total);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setStaff(StaffModel staff) {
        // A failed staff load passes null, which keeps the current staff on screen.
        if (staff == null) {
            return;
        }
        mStaff = staff;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public StaffModel getStaff() {
        return mStaff;
    }

    @Override
    public void clickStaffFavorite() {
        // The presenter posts the result on RxEventBus, and this fragment's own subscription then
        // redraws.
        mPresenter.favoriteStaff();
    }

    @Override
    public void clickCoordinateFavorite(CoordinateModel coordinate) {
        mPresenter.favoriteCoordinate(coordinate);
    }

    @Override
    public void startCoordinateDetailActivity(CoordinateModel coordinate) {
        startActivity(CoordinateDetailActivity.newIntent(coordinate));
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mBinding.swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void resetList() {
        // Called by the presenter before page one is loaded, so new pages are not appended to old
        // ones.
        mAdapter.refresh();
    }

    @Override
    public void showAlert(String message) {
        // getFragmentManager returns null when the fragment is not attached; the alert is then
        // dropped.
        if (getFragmentManager() == null) {
            return;
        }
        // The listener ignores both buttons.
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(message, new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
        dialog.show(getFragmentManager(), dialog.getTag());
    }

    // ****************************************************************************************************
    // Optional Method
    // ****************************************************************************************************

    public void initRecyclerView() {

        // Guarded so the layout manager, listeners and decoration are attached only once.
        if (mAdapter == null) {
            mAdapter = new StaffDetailAdapter(getContext(), this);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 spans both columns; every other item takes one column, giving two
                    // per row.
                    return position == 0 ? SPAN_COUNT : 1;
                }
            });

            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Runs on every scroll event; loadCoordinate itself ignores calls while a page
                    // is in flight or after all pages are loaded.
                    if (isListLoadPoint()) {
                        mPresenter.loadCoordinate();
                    }
                }
            });

            mBinding.recyclerView.setNestedScrollingEnabled(true);
            mBinding.recyclerView.setHasFixedSize(true);
            mBinding.recyclerView.setAdapter(mAdapter);
            mBinding.recyclerView.addItemDecoration(new StaffDetailDecoration(getResources(), SPAN_COUNT));

            mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
                // Clears the list, then reloads the staff; that load's success resets paging and
                // fetches page one again.
                mAdapter.refresh();
                mPresenter.loadStaff();
            });
        }
    }

    private void subscribeEvents() {
        mDisposables = new CompositeDisposable();

        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteCoordinateChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxEvent -> {
                    // Also receives events posted by this fragment's own coordinate favorite
                    // action.
                    mAdapter.updateData(rxEvent.getFavoriteCoordinate());
                }));

        mDisposables.add(RxEventBus.INSTANCE.toFlowable(RxFavoriteStaffChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxEvent -> {
                    // Replaces the staff object with the one carried by the event when it is the same staff.
                    if (mStaff != null && Objects.equals(mStaff.getCode(), rxEvent.getFavoriteStaff().getCode())) {
                        mStaff = rxEvent.getFavoriteStaff();
                        // Redraws so the new favorite state is shown.
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

}
