/*
 * Shows a selectable list of addresses and returns the chosen one to the caller. onCreateView
 * inflates the binding, creates the presenter, prepares the RecyclerView and then loads the list
 * from MembershipDetailModule.readAddress(). This order matters because setRootContent uses the
 * adapter and binding made in the earlier steps. Tapping a row finishes the hosting activity with
 * RESULT_OK and, when the address has a code, puts its name and code in the result under the two
 * public keys.
 */
package jp.elteFen.membership.ui.detail.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentMembershipSearchBinding;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.membership.domain.model.AccountAddressModel;
import jp.elteFen.membership.ui.detail.MembershipDetailModule;

/**
 * 会員情報詳細子画面
 */
public class MembershipSearchFragment extends EAPBaseFragment implements MembershipSearchContract.View, View.OnClickListener {
    /**
     * Extra keys under which onClick returns the chosen address, so callers must read the result
     * with these same names.
     */
    public static final String MEMBERSHIP_ADDRES_NAME = "MEMBERSHIP_ADDRES_NAME";
    public static final String MEMBERSHIP_ADDRES_CODE = "MEMBERSHIP_ADDRES_CODE";
    private MembershipSearchPresenter mPresenter;
    private FragmentMembershipSearchBinding mBinding;
    private MembershipSearchAdapter mAdapter;

    public static MembershipSearchFragment newInstance() {
        return new MembershipSearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_search, container, false);
        initPresenter();
        initRecyclerView();
        // Must come after initRecyclerView, because setRootContent uses mAdapter, which is null
        // until then.
        readAddress();
        return mBinding.getRoot();
    }

    /**
     * 登録都道府県の表示
     */
    public void readAddress() {
        setRootContent(MembershipDetailModule.readAddress());
    }

    /**
     * 初期リストの表示
     */
    public void initRecyclerView() {
        // The fragment itself is the row click listener, and the adapter attaches it to every row.
        mAdapter = new MembershipSearchAdapter(this, getResources());
        // The orientation comes from a throwaway default LinearLayoutManager, which is vertical,
        // so the dividers fall between stacked rows.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), new LinearLayoutManager(getActivity()).getOrientation()));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 登録都道府県のセット
     *
     * @param list 都道府県データ
     */
    @Override
    public void setRootContent(List<AccountAddressModel> list) {
        mAdapter.setRootData(list);
        // Setting the adapter again makes the RecyclerView rebuild from the full list, so no
        // separate refresh call is needed here.
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 当画面での都道府県表示
     *
     * @param list 都道府県データ
     */
    @Override
    public void setContent(List<AccountAddressModel> list) {
        mAdapter.setCommonData(list);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MembershipSearchPresenter();
        mPresenter.setRepository();
        mPresenter.setView(this);
    }

    @Override
    public void onClick(View v) {
        // The activity's launching intent is reused to carry the result, and the new extras are
        // merged into it.
        Intent intent = getActivity().getIntent();
        Bundle bundle = new Bundle();
        AccountAddressModel model = (AccountAddressModel) v.getTag();
        // Name and code are added only when the code is present; a row without one still finishes
        // with RESULT_OK but adds no address extras.
        if (model.getAddressCode() != null) {
            bundle.putString(MEMBERSHIP_ADDRES_NAME, model.getAddressName());
            bundle.putInt(MEMBERSHIP_ADDRES_CODE, model.getAddressCode());
        }
        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /********************************************************************
     * タグマネージャ・GAイベント送信
     */
    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_membership_prefecture_list);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_membership_prefecture_list_ea), null, null);
    }
}
