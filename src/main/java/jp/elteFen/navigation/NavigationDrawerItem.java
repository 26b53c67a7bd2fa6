/*
 * Models one side-menu entry and how tapping it opens its URL. Items are built through the static
 * init factories, which default the transition to WEB_VIEW, and can then be adjusted with setters.
 * On a click, the stored URL is parsed and handed to the chosen TransitionType together with the
 * web-view extras and the CID resource ID. The getters expose the title, enabled flag, analytics
 * label, menu type, tag line and icon to the menu list.
 */
package jp.elteFen.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import jp.elteFen.app.manager.adobe.OwdAdobeManager;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.util.UriPageMoveListener;
import jp.elteFen.core.ui.util.UriPageMoveManager;
import jp.elteFen.navigation.domain.model.SideMenuType;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

/**
 * サイドメニューアイテム
 */

public class NavigationDrawerItem implements OwdNavigationItemListener {

    /**
     * Title-only entry: it is disabled and has no URL, so clicking it does nothing.
     */
    public static NavigationDrawerItem init(String title) {
        return init(title, false, null, null, SideMenuType.Normal);
    }

    /**
     * Entry with a destination; it is always enabled.
     */
    public static NavigationDrawerItem init(String title, String moveUrl, Integer gaId, SideMenuType type) {
        return init(title, true, moveUrl, gaId, type);
    }

    /**
     * 遷移方法を設定
     */
    public void setMoveType(@NonNull TransitionType moveType) {
        // Overrides the WEB_VIEW default set in init. It must not be null, because the click
        // handler calls showContent on it without a check.
        mTransitionType = moveType;
    }

    /**
     * WebView設定値
     */
    public void setWebViewParams(String webViewTitle, boolean hasWebViewBottom, boolean isNotMemberVisibleUrl) {
        mWebViewTitle = webViewTitle;
        mHasWebViewBottom = hasWebViewBottom;
        // The extras Bundle is built once here from these values. Only WEB_VIEW uses it; if this
        // method is never called, WEB_VIEW starts the activity without extras.
        mArgs = BaseWebViewActivity.getActivityArgs(mWebViewTitle, mHasWebViewBottom, isNotMemberVisibleUrl);
    }

    /**
     * アイコンなどセル表示データ
     */
    public void setIconCellInfo(String tagLineText, int iconId) {
        // Stored only for the getters that draw the menu cell; the icon stays 0 when unset.
        this.mTagLineText = tagLineText;
        this.mIconId = iconId;
    }

    /**
     * CIDトラッキング用のID設定
     */
    public void setCidResourceId(@Nullable Integer cidResourceId) {
        // This value reaches showContent as its gaId argument. Null leaves the URL unchanged in
        // CHROME and WEB_VIEW.
        this.cidResourceId = cidResourceId;
    }

    /**
     * Every factory ends here, so every item gets a non-null transition type.
     */
    public static NavigationDrawerItem init(String title, boolean enabled, String moveUrl, Integer gaId, SideMenuType type) {
        NavigationDrawerItem item = new NavigationDrawerItem();
        item.mTransitionType = TransitionType.WEB_VIEW;// 初期値
        item.mTitle = title;
        item.mEnabled = enabled;
        item.mMoveUrl = moveUrl;
        item.mGaId = gaId;
        item.mType = type;
        return item;
    }

    private TransitionType mTransitionType;
    private boolean mHasWebViewBottom;
    private String mMoveUrl;
    private String mTitle;
    private boolean mEnabled;
    private String mTagLineText;
    private int mIconId = 0;
    private Integer cidResourceId = null;//なければ未設定のまま
    /**
     * A string resource ID resolved lazily in getGaLabel. It is separate from cidResourceId, which
     * is the ID that reaches showContent.
     */
    private Integer mGaId;//IDのみ
    private SideMenuType mType;
    private String mWebViewTitle;

    private Bundle mArgs;

    @Override
    public String getNavigationTitle() {
        return mTitle;
    }

    @Override
    public boolean getNavigationEnabled() {
        return mEnabled;
    }

    public interface OnCallListener {
        void callDeepLink(Uri uri);
    }

    @Override
    public void onClickNavigationMovePage(Activity activity) {
        // An item without a URL ignores the click.
        if (this.mMoveUrl != null) {
            mTransitionType.showContent(activity, Uri.parse(this.mMoveUrl), mArgs, cidResourceId);
        }
    }

    @Override
    public String getGaLabel() {
        // Resolves the resource ID to its string, or returns null when no ID was given.
        if (mGaId != null) {
            return ResourceUtils.INSTANCE.getString(mGaId);
        }
        return null;
    }


    /**
     * Each constant opens a URI in its own way; showContent receives the activity, the parsed URI,
     * the optional extras and the optional CID ID.
     */
    public enum TransitionType {
        EXTERNAL_BROWSER() {
            @Override
            void showContent(Activity activity, Uri uri, Bundle args, Integer gaId) {
                // 端末のブラウザで表示
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // This call has no ActivityNotFoundException handling, unlike URL_SCHEME.
                activity.startActivity(intent);
            }
        },
        CHROME() {
            @Override
            void showContent(Activity activity, Uri uri, Bundle args, Integer gaId) {
                // カスタムタブで表示
                CustomTabsIntent customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(activity);
                // The URI is rewritten with the ID only when one is present; otherwise the parsed
                // URI is launched as-is.
                uri = gaId != null ? OwdAdobeManager.getAddAdobeParamUri(uri.toString(), gaId) : uri;
                customTabsIntent.launchUrl(activity, uri);
            }
        },
        WEB_VIEW() {
            @Override
            void showContent(Activity activity, Uri uri, Bundle optArg, @Nullable Integer gaId) {
                Intent intent = new Intent(activity, BaseWebViewActivity.class);
                // The ID is applied the same way as in CHROME before the URI becomes the intent
                // data.
                intent.setData(gaId != null ? OwdAdobeManager.getAddAdobeParamUri(uri.toString(), gaId) : uri);
                // The extras are null unless setWebViewParams was called.
                if (optArg != null) {
                    intent.putExtras(optArg);
                }
                activity.startActivity(intent);
            }
        },
        URL_SCHEME() {
            @Override
            void showContent(Activity activity, Uri uri, Bundle args, @Nullable Integer gaId) {
                // The intent carries only data and no action, so the system resolves the handler
                // from the URI itself. When nothing matches, the catch below runs.
                try {
                    // 対象のURLをインテントセット
                    Intent areIntent = new Intent();
                    areIntent.setData(uri);
                    activity.startActivity(areIntent);
                } catch (ActivityNotFoundException e) {
                    try {
                        // パッケージ名からアプリを起動
                        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(uri.getPath());
                        if (launchIntent == null) {
                            throw new ActivityNotFoundException();
                        }
                        activity.startActivity(launchIntent);
                    } catch (ActivityNotFoundException anfe) {
                        // アプリが存在しない場合には、共通のエラーを用意
                        Toast.makeText(activity, "対象のアプリが存在しませんでした。", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        },
        DEEP_LINK() {
            @Override
            void showContent(Activity activity, Uri uri, Bundle args, @Nullable Integer gaId) {
                // The activity must implement UriPageMoveListener; otherwise this cast throws
                // ClassCastException.
                UriPageMoveManager.openUri(uri, (UriPageMoveListener) activity);
            }
        };

        /**
         * 遷移先を表示する
         */
        abstract void showContent(Activity activity, Uri uriStr, Bundle args, @Nullable Integer gaId);

    }

    @Override
    public SideMenuType getType() {
        return mType;
    }

    @Override
    public String getTagLineText() {
        return mTagLineText;
    }

    @Override
    public int getIconId() {
        return mIconId;
    }
}
