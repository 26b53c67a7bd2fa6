/*
 * Stateless presenter that forwards each callback to the view: view creation triggers setupViews,
 * and clicks trigger moveToLogin or moveToRegister; setView must be called before any of them.
 */
package jp.elteFen.app.ui.selectLoginOrRegist

class SelectLoginOrRegisterPresenter : SelectLoginOrRegisterContract.Presenter {
    private lateinit var mView: SelectLoginOrRegisterContract.View

    override fun setView(view: SelectLoginOrRegisterContract.View) {
        mView = view
    }

    override fun onViewCreated() {
        mView.setupViews()
    }

    override fun onClickLogin() {
        mView.moveToLogin()
    }

    override fun onClickRegister() {
        mView.moveToRegister()
    }
}
