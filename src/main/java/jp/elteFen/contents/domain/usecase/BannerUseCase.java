/*
 * Decides whether a banner opens a page and routes it by its view type: isActionPageModel accepts
 * only "webview" and "url_scheme", and actionPageModel hands those to moveUrl or moveDeepLink on
 * the callback the caller supplies.
 */
package jp.elteFen.contents.domain.usecase;

import jp.elteFen.contents.domain.model.BannerModel;

public class BannerUseCase {

    public interface BannerActionUseCaseInterface{
        void moveUrl(BannerModel model);
        void moveDeepLink(BannerModel model);
    }

    public static boolean isActionPageModel(BannerModel model){
        if(model.getViewType().equals("webview") || model.getViewType().equals("url_scheme")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Any other view type falls through both branches and calls nothing on the callback.
     */
    static public void actionPageModel(BannerActionUseCaseInterface baui, BannerModel model){
        if(model.getViewType().equals("webview")){
            baui.moveUrl(model);
        } else if(model.getViewType().equals("url_scheme")){
            baui.moveDeepLink(model);
        }
    }
}
