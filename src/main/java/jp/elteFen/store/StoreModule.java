/*
 * Plugs the store feature into the app's tab, side-menu and deep-link handling. The tab side gives
 * the store host resource, the bottom menu and a map fragment as root. A menu tap turns into a
 * deep link that MainActivity resolves. Incoming URIs are matched by host against the store and
 * favourites hosts, and either open an activity directly or are handed back to the
 * UriPageMoveListener with a store id. getTargetDetailIntent then turns that id into a detail
 * intent. A static helper sends the analytics events for favouriting a coordinate.
 */
package jp.elteFen.store;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import jp.co.lanches.engagementanalytics.Event;
import jp.co.onwardapp.R;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.coordinate.domain.model.CoordinateFavoriteModel;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.TabModule;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.store.ui.detail.StoreDetailActivity;
import jp.elteFen.store.ui.favorite.StoreFavoritesActivity;
import jp.elteFen.store.ui.map.StoreMapActivity;
import jp.elteFen.store.ui.map.StoreMapFragment;

/**
 *
 * Storeモジュール
 *
 */
public class StoreModule implements TabModule, NavigationItemListener, UriModelListener {

    public static int MAP_DETAIL_TYPE = 1;

    /**
     * Each call returns a new instance; the module keeps no state, so separate instances behave
     * the same.
     */
    public static StoreModule init(){
        StoreModule module = new StoreModule();
        return module;
    }

    @Override
    public int getTargetUriId() {
        return R.string.app_host_store;
    }

    @Override
    public int getBottomNavigationMenuId() {
        return R.menu.bottom_menu_store;
    }

    @Override
    public Fragment getRootFragment() {
        return StoreMapFragment.newInstance();
    }

    /**
     * Always returns true, so selecting the store tab is never refused here.
     */
    @Override
    public boolean onAdvanceSelectTab() {
        //選択時にチェック処理があるなら追加できる
        return true;
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_shop_change);
    }

    @Override
    public String getGaLabel() {
        // An empty label is returned for this module.
        return "";
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // The deep link is the appSchemePass string followed directly by the store host string,
        // the same host that onTargetUri matches. Activities other than MainActivity are ignored.
        if(activity instanceof MainActivity) {
            ((MainActivity)activity).callDeepLink(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.appSchemePass) + ResourceUtils.INSTANCE.getString(getTargetUriId())));
        }
    }

    /**
     * Returns true when the host was handled, so the caller can stop, and false for any other or
     * null host.
     */
    @Override
    public boolean onTargetUri(UriPageMoveListener moveListener, String targetUriHost, Uri uri) {
        // Handles the store host and the favourites host. With no store_id the map screen opens;
        // otherwise the listener moves to the detail for that id.
        if(ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(targetUriHost)){
            // A URI without a store_id parameter gives null here, and TextUtils.isEmpty treats
            // null and "" alike. Both open the map screen.
            String storeId = uri.getQueryParameter("store_id");
            EAPLogger.d("### eventDetail id=" + storeId);
            if(TextUtils.isEmpty(storeId)) {
                moveListener.getActivity().startActivity(new Intent(moveListener.getActivity(), StoreMapActivity.class));
            }else{
                // The URI's own host is passed on, not targetUriHost. The listener is expected to
                // come back through getTargetDetailIntent with that id.
                moveListener.moveUriEvent(uri.getHost(), storeId, null, uri);
            }
            return true;
        }else if(ResourceUtils.INSTANCE.getString(R.string.store_url_favorites).equals(targetUriHost)){
            Intent intent = new Intent();
            intent.setClass(moveListener.getActivity(), StoreFavoritesActivity.class);
            moveListener.getActivity().startActivity(intent);
            return true;
        }
        // Unmatched hosts are left to the other modules.
        return false;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String targetUriHost, String storeId) {
        // Only the store host gets an intent. Any other host returns null, so callers must check
        // for null.
        if(ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(targetUriHost)) {
            return StoreDetailActivity.newIntent(storeId);
        }
        return null;
    }

    /**
     * コーディネイトのお気に入りをトラッキングする
     * @param model
     */
    public static void trackingFavoriteCoordination(CoordinateFavoriteModel model) {
        // Parameter map for the custom event: the coordinate-id key maps to the id formatted into
        // the ..._coordinate_id_val string.
        HashMap<String,String> param = new HashMap<String,String>(){{
            put(ResourceUtils.INSTANCE.getString(R.string.ga_event_add_coordinate_coordinate_id_key)
                    , ResourceUtils.INSTANCE.getString(R.string.ga_event_add_coordinate_coordinate_id_val, model.getId()));
        }};
        // Both tracking events share the on/off action, picked by model.isFavorited(), and use the
        // id as label. They differ only in their category resource.
        GAEvent gaEvent = new GAEvent(ResourceUtils.INSTANCE.getString(R.string.ga_event_store_fav_coordinate_category)
                , ResourceUtils.INSTANCE.getString(model.isFavorited() ? R.string.ga_event_store_fav_coordinate_action_on :
                R.string.ga_event_store_fav_coordinate_action_off)
                , String.valueOf(model.getId())
                , null);

        Event event = new Event(ResourceUtils.INSTANCE.getString(R.string.ga_event_store_fav_coordinate_category_ea)
                , ResourceUtils.INSTANCE.getString(model.isFavorited() ? R.string.ga_event_store_fav_coordinate_action_on :
                R.string.ga_event_store_fav_coordinate_action_off)
                , String.valueOf(model.getId())
                , null);
        // The two tracking events go out first, then the custom event below.
        EAPBaseApplication.getGAManagerInterface().trackingEvent(gaEvent);
        EAPBaseApplication.getGAManagerInterface().trackingEvent(event);

        // Add or remove is chosen by the same isFavorited flag, so a model just unfavourited
        // reports the remove action.
        String action = ResourceUtils.INSTANCE.getString(model.isFavorited() ? R.string.ga_event_add_favorite_coordinate : R.string.ga_event_remove_favorite_coordinate);
        EAPBaseApplication.getGAManager().sendCustomEvent(null,
                action,
                null,
                null,
                param);
    }

}
