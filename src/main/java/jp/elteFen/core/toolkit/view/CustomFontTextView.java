/*
 * AppCompatTextView subclass that adds no behavior of its own. Its three constructors only forward
 * to the parent, so it works from code, from XML and with a default style attribute, and it is the
 * shared base for ResizeTextView.
 */
package jp.elteFen.core.toolkit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * アプリ共通の TextView (書体は端末の既定)
 */
public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        super(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
