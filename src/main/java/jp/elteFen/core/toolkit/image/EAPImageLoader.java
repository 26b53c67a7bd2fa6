package jp.elteFen.core.toolkit.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * 画像読み込み(Picasso のラッパー)
 * load で作ったリクエストに変換・プレースホルダ等を繋げて into で ImageView に読み込む
 */
public class EAPImageLoader {

    /**
     * 読み込み結果の通知先
     */
    public interface Callback {
        void onSuccess();

        void onError();
    }

    private static final Callback EMPTY_CALLBACK = new Callback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError() {
        }
    };

    private static Picasso sPicasso;

    private final RequestCreator mRequest;

    private EAPImageLoader(RequestCreator request) {
        mRequest = request;
    }

    /**
     * URL が null や空のときは何も読み込まない(プレースホルダだけを表示する)
     */
    public static EAPImageLoader load(Context context, String url) {
        return new EAPImageLoader(getPicasso(context).load(TextUtils.isEmpty(url) ? null : url));
    }

    public static EAPImageLoader load(Context context, Uri uri) {
        return new EAPImageLoader(getPicasso(context).load(uri));
    }

    public static Callback getEmptyCallback() {
        return EMPTY_CALLBACK;
    }

    private static synchronized Picasso getPicasso(Context context) {
        if (sPicasso == null) {
            sPicasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return sPicasso;
    }

    public EAPImageLoader transform(Transformation transformation) {
        mRequest.transform(transformation);
        return this;
    }

    public EAPImageLoader placeHolder(Drawable placeholder) {
        // 表示中の画像がない(null)ときはプレースホルダなし
        if (placeholder != null) {
            mRequest.placeholder(placeholder);
        }
        return this;
    }

    public EAPImageLoader fit() {
        mRequest.fit();
        return this;
    }

    public void into(ImageView imageView) {
        mRequest.into(imageView);
    }

    public void into(ImageView imageView, final Callback callback) {
        mRequest.into(imageView, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                callback.onError();
            }
        });
    }
}
