/*
 * Holds paging state: offset and total both start at 0, and addOffset moves the offset forward.
 * For example, adding LIMIT (20) twice from 0 gives 40.
 */
package jp.elteFen.membership.domain.model;

public class MembershipPointRequestModel {
    public static final int LIMIT = 20;

    private int mTotal;
    private int mOffset;

    public MembershipPointRequestModel() {
        setOffset(0);
        setTotal(0);
    }

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void addOffset(int offset) {
        mOffset += offset;
    }
}
