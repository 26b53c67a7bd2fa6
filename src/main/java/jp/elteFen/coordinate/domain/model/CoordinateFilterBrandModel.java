/*
 * Wraps a BrandModel with a selection flag and a Type that defaults to Favorite. getGender derives
 * a gender from the brand's flags. clone returns a copy whose brand is cloned too, so the copy's
 * selection can change without touching the original.
 */
package jp.elteFen.coordinate.domain.model;

import jp.elteFen.brand.domain.model.BrandModel;
import jp.elteFen.core.toolkit.log.EAPLogger;

/**
 * ブランド絞り込みの一項目. 絞り込み条件のキャッシュとして Gson で保存される.
 */
public class CoordinateFilterBrandModel implements Cloneable {

    /**
     * Favorite: 一つずつ選べるブランド(お気に入りブランド、指定されたブランド).
     * Gender: 性別の「すべて」でだけ対象になるブランド.
     */
    public enum Type {
        Favorite,
        Gender
    }

    private BrandModel brand;
    private boolean selected;
    private Type type;

    public CoordinateFilterBrandModel(BrandModel brand) {
        // A brand given alone is treated as Type.Favorite; selected starts false.
        this(brand, Type.Favorite);
    }

    public CoordinateFilterBrandModel(BrandModel brand, Type type) {
        this.brand = brand;
        this.type = type;
    }

    public BrandModel getBrand() {
        return brand;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Type getType() {
        return type;
    }

    /**
     * ブランドの性別(複数ある場合は WOMEN, MEN, KIDS, OTHERS の順で最初のもの). ない場合は null.
     */
    public CoordinateFilterBrandTopGenderModel.Gender getGender() {
        if (brand == null) {
            return null;
        } else if (brand.isWomen()) {
            return CoordinateFilterBrandTopGenderModel.Gender.WOMEN;
        } else if (brand.isMen()) {
            return CoordinateFilterBrandTopGenderModel.Gender.MEN;
        } else if (brand.isKids()) {
            return CoordinateFilterBrandTopGenderModel.Gender.KIDS;
        } else if (brand.isOthers()) {
            return CoordinateFilterBrandTopGenderModel.Gender.OTHERS;
        }
        return null;
    }

    @Override
    public CoordinateFilterBrandModel clone() {
        // This instance is replaced by super.clone below, which copies brand, selected and type
        // field by field.
        CoordinateFilterBrandModel model = new CoordinateFilterBrandModel(brand);
        try {
            model = (CoordinateFilterBrandModel) super.clone();
            if (brand != null) {
                // Without this step the copy would share the original's BrandModel; here the copy
                // gets the result of BrandModel.clone() instead.
                model.brand = brand.clone();
            }
        } catch (CloneNotSupportedException e) {
            EAPLogger.e(e);
        }
        return model;
    }

    @Override
    public String toString() {
        return "CoordinateFilterBrandModel{brand=" + brand + ", selected=" + selected + ", type=" + type + '}';
    }
}
