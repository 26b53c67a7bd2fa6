/*
 * Integer codes for the screen that started the scan.
 */
package jp.elteFen.scan

object ScanCallerCode {
    const val ITEM_SEARCH_VIEW = 10001
    const val UNSPECIFIED = 99999
}
