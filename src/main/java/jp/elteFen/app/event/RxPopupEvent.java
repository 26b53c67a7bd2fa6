/*
 * Shows a news or information popup dialog, chosen by popupType, on the activity that handles the
 * event. The model is held as Object and cast in startEvent, so its runtime type must match the
 * popup type or a ClassCastException is thrown there. Unknown types do nothing.
 */
package jp.elteFen.app.event;

import jp.elteFen.app.ui.dialog.PopupDialogFragment;
import jp.elteFen.app.ui.dialog.information.InformationModelDialogFragment;
import jp.elteFen.app.ui.dialog.news.NewsModelDialogFragment;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.core.toolkit.rx.event.RxApplicationEvent;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.information.domain.model.InformationModel;

public class RxPopupEvent extends RxApplicationEvent {

    public static final int VIEW_SHOW_NEWS = 10001;
    public static final int VIEW_SHOW_INFORMATION = 10002;

    private Object model;
    private int popupType;

    public RxPopupEvent(int popupType, Object model) {
        this.popupType = popupType;
        this.model = model;
    }

    @Override
    public void startEvent(EAPBaseActivity activity) {

        switch (popupType) {
            case VIEW_SHOW_NEWS:
                NewsModelDialogFragment newsModelDialogFragment = NewsModelDialogFragment.newInstance((NewsModel) model);
                // Both popups use the same tag, the PopupDialogFragment class name, so a lookup by
                // that tag cannot tell news from information.
                newsModelDialogFragment.show(activity.getSupportFragmentManager(), PopupDialogFragment.class.getName());
                break;
            case VIEW_SHOW_INFORMATION:
                InformationModelDialogFragment informationModelDialogFragment = InformationModelDialogFragment.newInstance((InformationModel) model);
                informationModelDialogFragment.show(activity.getSupportFragmentManager(), PopupDialogFragment.class.getName());
                break;

            default:
                break;
        }

    }
}
