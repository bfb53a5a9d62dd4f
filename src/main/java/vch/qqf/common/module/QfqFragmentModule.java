/*
 * Gives a tab module one lazily created fragment page. getFragment builds and caches the page once
 * a config exists, and isValid depends on it. attachFragment adds the page to the activity's
 * fragment_container under the config name on first use, then shows or hides it. onModuleSelected
 * uses the same path to show the page on selection and hides it on deselection. Every transaction
 * first checks for a live FragmentActivity and does nothing without one.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A module whose page is a fragment, made once by createFragment and kept in the activity's
 * fragment_container under the module's name: shown while its tab is selected, hidden otherwise.
 * A module whose createFragment gives nothing is not valid.
 */
public abstract class QfqFragmentModule extends IQfqModule {
    /**
     * Built at most once per module while createFragment returns non-null.
     */
    private Fragment fragment;

    public abstract Fragment createFragment();

    @Override
    public Fragment getFragment() {
        // Before init the config is null and nothing is built; a null from createFragment is
        // retried on the next call.
        if (fragment == null && config != null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public boolean isValid() {
        // Calling this can itself build the fragment.
        return super.isValid() && getFragment() != null;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        FragmentManager fm = fragmentManager(context);
        Fragment page = getFragment();
        if (fm == null || page == null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // Only the first attach adds the page; later calls just show or hide it. getIdentifier
        // gives 0 when the app has no fragment_container id.
        if (!page.isAdded()) {
            int container = context.getResources().getIdentifier("fragment_container", "id", context.getPackageName());
            transaction.add(container, page, config.getName());
        }
        if (hidden) {
            transaction.hide(page);
        } else {
            transaction.show(page);
        }
        // Runs at once, so isAdded is already true on return; it also works after the activity's
        // state is saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean autoSelect) {
        super.onModuleSelected(context, isSelected, autoSelect);
        // Pages with action 1 open elsewhere, so only the selection flag is recorded for them.
        if (config != null && config.getAction() == 1) {
            return;
        }
        Fragment page = getFragment();
        if (isSelected) {
            attachFragment(context, false);
        } else if (page != null && page.isAdded()) {
            FragmentManager fm = fragmentManager(context);
            if (fm != null) {
                fm.beginTransaction().hide(page).commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * The page fragment of the named class, or null while that class is not in the app.
     */
    protected Fragment instantiate(String className) {
        // Throws InstantiationException when the class is missing or cannot be constructed without
        // arguments; that case becomes null.
        try {
            return new FragmentFactory().instantiate(getClass().getClassLoader(), className);
        } catch (Fragment.InstantiationException e) {
            return null;
        }
    }

    private static FragmentManager fragmentManager(Context context) {
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // A transaction on a finishing activity or a destroyed manager is skipped.
        if (activity.isFinishing() || activity.getSupportFragmentManager().isDestroyed()) {
            return null;
        }
        return activity.getSupportFragmentManager();
    }
}
