/*
 * Names which screen should refresh. The no-argument constructor targets ALL, and getName returns
 * the name exactly as given, including null.
 */
package jp.elteFen.app.event;

public class RxRefreshEvent {
    public static final String COUPON = "coupon";
    public static final String ALL = "allrefresh";
    String className;

    public RxRefreshEvent() {
        className = ALL;
    }

    /**
     * Constructor
     *
     * @param className リフレッシュしたい画面名
     */
    public RxRefreshEvent(String className) {
        this.className = className;
    }

    /**
     * リフレッシュ対象の名前を返す
     *
     * @return リフレッシュ対象の名前
     */
    public String getName() {
        return className;
    }
}
