/*
 * Defines the contract between the scan screen and its presenter: the presenter drives the View
 * through its methods, and the View forwards lifecycle, detection and tap events through
 * Presenter. ViewFinderAttr can travel in a Parcel, and FrameSize gives the camera frame
 * dimensions used to place barcode boxes.
 */
package jp.elteFen.scan

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import jp.elteFen.core.presentation.BaseView

object ScanContract {

    /**
     * widthRatio is the viewfinder's share of the width, heightFactor turns the half width into
     * the half height, and heightOffset shifts the box down in frame pixels.
     */
    data class ViewFinderAttr(val widthRatio: Float, val heightFactor: Float, val heightOffset: Int = 0) : Parcelable {

        /**
         * The write order of float, float, int must match the read order in createFromParcel, or
         * the fields come back swapped.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(widthRatio)
            parcel.writeFloat(heightFactor)
            parcel.writeInt(heightOffset)
        }

        override fun describeContents(): Int = 0

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewFinderAttr> {
                override fun createFromParcel(parcel: Parcel) = ViewFinderAttr(
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<ViewFinderAttr>(size)
            }
        }
    }

    data class FrameSize(val width: Int, val height: Int)

    interface View : BaseView {
        var barcodeDetector: Detector<Barcode>
        /**
         * While either value is null, the presenter ignores every detection and tap that needs it.
         */
        val frameSize: FrameSize?
        val viewFinderAttr: ViewFinderAttr?
        val barcodeExpiredInterval: Long

        fun setupViews()
        fun initDetector()
        fun openCamera()
        fun closeCamera()
        fun finishWithBarcodeDetected(detectedValue: String)
        fun showShutter()
        fun setShutterButtonEnable()
        fun showMessage(message: String)
        fun moveToSSOWebView(url: String)
        fun showAlert(message: String)
        fun setCheckFavorite(isFavorite: Boolean)
    }

    interface Presenter {
        fun onViewCreated()
        fun onResume()
        fun onPause()
        fun onBarcodeDetected(list: List<Barcode>)
        fun onTap(x: Int, y: Int, viewWidth: Int, viewHeight: Int)
        fun onTapShutter()
        fun getScanCodeUrl(code:String)
        fun setScanStart(scanStart:Boolean)
        fun setFavorite(isFavorite:Boolean)
    }
}
