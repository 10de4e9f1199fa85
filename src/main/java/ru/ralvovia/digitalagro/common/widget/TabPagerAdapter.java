package ru.ralvovia.digitalagro.common.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager: fragments with their tab titles, in the order they are added. After
 * clear(), shiftIds gives the next pages new item ids, so the pager builds new fragments instead
 * of reusing the ones it kept under the old ids.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private long baseId;
    private int clearedCount;

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public final void clear() {
        clearedCount = Math.max(clearedCount, fragments.size());
        fragments.clear();
        titles.clear();
    }

    /** Moves the item ids past every id used so far, plus offset. */
    public final void shiftIds(int offset) {
        baseId += Math.max(getCount(), clearedCount) + offset;
        clearedCount = 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // After the pages change every shown page is rebuilt.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
