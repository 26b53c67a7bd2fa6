/*
 * Holds the ordered page models for the content ViewPager and turns each into a news list
 * fragment. Pages are appended with addContent, their order in the list decides page order, and
 * contentType decides which feed the fragment shows.
 */
package jp.elteFen.contents.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import jp.elteFen.contents.domain.model.ContentPageModel;
import jp.elteFen.contents.ui.news.ContentNewsFragment;

public class ContentFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<ContentPageModel> mPageItems = new ArrayList<>();

    ContentFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ArrayList<ContentPageModel> getItems(){return mPageItems;}

    public void addContent(ContentPageModel item){mPageItems.add(item);}

    @Override
    public int getCount() {
        return mPageItems.size();
    }

    @Override
    public Fragment getItem(int position) {

        // Type 0 yields the "all" feed and type 1 the "favorite_store_only" feed; any other type
        // throws IllegalArgumentException when the pager asks for that page.
        ContentPageModel item = mPageItems.get(position);
        Integer flag = 1;

        if(item.contentType == 0){//素通り

            return ContentNewsFragment.newInstance("all",flag,0);

        }else if(item.contentType == 1){//お気に入り

            return ContentNewsFragment.newInstance("favorite_store_only",flag,0);

        }else{
            throw new IllegalArgumentException("unknown content type");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPageItems.get(position).title;
    }
}
