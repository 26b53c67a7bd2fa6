/*
 * Side menu item that opens an SNS page in an external viewer when tapped. Each SnsType holds the
 * string resource ID of its URL. setSnsType selects the type. onClickNavigationMovePage then reads
 * that string through the given Activity and starts an ACTION_VIEW intent for it. setSnsType must
 * be called before the click, or the click does nothing.
 */
package jp.elteFen.navigation.ui.sns;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import jp.co.onwardapp.R;
import jp.elteFen.core.EAPAppModule;
import jp.elteFen.navigation.domain.model.SideMenuType;

/**
 * サイドメニューの1つ
 */
public class SnsModule extends EAPAppModule implements SnsListener {

    /**
     * SNSの種類
     * 指定されたSNSのURLを開くだけ
     */
    public enum SnsType {
        Instagram(R.string.sns_instagram_url),
        Twitter(R.string.sns_twitter_url),
        Facebook(R.string.sns_facebook_url);

        /**
         * A string resource ID, not the URL itself; it is resolved against an Activity only at
         * click time.
         */
        private int urlId;

        SnsType(int id) {
            this.urlId = id;
        }

        public int getUrlId() {
            return urlId;
        }
    }

    private SnsType mSnsType;

    @Override
    public void setSnsType(final SnsType snsType) {
        mSnsType = snsType;
    }

    /**
     * SideMenuのIDを入れる
     */
    @Override
    public SideMenuType getType() {
        return SideMenuType.SNS;
    }

    /**
     * インスタンス生成
     */
    public static SnsModule init() {
        return new SnsModule();
    }

    /**
     * 任意のUIの表示する処理
     * 引数はそのUIを表示するときに表示するActivityを表す
     * @param activity
     */
    @Override
    public void onClickNavigationMovePage(final Activity activity) {
        // With no type chosen there is no URL to open, so the click is ignored.
        if (mSnsType == null) { return; }

        final Uri uri = Uri.parse(activity.getString(mSnsType.getUrlId()));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * The item reports navigation as disabled, and the icon, label, title and tag line getters
     * below return 0 or null.
     */
    @Override
    public boolean getNavigationEnabled() {
        return false;
    }

    @Override
    public int getIconId() {
        return 0;
    }

    @Override
    public String getGaLabel() {
        return null;
    }

    @Override
    public String getNavigationTitle() {
        return null;
    }

    @Override
    public String getTagLineText() {
        return null;
    }
}
