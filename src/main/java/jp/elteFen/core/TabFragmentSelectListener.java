package jp.elteFen.core;

/**
 * タブの選択をタブ毎の Fragment スタックに伝える
 */
public interface TabFragmentSelectListener {

    /**
     * @return true:切替が発生した false:切替が発生しなかった
     */
    boolean selectTab(int position);

    /**
     * タブのスタックをクリアし、最初の Fragment から作り直す
     */
    void clearStackAndNewInstance(int position);
}
