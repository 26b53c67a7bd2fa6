/*
 * Shows the app version, the stored user code and the bundled license text. The presenter is
 * created and linked in onCreate, the binding is inflated in onCreateView, and onViewCreated fills
 * one view model once the binding exists. The license text is read from the app's assets on the
 * calling thread each time the view is created.
 */
package jp.elteFen.app.ui.version;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import jp.co.lanches.engagementanalytics.ScreenView;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.R;
import jp.elteFen.app.databinding.FragmentVersionBinding;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.version.EAPUtility;
import jp.elteFen.core.ui.EAPBaseFragment;

public class VersionFragment extends EAPBaseFragment implements VersionContract.View {

    private VersionContract.Presenter mPresenter;

    private FragmentVersionBinding mBinding;

    public static VersionFragment newInstance() {
        return new VersionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentVersionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three values are gathered before one view model is handed to the binding, so the
        // layout receives them in a single set.
        String userId = SharedPreferencesManager.getInstance().getUserCode();
        String licenseData = readLicenseData();
        mBinding.setData(VersionViewModel.newInstance(EAPUtility.getVersion(), userId, licenseData));
    }

    @Override
    protected void initPresenter() {
        mPresenter = new VersionPresenter();
        mPresenter.setView(this);
    }

    @Override
    protected String getAnalyticsPageData() {
        return getString(R.string.ga_version);
    }

    @Override
    protected ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.INSTANCE.getString(R.string.ga_version_ea), null, null);
    }

    /**
     * Reads license.txt from the assets line by line; readLine strips line terminators, so each
     * line is rejoined with '\n', leaving a trailing newline after the last one. If opening or
     * reading fails, a warning is logged and whatever was read so far is returned, an empty string
     * when the file cannot be opened. The reader is closed in finally on both paths.
     */
    private String readLicenseData() {
        StringBuilder data = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                    MyApplication.getInstance().getAssets().open("license.txt")));
            String line;
            while ((line = reader.readLine()) != null) {
                data.append(line).append('\n');
            }
        } catch (IOException e) {
            EAPLogger.w("Failed to open a license.txt");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // ignored: nothing to do if closing fails
                }
            }
        }
        return data.toString();
    }
}
