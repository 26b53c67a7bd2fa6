/*
 * Defines the gender keys as string constants: women, men, kids and others.
 */
package jp.elteFen.brand.domain.model;

public class BrandRequestModel {
    public static final String GENDER_WOMEN = "women";
    public static final String GENDER_MEN = "men";
    public static final String GENDER_KIDS = "kids";
    public static final String GENDER_OTHERS = "others";
}
