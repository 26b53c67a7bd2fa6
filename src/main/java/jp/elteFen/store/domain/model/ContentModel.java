/*
 * Describes one row of content in the store screens: an id, a display title and name, a search
 * parameter, a view type and a move type. The move type tells the tap handler which kind of screen
 * to open. Static factories build rows from a prefecture location, from a store, from plain
 * values, or from a list of gender labels. Each factory fixes the type and move type for its
 * source.
 */
package jp.elteFen.store.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.elteFen.api.response.entity.LocationEntity;
import jp.elteFen.api.response.entity.StoreEntity;

public class ContentModel {
    // 動作タイプ
    public static final int MOVE_TYPE_ROOT_MAP = 0;
    public static final int MOVE_TYPE_COMMON = 1;
    public static final int MOVE_TYPE_DETAIL = 2;
    public static final int MOVE_TYPE_GENDER = 3;
    // content id
    private String id;
    // タイトル
    private String title;
    // 文言
    private String name;
    // 検索パラメータ
    private String searchParam;
    // ViewType
    private int type;

    // お気に入り設定
    private boolean favorited;

    // 動作タイプ
    private int moveType;

    /**
     * コンテンツ生成
     * @param id
     * @param name
     * @param type
     * @param favorited
     * @return
     */
    public static ContentModel convert(String id, String name, int type, boolean favorited, int moveType) {
        ContentModel model = new ContentModel();
        model.setId(id);
        model.setName(name);
        model.setMoveType(moveType);
        model.setType(type);
        model.setFavorited(favorited);

        return model;
    }

    /**
     * Prefecture rows use view type 2, start unfavourited and use the common move type.
     */
    public static ContentModel convert(LocationEntity entity) {
        ContentModel model = new ContentModel();
        model.setId(entity.getPrefCode());
        model.setName(entity.getName());
        model.setType(2);
        model.setFavorited(false);
        model.setMoveType(MOVE_TYPE_COMMON);
        // The search parameter is a small JSON object. A prefCode of "01" gives
        // {"prefectureCode":"01"}.
        model.setSearchParam(String.format(Locale.US, "{\"prefectureCode\":\"%1$s\"}", entity.getPrefCode()));

        return model;
    }

    /**
     * Store rows use view type 5: the store name becomes the title, the address the name, and the
     * city is kept as the search parameter. They open the detail move type.
     */
    public static ContentModel convert(StoreEntity entity) {
        ContentModel model = new ContentModel();
        model.setId(entity.getId());
        model.setTitle(entity.getName());
        model.setName(entity.getAddress());
        model.setType(5);
        model.setFavorited(false);
        model.setMoveType(MOVE_TYPE_DETAIL);
        model.setSearchParam(entity.getCity());

        return model;
    }

    /**
     * Gender rows have no id, and their search parameter is the lower-cased label. A null name
     * fails at toLowerCase.
     */
    private static ContentModel newGenderContent(String name, int type){
        ContentModel model = new ContentModel();
        model.setId(null);
        model.setName(name);
        model.setMoveType(MOVE_TYPE_GENDER);
        model.setType(type);
        model.setFavorited(false);
        //TODO 検索キーを調整する
        model.setSearchParam(name.toLowerCase());

        return model;
    }

    /**
     * Builds one gender row per label in array order, all sharing the given view type.
     */
    public static List<ContentModel> newGenderContentList(String[] genderList, int type){
        List<ContentModel> contents = new ArrayList<>();
        for(String genderStr : genderList) {
            ContentModel contentModel = ContentModel.newGenderContent(genderStr,type);
            contents.add(contentModel);
        }
        return contents;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearchParam() {
        return searchParam;
    }

    public void setSearchParam(String searchParam) {
        this.searchParam = searchParam;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public int getMoveType() {
        return moveType;
    }

    public void setMoveType(int moveType) {
        this.moveType = moveType;
    }
}
