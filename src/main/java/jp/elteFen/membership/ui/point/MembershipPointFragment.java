/*
 * Shows the paged point history list with pull-to-refresh, wiring the adapter, presenter and
 * scroll listener together. Loads start on view creation, on scrolling near the end and on
 * refresh. Each result comes back through updateList, which first lets the presenter advance its
 * offset and clear its loading flag, then appends the page to the adapter.
 */
package jp.elteFen.membership.ui.point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentMembershipPointBinding;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.membership.domain.model.PointHistoryListModel;

public class MembershipPointFragment extends EAPBaseFragment implements MembershipPointContract.View {

	private static final int LIST_PREFETCH_COUNT = 10;
	private MembershipPointContract.Presenter mPresenter;
	private FragmentMembershipPointBinding mBinding;
	private MembershipPointAdapter mAdapter;

	public static MembershipPointFragment newInstance() {
		return new MembershipPointFragment();
	}

	@Override
	public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_point, container, false);
		// The presenter must exist before the listeners set up in initView and the first load
		// below can use it.
		initPresenter();
		initView();
		mPresenter.loadPointModel();
		return mBinding.getRoot();
	}

	private void initView() {
		mAdapter = new MembershipPointAdapter(getContext());
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mBinding.recyclerView.setNestedScrollingEnabled(true);
		mBinding.recyclerView.setHasFixedSize(true);
		mBinding.recyclerView.setAdapter(mAdapter);
		mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (isNeedLoadPointList()) {
					mPresenter.loadPointModel();
				}
			}
		});

		mBinding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
	}

	/**
	 * Order matters: the adapter is emptied, the presenter drops its request model, and the load
	 * then builds a new model that starts from the first page instead of continuing the old
	 * paging.
	 */
	public void onRefresh() {
		mAdapter.onRefresh();
		mPresenter.onRefresh();
		mPresenter.loadPointModel();
	}

	@Override
	protected void initPresenter() {
		mPresenter = new MembershipPointPresenter();
		mPresenter.setView(this);
		mPresenter.setRepository();

	}

	@Override
	public void setRefreshing(boolean flg) {
		mBinding.swipeRefreshLayout.setRefreshing(flg);
	}

	@Override
	public void updateList(PointHistoryListModel model) {
		// The presenter goes first, so its offset and total reflect this page before the adapter
		// redraws and a scroll can ask for another load.
		mPresenter.updateList(model);
		mAdapter.addListModel(model);
	}

	private boolean isNeedLoadPointList() {
		int childCount = mBinding.recyclerView.getChildCount();
		int itemCount = mBinding.recyclerView.getLayoutManager().getItemCount();
		int firstVisibleItemPosition = ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
		// Asks for a load once the first visible row comes within the on-screen rows plus ten of
		// the end. For example, with 42 rows and 8 on screen, 42 - 8 - 10 = 24, so the request
		// starts when row 24 is the first visible one; the presenter still decides whether
		// anything is sent.
		return (itemCount > 0 && itemCount - childCount - LIST_PREFETCH_COUNT <= firstVisibleItemPosition);
	}

	@Override
	protected ScreenView getAnalyticsScreenView() {
		return null;
	}

	@Override
	protected String getAnalyticsPageData() {
		return null;
	}
}
