/*
 * Pages through point history from AccountRepository, 20 entries at a time. A request model holds
 * the offset and total; loadPointModel creates it on the first call or after onRefresh, and
 * otherwise requests only while no load is running and entries remain. Results go to the view,
 * which hands them back to updateList to advance the offset.
 */
package jp.elteFen.membership.ui.point;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.AccountRepository;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.membership.domain.model.MembershipPointRequestModel;
import jp.elteFen.membership.domain.model.PointHistoryListModel;

public class MembershipPointPresenter implements MembershipPointContract.Presenter {


	private MembershipPointContract.View mView;
	private AccountRepository mAccountRepository;
	private MembershipPointRequestModel mRequestModel;

	/**
	 * Set when a request starts and cleared only in updateList, so scroll events during a request
	 * send nothing more.
	 */
	private boolean mLoading = false;

	@Override
	public void initRequestModel() {
		mRequestModel = new MembershipPointRequestModel();
	}

	@Override
	public void setView(MembershipPointContract.View view) {
		mView = view;
	}

	@Override
	public void setRepository() {
		mAccountRepository = new AccountRepository();
	}

	@Override
	public void onRefresh() {
		mRequestModel = null;
	}

	@Override
	public void loadPointModel() {
		if (mRequestModel == null) {
			initRequestModel();
			requestPointHistories();
		} else {
			// E.g. with a total of 45 and the offset at 40, one more page is requested; once its 5
			// entries bring the offset to 45, loading stops.
			if (mLoading == false && mRequestModel.getTotal() > mRequestModel.getOffset()) {
				requestPointHistories();
			}
		}
	}

	private void requestPointHistories() {
		if (mRequestModel == null) {
			return;
		}
		mLoading = true;
		// Captured so that a response for a model replaced by onRefresh is dropped instead of
		// being appended to the new list.
		final MembershipPointRequestModel requestModel = mRequestModel;
		mAccountRepository.getPointHistories(mRequestModel.getOffset(), 20)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new NetworkObserver<PointHistoryListModel>() {
					@Override
					public void onRequestSuccess(PointHistoryListModel resultPointHistoryListModel) {
						if (requestModel != mRequestModel) {
							return;
						}
						mView.updateList(resultPointHistoryListModel);
					}

					@Override
					public void onRequestError(ErrorResponseModel errorResponseModel) {
						super.onRequestError(errorResponseModel);
						if (requestModel != mRequestModel) {
							return;
						}
						// Null marks a failed page; updateList then clears the loading flag
						// without moving the offset, so the next scroll retries the same page.
						mView.updateList(null);
					}
				});
	}

	@Override
	public void updateList(PointHistoryListModel model) {
		if (model != null) {
			mRequestModel.addOffset(model.getCount());
			mRequestModel.setTotal(model.getTotal());
		}
		mLoading = false;
		mView.setRefreshing(false);
	}
}
