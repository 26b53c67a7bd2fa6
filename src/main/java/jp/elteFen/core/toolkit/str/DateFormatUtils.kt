/*
 * Formats epoch milliseconds as display text, with a caller-given pattern or one of two fixed
 * patterns.
 */
package jp.elteFen.core.toolkit.str

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日時の表示用文字列(端末のタイムゾーン)
 */
object DateFormatUtils {
    private const val DEFAULT_DATE_FORMAT = "yyyy.MM.dd"
    private const val DEFAULT_DATE_TIME_FORMAT = "yyyy.MM.dd HH:mm"

    /**
     * @param time UNIX時間(ミリ秒)
     */
    fun format(time: Long, pattern: String): String {
        // A new SimpleDateFormat is made for each call because instances are not thread-safe.
        // Locale.JAPAN fixes locale-dependent fields whatever the device language is.
        return SimpleDateFormat(pattern, Locale.JAPAN).format(Date(time))
    }

    /** 例: 2024.01.05 */
    fun defaultDateFormat(time: Long): String = format(time, DEFAULT_DATE_FORMAT)

    /** 例: 2024.01.05 09:30 */
    fun defaultDateTimeFormat(time: Long): String = format(time, DEFAULT_DATE_TIME_FORMAT)
}
