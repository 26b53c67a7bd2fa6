/*
 * Pairs the point-history view and presenter: the view toggles the refresh indicator and receives
 * each loaded page, which it passes back to the presenter's updateList so paging state advances.
 */
package jp.elteFen.membership.ui.point;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.membership.domain.model.PointHistoryListModel;

public class MembershipPointContract {
	interface View extends BaseView {
		void setRefreshing(boolean flg);

		void updateList(PointHistoryListModel model);
	}

	public interface Presenter extends BasePresenter<View> {

		void initRequestModel();

		void setRepository();

		void onRefresh();

		void loadPointModel();

		void updateList(PointHistoryListModel model);
	}
}
