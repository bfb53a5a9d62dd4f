// Stand-in for the content SDK's widget implementations: each widget is a plain fragment whose view
// lists what the app asked for (kind and settings); the draw widget with a quiz listener inflates
// the app's quiz layout over the page and binds it as the SDK would. No content is fetched.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

class DPStubWidgets implements IDPWidgetFactory {

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams p) {
        return new Widget("draw contentType=" + p.drawContentType + " channelType=" + p.drawChannelType
                + " hideClose=" + p.hideClose + " adOffset=" + p.adOffset, p.listener);
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams p) {
        return new Widget("drama home free=" + p.freeSet + " lock=" + p.lockSet
                + " title=" + p.showPageTitle + " back=" + p.showBackBtn, null);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams p) {
        return new Widget("news tabs offscreen=" + p.offscreenPageLimit + " refreshAnim=" + p.showRefreshAnim, null);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams p) {
        return new Widget("news one tab " + p.channelCategory, null);
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        // Calls onSuccess at once on the caller's thread and never onError, and the card's
        // listener gets no video events; the SDK loads the card over the network and reports to
        // that listener.
        callback.onSuccess(new IDPElement() {
            private View view;

            @Override
            public View getView() {
                return view;
            }

            @Override
            public void destroy() {
                view = null;
            }

            IDPElement build(android.content.Context context) {
                TextView text = new TextView(context);
                text.setText("video card");
                text.setOnLongClickListener(v -> {
                    if (params.dislikeListener != null) {
                        params.dislikeListener.onSelected("dislike");
                    }
                    return true;
                });
                view = text;
                return this;
            }
        }.build(params.activity));
    }

    static final class Widget implements IDPWidget {
        final WidgetFragment fragment = new WidgetFragment();
        int page;

        Widget(String label, IDPDrawListener listener) {
            Bundle args = new Bundle();
            args.putString("label", label);
            fragment.setArguments(args);
            fragment.listener = listener;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void setCurrentPage(int page) {
            this.page = page;
            fragment.bindPage(page);
        }

        @Override
        public void destroy() {
            fragment.listener = null;
        }
    }

    public static class WidgetFragment extends Fragment {
        IDPDrawListener listener;
        FrameLayout quizHost;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            TextView label = new TextView(inflater.getContext());
            label.setText(getArguments() == null ? "" : getArguments().getString("label"));
            root.addView(label);
            quizHost = new FrameLayout(inflater.getContext());
            root.addView(quizHost);
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle state) {
            bindPage(0);
        }

        /** Shows page {@code page}: binds the app's quiz view (two answers, the first right) and plays. */
        void bindPage(int page) {
            if (listener == null || quizHost == null) {
                return;
            }
            Map<String, Object> stat = new HashMap<>();
            stat.put("group_id", "group" + page);
            int layout = listener.getQuizLayoutId();
            if (layout != 0) {
                quizHost.removeAllViews();
                View quiz = LayoutInflater.from(quizHost.getContext()).inflate(layout, quizHost, false);
                quizHost.addView(quiz);
                // The quiz handler here ignores the choice it is given, where the SDK's handler
                // reports it.
                listener.onQuizBindData(quiz, Arrays.asList("A", "B"), 0, page, choice -> { }, stat);
                listener.onQuizAnswer(page, "group" + page);
            }
            listener.onDPVideoPlay(stat);
        }
    }
}
