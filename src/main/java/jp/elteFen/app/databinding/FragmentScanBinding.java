/*
 * Holds the views of the fragment_scan layout as final fields. These are a camera preview with a
 * view finder and overlays, guidelines, three message texts, a checkbox, a barcode image and a
 * shutter image. Instances come from the static inflate overloads or from bind on an existing
 * view. Each of these hands the layout id to ViewDataBinding to build the concrete binding. No
 * binding variable is declared, so callers set the view contents through these fields.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.scan.CameraScanViewFinder;
import jp.elteFen.scan.CameraSourcePreview;

public abstract class FragmentScanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView barcodeImage;

    @NonNull
    public final View bottomAnchor;

    @NonNull
    public final View bottomViewFinder;

    @NonNull
    public final CameraSourcePreview cameraSourcePreview;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView message2;

    @NonNull
    public final TextView messageHint;

    @NonNull
    public final ImageView shutter;

    @NonNull
    public final View topViewFinder;

    @NonNull
    public final CameraScanViewFinder viewFinder;

    /**
     * Stores fourteen view references in the order the concrete subclass supplies them. The
     * references are final, so code holding this binding always reaches the same view objects.
     */
    protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView barcodeImage, View bottomAnchor, View bottomViewFinder,
            CameraSourcePreview cameraSourcePreview, CheckBox checkbox,
            androidx.constraintlayout.widget.ConstraintLayout container, Guideline guideline1,
            Guideline guideline2, TextView message, TextView message2, TextView messageHint,
            ImageView shutter, View topViewFinder, CameraScanViewFinder viewFinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeImage = barcodeImage;
        this.bottomAnchor = bottomAnchor;
        this.bottomViewFinder = bottomViewFinder;
        this.cameraSourcePreview = cameraSourcePreview;
        this.checkbox = checkbox;
        this.container = container;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.message = message;
        this.message2 = message2;
        this.messageHint = messageHint;
        this.shutter = shutter;
        this.topViewFinder = topViewFinder;
        this.viewFinder = viewFinder;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit component. Each inflate variant ends either here or in the
     * parentless two-argument overload.
     */
    @NonNull
    @Deprecated
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
    }

    /**
     * Expects the root view of a fragment_scan layout; the library result is cast to this type.
     */
    public static FragmentScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
    }
}
