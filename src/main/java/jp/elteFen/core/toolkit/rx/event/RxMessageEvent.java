/*
 * Queues a snackbar message: startEvent resolves the text, either given directly or looked up from
 * a resource ID, and registers it with SnackbarManager on the activity's coordinator layout chosen
 * by layoutId.
 */
package jp.elteFen.core.toolkit.rx.event;

import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.core.ui.snackbar.SnackbarManager;

public class RxMessageEvent extends RxApplicationEvent {

    private int resourceId = 0;
    private int layoutId = 0;
    private String message;

    public RxMessageEvent(String message) {
        this.message = message;
    }

    public RxMessageEvent(int resourceId) {
        this.resourceId = resourceId;
    }

    public RxMessageEvent(int resourceId, int layoutId) {
        this.resourceId = resourceId;
        this.layoutId = layoutId;
    }

    @Override
    public void startEvent(EAPBaseActivity activity) {
        // resourceId stays 0 unless a resource constructor set it, so only a positive ID replaces
        // message with the resolved string.
        if(resourceId > 0) message = ResourceUtils.INSTANCE.getString(resourceId);
        SnackbarManager.getInstance().registerBaseMessage(activity.getCoordinatorLayout(layoutId), message);
    }
}
