/*
 * Static helpers called from data-binding layouts. They set image resources, progress drawables,
 * view heights and click-to-dismiss handlers, and they load remote images through EAPImageLoader.
 * The URL loaders set visibility on every call: a null or empty URL hides the ImageView, and a
 * non-empty one makes it visible again.
 */
package jp.elteFen.core.ui.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Transformation;

import jp.elteFen.core.toolkit.image.EAPImageLoader;

/**
 * DataBunding用の便利ツールを配置する
 *
 * #use: DataBinding時に使用すべきものを記載する
 * #dont use: 通常の View の相互参照など
 *
 */
public class BindingUtils {

    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    public static void loadImage(ProgressBar progressBar, int resId) {
        // Ids 0 and -1 both mean no drawable, and the progress bar keeps its current one.
        if (resId == 0 || resId == -1) {
            return;
        }
        // With a null theme, the drawable loads without theme attributes resolved.
        Drawable drawable = ResourcesCompat.getDrawable(progressBar.getResources(), resId, null);
        progressBar.setProgressDrawable(drawable);
    }

    public static void loadImage(ImageView imageView, String url) {
        if (url != null && !url.equals("")) {
            imageView.setVisibility(View.VISIBLE);
            EAPImageLoader.load(imageView.getContext(), url).into(imageView);
        } else {
            // GONE rather than INVISIBLE frees the view's space when there is no URL.
            imageView.setVisibility(View.GONE);
        }
    }

    public static void setHeight(View targetView, int height) {
        // The view must already have layout params. The height is in pixels, and only the height
        // is replaced, so width and margins stay as they were.
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        params.height = height;
        targetView.setLayoutParams(params);
    }

    public static void loadImage(final ImageView imageView, String url, final int width, final int height) {
        if (url != null && !url.equals("")) {
            imageView.setVisibility(View.VISIBLE);
            // New params are built from width and height only, so the old margins and layout rules
            // are not carried over. LinearLayout params are used when there are none yet; any other
            // parent keeps its own params object with only width and height changed.
            ViewGroup.LayoutParams current = imageView.getLayoutParams();
            if (current instanceof RelativeLayout.LayoutParams) {
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            } else if (current == null || current instanceof LinearLayout.LayoutParams) {
                imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            } else {
                current.width = width;
                current.height = height;
                imageView.setLayoutParams(current);
            }
            // The key names this transformation for the image cache. transform hands back the
            // source bitmap as is, so the pixels stay unchanged.
            EAPImageLoader.load(imageView.getContext(), url).transform(new Transformation() {
                @Override
                public String key() {
                    return "square()";
                }

                @Override
                public Bitmap transform(Bitmap source) {
                    return source;
                }
            }).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Clicking anywhere on the view dismisses the dialog; this replaces any click listener the
     * view already had.
     */
    public static void tapClose(View view, final DialogFragment dialogFragment) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment.dismiss();
            }
        });
    }

}
