/*
 * Supplies the content screen's tab list, which always holds the single id 0, so the screen shows
 * one page and hides its tab strip; setView only stores the view.
 */
package jp.elteFen.contents.ui.base;

import java.util.Arrays;
import java.util.List;

public class ContentBasePresenter implements ContentBaseContract.Presenter<ContentBaseContract.View>{
    private ContentBaseContract.View mView;

    @Override
    public void setView(ContentBaseContract.View view) {
        mView = view;
    }

    public ContentBasePresenter() {
    }

    @Override
    public List<Integer> getTabList() {

        List<Integer> result = Arrays.asList(new Integer[]{0});//素通り

        return result;
    }
}
