/*
 * Keeps one back stack of fragments per bottom-navigation tab and swaps them in a single
 * container. The constructor builds empty stacks, then either shows tab 0's root fragment or
 * rebuilds the stacks from a saved Bundle. selectTab detaches the shown fragment and shows the top
 * of the chosen tab's stack, creating that tab's root on its first visit; pushFragment and
 * replaceFragment act on the current tab's stack. Every fragment added through createFragmentTag
 * gets a tag from a running counter, and onSaveInstanceState stores those tags per stack so
 * restoreInstanceState can find the same instances in the FragmentManager. Each transaction is
 * committed and executed at once, so the stacks and mCurrentFragment match the screen when a call
 * returns.
 */
package jp.elteFen.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import jp.elteFen.core.toolkit.log.EAPLogger;

public class TabFragmentManager
        implements TabFragmentSelectListener {
    /**
     * Upper bound checked in the constructor and in selectTab; a module list of six entries throws
     * before any field is set.
     */
    private static final int MAX_TAB_COUNT = 5;

    private static final String KEY_SELECTED_TAB_POSITION = "selectedTabPosition";
    private static final String KEY_CURRENT_FRAGMENT_TAG = "currentFragmentTag";
    private static final String KEY_FTAGMENT_STACK_TAGS = "fragmentStackTags";
    private static final String KEY_TAG_COUNT = "tagCount";

    // 固定値
    private int mTabContainerResId;
    /**
     * One module per tab, in tab order: entry i supplies tab i's root fragment and its menu
     * resource.
     */
    private List<TabModule> mTabFragmentClasses; //クラス
    private int mTabCount; //タブ数
    private final FragmentManager mFragmentManager;

    // 状態変化に伴って変化する変数
    private int mCurrentTabPosition;
    private Fragment mCurrentFragment; //表示しているフラグメント
    /**
     * Entry i is tab i's stack, with the displayed fragment on top; the list size is fixed at
     * mTabCount by initStacks.
     */
    private List<Stack<Fragment>> mTabFragmentStacks;
    /**
     * Counter appended to class names to make fragment tags unique; it is saved and restored so
     * tags made after a restore do not repeat saved ones.
     */
    private int mTagCount;

    public TabFragmentManager(BottomNavigationView bottomNavigationView, Bundle savedInstanceState,
                              int tabContainerResId,
                              FragmentManager fragmentManager,
                              List<TabModule> tabFragmentClasses) {
        // The tab count comes from the module list, so the limit check and the stack count below
        // both follow its size.
        this.mTabCount = tabFragmentClasses.size();
        if (mTabCount > MAX_TAB_COUNT) {
            throw new ArrayIndexOutOfBoundsException("タブ数の上限は" + MAX_TAB_COUNT + "です");
        }
        this.mTabContainerResId = tabContainerResId;
        this.mFragmentManager = fragmentManager;
        this.mTabFragmentClasses = tabFragmentClasses;

        // スタックを初期化
        this.mTabFragmentStacks = initStacks(mTabCount);
        // Starts on tab 0; a restore below may overwrite this with the saved position.
        this.mCurrentTabPosition = 0;

        // メニューが空の場合のみ
        if(bottomNavigationView.getMenu().size() <= 0) {

            // コードでタブの追加を行う
            for(TabModule t : tabFragmentClasses) {
                // Runs only when the menu is empty, so a menu already present is not added twice;
                // modules whose menu id is 0 or less add nothing.
                if(t.getBottomNavigationMenuId() > 0) {
                    bottomNavigationView.inflateMenu(t.getBottomNavigationMenuId());
                }
            }
        }

        // 画面回転などで復帰した場合は Bundle に保存されたの情報を使用して復帰
        if(savedInstanceState != null){
            // Restores position, tag counter, current fragment and stacks from the saved keys
            // instead of creating tab 0's root again.
            restoreInstanceState(savedInstanceState);
        }else{
            init();
        }
    }

    /**
     * 初期化
     */
    private void init() {
        // Shows tab 0's root with replace, runs the transaction at once, and only then pushes it,
        // so the stack top is the fragment on screen.
        mCurrentFragment = createFragmentInstance(mCurrentTabPosition);
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        String tag = createFragmentTag(mCurrentFragment);
        fragmentTransaction.replace(mTabContainerResId, mCurrentFragment, tag);
        fragmentTransaction.commit();
        mFragmentManager.executePendingTransactions();
        mTabFragmentStacks.get(mCurrentTabPosition).push(mCurrentFragment);
    }

    /**
     * {@link TabModule#getRootFragment()} のFragmentのインスタンスを生成します。
     */
    private Fragment createFragmentInstance(int position) {
        Fragment fragment = mTabFragmentClasses.get(position).getRootFragment();
        return fragment;
    }

    /**
     * 選択されたタブのフラグメントを表示します
     *
     * @return true:切替が発生した false:切替が発生しなかった
     */
    @Override
    public boolean selectTab(int position) {
        EAPLogger.d("selectTab:" + position);
        // タブ数以上なら例外を出す
        if (position > MAX_TAB_COUNT) {
            throw new ArrayIndexOutOfBoundsException("タブ数の上限は" + MAX_TAB_COUNT + "です");
        }

        TabModule tab = mTabFragmentClasses.get(position);
        // The module can veto the switch; returning false here leaves the position, stacks and
        // screen unchanged.
        if(!tab.onAdvanceSelectTab()) {
            return false;
        }

        // Set before the transaction, so later pushFragment and replaceFragment calls use this
        // tab's stack.
        mCurrentTabPosition = position;

        // ターゲットのスタックを取得
        Stack<Fragment> targetStack = this.mTabFragmentStacks.get(position);
        FragmentTransaction ft = mFragmentManager.beginTransaction();

        // 現在表示しているフラグメントを detach
        if (mCurrentFragment != null) {
            // Detach keeps the outgoing fragment registered under its tag, so a later selectTab or
            // restore can find it again by tag.
            ft.detach(mCurrentFragment);
        }

        // 表示するフラグメントを取得
        Fragment fragment;
        // Stays null on a revisit; only a newly created root gets a new tag.
        String tag = null;

        if (targetStack.isEmpty()) {
            // 生成した事がないフラグメントであれば生成し、スタックにPUSHします。
            fragment = createFragmentInstance(position);
            // First visit: with the counter at 2, the new root's tag is its class name followed by
            // 3.
            tag = createFragmentTag(fragment);
            targetStack.push(fragment);
        } else {
            // 生成した実績のあるフラグメントであれば、スタックから取り出します。
            // this.mFragmentManager.findFragmentByTag で検索した物を attach します。
            Fragment currentAttachedInstance = this.mFragmentManager.findFragmentByTag(targetStack.peek().getTag());
            // The stack top was detached when another tab was shown, so it is looked up by its tag
            // and attached again; if no fragment has that tag, nothing is attached.
            if(currentAttachedInstance != null) {
                ft.attach(currentAttachedInstance);
            }
            // The element at size minus one is the stack top, the same fragment peek returned.
            fragment = targetStack.get(targetStack.size() - 1);

        }
        ft.replace(mTabContainerResId, fragment, tag);
        ft.commit();
        // Runs the commit now so mCurrentFragment, set just after, matches what the container
        // shows.
        mFragmentManager.executePendingTransactions();
        mCurrentFragment = fragment;
        return true;
    }

    public void pushFragment(Fragment fragment) {
        pushFragmentImpl(fragment);
    }

    public void replaceFragment(Fragment fragment) {
        replaceFragmentImpl(fragment);
    }

    /**
     * 選択されたタブの スタックをクリアし、再生成します。
     */
    @Override
    public void clearStackAndNewInstance(int position) {
        EAPLogger.d("selectTab clearStackAndNewInstance:" + position);
        TabModule tab = mTabFragmentClasses.get(position);
        // A vetoed selection returns before anything is removed.
        if(!tab.onAdvanceSelectTab()) {
            return;
        }

        // Uses the stack of mCurrentTabPosition, while the new root below is created from the
        // position argument.
        Stack<Fragment> stack = getCurrentStack();

        // スタックが空の場合は 終了します。
        if(stack.isEmpty()) {
            // An empty stack returns here, so no new root is created either.
            return;
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();

        int size = stack.size();
        // Every fragment in the stack, bottom to top, is removed in one transaction.
        for (int i = 0; i < size; i++) {
            Fragment fragment = stack.get(i);
            ft.remove(fragment);
        }
        ft.commit();
        // Emptied before the push so the new root is the only entry in the stack.
        stack.clear();

        Fragment fragment = createFragmentInstance(position);
        // pushFragmentImpl detaches mCurrentFragment, shows the new root under a fresh tag and
        // makes it current.
        pushFragmentImpl(fragment);
    }

    /**
     * Reads mCurrentFragment's tag directly, so a current fragment must exist when this runs;
     * saves the tab position, the counter, the current tag and every stack's tags.
     */
    public void onSaveInstanceState(Bundle outState) {
        //選択されたタブ位置を保存
        outState.putInt(KEY_SELECTED_TAB_POSITION, mCurrentTabPosition);

        //現在リストを保存します。
        outState.putString(KEY_CURRENT_FRAGMENT_TAG, mCurrentFragment.getTag());

        //タグカウントの保存
        outState.putInt(KEY_TAG_COUNT, mTagCount);

        // リストを変換します
        ArrayList<ArrayList<String>> tags = new ArrayList<>();
        // Tags keep stack order per tab: a tab holding root X and pushed Y saves as [X2, Y5] when
        // their tags were numbered 2 and 5.
        for(Stack<Fragment> stack : mTabFragmentStacks) {
            ArrayList<String> stackTags = new ArrayList<>();
            for(Fragment fragment : stack) {
                stackTags.add(fragment.getTag());
            }
            tags.add(stackTags);
        }

        StackFragmentTags stackFragmentTags = new StackFragmentTags();
        stackFragmentTags.setStackFragmentTags(tags);

        // The nested tag lists go into StackFragmentTags so they can be stored as one Serializable
        // entry.
        outState.putSerializable(KEY_FTAGMENT_STACK_TAGS, stackFragmentTags);
    }

    private void pushFragmentImpl(Fragment fragment) {
        // Pushes onto the current tab's stack; the previous fragment stays below it in the stack
        // and stays registered, detached.
        Stack<Fragment> stack = getCurrentStack();
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            ft.detach(mCurrentFragment);
        }
        String tag = createFragmentTag(fragment);
        ft.replace(mTabContainerResId, fragment, tag);
        ft.commit();
        mFragmentManager.executePendingTransactions();
        // Pushed only after the transaction has run, so the stack never shows a fragment that was
        // not yet placed.
        stack.push(fragment);
        mCurrentFragment = fragment;
    }

    private void replaceFragmentImpl(Fragment fragment) {
        Stack<Fragment> stack = getCurrentStack();
        // 言葉の通り、置き換えるので 今の所を取り除きます。
        if (!stack.isEmpty()) {
            // Drops only the stack entry; on an empty stack nothing is popped and the call acts
            // like pushFragment.
            stack.pop();
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            ft.detach(mCurrentFragment);
        }
        String tag = createFragmentTag(fragment);
        ft.replace(mTabContainerResId, fragment, tag);
        ft.commit();
        mFragmentManager.executePendingTransactions();
        stack.push(fragment);
        mCurrentFragment = fragment;
    }

    // 現在の タブからスタックを取得
    private Stack<Fragment> getCurrentStack() {
        // Valid while mCurrentTabPosition is below mTabCount; selectTab and restore are the only
        // places that change it.
        return mTabFragmentStacks.get(mCurrentTabPosition);
    }

    /**
     * スタックを初期化します
     *
     * @param tabCount タブ数
     */
    private List<Stack<Fragment>> initStacks(int tabCount) {
        // One empty stack per tab; a tab count of 0 gives an empty list.
        List<Stack<Fragment>> stacks = new ArrayList<>();
        for (int i = 0; i < tabCount; i++) {
            stacks.add(new Stack<Fragment>());
        }
        return stacks;
    }

    private String createFragmentTag(Fragment fragment) {
        // Pre-increment makes the first tag end in 1, and the counter is shared by all tabs, so
        // the third tag made anywhere ends in 3.
        return fragment.getClass().getName() + String.valueOf(++mTagCount);
    }

    /**
     * スタックを復帰します
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        // 選択したタブの取得
        mCurrentTabPosition = savedInstanceState.getInt(KEY_SELECTED_TAB_POSITION, 0);

        //タグカウントの取得
        mTagCount = savedInstanceState.getInt(KEY_TAG_COUNT, 0);

        //表示しているフラグメント
        mCurrentFragment = mFragmentManager.findFragmentByTag(savedInstanceState.getString(KEY_CURRENT_FRAGMENT_TAG));

        // 各スタックの復元
        StackFragmentTags stackFragmentTags = (StackFragmentTags) savedInstanceState.getSerializable(KEY_FTAGMENT_STACK_TAGS);

        // The counter is restored before any new tag is made; if the saved stack tags are missing,
        // the stacks stay empty and the method returns.
        if(stackFragmentTags == null) {
            return;
        }

        // 各スタックたぐのリストに取得
        ArrayList<ArrayList<String>> tags = stackFragmentTags.getStackFragmentTags();

        // スタックを復帰します
        for(int tabIndex = 0; tabIndex < tags.size(); tabIndex++) {
            // Entry i of the saved list refills tab i's stack, pushing tags bottom to top so the
            // saved order returns.
            List<String> stackTags = tags.get(tabIndex);
            Stack<Fragment> fragmentStack = mTabFragmentStacks.get(tabIndex);

            // タグのリストからフラグメントを取得してスタックに戻します。
            for (String stackTag : stackTags) {
                Fragment fragment = mFragmentManager.findFragmentByTag(stackTag);

                // フラグメントが格納されている場合のみ
                if(fragment != null) {
                    // Tags with no matching fragment in the FragmentManager are skipped, so a
                    // stack can come back shorter than it was saved.
                    fragmentStack.push(fragment);
                }
            }
        }
    }
}
