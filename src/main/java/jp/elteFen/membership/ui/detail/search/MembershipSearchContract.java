/*
 * Pairs the presenter and view of the address search screen: the presenter gets a repository and
 * content clicks, and the view takes address lists as the root list or as further content.
 */
package jp.elteFen.membership.ui.detail.search;

import java.util.List;

import jp.elteFen.core.presentation.BasePresenter;
import jp.elteFen.core.presentation.BaseView;
import jp.elteFen.membership.domain.model.AccountAddressModel;
import jp.elteFen.store.domain.model.ContentModel;

public class MembershipSearchContract {
    public interface Presenter extends BasePresenter<MembershipSearchContract.View> {

        void setRepository();

        void clickContent(ContentModel model);
    }

    public interface View extends BaseView {

        void setContent(List<AccountAddressModel> list);

        void setRootContent(List<AccountAddressModel> list);
    }
}
