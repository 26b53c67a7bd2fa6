/*
 * Holds one store as a Parcelable view model. The static converters build it from API store
 * entities by copying fields one by one. They turn the nested image, coordinate, news and staff
 * entries into lists of strings or other models. The finished instance can pass between Android
 * components through a Parcel, where writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. Display helpers derive a count label and a point-service icon from the
 * stored values through ResourceUtils, and static helpers pull store codes or ids out of a list of
 * models.
 */
package jp.elteFen.store.domain.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.CoordinateEntity;
import jp.elteFen.api.response.entity.StoreEntity;
import jp.elteFen.api.response.entity.StoreFavoriteListEntity;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.coordinate.domain.model.CoordinateModel;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.staff.domain.model.StaffModel;
import jp.elteFen.store.StoreModule;

public class StoreModel implements Parcelable {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public static final int DETAIL_TYPE_NATIVE = 1;
    public static final int DETAIL_TYPE_WEB = 2;

    public static final String STATUS_TYPE_OPEN = "open";
    public static final String STATUS_TYPE_CLOSED = "closed";

    private String id;
    private String storeCode;
    private String shufooId;
    private String name;
    private String typeName;
    /**
     * Boxed so that a missing value from the entity stays null; writeToParcel stores it with
     * writeValue, which keeps that null across a Parcel round trip.
     */
    private Integer type;
    private String zip_code;
    /**
     * Boxed like type and carried through the Parcel the same way, so null is preserved.
     */
    private Integer prefectureCode;
    private String prefecture;
    private String city;
    private String address;
    private String access;
    private String phone;
    private String fax;
    private String business_hours;
    private String regular_holiday;
    private String description;
    private String freeText;
    private String webUrl;
    /**
     * Filled only through setImages, which copies the given list; when convert gets a null entity
     * it never calls setImages, so this stays null.
     */
    private ArrayList<String> images;
    private String sns;
    private int distance;
    /**
     * Set by convert only when the entity has both a latitude and a longitude string; otherwise it
     * stays null, so callers of getLatLng must handle null.
     */
    private LatLng latLng;
    private boolean favorited;
    /**
     * convert fills this from StoreModule.MAP_DETAIL_TYPE for every converted store rather than
     * from the entity; the Parcel carries it as a plain int.
     */
    private int detailTyle;

    private String status;
    private String statusText;
    private List<NewsModel> news;

    private int brandId;
    private String brandName;
    private String brandCaption;
    private boolean pointService;
    private String brandLogo;
    /**
     * Like images, this is replaced by a fresh copy in setCoordinates, while news and staffs keep
     * the exact list reference they are given.
     */
    private ArrayList<CoordinateModel> coordinates;
    private boolean checkedIn;
    private int todayCounts;
    /**
     * convert never sets hasFavoriteButton or hasPointServiceIcon, so both start false and must be
     * set by the caller; getPointServiceIcon depends on hasPointServiceIcon.
     */
    private boolean hasFavoriteButton;
    private boolean hasPointServiceIcon;
    /**
     * Raw count copied from the entity; getCoordinateCountDisplay turns it into the label text.
     */
    private int coordinateCount;
    private boolean hasNew;
    private List<StaffModel> staffs;


    /**
     * Builds one model per entity, keeping list order; a null list gives an empty, mutable list
     * rather than null.
     */
    public static List<StoreModel> converts(List<StoreEntity> storeEntities) {
        List<StoreModel> models = new ArrayList<>();
        if (storeEntities != null) {
            for (StoreEntity entity : storeEntities) {
                models.add(StoreModel.convert(entity));
            }
        }
        return models;
    }

    /**
     * Unwraps the favorite-list response and converts each store in it; a null response gives an
     * empty list.
     */
    public static List<StoreModel> converts(StoreFavoriteListEntity entity) {
        List<StoreModel> models = new ArrayList<>();
        if (entity != null) {
            for (StoreEntity storeEntity : entity.getStores()) {
                models.add(StoreModel.convert(storeEntity));
            }
        }
        return models;
    }

    /**
     * Copies the entity field by field into a new model. A null entity returns a model with Java
     * default values and null lists, because none of the setters run.
     */
    public static StoreModel convert(StoreEntity storeEntity) {
        StoreModel model = new StoreModel();

        if (storeEntity != null) {
            model.setId(storeEntity.getId());
            model.setStoreCode(storeEntity.getStoreCode());
            model.setName(storeEntity.getName());
            model.setType(storeEntity.getType());
            model.setTypeName(storeEntity.getTypeName());
            model.setZip_code(storeEntity.getZip_code());
            model.setPrefectureCode(storeEntity.getPrefectureCode());
            model.setPrefecture(storeEntity.getPrefecture());
            model.setCity(storeEntity.getCity());
            model.setAddress(storeEntity.getAddress());
            model.setAccess(storeEntity.getAccess());

            // Both coordinates must be present to build a LatLng; for example "35.68" and "139.76"
            // become LatLng(35.68, 139.76). Double.parseDouble throws NumberFormatException on
            // text that is not a number, and nothing here catches it.
            if (storeEntity.getLat() != null
                    && storeEntity.getLng() != null) {
                model.setLatLng(
                        new LatLng(
                                Double.parseDouble(storeEntity.getLat()),
                                Double.parseDouble(storeEntity.getLng())
                        )
                );
            }

            model.setPhone(storeEntity.getTel());
            model.setFax(storeEntity.getFax());
            model.setDescription(storeEntity.getDescription());
            model.setRegular_holiday(storeEntity.getRegular_holiday());
            model.setBusiness_hours(storeEntity.getBusiness_hours());
            model.setFreeText(storeEntity.getFree_text());
            model.setDistance(storeEntity.getDistance());
            model.setDetailTyle(StoreModule.MAP_DETAIL_TYPE);
            model.setWebUrl(storeEntity.getUrl());
            model.setFavorited(storeEntity.isFavorited());
            model.setStatus(storeEntity.getStatus());
            model.setWebUrl(storeEntity.getUrl());

            // Flattens the image entries to their URL strings in order; a null image list leaves
            // an empty list, so images is non-null after any conversion of a non-null entity.
            List<String> urls = new ArrayList<>();
            if (storeEntity.getImages() != null) {
                for (StoreEntity.Image image : storeEntity.getImages()) {
                    urls.add(image.getImage());
                }
            }
            model.setImages(urls);
            model.setNews(NewsModel.converts(storeEntity.getNews()));

            model.setBrandId(storeEntity.getBrandId());
            model.setBrandName(storeEntity.getBrandName());
            model.setBrandCaption(storeEntity.getBrandCaption());
            model.setPointService(storeEntity.hasPointService());
            model.setBrandLogo(storeEntity.getBrandLogo());

            // Each coordinate entity becomes its own model; as with images, a null source list
            // still yields an empty list.
            List<CoordinateModel> coordinateModels = new ArrayList<>();
            if (storeEntity.getCoordinates() != null) {
                for (CoordinateEntity entity : storeEntity.getCoordinates()) {
                    coordinateModels.add(CoordinateModel.converts(entity));
                }
            }
            model.setCoordinates(coordinateModels);
            model.setCheckedIn(storeEntity.isCheckedIn());
            model.setTodayCounts(storeEntity.getTodayCounts());
            model.setCoordinateCount(storeEntity.getCoordinateCount());
            model.setHasNew(storeEntity.isHasNew());
            model.setStaffs(StaffModel.converts(storeEntity.getStaffs()));
        }

        return model;
    }

    public String getId() {
        return id;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getShufooId() {
        return shufooId;
    }

    public void setShufooId(String shufooId) {
        this.shufooId = shufooId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getZip_code() {
        return this.zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public Integer getPrefectureCode() {
        return prefectureCode;
    }

    public void setPrefectureCode(Integer prefectureCode) {
        this.prefectureCode = prefectureCode;
    }

    public String getPrefecture() {
        return prefecture;
    }

    public void setPrefecture(String prefecture) {
        this.prefecture = prefecture;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public String getRegular_holiday() {
        return regular_holiday;
    }

    public void setRegular_holiday(String regular_holiday) {
        this.regular_holiday = regular_holiday;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFreeText() {
        return freeText;
    }

    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Returns the internal list itself, so changes made through the returned list alter this
     * model.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Copies the argument into a new ArrayList, so later changes to the caller's list do not show
     * here; a null argument makes addAll throw NullPointerException.
     */
    public void setImages(List<String> images) {
        this.images = new ArrayList<>();
        this.images.addAll(images);
    }

    public String getSns() {
        return sns;
    }

    public void setSns(String sns) {
        this.sns = sns;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public int getDetailTyle() {
        return detailTyle;
    }

    public void setDetailTyle(int detailTyle) {
        this.detailTyle = detailTyle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isClosed() {
        return true;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public List<NewsModel> getNews() {
        return news;
    }

    /**
     * Stores the given list by reference, unlike setImages and setCoordinates, so the caller and
     * the model share it.
     */
    public void setNews(List<NewsModel> news) {
        this.news = news;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandCaption() {
        return brandCaption;
    }

    public void setBrandCaption(String brandCaption) {
        this.brandCaption = brandCaption;
    }

    public boolean hasPointService() {
        return pointService;
    }

    public void setPointService(boolean pointService) {
        this.pointService = pointService;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public List<CoordinateModel> getCoordinates() {
        return coordinates;
    }

    /**
     * Copies into a new list like setImages, and for the same reason a null argument throws in
     * addAll.
     */
    public void setCoordinates(List<CoordinateModel> coordinates) {
        this.coordinates = new ArrayList<>();
        this.coordinates.addAll(coordinates);
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public int getTodayCounts() {
        return todayCounts;
    }

    public void setTodayCounts(int todayCounts) {
        this.todayCounts = todayCounts;
    }

    public boolean isHasFavoriteButton() {
        return hasFavoriteButton;
    }

    public void setHasFavoriteButton(boolean hasFavoriteButton) {
        this.hasFavoriteButton = hasFavoriteButton;
    }

    public boolean isHasPointServiceIcon() {
        return hasPointServiceIcon;
    }

    public void setHasPointServiceIcon(boolean hasPointServiceIcon) {
        this.hasPointServiceIcon = hasPointServiceIcon;
    }

    public int getCoordinateCount() {
        return coordinateCount;
    }

    public void setCoordinateCount(int coordinateCount) {
        this.coordinateCount = coordinateCount;
    }

    /**
     * Caps the displayed count. Above 999 it returns the localized over-max string from resources;
     * otherwise it returns the number as text. For example, 1000 gives the resource string and 999
     * gives "999".
     */
    public String getCoordinateCountDisplay() {
        if (coordinateCount > 999) {
            return ResourceUtils.INSTANCE.getString(R.string.coordinate_detail_coordinates_count_max_over);
        }
        return String.valueOf(coordinateCount);
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public List<StaffModel> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<StaffModel> staffs) {
        this.staffs = staffs;
    }

    public class Sns {
        private String type;
        private String url;
    }

    /**
     * Returns null unless hasPointServiceIcon is set; otherwise it picks the on or off drawable
     * from pointService. After convert alone it returns null, because convert never sets
     * hasPointServiceIcon.
     */
    public Drawable getPointServiceIcon() {
        if (!isHasPointServiceIcon()) {
            return null;
        }
        return pointService
                ? ResourceUtils.INSTANCE.getDrawable(R.drawable.ic_point_service_on)
                : ResourceUtils.INSTANCE.getDrawable(R.drawable.ic_point_service_off);
    }

    /**
     * Collects the store code of every model in the list, in order, without looking at the
     * favorited flag. Null input gives an empty list, and null codes are kept as entries.
     */
    public static List<String> getFavoriteStoreCodes(List<StoreModel> data) {
        List<String> favoriteStoreCodes = new ArrayList<>();
        if (data != null) {
            for (StoreModel model : data) {
                favoriteStoreCodes.add(model.getStoreCode());
            }

        }
        return favoriteStoreCodes;
    }

    /**
     * Works like getFavoriteStoreCodes but gathers each model's id instead of its store code.
     */
    public static List<String> getFavoriteStoreIds(List<StoreModel> data) {
        List<String> favoriteStoreIds = new ArrayList<>();
        if (data != null) {
            for (StoreModel model : data) {
                favoriteStoreIds.add(model.getId());
            }
        }
        return favoriteStoreIds;
    }


    /**
     * No file descriptors are written, so the contents mask is zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format. The Parcel constructor reads in exactly this
     * sequence, so a field added, removed or moved here must change there at the same position, or
     * every later field is read wrongly. Here access precedes address, and the reader follows that
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.storeCode);
        dest.writeString(this.shufooId);
        dest.writeString(this.name);
        // writeValue tags the value with its type, so a null Integer survives the round trip,
        // which writeInt could not do.
        dest.writeValue(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.zip_code);
        dest.writeValue(this.prefectureCode);
        dest.writeString(this.prefecture);
        dest.writeString(this.city);
        dest.writeString(this.access);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.fax);
        dest.writeString(this.business_hours);
        dest.writeString(this.regular_holiday);
        dest.writeString(this.description);
        dest.writeString(this.freeText);
        dest.writeInt(this.distance);
        // LatLng is itself Parcelable; a null latLng is written as null and read back as null.
        dest.writeParcelable(this.latLng, flags);
        dest.writeString(this.webUrl);
        dest.writeStringList(this.images);
        dest.writeString(this.sns);
        // Each boolean travels as one byte, 1 for true and 0 for false, and is read back as "not
        // zero".
        dest.writeByte(this.favorited ? (byte) 1 : (byte) 0);
        dest.writeInt(this.detailTyle);
        dest.writeString(this.status);
        dest.writeString(this.statusText);
        // Typed lists write each element through its own writeToParcel, and the reader rebuilds
        // them with the matching CREATOR; a null list is read back as null.
        dest.writeTypedList(this.news);
        dest.writeInt(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandCaption);
        dest.writeByte(this.pointService ? (byte) 1 : (byte) 0);
        dest.writeString(this.brandLogo);
        dest.writeTypedList(this.coordinates);
        dest.writeByte(this.checkedIn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.todayCounts);
        dest.writeByte(this.hasFavoriteButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPointServiceIcon ? (byte) 1 : (byte) 0);
        dest.writeInt(this.coordinateCount);
        dest.writeByte(this.hasNew ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.staffs);
    }

    /**
     * Used by convert and by callers that fill the model through setters; all fields start at Java
     * defaults.
     */
    public StoreModel() {
    }

    /**
     * Mirror of writeToParcel: it reads every field in exactly the order it was written, so the
     * two must change together.
     */
    protected StoreModel(Parcel in) {
        this.id = in.readString();
        this.storeCode = in.readString();
        this.shufooId = in.readString();
        this.name = in.readString();
        // readValue returns the boxed Integer or null, whichever was written.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.typeName = in.readString();
        this.zip_code = in.readString();
        this.prefectureCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.prefecture = in.readString();
        this.city = in.readString();
        this.access = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.fax = in.readString();
        this.business_hours = in.readString();
        this.regular_holiday = in.readString();
        this.description = in.readString();
        this.freeText = in.readString();
        this.distance = in.readInt();
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
        this.webUrl = in.readString();
        // Creates a new ArrayList, or yields null if a null list was written, so the restored
        // model shares no list with the original.
        this.images = in.createStringArrayList();
        this.sns = in.readString();
        this.favorited = in.readByte() != 0;
        this.detailTyle = in.readInt();
        this.status = in.readString();
        this.statusText = in.readString();
        this.news = in.createTypedArrayList(NewsModel.CREATOR);
        this.brandId = in.readInt();
        this.brandName = in.readString();
        this.brandCaption = in.readString();
        this.pointService = in.readByte() != 0;
        this.brandLogo = in.readString();
        this.coordinates = in.createTypedArrayList(CoordinateModel.CREATOR);
        this.checkedIn = in.readByte() != 0;
        this.todayCounts = in.readInt();
        this.hasFavoriteButton = in.readByte() != 0;
        this.hasPointServiceIcon = in.readByte() != 0;
        this.coordinateCount = in.readInt();
        this.hasNew = in.readByte() != 0;
        this.staffs = in.createTypedArrayList(StaffModel.CREATOR);
    }

    /**
     * Parcelable requires this static CREATOR; Android calls createFromParcel to rebuild a model
     * and newArray to size arrays of models.
     */
    public static final Parcelable.Creator<StoreModel> CREATOR = new Parcelable.Creator<StoreModel>() {
        @Override
        public StoreModel createFromParcel(Parcel source) {
            return new StoreModel(source);
        }

        @Override
        public StoreModel[] newArray(int size) {
            return new StoreModel[size];
        }
    };

    /**
     * Lists most fields for logging; nested lists print through their own toString.
     */
    @Override
    public String toString() {
        return "StoreModel{" +
                "id='" + id + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", shufooId='" + shufooId + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                ", zip_code='" + zip_code + '\'' +
                ", prefectureCode=" + prefectureCode +
                ", prefecture='" + prefecture + '\'' +
                ", city='" + city + '\'' +
                ", access='" + access + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", fax='" + fax + '\'' +
                ", business_hours='" + business_hours + '\'' +
                ", regular_holiday='" + regular_holiday + '\'' +
                ", description='" + description + '\'' +
                ", freeText='" + freeText + '\'' +
                ", distance=" + distance +
                ", latLng=" + latLng +
                ", webUrl='" + webUrl + '\'' +
                ", images=" + images +
                ", sns='" + sns + '\'' +
                ", favorited=" + favorited +
                ", detailTyle=" + detailTyle +
                ", status='" + status + '\'' +
                ", statusText='" + statusText + '\'' +
                ", news=" + news +
                ", brandName='" + brandName + '\'' +
                ", brandCaption='" + brandCaption + '\'' +
                ", pointService=" + pointService +
                ", brandLogo='" + brandLogo + '\'' +
                ", coordinates=" + coordinates +
                ", checkedIn=" + checkedIn +
                ", todayCounts=" + todayCounts +
                ", hasFavoriteButton=" + hasFavoriteButton +
                ", hasPointServiceIcon=" + hasPointServiceIcon +
                ", coordinateCount=" + coordinateCount +
                ", hasNew=" + hasNew +
                ", staffs=" + staffs +
                '}';
    }

    public void StoreModel() {
    }
}
