package jp.elteFen.api;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Single;

import java.util.function.BooleanSupplier;

import jp.elteFen.api.handler.NetworkObserver;
import jp.elteFen.app.domain.model.BaseResponseModel;
import jp.elteFen.app.domain.model.ErrorResponseModel;

/**
 * Calls through the app's NetworkObserver, as its presenters do, with MyApplication (the
 * manifest's application) as the host.
 */
public abstract class ObserverTestCase extends ApiServerTestCase {

    /** The answer, through the app's NetworkObserver; fails on an error. */
    protected static <T> T ok(Single<? extends BaseResponseModel<T>> single) {
        Object[] out = new Object[1];
        ErrorResponseModel error = run(single, out);
        if (error != null) fail(error.getErrorCode() + " " + error.getErrorMessage());
        @SuppressWarnings("unchecked") T value = (T) out[0];
        return value;
    }

    /** The error that the app's NetworkObserver reports; fails on success. */
    protected static <T> ErrorResponseModel error(Single<? extends BaseResponseModel<T>> single) {
        ErrorResponseModel error = run(single, new Object[1]);
        if (error == null) fail("no error");
        return error;
    }

    private static <T> ErrorResponseModel run(Single<? extends BaseResponseModel<T>> single, Object[] out) {
        ErrorResponseModel[] error = new ErrorResponseModel[1];
        single.subscribe(new NetworkObserver<T>() {
            @Override
            public void onRequestSuccess(T response) {
                out[0] = response;
            }

            @Override
            public void onRequestError(ErrorResponseModel model) {
                error[0] = model;
            }
        });
        return error[0];
    }

    /** Lets io work and main-thread callbacks run until done holds (5 s at most). */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) fail("timed out");
    }
}
