/*
 * Runs a camera barcode scanner screen as the view side of ScanContract, with a presenter holding
 * the logic. The presenter is created once, when the binding is first inflated, and receives
 * onViewCreated, onResume and onPause. setupViews, initDetector, openCamera and closeCamera are
 * ScanContract.View members left for it to call. Options travel through the arguments Bundle that
 * newInstance writes and the companion helpers read back. Camera frames pass from CameraSource to
 * the barcode detector, whose processor copies non-empty detections into a list for
 * presenter.onBarcodeDetected. Frame size and view-finder geometry are cached for the frameSize
 * and viewFinderAttr properties and cleared when the view is destroyed.
 */
package jp.tallevel.core.toolkit.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.snackbar.Snackbar
import jp.co.lanches.engagementanalytics.Event
import jp.co.lanches.engagementanalytics.ScreenView
import jp.co.onwardapp.R
import jp.elteFen.app.databinding.FragmentScanBinding
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.EAPBaseFragment
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.scan.ScanActivity
import jp.elteFen.scan.ScanBarcodeType
import jp.elteFen.scan.ScanBarcodeTypeConverter
import jp.elteFen.scan.ScanContract
import jp.elteFen.scan.ScanContract.FrameSize
import jp.elteFen.scan.ScanContract.ViewFinderAttr
import jp.elteFen.scan.ScanPresenter

class ScanFragment : EAPBaseFragment(), ScanContract.View {
    private val PERMISSION = Manifest.permission.CAMERA
    /**
     * Matched in onRequestPermissionsResult so that only this fragment's camera request is handled
     * here.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 611

    // 端末のスペックに応じてバーコードの有効期間を変える
    override val barcodeExpiredInterval: Long by lazy {
        // API 23 (Android 6) and below get 500 ms and newer releases 333 ms;
        // setShutterButtonEnable uses this as how long the shutter stays enabled. The lazy
        // delegate matters because the interval constants are declared further down, and a plain
        // initializer here would still read them as 0.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) INTERVAL_MILLIS_LOW_SPEC else INTERVAL_MILLIS_HIGH_SPEC
    }
    /**
     * Survives view recreation, because onCreateView inflates only when this is uninitialized.
     */
    lateinit var binding: FragmentScanBinding
    /**
     * Filled from the metadata of the first frame that contains a barcode and reset in
     * onDestroyView, so it is captured again for the next view.
     */
    private var _frameSize: FrameSize? = null
    override val frameSize: FrameSize?
        get() = _frameSize
    /**
     * Built in setupViews; heightOffset is added only after the view finder has been laid out.
     */
    private var _viewFinderAttr: ViewFinderAttr? = null
    override val viewFinderAttr: ViewFinderAttr?
        get() = _viewFinderAttr
    /**
     * Must be assigned by initDetector before openCamera or moveToSSOWebView touches it, or a
     * lateinit access exception is thrown.
     */
    override lateinit var barcodeDetector: Detector<Barcode>
    /**
     * Lets openCamera request the permission once even though the rationale flag is false before
     * the first request.
     */
    private var checkAtFirstTime = true
    lateinit var presenter: ScanContract.Presenter

    private val scanTypes: List<ScanBarcodeType> by lazy { getScanTypes(arguments) }
    private val INTERVAL_MILLIS_LOW_SPEC = 500L
    private val INTERVAL_MILLIS_HIGH_SPEC = 333L
    /**
     * Bound to the main looper and used only by setShutterButtonEnable, so clearing all its
     * callbacks cancels just the pending shutter disable.
     */
    private val myHandler = Handler(android.os.Looper.getMainLooper());

    private var snackbar: Snackbar? = null

    /**
     * The companion helpers use literal strings with these same values.
     */
    private val KEY_DETECT_ON_TAP = "key_detect_on_tap"
    private val KEY_CALLER_CODE = "key_caller_code"
    private val KEY_TYPE_LIST = "key_type_list"
    private val KEY_VIEW_FINDER = "key_view_finder"
    private val KEY_DESCRIPTION = "key_description"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only once also keeps initPresenter to a single call per fragment instance, so
        // the presenter keeps its state across view recreation.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_scan,
                container,
                false
            )
            initPresenter()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun onPause() {
        // The presenter is paused before the superclass pause runs.
        presenter.onPause()

        super.onPause()
    }

    override fun onDestroyView() {
        // Drops view-bound state; setupViews and the first detection rebuild it for a new view.
        snackbar = null
        _frameSize = null
        _viewFinderAttr = null
        super.onDestroyView()
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_barcode_index)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(ResourceUtils.getString(R.string.ga_barcode_index_ea))
    }

    override fun initPresenter() {
        presenter = createPresenter()
    }

    override fun moveToSSOWebView(url: String) {
        // Returns early when the fragment is detached. Otherwise the detector is released before
        // the URL goes to the host, which must be a ScanActivity for anything more to happen.
        if (!isAdded) return
        barcodeDetector.release()
        (activity as? ScanActivity)?.finishWithUrl(url)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // One denied entry is enough. If the system will no longer prompt (rationale false),
            // the settings dialog is offered; otherwise the activity is closed. An empty result
            // array, which means the request was cancelled, falls through to super.
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    val activity = this.activity ?: return
                    if (!shouldShowRequestPermissionRationale(PERMISSION)) {
                        showCameraPermissionErrorDialog(activity)
                    } else {
                        activity.finish()
                    }
                    return
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun createPresenter(): ScanContract.Presenter {

        return ScanPresenter(
            this,
            getCallerCode(arguments),
            isDetectOnTap(arguments)
        )
    }

    override fun setupViews() {

        // Argument values override the view finder's defaults only when present; the snapshot
        // below then records whatever the view ends up with.
        getViewFinderAttr(arguments)?.let {
            binding.viewFinder.frameWidthRatio = it.widthRatio
            binding.viewFinder.frameHeightFactor = it.heightFactor
        }
        _viewFinderAttr = ViewFinderAttr(
            widthRatio = binding.viewFinder.frameWidthRatio,
            heightFactor = binding.viewFinder.frameHeightFactor
        )
        // Reports only ACTION_DOWN, in view-relative pixels together with the view size. Returning
        // false leaves the event to the view itself.
        binding.viewFinder.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                presenter.onTap(
                    event.x.toInt(),
                    event.y.toInt(),
                    v.width,
                    v.height
                )
            }
            false
        }

        binding.shutter.setOnClickListener {
            presenter.onTapShutter()
        }
        binding.shutter.setOnClickListener {
            presenter.onTapShutter()
        }
        // Starts disabled until setShutterButtonEnable turns it on.
        binding.shutter.isEnabled = false

        getDescription(arguments)?.let { binding.message.text = it }

        // Posted so frameRect is read after layout; the top view finder's top margin is then
        // pinned to the frame's top edge.
        binding.viewFinder.post {
            binding.viewFinder.frameRect?.let {
                val y = it.top
                with(binding.topViewFinder.layoutParams as ConstraintLayout.LayoutParams) {
                    verticalBias = 0.0f
                    topMargin = y
                }
                binding.message.requestLayout()

                // topOffset 計算
                val topOffset = (binding.guideline1.top - binding.guideline2.top) / 2
                _viewFinderAttr = _viewFinderAttr?.copy(heightOffset = topOffset)
            }
        }

        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            presenter.setFavorite(isChecked)
        }
    }

    override fun initDetector() {
        if (!isAdded) return
        // ALL_FORMATS expands to every type; the converter folds the list into the single format
        // int the builder expects.
        val list = if (scanTypes.contains(ScanBarcodeType.ALL_FORMATS)) ScanBarcodeType.LIST_ALL else scanTypes
        val detector = BarcodeDetector.Builder(requireContext()).setBarcodeFormats(
            ScanBarcodeTypeConverter.toFirebaseBarcodeFormatInt(
                list
            )
        ).build()
        detector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                if (!isAdded) return
                val barcodes = detections?.detectedItems ?: return
                val barcodesSize = barcodes.size()
                if (barcodesSize == 0) {
                    return
                }
                // Taken once; detections is non-null here because barcodes was read from it.
                if (_frameSize == null) {
                    detections!!.frameMetadata.let {
                        _frameSize = FrameSize(it.width, it.height)
                    }
                }
                val barcodeList = ArrayList<Barcode>()
                // Copies the SparseArray values in index order so the presenter gets a plain list.
                for (i in 0 until barcodes.size()) {
                    barcodes.keyAt(i)
                    barcodeList.add(barcodes.valueAt(i))
                }
                presenter.onBarcodeDetected(barcodeList)
            }
        })
        barcodeDetector = detector
    }

    override fun openCamera() {
        if (!isAdded) return
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                PERMISSION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The first call always asks. Later calls ask again only while the system still shows
            // a rationale, and otherwise send the user to the settings dialog. Either way the
            // method returns without starting the camera.
            if (shouldShowRequestPermissionRationale(PERMISSION) || checkAtFirstTime) {
                checkAtFirstTime = false
                requestPermissions(arrayOf(PERMISSION), CAMERA_PERMISSION_REQUEST_CODE)
            } else {
                val activity = requireActivity()
                showCameraPermissionErrorDialog(activity)
            }
            return
        }

        val activity = requireActivity()
        val displaySize = getDisplaySize(activity)
        // Android6 以前では撮影のfpsを抑える
        val requestedFps: Float =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) 15.0f else 5.0f
        val builder = CameraSource.Builder(requireActivity(), barcodeDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setAutoFocusEnabled(true)
            .setRequestedFps(requestedFps)
            .setRequestedPreviewSize(displaySize.y, displaySize.x)
        // A failure to start is only logged, leaving the screen without a preview.
        try {
            binding.cameraSourcePreview.start(
                builder.build()
            )
        } catch (e: Throwable) {
            EAPLogger.e(e)
        }
    }

    override fun closeCamera() {
        binding.cameraSourcePreview.apply {
            stop()
            release()
        }
    }

    /**
     * One Snackbar is reused. While it is showing, new messages are dropped; otherwise its text is
     * replaced and it is shown again above bottomAnchor.
     */
    override fun showMessage(message: String) {
        if (!isAdded) return
        if (snackbar != null) {
            if (!snackbar!!.isShown) {
                snackbar!!.setText(message)
                snackbar!!.show()
            }
            return
        }
        snackbar = Snackbar.make(binding.container, message, Snackbar.LENGTH_SHORT)

        snackbar?.apply {
            setAnchorView(binding.bottomAnchor)
            show()
        }
    }

    override fun finishWithBarcodeDetected(detectedValue: String) {
        if (!isAdded) return
        // The detected value is sent as the event label to both analytics trackers before the
        // presenter is asked for the scan-code URL.
        trackingEvent(
            gaEvent = GAEvent(
                ResourceUtils.getString(R.string.ga_event_barcode),
                ResourceUtils.getString(R.string.ga_event_barcode_name),
                detectedValue
            ),
            eaEvent = Event(
                ResourceUtils.getString(R.string.ga_event_barcode),
                ResourceUtils.getString(R.string.ga_event_barcode_name),
                detectedValue
            )
        )
        presenter.getScanCodeUrl(detectedValue)
    }

    override fun showAlert(message: String) {
        val dialogFragment =
            AlertDialogFragment.newInstance(message, object :
                AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {
                    presenter.setScanStart(false)
                }

                override fun onNegativeButtonClick() {}
            })
        // dialogFragment.tag is still null before show, so this dialog is added without a tag.
        // Only the positive button acts, by calling setScanStart(false).
        dialogFragment.show(requireFragmentManager(), dialogFragment.tag)
    }

    override fun showShutter() {
        binding.shutter.visibility = View.VISIBLE
    }


    override fun setShutterButtonEnable() {
        // Posted to the shutter's queue. Each call re-enables it, cancels the pending disable and
        // schedules a new one, so repeated detections extend the window: calls at 0 and 200 ms on
        // a newer device disable it at 533 ms.
        binding.shutter.post {
            if (isAdded) {
                binding.shutter.isEnabled = true
            }
            myHandler.removeCallbacksAndMessages(null)
            myHandler.postDelayed({
                if (!isAdded) return@postDelayed
                binding.shutter.isEnabled = false
            }, barcodeExpiredInterval)
        }
    }

    override fun setCheckFavorite(isFavorite: Boolean) {
        // The checkbox listener fires only when the state actually changes, so this reaches
        // presenter.setFavorite only on a change.
        binding.checkbox.isChecked = isFavorite
    }

    @Suppress("DEPRECATION")
    private fun getDisplaySize(activity: Activity): Point {
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getRealSize(size)
        return size
    }

    private fun showCameraPermissionErrorDialog(activity: Activity) {
        // The tag check keeps both permission paths from stacking two copies of this dialog.
        if (requireFragmentManager().findFragmentByTag(TAG) != null) {
            return
        }

        val dialogFragment = AlertDialogFragment.newInstance(
            null,
            ResourceUtils.getString(R.string.camera_permission_warning),
            ResourceUtils.getString(R.string.dialog_ok),
            ResourceUtils.getString(R.string.dialog_cancel),
            object :
                AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.parse("package:" + activity.packageName)
                    startActivity(intent)
                }

                override fun onNegativeButtonClick() {
                    activity.finish()
                }
            })
        // Not cancellable, so the user must choose between opening the app's settings page and
        // closing the activity.
        dialogFragment.isCancelable = false
        dialogFragment.show(requireFragmentManager(), TAG)
    }

    companion object {
        private const val TAG = "SCAN_FRAGMENT"

        /**
         * A null list becomes the full type list, and the view-finder entry is stored only when
         * both ratio values are given.
         */
        fun newInstance(
            callerCode: Int = 99999,
            list: List<ScanBarcodeType>? = null,
            detectOnTap: Boolean = false,
            widthRatio: Float? = null,
            heightFactor: Float? = null,
            description: String? = null
        ): ScanFragment {
            val fragment = ScanFragment()
            val scanTypeList =
                (list ?: ScanBarcodeType.LIST_ALL).map { it }.toCollection(ArrayList())
            val args = Bundle()
            args.putInt("key_caller_code", callerCode)
            args.putParcelableArrayList("key_type_list", scanTypeList)
            args.putBoolean("key_detect_on_tap", detectOnTap)
            if (widthRatio != null && heightFactor != null) {
                args.putParcelable(
                    "key_view_finder",
                    ViewFinderAttr(
                        widthRatio,
                        heightFactor
                    )
                )
            }
            args.putString("key_description", description)
            fragment.arguments = args
            return fragment
        }

        private fun getCallerCode(bundle: Bundle?): Int {
            // A null bundle or missing key yields 99999, the same default newInstance uses.
            return bundle?.getInt("key_caller_code", 99999) ?: 99999
        }

        private fun isDetectOnTap(bundle: Bundle?): Boolean {
            return bundle?.getBoolean("key_detect_on_tap", false) ?: false
        }

        @Suppress("UNCHECKED_CAST")
        private fun getScanTypes(bundle: Bundle?): List<ScanBarcodeType> {
            // Falls back to the full type list when the bundle or key is absent.
            return (bundle?.getParcelableArrayList<ScanBarcodeType>("key_type_list"))
                ?: ScanBarcodeType.LIST_ALL
        }

        private fun getViewFinderAttr(bundle: Bundle?): ViewFinderAttr? {
            return bundle?.getParcelable("key_view_finder")
        }

        private fun getDescription(bundle: Bundle?): String? {
            return bundle?.getString("key_description")
        }
    }
}
