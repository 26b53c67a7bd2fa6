/*
 * Progress bar whose indeterminate spinner is tinted with the app's main colour, whether it is
 * created from code or inflated from XML.
 */
package jp.elteFen.core.ui.progress;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.str.ResourceUtils;

public class EAPProgressBar extends ProgressBar {

    public EAPProgressBar(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public EAPProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        // In the layout editor the tint is skipped, so the preview does not go through
        // ResourceUtils.
        if (isInEditMode()) { return; }

        // SRC_IN keeps the drawable's shape and alpha but replaces its colours with the main
        // colour.
        getIndeterminateDrawable().setColorFilter(ResourceUtils.INSTANCE.getColor(R.color.app_main_color), PorterDuff.Mode.SRC_IN);
    }
}
