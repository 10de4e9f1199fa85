package ru.ralvovia.digitalagro.common.widget.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Hands out stored Fragment instances by position, so fragments must be added before the pager
 * asks for them.
 */
public final class FragmentListAdapter extends FragmentStateAdapter {

  private long idOffset;
  private final ArrayList<Fragment> fragments = new ArrayList<>();

  public FragmentListAdapter(Fragment fragment) {
    super(fragment.getChildFragmentManager(), fragment.getLifecycle());
  }

  @Override
  public int getItemCount() {
    return fragments.size();
  }

  @Override
  public long getItemId(int position) {
    // Ids depend only on idOffset and position, so after clearFragments and re-adding, position 0
    // gets a new id: clearFragments moves idOffset past the old ids.
    return idOffset + position;
  }

  public final void addFragment(Fragment fragment) {
    fragments.add(fragment);
  }

  @Override
  public Fragment createFragment(int position) {
    return fragments.get(position);
  }

  @Override
  public boolean containsItem(long itemId) {
    return itemId >= idOffset && itemId < idOffset + fragments.size();
  }

  public final void clearFragments() {
    idOffset += fragments.size();
    fragments.clear();
  }

}
