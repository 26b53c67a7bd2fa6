/*
 * Runs the membership detail form. onCreateView inflates the data-binding layout, wires the widget
 * listeners, then creates the presenter, whose setType immediately calls back setNewType or
 * setEditType. Each user edit goes to the presenter, which updates its AccountModel and pushes it
 * back through setAccount into the bound MembershipDetailViewModel. Load and save results return
 * as setAccount, onComplete or showMessage, and the address field is filled from the search
 * activity's result.
 */
package jp.elteFen.membership.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.lanches.engagementanalytics.ScreenView;
import jp.co.onwardapp.R;
import jp.elteFen.app.databinding.FragmentMembershipDetailBinding;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.widget.AlertDialogFragment;
import jp.elteFen.core.ui.EAPBaseFragment;
import jp.elteFen.core.ui.dialog.DatePickerDialogFragment;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.membership.domain.model.AccountModel;
import jp.elteFen.membership.ui.detail.search.MembershipSearchActivity;

public class MembershipDetailFragment extends EAPBaseFragment implements MembershipDetailContract.View {

    private static final String PAGE_TYPE_KEY = "page_type_key";
    /**
     * Request code shared by startActivityForResult in the address click listener and by the check
     * in onActivityResult.
     */
    public static int REQUEST_CODE_MEMBERSHIP_ADDRES = 5002;

    /**
     * Extra keys used to read the address search result: the name as a string and the code as an
     * int.
     */
    private static final String MEMBERSHIP_ADDRES_NAME = "MEMBERSHIP_ADDRES_NAME";
    private static final String MEMBERSHIP_ADDRES_CODE = "MEMBERSHIP_ADDRES_CODE";

    private MembershipDetailContract.Presenter mPresenter;
    private FragmentMembershipDetailBinding mBinding;

    public static MembershipDetailFragment newInstance(int mType) {
        MembershipDetailFragment fragment = new MembershipDetailFragment();

        Bundle args = new Bundle();
        args.putInt(PAGE_TYPE_KEY, mType);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * 住所検索画面で住所選択後の操作
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EAPLogger.d("MembershipDetailFragment:onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        // Other request codes and canceled results are ignored, which leaves the current address
        // unchanged.
        if (requestCode == REQUEST_CODE_MEMBERSHIP_ADDRES && resultCode == Activity.RESULT_OK) {
            String addressName = data.getStringExtra(MEMBERSHIP_ADDRES_NAME);
            // The code arrives as a primitive int. -1 marks an absent code and becomes null before
            // it reaches the presenter, so a result without a code clears the stored code.
            Integer addressCode = data.getIntExtra(MEMBERSHIP_ADDRES_CODE, -1);
            mPresenter.setAddress(addressName, addressCode == -1 ? null : addressCode);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_membership_detail, container, false);

        // mBinding is assigned above, before initPresenter runs, because setType calls setNewType
        // or setEditType synchronously and both touch the binding. The listeners are attached
        // first, but they only read mPresenter when they fire.
        initListener();
        initPresenter();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void initListener() {
        //住所情報の表示
        mBinding.memberAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MembershipSearchActivity.class);
                startActivityForResult(intent, REQUEST_CODE_MEMBERSHIP_ADDRES);
            }
        });

        //生年月日ダイアログ表示
        mBinding.memberDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the currently bound birthday, or null if there is none, so the presenter
                // can choose the picker's initial date.
                mPresenter.showDatePickerDialog(getContext(), mBinding.getMembershipDetailViewModel().getBirthDayTime());
            }
        });

        //生年月日の削除
        mBinding.memberDayCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onDatePickerReset();
            }
        });

        //ニックネームの入力
        mBinding.memberName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change is forwarded, so the presenter's nickname follows the field as
                // it is typed.
                mPresenter.setName(editable.toString());
            }
        });

        //ニックネーム入力削除
        mBinding.memberNameCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing goes through the presenter rather than the text widget; the empty
                // nickname then reaches the screen through setAccount.
                mPresenter.setName("");
            }
        });

        //性別の設定
        mBinding.memberSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Each radio button's tag carries the gender value, and a checked button without a
                // tag is ignored. The view model check skips changes made before any model has
                // been bound.
                if (radioGroup.findViewById(i).getTag() != null) {
                    if (mBinding.getMembershipDetailViewModel() != null) {
                        EAPLogger.d("checkedId:" + i);
                        mPresenter.setGender((String) radioGroup.findViewById(i).getTag());
                    }
                }
            }
        });

        //次回キャンセル処理
        mBinding.memberButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The leave event is tracked only on the first-registration screen; in edit mode
                // the button just closes the screen.
                if (!mPresenter.isEditType()) {
                    // GA関連
                    GAEvent gaEvent = new GAEvent(
                            ResourceUtils.INSTANCE.getString(R.string.ga_membership_first_category),
                            ResourceUtils.INSTANCE.getString(R.string.ga_membership_first_later_action),
                            null,
                            null);
                    // The same action is sent twice, once as a GAEvent and once as an Event, and
                    // each uses its own category string.
                    Event aEvent = new Event(
                            ResourceUtils.INSTANCE.getString(R.string.ga_membership_first_category_ea),
                            ResourceUtils.INSTANCE.getString(R.string.ga_membership_first_later_action),
                            null,
                            null);
                    trackingEvent(gaEvent, aEvent);
                }
                getActivity().finish();
            }
        });

        //会員保存実行
        mBinding.memberButtonComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registration is tracked before the save is requested, so the event is sent even
                // if the save later fails.
                if (!mPresenter.isEditType()) {
                    // GA関連
                    GAEvent gaEvent = new GAEvent(
                            ResourceUtils.INSTANCE.getString(R.string.ga_membership_first_category),
                            ResourceUtils.INSTANCE.getString(R.string.ga_membership_first_register_action),
                            null,
                            null);
                    Event aEvent = new Event(
                            ResourceUtils.INSTANCE.getString(R.string.ga_membership_first_category_ea),
                            ResourceUtils.INSTANCE.getString(R.string.ga_membership_first_register_action),
                            null,
                            null);
                    trackingEvent(gaEvent, aEvent);
                }
                // The outcome arrives asynchronously: onComplete on success, or showMessage on
                // error.
                mPresenter.saveAccount();
            }
        });
    }

    @Override
    public void showDatePicker(int year, int month, int day, long startTime, long endTime) {
        // The start and end millis passed in bound the range of dates the user can pick.
        final DatePickerDialogFragment newFragment =
                DatePickerDialogFragment
                        .newInstance(year, month, day, startTime, endTime);
        newFragment.show(getChildFragmentManager(), DatePickerDialogFragment.class.getName());
    }

    @Override
    public void onDatePickerDialogPositiveClicked(int year, int month, int day) {
        // Hands the picker result to the presenter, which stores the birthday and re-binds the
        // account.
        mPresenter.onDatePickerDialogPositiveClicked(year, month, day);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MembershipDetailPresenter();
        mPresenter.setView(this);
        mPresenter.setRepository();
        // setView comes first because setType calls back into this fragment, and setRepository
        // must run before setType so the presenter has its account and address list. The arguments
        // come from newInstance.
        mPresenter.setType(getArguments().getInt(PAGE_TYPE_KEY));

    }

    @Override
    public void setAccount(@NonNull AccountModel account) {
        // Reuses the bound view model so its one-time start-up flags survive later updates. A null
        // model only occurs on the edit path, because setNewType binds a model first; hence
        // initEdit.
        MembershipDetailViewModel mModel = mBinding.getMembershipDetailViewModel();
        if (mModel == null) {
            mModel = MembershipDetailViewModel.initEdit();
        }
        mModel.setAccountModel(account);
        mBinding.setMembershipDetailViewModel(mModel);
        // Makes the binding refresh now instead of waiting for the next frame.
        mBinding.executePendingBindings();
    }

    @Override
    public void showMessage(String message) {

        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(message);
        dialogFragment.setDialogListener(new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
                dialogFragment.dismiss();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
        // Not cancelable, so only the positive button dismisses the message.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
    }

    @Override
    public void onComplete() {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(getString(R.string.membership_detail_complite));
        dialogFragment.setDialogListener(new AlertDialogFragment.DialogListener() {
            @Override
            public void onPositiveButtonClick() {
                // The screen closes only after the user confirms the completion message.
                getActivity().finish();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
        dialogFragment.setCancelable(false);
        dialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void setNewType() {
        // Binds a fresh new-registration view model before the presenter pushes its empty
        // AccountModel into it.
        mBinding.setMembershipDetailViewModel(MembershipDetailViewModel.initNew());
        mPresenter.setAccount();
    }

    @Override
    public void setEditType() {
        // The form has no bound model until loadAccount's asynchronous result calls setAccount.
        mPresenter.loadAccount();

    }

    @Override
    protected String getAnalyticsPageData() {
        // The page name depends on the type set in initPresenter: edit mode reports the membership
        // page, and any other type reports the first-registration page.
        if(mPresenter.isEditType()){
            return getString(R.string.ga_membership);
        } else{
            return getString(R.string.ga_membership_first);
        }
    }

    /**
     * ScreenViewクラスを生成
     *
     * @return ScreenView ScreenViewのインスタンス
     */
    @Override
    protected ScreenView getAnalyticsScreenView() {
        // Makes the same edit versus first-registration split as getAnalyticsPageData, using the
        // second analytics library's screen names.
        String screenName  = null;
        if(mPresenter.isEditType()){
            screenName = ResourceUtils.INSTANCE.getString(R.string.ga_membership_ea);
        } else {
            screenName = ResourceUtils.INSTANCE.getString(R.string.ga_membership_first_ea);
        }
        return new ScreenView(screenName, null, null);
    }
}
