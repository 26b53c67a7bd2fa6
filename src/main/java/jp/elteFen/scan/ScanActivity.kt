/*
 * Hosts a barcode scanning screen whose options travel through Intent extras. The companion's
 * factory methods write the caller code, type list, tap-to-detect flag, frame width ratio, height
 * factor, description and title under private keys. The matching private Intent readers turn those
 * extras back into values, mapping absent ones to defaults or null. onCreate sets the toolbar
 * title, then on first creation places a ScanFragment built from those values. finishWithUrl
 * closes the screen and opens a URL in BaseWebViewActivity.
 */
package jp.elteFen.scan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.onwardapp.R
import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityScanBinding
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.EAPBaseActivity
import jp.elteFen.webview.ui.base.BaseWebViewActivity
import jp.tallevel.core.toolkit.scan.ScanFragment

class ScanActivity : EAPBaseActivity() {
    companion object {
        /**
         * Extras are written only for options that are given: a null type list, width ratio or
         * height factor adds no extra, so the readers below return null for it.
         */
        fun createIntent(
            context: Context = MyApplication.getInstance().applicationContext,
            callerCode: Int = DEFAULT_CALLER_CODE,
            scanTypes: List<ScanBarcodeType>? = null,
            detectOnTap: Boolean = false,
            widthRatio: Float? = null,
            heightFactor: Float? = null
        ): Intent {
            val intent = Intent(context, ScanActivity::class.java).apply {
                putExtra(KEY_CALLER_CODE, callerCode)
                scanTypes?.let {
                    // The list is copied into an ArrayList because putParcelableArrayListExtra
                    // takes that type, and this works only because ScanBarcodeType is Parcelable.
                    putParcelableArrayListExtra(KEY_TYPE_LIST, ArrayList<ScanBarcodeType>().apply {
                        it.forEach(this::add)
                    })
                }
                putExtra(KEY_DETECT_ON_TAP, detectOnTap)
                widthRatio?.let { putExtra(KEY_WIDTH_RATIO, it) }
                heightFactor?.let { putExtra(KEY_HEIGHT_FACTOR, it) }
            }
            return intent
        }
        /**
         * This variant always restricts scanning to ScanBarcodeType.LIST_BARCODE and also carries
         * a description and title. Unlike createIntent, it writes the width and height extras even
         * when they are null.
         */
        fun createBarcodeIntent(
            context: Context = MyApplication.getInstance().applicationContext,
            description: String? = null,
            callerCode: Int = DEFAULT_CALLER_CODE,
            detectOnTap: Boolean = false,
            widthRatio: Float? = 0.75f,
            heightFactor: Float? = 1f,
            title: String?
        ): Intent {
            val intent = Intent(context, ScanActivity::class.java).apply {
                putExtra(KEY_CALLER_CODE, callerCode)
                ScanBarcodeType.LIST_BARCODE.let {
                    putParcelableArrayListExtra(KEY_TYPE_LIST, ArrayList<ScanBarcodeType>().apply {
                        it.forEach(this::add)
                    })
                }
                putExtra(KEY_DETECT_ON_TAP, detectOnTap)
                putExtra(KEY_WIDTH_RATIO, widthRatio)
                putExtra(KEY_HEIGHT_FACTOR, heightFactor)
                putExtra(KEY_DESCRIPTION, description)
                putExtra(KEY_TITLE, title)
            }
            return intent
        }
        /**
         * A call with no arguments resolves to this overload rather than the all-defaulted one
         * above, so it yields the barcode-only intent. Its empty title makes onCreate show the
         * resource title instead.
         */
        @JvmStatic fun createIntent(): Intent {
            return createBarcodeIntent(title = "")
        }
        const val SCAN_REQUEST_CODE = 610
        const val CAMERA_PERMISSIONS_REQUEST_CODE = 611

        private const val KEY_RESULT_SCAN_URL = "key_result_scan_url"
        private const val KEY_CALLER_CODE = "key_caller_code"
        private const val DEFAULT_CALLER_CODE = 99999
        private const val KEY_TYPE_LIST = "key_type_list"
        private const val KEY_DETECT_ON_TAP = "key_detect_on_tap"
        private const val KEY_HEIGHT_FACTOR = "key_height_factor"
        private const val KEY_WIDTH_RATIO = "key_width_ratio"
        private const val KEY_DESCRIPTION = "key_description"
        private const val KEY_TITLE = "key_title"

        /**
         * The receivers are nullable, so a missing intent gives the same results as a missing
         * extra: 99999 for the caller code, false for tap detection and null for the rest.
         */
        private fun Intent?.getCallerCode(): Int {
            return this?.getIntExtra(KEY_CALLER_CODE, DEFAULT_CALLER_CODE) ?: DEFAULT_CALLER_CODE
        }
        private fun Intent?.getScanTypes(): List<ScanBarcodeType>? {
            return this?.getParcelableArrayListExtra<ScanBarcodeType>(KEY_TYPE_LIST)
        }
        private fun Intent?.isDetectOnTap(): Boolean {
            return this?.getBooleanExtra(KEY_DETECT_ON_TAP, false) ?: false
        }
        // A negative value means the extra was not set
        private fun Intent?.getWidthRatio(): Float? {
            return this?.getFloatExtra(KEY_WIDTH_RATIO, -1f)?.takeIf { it >= 0 }
        }
        private fun Intent?.getHeightFactor(): Float? {
            // This follows the same rule as the width: an unset extra reads as -1f and becomes
            // null, while zero is kept because the check is >= 0.
            return this?.getFloatExtra(KEY_HEIGHT_FACTOR, -1f)?.takeIf { it >= 0 }
        }
        private fun Intent?.getDescription(): String? {
            return this?.getStringExtra(KEY_DESCRIPTION)
        }
        private fun Intent?.getHeaderTitle(): String? {
            return this?.getStringExtra(KEY_TITLE)
        }
    }
    lateinit var binding: ActivityScanBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan)
        // A null or empty title extra falls back to the barcode_scan_title string resource.
        binding.toolbar.title = intent.getHeaderTitle()?.takeIf { it.isNotEmpty() }
                ?: ResourceUtils.getString(R.string.barcode_scan_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids a second ScanFragment in the container. commitAllowingStateLoss
        // does not throw if state was already saved.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.scan_container, createFragment(), this@ScanActivity::class.java.name)
                    .commitAllowingStateLoss()
        }
    }
    override fun getAnalyticsPageData(): Nothing? {
        return null
    }
    /**
     * Every option is read back from the launching intent, so any value the factory omitted
     * reaches ScanFragment.newInstance as its default or null.
     */
    fun createFragment(): ScanFragment {
        val callerCode = intent.getCallerCode()
        val scanTypes = intent.getScanTypes()
        val detectOnTap = intent.isDetectOnTap()
        val widerRatio = intent.getWidthRatio()
        val heightFactor = intent.getHeightFactor()
        val description = intent.getDescription()
        return ScanFragment.newInstance(
                callerCode,
                scanTypes,
                detectOnTap,
                widerRatio,
                heightFactor,
                description
        )
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    /**
     * A null URL does nothing and leaves this screen open. Otherwise the screen finishes and
     * BaseWebViewActivity starts with the parsed URL as intent data and the KeyIsShowBottom and
     * KeyUseSSO flags set to true.
     */
    fun finishWithUrl(url: String?) {
        if (url == null) {
            return
        }
        finish()
        val intentWeb = Intent(getApplicationContext(), BaseWebViewActivity::class.java)
        intentWeb.data = Uri.parse(url)
        intentWeb.putExtra("KeyIsShowBottom", true)
        intentWeb.putExtra("KeyUseSSO", true)
        startActivity(intentWeb)
    }
}
