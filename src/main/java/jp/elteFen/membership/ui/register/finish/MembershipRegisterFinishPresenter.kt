/*
 * Presenter for the registration finish screen. setView must come first because view is lateinit.
 * onViewCreated then asks the view to set itself up, and onClickStart asks it to start the app.
 */
package jp.elteFen.membership.ui.register.finish

class MembershipRegisterFinishPresenter : MembershipRegisterFinishContract.Presenter {

    private lateinit var view: MembershipRegisterFinishContract.View

    override fun setView(view: MembershipRegisterFinishContract.View) {
        this.view = view
    }

    /**
     * 完了画面はAPIを呼ばないので、リポジトリは持たない
     */
    override fun setRepository() {
    }

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onClickStart() {
        view.startApp()
    }
}
