/*
 * Exercises the information screens against the test server. It checks the unread badge on the
 * main screen's side menu, the list started by InformationModule, a webview-type item opening as a
 * view intent, the detail choosing the web view or the native layout by view type, and the empty
 * cell when loading fails. Each test signs up a new user first. After the list has been opened
 * once, a fresh launch shows an empty badge.
 */
package jp.elteFen.information.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import jp.co.onwardapp.R;
import jp.elteFen.api.response.entity.InformationEntity;
import jp.elteFen.app.AppDriver;
import jp.elteFen.information.InformationModule;
import jp.elteFen.information.domain.model.InformationModel;
import jp.elteFen.information.ui.detail.InformationDetailActivity;
import jp.elteFen.information.ui.list.InformationListActivity;

/** The information list from the side menu, its unread badge, the detail by view type and the empty cell. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.startFirebase();
        AppDriver.signUp();
    }

    @After
    public void tearDown() {
        AppDriver.endActivities();
        AppDriver.stopServer();
    }

    /** The unread count on the side menu's information row. */
    private static String badge(Activity main) {
        RecyclerView menu = main.findViewById(R.id.navMenuItems);
        return ((TextView) menu.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.navigationCount)).getText().toString();
    }

    private static ActivityController<? extends Activity> open(Class<? extends Activity> cls, Intent intent) {
        // Sets up the activity and lets AppDriver settle it before returning, so callers can read
        // its views straight away.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        AppDriver.settle(controller.get());
        return controller;
    }

    @Test
    public void sideMenuListClearsTheUnreadBadge() {
        Activity main = AppDriver.launch(AppDriver.launchIntent("eapshop://news"));
        // The new user starts with three unread items, matching the three rows the list shows
        // below.
        assertEquals("3", badge(main));

        InformationModule.init().onClickNavigationMovePage(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<? extends Activity> list = open(InformationListActivity.class, intent);
        Toolbar bar = list.get().findViewById(R.id.toolbar);
        // The cast assumes the toolbar background is a ColorDrawable. Its colour is passed to
        // readableOn together with the toolbar.
        assertTrue(AppDriver.readableOn(bar, ((ColorDrawable) bar.getBackground()).getColor()));
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
        // webview のお知らせはアプリ内ブラウザで開く
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("http://127.0.0.1:18089/web/maintenance", shadowOf(list.get()).getNextStartedActivity().getDataString());
        list.pause().stop().destroy();
        main.finish();

        // A fresh launch after the list visit must show an empty badge rather than "0".
        Activity again = AppDriver.launch(AppDriver.launchIntent("eapshop://news"));
        assertEquals("", badge(again));
        again.finish();
        // Runs any main-looper work left by finish before tearDown stops the server.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailShowsWebOrNativeByViewType() {
        // The code=2 link opens a webview-type item directly in the detail, with the web view
        // shown.
        Activity web = AppDriver.launch(AppDriver.launchIntent("eapshop://information?code=2"));
        assertEquals(InformationDetailActivity.class, web.getClass());
        assertEquals(View.VISIBLE, web.findViewById(R.id.web_view).getVisibility());

        // Builds a native-type model locally with no media, so the detail gets its data from the
        // intent and not from the server.
        InformationModel model = InformationModel.convert(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create().fromJson("{\"id\":\"9\",\"title\":\"新店舗のご案内\",\"description\":\"本文\",\"view_type\":\"native\","
                        + "\"published_at\":1704456000}", InformationEntity.class));
        ActivityController<? extends Activity> nativeDetail = open(InformationDetailActivity.class, InformationDetailActivity.newIntent(model));
        assertEquals(View.VISIBLE, nativeDetail.get().findViewById(R.id.native_layout).getVisibility());
        assertTrue(AppDriver.texts(nativeDetail.get()).contains("本文"));
        assertEquals(View.GONE, nativeDetail.get().findViewById(R.id.detailBtn).getVisibility());
        nativeDetail.pause().stop().destroy();
    }

    @Test
    public void listThatCannotLoadShowsTheEmptyCell() {
        // With the server stopped before the list is built, its load fails and the list shows the
        // not-exists text as a cell.
        AppDriver.stopServer();
        ActivityController<? extends Activity> list = open(InformationListActivity.class, InformationListActivity.newIntent());
        assertTrue(AppDriver.texts(list.get()).contains(list.get().getString(R.string.information_is_not_exists)));
        list.pause().stop().destroy();
    }
}
