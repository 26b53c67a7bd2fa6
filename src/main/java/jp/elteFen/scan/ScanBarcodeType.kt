/*
 * Barcode formats that can be passed through Intent extras, parcelled by constant name, plus
 * preset groups of them.
 */
package jp.elteFen.scan

import android.os.Parcel
import android.os.Parcelable

enum class ScanBarcodeType : Parcelable {
    ALL_FORMATS,
    AZTEC,
    CODE_128,
    CODE_39,
    CODE_93,
    CODABAR,
    DATA_MATRIX,
    EAN_13,
    EAN_8,
    ITF,
    PDF417,
    QR_CODE,
    UPC_A,
    UPC_E;
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Only the name is written, and createFromParcel reads it back through valueOf. A null string
     * fails on !!, and an unknown name throws IllegalArgumentException.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ScanBarcodeType> {
            override fun newArray(size: Int): Array<ScanBarcodeType?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(source: Parcel): ScanBarcodeType {
                return valueOf(source.readString()!!)
            }
        }
        /**
         * Each access builds a new list: one-dimensional formats here, two-dimensional ones in
         * LIST_QR, and ALL_FORMATS alone in LIST_ALL.
         */
        val LIST_BARCODE: List<ScanBarcodeType>
            get() = listOf(
                    CODE_128,
                    CODE_39,
                    CODABAR,
                    EAN_13,
                    EAN_8,
                    ITF,
                    UPC_A,
                    UPC_E
            )
        val LIST_QR: List<ScanBarcodeType>
            get() = listOf(
                    AZTEC,
                    DATA_MATRIX,
                    PDF417,
                    QR_CODE
            )
        val LIST_ALL: List<ScanBarcodeType>
            get() = listOf(
                    ALL_FORMATS
            )
    }
}
