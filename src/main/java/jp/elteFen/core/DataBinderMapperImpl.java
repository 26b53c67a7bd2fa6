/*
 * Maps this module's seven layouts to their binding classes for the data-binding library.
 * getDataBinder turns a layout resource id into a small local constant, checks that the root
 * view's tag names the expected layout, and builds the matching binding. Layouts outside the table
 * give null. getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString
 * turns a local variable id into its name. collectDependencies adds the base adapters mapper to
 * the lookup.
 */
package jp.elteFen.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.elteFen.core.databinding.ActivityEapModalBindingImpl;
import jp.elteFen.core.databinding.ActivityEapWebViewBindingImpl;
import jp.elteFen.core.databinding.CellEapNoneBindingImpl;
import jp.elteFen.core.databinding.CellNavigationCountBindingImpl;
import jp.elteFen.core.databinding.FragmentMaintenanceModelBindingImpl;
import jp.elteFen.core.databinding.FragmentUpdateModelBindingImpl;
import jp.elteFen.core.databinding.PromoteNotificationPopupDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEAPMODAL = 1;

  private static final int LAYOUT_ACTIVITYEAPWEBVIEW = 2;

  private static final int LAYOUT_CELLEAPNONE = 3;

  private static final int LAYOUT_CELLNAVIGATIONCOUNT = 4;

  private static final int LAYOUT_FRAGMENTMAINTENANCEMODEL = 5;

  private static final int LAYOUT_FRAGMENTUPDATEMODEL = 6;

  private static final int LAYOUT_PROMOTENOTIFICATIONPOPUPDIALOG = 7;

  /**
   * A missing key reads as 0, and every constant is 1 or more, so a positive result means the
   * layout belongs to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eap_modal, LAYOUT_ACTIVITYEAPMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eap_web_view, LAYOUT_ACTIVITYEAPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_eap_none, LAYOUT_CELLEAPNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_navigation_count, LAYOUT_CELLNAVIGATIONCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_model, LAYOUT_FRAGMENTMAINTENANCEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_model, LAYOUT_FRAGMENTUPDATEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promote_notification_popup_dialog, LAYOUT_PROMOTENOTIFICATIONPOPUPDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of an inflated binding layout carries a tag of the form layout/<name>_0;
      // without that tag no binding can be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEAPMODAL: {
          // The tag must equal the expected string exactly. A view from another layout that is
          // passed with this layout id fails with IllegalArgumentException instead of getting the
          // wrong binding.
          if ("layout/activity_eap_modal_0".equals(tag)) {
            return new ActivityEapModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eap_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEAPWEBVIEW: {
          if ("layout/activity_eap_web_view_0".equals(tag)) {
            return new ActivityEapWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eap_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLEAPNONE: {
          if ("layout/cell_eap_none_0".equals(tag)) {
            return new CellEapNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_eap_none is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNAVIGATIONCOUNT: {
          if ("layout/cell_navigation_count_0".equals(tag)) {
            return new CellNavigationCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_navigation_count is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEMODEL: {
          if ("layout/fragment_maintenance_model_0".equals(tag)) {
            return new FragmentMaintenanceModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEMODEL: {
          if ("layout/fragment_update_model_0".equals(tag)) {
            return new FragmentUpdateModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_model is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTENOTIFICATIONPOPUPDIALOG: {
          if ("layout/promote_notification_popup_dialog_0".equals(tag)) {
            return new PromoteNotificationPopupDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promote_notification_popup_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in the table; null tells the caller that this mapper has no
    // binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For the seven layouts here this only requires the first view to have a tag; no multi-root
      // binding is built, so the result is still null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are known here; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as a dependency so that its bindings can also be found.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local ids 0 and 1 name _all and imageUrl. They are counted only in this table and are not
     * the ids in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageUrl");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder checks, so a layout added to one table must
     * be added to the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_eap_modal_0", R.layout.activity_eap_modal);
      sKeys.put("layout/activity_eap_web_view_0", R.layout.activity_eap_web_view);
      sKeys.put("layout/cell_eap_none_0", R.layout.cell_eap_none);
      sKeys.put("layout/cell_navigation_count_0", R.layout.cell_navigation_count);
      sKeys.put("layout/fragment_maintenance_model_0", R.layout.fragment_maintenance_model);
      sKeys.put("layout/fragment_update_model_0", R.layout.fragment_update_model);
      sKeys.put("layout/promote_notification_popup_dialog_0", R.layout.promote_notification_popup_dialog);
    }
  }
}
