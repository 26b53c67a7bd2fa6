/*
 * Base RxJava SingleObserver that turns every request failure into an ErrorResponseModel and
 * routes it through onRequestError, which by default posts a business error event on the shared
 * event bus. onError is final. Connection and unknown-host failures get the network code, with a
 * message chosen by whether a network is active. HTTP failures have their error body parsed as an
 * EapResponse. Anything else gets the general error message. Subclasses supply onSuccess and may
 * override onRequestError to change where errors go.
 */
package jp.elteFen.api.handler;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.gson.Gson;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.EapResponse;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.app.domain.model.ErrorResponseModel;
import jp.elteFen.app.event.RxBusinessErrorEvent;
import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ResourceUtils;

import retrofit2.HttpException;

public abstract class AbstractResponseResultObserver<T, M extends BaseResponseModel<T>> implements SingleObserver<M> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * エラーレスポンスの処理 (デフォルトEventBusにエラーイベント投稿)
     *
     * @param errorResponseModel エラー情報
     */

    public void onRequestError(ErrorResponseModel errorResponseModel) {
        RxEventBus.INSTANCE.post(new RxBusinessErrorEvent(errorResponseModel));
    }

    @Override
    public final void onError(Throwable e) {
        // Both exception types mean the server was not reached. isOnline only picks the message
        // text, and the code is CODE_NETWORK either way.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // 通信接続エラー
            if (isOnline()) {
                // ネットワーク接続をしているとき
                onRequestError(ErrorResponseModel.init(EapResponseCode.CODE_NETWORK, ResourceUtils.INSTANCE.getString(R.string.error_network)));
            } else {
                // ネットワーク接続していないのでエラー
                onRequestError(ErrorResponseModel.init(EapResponseCode.CODE_NETWORK,
                        ResourceUtils.INSTANCE.getString(R.string.error_unconnected)));
            }
        } else if (e instanceof HttpException) {
            // エラーボディをEapResponseとして解析
            try {
                // The error body is read as JSON in the same envelope as a normal response. Any
                // exception while reading or parsing it falls to the catch below and yields the
                // general error.
                EapResponse errorResponse = new Gson().fromJson(((HttpException) e).response().errorBody().string(), EapResponse.class);
                onRequestError(ErrorResponseModel.init(errorResponse));
            } catch (Exception ex) {
                // Json変換エラー
                onRequestError(ErrorResponseModel.init(R.string.error_general));
            }

        } else if (e instanceof MalformedJsonException) {
            // Json変換エラー
            onRequestError(ErrorResponseModel.init(R.string.error_general));
        } else {
            // その他エラー
            onRequestError(ErrorResponseModel.init(R.string.error_general));
        }
        // Logging happens after the error has been dispatched, on every branch.
        EAPLogger.e(e);
    }

    /**
     * Any capabilities object counts as online, whatever it contains. A null result, when there is
     * no active network or none is reported, counts as offline.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) EAPBaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities n = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if(n != null) {
            return true;
        }
        return false;
    }
}
