/*
 * Checks ContentRepository and InformationRepository against the stub server of ApiServerTestCase.
 * The first news page arrives with its banners, and a single news item exposes the type of its
 * external content. The unread count takes a time in seconds, or null, and an information item not
 * yet published is answered as not found.
 */
package jp.elteFen.api.repository;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import jp.elteFen.api.ApiServerTestCase;
import jp.elteFen.api.response.EapResponseCode;
import jp.elteFen.app.domain.model.BasePagingResponseModel;
import jp.elteFen.contents.domain.model.ExternalContentModel;
import jp.elteFen.contents.domain.model.NewsListModel;
import jp.elteFen.contents.domain.model.NewsRequestModel;
import jp.elteFen.core.CoreTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The news tab's first page with its banners and a news item's external content, and the unread
 * count of information, which counts what was published after the time the app sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class NewsInformationRepositoryTest extends ApiServerTestCase {

    @Test
    public void newsFirstPageCarriesTheBanners() {
        NewsRequestModel request = new NewsRequestModel();
        request.setLimit(2);
        // The banners come in the same answer as the first page's news list.
        BasePagingResponseModel<NewsListModel> first = new ContentRepository().getNewsList(request).blockingGet();
        assertEquals(Integer.valueOf(1), first.getApplicationModel().getNewsModels().get(0).getId());
        assertEquals(2, first.getApplicationModel().getBannerModel().getBannerModels().size());
        assertEquals(ExternalContentModel.ExternalContentType.YOUTUBE,
                new ContentRepository().getNews(2).blockingGet().getApplicationModel().getExternalContentModel().getType());
    }

    @Test
    public void unreadInformationCountsFromTheLastUpdate() throws IOException {
        InformationRepository repository = new InformationRepository();
        // With null as the last update, all three published information items count as unread.
        assertEquals(3, repository.getInformationUnreadCount(null).blockingGet().getApplicationModel().getCount());
        // Converted to seconds since the epoch. Nothing is published after now, so the count below
        // is zero.
        long now = System.currentTimeMillis() / 1000;
        assertEquals(0, repository.getInformationUnreadCount(now).blockingGet().getApplicationModel().getCount());
        // 予約中のお知らせは公開前なので見つからない
        assertEquals(EapResponseCode.CODE_URL_NOT_FOUND, errorCode(repository.getInformation("4")));
    }
}
