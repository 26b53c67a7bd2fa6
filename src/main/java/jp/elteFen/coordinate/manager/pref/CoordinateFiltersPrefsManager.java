/*
 * Persists coordinate filter conditions as JSON strings in shared preferences, using one PrefsKey
 * per condition. Each save method serializes with Gson and writes through the private save helper,
 * and each getter reads the same key back and deserializes it with a TypeToken so the generic type
 * survives erasure. Height and categories share one list helper, while brands and the brand gender
 * map each have their own. A missing or empty stored string yields a new empty list or map instead
 * of null.
 */
package jp.elteFen.coordinate.manager.pref;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.elteFen.coordinate.domain.model.CoordinateFilterBrandModel;
import jp.elteFen.coordinate.domain.model.CoordinateFilterBrandTopGenderModel;
import jp.elteFen.coordinate.domain.model.CoordinateFilterModel;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;

public class CoordinateFiltersPrefsManager {

    /**
     * @return brand condition.
     */
    public static List<CoordinateFilterBrandModel> getBrands() {
        return getCoordinateFilterBrandModel(PrefsKey.PREFS_CODE_CONDITION_BRAND);
    }

    private static List<CoordinateFilterBrandModel> getCoordinateFilterBrandModel(PrefsKey key) {
        List<CoordinateFilterBrandModel> items = new ArrayList<>();
        // With a null default, an unset key reads as null, which TextUtils.isEmpty treats like an
        // empty string, so both cases return the empty list.
        String json = SharedPreferencesManager.getInstance().get(key, null);
        if (!TextUtils.isEmpty(json)) {
            // The anonymous TypeToken subclass records ArrayList<CoordinateFilterBrandModel>; with
            // a plain class literal, Gson could not know the element type.
            Type type = new TypeToken<ArrayList<CoordinateFilterBrandModel>>() {
            }.getType();
            items = new Gson().fromJson(json, type);
        }
        return items;
    }

    /**
     * @return Brand ALL gender condition.
     */
    public static Map<CoordinateFilterBrandTopGenderModel.Gender, Boolean> getBrandAllGender() {
        return getCoordinateFilterBrandModelMap(PrefsKey.PREFS_CODE_CONDITION_BRAND_GENDER_ALL);
    }

    private static Map<CoordinateFilterBrandTopGenderModel.Gender, Boolean> getCoordinateFilterBrandModelMap(PrefsKey key) {
        Map<CoordinateFilterBrandTopGenderModel.Gender, Boolean> item = new HashMap<>();
        String json = SharedPreferencesManager.getInstance().get(key, null);
        if (!TextUtils.isEmpty(json)) {
            // Giving Gender as the key type lets Gson turn the JSON object's string keys back into
            // enum values.
            Type type = new TypeToken<Map<CoordinateFilterBrandTopGenderModel.Gender, Boolean>>() {
            }.getType();
            item = new Gson().fromJson(json, type);
        }
        return item;
    }

    /**
     * @return Height condition.
     */
    public static List<CoordinateFilterModel> getHeight() {
        return getCoordinateFilterModel(PrefsKey.PREFS_CODE_CONDITION_HEIGHT);
    }

    /**
     * @return Categories condition.
     */
    public static List<CoordinateFilterModel> getCategories() {
        return getCoordinateFilterModel(PrefsKey.PREFS_CODE_CONDITION_CATEGORIES);
    }

    /**
     * getHeight and getCategories share this helper and differ only in their key, so both
     * conditions must be stored as CoordinateFilterModel lists.
     */
    private static List<CoordinateFilterModel> getCoordinateFilterModel(PrefsKey key) {
        List<CoordinateFilterModel> items = new ArrayList<>();
        String json = SharedPreferencesManager.getInstance().get(key, null);
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<ArrayList<CoordinateFilterModel>>() {
            }.getType();
            items = new Gson().fromJson(json, type);
        }
        return items;
    }

    /**
     * @param items brand condition items.
     */
    public static void saveBrands(List<CoordinateFilterBrandModel> items) {
        // Replaces the whole stored brand list, which getBrands then reads back from the same key.
        save(PrefsKey.PREFS_CODE_CONDITION_BRAND, new Gson().toJson(items));
    }

    /**
     * @param items brand ALL gender condition.
     */
    public static void saveBrandGenderALL(Map<CoordinateFilterBrandTopGenderModel.Gender, Boolean> items) {
        save(PrefsKey.PREFS_CODE_CONDITION_BRAND_GENDER_ALL, new Gson().toJson(items));
    }

    /**
     * @param items Height condition items.
     */
    public static void saveHeight(List<CoordinateFilterModel> items) {
        save(PrefsKey.PREFS_CODE_CONDITION_HEIGHT, new Gson().toJson(items));
    }

    /**
     * @param items category search condition items.
     */
    public static void saveCategories(List<CoordinateFilterModel> items) {
        save(PrefsKey.PREFS_CODE_CONDITION_CATEGORIES, new Gson().toJson(items));
    }

    /**
     * All four conditions are written through this one path, and each caller passes the same key
     * its matching getter reads.
     */
    private static void save(PrefsKey prefsKey, String json) {
        SharedPreferencesManager.getInstance().put(prefsKey, json);
    }

}
