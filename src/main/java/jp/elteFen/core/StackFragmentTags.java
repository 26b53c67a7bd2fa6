/*
 * A Serializable holder for the per-tab fragment tag stacks, so they can be written into a Bundle
 * and read back.
 */
package jp.elteFen.core;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * タブ毎の Fragment スタックのタグ一覧。Bundle に保存するための入れ物
 * 外側がタブ順、内側がスタックの下から上の順
 */
public class StackFragmentTags implements Serializable {

    /**
     * The getter hands out this live list, and setStackFragmentTags replaces it outright.
     */
    private ArrayList<ArrayList<String>> mStackFragmentTags = new ArrayList<>();

    public ArrayList<ArrayList<String>> getStackFragmentTags() {
        return mStackFragmentTags;
    }

    public void setStackFragmentTags(ArrayList<ArrayList<String>> stackFragmentTags) {
        mStackFragmentTags = stackFragmentTags;
    }
}
