/*
 * Registers the favourite-store screen as a side-menu entry and as a deep-link target. A menu tap
 * on MainActivity joins the app scheme string with the target path string and passes that URI to
 * callDeepLink. When the deep link arrives, onTargetUri compares its path with the same path
 * string and opens StoreFavoritesActivity. Because both steps use getTargetUriId, the link the
 * menu builds and the path that is matched stay the same.
 */
package jp.elteFen.store.ui.favorite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import jp.co.onwardapp.R;
import jp.elteFen.app.ui.MainActivity;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.core.ui.util.UriModelListener;
import jp.elteFen.core.ui.util.UriPageMoveListener;

/**
 * 店舗お気に入り
 */

public class StoreFavoritesModule extends EAPAppModule implements NavigationItemListener, UriModelListener {
    /**
     * Static factory that returns a new instance on each call.
     */
    public static StoreFavoritesModule init(){
        return new StoreFavoritesModule();
    }
    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_shop_change);
    }

    @Override
    public String getGaLabel() {
        return ResourceUtils.INSTANCE.getString(R.string.ga_sidemenu_label_favorite_store_list);
    }

    @Override
    public boolean onTargetUri(UriPageMoveListener listener, String deepLinkPath, Uri deepLinkUri) {
        // The path must equal the resolved string exactly; any other path returns false, which
        // reports that this module did not handle the link.
        if (ResourceUtils.INSTANCE.getString(getTargetUriId()).equals(deepLinkPath)) {
            Intent intent = new Intent();
            intent.setClass(listener.getActivity(), StoreFavoritesActivity.class);
            listener.getActivity().startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // Only a MainActivity can route the deep link, so a tap from any other activity does
        // nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity)activity).callDeepLink(Uri.parse(
                    ResourceUtils.INSTANCE.getString(R.string.appSchemePass)
                            + ResourceUtils.INSTANCE.getString(getTargetUriId())));
        }
    }

    @Override
    public int getTargetUriId() {
        return R.string.store_url_favorites;
    }

    @Override
    public Intent getTargetDetailIntent(Activity activity, String deepLinkPath, String id) {
        // Always null, so this target gives no detail intent for any id.
        return null;
    }
}
