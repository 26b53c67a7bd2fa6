/*
 * Converts a list of scan barcode types into one integer bit mask, with each type mapped to its
 * own flag value.
 */
package jp.elteFen.scan

object ScanBarcodeTypeConverter {
    /**
     * Flags are combined with bitwise OR, so [CODE_128, QR_CODE] gives 1 or 256 = 257; ALL_FORMATS
     * adds nothing, and an empty list makes reduce throw.
     */
    fun toFirebaseBarcodeFormatInt(list: List<ScanBarcodeType>): Int =
            list.mapNotNull { toFirebaseBarcodeInt(it) }.reduce { a, b -> a or b }

    private fun toFirebaseBarcodeInt(type: ScanBarcodeType): Int? = when (type) {
        ScanBarcodeType.ALL_FORMATS -> 0
        ScanBarcodeType.AZTEC -> 4096
        ScanBarcodeType.CODE_128 -> 1
        ScanBarcodeType.CODE_39 -> 2
        ScanBarcodeType.CODE_93 -> 4
        ScanBarcodeType.CODABAR -> 8
        ScanBarcodeType.DATA_MATRIX -> 16
        ScanBarcodeType.EAN_13 -> 32
        ScanBarcodeType.EAN_8 -> 64
        ScanBarcodeType.ITF -> 128
        ScanBarcodeType.PDF417 -> 2048
        ScanBarcodeType.QR_CODE -> 256
        ScanBarcodeType.UPC_A -> 512
        ScanBarcodeType.UPC_E -> 1024
    }
}
