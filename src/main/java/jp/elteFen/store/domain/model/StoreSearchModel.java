/*
 * Holds the conditions of a store search: free word, a position, lower and upper map bounds, a
 * category and a prefecture. It also carries a flag that says whether the map camera should move.
 * A model is built either by parsing a JSON query with Gson or from a single map position.
 */
package jp.elteFen.store.domain.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class StoreSearchModel {
    private String word;
    private LatLng latLng;
    private LatLng lowerLatLng;
    private LatLng upperLatLng;
    private Integer category_id;
    private String prefectureCode;
    private boolean moveCameraOn;

    /**
     * Gson fills the fields whose JSON keys match the field names; for example
     * {"word":"cafe","category_id":3} sets word and category_id. When Gson returns null, as for
     * null input, a blank model is used instead. Malformed JSON makes Gson throw
     * JsonSyntaxException.
     */
    public static StoreSearchModel convert(String query) {
        StoreSearchModel model = new Gson().fromJson(query, StoreSearchModel.class);
        if (model == null) {
            model = new StoreSearchModel();
        }

        // Set after parsing, so any moveCameraOn value in the JSON is overridden.
        model.moveCameraOn = true;
        return model;
    }

    public static StoreSearchModel convert(LatLng latLng) {
        StoreSearchModel model = new StoreSearchModel();
        model.setLatLng(latLng);

        // マップ画面から検索された時は位置情報を送るのでカメラ移動をさせるようにする
        model.moveCameraOn = true;

        return model;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public LatLng getLowerLatLng() {
        return lowerLatLng;
    }

    public void setLowerLatLng(LatLng lowerLatLng) {
        this.lowerLatLng = lowerLatLng;
    }

    public LatLng getUpperLatLng() {
        return upperLatLng;
    }

    public void setUpperLatLng(LatLng upperLatLng) {
        this.upperLatLng = upperLatLng;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public String getPrefectureCode() {
        return prefectureCode;
    }

    public void setPrefectureCode(String prefectureCode) {
        this.prefectureCode = prefectureCode;
    }

    /**
     * False for a model created with new; both convert methods set it to true.
     */
    public boolean getMveCameraOn() {
        return moveCameraOn;
    }

    public void setMveCameraOn(boolean moveCameraOn) {
        this.moveCameraOn = moveCameraOn;
    }
}
