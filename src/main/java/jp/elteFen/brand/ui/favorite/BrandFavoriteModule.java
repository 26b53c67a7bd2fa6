/*
 * Registers the favorite-brand screen as a navigation menu entry whose title comes from a string
 * resource, and whose click opens BrandFavoriteActivity from the given activity. The entry is
 * always enabled and gives no analytics label, returning null.
 */
package jp.elteFen.brand.ui.favorite;

import android.app.Activity;
import android.content.Intent;

import jp.co.onwardapp.R;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;

public class BrandFavoriteModule extends EAPAppModule implements NavigationItemListener {

    public static BrandFavoriteModule init() {
        return new BrandFavoriteModule();
    }

    @Override
    public String getNavigationTitle() {
        return ResourceUtils.INSTANCE.getString(R.string.sidemenu_brand_favorite);
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        activity.startActivity(new Intent(activity, BrandFavoriteActivity.class));
    }

    @Override
    public boolean getNavigationEnabled() {
        return true;
    }

    @Override
    public String getGaLabel() {
        return null;
    }
}
