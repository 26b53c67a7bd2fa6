/*
 * Decides whether a news item opens a page and routes it by its view type through a callback the
 * caller implements: "webview" goes to moveUrl, "native" to startContentDetailActivity and
 * "url_scheme" to moveDeepLink.
 */
package jp.elteFen.contents.domain.usecase;

import jp.elteFen.contents.domain.model.NewsModel;

public class NewsUsecase {

    public interface NewsActionUsecaseInterface{
        void startContentDetailActivity(NewsModel model);
        void moveUrl(NewsModel model);
        void moveDeepLink(NewsModel model);
    }

    /**
     * The three strings here must match the branches in actionPageModel, or a model reported as
     * actionable would be silently ignored.
     */
    public static boolean isActionPageModel(NewsModel model){
        if(model.getViewType().equals("webview") || model.getViewType().equals("native") || model.getViewType().equals("url_scheme")){
            return true;
        }else {
            return false;
        }
    }

    static public void actionPageModel(NewsActionUsecaseInterface naui, NewsModel model){
        if(model.getViewType().equals("webview")){
            naui.moveUrl(model);
        }else if(model.getViewType().equals("native")){
            naui.startContentDetailActivity(model);
        }else if(model.getViewType().equals("url_scheme")){
            naui.moveDeepLink(model);
        }
    }

}
