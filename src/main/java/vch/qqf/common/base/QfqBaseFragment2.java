package vch.qqf.common.base;

import android.os.Bundle;
import android.view.View;

import app.ui.fragment.BaseFragment;

/**
 * BaseFragment under the name the content fragments use: the inflated layout is also their
 * {@code contentView}, and onCreateView(Bundle) is a hook that subclasses call through super.
 */
public abstract class QfqBaseFragment2 extends BaseFragment {

    public View contentView;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        contentView = rootView;
    }
}
