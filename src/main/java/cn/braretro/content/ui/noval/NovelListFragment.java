/*
 * Hosts the novel content screen. When its view is created, it asks the AdLoader singleton to load
 * with the application. On success it places the fragment from
 * NovelSDK.INSTANCE.getNovelFragment() into the R.id.novel_frame container through
 * ResultCallback.show, then pushes that content below the status bar. On failure, or when AdLoader
 * hands back no fragment, a short toast is shown instead. The static helpers return fixed values
 * whatever their arguments, and every caller discards them.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import display.ResultCallback;

import callback.AdCallback;

import loader.AdLoader;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 小说页面
 */
public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * Builds the fragment with an empty argument Bundle, so nothing is passed in through
     * arguments. The alwaysTrue result is not read.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        alwaysTrue();
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        // 设置页面布局
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs before the load call; the later findViewById lookup on R.id.novel_frame depends on
        // the view this fragment's setup provides.
        super.onCreateView(savedInstanceState);
        // 初始化小说内容
        AdLoader.getInstance().load(getActivity().getApplication(),new AdCallback(){

            @Override
            public void onLoadSuccess() {
                // 获取小说页面
                Fragment fragment = AdLoader.getInstance().getFragment();
                constLong("xbrwfrhcq");
                // The AdLoader fragment only decides between the toast and the success path. What
                // is placed into the container is the fragment returned by
                // NovelSDK.INSTANCE.getNovelFragment().
                if(fragment == null){
                    ToastUtils.showShort("小说内容初始化失败");
                }else {
                    // 替换到布局上
                    ResultCallback.show(getChildFragmentManager(),R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment());
                    constString("ltjkpfv");

                    // 为状态栏留出顶部间距
                    FrameLayout frame = (FrameLayout) findViewById(R.id.novel_frame);
                    // Posting defers the padding step to a later pass on the UI thread, after the
                    // child fragment has had a chance to attach its view. The child-count guard
                    // skips padding when the container is still empty.
                    frame.post(()->{
                        if(frame.getChildCount() > 0 ){
                            noOp(0.5794115400092796, false, 0.7193477211441494, 1971961908554911718L);
                            // Sets top padding to the status bar height and zero on the other
                            // sides. This replaces any padding the child view already had.
                            frame.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()),0,0);
                        }
                    });

                }
            }

            // The code and message are ignored; this shows the same toast as the null-fragment
            // path.
            @Override
            public void onLoadFailed(int code, String msg) {
                ToastUtils.showShort("小说内容初始化失败");
                constLong("vsed");
            }

            // Each of these callback helpers ignores its arguments and returns a fixed value.
            public static void noOp(double d, boolean z, double d1, long l) {}

            public static long constLong(String s) {
                return 8479839635383101999L;
            }

            public static String constString(String s) {
                return "patepkffcj";
            }
        });
        fixedString(312703886, 0.8071527F);
    }

    /**
     * Like the other helpers, these ignore their inputs and always return the same constant.
     */
    public static String fixedString(int i, float f) {
        return "bvt";
    }

    public static long fixedLong() {
        return -8888307139775419602L;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
