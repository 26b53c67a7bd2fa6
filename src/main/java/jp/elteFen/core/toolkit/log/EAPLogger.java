package jp.elteFen.core.toolkit.log;

import java.util.ArrayList;
import java.util.List;

/**
 * アプリ共通のログ出力
 * 出力は logcat と、addLog で登録された出力先すべてに渡す
 */
public class EAPLogger {

    private static final String TAG = "EAPLogger";

    /**
     * 出力先。登録順に呼ばれる
     */
    private static final List<Log> sLogs = new ArrayList<>();

    /**
     * ログの出力先
     */
    public abstract static class Log {
        /**
         * @param priority android.util.Log の優先度 (VERBOSE〜ERROR)
         */
        public abstract void log(int priority, String tag, String message, Throwable throwable);
    }

    private EAPLogger() {
    }

    public static synchronized void addLog(Log log) {
        sLogs.add(log);
    }

    public static void v(String message) {
        log(android.util.Log.VERBOSE, message, null);
    }

    public static void d(String message) {
        log(android.util.Log.DEBUG, message, null);
    }

    public static void d(Throwable throwable) {
        log(android.util.Log.DEBUG, String.valueOf(throwable), throwable);
    }

    public static void i(String message) {
        log(android.util.Log.INFO, message, null);
    }

    public static void w(String message) {
        log(android.util.Log.WARN, message, null);
    }

    public static void w(Throwable throwable) {
        log(android.util.Log.WARN, String.valueOf(throwable), throwable);
    }

    public static void e(String message) {
        log(android.util.Log.ERROR, message, null);
    }

    public static void e(Throwable throwable) {
        log(android.util.Log.ERROR, String.valueOf(throwable), throwable);
    }

    private static synchronized void log(int priority, String message, Throwable throwable) {
        // null のメッセージもそのまま文字列 "null" として出力する
        String text = String.valueOf(message);
        android.util.Log.println(priority, TAG,
                throwable == null ? text : text + '\n' + android.util.Log.getStackTraceString(throwable));
        for (Log log : sLogs) {
            log.log(priority, TAG, text, throwable);
        }
    }
}
