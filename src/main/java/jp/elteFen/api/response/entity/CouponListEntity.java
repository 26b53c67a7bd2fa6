/*
 * Holds the list of coupons and a flag for whether inactive coupons exist; the flag reads false if
 * never set.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

public class CouponListEntity {
    private List<CouponEntity> coupons;
    private boolean inactiveCouponExistence;

    public List<CouponEntity> getCoupons() {
        return coupons;
    }

    public boolean isInactiveCouponExistence() {
        return inactiveCouponExistence;
    }
}
