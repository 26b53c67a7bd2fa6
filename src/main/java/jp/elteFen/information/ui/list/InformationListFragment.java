/*
 * Shows the paged information list and routes taps on its rows. onCreate builds the presenter with
 * its repository and view. onViewCreated sets up the RecyclerView and then asks for the first
 * page. Scrolling near the end asks for more, and swipe-to-refresh empties the adapter and has the
 * presenter restart from offset zero. The presenter calls back through the View contract to append
 * items, toggle the spinner and show alerts. Every tap is tracked for analytics before the user is
 * sent to the detail screen, a web view or a URI destination.
 */
package jp.elteFen.information.ui.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentInformationListBinding;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.information.domain.model.InformationModel;
import jp.elteFen.information.ui.detail.InformationDetailActivity;
import jp.elteFen.webview.ui.util.WebViewUtils;

public class InformationListFragment extends EAPBaseFragment
        implements InformationListContract.View, InformationListRecyclerAdapter.OnItemClickListener, UriPageMoveListener {

    /**
     * Created once per fragment instance in onCreate, before onViewCreated triggers the first
     * load.
     */
    private InformationListContract.Presenter mPresenter;

    private FragmentInformationListBinding mBinding;

    /**
     * Rebuilt by initRecyclerView each time the view is created, so rows are not kept when the
     * view is recreated.
     */
    private InformationListRecyclerAdapter mAdapter;

    public static InformationListFragment newInstance() {
        return new InformationListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenterの初期化
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_information_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        // Runs after initRecyclerView so the adapter already exists when results arrive.
        mPresenter.loadInformations();
    }

    @Override
    protected void initPresenter() {
        // setView also resets the request model. Both calls must come before any load.
        mPresenter = new InformationListPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    public void fbTrackState() {
        // Sends the information index custom event with its name and category strings and no extra
        // parameters.
        EAPBaseApplication.getGAManager().sendCustomEvent(
                getActivity(),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_infomation_index),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_infomation_index_name),
                ResourceUtils.INSTANCE.getString(R.string.ga_event_infomation_index_category),
                null);
    }

    /**
     * init RecyclerView
     */
    public void initRecyclerView() {
        mAdapter = new InformationListRecyclerAdapter(getContext());
        mAdapter.setOnItemClickListener(this);

        // The throwaway LinearLayoutManager only supplies its default vertical orientation to the
        // divider.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                mBinding.recyclerView.getContext(),
                new LinearLayoutManager(getActivity()).getOrientation()
        );
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        // Tells RecyclerView that adapter changes don't change its own size, so it can skip
        // relayout of itself on inserts.
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires on every scroll step past the load point. The presenter's loading flag
                // drops repeat calls while a request is in flight.
                if (isListLoadPoint()) {
                    mPresenter.loadInformations();
                }
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The adapter is emptied before the reset load, so the first page lands in an
                // empty adapter and an empty result shows the no-data row.
                mAdapter.onRefresh();
                mPresenter.loadResetInformations();
            }
        });
    }

    @Override
    public void onItemClick(InformationModel informationModel) {
        // All three tap routes log the same tracking event before leaving the list.
        moveInfoTrackingEvent(informationModel);
        startActivity(InformationDetailActivity.newIntent(informationModel));
    }

    @Override
    public void moveWebViewActivity(InformationModel informationModel) {
        moveInfoTrackingEvent(informationModel);
        WebViewUtils.showWebViewOrChrome(getActivity(), informationModel.getUrl());
    }

    @Override
    public void moveUrlScheme(InformationModel informationModel) {
        moveInfoTrackingEvent(informationModel);
        UriPageMoveManager.openUri(informationModel.getUrl(), this);
    }

    @Override
    public void addInformations(List<InformationModel> informationModels) {
        // If rows already exist, the page is appended even when it is empty. If the adapter is
        // empty and items arrived, they become the first page. If both are empty, one no-data row
        // is added. Example: a first response with 0 items shows the placeholder, while a later
        // empty page adds nothing.
        if (mAdapter.getItemCount() > 0) {
            mAdapter.addInformations(informationModels);
        } else if (informationModels.size() > 0) {
            mAdapter.addInformations(informationModels);
        } else {
            mAdapter.setNone();
        }

        // Stops the spinner here too, because the presenter's error path also ends in this method.
        setRefreshing(false);
    }

    private void moveInfoTrackingEvent(InformationModel informationModel) {
        // Google Analytics gets a label formatted from the code and title; the engagement Event
        // takes the title and code as separate fields.
        trackingEvent(
                new GAEvent(
                        ResourceUtils.INSTANCE.getString(R.string.ga_information_link_category),
                        ResourceUtils.INSTANCE.getString(R.string.ga_information_link_action),
                        ResourceUtils.INSTANCE.getString(R.string.ga_information_link_label,
                                informationModel.getCode(),
                                informationModel.getTitle()),
                        null
                ),
                new Event(
                        ResourceUtils.INSTANCE.getString(R.string.ga_information_link_category_ea),
                        ResourceUtils.INSTANCE.getString(R.string.ga_information_link_action),
                        informationModel.getTitle(),
                        informationModel.getCode()
                ));
    }

    @Override
    public boolean isListLoadPoint() {
        // Example: 50 items, 8 attached children and first visible position 31 give 50-8-10=32 >
        // 31, so no load yet. At position 32 it loads. Loading starts once about ten or fewer
        // items remain below the visible ones, and an empty list never counts.
        int visibleItemCount = mBinding.recyclerView.getChildCount();
        int totalItemCount = mBinding.recyclerView.getLayoutManager().getItemCount();
        // The cast relies on the LinearLayoutManager set in initRecyclerView.
        int firstVisibleItemPosition =
                ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition();
        return !(totalItemCount <= 0 || totalItemCount - visibleItemCount - 10 > firstVisibleItemPosition);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mBinding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showAlert(String errorMessage) {
        // getFragmentManager returns null once the fragment is not attached, so no dialog is shown
        // then.
        if (getFragmentManager() == null) {
            return;
        }
        // Both button callbacks do nothing, so the dialog only informs the user.
        AlertDialogFragment fragment = AlertDialogFragment.newInstance(errorMessage,
                new AlertDialogFragment.DialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // none
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        // none
                    }
                });
        // The dialog's own tag is used, which is null before it has been added.
        fragment.show(getFragmentManager(), fragment.getTag());
    }

    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_information_list);
    }

    @NonNull
    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_information_list_ea), null, null);
    }

    @Override
    public void moveUriEvent(@Nullable String name, @NonNull String id, Integer selectTabId, @Nullable Uri uri) {
        // 通知IDがある場合はMainActivityを新しいタスクで起動する
        if (selectTabId != null) {
            // Only the presence of selectTabId is checked. Its value is not added to the
            // intent.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // The URI is attached as intent data only when one was given.
            if (uri != null) {
                intent.setData(uri);
            }
            Bundle bundle = new Bundle();
            bundle.putString("url_scheme", name);
            intent.putExtras(bundle);
            // Records the launch time in milliseconds alongside the scheme name.
            intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis());
            // NEW_TASK combined with CLEAR_TASK discards the current task, including this list,
            // and starts MainActivity as the root of a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            getActivity().startActivity(intent);
        }

        // それ以外はアプリケーションに遷移を委ねる
        else {
            // Without a tab id, the application object handles navigation with only the name and
            // id; the uri is not passed on.
            EAPBaseApplication.getInstance().moveUriEvent(getActivity(), name, id);
        }
    }

}
