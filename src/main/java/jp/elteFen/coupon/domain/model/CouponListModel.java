/*
 * Holds one page of a coupon list: total and count, the coupon models, and a flag for whether used
 * or expired coupons exist. It is a mutable bean; values arrive only through its setters.
 */
package jp.elteFen.coupon.domain.model;

import java.util.ArrayList;
import java.util.List;

/**
 * クーポン一覧の1ページ分
 */
public class CouponListModel {

    private int total;
    private int count;
    /**
     * Starts as an empty list, so getCouponModels returns a non-null list until setCouponModels is
     * passed null.
     */
    private List<CouponModel> couponModels = new ArrayList<>();
    /**
     * 使用済み・期限切れのクーポンがあるか
     */
    private boolean inactiveCouponExistence;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CouponModel> getCouponModels() {
        return couponModels;
    }

    public void setCouponModels(List<CouponModel> couponModels) {
        this.couponModels = couponModels;
    }

    public boolean getInactiveCouponExistence() {
        return inactiveCouponExistence;
    }

    public void setInactiveCouponExistence(boolean inactiveCouponExistence) {
        this.inactiveCouponExistence = inactiveCouponExistence;
    }
}
