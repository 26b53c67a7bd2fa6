/*
 * Plain holder whose public fields the data binding layout reads; newInstance copies the three
 * strings without checks, so nulls pass through.
 */
package jp.elteFen.app.ui.version;

public class VersionViewModel {

    public String version;
    public String userId;
    public String license;

    public static VersionViewModel newInstance(String version, String userId, String license) {
        VersionViewModel model = new VersionViewModel();
        model.version = version;
        model.userId = userId;
        model.license = license;

        return model;
    }
}
