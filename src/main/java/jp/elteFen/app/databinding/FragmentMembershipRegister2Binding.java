/*
 * Gives typed access to the second membership registration layout: it holds each marked view and
 * included input cell of fragment_membership_register2, plus the MembershipRegisterModel that the
 * layout's expressions read. The factory overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads hand the layout id
 * to ViewDataBinding, which builds the concrete subclass. That subclass supplies setMember and the
 * refresh logic, so a caller inflates or binds through these factories and then calls setMember to
 * fill the views.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.MembershipRegisterModel;

public abstract class FragmentMembershipRegister2Binding extends ViewDataBinding {
    @NonNull
    public final CellMembershipRegisterPartsInputTextBinding block;
    @NonNull
    public final CellMembershipRegisterPartsInputTextBinding building;
    @NonNull
    public final CellMembershipRegisterPartsInputTextBinding city;
    @NonNull
    public final CustomFontTextView genderRequired;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout mailMagazine;
    @NonNull
    public final CustomFontTextView mailMagazineLabel;
    @NonNull
    public final CustomFontTextView mailMagazineMessage;
    @NonNull
    public final CheckBox mailMagazineSelectAll;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final CellMembershipRegisterPartsInputTextBinding postcode;
    @NonNull
    public final CustomFontTextView prefecture;
    @NonNull
    public final CustomFontTextView prefectureErrorMessage;
    @NonNull
    public final CustomFontTextView prefectureLabel;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final CellMembershipRegisterPartsInputTextBinding tel;
    @NonNull
    public final CustomFontTextView terms;
    @NonNull
    public final CheckBox termsCheckBox;
    @NonNull
    public final CustomFontTextView termsLabel;
    @NonNull
    public final CustomFontTextView termsMessage;
    @NonNull
    public final NestedScrollView termsScrollView;
    @NonNull
    public final CustomFontTextView topMessage;
    /**
     * The subclass writes this in setMember, which also marks it dirty and requests a rebind;
     * assigning the field directly skips both, so the views would not refresh.
     */
    @Bindable
    protected MembershipRegisterModel mMember;

    /**
     * Each argument is a view or cell binding the subclass has already located, stored unchanged
     * in the matching final field; _localFieldCount goes to ViewDataBinding as given.
     */
    protected FragmentMembershipRegister2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, CellMembershipRegisterPartsInputTextBinding block,
            CellMembershipRegisterPartsInputTextBinding building,
            CellMembershipRegisterPartsInputTextBinding city,
            CustomFontTextView genderRequired, View line, LinearLayout mailMagazine,
            CustomFontTextView mailMagazineLabel,
            CustomFontTextView mailMagazineMessage, CheckBox mailMagazineSelectAll,
            NestedScrollView nestedScrollView, Button nextButton,
            CellMembershipRegisterPartsInputTextBinding postcode,
            CustomFontTextView prefecture, CustomFontTextView prefectureErrorMessage,
            CustomFontTextView prefectureLabel, LinearLayout progress,
            CellMembershipRegisterPartsInputTextBinding tel, CustomFontTextView terms,
            CheckBox termsCheckBox, CustomFontTextView termsLabel,
            CustomFontTextView termsMessage, NestedScrollView termsScrollView,
            CustomFontTextView topMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.building = building;
        this.city = city;
        this.genderRequired = genderRequired;
        this.line = line;
        this.mailMagazine = mailMagazine;
        this.mailMagazineLabel = mailMagazineLabel;
        this.mailMagazineMessage = mailMagazineMessage;
        this.mailMagazineSelectAll = mailMagazineSelectAll;
        this.nestedScrollView = nestedScrollView;
        this.nextButton = nextButton;
        this.postcode = postcode;
        this.prefecture = prefecture;
        this.prefectureErrorMessage = prefectureErrorMessage;
        this.prefectureLabel = prefectureLabel;
        this.progress = progress;
        this.tel = tel;
        this.terms = terms;
        this.termsCheckBox = termsCheckBox;
        this.termsLabel = termsLabel;
        this.termsMessage = termsMessage;
        this.termsScrollView = termsScrollView;
        this.topMessage = topMessage;
    }

    /**
     * Returns null while no model has been set, since the field starts out null.
     */
    @Nullable
    public MembershipRegisterModel getMember() {
        return mMember;
    }

    public abstract void setMember(@Nullable MembershipRegisterModel member);

    /**
     * Inflates under root with the default component; attachToRoot has the usual LayoutInflater
     * meaning, and root may be null.
     */
    @NonNull
    public static FragmentMembershipRegister2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMembershipRegister2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_membership_register2 and returns the binding
        // built for it, typed as this class.
        return ViewDataBinding.<FragmentMembershipRegister2Binding>inflateInternal(inflater, R.layout.fragment_membership_register2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static FragmentMembershipRegister2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMembershipRegister2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path as the four-argument overload with root fixed to null and attachToRoot to
        // false.
        return ViewDataBinding.<FragmentMembershipRegister2Binding>inflateInternal(inflater, R.layout.fragment_membership_register2, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; it is expected to be the root of
     * fragment_membership_register2.
     */
    public static FragmentMembershipRegister2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMembershipRegister2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on ViewDataBinding returning this layout's binding type for that layout
        // id.
        return (FragmentMembershipRegister2Binding)bind(component, view, R.layout.fragment_membership_register2);
    }
}
