/*
 * Supplies ViewPager2 pages from a list of fragments built in order by addFragment. The page count
 * is the list size, and position n returns the n-th fragment added.
 */
package app.dialer.show.ui.verify.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.ContextHint;

public class VerifyPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public VerifyPagerAdapter(@NonNull @ContextHint FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The field has no initializer, so the list is created here before any addFragment call.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @ContextHint
    @Override
    public Fragment createFragment(int position) {
        // An out-of-range position is caught and logged, and the method then returns null.
        try {
            return fragments.get(position);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}
