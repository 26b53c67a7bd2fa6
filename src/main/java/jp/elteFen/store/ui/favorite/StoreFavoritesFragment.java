/*
 * Runs the favorite-stores list screen as the view side of the contract: it builds the presenter
 * and the adapter, wires the activity's toolbar button and navigation icon to the presenter, and
 * asks for the stores as soon as its view exists. The presenter pushes results back through
 * setContent, setListMode, setEditMode, showProgress and showAlert, and these rewrite the shared
 * toolbar's title, icon and button to match the adapter's mode. Event-bus subscriptions made in
 * onCreate and the swipe gesture both clear the rows and reload through initStoreFavorites.
 */
package jp.elteFen.store.ui.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentStoreFavoritesBinding;
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent;
import jp.elteFen.app.event.RxRefreshEvent;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.store.domain.model.StoreModel;
import jp.elteFen.store.ui.detail.StoreDetailActivity;
import jp.elteFen.store.ui.map.StoreMapActivity;

public class StoreFavoritesFragment extends EAPBaseFragment implements StoreFavoritesContract.View {

    private static final int REQUEST_CODE_STORE_DETAIL = 1;
    private StoreFavoritesContract.Presenter mPresenter;
    private FragmentStoreFavoritesBinding mBinding;
    private StoreFavoritesAdapter mAdapter;
    private CompositeDisposable mDisposables;
    /**
     * The toolbar belongs to the activity, not to this fragment's layout; it is looked up in
     * onCreateView and then used by all the mode-switching methods.
     */
    private Toolbar mToolbar;

    public static StoreFavoritesFragment newInstance() {
        return new StoreFavoritesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing here, before any view exists, is why the event handlers go through
        // refreshIfReady.
        subscribeEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_favorites, container, false);

        // Needs the host activity's layout to contain R.id.toolbar with a child R.id.button;
        // otherwise findViewById returns null and the next call throws.
        mToolbar = getActivity().findViewById(R.id.toolbar);
        mToolbar.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.clickButton();
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onBack();
            }
        });

        // The presenter and the adapter must exist before the key and click handlers can fire, and
        // before initStoreFavorites, whose results come back through setContent and use mAdapter.
        initPresenter();
        initRecyclerView();
        // The root must be focusable and then focused to receive key events at all, so the
        // back-key listener works only after the requestFocus call below.
        mBinding.getRoot().setFocusableInTouchMode(true);
        mBinding.getRoot().setOnKeyListener((view, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                mPresenter.onBack();
            }
            // Only the back key is consumed; other keys pass on. Back is therefore handled only
            // through the presenter, not by the activity's default back handling.
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        // Same effect as the footer button: it opens the map and closes this screen.
        mBinding.storeSearchButton.setOnClickListener(view -> startStoreMap());
        mBinding.getRoot().requestFocus();
        mPresenter.initStoreFavorites();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear drops both bus subscriptions made in onCreate, so no refresh runs after the
        // fragment is destroyed.
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    private void subscribeEvents() {
        mDisposables = new CompositeDisposable();
        mDisposables.add(RxEventBus.INSTANCE
                .toFlowable(RxRefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxRefreshEvent -> {
                    // Refresh events reload only when named "allrefresh", and other names are
                    // ignored; every favorite-change event reloads.
                    if ("allrefresh".equals(rxRefreshEvent.getName())) {
                        refreshIfReady();
                    }
                }));

        mDisposables.add(RxEventBus.INSTANCE
                .toFlowable(RxFavoriteStoresChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxPageEvent -> refreshIfReady()));
    }

    private void refreshIfReady() {
        // Events can arrive between onCreate and onCreateView, when neither the adapter nor the
        // presenter exists yet. They are then dropped, and the later initStoreFavorites call in
        // onCreateView loads the data anyway.
        if (mAdapter != null && mPresenter != null) {
            mAdapter.onRefresh();
            mPresenter.initStoreFavorites();
        }
    }

    @Override
    public void viewFinish() {
        getActivity().finish();
    }

    @Override
    public void startStoreDetail(StoreFavoriteViewModel viewModel) {
        // Started from the fragment with a request code, so the result is delivered to this
        // fragment rather than to the activity.
        startActivityForResult(StoreDetailActivity.newIntent(viewModel.getId()), REQUEST_CODE_STORE_DETAIL);
    }

    @Override
    public void startStoreMap() {
        Intent intent = new Intent(getContext(), StoreMapActivity.class);
        startActivity(intent);
        // Finishing the host activity means that leaving the map does not return to this list.
        viewFinish();
    }

    /**
     * The delete button is enabled and shown in its active color only while at least one row is
     * selected; otherwise it takes the disabled color.
     */
    @Override
    public void setDeleteButton() {
        ((TextView) mToolbar.findViewById(R.id.button)).setText(R.string.store_favorites_delete);
        ((TextView) mToolbar.findViewById(R.id.button)).setTextColor(ResourceUtils.INSTANCE.getColor(mAdapter.hasSelectedItem() ?
                R.color.store_favorites_delete : R.color.app_disable_color));
        mToolbar.findViewById(R.id.button).setEnabled(mAdapter.hasSelectedItem());
    }

    @Override
    public void showProgress(boolean isAction) {
        // Skipped while no binding exists, that is, before onCreateView has inflated the layout.
        if (mBinding == null) {
            return;
        }

        mBinding.progress.setVisibility(isAction ? View.VISIBLE : View.GONE);
        mBinding.progressBar.setVisibility(isAction ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAlert(String message) {
        // A null fragment manager means the fragment is not attached, so no dialog can be shown.
        if (getFragmentManager() == null) {
            return;
        }

        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(
                message,
                new AlertDialogFragment.DialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // no action
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        // no action
                    }
                });
        alertDialogFragment.show(getFragmentManager(), alertDialogFragment.getTag());
    }

    @Override
    public void setRefreshing(boolean isActive) {
        mBinding.swipeRefreshLayout.setRefreshing(isActive);
    }

    public void initRecyclerView() {
        mAdapter = new StoreFavoritesAdapter(getResources());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setHasFixedSize(true);
        // A pull clears the rows and reloads them; the spinner is turned off only when
        // setRefreshing(false) is called.
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mAdapter.onRefresh();
                mPresenter.initStoreFavorites();
            }
        });
    }

    @Override
    public void setEditMode() {
        // Edit mode swaps the close icon for a back arrow and the edit button for delete, then
        // redraws every row with its check mark.
        mToolbar.setTitle(R.string.store_favorites_edit_title);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);
        setDeleteButton();
        mAdapter.setEditMode();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setListMode() {
        mToolbar.setTitle(R.string.store_favorites_title);
        mToolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp);
        // Edit is enabled only when stores exist; the adapter's setListMode also clears every
        // selection before the redraw.
        setEditButton(mAdapter.hasContents());
        mAdapter.setListMode();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showConfirmDialog() {
        // Only the positive answer acts, showing progress and asking the presenter to remove the
        // favorites; the negative answer does nothing here.
        AlertDialogFragment
                .newInstance(
                        null,
                        ResourceUtils.INSTANCE.getString(R.string.store_favorites_delete_confirm_message),
                        ResourceUtils.INSTANCE.getString(R.string.store_favorites_delete_confirm_positive),
                        ResourceUtils.INSTANCE.getString(R.string.store_favorites_delete_confirm_negative),
                        new AlertDialogFragment.DialogListener() {
                            @Override
                            public void onPositiveButtonClick() {
                                showProgress(true);
                                mPresenter.unFavoriteStore();
                            }

                            @Override
                            public void onNegativeButtonClick() {

                            }
                        }
                )
                .show(getFragmentManager(), "");
    }

    @Override
    public void setContent(List<StoreModel> data) {
        // Rows are rebuilt first so that hasContents and hasSelectedItem below see the new data.
        // The rebuilt rows start unselected, so in edit mode the delete button comes back
        // disabled. The adapter is attached only when there are stores; with none, the list is
        // hidden and the empty message shown.
        mAdapter.setData(data, mPresenter);

        if (data.size() > 0) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.emptyInfo.setVisibility(View.GONE);
            mBinding.recyclerView.setAdapter(mAdapter);
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.emptyInfo.setVisibility(View.VISIBLE);
        }

        if (mAdapter.isListMode()) {
            setEditButton(mAdapter.hasContents());

        } else if (mAdapter.isEditMode()) {
            setDeleteButton();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StoreFavoritesPresenter();
        // setRepository is called before setView, so the presenter has its data source by the time
        // the view is attached.
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_store_favorites);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_store_favorites_ea), null, null);
    }

    @Override
    public void fbTrackState() {
        EAPBaseApplication.getGAManager().sendCustomEvent(
                getActivity(),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_favorite_store_list),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_favorite_store_list_name),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_favorite_store_list_category), null);
    }

    @Override
    public List<StoreFavoriteViewModel> getSelectStoreViewModel() {
        return mAdapter.getSelectItems();
    }

    /**
     * Used on the list-mode paths, where isEnabled comes from hasContents, so an empty list shows
     * a disabled edit button.
     */
    private void setEditButton(boolean isEnabled) {
        ((TextView) mToolbar.findViewById(R.id.button)).setText(R.string.store_favorites_edit);
        ((TextView) mToolbar.findViewById(R.id.button)).setTextColor(
                ResourceUtils.INSTANCE.getColor(isEnabled ?
                        R.color.store_favorites_edit : R.color.app_disable_color));
        mToolbar.findViewById(R.id.button).setEnabled(isEnabled);
    }
}
