/*
 * Holds a list of brand groups; it stays null until filled in.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

public class BrandListEntity {
    private List<BrandGroupEntity> brandGroups;

    public List<BrandGroupEntity> getBrandGroups() {
        return brandGroups;
    }
}
