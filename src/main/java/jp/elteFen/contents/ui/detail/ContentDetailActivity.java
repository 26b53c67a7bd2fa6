/*
 * Shows one news item's detail, taking either a full parcelable news model or only a numeric id
 * from its intent. onCreate sets the toolbar title from the model and subscribes to cart change
 * events. On first creation only, it places a detail fragment in the container: a web fragment for
 * blog content, otherwise the regular detail fragment built from the model or the id. The toolbar
 * menu has a cart button that opens a web view and a camera button that opens the scanner. Cart
 * change events rebuild the menu so the cart item refreshes.
 */
package jp.elteFen.contents.ui.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import jp.co.onwardapp.R;
import jp.elteFen.app.MyApplication;
import jp.elteFen.app.databinding.ActivityContentDetailBinding;
import jp.elteFen.app.event.RxCartChangeEvent;
import jp.elteFen.contents.domain.model.NewsModel;
import jp.elteFen.contents.ui.detail.ui.ContentDetailFragment;
import jp.elteFen.contents.ui.detail.web.ContentDetailWebFragment;
import jp.elteFen.core.toolkit.log.EAPLogger;
import jp.elteFen.core.toolkit.rx.RxEventBus;
import jp.elteFen.core.toolkit.str.ClickEventUtils;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.ui.EAPBaseActivity;
import jp.elteFen.navigation.ToolbarMenu;
import jp.elteFen.scan.ScanActivity;
import jp.elteFen.webview.ui.base.BaseWebViewActivity;

public class ContentDetailActivity extends EAPBaseActivity {

    private static final String ARGS_TARGET_ID = "target_id";
    private static final String ARGS_TARGET_MODEL = "target_model";
    /**
     * Default for the id extra; when neither a model nor an id was supplied,
     * startContentDetailFragment places no fragment.
     */
    private static final int NONE_TARGET_ID = -1;

    private ActivityContentDetailBinding mBinding;

    private CompositeDisposable mDisposables;


    /**
     * Sets only the id extra, so onCreate finds no model and falls back to the id.
     */
    public static Intent newIntent(int targetId) {
        Intent i = new Intent();
        i.setClass(MyApplication.getInstance(), ContentDetailActivity.class);
        i.putExtra(ARGS_TARGET_ID, targetId);
        return i;
    }

    /**
     * onCreate reads the model back with getParcelableExtra, and a present model takes priority
     * over any id.
     */
    public static Intent newIntent(NewsModel newsDetailModel) {

        Intent i = new Intent();
        i.setClass(MyApplication.getInstance(), ContentDetailActivity.class);
        i.putExtra(ARGS_TARGET_MODEL, newsDetailModel);
        return i;
    }

    /**
     * Postpones the enter transition only when an image URL exists; onFirstImageLoaded must then
     * be called with a non-null URL, or the transition stays postponed.
     */
    public void setImageTransition(String imageUrl) {
        if (imageUrl != null) {
            supportPostponeEnterTransition();
        }
    }

    /**
     * Resumes the transition postponed by setImageTransition; a null URL does nothing.
     */
    public void onFirstImageLoaded(String imageUrl) {
        EAPLogger.d("onFirstImageLoaded");
        if (imageUrl != null) {
            supportStartPostponedEnterTransition();
        }
    }

    /**
     * Falls back to an empty title when the model is null or reports no title.
     */
    public void setTitle(NewsModel newsDetailModel) {
        String action = "";
        if (newsDetailModel != null && newsDetailModel.hasTitle() == true) {
            action = newsDetailModel.getTitle();
        }
        mBinding.toolbar.setTitle(action);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        NewsModel newsDetailModel = getIntent().getParcelableExtra(ARGS_TARGET_MODEL);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_content_detail);

        // Same fallback as setTitle, applied directly because the binding has just been created.
        mBinding.toolbar.setTitle((newsDetailModel != null && newsDetailModel.hasTitle())? newsDetailModel.getTitle() : "");
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp);

        // Making the toolbar the action bar routes the back arrow and the options menu through
        // this activity.
        setSupportActionBar(mBinding.toolbar);

        // Runs on every creation, including after a restore, so cart updates are always observed.
        subscribeEvents();
        // After a restore the fragment manager brings back the earlier fragment, so a new one is
        // placed only on first creation.
        if (savedInstanceState == null) {
            startContentDetailFragment((NewsModel) getIntent().getParcelableExtra(ARGS_TARGET_MODEL), getIntent().getIntExtra(ARGS_TARGET_ID, NONE_TARGET_ID));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription, so the bus stops calling into a destroyed activity.
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_content, menu);

        MenuItem shoppingMenuItem = menu.findItem(R.id.cartButton);
        // Each menu item uses a custom action view, so its clicks are wired on that view below
        // rather than through onOptionsItemSelected.
        shoppingMenuItem.setActionView(R.layout.menu_cart);

        MenuItem scanMenuItem = menu.findItem(R.id.cameraButton);
        scanMenuItem.setActionView(R.layout.menu_camera);

        // Opens the cart URL from resources in BaseWebViewActivity, with the extras
        // KeyIsShowBottom and KeyUseSSO set to true.
        ClickEventUtils.INSTANCE.setViewOnClickListener(shoppingMenuItem.getActionView(), view -> {
            Intent intent = new Intent(getApplicationContext(), BaseWebViewActivity.class);
            intent.setData(Uri.parse(ResourceUtils.INSTANCE.getString(R.string.cart_url)));
            intent.putExtra("KeyIsShowBottom", true);
            intent.putExtra("KeyUseSSO", true);
            startActivity(intent);
        });

        ClickEventUtils.INSTANCE.setViewOnClickListener(scanMenuItem.getActionView(), view -> {
            startActivity(ScanActivity.Companion.createIntent());
        });

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is invalidated, including after a cart change event, so the cart
        // item is refreshed.
        ToolbarMenu.INSTANCE.updateCart(menu.findItem(R.id.cartButton));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home and behaves like the back button.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void startContentDetailFragment(NewsModel newsDetailModel, int targetId) {

        // A model takes priority; the id is used only when no model was passed.
        if (newsDetailModel != null) {

            // The external content type picks the fragment: BLOG gets the web fragment and every
            // other type the regular detail fragment.
            switch (newsDetailModel.getExternalContentModel().getType()) {

                case BLOG: {

                    // Every branch tags the fragment with ContentDetailFragment's class name, so a
                    // lookup by that tag finds whichever fragment was placed.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, ContentDetailWebFragment.newInstance(newsDetailModel), ContentDetailFragment.class.getName())
                            .commit();

                    break;
                }

                default: {

                    // When the model has media, the enter transition waits for that media's image.
                    if (newsDetailModel.getMediaModel() != null) {
                        setImageTransition(newsDetailModel.getMediaModel().getFile());
                    }

                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, ContentDetailFragment.newInstance(newsDetailModel), ContentDetailFragment.class.getName())
                            .commit();
                }
            }
        } else if (targetId != NONE_TARGET_ID) {

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ContentDetailFragment.newInstance(targetId), ContentDetailFragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected String getAnalyticsPageData() {
        return null;
    }

    private void subscribeEvents() {

        mDisposables = new CompositeDisposable();
        RxEventBus eventBus = RxEventBus.INSTANCE;
        // Events are observed on the main thread because invalidating the menu touches views.
        mDisposables.add(eventBus.toFlowable(RxCartChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxCartChangeEvent -> {
                    supportInvalidateOptionsMenu();
                }));
    }
}
