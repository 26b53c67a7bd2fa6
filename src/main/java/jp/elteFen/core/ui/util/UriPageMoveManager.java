/*
 * Routes a URI to the right place. The app's own scheme goes through the registered
 * UriModelListener targets, http links open in a Custom Tab, and opaque or other URIs go to an
 * ACTION_VIEW intent. A single instance is created by init, and the static openUri methods depend
 * on it, so init must run before any openUri call.
 */
package jp.elteFen.core.ui.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.net.URLUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;

/**
 * Uriでのページ遷移のイベントを管理する
 */
public class UriPageMoveManager {

    private static UriPageMoveManager sUriPageMoveManager;

    private ArrayList<UriModelListener> mTargetList;

    public UriPageMoveManager(final List<UriModelListener> targetList) {
        // The given list is copied, so later changes to the caller's list do not affect routing.
        mTargetList = new ArrayList<>();
        mTargetList.addAll(targetList);
    }

    public List<UriModelListener> getTargetListener(){
        return mTargetList;
    }

    public static void init(final List<UriModelListener> targetList) {
        // Only the first init call takes effect; target lists passed later are ignored.
        if (sUriPageMoveManager == null) {
            sUriPageMoveManager = new UriPageMoveManager(targetList);
        }
    }

    public static boolean openUri(String url, UriPageMoveListener listener) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty string is the only case that returns false. Every URI that reaches
            // actionEvent returns true, whether or not anything handled it.
            return false;
        }
        return openUri(Uri.parse(url), listener);
    }

    public static boolean openUri(Uri url, UriPageMoveListener listener) {
        return getUriPageMoveManager().actionEvent(url, listener);
    }

    public static UriPageMoveManager getUriPageMoveManager() {
        return sUriPageMoveManager;
    }

    /**
     * 引数のUriの内容を解析して遷移するべき場所を分岐させる
     */
    private boolean actionEvent(Uri uri, UriPageMoveListener listener) {
        // An opaque URI, such as mailto:x, has no "//" part after the scheme, so host and path
        // cannot be read and it is handed straight to the system. If no activity can handle it,
        // the error is logged and true is still returned.
        if (uri == null || uri.isOpaque()) {
            EAPBaseApplication.getInstance().mStartWebViewOn = true;
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                listener.getActivity().startActivity(intent);
            } catch (ActivityNotFoundException certE) {
                EAPLogger.e(certE);
            }
            return true;
        }
        final String path = uri.getHost() + uri.getPath();
        final String vos = uri.getQueryParameter("vos");
        if (vos != null) {
            // When present, the vos query value is stored as an analytics custom dimension before
            // any routing.
            EAPBaseApplication.getGAManager().setCustomDimensionVos(vos);
        }
        EAPLogger.d("### url: " + uri.toString());
        EAPLogger.d("### host+path: " + path);
        EAPLogger.d("### vos: " + vos);
        EAPLogger.d("### scheme: " + uri.getScheme());
        // The app scheme string resource is used as a regular expression that must match the whole
        // scheme.
        if (uri.getScheme() != null && uri.getScheme().matches(ResourceUtils.INSTANCE.getString(R.string.appScheme))) {
            for(UriModelListener target: mTargetList){
                // Targets are tried in list order, and the first one that returns true ends the
                // search. If none accepts the URI, nothing opens and true is still returned.
                if(target.onTargetUri(listener, path, uri)){
                    return true;
                }
            }
        } else if(URLUtils.INSTANCE.isHttp(uri)){
            CustomTabsIntent customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(listener.getActivity());
            customTabsIntent.launchUrl(listener.getActivity(), uri);
        } else{
            // Unlike the opaque branch, this start is not wrapped in a try, so an
            // ActivityNotFoundException reaches the caller.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            listener.getActivity().startActivity(intent);
        }
        return true;
    }
}
