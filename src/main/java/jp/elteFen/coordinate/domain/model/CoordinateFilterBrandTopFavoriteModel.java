/*
 * Holds one BrandModel in a private field without accessors.
 */
package jp.elteFen.coordinate.domain.model;

import jp.elteFen.brand.domain.model.BrandModel;

public class CoordinateFilterBrandTopFavoriteModel {

    private BrandModel brand;

}
