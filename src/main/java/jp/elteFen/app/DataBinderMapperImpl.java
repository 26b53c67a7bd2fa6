/*
 * Maps this module's layout resource ids and root-view tags to their data-binding classes, and
 * maps variable ids to their names. The first getDataBinder turns a layout id into a local number
 * from 1 to 178 through INTERNAL_LAYOUT_ID_LOOKUP. The switch then picks that layout's case, and
 * the root view's tag must equal the layout's "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId runs the other way, from a tag string back to the R.layout id,
 * and convertBrIdToString turns a variable id from 0 to 60 into its name. Both reverse tables live
 * in nested holder classes, so they are filled only on their first use. Layouts not listed give
 * null or 0, and collectDependencies returns two further mappers beside this one.
 */
package jp.elteFen.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.elteFen.app.databinding.ActivityBaseWebBindingImpl;
import jp.elteFen.app.databinding.ActivityBrandFavoriteBindingImpl;
import jp.elteFen.app.databinding.ActivityCheckInNoteBindingImpl;
import jp.elteFen.app.databinding.ActivityContentDetailBindingImpl;
import jp.elteFen.app.databinding.ActivityDevelopBindingImpl;
import jp.elteFen.app.databinding.ActivityLoginBindingImpl;
import jp.elteFen.app.databinding.ActivityLogoutBindingImpl;
import jp.elteFen.app.databinding.ActivityMainBindingImpl;
import jp.elteFen.app.databinding.ActivityMembershipRegister1BindingImpl;
import jp.elteFen.app.databinding.ActivityMoviePlayerBindingImpl;
import jp.elteFen.app.databinding.ActivityNotificationBindingImpl;
import jp.elteFen.app.databinding.ActivityReLoginBindingImpl;
import jp.elteFen.app.databinding.ActivityRestoreBindingImpl;
import jp.elteFen.app.databinding.ActivityScanBindingImpl;
import jp.elteFen.app.databinding.ActivityStoreContentBindingImpl;
import jp.elteFen.app.databinding.ActivityStoreDetailBindingImpl;
import jp.elteFen.app.databinding.ActivityStoreFavoritesBindingImpl;
import jp.elteFen.app.databinding.ActivityStoreMapBindingImpl;
import jp.elteFen.app.databinding.ActivityStoreSearchBrandListBindingImpl;
import jp.elteFen.app.databinding.ActivityStoreSearchPrefectureListBindingImpl;
import jp.elteFen.app.databinding.ActivityVersionBindingImpl;
import jp.elteFen.app.databinding.ActivityWalkthroughBindingImpl;
import jp.elteFen.app.databinding.ActivityYoutubePlaerBindingImpl;
import jp.elteFen.app.databinding.CellBrandFavoriteBindingImpl;
import jp.elteFen.app.databinding.CellBrandFavoriteGroupBindingImpl;
import jp.elteFen.app.databinding.CellBrandFavoriteMasterBindingImpl;
import jp.elteFen.app.databinding.CellBuildingFavoriteNoDataBindingImpl;
import jp.elteFen.app.databinding.CellBuildingFavoriteStoreBindingImpl;
import jp.elteFen.app.databinding.CellBuildingHeaderBindingImpl;
import jp.elteFen.app.databinding.CellBuildingSectionBindingImpl;
import jp.elteFen.app.databinding.CellBuildingStoreBindingImpl;
import jp.elteFen.app.databinding.CellButtonBindingImpl;
import jp.elteFen.app.databinding.CellCheckInBindingImpl;
import jp.elteFen.app.databinding.CellCheckInFooterBindingImpl;
import jp.elteFen.app.databinding.CellCheckInNoteNoneBindingImpl;
import jp.elteFen.app.databinding.CellCheckInNoteTotalBindingImpl;
import jp.elteFen.app.databinding.CellCheckInNoteWeekBindingImpl;
import jp.elteFen.app.databinding.CellContentNewsBannerBindingImpl;
import jp.elteFen.app.databinding.CellContentNewsEsItemBindingImpl;
import jp.elteFen.app.databinding.CellContentNewsImageBindingImpl;
import jp.elteFen.app.databinding.CellContentNewsItemBindingImpl;
import jp.elteFen.app.databinding.CellContentNewsLabelBindingImpl;
import jp.elteFen.app.databinding.CellContentNewsSwitchBindingImpl;
import jp.elteFen.app.databinding.CellContentPostInformationBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateDetailItemBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFilterBrandAllBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFilterBrandBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFilterBrandFavoriteBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFilterBrandFavoriteSegmentBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFilterBrandGenderBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFilterBrandGenderSegmentBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFilterCategoryBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFilterSimpleBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFilterStoreBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFilterTagBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFollowsStaffBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateFollowsStoreBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateHeaderBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateNoneBindingImpl;
import jp.elteFen.app.databinding.CellCoordinateSortBindingImpl;
import jp.elteFen.app.databinding.CellCouponBindingImpl;
import jp.elteFen.app.databinding.CellCouponDetailStoreBindingImpl;
import jp.elteFen.app.databinding.CellInformationBindingImpl;
import jp.elteFen.app.databinding.CellInformationNoneBindingImpl;
import jp.elteFen.app.databinding.CellItemBindingImpl;
import jp.elteFen.app.databinding.CellItemHeaderBindingImpl;
import jp.elteFen.app.databinding.CellItemTopEmptyBindingImpl;
import jp.elteFen.app.databinding.CellItemTopFooterBindingImpl;
import jp.elteFen.app.databinding.CellItemTopHeaderBindingImpl;
import jp.elteFen.app.databinding.CellItemTopItemBindingImpl;
import jp.elteFen.app.databinding.CellMapStoreInfoBindingImpl;
import jp.elteFen.app.databinding.CellMembershipBannerBindingImpl;
import jp.elteFen.app.databinding.CellMembershipInformationBindingImpl;
import jp.elteFen.app.databinding.CellMembershipInformationFooterBindingImpl;
import jp.elteFen.app.databinding.CellMembershipLoginButtonBindingImpl;
import jp.elteFen.app.databinding.CellMembershipNameBindingImpl;
import jp.elteFen.app.databinding.CellMembershipPointBindingImpl;
import jp.elteFen.app.databinding.CellMembershipPointListBindingImpl;
import jp.elteFen.app.databinding.CellMembershipPointListHeaderBindingImpl;
import jp.elteFen.app.databinding.CellMembershipPointListLabelBindingImpl;
import jp.elteFen.app.databinding.CellMembershipPointListNoneBindingImpl;
import jp.elteFen.app.databinding.CellMembershipRegisterCardButtonBindingImpl;
import jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmMailMagazineBindingImpl;
import jp.elteFen.app.databinding.CellMembershipRegisterPartsConfirmTextBindingImpl;
import jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextBindingImpl;
import jp.elteFen.app.databinding.CellMembershipRegisterPartsInputTextTwoValueBindingImpl;
import jp.elteFen.app.databinding.CellMembershipRegisterPartsMailMagazineBindingImpl;
import jp.elteFen.app.databinding.CellMembershipRegisterPartsStoreMailMagazineBindingImpl;
import jp.elteFen.app.databinding.CellMembershipRegsterSelectBirthBindingImpl;
import jp.elteFen.app.databinding.CellMembershipSearchAddresLabelBindingImpl;
import jp.elteFen.app.databinding.CellMembershipStageBindingImpl;
import jp.elteFen.app.databinding.CellNavigationItemBindingImpl;
import jp.elteFen.app.databinding.CellNavigationItemSnsBindingImpl;
import jp.elteFen.app.databinding.CellNavigationItemWithIconBindingImpl;
import jp.elteFen.app.databinding.CellNavigationLabelBindingImpl;
import jp.elteFen.app.databinding.CellNavigationProfileBindingImpl;
import jp.elteFen.app.databinding.CellSearchBrandBindingImpl;
import jp.elteFen.app.databinding.CellSearchContentBindingImpl;
import jp.elteFen.app.databinding.CellSearchLabelBindingImpl;
import jp.elteFen.app.databinding.CellSearchPrefectureBindingImpl;
import jp.elteFen.app.databinding.CellSearchStoreInfoBindingImpl;
import jp.elteFen.app.databinding.CellStaffDetailCoordinateBindingImpl;
import jp.elteFen.app.databinding.CellStaffDetailHeaderBindingImpl;
import jp.elteFen.app.databinding.CellStoreDetailNewsBindingImpl;
import jp.elteFen.app.databinding.CellStoreDetailStaffBindingImpl;
import jp.elteFen.app.databinding.CellStoreFavoriteBindingImpl;
import jp.elteFen.app.databinding.CellStoreFavoriteFooterBindingImpl;
import jp.elteFen.app.databinding.CellStoreMapInfoWindowBindingImpl;
import jp.elteFen.app.databinding.FragmentAppAppealBindingImpl;
import jp.elteFen.app.databinding.FragmentAppAppealImageBindingImpl;
import jp.elteFen.app.databinding.FragmentAppBindingImpl;
import jp.elteFen.app.databinding.FragmentBrandFavoriteBindingImpl;
import jp.elteFen.app.databinding.FragmentCheckInBindingImpl;
import jp.elteFen.app.databinding.FragmentCheckInNoteBindingImpl;
import jp.elteFen.app.databinding.FragmentChoosingFavoriteBindingImpl;
import jp.elteFen.app.databinding.FragmentConfirmBindingImpl;
import jp.elteFen.app.databinding.FragmentContentBindingImpl;
import jp.elteFen.app.databinding.FragmentContentDetailBindingImpl;
import jp.elteFen.app.databinding.FragmentContentNewsBindingImpl;
import jp.elteFen.app.databinding.FragmentContentPopBindingImpl;
import jp.elteFen.app.databinding.FragmentContentWebDetailBindingImpl;
import jp.elteFen.app.databinding.FragmentCoordinateBindingImpl;
import jp.elteFen.app.databinding.FragmentCoordinateDetailBindingImpl;
import jp.elteFen.app.databinding.FragmentCoordinateFilterBindingImpl;
import jp.elteFen.app.databinding.FragmentCoordinateFilterBrandBindingImpl;
import jp.elteFen.app.databinding.FragmentCoordinateFilterCategoryBindingImpl;
import jp.elteFen.app.databinding.FragmentCoordinateFilterHeightBindingImpl;
import jp.elteFen.app.databinding.FragmentCoordinateFollowsBindingImpl;
import jp.elteFen.app.databinding.FragmentCoordinateListBindingImpl;
import jp.elteFen.app.databinding.FragmentCoordinateSortBindingImpl;
import jp.elteFen.app.databinding.FragmentCouponDetailBindingImpl;
import jp.elteFen.app.databinding.FragmentCouponHistoryListBindingImpl;
import jp.elteFen.app.databinding.FragmentCouponListBindingImpl;
import jp.elteFen.app.databinding.FragmentDialogInformationModelBindingImpl;
import jp.elteFen.app.databinding.FragmentDialogLimitedPointBindingImpl;
import jp.elteFen.app.databinding.FragmentDialogMailAnnotationBindingImpl;
import jp.elteFen.app.databinding.FragmentDialogNewsModelBindingImpl;
import jp.elteFen.app.databinding.FragmentInformationDetailBindingImpl;
import jp.elteFen.app.databinding.FragmentInformationListBindingImpl;
import jp.elteFen.app.databinding.FragmentItemListBindingImpl;
import jp.elteFen.app.databinding.FragmentItemTopBindingImpl;
import jp.elteFen.app.databinding.FragmentLoginBindingImpl;
import jp.elteFen.app.databinding.FragmentLogoutBindingImpl;
import jp.elteFen.app.databinding.FragmentMembershipBindingImpl;
import jp.elteFen.app.databinding.FragmentMembershipCardBindingImpl;
import jp.elteFen.app.databinding.FragmentMembershipDetailBindingImpl;
import jp.elteFen.app.databinding.FragmentMembershipPointBindingImpl;
import jp.elteFen.app.databinding.FragmentMembershipRegister1BindingImpl;
import jp.elteFen.app.databinding.FragmentMembershipRegister2BindingImpl;
import jp.elteFen.app.databinding.FragmentMembershipRegisterConfirmBindingImpl;
import jp.elteFen.app.databinding.FragmentMembershipRegisterFinishBindingImpl;
import jp.elteFen.app.databinding.FragmentMembershipSearchBindingImpl;
import jp.elteFen.app.databinding.FragmentPhotoViewerBindingImpl;
import jp.elteFen.app.databinding.FragmentReLoginBindingImpl;
import jp.elteFen.app.databinding.FragmentRestoreDisplayBindingImpl;
import jp.elteFen.app.databinding.FragmentRestoreRecoveryBindingImpl;
import jp.elteFen.app.databinding.FragmentRestoreWalkDisplayBindingImpl;
import jp.elteFen.app.databinding.FragmentRestoreWalkRecoveryBindingImpl;
import jp.elteFen.app.databinding.FragmentScanBindingImpl;
import jp.elteFen.app.databinding.FragmentSelectLoginBindingImpl;
import jp.elteFen.app.databinding.FragmentSelectLoginOrRegisterBindingImpl;
import jp.elteFen.app.databinding.FragmentSettingFavoriteStoreBindingImpl;
import jp.elteFen.app.databinding.FragmentStaffDetailBindingImpl;
import jp.elteFen.app.databinding.FragmentStoreDetailBindingImpl;
import jp.elteFen.app.databinding.FragmentStoreFavoritesBindingImpl;
import jp.elteFen.app.databinding.FragmentStoreMapBindingImpl;
import jp.elteFen.app.databinding.FragmentStoreSearchBindingImpl;
import jp.elteFen.app.databinding.FragmentStoreSearchBrandListBindingImpl;
import jp.elteFen.app.databinding.FragmentStoreSearchPrefectureListBindingImpl;
import jp.elteFen.app.databinding.FragmentTermsBindingImpl;
import jp.elteFen.app.databinding.FragmentVersionBindingImpl;
import jp.elteFen.app.databinding.FragmentWebviewBaseBindingImpl;
import jp.elteFen.app.databinding.ViewCheckInAnimationBindingImpl;
import jp.elteFen.app.databinding.ViewFavoriteBrandOnlyBindingImpl;
import jp.elteFen.app.databinding.ViewFavoriteBrandTopPartsBindingImpl;
import jp.elteFen.app.databinding.ViewFavoriteStoreBindingImpl;
import jp.elteFen.app.databinding.ViewGenderSegmentBindingImpl;

/**
 * A layout is bound here only when three entries agree: a put in INTERNAL_LAYOUT_ID_LOOKUP, a case
 * in the single-view getDataBinder, and a put in InnerLayoutIdLookup keyed by the same tag string.
 * Without the first, getDataBinder returns null for that layout. Without the case, the switch
 * finds no match and also returns null. Without the third, getLayoutId returns 0 for the tag. If
 * the case's tag string differs from the real root tag, binding throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 178 with no gaps, one per layout, in the sorted order of the
   * layout file names. 0 is never assigned, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder therefore reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBASEWEB = 1;

  /**
   * Only the constant names tie the lookup table to the switch, since both the put and the case
   * use the name and not the number. The values can therefore be renumbered freely as long as each
   * stays positive and unique. Two constants with the same value would be rejected at compile time
   * as duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYBRANDFAVORITE = 2;

  private static final int LAYOUT_ACTIVITYCHECKINNOTE = 3;

  private static final int LAYOUT_ACTIVITYCONTENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDEVELOP = 5;

  /**
   * activity_login gets 6 and activity_logout gets 7. The names differ only at the end, but each
   * has its own case and its own tag string, so one layout's root can never pass the other's
   * check.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGOUT = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  /**
   * The trailing 1 belongs to the layout name itself. Its expected tag is therefore
   * "layout/activity_membership_register1_0", with the usual _0 suffix after that digit.
   */
  private static final int LAYOUT_ACTIVITYMEMBERSHIPREGISTER1 = 9;

  private static final int LAYOUT_ACTIVITYMOVIEPLAYER = 10;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 11;

  private static final int LAYOUT_ACTIVITYRELOGIN = 12;

  private static final int LAYOUT_ACTIVITYRESTORE = 13;

  private static final int LAYOUT_ACTIVITYSCAN = 14;

  private static final int LAYOUT_ACTIVITYSTORECONTENT = 15;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 16;

  private static final int LAYOUT_ACTIVITYSTOREFAVORITES = 17;

  private static final int LAYOUT_ACTIVITYSTOREMAP = 18;

  private static final int LAYOUT_ACTIVITYSTORESEARCHBRANDLIST = 19;

  private static final int LAYOUT_ACTIVITYSTORESEARCHPREFECTURELIST = 20;

  private static final int LAYOUT_ACTIVITYVERSION = 21;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 22;

  /**
   * Last of the 23 activity layouts. The spelling must match the R.layout field and the tag
   * strings exactly, because the lookup and the tag comparison are both exact.
   */
  private static final int LAYOUT_ACTIVITYYOUTUBEPLAER = 23;

  /**
   * Cell layouts occupy 24 through 109, directly after the activity block and in the same
   * name-sorted order.
   */
  private static final int LAYOUT_CELLBRANDFAVORITE = 24;

  private static final int LAYOUT_CELLBRANDFAVORITEGROUP = 25;

  private static final int LAYOUT_CELLBRANDFAVORITEMASTER = 26;

  private static final int LAYOUT_CELLBUILDINGFAVORITENODATA = 27;

  private static final int LAYOUT_CELLBUILDINGFAVORITESTORE = 28;

  private static final int LAYOUT_CELLBUILDINGHEADER = 29;

  private static final int LAYOUT_CELLBUILDINGSECTION = 30;

  private static final int LAYOUT_CELLBUILDINGSTORE = 31;

  private static final int LAYOUT_CELLBUTTON = 32;

  private static final int LAYOUT_CELLCHECKIN = 33;

  private static final int LAYOUT_CELLCHECKINFOOTER = 34;

  private static final int LAYOUT_CELLCHECKINNOTENONE = 35;

  private static final int LAYOUT_CELLCHECKINNOTETOTAL = 36;

  private static final int LAYOUT_CELLCHECKINNOTEWEEK = 37;

  private static final int LAYOUT_CELLCONTENTNEWSBANNER = 38;

  private static final int LAYOUT_CELLCONTENTNEWSESITEM = 39;

  private static final int LAYOUT_CELLCONTENTNEWSIMAGE = 40;

  private static final int LAYOUT_CELLCONTENTNEWSITEM = 41;

  private static final int LAYOUT_CELLCONTENTNEWSLABEL = 42;

  private static final int LAYOUT_CELLCONTENTNEWSSWITCH = 43;

  private static final int LAYOUT_CELLCONTENTPOSTINFORMATION = 44;

  private static final int LAYOUT_CELLCOORDINATE = 45;

  private static final int LAYOUT_CELLCOORDINATEDETAILITEM = 46;

  /**
   * cell_coordinate_filter_brand takes 47 and cell_coordinate_filter_brand_all takes 48, because
   * the shorter file name sorts first. The import list orders the classes the other way round, but
   * the numbers follow the layout names, not the class names.
   */
  private static final int LAYOUT_CELLCOORDINATEFILTERBRAND = 47;

  private static final int LAYOUT_CELLCOORDINATEFILTERBRANDALL = 48;

  private static final int LAYOUT_CELLCOORDINATEFILTERBRANDFAVORITE = 49;

  private static final int LAYOUT_CELLCOORDINATEFILTERBRANDFAVORITESEGMENT = 50;

  private static final int LAYOUT_CELLCOORDINATEFILTERBRANDGENDER = 51;

  private static final int LAYOUT_CELLCOORDINATEFILTERBRANDGENDERSEGMENT = 52;

  private static final int LAYOUT_CELLCOORDINATEFILTERCATEGORY = 53;

  private static final int LAYOUT_CELLCOORDINATEFILTERSIMPLE = 54;

  private static final int LAYOUT_CELLCOORDINATEFILTERSTORE = 55;

  private static final int LAYOUT_CELLCOORDINATEFILTERTAG = 56;

  private static final int LAYOUT_CELLCOORDINATEFOLLOWSSTAFF = 57;

  private static final int LAYOUT_CELLCOORDINATEFOLLOWSSTORE = 58;

  private static final int LAYOUT_CELLCOORDINATEHEADER = 59;

  private static final int LAYOUT_CELLCOORDINATENONE = 60;

  private static final int LAYOUT_CELLCOORDINATESORT = 61;

  private static final int LAYOUT_CELLCOUPON = 62;

  private static final int LAYOUT_CELLCOUPONDETAILSTORE = 63;

  private static final int LAYOUT_CELLINFORMATION = 64;

  private static final int LAYOUT_CELLINFORMATIONNONE = 65;

  /**
   * cell_item (66) comes before cell_item_header (67) and the cell_item_top_ layouts (68 to 71),
   * again because a name that is a prefix of another sorts ahead of it.
   */
  private static final int LAYOUT_CELLITEM = 66;

  private static final int LAYOUT_CELLITEMHEADER = 67;

  private static final int LAYOUT_CELLITEMTOPEMPTY = 68;

  private static final int LAYOUT_CELLITEMTOPFOOTER = 69;

  private static final int LAYOUT_CELLITEMTOPHEADER = 70;

  private static final int LAYOUT_CELLITEMTOPITEM = 71;

  private static final int LAYOUT_CELLMAPSTOREINFO = 72;

  private static final int LAYOUT_CELLMEMBERSHIPBANNER = 73;

  private static final int LAYOUT_CELLMEMBERSHIPINFORMATION = 74;

  private static final int LAYOUT_CELLMEMBERSHIPINFORMATIONFOOTER = 75;

  private static final int LAYOUT_CELLMEMBERSHIPLOGINBUTTON = 76;

  private static final int LAYOUT_CELLMEMBERSHIPNAME = 77;

  private static final int LAYOUT_CELLMEMBERSHIPPOINT = 78;

  private static final int LAYOUT_CELLMEMBERSHIPPOINTLIST = 79;

  private static final int LAYOUT_CELLMEMBERSHIPPOINTLISTHEADER = 80;

  private static final int LAYOUT_CELLMEMBERSHIPPOINTLISTLABEL = 81;

  private static final int LAYOUT_CELLMEMBERSHIPPOINTLISTNONE = 82;

  private static final int LAYOUT_CELLMEMBERSHIPREGISTERCARDBUTTON = 83;

  private static final int LAYOUT_CELLMEMBERSHIPREGISTERPARTSCONFIRMMAILMAGAZINE = 84;

  private static final int LAYOUT_CELLMEMBERSHIPREGISTERPARTSCONFIRMTEXT = 85;

  private static final int LAYOUT_CELLMEMBERSHIPREGISTERPARTSINPUTTEXT = 86;

  private static final int LAYOUT_CELLMEMBERSHIPREGISTERPARTSINPUTTEXTTWOVALUE = 87;

  private static final int LAYOUT_CELLMEMBERSHIPREGISTERPARTSMAILMAGAZINE = 88;

  private static final int LAYOUT_CELLMEMBERSHIPREGISTERPARTSSTOREMAILMAGAZINE = 89;

  /**
   * cell_membership_regster_select_birth sorts after every cell_membership_register_ name, since
   * "regs" follows "regi". That is why it gets 90, right after the register parts end at 89.
   */
  private static final int LAYOUT_CELLMEMBERSHIPREGSTERSELECTBIRTH = 90;

  private static final int LAYOUT_CELLMEMBERSHIPSEARCHADDRESLABEL = 91;

  private static final int LAYOUT_CELLMEMBERSHIPSTAGE = 92;

  private static final int LAYOUT_CELLNAVIGATIONITEM = 93;

  private static final int LAYOUT_CELLNAVIGATIONITEMSNS = 94;

  private static final int LAYOUT_CELLNAVIGATIONITEMWITHICON = 95;

  private static final int LAYOUT_CELLNAVIGATIONLABEL = 96;

  private static final int LAYOUT_CELLNAVIGATIONPROFILE = 97;

  private static final int LAYOUT_CELLSEARCHBRAND = 98;

  private static final int LAYOUT_CELLSEARCHCONTENT = 99;

  private static final int LAYOUT_CELLSEARCHLABEL = 100;

  private static final int LAYOUT_CELLSEARCHPREFECTURE = 101;

  private static final int LAYOUT_CELLSEARCHSTOREINFO = 102;

  private static final int LAYOUT_CELLSTAFFDETAILCOORDINATE = 103;

  private static final int LAYOUT_CELLSTAFFDETAILHEADER = 104;

  private static final int LAYOUT_CELLSTOREDETAILNEWS = 105;

  private static final int LAYOUT_CELLSTOREDETAILSTAFF = 106;

  private static final int LAYOUT_CELLSTOREFAVORITE = 107;

  private static final int LAYOUT_CELLSTOREFAVORITEFOOTER = 108;

  /**
   * 109 is the last cell number. The fragment block begins at the next value.
   */
  private static final int LAYOUT_CELLSTOREMAPINFOWINDOW = 109;

  /**
   * Fragment layouts fill 110 through 173. fragment_app (110) precedes fragment_app_appeal (111)
   * and fragment_app_appeal_image (112) by the same prefix rule.
   */
  private static final int LAYOUT_FRAGMENTAPP = 110;

  private static final int LAYOUT_FRAGMENTAPPAPPEAL = 111;

  private static final int LAYOUT_FRAGMENTAPPAPPEALIMAGE = 112;

  private static final int LAYOUT_FRAGMENTBRANDFAVORITE = 113;

  private static final int LAYOUT_FRAGMENTCHECKIN = 114;

  private static final int LAYOUT_FRAGMENTCHECKINNOTE = 115;

  private static final int LAYOUT_FRAGMENTCHOOSINGFAVORITE = 116;

  private static final int LAYOUT_FRAGMENTCONFIRM = 117;

  private static final int LAYOUT_FRAGMENTCONTENT = 118;

  private static final int LAYOUT_FRAGMENTCONTENTDETAIL = 119;

  private static final int LAYOUT_FRAGMENTCONTENTNEWS = 120;

  private static final int LAYOUT_FRAGMENTCONTENTPOP = 121;

  private static final int LAYOUT_FRAGMENTCONTENTWEBDETAIL = 122;

  private static final int LAYOUT_FRAGMENTCOORDINATE = 123;

  private static final int LAYOUT_FRAGMENTCOORDINATEDETAIL = 124;

  private static final int LAYOUT_FRAGMENTCOORDINATEFILTER = 125;

  private static final int LAYOUT_FRAGMENTCOORDINATEFILTERBRAND = 126;

  private static final int LAYOUT_FRAGMENTCOORDINATEFILTERCATEGORY = 127;

  private static final int LAYOUT_FRAGMENTCOORDINATEFILTERHEIGHT = 128;

  private static final int LAYOUT_FRAGMENTCOORDINATEFOLLOWS = 129;

  private static final int LAYOUT_FRAGMENTCOORDINATELIST = 130;

  private static final int LAYOUT_FRAGMENTCOORDINATESORT = 131;

  private static final int LAYOUT_FRAGMENTCOUPONDETAIL = 132;

  private static final int LAYOUT_FRAGMENTCOUPONHISTORYLIST = 133;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 134;

  /**
   * The four fragment_dialog_ layouts take 135 through 138, in the same order as their cases in
   * the switch.
   */
  private static final int LAYOUT_FRAGMENTDIALOGINFORMATIONMODEL = 135;

  private static final int LAYOUT_FRAGMENTDIALOGLIMITEDPOINT = 136;

  private static final int LAYOUT_FRAGMENTDIALOGMAILANNOTATION = 137;

  private static final int LAYOUT_FRAGMENTDIALOGNEWSMODEL = 138;

  private static final int LAYOUT_FRAGMENTINFORMATIONDETAIL = 139;

  private static final int LAYOUT_FRAGMENTINFORMATIONLIST = 140;

  private static final int LAYOUT_FRAGMENTITEMLIST = 141;

  private static final int LAYOUT_FRAGMENTITEMTOP = 142;

  private static final int LAYOUT_FRAGMENTLOGIN = 143;

  private static final int LAYOUT_FRAGMENTLOGOUT = 144;

  private static final int LAYOUT_FRAGMENTMEMBERSHIP = 145;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPCARD = 146;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPDETAIL = 147;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPPOINT = 148;

  /**
   * register1 and register2 are two separate layouts with consecutive numbers 149 and 150. Each is
   * checked against its own tag, ending in "register1_0" or "register2_0".
   */
  private static final int LAYOUT_FRAGMENTMEMBERSHIPREGISTER1 = 149;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPREGISTER2 = 150;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPREGISTERCONFIRM = 151;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPREGISTERFINISH = 152;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPSEARCH = 153;

  private static final int LAYOUT_FRAGMENTPHOTOVIEWER = 154;

  private static final int LAYOUT_FRAGMENTRELOGIN = 155;

  private static final int LAYOUT_FRAGMENTRESTOREDISPLAY = 156;

  private static final int LAYOUT_FRAGMENTRESTORERECOVERY = 157;

  private static final int LAYOUT_FRAGMENTRESTOREWALKDISPLAY = 158;

  private static final int LAYOUT_FRAGMENTRESTOREWALKRECOVERY = 159;

  private static final int LAYOUT_FRAGMENTSCAN = 160;

  private static final int LAYOUT_FRAGMENTSELECTLOGIN = 161;

  private static final int LAYOUT_FRAGMENTSELECTLOGINORREGISTER = 162;

  private static final int LAYOUT_FRAGMENTSETTINGFAVORITESTORE = 163;

  private static final int LAYOUT_FRAGMENTSTAFFDETAIL = 164;

  private static final int LAYOUT_FRAGMENTSTOREDETAIL = 165;

  private static final int LAYOUT_FRAGMENTSTOREFAVORITES = 166;

  private static final int LAYOUT_FRAGMENTSTOREMAP = 167;

  private static final int LAYOUT_FRAGMENTSTORESEARCH = 168;

  private static final int LAYOUT_FRAGMENTSTORESEARCHBRANDLIST = 169;

  private static final int LAYOUT_FRAGMENTSTORESEARCHPREFECTURELIST = 170;

  private static final int LAYOUT_FRAGMENTTERMS = 171;

  private static final int LAYOUT_FRAGMENTVERSION = 172;

  private static final int LAYOUT_FRAGMENTWEBVIEWBASE = 173;

  /**
   * The five view_ layouts close the range at 174 through 178.
   */
  private static final int LAYOUT_VIEWCHECKINANIMATION = 174;

  private static final int LAYOUT_VIEWFAVORITEBRANDONLY = 175;

  private static final int LAYOUT_VIEWFAVORITEBRANDTOPPARTS = 176;

  private static final int LAYOUT_VIEWFAVORITESTORE = 177;

  /**
   * 178 is the highest number and equals the number of layouts. It also matches the starting sizes
   * given to the two layout tables. Those sizes only reserve room up front, since SparseIntArray
   * and HashMap both grow when more entries are put.
   */
  private static final int LAYOUT_VIEWGENDERSEGMENT = 178;

  /**
   * Forward table from an R.layout resource id to the local number above. get looks the key up by
   * binary search over its sorted keys, and a missing key yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(178);

  static {
    // Runs once, when DataBinderMapperImpl is initialized, so the table is full before any
    // getDataBinder call reads it. Each resource id is put once; putting the same key again would
    // replace its earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_brand_favorite, LAYOUT_ACTIVITYBRANDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_check_in_note, LAYOUT_ACTIVITYCHECKINNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_content_detail, LAYOUT_ACTIVITYCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_develop, LAYOUT_ACTIVITYDEVELOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    // Example: INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) returns 8, and
    // getDataBinder's switch sends 8 to the activity_main case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_membership_register1, LAYOUT_ACTIVITYMEMBERSHIPREGISTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_movie_player, LAYOUT_ACTIVITYMOVIEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_re_login, LAYOUT_ACTIVITYRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_restore, LAYOUT_ACTIVITYRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_store_content, LAYOUT_ACTIVITYSTORECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_store_favorites, LAYOUT_ACTIVITYSTOREFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_store_map, LAYOUT_ACTIVITYSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_store_search_brand_list, LAYOUT_ACTIVITYSTORESEARCHBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_store_search_prefecture_list, LAYOUT_ACTIVITYSTORESEARCHPREFECTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_youtube_plaer, LAYOUT_ACTIVITYYOUTUBEPLAER);
    // First cell entry. From here the puts follow the same order as the constants, 24 up to 109.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_brand_favorite, LAYOUT_CELLBRANDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_brand_favorite_group, LAYOUT_CELLBRANDFAVORITEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_brand_favorite_master, LAYOUT_CELLBRANDFAVORITEMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_building_favorite_no_data, LAYOUT_CELLBUILDINGFAVORITENODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_building_favorite_store, LAYOUT_CELLBUILDINGFAVORITESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_building_header, LAYOUT_CELLBUILDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_building_section, LAYOUT_CELLBUILDINGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_building_store, LAYOUT_CELLBUILDINGSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_button, LAYOUT_CELLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_check_in, LAYOUT_CELLCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_check_in_footer, LAYOUT_CELLCHECKINFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_check_in_note_none, LAYOUT_CELLCHECKINNOTENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_check_in_note_total, LAYOUT_CELLCHECKINNOTETOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_check_in_note_week, LAYOUT_CELLCHECKINNOTEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_content_news_banner, LAYOUT_CELLCONTENTNEWSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_content_news_es_item, LAYOUT_CELLCONTENTNEWSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_content_news_image, LAYOUT_CELLCONTENTNEWSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_content_news_item, LAYOUT_CELLCONTENTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_content_news_label, LAYOUT_CELLCONTENTNEWSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_content_news_switch, LAYOUT_CELLCONTENTNEWSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_content_post_information, LAYOUT_CELLCONTENTPOSTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate, LAYOUT_CELLCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_detail_item, LAYOUT_CELLCOORDINATEDETAILITEM);
    // These two adjacent puts give 47 to cell_coordinate_filter_brand and 48 to
    // cell_coordinate_filter_brand_all. Each resource id is a separate key, so the shared name
    // prefix plays no part in the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_filter_brand, LAYOUT_CELLCOORDINATEFILTERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_filter_brand_all, LAYOUT_CELLCOORDINATEFILTERBRANDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_filter_brand_favorite, LAYOUT_CELLCOORDINATEFILTERBRANDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_filter_brand_favorite_segment, LAYOUT_CELLCOORDINATEFILTERBRANDFAVORITESEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_filter_brand_gender, LAYOUT_CELLCOORDINATEFILTERBRANDGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_filter_brand_gender_segment, LAYOUT_CELLCOORDINATEFILTERBRANDGENDERSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_filter_category, LAYOUT_CELLCOORDINATEFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_filter_simple, LAYOUT_CELLCOORDINATEFILTERSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_filter_store, LAYOUT_CELLCOORDINATEFILTERSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_filter_tag, LAYOUT_CELLCOORDINATEFILTERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_follows_staff, LAYOUT_CELLCOORDINATEFOLLOWSSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_follows_store, LAYOUT_CELLCOORDINATEFOLLOWSSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_header, LAYOUT_CELLCOORDINATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_none, LAYOUT_CELLCOORDINATENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coordinate_sort, LAYOUT_CELLCOORDINATESORT);
    // Example: R.layout.cell_coupon maps to 62. getDataBinder then accepts only a root tagged
    // "layout/cell_coupon_0" for that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coupon, LAYOUT_CELLCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coupon_detail_store, LAYOUT_CELLCOUPONDETAILSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_information, LAYOUT_CELLINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_information_none, LAYOUT_CELLINFORMATIONNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item, LAYOUT_CELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_header, LAYOUT_CELLITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_top_empty, LAYOUT_CELLITEMTOPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_top_footer, LAYOUT_CELLITEMTOPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_top_header, LAYOUT_CELLITEMTOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_top_item, LAYOUT_CELLITEMTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_map_store_info, LAYOUT_CELLMAPSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_banner, LAYOUT_CELLMEMBERSHIPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_information, LAYOUT_CELLMEMBERSHIPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_information_footer, LAYOUT_CELLMEMBERSHIPINFORMATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_login_button, LAYOUT_CELLMEMBERSHIPLOGINBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_name, LAYOUT_CELLMEMBERSHIPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_point, LAYOUT_CELLMEMBERSHIPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_point_list, LAYOUT_CELLMEMBERSHIPPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_point_list_header, LAYOUT_CELLMEMBERSHIPPOINTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_point_list_label, LAYOUT_CELLMEMBERSHIPPOINTLISTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_point_list_none, LAYOUT_CELLMEMBERSHIPPOINTLISTNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_register_card_button, LAYOUT_CELLMEMBERSHIPREGISTERCARDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_register_parts_confirm_mail_magazine, LAYOUT_CELLMEMBERSHIPREGISTERPARTSCONFIRMMAILMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_register_parts_confirm_text, LAYOUT_CELLMEMBERSHIPREGISTERPARTSCONFIRMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_register_parts_input_text, LAYOUT_CELLMEMBERSHIPREGISTERPARTSINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_register_parts_input_text_two_value, LAYOUT_CELLMEMBERSHIPREGISTERPARTSINPUTTEXTTWOVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_register_parts_mail_magazine, LAYOUT_CELLMEMBERSHIPREGISTERPARTSMAILMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_register_parts_store_mail_magazine, LAYOUT_CELLMEMBERSHIPREGISTERPARTSSTOREMAILMAGAZINE);
    // The key is the R.layout field with the same spelling as the constant's name. Both must
    // change together if the layout file is renamed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_regster_select_birth, LAYOUT_CELLMEMBERSHIPREGSTERSELECTBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_search_addres_label, LAYOUT_CELLMEMBERSHIPSEARCHADDRESLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_membership_stage, LAYOUT_CELLMEMBERSHIPSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_navigation_item, LAYOUT_CELLNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_navigation_item_sns, LAYOUT_CELLNAVIGATIONITEMSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_navigation_item_with_icon, LAYOUT_CELLNAVIGATIONITEMWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_navigation_label, LAYOUT_CELLNAVIGATIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_navigation_profile, LAYOUT_CELLNAVIGATIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_search_brand, LAYOUT_CELLSEARCHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_search_content, LAYOUT_CELLSEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_search_label, LAYOUT_CELLSEARCHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_search_prefecture, LAYOUT_CELLSEARCHPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_search_store_info, LAYOUT_CELLSEARCHSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_staff_detail_coordinate, LAYOUT_CELLSTAFFDETAILCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_staff_detail_header, LAYOUT_CELLSTAFFDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_store_detail_news, LAYOUT_CELLSTOREDETAILNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_store_detail_staff, LAYOUT_CELLSTOREDETAILSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_store_favorite, LAYOUT_CELLSTOREFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_store_favorite_footer, LAYOUT_CELLSTOREFAVORITEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_store_map_info_window, LAYOUT_CELLSTOREMAPINFOWINDOW);
    // First fragment entry, mapping R.layout.fragment_app to 110.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_app, LAYOUT_FRAGMENTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_app_appeal, LAYOUT_FRAGMENTAPPAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_app_appeal_image, LAYOUT_FRAGMENTAPPAPPEALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_brand_favorite, LAYOUT_FRAGMENTBRANDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_check_in_note, LAYOUT_FRAGMENTCHECKINNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_choosing_favorite, LAYOUT_FRAGMENTCHOOSINGFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_confirm, LAYOUT_FRAGMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_content_detail, LAYOUT_FRAGMENTCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_content_news, LAYOUT_FRAGMENTCONTENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_content_pop, LAYOUT_FRAGMENTCONTENTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_content_web_detail, LAYOUT_FRAGMENTCONTENTWEBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coordinate, LAYOUT_FRAGMENTCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coordinate_detail, LAYOUT_FRAGMENTCOORDINATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coordinate_filter, LAYOUT_FRAGMENTCOORDINATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coordinate_filter_brand, LAYOUT_FRAGMENTCOORDINATEFILTERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coordinate_filter_category, LAYOUT_FRAGMENTCOORDINATEFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coordinate_filter_height, LAYOUT_FRAGMENTCOORDINATEFILTERHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coordinate_follows, LAYOUT_FRAGMENTCOORDINATEFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coordinate_list, LAYOUT_FRAGMENTCOORDINATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coordinate_sort, LAYOUT_FRAGMENTCOORDINATESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coupon_detail, LAYOUT_FRAGMENTCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coupon_history_list, LAYOUT_FRAGMENTCOUPONHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_dialog_information_model, LAYOUT_FRAGMENTDIALOGINFORMATIONMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_dialog_limited_point, LAYOUT_FRAGMENTDIALOGLIMITEDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_dialog_mail_annotation, LAYOUT_FRAGMENTDIALOGMAILANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_dialog_news_model, LAYOUT_FRAGMENTDIALOGNEWSMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_information_detail, LAYOUT_FRAGMENTINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_information_list, LAYOUT_FRAGMENTINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_item_list, LAYOUT_FRAGMENTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_item_top, LAYOUT_FRAGMENTITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_membership, LAYOUT_FRAGMENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_membership_card, LAYOUT_FRAGMENTMEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_membership_detail, LAYOUT_FRAGMENTMEMBERSHIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_membership_point, LAYOUT_FRAGMENTMEMBERSHIPPOINT);
    // Example: R.layout.fragment_membership_register1 maps to 149. Its tag check in the switch
    // compares against "layout/fragment_membership_register1_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_membership_register1, LAYOUT_FRAGMENTMEMBERSHIPREGISTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_membership_register2, LAYOUT_FRAGMENTMEMBERSHIPREGISTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_membership_register_confirm, LAYOUT_FRAGMENTMEMBERSHIPREGISTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_membership_register_finish, LAYOUT_FRAGMENTMEMBERSHIPREGISTERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_membership_search, LAYOUT_FRAGMENTMEMBERSHIPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_photo_viewer, LAYOUT_FRAGMENTPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_re_login, LAYOUT_FRAGMENTRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_restore_display, LAYOUT_FRAGMENTRESTOREDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_restore_recovery, LAYOUT_FRAGMENTRESTORERECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_restore_walk_display, LAYOUT_FRAGMENTRESTOREWALKDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_restore_walk_recovery, LAYOUT_FRAGMENTRESTOREWALKRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_select_login, LAYOUT_FRAGMENTSELECTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_select_login_or_register, LAYOUT_FRAGMENTSELECTLOGINORREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_setting_favorite_store, LAYOUT_FRAGMENTSETTINGFAVORITESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_staff_detail, LAYOUT_FRAGMENTSTAFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_store_detail, LAYOUT_FRAGMENTSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_store_favorites, LAYOUT_FRAGMENTSTOREFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_store_map, LAYOUT_FRAGMENTSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_store_search, LAYOUT_FRAGMENTSTORESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_store_search_brand_list, LAYOUT_FRAGMENTSTORESEARCHBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_store_search_prefecture_list, LAYOUT_FRAGMENTSTORESEARCHPREFECTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_version, LAYOUT_FRAGMENTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_webview_base, LAYOUT_FRAGMENTWEBVIEWBASE);
    // First of the view_ entries, number 174.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.view_check_in_animation, LAYOUT_VIEWCHECKINANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.view_favorite_brand_only, LAYOUT_VIEWFAVORITEBRANDONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.view_favorite_brand_top_parts, LAYOUT_VIEWFAVORITEBRANDTOPPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.view_favorite_store, LAYOUT_VIEWFAVORITESTORE);
    // Last of the 178 puts. After this, every local number from 1 to 178 is reachable from exactly
    // one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.view_gender_segment, LAYOUT_VIEWGENDERSEGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not one of the 178 keys gives 0. This covers ids of layouts that
    // belong to other mappers, so the method then returns null without reading the view or its
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries. When the id is unknown, the view is never touched, so
    // its tag, and the view itself, do not matter in that case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so the method throws instead of
      // returning null. The mismatch below throws IllegalArgumentException, which is itself a
      // RuntimeException, so a catch of RuntimeException sees both failures.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. A positive number with no case would leave the switch and
      // reach the final return null. Each value from 1 to 178 has a case, so that path is not
      // taken for table entries.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEWEB: {
          // equals is called on the literal, so the tag may be any Object, needs no cast, and
          // cannot cause a NullPointerException here. Only a String with exactly these characters
          // matches; a tag such as "layout/activity_base_web_1" does not.
          if ("layout/activity_base_web_0".equals(tag)) {
            // The binding is built over the existing root view with the supplied component and
            // returned at once. This mapper keeps no reference to it.
            return new ActivityBaseWebBindingImpl(component, view);
          }
          // Example: for activity_base_web with tag "layout/activity_base_web_1", the message
          // reads "The tag for activity_base_web is invalid. Received:
          // layout/activity_base_web_1". The tag is joined by string concatenation, so a
          // non-String tag appears through its toString.
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        // Every case block ends in either a return or a throw, so no case falls into the next one
        // even though none has a break.
        case  LAYOUT_ACTIVITYBRANDFAVORITE: {
          if ("layout/activity_brand_favorite_0".equals(tag)) {
            return new ActivityBrandFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKINNOTE: {
          if ("layout/activity_check_in_note_0".equals(tag)) {
            return new ActivityCheckInNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTDETAIL: {
          if ("layout/activity_content_detail_0".equals(tag)) {
            return new ActivityContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOP: {
          if ("layout/activity_develop_0".equals(tag)) {
            return new ActivityDevelopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_develop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        // Example trace: layout id R.layout.activity_main, lookup gives 8, this case runs, and a
        // tag of "layout/activity_main_0" yields an ActivityMainBindingImpl. Any other non-null
        // tag throws below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local number 9. The digit is part of the layout name, so a tag ending in "register1_0"
        // passes and one ending in "register_0" would throw.
        case  LAYOUT_ACTIVITYMEMBERSHIPREGISTER1: {
          if ("layout/activity_membership_register1_0".equals(tag)) {
            return new ActivityMembershipRegister1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_register1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEPLAYER: {
          if ("layout/activity_movie_player_0".equals(tag)) {
            return new ActivityMoviePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELOGIN: {
          if ("layout/activity_re_login_0".equals(tag)) {
            return new ActivityReLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORE: {
          if ("layout/activity_restore_0".equals(tag)) {
            return new ActivityRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORECONTENT: {
          if ("layout/activity_store_content_0".equals(tag)) {
            return new ActivityStoreContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAIL: {
          if ("layout/activity_store_detail_0".equals(tag)) {
            return new ActivityStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREFAVORITES: {
          if ("layout/activity_store_favorites_0".equals(tag)) {
            return new ActivityStoreFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREMAP: {
          if ("layout/activity_store_map_0".equals(tag)) {
            return new ActivityStoreMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORESEARCHBRANDLIST: {
          if ("layout/activity_store_search_brand_list_0".equals(tag)) {
            return new ActivityStoreSearchBrandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_search_brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORESEARCHPREFECTURELIST: {
          if ("layout/activity_store_search_prefecture_list_0".equals(tag)) {
            return new ActivityStoreSearchPrefectureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_search_prefecture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGH: {
          if ("layout/activity_walkthrough_0".equals(tag)) {
            return new ActivityWalkthroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
        }
        // Local number 23, the last activity case. The tag literal, the R.layout field and the
        // InnerLayoutIdLookup key all use this exact spelling, and the comparison will not
        // tolerate any variation in it.
        case  LAYOUT_ACTIVITYYOUTUBEPLAER: {
          if ("layout/activity_youtube_plaer_0".equals(tag)) {
            return new ActivityYoutubePlaerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_plaer is invalid. Received: " + tag);
        }
        // First cell case, number 24. From here down to number 109 the cases follow the same
        // pattern, and the constant order matches the put order above.
        case  LAYOUT_CELLBRANDFAVORITE: {
          if ("layout/cell_brand_favorite_0".equals(tag)) {
            return new CellBrandFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_brand_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBRANDFAVORITEGROUP: {
          if ("layout/cell_brand_favorite_group_0".equals(tag)) {
            return new CellBrandFavoriteGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_brand_favorite_group is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBRANDFAVORITEMASTER: {
          if ("layout/cell_brand_favorite_master_0".equals(tag)) {
            return new CellBrandFavoriteMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_brand_favorite_master is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBUILDINGFAVORITENODATA: {
          if ("layout/cell_building_favorite_no_data_0".equals(tag)) {
            return new CellBuildingFavoriteNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_building_favorite_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBUILDINGFAVORITESTORE: {
          if ("layout/cell_building_favorite_store_0".equals(tag)) {
            return new CellBuildingFavoriteStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_building_favorite_store is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBUILDINGHEADER: {
          if ("layout/cell_building_header_0".equals(tag)) {
            return new CellBuildingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_building_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBUILDINGSECTION: {
          if ("layout/cell_building_section_0".equals(tag)) {
            return new CellBuildingSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_building_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBUILDINGSTORE: {
          if ("layout/cell_building_store_0".equals(tag)) {
            return new CellBuildingStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_building_store is invalid. Received: " + tag);
        }
        // Example: R.layout.cell_button gives 32, and a root tagged "layout/cell_button_0" yields
        // a CellButtonBindingImpl.
        case  LAYOUT_CELLBUTTON: {
          if ("layout/cell_button_0".equals(tag)) {
            return new CellButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCHECKIN: {
          if ("layout/cell_check_in_0".equals(tag)) {
            return new CellCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCHECKINFOOTER: {
          if ("layout/cell_check_in_footer_0".equals(tag)) {
            return new CellCheckInFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_check_in_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCHECKINNOTENONE: {
          if ("layout/cell_check_in_note_none_0".equals(tag)) {
            return new CellCheckInNoteNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_check_in_note_none is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCHECKINNOTETOTAL: {
          if ("layout/cell_check_in_note_total_0".equals(tag)) {
            return new CellCheckInNoteTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_check_in_note_total is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCHECKINNOTEWEEK: {
          if ("layout/cell_check_in_note_week_0".equals(tag)) {
            return new CellCheckInNoteWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_check_in_note_week is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONTENTNEWSBANNER: {
          if ("layout/cell_content_news_banner_0".equals(tag)) {
            return new CellContentNewsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_content_news_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONTENTNEWSESITEM: {
          if ("layout/cell_content_news_es_item_0".equals(tag)) {
            return new CellContentNewsEsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_content_news_es_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONTENTNEWSIMAGE: {
          if ("layout/cell_content_news_image_0".equals(tag)) {
            return new CellContentNewsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_content_news_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONTENTNEWSITEM: {
          if ("layout/cell_content_news_item_0".equals(tag)) {
            return new CellContentNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_content_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONTENTNEWSLABEL: {
          if ("layout/cell_content_news_label_0".equals(tag)) {
            return new CellContentNewsLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_content_news_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONTENTNEWSSWITCH: {
          if ("layout/cell_content_news_switch_0".equals(tag)) {
            return new CellContentNewsSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_content_news_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONTENTPOSTINFORMATION: {
          if ("layout/cell_content_post_information_0".equals(tag)) {
            return new CellContentPostInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_content_post_information is invalid. Received: " + tag);
        }
        // Number 45. A root tagged "layout/cell_coordinate_detail_item_0" passed with
        // R.layout.cell_coordinate fails here, because the whole string is compared, not a prefix.
        case  LAYOUT_CELLCOORDINATE: {
          if ("layout/cell_coordinate_0".equals(tag)) {
            return new CellCoordinateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEDETAILITEM: {
          if ("layout/cell_coordinate_detail_item_0".equals(tag)) {
            return new CellCoordinateDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_detail_item is invalid. Received: " + tag);
        }
        // Number 47. Its tag "layout/cell_coordinate_filter_brand_0" is not a prefix match for the
        // brand_all case below, and the reverse is also true. Each layout id reaches only its own
        // case.
        case  LAYOUT_CELLCOORDINATEFILTERBRAND: {
          if ("layout/cell_coordinate_filter_brand_0".equals(tag)) {
            return new CellCoordinateFilterBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_filter_brand is invalid. Received: " + tag);
        }
        // Number 48. Only "layout/cell_coordinate_filter_brand_all_0" passes here, even though the
        // brand case above shares most of the name.
        case  LAYOUT_CELLCOORDINATEFILTERBRANDALL: {
          if ("layout/cell_coordinate_filter_brand_all_0".equals(tag)) {
            return new CellCoordinateFilterBrandAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_filter_brand_all is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEFILTERBRANDFAVORITE: {
          if ("layout/cell_coordinate_filter_brand_favorite_0".equals(tag)) {
            return new CellCoordinateFilterBrandFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_filter_brand_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEFILTERBRANDFAVORITESEGMENT: {
          if ("layout/cell_coordinate_filter_brand_favorite_segment_0".equals(tag)) {
            return new CellCoordinateFilterBrandFavoriteSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_filter_brand_favorite_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEFILTERBRANDGENDER: {
          if ("layout/cell_coordinate_filter_brand_gender_0".equals(tag)) {
            return new CellCoordinateFilterBrandGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_filter_brand_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEFILTERBRANDGENDERSEGMENT: {
          if ("layout/cell_coordinate_filter_brand_gender_segment_0".equals(tag)) {
            return new CellCoordinateFilterBrandGenderSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_filter_brand_gender_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEFILTERCATEGORY: {
          if ("layout/cell_coordinate_filter_category_0".equals(tag)) {
            return new CellCoordinateFilterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_filter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEFILTERSIMPLE: {
          if ("layout/cell_coordinate_filter_simple_0".equals(tag)) {
            return new CellCoordinateFilterSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_filter_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEFILTERSTORE: {
          if ("layout/cell_coordinate_filter_store_0".equals(tag)) {
            return new CellCoordinateFilterStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_filter_store is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEFILTERTAG: {
          if ("layout/cell_coordinate_filter_tag_0".equals(tag)) {
            return new CellCoordinateFilterTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_filter_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEFOLLOWSSTAFF: {
          if ("layout/cell_coordinate_follows_staff_0".equals(tag)) {
            return new CellCoordinateFollowsStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_follows_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEFOLLOWSSTORE: {
          if ("layout/cell_coordinate_follows_store_0".equals(tag)) {
            return new CellCoordinateFollowsStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_follows_store is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATEHEADER: {
          if ("layout/cell_coordinate_header_0".equals(tag)) {
            return new CellCoordinateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATENONE: {
          if ("layout/cell_coordinate_none_0".equals(tag)) {
            return new CellCoordinateNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_none is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOORDINATESORT: {
          if ("layout/cell_coordinate_sort_0".equals(tag)) {
            return new CellCoordinateSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coordinate_sort is invalid. Received: " + tag);
        }
        // Example trace: R.layout.cell_coupon gives 62, this case compares the tag to
        // "layout/cell_coupon_0", and a match returns a CellCouponBindingImpl built with the given
        // component.
        case  LAYOUT_CELLCOUPON: {
          if ("layout/cell_coupon_0".equals(tag)) {
            return new CellCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOUPONDETAILSTORE: {
          if ("layout/cell_coupon_detail_store_0".equals(tag)) {
            return new CellCouponDetailStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_detail_store is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLINFORMATION: {
          if ("layout/cell_information_0".equals(tag)) {
            return new CellInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLINFORMATIONNONE: {
          if ("layout/cell_information_none_0".equals(tag)) {
            return new CellInformationNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_information_none is invalid. Received: " + tag);
        }
        // Number 66. A cell_item_header root, tagged "layout/cell_item_header_0", passed with
        // R.layout.cell_item throws here instead of being bound as the wrong type.
        case  LAYOUT_CELLITEM: {
          if ("layout/cell_item_0".equals(tag)) {
            return new CellItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_item is invalid. Received: " + tag);
        }
        // Number 67, the case for cell_item_header. It is reached only through
        // R.layout.cell_item_header, never through R.layout.cell_item.
        case  LAYOUT_CELLITEMHEADER: {
          if ("layout/cell_item_header_0".equals(tag)) {
            return new CellItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLITEMTOPEMPTY: {
          if ("layout/cell_item_top_empty_0".equals(tag)) {
            return new CellItemTopEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_item_top_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLITEMTOPFOOTER: {
          if ("layout/cell_item_top_footer_0".equals(tag)) {
            return new CellItemTopFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_item_top_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLITEMTOPHEADER: {
          if ("layout/cell_item_top_header_0".equals(tag)) {
            return new CellItemTopHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_item_top_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLITEMTOPITEM: {
          if ("layout/cell_item_top_item_0".equals(tag)) {
            return new CellItemTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_item_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMAPSTOREINFO: {
          if ("layout/cell_map_store_info_0".equals(tag)) {
            return new CellMapStoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_map_store_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPBANNER: {
          if ("layout/cell_membership_banner_0".equals(tag)) {
            return new CellMembershipBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPINFORMATION: {
          if ("layout/cell_membership_information_0".equals(tag)) {
            return new CellMembershipInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPINFORMATIONFOOTER: {
          if ("layout/cell_membership_information_footer_0".equals(tag)) {
            return new CellMembershipInformationFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_information_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPLOGINBUTTON: {
          if ("layout/cell_membership_login_button_0".equals(tag)) {
            return new CellMembershipLoginButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_login_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPNAME: {
          if ("layout/cell_membership_name_0".equals(tag)) {
            return new CellMembershipNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_name is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPPOINT: {
          if ("layout/cell_membership_point_0".equals(tag)) {
            return new CellMembershipPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_point is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPPOINTLIST: {
          if ("layout/cell_membership_point_list_0".equals(tag)) {
            return new CellMembershipPointListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_point_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPPOINTLISTHEADER: {
          if ("layout/cell_membership_point_list_header_0".equals(tag)) {
            return new CellMembershipPointListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_point_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPPOINTLISTLABEL: {
          if ("layout/cell_membership_point_list_label_0".equals(tag)) {
            return new CellMembershipPointListLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_point_list_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPPOINTLISTNONE: {
          if ("layout/cell_membership_point_list_none_0".equals(tag)) {
            return new CellMembershipPointListNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_point_list_none is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPREGISTERCARDBUTTON: {
          if ("layout/cell_membership_register_card_button_0".equals(tag)) {
            return new CellMembershipRegisterCardButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_register_card_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPREGISTERPARTSCONFIRMMAILMAGAZINE: {
          if ("layout/cell_membership_register_parts_confirm_mail_magazine_0".equals(tag)) {
            return new CellMembershipRegisterPartsConfirmMailMagazineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_register_parts_confirm_mail_magazine is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPREGISTERPARTSCONFIRMTEXT: {
          if ("layout/cell_membership_register_parts_confirm_text_0".equals(tag)) {
            return new CellMembershipRegisterPartsConfirmTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_register_parts_confirm_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPREGISTERPARTSINPUTTEXT: {
          if ("layout/cell_membership_register_parts_input_text_0".equals(tag)) {
            return new CellMembershipRegisterPartsInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_register_parts_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPREGISTERPARTSINPUTTEXTTWOVALUE: {
          if ("layout/cell_membership_register_parts_input_text_two_value_0".equals(tag)) {
            return new CellMembershipRegisterPartsInputTextTwoValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_register_parts_input_text_two_value is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPREGISTERPARTSMAILMAGAZINE: {
          if ("layout/cell_membership_register_parts_mail_magazine_0".equals(tag)) {
            return new CellMembershipRegisterPartsMailMagazineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_register_parts_mail_magazine is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPREGISTERPARTSSTOREMAILMAGAZINE: {
          if ("layout/cell_membership_register_parts_store_mail_magazine_0".equals(tag)) {
            return new CellMembershipRegisterPartsStoreMailMagazineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_register_parts_store_mail_magazine is invalid. Received: " + tag);
        }
        // Number 90. The tag literal keeps the layout file's spelling letter for letter, as the
        // comparison requires.
        case  LAYOUT_CELLMEMBERSHIPREGSTERSELECTBIRTH: {
          if ("layout/cell_membership_regster_select_birth_0".equals(tag)) {
            return new CellMembershipRegsterSelectBirthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_regster_select_birth is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPSEARCHADDRESLABEL: {
          if ("layout/cell_membership_search_addres_label_0".equals(tag)) {
            return new CellMembershipSearchAddresLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_search_addres_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMEMBERSHIPSTAGE: {
          if ("layout/cell_membership_stage_0".equals(tag)) {
            return new CellMembershipStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_membership_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNAVIGATIONITEM: {
          if ("layout/cell_navigation_item_0".equals(tag)) {
            return new CellNavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_navigation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNAVIGATIONITEMSNS: {
          if ("layout/cell_navigation_item_sns_0".equals(tag)) {
            return new CellNavigationItemSnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_navigation_item_sns is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNAVIGATIONITEMWITHICON: {
          if ("layout/cell_navigation_item_with_icon_0".equals(tag)) {
            return new CellNavigationItemWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_navigation_item_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNAVIGATIONLABEL: {
          if ("layout/cell_navigation_label_0".equals(tag)) {
            return new CellNavigationLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_navigation_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNAVIGATIONPROFILE: {
          if ("layout/cell_navigation_profile_0".equals(tag)) {
            return new CellNavigationProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_navigation_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSEARCHBRAND: {
          if ("layout/cell_search_brand_0".equals(tag)) {
            return new CellSearchBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSEARCHCONTENT: {
          if ("layout/cell_search_content_0".equals(tag)) {
            return new CellSearchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSEARCHLABEL: {
          if ("layout/cell_search_label_0".equals(tag)) {
            return new CellSearchLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSEARCHPREFECTURE: {
          if ("layout/cell_search_prefecture_0".equals(tag)) {
            return new CellSearchPrefectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_prefecture is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSEARCHSTOREINFO: {
          if ("layout/cell_search_store_info_0".equals(tag)) {
            return new CellSearchStoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_store_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTAFFDETAILCOORDINATE: {
          if ("layout/cell_staff_detail_coordinate_0".equals(tag)) {
            return new CellStaffDetailCoordinateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_staff_detail_coordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTAFFDETAILHEADER: {
          if ("layout/cell_staff_detail_header_0".equals(tag)) {
            return new CellStaffDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_staff_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOREDETAILNEWS: {
          if ("layout/cell_store_detail_news_0".equals(tag)) {
            return new CellStoreDetailNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_store_detail_news is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOREDETAILSTAFF: {
          if ("layout/cell_store_detail_staff_0".equals(tag)) {
            return new CellStoreDetailStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_store_detail_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOREFAVORITE: {
          if ("layout/cell_store_favorite_0".equals(tag)) {
            return new CellStoreFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_store_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTOREFAVORITEFOOTER: {
          if ("layout/cell_store_favorite_footer_0".equals(tag)) {
            return new CellStoreFavoriteFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_store_favorite_footer is invalid. Received: " + tag);
        }
        // Number 109, the last cell case.
        case  LAYOUT_CELLSTOREMAPINFOWINDOW: {
          if ("layout/cell_store_map_info_window_0".equals(tag)) {
            return new CellStoreMapInfoWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_store_map_info_window is invalid. Received: " + tag);
        }
        // Number 110, the first fragment case. A root tagged "layout/fragment_app_appeal_0" passed
        // with R.layout.fragment_app fails this whole-string comparison and throws.
        case  LAYOUT_FRAGMENTAPP: {
          if ("layout/fragment_app_0".equals(tag)) {
            return new FragmentAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app is invalid. Received: " + tag);
        }
        // Number 111. Its tag shares the "layout/fragment_app" start with cases 110 and 112, but
        // only the exact string passes.
        case  LAYOUT_FRAGMENTAPPAPPEAL: {
          if ("layout/fragment_app_appeal_0".equals(tag)) {
            return new FragmentAppAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPAPPEALIMAGE: {
          if ("layout/fragment_app_appeal_image_0".equals(tag)) {
            return new FragmentAppAppealImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_appeal_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDFAVORITE: {
          if ("layout/fragment_brand_favorite_0".equals(tag)) {
            return new FragmentBrandFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKIN: {
          if ("layout/fragment_check_in_0".equals(tag)) {
            return new FragmentCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINNOTE: {
          if ("layout/fragment_check_in_note_0".equals(tag)) {
            return new FragmentCheckInNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSINGFAVORITE: {
          if ("layout/fragment_choosing_favorite_0".equals(tag)) {
            return new FragmentChoosingFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choosing_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRM: {
          if ("layout/fragment_confirm_0".equals(tag)) {
            return new FragmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENT: {
          if ("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTDETAIL: {
          if ("layout/fragment_content_detail_0".equals(tag)) {
            return new FragmentContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTNEWS: {
          if ("layout/fragment_content_news_0".equals(tag)) {
            return new FragmentContentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTPOP: {
          if ("layout/fragment_content_pop_0".equals(tag)) {
            return new FragmentContentPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTWEBDETAIL: {
          if ("layout/fragment_content_web_detail_0".equals(tag)) {
            return new FragmentContentWebDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_web_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOORDINATE: {
          if ("layout/fragment_coordinate_0".equals(tag)) {
            return new FragmentCoordinateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOORDINATEDETAIL: {
          if ("layout/fragment_coordinate_detail_0".equals(tag)) {
            return new FragmentCoordinateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coordinate_detail is invalid. Received: " + tag);
        }
        // Number 125. The three cases that follow, 126 to 128, are the filter_brand,
        // filter_category and filter_height layouts, each with its own tag.
        case  LAYOUT_FRAGMENTCOORDINATEFILTER: {
          if ("layout/fragment_coordinate_filter_0".equals(tag)) {
            return new FragmentCoordinateFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coordinate_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOORDINATEFILTERBRAND: {
          if ("layout/fragment_coordinate_filter_brand_0".equals(tag)) {
            return new FragmentCoordinateFilterBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coordinate_filter_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOORDINATEFILTERCATEGORY: {
          if ("layout/fragment_coordinate_filter_category_0".equals(tag)) {
            return new FragmentCoordinateFilterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coordinate_filter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOORDINATEFILTERHEIGHT: {
          if ("layout/fragment_coordinate_filter_height_0".equals(tag)) {
            return new FragmentCoordinateFilterHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coordinate_filter_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOORDINATEFOLLOWS: {
          if ("layout/fragment_coordinate_follows_0".equals(tag)) {
            return new FragmentCoordinateFollowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coordinate_follows is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOORDINATELIST: {
          if ("layout/fragment_coordinate_list_0".equals(tag)) {
            return new FragmentCoordinateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coordinate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOORDINATESORT: {
          if ("layout/fragment_coordinate_sort_0".equals(tag)) {
            return new FragmentCoordinateSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coordinate_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONDETAIL: {
          if ("layout/fragment_coupon_detail_0".equals(tag)) {
            return new FragmentCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONHISTORYLIST: {
          if ("layout/fragment_coupon_history_list_0".equals(tag)) {
            return new FragmentCouponHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONLIST: {
          if ("layout/fragment_coupon_list_0".equals(tag)) {
            return new FragmentCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
        }
        // Number 135, the first of the four dialog layouts, which run through 138.
        case  LAYOUT_FRAGMENTDIALOGINFORMATIONMODEL: {
          if ("layout/fragment_dialog_information_model_0".equals(tag)) {
            return new FragmentDialogInformationModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_information_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIMITEDPOINT: {
          if ("layout/fragment_dialog_limited_point_0".equals(tag)) {
            return new FragmentDialogLimitedPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_limited_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGMAILANNOTATION: {
          if ("layout/fragment_dialog_mail_annotation_0".equals(tag)) {
            return new FragmentDialogMailAnnotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_mail_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGNEWSMODEL: {
          if ("layout/fragment_dialog_news_model_0".equals(tag)) {
            return new FragmentDialogNewsModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_news_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONDETAIL: {
          if ("layout/fragment_information_detail_0".equals(tag)) {
            return new FragmentInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONLIST: {
          if ("layout/fragment_information_list_0".equals(tag)) {
            return new FragmentInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMLIST: {
          if ("layout/fragment_item_list_0".equals(tag)) {
            return new FragmentItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMTOP: {
          if ("layout/fragment_item_top_0".equals(tag)) {
            return new FragmentItemTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIP: {
          if ("layout/fragment_membership_0".equals(tag)) {
            return new FragmentMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPCARD: {
          if ("layout/fragment_membership_card_0".equals(tag)) {
            return new FragmentMembershipCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPDETAIL: {
          if ("layout/fragment_membership_detail_0".equals(tag)) {
            return new FragmentMembershipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPPOINT: {
          if ("layout/fragment_membership_point_0".equals(tag)) {
            return new FragmentMembershipPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_point is invalid. Received: " + tag);
        }
        // Number 149. The register1 and register2 cases are separate, so a register2 root passed
        // with the register1 layout id throws here.
        case  LAYOUT_FRAGMENTMEMBERSHIPREGISTER1: {
          if ("layout/fragment_membership_register1_0".equals(tag)) {
            return new FragmentMembershipRegister1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_register1 is invalid. Received: " + tag);
        }
        // Number 150. Only the tag ending in "register2_0" is accepted.
        case  LAYOUT_FRAGMENTMEMBERSHIPREGISTER2: {
          if ("layout/fragment_membership_register2_0".equals(tag)) {
            return new FragmentMembershipRegister2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_register2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPREGISTERCONFIRM: {
          if ("layout/fragment_membership_register_confirm_0".equals(tag)) {
            return new FragmentMembershipRegisterConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_register_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPREGISTERFINISH: {
          if ("layout/fragment_membership_register_finish_0".equals(tag)) {
            return new FragmentMembershipRegisterFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_register_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPSEARCH: {
          if ("layout/fragment_membership_search_0".equals(tag)) {
            return new FragmentMembershipSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOVIEWER: {
          if ("layout/fragment_photo_viewer_0".equals(tag)) {
            return new FragmentPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_viewer is invalid. Received: " + tag);
        }
        // Number 155. This fragment_re_login case and the activity_re_login case at number 12 are
        // different layouts with different tags.
        case  LAYOUT_FRAGMENTRELOGIN: {
          if ("layout/fragment_re_login_0".equals(tag)) {
            return new FragmentReLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_re_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTOREDISPLAY: {
          if ("layout/fragment_restore_display_0".equals(tag)) {
            return new FragmentRestoreDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTORERECOVERY: {
          if ("layout/fragment_restore_recovery_0".equals(tag)) {
            return new FragmentRestoreRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTOREWALKDISPLAY: {
          if ("layout/fragment_restore_walk_display_0".equals(tag)) {
            return new FragmentRestoreWalkDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_walk_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTOREWALKRECOVERY: {
          if ("layout/fragment_restore_walk_recovery_0".equals(tag)) {
            return new FragmentRestoreWalkRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_walk_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        // Number 161. A "layout/fragment_select_login_or_register_0" tag does not pass here,
        // because the comparison is on the whole string.
        case  LAYOUT_FRAGMENTSELECTLOGIN: {
          if ("layout/fragment_select_login_0".equals(tag)) {
            return new FragmentSelectLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_login is invalid. Received: " + tag);
        }
        // Number 162, the longer-named neighbour of 161.
        case  LAYOUT_FRAGMENTSELECTLOGINORREGISTER: {
          if ("layout/fragment_select_login_or_register_0".equals(tag)) {
            return new FragmentSelectLoginOrRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_login_or_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGFAVORITESTORE: {
          if ("layout/fragment_setting_favorite_store_0".equals(tag)) {
            return new FragmentSettingFavoriteStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_favorite_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAFFDETAIL: {
          if ("layout/fragment_staff_detail_0".equals(tag)) {
            return new FragmentStaffDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREDETAIL: {
          if ("layout/fragment_store_detail_0".equals(tag)) {
            return new FragmentStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREFAVORITES: {
          if ("layout/fragment_store_favorites_0".equals(tag)) {
            return new FragmentStoreFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREMAP: {
          if ("layout/fragment_store_map_0".equals(tag)) {
            return new FragmentStoreMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORESEARCH: {
          if ("layout/fragment_store_search_0".equals(tag)) {
            return new FragmentStoreSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORESEARCHBRANDLIST: {
          if ("layout/fragment_store_search_brand_list_0".equals(tag)) {
            return new FragmentStoreSearchBrandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_search_brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORESEARCHPREFECTURELIST: {
          if ("layout/fragment_store_search_prefecture_list_0".equals(tag)) {
            return new FragmentStoreSearchPrefectureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_search_prefecture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSION: {
          if ("layout/fragment_version_0".equals(tag)) {
            return new FragmentVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_version is invalid. Received: " + tag);
        }
        // Number 173, the last fragment case.
        case  LAYOUT_FRAGMENTWEBVIEWBASE: {
          if ("layout/fragment_webview_base_0".equals(tag)) {
            return new FragmentWebviewBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_base is invalid. Received: " + tag);
        }
        // Number 174, the first of the five view_ cases.
        case  LAYOUT_VIEWCHECKINANIMATION: {
          if ("layout/view_check_in_animation_0".equals(tag)) {
            return new ViewCheckInAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_check_in_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAVORITEBRANDONLY: {
          if ("layout/view_favorite_brand_only_0".equals(tag)) {
            return new ViewFavoriteBrandOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_brand_only is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAVORITEBRANDTOPPARTS: {
          if ("layout/view_favorite_brand_top_parts_0".equals(tag)) {
            return new ViewFavoriteBrandTopPartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_brand_top_parts is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAVORITESTORE: {
          if ("layout/view_favorite_store_0".equals(tag)) {
            return new ViewFavoriteStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_store is invalid. Received: " + tag);
        }
        // Number 178, the last case and the highest local number.
        case  LAYOUT_VIEWGENDERSEGMENT: {
          if ("layout/view_gender_segment_0".equals(tag)) {
            return new ViewGenderSegmentBindingImpl(component, view);
          }
          // This is the last throw in the switch. Past it, the only way out of the method is the
          // return null for unknown or unmatched numbers.
          throw new IllegalArgumentException("The tag for view_gender_segment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not one of the 178 entries.
    // Every table entry either returns a binding or throws before this point.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known layout it reads
   * only views[0]'s tag and throws when that tag is null. In every other case it returns null,
   * since none of this mapper's layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check array for null views and if it is length 0
    if(views == null || views.length == 0) {
      // Returning before the lookup keeps views[0] from being read when the array is empty, where
      // the read would throw ArrayIndexOutOfBoundsException.
      return null;
    }

    // Same forward lookup and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first root fails the same way as in the single-view
        // method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for known layouts with a tagged first view and for unknown layouts alike. No binding
    // is built on either path.
    return null;
  }

  /**
   * From a tag string to the R.layout resource id, not to the local number. Example:
   * "layout/cell_coupon_0" gives R.layout.cell_coupon, while "layout/cell_coupon_1", or any tag
   * not among the 178 keys, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the not-found value, the same one the forward lookup uses. HashMap.get(null) would
      // also return null and lead to 0, so this check only returns early.
      return 0;
    }
    // The first call here runs InnerLayoutIdLookup's static initializer, which fills all 178
    // entries. The JVM runs that initializer once even when several threads make the first call,
    // and later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key yields 0 and not a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id from 0 to 60, for example 11 gives "coupon" and 0 gives
   * "_all". Any other id, negative or 61 and above, gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of sKeys runs InnerBrLookup's static initializer. Before that, the 61 names
    // take no memory.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null result is passed straight through, so callers must handle ids this table does not
    // hold.
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding two newly created mappers: androidx's base-adapters
   * mapper first, then the one from package jp.elteFen.core. Nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The starting size of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Added first, so any code that walks the list in order reaches this mapper before the core
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second in the list, the mapper from package jp.elteFen.core.
    result.add(new jp.elteFen.core.DataBinderMapperImpl());
    // The caller gets a plain ArrayList it may change. Later calls are unaffected, because each
    // builds its own list.
    return result;
  }

  /**
   * Holder for the variable-id names. As a separate static nested class it is initialized only
   * when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is
   * initialized.
   */
  private static class InnerBrLookup {
    /**
     * Ids are dense from 0 to 60, which makes 61 entries, the same as the starting size given
     * here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      // Id 0 is "_all", the only name starting with an underscore. Ids 1 to 60 follow in sorted
      // order of the names.
      sKeys.put(0, "_all");
      // Sorted order begins here. The id of any name equals its position in that order, for
      // example "address" is 1.
      sKeys.put(1, "address");
      sKeys.put(2, "brandFavoriteModel");
      sKeys.put(3, "brandGroupModel");
      sKeys.put(4, "build");
      sKeys.put(5, "buttonText");
      sKeys.put(6, "checkInInfo");
      sKeys.put(7, "checkInStatus");
      sKeys.put(8, "content");
      sKeys.put(9, "contentModel");
      sKeys.put(10, "coordinate");
      sKeys.put(11, "coupon");
      sKeys.put(12, "data");
      sKeys.put(13, "error");
      // "error", "error1" and "error2" take consecutive ids 13 to 15, the shorter name first, as
      // with the numbered inputHint, inputTextString and textLength names below.
      sKeys.put(14, "error1");
      sKeys.put(15, "error2");
      sKeys.put(16, "filters");
      sKeys.put(17, "fragment");
      sKeys.put(18, "history");
      sKeys.put(19, "imageUrl");
      sKeys.put(20, "information");
      sKeys.put(21, "inputHint");
      sKeys.put(22, "inputHint1");
      sKeys.put(23, "inputHint2");
      sKeys.put(24, "inputTextString");
      sKeys.put(25, "inputTextString1");
      sKeys.put(26, "inputTextString2");
      // The "is"-prefixed names run from 27 to 31. "item" follows at 32, because "ist" is not
      // among them and "ite" sorts after "isT".
      sKeys.put(27, "isFavorite");
      sKeys.put(28, "isFirstStore");
      sKeys.put(29, "isMainMember");
      sKeys.put(30, "isNotEcLoginAndTemporaryMember");
      sKeys.put(31, "isTemporaryMember");
      sKeys.put(32, "item");
      sKeys.put(33, "label");
      sKeys.put(34, "loading");
      sKeys.put(35, "login");
      // "login" is 35 and "loginId" 36, again with the shorter name first.
      sKeys.put(36, "loginId");
      sKeys.put(37, "magazine");
      sKeys.put(38, "member");
      sKeys.put(39, "membershipDetailViewModel");
      sKeys.put(40, "membershipModel");
      sKeys.put(41, "model");
      sKeys.put(42, "news");
      sKeys.put(43, "offLine");
      sKeys.put(44, "photoViewer");
      sKeys.put(45, "pointHistoryListModel");
      sKeys.put(46, "post");
      sKeys.put(47, "required");
      sKeys.put(48, "restoreModel");
      sKeys.put(49, "sectionLabel");
      sKeys.put(50, "showTitle");
      sKeys.put(51, "sort");
      sKeys.put(52, "staff");
      sKeys.put(53, "store");
      sKeys.put(54, "storeDetail");
      sKeys.put(55, "storeMap");
      sKeys.put(56, "text");
      sKeys.put(57, "textLength");
      sKeys.put(58, "textLength1");
      sKeys.put(59, "textLength2");
      // Id 60 is the highest. convertBrIdToString returns null for any id above it.
      sKeys.put(60, "walkThroughPageModel");
    }
  }

  /**
   * Holder for the tag-to-layout map. It is initialized only on the first getLayoutId call, and
   * the JVM guarantees that happens once.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A starting size of 178 rounds up to a table of 256 slots. With the default 0.75 load factor
     * its resize point is 192, so all 178 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(178);

    static {
      // Keys are the same tag strings the switch compares against, and values are the keys of
      // INTERNAL_LAYOUT_ID_LOOKUP. Example: "layout/activity_base_web_0" gives
      // R.layout.activity_base_web, which the forward table turns into 1.
      sKeys.put("layout/activity_base_web_0", jp.elteFen.app.R.layout.activity_base_web);
      sKeys.put("layout/activity_brand_favorite_0", jp.elteFen.app.R.layout.activity_brand_favorite);
      sKeys.put("layout/activity_check_in_note_0", jp.elteFen.app.R.layout.activity_check_in_note);
      sKeys.put("layout/activity_content_detail_0", jp.elteFen.app.R.layout.activity_content_detail);
      sKeys.put("layout/activity_develop_0", jp.elteFen.app.R.layout.activity_develop);
      sKeys.put("layout/activity_login_0", jp.elteFen.app.R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", jp.elteFen.app.R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", jp.elteFen.app.R.layout.activity_main);
      sKeys.put("layout/activity_membership_register1_0", jp.elteFen.app.R.layout.activity_membership_register1);
      sKeys.put("layout/activity_movie_player_0", jp.elteFen.app.R.layout.activity_movie_player);
      sKeys.put("layout/activity_notification_0", jp.elteFen.app.R.layout.activity_notification);
      sKeys.put("layout/activity_re_login_0", jp.elteFen.app.R.layout.activity_re_login);
      sKeys.put("layout/activity_restore_0", jp.elteFen.app.R.layout.activity_restore);
      sKeys.put("layout/activity_scan_0", jp.elteFen.app.R.layout.activity_scan);
      sKeys.put("layout/activity_store_content_0", jp.elteFen.app.R.layout.activity_store_content);
      sKeys.put("layout/activity_store_detail_0", jp.elteFen.app.R.layout.activity_store_detail);
      sKeys.put("layout/activity_store_favorites_0", jp.elteFen.app.R.layout.activity_store_favorites);
      sKeys.put("layout/activity_store_map_0", jp.elteFen.app.R.layout.activity_store_map);
      sKeys.put("layout/activity_store_search_brand_list_0", jp.elteFen.app.R.layout.activity_store_search_brand_list);
      sKeys.put("layout/activity_store_search_prefecture_list_0", jp.elteFen.app.R.layout.activity_store_search_prefecture_list);
      sKeys.put("layout/activity_version_0", jp.elteFen.app.R.layout.activity_version);
      sKeys.put("layout/activity_walkthrough_0", jp.elteFen.app.R.layout.activity_walkthrough);
      sKeys.put("layout/activity_youtube_plaer_0", jp.elteFen.app.R.layout.activity_youtube_plaer);
      // Cell tags begin here, in the same order as the forward table. The order does not affect a
      // HashMap, but it keeps the lists easy to compare line by line.
      sKeys.put("layout/cell_brand_favorite_0", jp.elteFen.app.R.layout.cell_brand_favorite);
      sKeys.put("layout/cell_brand_favorite_group_0", jp.elteFen.app.R.layout.cell_brand_favorite_group);
      sKeys.put("layout/cell_brand_favorite_master_0", jp.elteFen.app.R.layout.cell_brand_favorite_master);
      sKeys.put("layout/cell_building_favorite_no_data_0", jp.elteFen.app.R.layout.cell_building_favorite_no_data);
      sKeys.put("layout/cell_building_favorite_store_0", jp.elteFen.app.R.layout.cell_building_favorite_store);
      sKeys.put("layout/cell_building_header_0", jp.elteFen.app.R.layout.cell_building_header);
      sKeys.put("layout/cell_building_section_0", jp.elteFen.app.R.layout.cell_building_section);
      sKeys.put("layout/cell_building_store_0", jp.elteFen.app.R.layout.cell_building_store);
      sKeys.put("layout/cell_button_0", jp.elteFen.app.R.layout.cell_button);
      sKeys.put("layout/cell_check_in_0", jp.elteFen.app.R.layout.cell_check_in);
      sKeys.put("layout/cell_check_in_footer_0", jp.elteFen.app.R.layout.cell_check_in_footer);
      sKeys.put("layout/cell_check_in_note_none_0", jp.elteFen.app.R.layout.cell_check_in_note_none);
      sKeys.put("layout/cell_check_in_note_total_0", jp.elteFen.app.R.layout.cell_check_in_note_total);
      sKeys.put("layout/cell_check_in_note_week_0", jp.elteFen.app.R.layout.cell_check_in_note_week);
      sKeys.put("layout/cell_content_news_banner_0", jp.elteFen.app.R.layout.cell_content_news_banner);
      sKeys.put("layout/cell_content_news_es_item_0", jp.elteFen.app.R.layout.cell_content_news_es_item);
      sKeys.put("layout/cell_content_news_image_0", jp.elteFen.app.R.layout.cell_content_news_image);
      sKeys.put("layout/cell_content_news_item_0", jp.elteFen.app.R.layout.cell_content_news_item);
      sKeys.put("layout/cell_content_news_label_0", jp.elteFen.app.R.layout.cell_content_news_label);
      sKeys.put("layout/cell_content_news_switch_0", jp.elteFen.app.R.layout.cell_content_news_switch);
      sKeys.put("layout/cell_content_post_information_0", jp.elteFen.app.R.layout.cell_content_post_information);
      sKeys.put("layout/cell_coordinate_0", jp.elteFen.app.R.layout.cell_coordinate);
      sKeys.put("layout/cell_coordinate_detail_item_0", jp.elteFen.app.R.layout.cell_coordinate_detail_item);
      sKeys.put("layout/cell_coordinate_filter_brand_0", jp.elteFen.app.R.layout.cell_coordinate_filter_brand);
      sKeys.put("layout/cell_coordinate_filter_brand_all_0", jp.elteFen.app.R.layout.cell_coordinate_filter_brand_all);
      sKeys.put("layout/cell_coordinate_filter_brand_favorite_0", jp.elteFen.app.R.layout.cell_coordinate_filter_brand_favorite);
      sKeys.put("layout/cell_coordinate_filter_brand_favorite_segment_0", jp.elteFen.app.R.layout.cell_coordinate_filter_brand_favorite_segment);
      sKeys.put("layout/cell_coordinate_filter_brand_gender_0", jp.elteFen.app.R.layout.cell_coordinate_filter_brand_gender);
      sKeys.put("layout/cell_coordinate_filter_brand_gender_segment_0", jp.elteFen.app.R.layout.cell_coordinate_filter_brand_gender_segment);
      sKeys.put("layout/cell_coordinate_filter_category_0", jp.elteFen.app.R.layout.cell_coordinate_filter_category);
      sKeys.put("layout/cell_coordinate_filter_simple_0", jp.elteFen.app.R.layout.cell_coordinate_filter_simple);
      sKeys.put("layout/cell_coordinate_filter_store_0", jp.elteFen.app.R.layout.cell_coordinate_filter_store);
      sKeys.put("layout/cell_coordinate_filter_tag_0", jp.elteFen.app.R.layout.cell_coordinate_filter_tag);
      sKeys.put("layout/cell_coordinate_follows_staff_0", jp.elteFen.app.R.layout.cell_coordinate_follows_staff);
      sKeys.put("layout/cell_coordinate_follows_store_0", jp.elteFen.app.R.layout.cell_coordinate_follows_store);
      sKeys.put("layout/cell_coordinate_header_0", jp.elteFen.app.R.layout.cell_coordinate_header);
      sKeys.put("layout/cell_coordinate_none_0", jp.elteFen.app.R.layout.cell_coordinate_none);
      sKeys.put("layout/cell_coordinate_sort_0", jp.elteFen.app.R.layout.cell_coordinate_sort);
      sKeys.put("layout/cell_coupon_0", jp.elteFen.app.R.layout.cell_coupon);
      sKeys.put("layout/cell_coupon_detail_store_0", jp.elteFen.app.R.layout.cell_coupon_detail_store);
      sKeys.put("layout/cell_information_0", jp.elteFen.app.R.layout.cell_information);
      sKeys.put("layout/cell_information_none_0", jp.elteFen.app.R.layout.cell_information_none);
      sKeys.put("layout/cell_item_0", jp.elteFen.app.R.layout.cell_item);
      sKeys.put("layout/cell_item_header_0", jp.elteFen.app.R.layout.cell_item_header);
      sKeys.put("layout/cell_item_top_empty_0", jp.elteFen.app.R.layout.cell_item_top_empty);
      sKeys.put("layout/cell_item_top_footer_0", jp.elteFen.app.R.layout.cell_item_top_footer);
      sKeys.put("layout/cell_item_top_header_0", jp.elteFen.app.R.layout.cell_item_top_header);
      sKeys.put("layout/cell_item_top_item_0", jp.elteFen.app.R.layout.cell_item_top_item);
      sKeys.put("layout/cell_map_store_info_0", jp.elteFen.app.R.layout.cell_map_store_info);
      sKeys.put("layout/cell_membership_banner_0", jp.elteFen.app.R.layout.cell_membership_banner);
      sKeys.put("layout/cell_membership_information_0", jp.elteFen.app.R.layout.cell_membership_information);
      sKeys.put("layout/cell_membership_information_footer_0", jp.elteFen.app.R.layout.cell_membership_information_footer);
      sKeys.put("layout/cell_membership_login_button_0", jp.elteFen.app.R.layout.cell_membership_login_button);
      sKeys.put("layout/cell_membership_name_0", jp.elteFen.app.R.layout.cell_membership_name);
      sKeys.put("layout/cell_membership_point_0", jp.elteFen.app.R.layout.cell_membership_point);
      sKeys.put("layout/cell_membership_point_list_0", jp.elteFen.app.R.layout.cell_membership_point_list);
      sKeys.put("layout/cell_membership_point_list_header_0", jp.elteFen.app.R.layout.cell_membership_point_list_header);
      sKeys.put("layout/cell_membership_point_list_label_0", jp.elteFen.app.R.layout.cell_membership_point_list_label);
      sKeys.put("layout/cell_membership_point_list_none_0", jp.elteFen.app.R.layout.cell_membership_point_list_none);
      sKeys.put("layout/cell_membership_register_card_button_0", jp.elteFen.app.R.layout.cell_membership_register_card_button);
      // Example: this tag gives R.layout.cell_membership_register_parts_confirm_mail_magazine,
      // which the forward table maps to 84, and case 84 accepts exactly this string.
      sKeys.put("layout/cell_membership_register_parts_confirm_mail_magazine_0", jp.elteFen.app.R.layout.cell_membership_register_parts_confirm_mail_magazine);
      sKeys.put("layout/cell_membership_register_parts_confirm_text_0", jp.elteFen.app.R.layout.cell_membership_register_parts_confirm_text);
      sKeys.put("layout/cell_membership_register_parts_input_text_0", jp.elteFen.app.R.layout.cell_membership_register_parts_input_text);
      sKeys.put("layout/cell_membership_register_parts_input_text_two_value_0", jp.elteFen.app.R.layout.cell_membership_register_parts_input_text_two_value);
      sKeys.put("layout/cell_membership_register_parts_mail_magazine_0", jp.elteFen.app.R.layout.cell_membership_register_parts_mail_magazine);
      sKeys.put("layout/cell_membership_register_parts_store_mail_magazine_0", jp.elteFen.app.R.layout.cell_membership_register_parts_store_mail_magazine);
      sKeys.put("layout/cell_membership_regster_select_birth_0", jp.elteFen.app.R.layout.cell_membership_regster_select_birth);
      sKeys.put("layout/cell_membership_search_addres_label_0", jp.elteFen.app.R.layout.cell_membership_search_addres_label);
      sKeys.put("layout/cell_membership_stage_0", jp.elteFen.app.R.layout.cell_membership_stage);
      sKeys.put("layout/cell_navigation_item_0", jp.elteFen.app.R.layout.cell_navigation_item);
      sKeys.put("layout/cell_navigation_item_sns_0", jp.elteFen.app.R.layout.cell_navigation_item_sns);
      sKeys.put("layout/cell_navigation_item_with_icon_0", jp.elteFen.app.R.layout.cell_navigation_item_with_icon);
      sKeys.put("layout/cell_navigation_label_0", jp.elteFen.app.R.layout.cell_navigation_label);
      sKeys.put("layout/cell_navigation_profile_0", jp.elteFen.app.R.layout.cell_navigation_profile);
      sKeys.put("layout/cell_search_brand_0", jp.elteFen.app.R.layout.cell_search_brand);
      sKeys.put("layout/cell_search_content_0", jp.elteFen.app.R.layout.cell_search_content);
      sKeys.put("layout/cell_search_label_0", jp.elteFen.app.R.layout.cell_search_label);
      sKeys.put("layout/cell_search_prefecture_0", jp.elteFen.app.R.layout.cell_search_prefecture);
      sKeys.put("layout/cell_search_store_info_0", jp.elteFen.app.R.layout.cell_search_store_info);
      sKeys.put("layout/cell_staff_detail_coordinate_0", jp.elteFen.app.R.layout.cell_staff_detail_coordinate);
      sKeys.put("layout/cell_staff_detail_header_0", jp.elteFen.app.R.layout.cell_staff_detail_header);
      sKeys.put("layout/cell_store_detail_news_0", jp.elteFen.app.R.layout.cell_store_detail_news);
      sKeys.put("layout/cell_store_detail_staff_0", jp.elteFen.app.R.layout.cell_store_detail_staff);
      sKeys.put("layout/cell_store_favorite_0", jp.elteFen.app.R.layout.cell_store_favorite);
      sKeys.put("layout/cell_store_favorite_footer_0", jp.elteFen.app.R.layout.cell_store_favorite_footer);
      sKeys.put("layout/cell_store_map_info_window_0", jp.elteFen.app.R.layout.cell_store_map_info_window);
      // "layout/fragment_app_0" gives R.layout.fragment_app, which maps to 110 in the forward
      // table. The longer fragment_app_ tags are separate keys, so looking up one never returns
      // another.
      sKeys.put("layout/fragment_app_0", jp.elteFen.app.R.layout.fragment_app);
      sKeys.put("layout/fragment_app_appeal_0", jp.elteFen.app.R.layout.fragment_app_appeal);
      sKeys.put("layout/fragment_app_appeal_image_0", jp.elteFen.app.R.layout.fragment_app_appeal_image);
      sKeys.put("layout/fragment_brand_favorite_0", jp.elteFen.app.R.layout.fragment_brand_favorite);
      sKeys.put("layout/fragment_check_in_0", jp.elteFen.app.R.layout.fragment_check_in);
      sKeys.put("layout/fragment_check_in_note_0", jp.elteFen.app.R.layout.fragment_check_in_note);
      sKeys.put("layout/fragment_choosing_favorite_0", jp.elteFen.app.R.layout.fragment_choosing_favorite);
      sKeys.put("layout/fragment_confirm_0", jp.elteFen.app.R.layout.fragment_confirm);
      sKeys.put("layout/fragment_content_0", jp.elteFen.app.R.layout.fragment_content);
      sKeys.put("layout/fragment_content_detail_0", jp.elteFen.app.R.layout.fragment_content_detail);
      sKeys.put("layout/fragment_content_news_0", jp.elteFen.app.R.layout.fragment_content_news);
      sKeys.put("layout/fragment_content_pop_0", jp.elteFen.app.R.layout.fragment_content_pop);
      sKeys.put("layout/fragment_content_web_detail_0", jp.elteFen.app.R.layout.fragment_content_web_detail);
      sKeys.put("layout/fragment_coordinate_0", jp.elteFen.app.R.layout.fragment_coordinate);
      sKeys.put("layout/fragment_coordinate_detail_0", jp.elteFen.app.R.layout.fragment_coordinate_detail);
      sKeys.put("layout/fragment_coordinate_filter_0", jp.elteFen.app.R.layout.fragment_coordinate_filter);
      sKeys.put("layout/fragment_coordinate_filter_brand_0", jp.elteFen.app.R.layout.fragment_coordinate_filter_brand);
      sKeys.put("layout/fragment_coordinate_filter_category_0", jp.elteFen.app.R.layout.fragment_coordinate_filter_category);
      sKeys.put("layout/fragment_coordinate_filter_height_0", jp.elteFen.app.R.layout.fragment_coordinate_filter_height);
      sKeys.put("layout/fragment_coordinate_follows_0", jp.elteFen.app.R.layout.fragment_coordinate_follows);
      sKeys.put("layout/fragment_coordinate_list_0", jp.elteFen.app.R.layout.fragment_coordinate_list);
      sKeys.put("layout/fragment_coordinate_sort_0", jp.elteFen.app.R.layout.fragment_coordinate_sort);
      sKeys.put("layout/fragment_coupon_detail_0", jp.elteFen.app.R.layout.fragment_coupon_detail);
      sKeys.put("layout/fragment_coupon_history_list_0", jp.elteFen.app.R.layout.fragment_coupon_history_list);
      sKeys.put("layout/fragment_coupon_list_0", jp.elteFen.app.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_dialog_information_model_0", jp.elteFen.app.R.layout.fragment_dialog_information_model);
      sKeys.put("layout/fragment_dialog_limited_point_0", jp.elteFen.app.R.layout.fragment_dialog_limited_point);
      sKeys.put("layout/fragment_dialog_mail_annotation_0", jp.elteFen.app.R.layout.fragment_dialog_mail_annotation);
      sKeys.put("layout/fragment_dialog_news_model_0", jp.elteFen.app.R.layout.fragment_dialog_news_model);
      sKeys.put("layout/fragment_information_detail_0", jp.elteFen.app.R.layout.fragment_information_detail);
      sKeys.put("layout/fragment_information_list_0", jp.elteFen.app.R.layout.fragment_information_list);
      sKeys.put("layout/fragment_item_list_0", jp.elteFen.app.R.layout.fragment_item_list);
      sKeys.put("layout/fragment_item_top_0", jp.elteFen.app.R.layout.fragment_item_top);
      sKeys.put("layout/fragment_login_0", jp.elteFen.app.R.layout.fragment_login);
      sKeys.put("layout/fragment_logout_0", jp.elteFen.app.R.layout.fragment_logout);
      sKeys.put("layout/fragment_membership_0", jp.elteFen.app.R.layout.fragment_membership);
      sKeys.put("layout/fragment_membership_card_0", jp.elteFen.app.R.layout.fragment_membership_card);
      sKeys.put("layout/fragment_membership_detail_0", jp.elteFen.app.R.layout.fragment_membership_detail);
      sKeys.put("layout/fragment_membership_point_0", jp.elteFen.app.R.layout.fragment_membership_point);
      // "layout/fragment_membership_register1_0" gives R.layout.fragment_membership_register1,
      // number 149. The register2 tag on the next line is a different key.
      sKeys.put("layout/fragment_membership_register1_0", jp.elteFen.app.R.layout.fragment_membership_register1);
      sKeys.put("layout/fragment_membership_register2_0", jp.elteFen.app.R.layout.fragment_membership_register2);
      sKeys.put("layout/fragment_membership_register_confirm_0", jp.elteFen.app.R.layout.fragment_membership_register_confirm);
      sKeys.put("layout/fragment_membership_register_finish_0", jp.elteFen.app.R.layout.fragment_membership_register_finish);
      sKeys.put("layout/fragment_membership_search_0", jp.elteFen.app.R.layout.fragment_membership_search);
      sKeys.put("layout/fragment_photo_viewer_0", jp.elteFen.app.R.layout.fragment_photo_viewer);
      sKeys.put("layout/fragment_re_login_0", jp.elteFen.app.R.layout.fragment_re_login);
      sKeys.put("layout/fragment_restore_display_0", jp.elteFen.app.R.layout.fragment_restore_display);
      sKeys.put("layout/fragment_restore_recovery_0", jp.elteFen.app.R.layout.fragment_restore_recovery);
      sKeys.put("layout/fragment_restore_walk_display_0", jp.elteFen.app.R.layout.fragment_restore_walk_display);
      sKeys.put("layout/fragment_restore_walk_recovery_0", jp.elteFen.app.R.layout.fragment_restore_walk_recovery);
      sKeys.put("layout/fragment_scan_0", jp.elteFen.app.R.layout.fragment_scan);
      sKeys.put("layout/fragment_select_login_0", jp.elteFen.app.R.layout.fragment_select_login);
      sKeys.put("layout/fragment_select_login_or_register_0", jp.elteFen.app.R.layout.fragment_select_login_or_register);
      sKeys.put("layout/fragment_setting_favorite_store_0", jp.elteFen.app.R.layout.fragment_setting_favorite_store);
      sKeys.put("layout/fragment_staff_detail_0", jp.elteFen.app.R.layout.fragment_staff_detail);
      sKeys.put("layout/fragment_store_detail_0", jp.elteFen.app.R.layout.fragment_store_detail);
      sKeys.put("layout/fragment_store_favorites_0", jp.elteFen.app.R.layout.fragment_store_favorites);
      sKeys.put("layout/fragment_store_map_0", jp.elteFen.app.R.layout.fragment_store_map);
      sKeys.put("layout/fragment_store_search_0", jp.elteFen.app.R.layout.fragment_store_search);
      sKeys.put("layout/fragment_store_search_brand_list_0", jp.elteFen.app.R.layout.fragment_store_search_brand_list);
      sKeys.put("layout/fragment_store_search_prefecture_list_0", jp.elteFen.app.R.layout.fragment_store_search_prefecture_list);
      sKeys.put("layout/fragment_terms_0", jp.elteFen.app.R.layout.fragment_terms);
      sKeys.put("layout/fragment_version_0", jp.elteFen.app.R.layout.fragment_version);
      sKeys.put("layout/fragment_webview_base_0", jp.elteFen.app.R.layout.fragment_webview_base);
      sKeys.put("layout/view_check_in_animation_0", jp.elteFen.app.R.layout.view_check_in_animation);
      sKeys.put("layout/view_favorite_brand_only_0", jp.elteFen.app.R.layout.view_favorite_brand_only);
      sKeys.put("layout/view_favorite_brand_top_parts_0", jp.elteFen.app.R.layout.view_favorite_brand_top_parts);
      sKeys.put("layout/view_favorite_store_0", jp.elteFen.app.R.layout.view_favorite_store);
      // Last of the 178 keys. A tag missing from this list makes getLayoutId return 0, even when
      // getDataBinder can bind that layout.
      sKeys.put("layout/view_gender_segment_0", jp.elteFen.app.R.layout.view_gender_segment);
    }
  }
}
