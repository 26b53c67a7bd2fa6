/*
 * Holds typed handles to the views of fragment_check_in_note: a WebView for the description, the
 * list, a progress bar and the nested empty-state binding. Static inflate and bind overloads
 * create the binding from R.layout.fragment_check_in_note or attach it to an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * The subclass supplies the concrete views through the constructor.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.progress.EAPProgressBar;

/**
 * Views of fragment_check_in_note. emptyView is the binding of the included
 * cell_check_in_note_none; the layout binds no expressions of its own.
 */
public abstract class FragmentCheckInNoteBinding extends ViewDataBinding {
  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final CellCheckInNoteNoneBinding emptyView;

  @NonNull
  public final EAPProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observer slots the subclass tracks. Each view field is final
   * and assigned only here.
   */
  protected FragmentCheckInNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView descriptionWebView,
      CellCheckInNoteNoneBinding emptyView,
      EAPProgressBar progress,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionWebView = descriptionWebView;
    this.emptyView = emptyView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCheckInNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_check_in_note with root as parent, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCheckInNoteBinding>inflateInternal(inflater, R.layout.fragment_check_in_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckInNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentCheckInNoteBinding>inflateInternal(inflater, R.layout.fragment_check_in_note, null, false, component);
  }

  public static FragmentCheckInNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the fragment_check_in_note layout id, so the cast holds only
    // for a view inflated from that layout.
    return (FragmentCheckInNoteBinding)bind(component, view, R.layout.fragment_check_in_note);
  }
}
