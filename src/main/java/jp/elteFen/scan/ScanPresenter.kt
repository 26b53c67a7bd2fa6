/*
 * Presenter for the barcode scan screen: it opens and closes the camera with resume and pause,
 * filters each batch of detections to the viewfinder, and reports the chosen value to the view on
 * the main thread. In normal mode the nearest barcode ends the scan at once. In tap mode that
 * barcode is stored with its time, and a tap in the viewfinder or on the shutter ends the scan
 * only while that detection is still fresh. getScanCodeUrl is separate: it fetches a URL for a
 * code and opens it, guarded by the scanStart flag.
 */
package jp.elteFen.scan

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import com.google.android.gms.vision.barcode.Barcode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.onwardapp.R
import jp.elteFen.api.handler.NetworkObserver
import jp.elteFen.api.repository.ItemRepository
import jp.elteFen.app.domain.model.ErrorResponseModel
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.item.domain.model.ScanModel

class ScanPresenter(val view: ScanContract.View,
                    private val callerCode: Int = ScanCallerCode.UNSPECIFIED,
                    private val isDetectOnTap: Boolean = false,
                    private val prefs: SharedPreferencesManager = SharedPreferencesManager.getInstance(),
                    private val resourceUtils: ResourceUtils = ResourceUtils) : ScanContract.Presenter {
    /**
     * Before any detection, adding the interval to MAX_VALUE overflows to a negative sum, so
     * onTapCore returns early.
     */
    private var detectedTime: Long = Long.MAX_VALUE
    private var detectedBarcode: Barcode? = null
    /**
     * Once set, it blocks further getScanCodeUrl calls until setScanStart clears it.
     */
    private var scanStart: Boolean = false

    override fun onViewCreated() {
        view.setupViews()

        if (isDetectOnTap) {
            view.showShutter()
        }
        view.setCheckFavorite(prefs.isScanFavorite())
    }

    override fun onResume() {
        view.initDetector()
        view.openCamera()
    }

    override fun onPause() {
        view.closeCamera()
    }

    override fun onBarcodeDetected(list: List<Barcode>) {
        val filteredList = mutableListOf<Barcode>()
        val frame = view.frameSize ?: return
        val viewFinderAttr = view.viewFinderAttr ?: return
        for (barcode in list) {
            EAPLogger.d("receiveDetections : ${barcode.displayValue}")
            val rect = barcode.boundingBox
            if (!isInViewFinder(rect, frame, viewFinderAttr)) continue
            EAPLogger.d("receiveDetections displayValue : ${barcode.displayValue}")
            filteredList.add(barcode)
        }
        if (filteredList.isEmpty()) return
        // Picks the box whose center is nearest the frame center by squared distance. In a
        // 1000x800 frame, a center at (500,420) scores 400 and beats one at (530,400), which
        // scores 900.
        val barcode = filteredList.minBy { getDistanceFromCenter(it.boundingBox, frame.width, frame.height) } ?: return
        // The shutter is enabled before the acceptance check, as soon as any barcode lies in the
        // viewfinder.
        view.setShutterButtonEnable()
        val detectedString = barcode.displayValue
        if (!isAcceptBarcode(detectedString)) {
            EAPLogger.d("not accepted: ${barcode.displayValue}")
            return
        }
        // In tap mode only the latest barcode and its time are kept, and each new batch replaces
        // them.
        if (!isDetectOnTap) {
            this.finishWithBarcodeDetected(detectedString)
        } else {
            detectedBarcode = barcode
            detectedTime = System.currentTimeMillis()
        }
    }

    override fun onTap(x: Int, y: Int, viewWidth: Int, viewHeight: Int) {
        val viewFinderAttr = view.viewFinderAttr ?: return
        val (widthRatio, heightFactor) = viewFinderAttr
        val tappedX = x.toFloat() / viewWidth.toFloat()
        val tappedY = y.toFloat() / viewHeight.toFloat()
        val viewFinderHalfWidthRatio = widthRatio / 2
        // The half height is derived from the view width, so the box keeps its aspect ratio. With
        // viewWidth 1000, viewHeight 2000, widthRatio 0.8 and heightFactor 0.5, x must lie in 0.3
        // to 0.7 and y in (1000 − 200)/2000 = 0.4 to 0.6.
        val viewFinderHalfHeightPx = viewWidth * (heightFactor * viewFinderHalfWidthRatio)
        if (0.5f - viewFinderHalfWidthRatio <= tappedX && tappedX <= 0.5f + viewFinderHalfWidthRatio &&
                (viewHeight / 2 - viewFinderHalfHeightPx) / viewHeight <= tappedY &&
                tappedY <= (viewHeight / 2 + viewFinderHalfHeightPx) / viewHeight) {
            onTapCore()
        }
    }

    override fun onTapShutter() {
        onTapCore()
    }

    private fun onTapCore() {
        val barcodeExpiredInterval = view.barcodeExpiredInterval
        // Finishes only if a barcode was detected within the last barcodeExpiredInterval
        // milliseconds.
        if (detectedTime + barcodeExpiredInterval < System.currentTimeMillis()) return
        val detectedString = detectedBarcode?.displayValue ?: return
        this.finishWithBarcodeDetected(detectedString)
    }

    /**
     * Both branches return true; for ITEM_SEARCH_VIEW the value is also shown as a message.
     */
    private fun isAcceptBarcode(result: String): Boolean {
        when (callerCode) {
            ScanCallerCode.ITEM_SEARCH_VIEW -> {
                EAPLogger.d(result)
                view.showMessage(result)
                return true
            }
            else -> return true
        }
    }

    private fun isInViewFinder(rect: Rect, frame: ScanContract.FrameSize, viewFinderAttr: ScanContract.ViewFinderAttr): Boolean {
        // マージン 20 は grace value
        val (widthRatio, heightFactor, heightOffset) = viewFinderAttr
        // With a 1000x800 frame, widthRatio 0.6, heightFactor 0.5 and no offset, halfWidth is 320
        // and halfHeight is 180, so the box must lie within x 180 to 820 and y 220 to 580.
        val halfWidth = frame.width * widthRatio / 2 + 20
        val halfHeight = halfWidth * heightFactor + 20
        return !(rect.left < frame.width / 2 - halfWidth
                || frame.width / 2 + halfWidth < rect.right
                || rect.top < (frame.height / 2 - halfHeight) + heightOffset
                || frame.height / 2 + halfHeight + heightOffset < rect.bottom)
    }

    private fun getDistanceFromCenter(rect: Rect, width: Int, height: Int): Int {
        val centerX = (rect.right + rect.left) / 2
        val centerY = (rect.bottom + rect.top) / 2
        val dx = centerX - width / 2
        val dy = centerY - height / 2
        // Squared distance suffices because it is only used to rank barcodes.
        return dx * dx + dy * dy
    }

    private fun finishWithBarcodeDetected(detectedString: String) {
        // メインスレッドで View に通知する
        Handler(Looper.getMainLooper()).post {
            view.finishWithBarcodeDetected(detectedString)
        }
    }

    override fun setScanStart(scanStart: Boolean) {
        this.scanStart = scanStart
    }

    /**
     * The flag is set before the request and is not cleared here on success or on error, so only
     * setScanStart(false) allows another lookup.
     */
    override fun getScanCodeUrl(code: String) {
        if (scanStart){
            return
        }else{
            scanStart = true
        }
        ItemRepository()
                .getScanCodeUrl(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ScanModel>() {
                    override fun onRequestSuccess(model: ScanModel) {
                        // When the favorite preference is on, the URL is the favorite_add_url
                        // string resource plus the code, and model.url is ignored.
                        val url:String? = if (prefs.isScanFavorite()) {
                            resourceUtils.getString(R.string.favorite_add_url) + code
                        } else{
                            model.url
                        }
                        if (url != null) {
                            view.moveToSSOWebView(url)
                        }
                    }

                    override fun onRequestError(responseModel: ErrorResponseModel?) {
                        // Errors with no message show nothing.
                        responseModel?.errorMessage?.let {
                            view.showAlert(it)
                        }
                    }
                })
    }

    override fun setFavorite(isFavorite: Boolean) {
        // Later reads, in onViewCreated and getScanCodeUrl, see this value.
        prefs.setScanFavorite(isFavorite)
    }
}
