/*
 * Scan acceptance outcome: Accept or Reject, both with an optional message, and Reject also with
 * an optional cause.
 */
package jp.elteFen.scan

sealed class ScanAcceptResult {

    data class Accept(
        override val message: String? = null
    ) : ScanAcceptResult()

    data class Reject(
        override val message: String? = null,
        val throwable: Throwable? = null
    ) : ScanAcceptResult()

    abstract val message: String?
}
