/*
 * Lays out filter tags as wrapping rows: a vertical LinearLayout holding horizontal line layouts.
 * setTags stores the list, listener, text style, width and check-icon option, then rebuilds every
 * child from scratch. Each tag's width is measured from its text, padding and check icons. A new
 * line starts once the next tag would pass the available width. A tag too wide even alone on a
 * line has its text shrunk step by step. Tapping a tag flips the selected flag on the model object
 * itself, refreshes its icon, then notifies the listener. With no listener, tags are disabled.
 */
package jp.elteFen.coordinate.ui.filter.tag;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.coordinate.domain.model.CoordinateFilterModel;

public class TagsView extends LinearLayout {

    private Integer mWidth;
    private TagsViewListener mListener;
    private List<CoordinateFilterModel> mTags;

    private int mStyle;
    private int mMargin;
    private boolean mHasCheck;
    private int mCheckSize;
    private Drawable mCheckOff;
    private Drawable mCheckOn;

    public TagsView(Context context) {
        super(context);
        // Resource loading is skipped in the layout editor preview. There the view stays empty,
        // with null icons and zero margin.
        if (!isInEditMode()) {
            init(context);
        }
    }

    public TagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context);
        }
    }

    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init(context);
        }
    }

    private void init(Context context) {
        mTags = new ArrayList<>();
        mMargin = context.getResources()
                .getDimensionPixelSize(R.dimen.default_margin);

        setOrientation(VERTICAL);

        mCheckOff = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_off, null);
        mCheckOn = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_on, null);
        if (mCheckOn != null) {
            // mCheckSize covers one icon plus a full margin. It stays 0 if the drawable cannot be
            // loaded, so measured widths then ignore icons.
            mCheckSize = mCheckOn.getIntrinsicWidth() + mMargin;
        }
    }

    public interface TagsViewListener {
        void clickTag(CoordinateFilterModel tag);
    }

    public void setTags(List<CoordinateFilterModel> tags, TagsViewListener listener, int style, Integer width) {
        setTags(tags, listener, style, width, true);
    }

    public void setTags(List<CoordinateFilterModel> tags, TagsViewListener listener, int style, Integer width, boolean hasCheck) {
        mTags = tags;
        mListener = listener;
        mStyle = style;
        mWidth = width;
        mHasCheck = hasCheck;

        createTagsView();
    }

    private void createTagsView() {
        removeAllViews();
        // With no explicit width, the screen width is used. Both line side paddings and this
        // view's own padding are then subtracted. Example: margin 16, width 1080 and no view
        // padding give 1080 - 32 = 1048 usable pixels.
        int parentWidth = (mWidth != null) ? mWidth : getResources().getDisplayMetrics().widthPixels;
        parentWidth = parentWidth - (getLineSidePadding() * 2) - (getPaddingLeft() + getPaddingRight());

        LinearLayout ll = createLineLayout();
        int currentWidth = 0;

        for (CoordinateFilterModel tag : mTags) {
            TextView tv = createTagLayout(tag);
            int tagWidth = getStringWidthPixels(tv);
            // A tag always goes onto an empty line, even if too wide. Example with 1048 usable and
            // margin end 8: a 500 px tag gives 508 on a new line. A second gives 1016 on the same
            // line. A third would need 1524, so it starts a new line at 508.
            if (ll.getChildCount() > 0 && currentWidth + tagWidth + getTagMarginEnd() > parentWidth) {
                addView(ll);
                ll = createLineLayout();
                currentWidth = tagWidth + getTagMarginEnd();
            } else {
                currentWidth += tagWidth + getTagMarginEnd();
            }

            // 一行でparentWidhtを超えた場合、文字サイズを小さくして改行しない様にする
            if (ll.getChildCount() == 0 && tagWidth > parentWidth) {
                updateTextSizeFitInParent(parentWidth, tv);
            }

            ll.addView(tv);
        }

        // The last line is added after the loop, since lines are only added when a wrap happens.
        // Even an empty tag list adds one empty line.
        addView(ll);
    }

    private LinearLayout createLineLayout() {
        LinearLayout line = new LinearLayout(getContext());
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        line.setOrientation(HORIZONTAL);
        line.setPadding(getLineSidePadding(), getLineSidePadding() / 3, getLineSidePadding(), getLineSidePadding() / 3);
        return line;
    }

    private TextView createTagLayout(CoordinateFilterModel tag) {
        // The style resource is applied through a themed context, so text size, padding and colors
        // come from it before measurement.
        TextView tv = new TextView(new ContextThemeWrapper(getContext(), mStyle));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(getTagMarginEnd());
        tv.setLayoutParams(lp);
        tv.setText(tag.getLabel());
        tv.setCompoundDrawablePadding(mMargin / 2);
        updateTagSelected(tv, tag);

        if (mListener != null) {
            tv.setEnabled(true);
            tv.setOnClickListener(v -> {
                // The model's selected flag is changed directly, so the caller's list reflects the
                // tap before clickTag runs.
                tag.setSelected(!tag.isSelected());
                updateTagSelected(tv, tag);
                mListener.clickTag(tag);
            });
        } else {
            tv.setEnabled(false);
        }

        return tv;
    }

    private void updateTagSelected(TextView tv, CoordinateFilterModel tag) {
        if (!mHasCheck) {
            return;
        }

        tv.setSelected(tag.isSelected());
        // The left slot always shows the unchecked icon and the right shows the state. That is why
        // width measurement counts two icons.
        tv.setCompoundDrawablesWithIntrinsicBounds(mCheckOff, null, (tag.isSelected() ? mCheckOn : mCheckOff), null);
    }

    private int getStringWidthPixels(TextView tv) {
        float fontSizeDp = tv.getTextSize();
        int horizontalPaddingPx = tv.getPaddingLeft() + tv.getPaddingRight();
        Paint paint = new Paint();
        paint.setTextSize(fontSizeDp);
        // Converting with COMPLEX_UNIT_PX returns the measured pixel width unchanged.
        float widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, paint.measureText(tv.getText().toString()), getResources().getDisplayMetrics());
        // Adds text width, horizontal padding and, when checks are shown, two icon slots each of
        // icon width plus margin.
        return (int) widthPx + horizontalPaddingPx + (mHasCheck ? mCheckSize * 2 : 0);
    }

    private int getTagMarginEnd() {
        return mMargin / 2;
    }

    private int getLineSidePadding() {
        return mMargin;
    }

    private void updateTextSizeFitInParent(int parentWidth, TextView tv) {
        // Each call lowers the text size by one fixed dimension step, measured in pixels.
        float textSize = tv.getTextSize() - getResources().getDimensionPixelSize(R.dimen.coordinate_filter_tag_down_text_size);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // 下限値については固定値としておく
        if (textSize <= getResources().getDimensionPixelSize(R.dimen.coordinate_filter_tag_down_text_limit_size)) {
            return;
        }

        // Re-measures at the new size and repeats until the tag fits or the limit is reached.
        if (getStringWidthPixels(tv) > parentWidth) {
            updateTextSizeFitInParent(parentWidth, tv);
        }
    }
}
