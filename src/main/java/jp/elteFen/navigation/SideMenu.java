/*
 * Builds and caches the ordered list of entries for the side navigation drawer: section labels,
 * module-backed screens, and links that open in the in-app browser or in Chrome. Each entry comes
 * from one SideMenuList constant, whose listener is created once when the enum class is first
 * initialized. initNavigationList picks which constants to include and in what order, and stores
 * the result in the static sList. getNavigationDrawerItems returns that cached list, and rebuilds
 * it only on the first call or when asked to. Three entries depend on the login state at build
 * time, so the caller must force a rebuild after that state changes.
 */
package jp.elteFen.navigation;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.app.ui.login.LoginModule;
import jp.elteFen.app.ui.logout.LogoutModule;
import jp.elteFen.app.ui.version.VersionModule;
import jp.elteFen.brand.ui.favorite.BrandFavoriteModule;
import jp.elteFen.coordinate.ui.favorite.CoordinateFavoriteModule;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.navigation.NavigationItemListener;
import jp.elteFen.information.InformationModule;
import jp.elteFen.navigation.domain.model.SideMenuType;
import jp.elteFen.navigation.ui.ContactUsModule;
import jp.elteFen.navigation.ui.sns.SnsModule;
import jp.elteFen.store.SettingAppModule;
import jp.elteFen.store.ui.favorite.StoreFavoritesModule;
import jp.elteFen.store.ui.map.StoreMapModule;

/**
 * Exposes only static members, so every caller shares the single cached menu list.
 */
public class SideMenu {


    /**
     * Null until the first call to getNavigationDrawerItems; after that it holds the list from the
     * most recent build.
     */
    private static List<NavigationItemListener> sList;


    /**
     * Uses the cached list when there is one, so repeated calls return the same List instance
     * until a forced rebuild.
     */
    public static List<NavigationItemListener> getNavigationDrawerItems() {
        return getNavigationDrawerItems(false);
    }


    /**
     * Pass true after login or logout: the main-member check runs only while the list is being
     * built, so a cached list keeps the entries from the earlier state.
     */
    public static List<NavigationItemListener> getNavigationDrawerItems(boolean forceInitialize) {
        // A forced rebuild assigns a new ArrayList, so a list a caller got earlier keeps its old
        // entries and is not updated in place.
        if (sList == null || forceInitialize) initNavigationList();
        return sList;
    }

    /**
     * The order of the add calls is the order shown in the drawer and does not depend on the
     * enum's declaration order. A main member gets all 26 entries; anyone else gets 23, and the
     * later entries move up by up to three places.
     */
    private static void initNavigationList() {
        sList = new ArrayList<>();

        // ログイン・非ログイン
        sList.add(SideMenuList.LoginMenu.getListener());
        // お知らせ
        sList.add(SideMenuList.ItemInformationMenu.getListener());

        // 検索
        sList.add(SideMenuList.LabelSearch.getListener());
        // ストア検索
        sList.add(SideMenuList.ItemStoreSearch.getListener());

        // マイメニュー
        sList.add(SideMenuList.LabelMyMenu.getListener());
        // お気に入り(お気に入りストア)
        sList.add(SideMenuList.ItemFavoriteShopsMenu.getListener());
        // お気に入り(ブランド)
        sList.add(SideMenuList.ItemFavoriteBrandMenu.getListener());
        // お気に入り(アイテム)
        if (OwdLoginManager.getInstance().isMainMember()) {
            // The favorite-item entry is shown only to main members, and so are the
            // membership-detail and logout entries below.
            sList.add(SideMenuList.ItemFavoriteItemMenu.getListener());
        }
        // お気に入り(コーディネート)
        sList.add(SideMenuList.ItemFavoriteCoordinateMenu.getListener());
        // メンバー詳細（マイページ）
        if (OwdLoginManager.getInstance().isMainMember()) {
            sList.add(SideMenuList.ItemMembershipDetailMenu.getListener());
        }
        // アプリ設定
        sList.add(SideMenuList.AppSetting.getListener());
        // ログアウト
        if (OwdLoginManager.getInstance().isMainMember()) {
            sList.add(SideMenuList.LogoutMenu.getListener());
        }

        // オンラインストア
        sList.add(SideMenuList.LabelOnlineStoreMenu.getListener());

        // オンワードクローゼット
        sList.add(SideMenuList.ItemOnlineStoreOnwardClosetMenu.getListener());
        // オンワードマルシェ
        sList.add(SideMenuList.ItemOnlineStoreOnwardMarcheMenu.getListener());
        // Kashiyama
        sList.add(SideMenuList.ItemOnlineStoreKashiyamaMenu.getListener());
        //鞄と靴のkashiyama
        sList.add(SideMenuList.ItemOnlineStoreShoesMenu.getListener());
        // Grace Continental
        sList.add(SideMenuList.ItemOnlineStoreGraceContinentalMenu.getListener());
        // MOTHER GARDEN
        sList.add(SideMenuList.ItemOnlineStoreMotherGardenMenu.getListener());
        // オンライン CHACOTT
        sList.add(SideMenuList.ItemOnlineStoreChacottMenu.getListener());

        // その他
        sList.add(SideMenuList.LabelOtherTitleMenu.getListener());
        // 利用規約
        sList.add(SideMenuList.ItemTermsMenu.getListener());
        // お問い合わせ
        sList.add(SideMenuList.ItemContactUsMenu.getListener());
        // プライバシーポリシー
        sList.add(SideMenuList.ItemPrivacyPolicyMenu.getListener());
        // バージョン情報
        sList.add(SideMenuList.ItemVersionMenu.getListener());
        // サイトをシェア
        sList.add(SideMenuList.ItemSNSMenu.getListener());
    }

    /**
     * Each constant wraps one NavigationItemListener that its constructor builds. All constants
     * are constructed together the first time the enum is touched, which here happens on the first
     * initNavigationList. Their titles and URLs are read from resources at that point only, and
     * rebuilding the list reuses the same listener objects.
     */
    public enum SideMenuList {

        /**
         * For module-backed constants, the object returned by the module's init() becomes the
         * drawer entry itself if it implements NavigationItemListener; see the module constructor
         * below.
         */
        LoginMenu(LoginModule.init()), //ログイン

        ItemInformationMenu(InformationModule.init()), //お知らせ

        /**
         * The single-string constructor makes a title-only entry, used by the four Label constants
         * to head the sections that follow them.
         */
        LabelSearch(ResourceUtils.INSTANCE.getString(R.string.sidemenu_search_title)), //検索メニュータイトル

        ItemStoreSearch(StoreMapModule.init()), //ストア検索：地図で見つける

        LabelMyMenu(ResourceUtils.INSTANCE.getString(R.string.sidemenu_mymenu_title)), //マイメニュータイトル

        ItemFavoriteShopsMenu(StoreFavoritesModule.init()), //お気に入りストア

        ItemFavoriteBrandMenu(BrandFavoriteModule.init()), //お気に入りブランド

        /**
         * Opens in the in-app WebView. showReload and isShowCommunication are both true. There is
         * no screen-track resource, and the Adobe parameter resource is set.
         */
        ItemFavoriteItemMenu(
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_item_favorite)
                , ResourceUtils.INSTANCE.getString(R.string.item_favorite_url)
                , NavigationDrawerItem.TransitionType.WEB_VIEW
                , null
                , ResourceUtils.INSTANCE.getString(R.string.item_favorite_title)
                , true
                , true
                , SideMenuType.Normal
                , R.string.adobe_url_param_value_menu_item_favorite
        ), //お気に入りアイテム：アプリ内ブラウザでアイテムのお気に入りを開く

        ItemFavoriteCoordinateMenu(CoordinateFavoriteModule.init()), //お気に入りコーデ
        /**
         * Set up like the favorite-item entry: WebView, both flags true, no screen-track resource,
         * and its own Adobe parameter resource.
         */
        ItemMembershipDetailMenu(
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_membership_detail)
                , ResourceUtils.INSTANCE.getString(R.string.membership_detail_url)
                , NavigationDrawerItem.TransitionType.WEB_VIEW
                , null
                , ResourceUtils.INSTANCE.getString(R.string.membership_detail_title)
                , true
                , true
                , SideMenuType.Normal
                , R.string.adobe_url_param_value_members_setting
        ), //メンバー詳細：アプリ内ブラウザでメンバー詳細を開く

        /**
         * Uses the module's shared INSTANCE instead of an init() call. It goes through the same
         * module constructor, so it also needs to implement NavigationItemListener to produce an
         * entry.
         */
        AppSetting(SettingAppModule.INSTANCE), //アプリ設定
        LogoutMenu(LogoutModule.init()), //ログアウト
        LabelOnlineStoreMenu(ResourceUtils.INSTANCE.getString(R.string.sidemenu_online_store_title)), //オンラインストアメニュータイトル

        /**
         * This and the following five store links use the icon-cell constructor with
         * SideMenuType.WithIcon. Each passes a tag-line string and a drawable that setIconCellInfo
         * attaches to the entry.
         */
        ItemOnlineStoreOnwardClosetMenu(
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_onward_closet)
                , ResourceUtils.INSTANCE.getString(R.string.online_store_onward_closet_url)
                , NavigationDrawerItem.TransitionType.WEB_VIEW
                , null
                , ResourceUtils.INSTANCE.getString(R.string.sidemenu_onward_closet)
                , true
                , true
                , SideMenuType.WithIcon
                , ResourceUtils.INSTANCE.getString(R.string.sidemenu_onward_closet_tag_line_text)
                , R.drawable.sm_link_crosset
                , R.string.adobe_url_param_value_menu_onward_closet
        ), //オンワードクローゼット：アプリ内ブラウザでオンワードクローゼットを開く

        /**
         * The only entry with TransitionType.CHROME. Its WebView parameters are still stored, with
         * both flags false.
         */
        ItemOnlineStoreOnwardMarcheMenu(
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_onward_marche)
                , ResourceUtils.INSTANCE.getString(R.string.onward_marche_url)
                , NavigationDrawerItem.TransitionType.CHROME
                , null
                , ResourceUtils.INSTANCE.getString(R.string.sidemenu_onward_marche)
                , false
                , false
                , SideMenuType.WithIcon
                , ResourceUtils.INSTANCE.getString(R.string.sidemenu_onward_marche_tag_line_text)
                , R.drawable.sm_link_marche
                , R.string.adobe_url_param_value_menu_onward_march
        ), //オンワードマルシェ：Chrome でマルシェを開く

        /**
         * Passes null for the Adobe parameter resource, as Grace Continental and MOTHER GARDEN
         * also do. setCidResourceId receives null for these three.
         */
        ItemOnlineStoreKashiyamaMenu(
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_kashiyama)
                , ResourceUtils.INSTANCE.getString(R.string.online_store_kashiyama_url)
                , NavigationDrawerItem.TransitionType.WEB_VIEW
                , null
                , ResourceUtils.INSTANCE.getString(R.string.sidemenu_kashiyama)
                , true
                , true
                , SideMenuType.WithIcon
                , ResourceUtils.INSTANCE.getString(R.string.sidemenu_kashiyama_tag_line_text)
                , R.drawable.sm_link_kashiyama
                , null
        ), //Kashiyama：アプリ内ブラウザでKashiyamaを開く

        /**
         * Unlike Kashiyama, isShowCommunication is false here, as it is for CHACOTT.
         */
        ItemOnlineStoreShoesMenu(
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_kashiyama_shoes)
                , ResourceUtils.INSTANCE.getString(R.string.online_kashiyama_shoes_url)
                , NavigationDrawerItem.TransitionType.WEB_VIEW
                , null
                , ResourceUtils.INSTANCE.getString(R.string.sidemenu_kashiyama_shoes)
                , true
                , false
                , SideMenuType.WithIcon
                , ResourceUtils.INSTANCE.getString(R.string.sidemenu_kashiyama_shoes_tag_line_text)
                , R.drawable.sm_link_kashiyam_shoes
                , R.string.adobe_url_param_value_menu_kashiyama_shoes
        ), //鞄と靴のKashiyama：アプリ内ブラウザで鞄と靴のKashiyamaを開く

        ItemOnlineStoreGraceContinentalMenu(
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_grace_continental),
                ResourceUtils.INSTANCE.getString(R.string.online_store_grace_continental_url),
                NavigationDrawerItem.TransitionType.WEB_VIEW,
                null,
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_grace_continental),
                true,
                true,
                SideMenuType.WithIcon,
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_grace_continental_tag_line_text),
                R.drawable.sm_link_grace,
                null
        ), //Grace Continental：アプリ内ブラウザでGrace Continentalを開く

        ItemOnlineStoreMotherGardenMenu(
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_mother_garden),
                ResourceUtils.INSTANCE.getString(R.string.online_store_mother_garden_url),
                NavigationDrawerItem.TransitionType.WEB_VIEW,
                null,
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_mother_garden),
                true,
                true,
                SideMenuType.WithIcon,
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_mother_garden_tag_line_text),
                R.drawable.sm_link_yoko,
                null
        ), //MOTHER GARDEN：アプリ内ブラウザでMOTHER GARDENを開く

        ItemOnlineStoreChacottMenu(
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_chacott)
                , ResourceUtils.INSTANCE.getString(R.string.online_chacott_url)
                , NavigationDrawerItem.TransitionType.WEB_VIEW
                , null
                , ResourceUtils.INSTANCE.getString(R.string.sidemenu_chacott)
                , true
                , false
                , SideMenuType.WithIcon
                , ResourceUtils.INSTANCE.getString(R.string.sidemenu_chacott_tag_line_text)
                , R.drawable.sm_link_chacott
                , R.string.adobe_url_param_value_menu_online_chacott
        ), //オンライン CHACOTT：アプリ内ブラウザでオンライン CHACOTTを開く

        LabelOtherTitleMenu(ResourceUtils.INSTANCE.getString(R.string.sidemenu_other_title)), //その他メニュータイトル

        /**
         * The only constant that passes a screen-track title resource. Its Adobe parameter is
         * null, and both WebView flags are false.
         */
        ItemTermsMenu(
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_terms)
                , ResourceUtils.INSTANCE.getString(R.string.terms_url)
                , NavigationDrawerItem.TransitionType.WEB_VIEW
                , R.string.ga_sidemenu_label_service_terms
                , ResourceUtils.INSTANCE.getString(R.string.terms_title)
                , false
                , false
                , SideMenuType.Normal
                , null
        ), //利用規約：アプリ内ブラウザで利用規約を開く

        ItemContactUsMenu(ContactUsModule.init()), //お問い合わせ

        /**
         * Reload is shown here but communication is not, and the Adobe parameter resource is set.
         */
        ItemPrivacyPolicyMenu(
                ResourceUtils.INSTANCE.getString(R.string.sidemenu_privacy_policy)
                , ResourceUtils.INSTANCE.getString(R.string.privacy_policy_url)
                , NavigationDrawerItem.TransitionType.WEB_VIEW
                , null
                , ResourceUtils.INSTANCE.getString(R.string.privacy_policy_title)
                , true
                , false
                , SideMenuType.Normal
                , R.string.adobe_url_param_value_menu_privacy_policy
        ), //プライバシーポリシー：アプリ内ブラウザでプライバシーポリシーを開く

        ItemVersionMenu(VersionModule.init()), //バージョン情報

        ItemSNSMenu(SnsModule.init()), //サイトをシェア

        ;

        /**
         * Assigned by every constructor, except the module constructor when the module is not a
         * NavigationItemListener; in that case it stays null.
         */
        private NavigationItemListener mItem;

        /**
         * Builds a bare entry from the title alone, with no link, transition type or tracking
         * data.
         */
        SideMenuList(String title) {
            mItem = NavigationDrawerItem.init(title);
        }

        SideMenuList(
                String title
                , String link
                , NavigationDrawerItem.TransitionType transitionType
                , Integer screenTrackTitleRes
                , SideMenuType type
        ) {
            NavigationDrawerItem item = NavigationDrawerItem.init(title, link, screenTrackTitleRes, type);
            item.setMoveType(transitionType);
            mItem = item;
        }

        /**
         * Used for the plain link entries: favorite items, membership detail, terms and privacy
         * policy. The screen-track and Adobe parameter resources are boxed Integers, so either can
         * be null, which terms and most others use.
         */
        SideMenuList(
        String title
                , String link
                , NavigationDrawerItem.TransitionType transitionType
                , Integer screenTrackTitleRes
                , String webViewTitle
                , boolean showReload
                , boolean isShowCommunication
                , SideMenuType type
                , Integer cidAdobeUrlParamValueRes
        ) {
            // The item is created with the title, link, tracking resource and cell type, and is
            // then given its transition, WebView settings and Adobe parameter before it is
            // published through mItem.
            NavigationDrawerItem item = NavigationDrawerItem.init(title, link, screenTrackTitleRes, type);
            item.setMoveType(transitionType);
            item.setWebViewParams(webViewTitle, showReload, isShowCommunication);
            item.setCidResourceId(cidAdobeUrlParamValueRes);
            mItem = item;
        }

        /**
         * Same as the link constructor, plus an icon tag line and a drawable resource for the
         * icon-cell layout. The drawable is a primitive int, so it cannot be null, but the Adobe
         * parameter can.
         */
        SideMenuList(
        String title
                , String link
                , NavigationDrawerItem.TransitionType transitionType
                , Integer screenTrackTitleRes
                , String webViewTitle
                , boolean showReload
                , boolean isShowCommunication
                , SideMenuType type
                , String iconTagLine
                , int iconTagRes
                , Integer cidAdobeUrlParamValueRes
        ) {
            NavigationDrawerItem item = NavigationDrawerItem.init(title, link, screenTrackTitleRes, type);
            item.setMoveType(transitionType);
            item.setWebViewParams(webViewTitle, showReload, isShowCommunication);
            // The icon data is the only step this constructor adds to the ones in the link
            // constructor.
            item.setIconCellInfo(iconTagLine, iconTagRes);
            item.setCidResourceId(cidAdobeUrlParamValueRes);
            mItem = item;
        }

        /**
         * Lets a feature module serve as its own drawer entry by casting it to
         * NavigationItemListener, without wrapping it.
         */
        SideMenuList(EAPAppModule module) {
            if (module instanceof NavigationItemListener) {
                mItem = (NavigationItemListener) module;
            } else {
                // A module that does not implement the interface is only logged. mItem stays null,
                // and getListener returns null, which initNavigationList would add to the list as
                // it is.
                EAPLogger.e("NOT NavigationItemListener module;" + module.getClass().getName());
            }
        }

        /**
         * Returns the same instance on every call, because mItem is set only once, in the
         * constructor.
         */
        public NavigationItemListener getListener() {
            return mItem;
        }

    }


}
