/*
 * Maps bindable property names to int ids, one public static final constant per name. The ids are
 * numbered consecutively from 0, in alphabetical order of the names, so each id is unique within
 * the class.
 */
package jp.elteFen.app;

/**
 * Holds only constants and has no methods or instance state. The ids run without gaps from 0 to
 * 60, which gives 61 entries in all.
 */
public class BR {
  /**
   * _all takes id 0 because the underscore sorts before every lowercase letter, which puts it
   * ahead of address at 1.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int brandFavoriteModel = 2;

  public static final int brandGroupModel = 3;

  public static final int build = 4;

  public static final int buttonText = 5;

  public static final int checkInInfo = 6;

  public static final int checkInStatus = 7;

  public static final int content = 8;

  public static final int contentModel = 9;

  public static final int coordinate = 10;

  public static final int coupon = 11;

  public static final int data = 12;

  public static final int error = 13;

  /**
   * Numbered variants follow their base name, so error, error1 and error2 take 13, 14 and 15.
   * inputHint, inputTextString and textLength follow the same pattern.
   */
  public static final int error1 = 14;

  public static final int error2 = 15;

  public static final int filters = 16;

  public static final int fragment = 17;

  public static final int history = 18;

  public static final int imageUrl = 19;

  public static final int information = 20;

  public static final int inputHint = 21;

  public static final int inputHint1 = 22;

  public static final int inputHint2 = 23;

  public static final int inputTextString = 24;

  public static final int inputTextString1 = 25;

  public static final int inputTextString2 = 26;

  /**
   * The names starting with "is", from isFavorite at 27 to isTemporaryMember at 31, sit next to
   * each other only because of the alphabetical ordering.
   */
  public static final int isFavorite = 27;

  public static final int isFirstStore = 28;

  public static final int isMainMember = 29;

  public static final int isNotEcLoginAndTemporaryMember = 30;

  public static final int isTemporaryMember = 31;

  public static final int item = 32;

  public static final int label = 33;

  public static final int loading = 34;

  public static final int login = 35;

  public static final int loginId = 36;

  public static final int magazine = 37;

  public static final int member = 38;

  public static final int membershipDetailViewModel = 39;

  public static final int membershipModel = 40;

  public static final int model = 41;

  public static final int news = 42;

  public static final int offLine = 43;

  public static final int photoViewer = 44;

  public static final int pointHistoryListModel = 45;

  public static final int post = 46;

  public static final int required = 47;

  public static final int restoreModel = 48;

  public static final int sectionLabel = 49;

  public static final int showTitle = 50;

  public static final int sort = 51;

  public static final int staff = 52;

  public static final int store = 53;

  public static final int storeDetail = 54;

  public static final int storeMap = 55;

  public static final int text = 56;

  public static final int textLength = 57;

  public static final int textLength1 = 58;

  public static final int textLength2 = 59;

  /**
   * walkThroughPageModel sorts last and so holds the highest id, 60.
   */
  public static final int walkThroughPageModel = 60;
}
