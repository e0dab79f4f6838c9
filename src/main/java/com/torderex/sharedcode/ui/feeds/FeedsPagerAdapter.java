/*
 * Backs a ViewPager with a caller-supplied list of fragments and takes page titles from each
 * fragment's tab name. getItemPosition always returns POSITION_NONE, so setFeeds causes every page
 * to be rebuilt. destroyItem also removes fragments that sit beyond the end of a list that shrank.
 */
package com.torderex.sharedcode.ui.feeds;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces.TaggedFragment;

import java.util.List;

public class FeedsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Public, and iterated directly by TabbedContainerFragment; it holds the list object that was
     * passed in, not a copy.
     */
    public List<Fragment> feeds;

    public FeedsPagerAdapter(FragmentManager fm, List<Fragment> frags) {
        super(fm);
        feeds = frags;
    }

    @Override
    public Fragment getItem(int position) {
        return feeds.get(position);
    }

    @Override
    public int getCount() {
        return feeds.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (feeds != null && feeds.get(position) != null) {
            // Each page must implement TaggedFragment, or this cast throws ClassCastException.
            return ((TaggedFragment) feeds.get(position)).getTabName();
        }
        return "";
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page.
        return POSITION_NONE;
    }

    public void setFeeds(List<Fragment> feeds) {
        this.feeds = feeds;
        this.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Example: after shrinking from 4 feeds to 2, destroying position 3 finds 3 >= 2, so the
        // orphaned fragment is removed, but only if it is still STARTED.
        if (position >= getCount()) {
            Fragment f = (Fragment) object;
            FragmentManager fm = f.getFragmentManager();
            if (fm != null && f.getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
                FragmentTransaction trans = fm.beginTransaction();
                trans.remove(f);
                trans.commit();
            }
        }
    }
}
