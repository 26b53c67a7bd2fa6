/*
 * Lists the analytics destinations; FIREBASE_ANALYTICS is the only one defined.
 */
package jp.elteFen.googlefirebaseanalytics

/**
 * 計測の送信先の種類
 */
enum class TrackerType {
    FIREBASE_ANALYTICS
}
