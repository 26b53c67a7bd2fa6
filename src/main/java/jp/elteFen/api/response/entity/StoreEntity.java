/*
 * Describes one store in full: identity and type, address and contact details, hours, latitude and
 * longitude with a distance, favorited and checked-in flags, a web link, images and social links,
 * categories, news, staff, status, brand details, and a list of CoordinateEntity values with
 * counts. Every field is private and read only through getters; nothing shown writes them. Some
 * keys use underscores and one uses @SerializedName, so field names are what tie keys to values.
 * The nested SNSEntity and Image classes describe social links and images.
 */
package jp.elteFen.api.response.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * StoreEntity
 */
public class StoreEntity {

    private String id;
    private String storeCode;
    private String shufooId;
    private String name;
    /**
     * Boxed Integer, so an absent type is null; typeName carries its text.
     */
    private Integer type;
    private String typeName;
    /**
     * Underscored names such as zip_code match their keys verbatim, so renaming a field changes
     * which key fills it.
     */
    private String zip_code;
    /**
     * Numeric here, unlike LocationEntity's string prefectureCode, so the two do not compare
     * directly.
     */
    private Integer prefectureCode;
    private String prefecture;
    private String city;
    private String address;
    private String access;
    private String tel;
    private String fax;
    private String business_hours;
    private String regular_holiday;
    private String description;
    private String free_text;

    /**
     * Latitude and longitude are strings, so callers must parse them before any math.
     */
    private String lat;
    private String lng;
    /**
     * Primitive int; it reads 0 when absent, which looks the same as a real zero distance.
     */
    private int distance;

    private boolean favorited;

    /**
     * Maps the lowercase key checkedin onto this camel-case field.
     */
    @SerializedName("checkedin")
    private boolean checkedIn;

    /**
     * Exposed through getUrl, not getWebUrl.
     */
    private String webUrl;

    private List<Image> images;
    private List<SNSEntity> sns;

    private CategoryEntity categories;

    private List<NewsEntity> news;

    private List<StaffEntity> staffs;

    private String status;

    private String statusText;

    private int brandId;
    private String brandName;
    private String brandCaption;
    /**
     * Read through hasPointService rather than a get or is accessor.
     */
    private boolean pointService;
    private String brandLogo;

    private List<CoordinateEntity> coordinates;

    /**
     * Primitive counts default to 0 when absent.
     */
    private int todayCounts;
    private int coordinateCount;
    private boolean hasNew;

    public String getId() {
        return id;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getShufooId() {
        return shufooId;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getZip_code() {
        return zip_code;
    }

    public Integer getPrefectureCode() {
        return prefectureCode;
    }

    public String getPrefecture() {
        return prefecture;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getAccess() {
        return access;
    }

    public String getTel() {
        return tel;
    }

    public String getFax() {
        return fax;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public String getRegular_holiday() {
        return regular_holiday;
    }

    public String getDescription() {
        return description;
    }

    public String getFree_text() {
        return free_text;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getDistance() {
        return distance;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public String getUrl() {
        return webUrl;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<SNSEntity> getSns() {
        return sns;
    }

    public CategoryEntity getCategories() {
        return categories;
    }


    public List<NewsEntity> getNews() {
        return news;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandCaption() {
        return brandCaption;
    }

    public boolean hasPointService() {
        return pointService;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public List<CoordinateEntity> getCoordinates() {
        return coordinates;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public int getTodayCounts() {
        return todayCounts;
    }

    public int getCoordinateCount() {
        return coordinateCount;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public List<StaffEntity> getStaffs() {
        return staffs;
    }

    /**
     * Non-static inner class describing one social link by its type, url and icon.
     */
    public class SNSEntity {
        private String type;
        private String url;
        private String icon;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * Non-static inner class wrapping a single image string per entry.
     */
    public class Image {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
