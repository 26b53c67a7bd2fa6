/*
 * Implements two-way binding between the login form and a LoginViewModel. In the forward
 * direction, setLogin stores the model and sets dirty bit 0x1, and executeBindings copies the
 * model's loginId and password into idEdit and passEdit. In the reverse direction, two
 * InverseBindingListener fields read the current text of each field and push it into the model's
 * setLoginId or setPassword. executeBindings attaches these listeners as text watchers only when
 * bit 0x2, which invalidateAll sets, is present. Every read and write of mDirtyFlags is done under
 * the instance lock.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.app.ui.login.LoginIdAutoCompleteTextView;
import jp.elteFen.app.ui.login.LoginViewModel;

/**
 * Binding impl.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five id entries occupy slots 1 to 5, and slot 0 is the root ScrollView, which gives
        // the array size 6 used below.
        sViewsWithIds.put(R.id.idEdit, 1);
        sViewsWithIds.put(R.id.passEdit, 2);
        sViewsWithIds.put(R.id.password_hidden_image_view, 3);
        sViewsWithIds.put(R.id.login_button, 4);
        sViewsWithIds.put(R.id.password_reminder, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener idEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after idEdit's text changes. For typed text abc the model receives
        // setLoginId("abc"); when no model is set, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of login.loginId
            //         is login.setLoginId((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idEdit);
            // localize variables for thread safety
            LoginViewModel login = mLogin;
            if (login != null) {
                login.setLoginId(callbackArg_0);
            }
        }
    };
    private InverseBindingListener passEditandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the id listener for passEdit, storing the typed text through setPassword.
        @Override
        public void onChange() {
            // Inverse of login.password
            //         is login.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passEdit);
            // localize variables for thread safety
            LoginViewModel login = mLogin;
            if (login != null) {
                login.setPassword(callbackArg_0);
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoginIdAutoCompleteTextView) bindings[1]
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after both listener fields have been initialized, so the first executeBindings can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It alone triggers attaching the text watchers, and
                // because executeBindings tests 0x3 it also refreshes both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the same id that setLogin passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (35 == variableId) {
            setLogin((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogin(@Nullable LoginViewModel Login) {
        this.mLogin = Login;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 from invalidateAll, so a model set before the first
            // pass still gets the watchers attached. For example, flags 0x2 | 0x1 = 0x3, and
            // executeBindings then runs both branches.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn at once that property 35 changed, but the views update
        // only when the requested rebind runs.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so later changes made inside the model reach the
        // views only through another setLogin or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setLogin that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel login = mLogin;
        // Either bit refreshes the texts: 0x1 after setLogin, 0x2 after invalidateAll. With a null
        // model, both fields receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            String loginLoginId = null;
            String loginPassword = null;
            if (login != null) {
                // read login.loginId
                loginLoginId = login.getLoginId();
                // read login.password
                loginPassword = login.getPassword();
            }
            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged, so copying back a value that the inverse listener just stored does not
            // rewrite the field.
            TextViewBindingAdapter.setText(this.idEdit, loginLoginId);
            TextViewBindingAdapter.setText(this.passEdit, loginPassword);
        }
        // Only the full-refresh bit attaches the watchers, so a pass caused by setLogin alone
        // (flags 0x1) keeps the ones already in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three nulls mean no before, on or after text callbacks are set, so only the
            // inverse listener is installed.
            TextViewBindingAdapter.setTextWatcher(this.idEdit, null, null, null, idEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passEdit, null, null, null, passEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): null
    flag mapping end*/
}
