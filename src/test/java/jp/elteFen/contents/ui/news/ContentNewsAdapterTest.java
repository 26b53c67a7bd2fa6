/*
 * Checks the row layout that ContentNewsAdapter reports as its state changes: first empty, then
 * with banners while loading, then with news items. rowTypes turns the adapter into an array with
 * one view type per position, and Arrays.toString makes that array easy to compare. The adapter is
 * built with null and needs no server.
 */
package jp.elteFen.contents.ui.news;

import static org.junit.Assert.assertEquals;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import jp.elteFen.api.response.entity.BannerEntity;
import jp.elteFen.api.response.entity.NewsEntity;
import jp.elteFen.contents.domain.model.NewsModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentNewsAdapterTest {

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    /**
     * The array is sized from getItemCount, so it reflects exactly the rows the adapter would
     * show.
     */
    private static int[] rowTypes(ContentNewsAdapter adapter) {
        int[] types = new int[adapter.getItemCount()];
        for (int i = 0; i < types.length; i++) {
            types[i] = adapter.getItemViewType(i);
        }
        return types;
    }

    @Test
    public void rowsAreBannerSwitchThenEmptyStateOrNews() {
        ContentNewsAdapter adapter = new ContentNewsAdapter(null);
        // 記事なし・読込中でない: スイッチと「記事はありません」
        assertEquals("[6, 4]", java.util.Arrays.toString(rowTypes(adapter)));

        List<BannerEntity> banners = GSON.fromJson("[{\"id\":1,\"image\":\"http://127.0.0.1:18089/b.png\","
                + "\"view_type\":\"webview\",\"width\":300,\"height\":100}]", new TypeToken<List<BannerEntity>>() {}.getType());
        // One banner from JSON is enough to add the banner row at the top.
        adapter.setBanners(NewsModel.convertBanners(banners));
        // onRefresh(true) puts the adapter in its loading state, which decides whether the
        // empty-state row is shown.
        adapter.onRefresh(true);
        // 読込中は空でも「記事はありません」を出さない
        assertEquals("[7, 6]", java.util.Arrays.toString(rowTypes(adapter)));

        List<NewsEntity> news = GSON.fromJson("[{\"id\":1,\"view_type\":\"native\"},{\"id\":2,\"view_type\":\"webview\"}]",
                new TypeToken<List<NewsEntity>>() {}.getType());
        adapter.setData(NewsModel.converts(news));
        // Each news item adds one row of type 2, whether its view_type is native or webview: two
        // items turn [7, 6] into [7, 6, 2, 2].
        assertEquals("[7, 6, 2, 2]", java.util.Arrays.toString(rowTypes(adapter)));
    }
}
