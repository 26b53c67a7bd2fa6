/*
 * Declares the binding for the cell_staff_detail_coordinate layout. It holds a CoordinateModel and
 * three views: a favorite button, an image and a newIcon text view. The concrete subclass
 * implements setCoordinate and writes the model into the image and the newIcon visibility. The
 * inflate overloads create a new view tree for this layout, bind wraps an existing one, and the
 * shorter forms use the default binding component.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.coordinate.domain.model.CoordinateModel;

public abstract class CellStaffDetailCoordinateBinding extends ViewDataBinding {

    /**
     * Assigned only by setCoordinate; getCoordinate returns it as is, possibly null.
     */
    @Bindable
    protected CoordinateModel mCoordinate;
    /**
     * The three view fields are final and set once in the constructor, so callers can reach them
     * directly, for instance to attach a click listener to favorite.
     */
    @NonNull
    public final android.widget.ImageButton favorite;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView newIcon;

    protected CellStaffDetailCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton favorite
        , android.widget.ImageView image
        , android.widget.TextView newIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favorite = favorite;
        this.image = image;
        this.newIcon = newIcon;
    }
    public abstract void setCoordinate(@Nullable CoordinateModel Coordinate);

    @Nullable
    public CoordinateModel getCoordinate() {
        return mCoordinate;
    }

    @NonNull
    public static CellStaffDetailCoordinateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellStaffDetailCoordinateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates cell_staff_detail_coordinate and returns its binding; attachToRoot decides
        // whether the view joins root.
        return ViewDataBinding.<CellStaffDetailCoordinateBinding>inflateInternal(inflater, R.layout.cell_staff_detail_coordinate, root, attachToRoot, component);
    }
    @NonNull
    public static CellStaffDetailCoordinateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStaffDetailCoordinateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent, so no parent layout params apply.
        return ViewDataBinding.<CellStaffDetailCoordinateBinding>inflateInternal(inflater, R.layout.cell_staff_detail_coordinate, null, false, component);
    }
    public static CellStaffDetailCoordinateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellStaffDetailCoordinateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view came from cell_staff_detail_coordinate.
        return (CellStaffDetailCoordinateBinding)bind(component, view, R.layout.cell_staff_detail_coordinate);
    }
}
