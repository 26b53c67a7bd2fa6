/*
 * Defines the Gender enum, which pairs each of its four categories with the drawable resource that
 * getImageId returns. Each constant fixes its drawable id where it is declared.
 */
package jp.elteFen.coordinate.domain.model;

import androidx.annotation.DrawableRes;

import jp.co.onwardapp.R;

public class CoordinateFilterBrandTopGenderModel {

    public enum Gender {
        WOMEN(R.drawable.ic_gender_women),
        MEN(R.drawable.ic_gender_men),
        KIDS(R.drawable.ic_gender_kids),
        OTHERS(R.drawable.ic_gender_others);

        int imageId;

        Gender(@DrawableRes int imageId) {
            this.imageId = imageId;
        }

        public int getImageId() {
            return imageId;
        }
    }
}
