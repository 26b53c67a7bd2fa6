/*
 * Flattens buildings into the rows of one list, each row tagged by Type as a city section, a
 * building or a store item. convert lists buildings in input order, each followed by its stores.
 * convertForSearch groups buildings under one section row per distinct city. Rows carry divider
 * and first-store flags that the view reads. Two static helpers then set per-store icon flags on
 * the item rows of a list already built.
 */
package jp.elteFen.store.domain.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import jp.elteFen.brand.domain.model.BrandGroupModel;

public class BuildingStoreListModel {
    private Type type;

    // 建物
    private BuildingModel buildingModel;
    // 市区町村名
    private String section;
    // 店舗
    private StoreModel store;
    // スペース線を表示するかどうかのフラグ
    private boolean hasDivider;
    // フリースペースから始まる店舗リストかどうかのフラグ
    private boolean isNoBuildingDivider;

    /**
     * 最初の店舗かどうかのフラグ
     */
    private boolean isFirstStore;

    public enum Type {
        // 市区町村名のセクション
        Section,
        // 建物のセクション
        Building,
        // 中身
        Item,

        /**
         * 表示するデータが存在しない
         */
        NoData,
        Header,
        Footer
    }

    @Override
    public String toString() {
        return "BuildingStoreListModel{" +
                "type=" + type +
                ", buildingModel=" + buildingModel +
                ", section='" + section + '\'' +
                ", store=" + store +
                ", isFirstStore=" + isFirstStore +
                ", isNoBuildingDivider=" + isNoBuildingDivider +
                '}';
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public BuildingModel getBuildingModel() {
        return buildingModel;
    }

    public String getSection() {
        return section;
    }

    public StoreModel getStoreModel() {
        return store;
    }

    /**
     * In convert this flag receives isFirst, so only the first building with brand groups gets
     * true. convertForSearch always passes false.
     */
    public BuildingStoreListModel(BuildingModel model, boolean isNoBuildingDivider) {
        this.type = Type.Building;
        this.buildingModel = model;
        this.isNoBuildingDivider = isNoBuildingDivider;
    }

    public boolean hasDivider() {
        return hasDivider;
    }

    public void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    public boolean isFirstStore() {
        return isFirstStore;
    }

    public boolean isNoBuildingDivider() {
        return isNoBuildingDivider;
    }

    public BuildingStoreListModel(String section) {
        this.type = Type.Section;
        this.section = section;
    }

    public BuildingStoreListModel(StoreModel model, boolean isFirstStore) {
        this.type = Type.Item;
        this.store = model;
        this.isFirstStore = isFirstStore;
    }

    public BuildingStoreListModel() {
    }

    /**
     * 建物ごとに店舗リストを作成する
     *
     * @param list
     * @return
     */
    public static List<BuildingStoreListModel> convert(List<BuildingModel> list) {
        // Buildings with null or empty brand groups add no rows at all.
        List<BuildingStoreListModel> rows = new ArrayList<>();
        boolean isFirst = true;
        for (BuildingModel building : list) {
            if (building.getBrandGroups() != null && building.getBrandGroups().size() > 0) {
                // building
                rows.add(new BuildingStoreListModel(building, isFirst));
                for (BrandGroupModel brandGroup : building.getBrandGroups()) {
                    // store
                    int i = 0;
                    for (StoreModel store : brandGroup.getStores()) {
                        // i counts within one brand group, so the first store of every group is
                        // marked first. For groups [s1,s2] and [s3], that gives true, false, true.
                        rows.add(new BuildingStoreListModel(store, i == 0));
                        i++;
                    }
                }
                // Cleared only after a building that produced rows, so skipped buildings do not
                // use up the first flag.
                isFirst = false;
            }
        }

        return rows;
    }

    /**
     * 検索結果一覧全てを市区町村ごとに店舗リストを作成する
     *
     * @param list
     * @return
     */
    public static List<BuildingStoreListModel> convertForSearch(List<BuildingModel> list) {
        //市区町村ごとに格納しとく
        List<String> citys = new ArrayList<>();
        List<BuildingStoreListModel> ret = new ArrayList<>();
        String workCity = null;
        // First pass collects each building's city, skipping a city that repeats the one just
        // added. For cities A, A, B, A it collects A, B, A. Null or empty cities are not added and
        // leave workCity unchanged.
        for (BuildingModel building : list) {
            if (building.hasBrandGroups()) {
                //まだ保持して無ければ追加
                if (workCity == null || !building.isSameCity(workCity)) {
                    String city = building.getCity();
                    if (!TextUtils.isEmpty(city)) {
                        citys.add(city);
                        workCity = city;
                    }
                }
            }
        }
        // The LinkedHashSet drops later repeats but keeps first-seen order, so A, B, A becomes A,
        // B.
        LinkedHashSet<String> hs = new LinkedHashSet<String>(citys);
        citys = new ArrayList<>(hs);

        for (String city : citys) {
            ret.add(new BuildingStoreListModel(city));
        }

        // Each building is inserted at the end of its city's block. Only Section rows have a
        // non-null section, so building and item rows never stop the scan. With rows [A, B] and a
        // building in A, row A matches (index 1), row B differs, and the loop breaks, giving
        // insert index 1.
        for (BuildingModel building : list) {
            String workSection = null;
            int insertInx = 0;
            for (BuildingStoreListModel model : ret) {
                if (model.section != null && model.section.equals(building.getCity())) {
                    workSection = model.section;
                }

                if (workSection != null && model.section != null) {
                    if (!workSection.equals(model.section)) {
                        //一致した市区町村の次のセクションの直前に挿入する
                        break;
                    }
                }

                insertInx++;
            }
            // When no section matches, including a null city, insertInx reaches ret.size() and the
            // rows are appended at the end. Buildings without brand groups still get a building
            // row.
            ret.addAll(insertInx, addBrandGroups(ret, building));
        }

        return ret;
    }

    /**
     * 建物と店舗のBuildingStoreListModelを作成してリストで返す
     * @param all
     * @param model
     * @return
     */
    private static List<BuildingStoreListModel> addBrandGroups(List<BuildingStoreListModel> all, BuildingModel model) {
        // In search lists every building row has a divider and is never the divider-less first
        // building.
        BuildingStoreListModel newModel = new BuildingStoreListModel(model, false);
        newModel.setHasDivider(true);

        List<BuildingStoreListModel> newList = new ArrayList<>();
        newList.add(newModel);
        if (model.hasBrandGroups()) {
            for (BrandGroupModel m : model.getBrandGroups()) {
                addStores(newList, m);
            }
        }
        return newList;
    }

    /**
     * 店舗一覧追加
     *
     * @param model
     */
    private static void addStores(List<BuildingStoreListModel> newList, BrandGroupModel model) {
        List<BuildingStoreListModel> stores = new ArrayList<>();
        if (model.hasStores()) {
            for (StoreModel storeModel : model.getStores()) {
                // stores.isEmpty() is true only for the first store of this brand group. That
                // store is the only one marked first and given a divider.
                BuildingStoreListModel newModel = new BuildingStoreListModel(storeModel, stores.isEmpty());
                newModel.setHasDivider(stores.isEmpty());
                stores.add(newModel);
            }
        }
        newList.addAll(stores);
    }

    /**
     * お気に入りボタンを表示するかしないかをフラグで管理する
     *
     * @param list
     * @param isFavButton ボタン表示フラグ
     */
    public static void setHasFavoriteButton(List<BuildingStoreListModel> list, boolean isFavButton) {
        // A null list is a no-op. Only Item rows are touched, and the flag is set on their
        // StoreModel objects, so the same stores seen through other lists see the change.
        if (list == null) return;
        for (BuildingStoreListModel model : list) {
            if (model.type == Type.Item) {
                model.getStoreModel().setHasFavoriteButton(isFavButton);
            }
        }
    }

    /**
     * ポイントサービス店舗かどうかのフラグをセートする
     * @param list
     * @param isPointService
     */
    public static void setHasPointService(List<BuildingStoreListModel> list, boolean isPointService) {
        if (list == null) return;
        for(BuildingStoreListModel model : list) {
            if(model.type == Type.Item) {
                model.getStoreModel().setHasPointServiceIcon(isPointService);
            }
        }
    }
}
