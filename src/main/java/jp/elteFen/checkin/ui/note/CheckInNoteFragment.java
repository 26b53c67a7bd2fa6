/*
 * Shows the check-in note: a four-column grid of status cells, an HTML description and an empty
 * view, filled by a CheckInNotePresenter that the fragment creates itself. The binding, presenter
 * and adapter are built on the first onCreateView and reused when the view is recreated, and the
 * status request is made only that first time. The presenter calls back into showProgress, setData
 * and showAlert. A null model shows the empty view and leaves the grid and description as they
 * were.
 */
package jp.elteFen.checkin.ui.note;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentCheckInNoteBinding;
import jp.elteFen.checkin.domain.model.CheckInStatusListModel;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;

public class CheckInNoteFragment extends EAPBaseFragment implements CheckInNoteContract.View {

    private FragmentCheckInNoteBinding mBinding;
    private CheckInNoteAdapter mAdapter;


    /**
     * Shared by the GridLayoutManager and the decoration so both agree on where rows end; the
     * adapter's quarter-width cells also assume four columns.
     */
    private static final int SPAN_COUNT = 4;
    private CheckInNoteContract.Presenter mPresenter;

    public static CheckInNoteFragment newInstance() {
        return new CheckInNoteFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Only the first call inflates, wires up and starts loading; later calls return the same
        // root, so no second request is made.
        if (mBinding == null) {
            mBinding = FragmentCheckInNoteBinding.inflate(inflater, container, false);
            // The presenter and adapter are created before the request so that setData finds an
            // adapter when the response arrives.
            initPresenter();
            initRecyclerView();
            mPresenter.getCheckInStatusList();
        }
        return mBinding.getRoot();
    }

    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_check_in_notes);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_check_in_notes_ea), null, null);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CheckInNotePresenter();
        mPresenter.setView(this);
        mPresenter.setRepository();
    }

    @Override
    public void showProgress(boolean isRefreshing) {
        mBinding.progress.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(CheckInStatusListModel model) {
        // A null model is treated as empty: the empty view is shown, and the adapter and
        // description are not touched.
        final boolean isEmpty = model == null;
        mBinding.emptyView.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            return;
        }
        mAdapter.setData(model);
        setDescriptionWebView(model.getDescription());
    }

    @Override
    public void showAlert(String message) {
        // With no fragment manager, as when the fragment is not attached, the alert is skipped.
        if (getFragmentManager() != null) {
            AlertDialogFragment newFragment = AlertDialogFragment.newInstance(message,
                    new AlertDialogFragment.DialogListener() {
                // Neither button triggers any further action from this fragment.
                @Override
                public void onPositiveButtonClick() {
                }

                @Override
                public void onNegativeButtonClick() {

                }
            });

            newFragment.show(getFragmentManager(), newFragment.getTag());
        }
    }

    private void initRecyclerView() {
        mAdapter = new CheckInNoteAdapter();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The grid is kept out of nested scrolling.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setHasFixedSize(false);
        mBinding.recyclerView.addItemDecoration(new CheckInNoteDecoration(getResources(),
                SPAN_COUNT));
    }

    private void setDescriptionWebView(String htmlStr) {
        // Null or empty HTML hides the WebView; otherwise the markup is loaded as UTF-8 text/html
        // with no base URL.
        if (!TextUtils.isEmpty(htmlStr)) {
            mBinding.descriptionWebView.setVisibility(View.VISIBLE);
            mBinding.descriptionWebView.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null);
        } else {
            mBinding.descriptionWebView.setVisibility(View.GONE);
        }

    }

}
