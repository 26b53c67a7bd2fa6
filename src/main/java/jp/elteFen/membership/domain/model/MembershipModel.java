/*
 * Holds one member's card and rank data for display, and builds it from either a MembershipEntity
 * response or a MembershipInfoModel through the two static convert methods. The converters fill
 * fields through setters, and some setters reshape their input: setBarcodeCode spaces out digits,
 * setRankBackground turns a rank code into a drawable, and setInformationModels copies the list.
 * Display getters then wrap stored values in styled SpannableStringBuilder text or View visibility
 * constants. Some results depend on shared state outside the model: register-card visibility reads
 * a stored preference and the login manager, and point styling asks the login manager whether the
 * user is temporary.
 */
package jp.elteFen.membership.domain.model;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.MembershipEntity;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.domain.usecase.login.OwdLoginManager;
import jp.elteFen.contents.domain.model.BannerModel;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.sp.PrefsKey;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.information.domain.model.InformationModel;

public class MembershipModel {

    /**
     * Numeric rank codes. setRankBackground accepts these and the LEVEL strings below, pairing "1"
     * with LEVEL4, "2" with LEVEL3, "3" with LEVEL2 and "4" with LEVEL1.
     */
    public static final String RANK_CODE_DIAMOND = "1";
    public static final String RANK_CODE_PLATINUM = "2";
    public static final String RANK_CODE_GOLD = "3";
    public static final String RANK_CODE_BLUE = "4";

    /**
     * Both convert methods use these level codes to choose a point_progress drawable. LEVEL5 has
     * no case in setRankBackground, so it gets bg_rank_none.
     */
    public static final String LEVEL1 = "level_1";
    public static final String LEVEL2 = "level_2";
    public static final String LEVEL3 = "level_3";
    public static final String LEVEL4 = "level_4";
    public static final String LEVEL5 = "level_5";

    /**
     * Drawable resource id for the point progress image. It stays null unless the current rank
     * code equals one of the LEVEL strings.
     */
    private Integer codeDrawable;
    private String name;
    private String customerCode;
    /**
     * Digits-only display form built by setBarcodeCode; barcodeCodeNumber keeps the raw value that
     * was passed in.
     */
    private String barcodeCode;
    public String barcodeCodeNumber;
    private String barcodeImage;
    private Integer point;
    private Integer pointMax;
    private Integer pointDate;
    private String pointMessage;
    /**
     * Defaults to 0 and is set only by convert(MembershipInfoModel).
     */
    private Integer limitedPoint = 0;
    private String rankCode;
    private String rankName;
    private String rankImage;
    private Drawable rankBackground;
    private BannerModel banner;
    private List<InformationModel> informationModels;
    /**
     * Stored as an int in which only 1 means true; see isFamilySale.
     */
    private int familySale;
    private int orderQty;

    /**
     * Set only by convert(MembershipInfoModel). Otherwise it stays null, which makes isTemporary
     * and isMain both false and hides the point lock icon.
     */
    private OwdLoginManager.CustomerType customerType;
    public String gender;

    public String getName() {
        return name;
    }

    /**
     * Formats the name into the membership_info_name_suffix resource, then shrinks only the last
     * character of the result to 80% size.
     */
    public SpannableStringBuilder getDisplayName() {
        String displayName = ResourceUtils.INSTANCE.getString(R.string.membership_info_name_suffix, this.name);
        SpannableStringBuilder spannable = new SpannableStringBuilder(displayName);
        int start = spannable.length() - 1;
        int end = spannable.length();
        RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Falls back to defaultName when name is null or empty, so hasName then reports whether
     * defaultName was empty.
     */
    public void setName(String name, String defaultName) {
        if (TextUtils.isEmpty(name)) {
            this.name = defaultName;
        } else {
            setName(name);
        }
    }

    public boolean hasName() {
        return !TextUtils.isEmpty(name);
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getBarcodeCode() {
        return barcodeCode;
    }

    /**
     * Keeps only ASCII digits, each followed by a space, and adds two extra spaces after every
     * fourth digit. For example, "12-345" becomes "1 2 3 4   5 ". Null input or input without
     * digits yields an empty string, which isLoggedIn reads as logged out.
     */
    public void setBarcodeCode(String barcodeCode) {
        StringBuilder code = new StringBuilder();
        if (barcodeCode != null) {
            int length = 0;
            for (int i = 0; i < barcodeCode.length(); i++) {
                char c = barcodeCode.charAt(i);
                if (c >= '0' && c <= '9') {
                    length += 1;
                    code.append(c).append(' ');
                    if (length % 4 == 0) {
                        code.append("  ");
                    }
                }
            }
        }
        this.barcodeCode = code.toString();
        // The raw argument is kept unfiltered, including null, alongside the formatted
        // barcodeCode.
        this.barcodeCodeNumber = barcodeCode;
    }

    public Integer getCodeDrawable() {
        return codeDrawable;
    }

    public void setCodeDrawable(Integer codeDrawable) {
        this.codeDrawable = codeDrawable;
    }

    public String getBarcodeImage() {
        return barcodeImage;
    }

    public void setBarcodeImage(String barcodeImage) {
        this.barcodeImage = barcodeImage;
    }

    /**
     * Unboxes the stored value, returning 0 when no point value was set.
     */
    public int getPoint() {
        return point == null ? 0 : point;
    }

    /**
     * Formats getPoint() with membership_info_point_format and passes the text to
     * createDisplayPoint for styling.
     */
    public SpannableStringBuilder getDisplayPoint() {
        ResourceUtils resourceUtils = ResourceUtils.INSTANCE;
        String point = resourceUtils.getString(R.string.membership_info_point_format, getPoint());
        return createDisplayPoint(point);
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public int getPointMax() {
        return pointMax == null ? 0 : pointMax;
    }

    public void setPointMax(Integer pointMax) {
        this.pointMax = pointMax;
    }

    /**
     * Both convert methods store 0 here.
     */
    public int getPointDate() {
        return pointDate;
    }

    public void setPointDate(Integer pointDate) {
        this.pointDate = pointDate;
    }

    public String getPointMessage() {
        return pointMessage;
    }

    public void setPointMessage(String pointMessage) {
        this.pointMessage = pointMessage;
    }

    public String getRankCode() {
        return rankCode;
    }

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRankName(String rankName, String defaultRankName) {
        if (TextUtils.isEmpty(rankName)) {
            this.rankName = defaultRankName;
        } else {
            setRankName(rankName);
        }
    }

    public boolean hasRankName() {
        return !TextUtils.isEmpty(rankName);
    }

    public String getRankImage() {
        return rankImage;
    }

    public void setRankImage(String rankImage) {
        this.rankImage = rankImage;
    }

    public Drawable getRankBackground() {
        return rankBackground;
    }

    private void setRankBackground(Drawable rankBackground) {
        this.rankBackground = rankBackground;
    }

    /**
     * Turns a rank code into a card background drawable; each numeric code shares a case with one
     * LEVEL string. Null, an empty string, LEVEL5 and any unmatched code give bg_rank_none. For
     * example, convert(MembershipInfoModel) passes "" when there is no rank.
     */
    public void setRankBackground(String rankCode) {
        if (null == rankCode) {
            setRankBackground(ResourceUtils.INSTANCE.getDrawable(R.drawable.bg_rank_none));
            return;
        }
        switch (rankCode) {
            case RANK_CODE_DIAMOND:
            case LEVEL4:
                setRankBackground(ResourceUtils.INSTANCE.getDrawable(R.drawable.bg_rank_diamond));
                break;
            case RANK_CODE_PLATINUM:
            case LEVEL3:
                setRankBackground(ResourceUtils.INSTANCE.getDrawable(R.drawable.bg_rank_platinum));
                break;
            case RANK_CODE_GOLD:
            case LEVEL2:
                setRankBackground(ResourceUtils.INSTANCE.getDrawable(R.drawable.bg_rank_gold));
                break;
            case RANK_CODE_BLUE:
            case LEVEL1:
                setRankBackground(ResourceUtils.INSTANCE.getDrawable(R.drawable.bg_rank_blue));
                break;
            default:
                setRankBackground(ResourceUtils.INSTANCE.getDrawable(R.drawable.bg_rank_none));
                break;
        }
    }

    public BannerModel getBanner() {
        return banner;
    }

    public void setBanner(BannerModel banner) {
        this.banner = banner;
    }

    public List<InformationModel> getInformationModels() {
        return informationModels;
    }

    /**
     * Copies into a new ArrayList, so later additions or removals on the caller's list don't reach
     * this model, and null becomes an empty list. The field itself stays null until this setter
     * runs.
     */
    public void setInformationModels(List<InformationModel> informationModels) {
        List<InformationModel> newModelListFromResponse = new ArrayList<>();
        if (informationModels != null) {
            newModelListFromResponse.addAll(informationModels);
        }
        this.informationModels = newModelListFromResponse;
    }

    /**
     * True only when the stored flag is exactly 1; any other number, such as 2, reads as false.
     */
    public boolean isFamilySale() {
        return familySale == 1 ? true : false;
    }

    public void setFamilySale(boolean familySale) {
        this.familySale = (familySale ? 1 : 0);
    }

    /**
     * A null value from the source becomes 0; any other Integer is stored as is.
     */
    private void setFamilySale(Integer familySale) {
        this.familySale = familySale == null ? 0 : familySale;
    }

    public int getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(int orderQty) {
        this.orderQty = orderQty;
    }

    public boolean hasBanner() {
        return banner != null;
    }

    public String getBannerImageFile() {
        return hasBanner() ? banner.getImage() : null;
    }

    /**
     * Logged-in status comes from the formatted barcode: it is true only when setBarcodeCode found
     * at least one digit.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(barcodeCode);
    }

    /**
     * Returns the bg_caution drawable only when logged out, and null when logged in.
     */
    public Drawable getMemberCardCautionBackground() {
        return isLoggedIn() ? null : ResourceUtils.INSTANCE.getDrawable(R.drawable.bg_caution);
    }

    public Integer getLimitedPoint() {
        return limitedPoint;
    }

    public void setLimitedPoint(Integer limitedPoint) {
        this.limitedPoint = limitedPoint;
    }

    /**
     * Follows the same path as getDisplayPoint, but with limitedPoint, which defaults to 0.
     */
    public SpannableStringBuilder getLimitedDisplayPoint() {
        ResourceUtils resourceUtils = ResourceUtils.INSTANCE;
        String point = resourceUtils.getString(R.string.membership_info_point_format, getLimitedPoint());
        return createDisplayPoint(point);
    }

    /**
     * Builds value-then-unit text: the formatted point gets the value style, and the appended
     * membership_info_point_unit string gets the unit style. If point is "120" (length 3), the
     * value span covers [0, 3) and the unit span runs from 3 to the end. A null point gives an
     * empty builder with no spans.
     */
    private SpannableStringBuilder createDisplayPoint(String point) {
        EAPLogger.d("point : " + point);
        TextAppearanceSpan unitAppearanceSpan;
        TextAppearanceSpan valueAppearanceSpan;
        // The style choice uses the login manager's current state, not this model's customerType
        // field.
        if (OwdLoginManager.getInstance().isTemporaryMember()) {
            unitAppearanceSpan = new TextAppearanceSpan(MyApplication.getInstance().getApplicationContext(), R.style.MembershipPointUnit_Temporary);
            valueAppearanceSpan = new TextAppearanceSpan(MyApplication.getInstance().getApplicationContext(), R.style.MembershipPointValue_Temporary);
        } else {
            unitAppearanceSpan = new TextAppearanceSpan(MyApplication.getInstance().getApplicationContext(), R.style.MembershipPointUnit);
            valueAppearanceSpan = new TextAppearanceSpan(MyApplication.getInstance().getApplicationContext(), R.style.MembershipPointValue);
        }

        SpannableStringBuilder availablePoint = new SpannableStringBuilder();
        if (point != null) {
            availablePoint.append(point);
            availablePoint.append(ResourceUtils.INSTANCE.getString(R.string.membership_info_point_unit));

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps each style from extending onto text inserted at its
            // edges.
            availablePoint.setSpan(valueAppearanceSpan, 0, point.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            availablePoint.setSpan(unitAppearanceSpan, point.length(), availablePoint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return availablePoint;
    }

    /**
     * Writes a shared preference rather than model state, so the choice persists and affects every
     * MembershipModel read through getRegisterCardVisibility.
     */
    public void setRegisterCardForceToHide(boolean isForceToHide){
        SharedPreferencesManager
                .getInstance()
                .put(PrefsKey.PREFS_MEMBERSHIP_REGISTER_CARD_BUTTON_FORCE_TO_HIDE,isForceToHide);
    }

    /**
     * Returns View.GONE when the preference forces hiding (default false) or the login manager
     * reports that the user is not the main member. It returns View.VISIBLE only when neither
     * holds.
     */
    public Integer getRegisterCardVisibility() {
        boolean force = SharedPreferencesManager
                .getInstance()
                .get(PrefsKey.PREFS_MEMBERSHIP_REGISTER_CARD_BUTTON_FORCE_TO_HIDE, false);
        boolean mainMember = OwdLoginManager.getInstance().isMainMember();
        return (force || !mainMember) ? View.GONE : View.VISIBLE;
    }

    public boolean isTemporary() {
        return (customerType == OwdLoginManager.CustomerType.TEMPORARY);
    }

    public boolean isMain() {
        return (customerType == OwdLoginManager.CustomerType.MAIN);
    }

    /**
     * Based on this model's customerType, so the icon is GONE for models from
     * convert(MembershipEntity), which never sets that field.
     */
    public Integer getPointLockIconVisibility() {
        return (customerType == OwdLoginManager.CustomerType.TEMPORARY) ? View.VISIBLE : View.GONE;
    }

    /**
     * Maps an API response onto a new model; a null response yields a model with only default
     * values. When response is non-null, its member part is read without a null check, so it must
     * be present. Rank-dependent fields are set only when the rank exists, and for the image and
     * background, only when its current entry exists too.
     */
    public static MembershipModel convert(MembershipEntity response) {
        MembershipModel model = new MembershipModel();

        if (null != response) {
            // A null name or customer code becomes an empty string.
            model.setName((response.getMember().getName() == null) ? "" : response.getMember().getName());
            model.setCustomerCode((response.getMember().getCustomerCode() == null) ? "" : response.getMember().getCustomerCode());
            if (response.getRank() != null && response.getRank().getCurrent() != null) {
                model.setRankImage(response.getRank().getCurrent().getBackgroundImage());
            }
            model.setBarcodeCode(response.getMember().getCodeNumber());
            model.setBarcodeImage(response.getMember().getBarcodeImage());
            model.setPoint(response.getPointValue());
            if (response.getRank() != null) {
                // pointMax takes the next rank entry's points, or the current point value when
                // there is no next rank. For example, 500 points with no next rank gives pointMax
                // 500.
                model.setPointMax((response.getRank().getNext() != null) ? response.getRank().getNext().getPoints() : response.getPointValue());
                model.setPointMessage(response.getRank().getMessage());
            }
            // pointDate is fixed at 0; customerType, gender and limitedPoint are not taken from
            // this response.
            model.setPointDate(0);
            if (response.getInformation() != null) {
                model.setInformationModels(InformationModel.converts(response.getInformation()));
            }
            model.setBanner(BannerModel.convert(response.getBanner()));
            model.setRankName(response.getCurrentRankName());
            // rankCode comes from getCurrentRankCode, while the background uses rank.current.code;
            // the two are read independently.
            model.setRankCode(response.getCurrentRankCode());
            if (response.getRank() != null && response.getRank().getCurrent() != null) {
                model.setRankBackground(response.getRank().getCurrent().getCode());
            }
            model.setFamilySale(response.isFamilySale());
            model.setOrderQty(response.getOrderQty());

            // Only LEVEL1 to LEVEL5 codes get a progress drawable; numeric codes such as
            // RANK_CODE_GOLD leave codeDrawable null.
            if (response.hasCurrentRankCode()) {
                // NOTE: ランクコードに応じたポイント進捗画像を設定
                switch (response.getCurrentRankCode()) {
                    case LEVEL1:
                        model.setCodeDrawable(R.drawable.point_progress_01);
                        break;

                    case LEVEL2:
                        model.setCodeDrawable(R.drawable.point_progress_02);
                        break;

                    case LEVEL3:
                        model.setCodeDrawable(R.drawable.point_progress_03);
                        break;

                    case LEVEL4:
                        model.setCodeDrawable(R.drawable.point_progress_04);
                        break;

                    case LEVEL5:
                        model.setCodeDrawable(R.drawable.point_progress_05);
                        break;

                    default:
                        break;
                }
            }
        }
        return model;
    }


    /**
     * Maps an info model field by field. A null member, rank or point section falls back to "",
     * null or 0 depending on the field. A present rank must have a current entry, because
     * getCurrent() is dereferenced without its own check. The state is logged before and after
     * through toString.
     */
    public static MembershipModel convert(MembershipInfoModel infoModel) {
        EAPLogger.d("infoModel : " + infoModel);
        MembershipModel model = new MembershipModel();

        if (null != infoModel) {
            model.setName((infoModel.getMember() == null) ? "" : infoModel.getMember().getName());
            model.setCustomerCode((infoModel.getMember() == null || infoModel.getMember().getCustomerCode() == null) ? "" : infoModel.getMember().getCustomerCode());
            model.setRankImage((infoModel.getRank() == null) ? null : infoModel.getRank().getCurrent().getBackgroundImage());
            // A missing member or code leaves the barcode empty, so isLoggedIn returns false for
            // the result.
            model.setBarcodeCode((infoModel.getMember() == null || infoModel.getMember().getCode() == null) ? "" : infoModel.getMember().getCode().getNumber());
            model.setBarcodeImage((infoModel.getMember() == null || infoModel.getMember().getCode() == null) ? "" : infoModel.getMember().getCode().getBarcodeImage());
            model.setPoint((infoModel.getPoint() == null) ? 0 : infoModel.getPoint().getPoints());
            // Without a point section, points and limited points both default to 0. pointMax,
            // pointDate, pointMessage and orderQty are fixed values here.
            model.setLimitedPoint((infoModel.getPoint() == null) ? 0 : infoModel.getPoint().getLimitedPoints());
            model.setPointMax(0);
            model.setPointDate(0);
            model.setPointMessage("");
            model.setInformationModels(infoModel.getInformation());
            model.setBanner(infoModel.getBanner());
            model.setRankName((infoModel.getRank() == null) ? "" : infoModel.getRank().getCurrent().getName());
            model.setRankCode((infoModel.getRank() == null) ? "" : infoModel.getRank().getCurrent().getCode());
            // Passing "" when there is no rank sends setRankBackground to its default case,
            // bg_rank_none.
            model.setRankBackground((infoModel.getRank() == null) ? "" : infoModel.getRank().getCurrent().getCode());
            model.setFamilySale(infoModel.getFamilySale());
            model.setOrderQty(0);
            // The customer type string is mapped through CustomerType.Companion.getCustomerType;
            // without a member or a type, the field stays null.
            model.customerType = (infoModel.getMember()!=null && infoModel.getMember().getCustomerType()!=null) ?
                    OwdLoginManager.CustomerType.Companion.getCustomerType(infoModel.getMember().getCustomerType()) :
                    null;
            // Gender is kept in its toString() form, or as null.
            model.gender = infoModel.getGender() == null ? null : infoModel.getGender().toString();

            // Uses the same LEVEL-to-progress-drawable mapping as the entity converter, read from
            // rank.current.code.
            if (infoModel.getRank() != null && infoModel.getRank().getCurrent().getCode() != null) {
                // NOTE: ランクコードに応じたポイント進捗画像を設定
                switch (infoModel.getRank().getCurrent().getCode()) {
                    case LEVEL1:
                        model.setCodeDrawable(R.drawable.point_progress_01);
                        break;

                    case LEVEL2:
                        model.setCodeDrawable(R.drawable.point_progress_02);
                        break;

                    case LEVEL3:
                        model.setCodeDrawable(R.drawable.point_progress_03);
                        break;

                    case LEVEL4:
                        model.setCodeDrawable(R.drawable.point_progress_04);
                        break;

                    case LEVEL5:
                        model.setCodeDrawable(R.drawable.point_progress_05);
                        break;

                    default:
                        break;
                }
            }
        }
        EAPLogger.d("convertedModel : " + model);
        return model;
    }

    /**
     * Used by the converters' debug logging. It leaves out customerType, gender and
     * barcodeCodeNumber.
     */
    @Override
    public String toString() {
        return "MembershipModel{" +
                "codeDrawable=" + codeDrawable +
                ", name='" + name + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", barcodeCode='" + barcodeCode + '\'' +
                ", barcodeImage='" + barcodeImage + '\'' +
                ", point=" + point +
                ", pointMax=" + pointMax +
                ", pointDate=" + pointDate +
                ", pointMessage='" + pointMessage + '\'' +
                ", limitedPoint=" + limitedPoint +
                ", rankCode='" + rankCode + '\'' +
                ", rankName='" + rankName + '\'' +
                ", rankImage='" + rankImage + '\'' +
                ", rankBackground=" + rankBackground +
                ", banner=" + banner +
                ", informationModels=" + informationModels +
                ", familySale=" + familySale +
                ", orderQty=" + orderQty +
                '}';
    }
}
