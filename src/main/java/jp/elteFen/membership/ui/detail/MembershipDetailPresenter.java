/*
 * Keeps the AccountModel being edited and mediates between the membership form and
 * AccountRepository. Each field setter updates the model and immediately re-binds it to the view.
 * loadAccount and saveAccount run the repository call on an io thread and deliver results on the
 * main thread, replacing the model with the returned account. setView, setRepository and setType
 * must be called in that order, since each later call uses the view, address list and model set up
 * by the earlier ones.
 */
package jp.elteFen.membership.ui.detail;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.api.repository.AccountRepository;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.membership.domain.model.AccountAddressModel;
import jp.elteFen.membership.domain.model.AccountModel;

public class MembershipDetailPresenter implements MembershipDetailContract.Presenter {

    private MembershipDetailContract.View mView;
    private AccountRepository mAccountRepository;
    private AccountModel mAccountModel;
    private int mType;
    /**
     * Address master loaded once in setRepository; it is used only to fill in address names for a
     * loaded account.
     */
    private List<AccountAddressModel> mAccountAddressModels;

    public MembershipDetailPresenter() {
    }

    @Override
    public void setView(MembershipDetailContract.View view) {
        mView = view;
    }

    @Override
    public void setRepository() {
        mAccountRepository = new AccountRepository();
        mAccountAddressModels = new ArrayList<>();
        mAccountAddressModels.addAll(MembershipDetailModule.readAddress());
        // This empty model is what a new registration starts from and what setNewType binds.
        mAccountModel = new AccountModel();
    }

    @Override
    public void setType(int type) {
        mType = type;
        // Only TYPE_NEW takes the new path. Any other value, including -1 from a missing intent
        // extra, loads the account as an edit.
        if (mType == MembershipDetailModule.TYPE_NEW) {
            mView.setNewType();
        } else {
            mView.setEditType();
        }
    }

    @Override
    public boolean isEditType() {
        // Compares against TYPE_EDIT exactly, so a type that is neither constant counts as not
        // edit here, even though setType loaded it as an edit.
        return this.mType == MembershipDetailModule.TYPE_EDIT;
    }

    @Override
    public void showDatePickerDialog(Context context, Long time) {
        Calendar c = Calendar.getInstance();
        if(time == null){
            // With no birthday set, the picker opens at the current year minus 20, month index 0,
            // day 1; for a current year Y it opens at year Y minus 20.
            c.set(c.get(Calendar.YEAR) - 20, Calendar.JANUARY, 1);
        } else {
            c.setTimeInMillis(time);
        }
        int year = c.get(Calendar.YEAR);
        // Calendar months are zero-based, and the picker receives them in that form.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        //上限日の設定
        GregorianCalendar maxDate = new GregorianCalendar();
        maxDate.setGregorianChange(new Date());

        // The lower limit is January 1, 1900, the platform date picker's own default minimum.
        GregorianCalendar minDate = new GregorianCalendar(1900, Calendar.JANUARY, 1);
        // The upper bound is the moment maxDate was created.
        mView.showDatePicker(year, month, day, minDate.getTimeInMillis(), maxDate.getTimeInMillis());
    }

    @Override
    public void setGender(String gender) {
        this.mAccountModel.setGender(gender);
        mView.setAccount(mAccountModel);
    }

    @Override
    public void setAddress(String addressName, Integer addressCode) {
        this.mAccountModel.setAddressName(addressName);
        this.mAccountModel.setAddressCode(addressCode);
        mView.setAccount(mAccountModel);
    }

    @Override
    public void setName(String nickname) {
        this.mAccountModel.setNickname(nickname);
        mView.setAccount(mAccountModel);
    }

    @Override
    public void onDatePickerDialogPositiveClicked(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Only year, month and day are set; the other fields keep the current clock values, so the
        // stored millis carry the time of day at which the date was chosen.
        c.set(year, month, day);
        mAccountModel.setBirthDayTime(c.getTimeInMillis());
        mView.setAccount(mAccountModel);

    }

    @Override
    public void onDatePickerReset() {
        // Null clears the birthday, and the view model then shows an empty date string.
        mAccountModel.setBirthDayTime(null);
        mView.setAccount(mAccountModel);
    }

    @Override
    public void loadAccount() {
        mAccountRepository.getAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<AccountModel>() {
                    @Override
                    public void onRequestSuccess(AccountModel account) {

                        // Matches the account's address code against the master list and copies
                        // the master entry's name. If several entries match, the last one wins; if
                        // none matches, the account keeps its own name.
                        for (AccountAddressModel address : mAccountAddressModels) {
                            if (address.getAddressCode().equals(account.getAddressCode())) {
                                account.setAddressName(address.getAddressName());
                                account.setAddressCode(address.getAddressCode());
                            }
                        }
                        // The loaded account replaces the local model, so later field edits apply
                        // to the server data.
                        mAccountModel = account;
                        mView.setAccount(mAccountModel);
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        mView.showMessage(error.getErrorMessage());
                    }
                });
    }

    @Override
    public void setAccount() {
        // Pushes the current model unchanged; setNewType uses this to bind the empty account.
        mView.setAccount(mAccountModel);
    }

    @Override
    public void saveAccount() {

        mAccountRepository.saveAccount(mAccountModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<AccountModel>() {
                    @Override
                    public void onRequestSuccess(AccountModel account) {
                        // The account returned by the save becomes the model before the completion
                        // dialog is shown.
                        mAccountModel = account;
                        mView.onComplete();
                    }

                    @Override
                    public void onRequestError(ErrorResponseModel error) {
                        mView.showMessage(error.getErrorMessage());
                    }
                });
    }
}
