package jp.elteFen.store.ui.detail;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.onwardapp.R;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.coordinate.domain.model.CoordinateFavoriteModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.store.domain.model.StoreModel;

/**
 * Store detail view model.
 */
public class StoreDetailViewModel {

    private String                  id;
    private String                  title;
    private Integer                 type;
    private String                  address;
    private String                  access;
    private String                  phone;
    private String                  fax;
    private String                  business_hours;
    private String                  regular_holiday;
    private String                  description;
    private String                  free_text;
    private boolean                 favorited;                          // おきに入りステータス
    private Uri                     googleMapUrl;
    private String                  webUrl;
    private ArrayList<NewsModel>       news;
    private String                  typeName;
    private ArrayList<String>       image;
    private String                  brandLogo;
    private boolean                 pointService;                       // ポイントサービスがあるか
    private ArrayList<CoordinateModel> coordinations;
    private List<StaffModel> staffs;

    /**
     * Constructor
     */
    public StoreDetailViewModel() {
    }

    /**
     * 値のコンバート
     * @param store Store model objcet.
     * @return StoreDetailViewModel object
     */
    public static StoreDetailViewModel convert(StoreModel store){
        // Copies StoreModel into a detail model. news, images and coordinates must be non-null
        // lists, because their setters copy them with addAll.
        StoreDetailViewModel detail = new StoreDetailViewModel();
        detail.setId(store.getId());
        detail.setTitle(store.getName());
        detail.setDescription(store.getDescription());

        // The address is set only when the store has one, and stays null otherwise.
        if (!TextUtils.isEmpty(store.getAddress())) {
            // Zip on the first line, then prefecture and address joined without a space, for
            // example "123-4567", "P", "A" gives "123-4567" + line separator + "PA".
            String address = String.format(
                    Locale.US,
                    "%1$s%n%2$s%3$s",
                    store.getZip_code() != null ? store.getZip_code() : "",
                    store.getPrefecture() != null ? store.getPrefecture() : "",
                    store.getAddress() != null ? store.getAddress() : ""
            );

            detail.setAddress(address);
        }

        detail.setAccess(store.getAccess());
        detail.setPhone(store.getPhone());
        detail.setFax(store.getFax());
        detail.setBusiness_hours(store.getBusiness_hours());
        detail.setRegular_holiday(store.getRegular_holiday());
        detail.setFree_text(store.getFreeText());
        detail.setFavorited(store.isFavorited());

        // The map URI stays null unless both a position and a name exist.
        if (store.getLatLng() != null && store.getName() != null) {
            // Locale.US keeps a dot as the decimal mark, so the coordinates parse in any locale.
            // For example 35.5, 139.25 and "A B" give "geo:0,0?q=35.5,139.25(A%20B)". The name is
            // encoded so spaces, commas or ampersands do not split the query.
            Uri url = Uri.parse(String.format(
                    Locale.US,
                    "geo:0,0?q=%1$s,%2$s(%3$s)",
                    store.getLatLng().latitude,
                    store.getLatLng().longitude,
                    Uri.encode(store.getName())
            ));
            detail.setGoogleMapUrl(url);
        }

        detail.setType(store.getType());
        detail.setWebUrl(store.getWebUrl());
        detail.setNews(store.getNews());
        detail.setTypeName(store.getTypeName());
        detail.setImage(store.getImages());
        detail.setBrandLogo(store.getBrandLogo());
        detail.setPointService(store.hasPointService());
        detail.setCoordinations(store.getCoordinates());
        // Staff are kept as the same list, not copied. updateStaff on the staff adapter therefore
        // changes objects this model shares.
        detail.setStaffs(store.getStaffs());
        return detail;
    }

    ///////////////////////////////////////////////////////////////////////////
    // getter and setter
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Get 'id'
     * @return value of 'id'
     */
    public String getId() {
        return id;
    }

    /**
     * Set 'id'
     * @param id value of 'id'
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get 'title'
     * @return value of 'title'
     */
    public String getTitle() {
        return title;
    }

    /**
     * Set 'title'
     * @param title value of 'title'
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Get 'type'
     * @return value of 'type'
     */
    public Integer getType() {
        return type;
    }

    /**
     * Set 'type'
     *
     * @param type value of 'type'
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Get 'address'
     * @return value of 'address'
     */
    public String getAddress() {
        return address;
    }

    /**
     * Set 'address'
     * @param address value of 'address'
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Get 'access'
     * @return value of 'access'
     */
    public String getAccess() {
        return access;
    }

    /**
     * Set 'access'
     * @param access value of 'access'
     */
    public void setAccess(String access) {
        this.access = access;
    }

    /**
     * Get 'phone'
     * @return value of 'phone'
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Set 'phone'
     * @param phone value of 'phone'
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Get 'fax'
     * @return value of 'fax'
     */
    public String getFax() {
        return fax;
    }

    /**
     * Set 'fax'
     * @param fax value of 'fax'
     */
    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Get 'business_hours'
     * @return value of 'business_hours'
     */
    public String getBusiness_hours() {
        return business_hours;
    }

    /**
     * Set 'business_hours'
     * @param business_hours value of 'business_hours'
     */
    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    /**
     * Get 'regular_holiday'
     * @return value of 'regular_holiday'
     */
    public String getRegular_holiday() {
        return regular_holiday;
    }

    /**
     * Set 'regular_holiday'
     * @param regular_holiday value of 'regular_holiday'
     */
    public void setRegular_holiday(String regular_holiday) {
        this.regular_holiday = regular_holiday;
    }

    /**
     * Get 'description'
     * @return value of 'description'
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set 'description'
     * @param description value of 'description'
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Get 'free_text'
     * @return value of 'free_text'
     */
    public String getFree_text() {
        return free_text;
    }

    /**
     * Set 'free_text'
     * @param free_text value of 'free_text'
     */
    public void setFree_text(String free_text) {
        this.free_text = free_text;
    }

    /**
     * Getter.
     * @return favorited value
     */
    public boolean isFavorited() {
        return favorited;
    }

    /**
     * Setter.
     * @param favorited true or false.
     */
    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    /**
     * Get 'webUrl'
     *
     * @return value of 'webUrl'
     */
    public String getWebUrl() {
        return webUrl;
    }

    /**
     * Set 'webUrl'
     *
     * @param webUrl value of 'webUrl'
     */
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Get 'googleMapUrl'
     *
     * @return value of 'googleMapUrl'
     */
    public Uri getGoogleMapUrl() {
        return googleMapUrl;
    }

    /**
     * Set 'googleMapUrl'
     *
     * @param googleMapUrl value of 'googleMapUrl'
     */
    public void setGoogleMapUrl(Uri googleMapUrl) {
        this.googleMapUrl = googleMapUrl;
    }

    /**
     * Get 'typeName'
     *
     * @return value of 'typeName'
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * Set 'typeName'
     *
     * @param typeName value of 'typeName'
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Get 'news'
     *
     * @return value of 'news'
     */
    public List<NewsModel> getNews() {
        return news;
    }

    /**
     * Set 'news'
     *
     * @param news value of 'news'
     */
    public void setNews(List<NewsModel> news) {
        // Copies the given list, so later changes to the caller's list do not reach this model. A
        // null argument throws.
        this.news = new ArrayList<>();
        this.news.addAll(news);
    }

    /**
     * Get 'image'
     *
     * @return value of 'image'
     */
    public List<String> getImages() {
        return image;
    }

    /**
     * Set 'image'
     *
     * @param image value of 'image'
     */
    public void setImage(List<String> image) {
        this.image = new ArrayList<>();
        this.image.addAll(image);
    }

    /**
     * Get 'brandLogo'
     * @return value of 'brandLogo'
     */
    public String getBrandLogo() {
        return brandLogo;
    }

    /**
     * Set 'brandLogo'
     * @param brandLogo value of 'brandLogo'
     */
    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    /**
     * @return ポイントサービスがあるかどうかのフラグ
     */
    public boolean hasPointService() {
        return pointService;
    }

    /**
     * ポイントサービスがあるかどうかのフラグセット
     * @param pointService value of pointService
     */
    public void setPointService(boolean pointService) {
        this.pointService = pointService;
    }

    /**
     * ポイントサービスの有無に応じたアイコンを返却
     * @return drawable
     */
    public Drawable getPointDetailImage() {
        return ResourceUtils.INSTANCE.getDrawable(hasPointService() ? R.drawable.ic_point_detail_true : R.drawable.ic_point_detail_false);
    }

    /**
     * Get 'coordinations'
     * @return value of 'coordinations'
     */
    public ArrayList<CoordinateModel> getCoordinations() {
        return coordinations;
    }

    /**
     * Set 'coordinations'
     * @param coordinations value of 'coordinations'
     */
    public void setCoordinations(List<CoordinateModel> coordinations) {
        // Copied like news. hasCoordination can only see null before this is called.
        this.coordinations = new ArrayList<>();
        this.coordinations.addAll(coordinations);
    }

    /**
     * コーディネートが設定されているかどうか。
     * @return bool
     */
    public boolean hasCoordination() {
        return coordinations != null && !coordinations.isEmpty();
    }

    /**
     * スタッフ一覧を取得
     * @return スタッフ一覧
     */
    public List<StaffModel> getStaffs() {
        return staffs;
    }

    /**
     * スタッフが設定されているかどうか。
     * @return 設定されているか。
     */
    public boolean hasStaffs() {
        return staffs != null && !staffs.isEmpty();
    }

    /**
     * スタッフの設定
     * @param staffs スタッフ情報一覧
     */
    public void setStaffs(List<StaffModel> staffs) {
        this.staffs = staffs;
    }

    /**
     * コーディネートお気に入り状態セット
     */
    public void setCoordinateFavorite(CoordinateFavoriteModel favorite) {
        // contains and indexOf rely on CoordinateModel.equals, so the search object built from the
        // id must compare equal to the listed entry.
        CoordinateModel search = CoordinateModel.getSearchObj(favorite.getId());
        if (coordinations.contains(search)) {
            int index = coordinations.indexOf(search);
            coordinations.get(index).setFavorited(favorite.isFavorited());
        }
    }

    /**
     * コーディネート一覧内のindex取得
     */
    public int indexOfCoordination(CoordinateFavoriteModel favorite) {
        CoordinateModel search = CoordinateModel.getSearchObj(favorite.getId());
        // Returns -1 when no entry matches. Throws if coordinations was never set.
        return coordinations.indexOf(search);
    }

    /**
     * コーディネートセット
     */
    public void setCoordinate(CoordinateModel model) {
        // Only the favorite flag is copied from the given model; its other fields are ignored.
        if (coordinations.contains(model)) {
            int index = coordinations.indexOf(model);
            coordinations.get(index).setFavorited(model.isFavorited());
        }
    }

    /**
     * コーディネートの所属下店舗のお気に入りステータス更新
     */
    public void setUpdateStoreFavorite(List<String> selectIdList) {

        // setCoordinations must have run first. An empty list returns at once.
        if (coordinations.size() == 0) {
            return;
        }

        for (CoordinateModel coordinate: coordinations) {
            if (coordinate.hasStore()) {
                // Each store is marked favorite only if its id is in the list, and is unmarked
                // otherwise. Coordinates without a store are left as they are.
                coordinate.getStore().setFavorited(selectIdList.contains(coordinate.getStore().getId()));
            }
        }
    }

}
