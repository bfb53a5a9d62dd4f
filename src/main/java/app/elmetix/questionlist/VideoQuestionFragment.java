/*
 * Shows a vertical pager of question videos with an answer panel over it, and fills the shared
 * questionList from the server. onCreateView runs the setup steps in a fixed order: it creates the
 * answer view and the presenter, then loads the cached video index from assets, then finds the
 * pager, and last it attaches the adapter. The cache index must exist before any list is appended,
 * so that server items can be pointed at local files. Each page change sets the new question on
 * the answer panel and reports whether the previous question was missed. Near the end of the list
 * it requests more items, and these are appended to both questionList and the pager.
 */
package app.elmetix.questionlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.elmetix.happinessbrush.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.HttpRequest;

import app.ui.fragment.BaseFragment;

import app.sdk.ServiceLocator;

import app.analytics.sensors.AppConfigManager;

import app.splash.SplashCallback;

import image.ImageLoader;

import app.api.ApiConfig;

import quiz.answer.QuizAnswerView;
import quiz.answer.ElmeTixView;

import vch.qqf.common.utils.QfqStringUtil;

import app.ringlist.guide.RingListGuideView;
import player.pager.VideoPagerView;
import app.video.widget.FloatPacketView;
import app.reward.model2.QuestionItem;
import app.reward.model2.TaskData;
import app.main2.MainApplication;

import player.PlayerEventListener;
import player.VodPlayer;

public class VideoQuestionFragment extends BaseFragment {

    /**
     * Pager that owns the video players. Its index in getCurrent() is the same index used in
     * questionList.
     */
    private VideoPagerView listPlayerView;

    private QuizAnswerView playerController;

    private ElmeTixView questionPresenter;

    /**
     * Backing list for the adapter. It is shared with the page, player and presenter callbacks and
     * is only ever appended to.
     */
    private List<QuestionItem> questionList;

    /**
     * Comes from the "questionType" argument and defaults to 0. It is sent to the server only when
     * it is above 0.
     */
    private int questionType = 0;
    /**
     * Maps question id to an item whose url and pic already hold local absolute paths. Only
     * questions whose video file exists on disk are stored.
     */
    private Map<Integer, QuestionItem> cachedQuestions = new HashMap<>();

    /**
     * 从 assets/cache_video/set_video_data.json 读取缓存的视频数据并填充 cachedQuestions。
     * 视频文件路径为相对路径，需拼接为 MainApplication.videoCachePath 下的本地路径。
     * 封面图路径同理。
     */
    private void loadCachedQuestions() {
        try {
            StringBuilder sb = new StringBuilder();
            AssetManager am = Utils.getApp().getAssets();
            // The whole file is read into one string, line by line, before it is parsed.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(am.open("cache_video/set_video_data.json")))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            }
            TaskData data = QfqStringUtil.fromJson(sb.toString(), TaskData.class);
            if (data != null && data.getQuestionlist() != null && !data.getQuestionlist().isEmpty()) {
                for (QuestionItem item : data.getQuestionlist()) {
                    // The stored url is relative, so the cache path is prefixed to it. The cover
                    // path is prefixed the same way, but the existence check covers only the video
                    // file.
                    String videoPath = MainApplication.videoCachePath + item.getUrl();
                    if (FileUtils.isFileExists(videoPath)) {
                        item.setPic(MainApplication.videoCachePath+item.getPic());
                        item.setUrl(videoPath);
                        cachedQuestions.put(item.id, item);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps in the local url and pic for each item whose id was cached. The items are then added
     * to questionList and their urls, in the same order, to the pager, so the two indexes stay
     * aligned.
     */
    private void appendQuestions(List<QuestionItem> all) {
        if (all != null && !all.isEmpty()) {
            List<String> urls = new ArrayList();
            for (QuestionItem item : all) {
                if (cachedQuestions.containsKey(item.id)) {
                    QuestionItem cached = cachedQuestions.get(item.id);
                    item.setUrl(cached.getUrl());
                    item.setPic(cached.getPic());
                }
                urls.add(item.getUrl());
            }
            this.questionList.addAll(all);
            this.listPlayerView.addUrls(urls);
        }
    }

    private void startPlayback() {
        // Does nothing if the fragment is destroyed, hidden or not ready. Otherwise the answer
        // view decides whether to show its guide.
        if (isFragmentDestory() || !visible || !isReady()) return;
        if (playerController != null) {
            playerController.showGuide(getActivity());
        }
    }

    private void fetchQuestions() {
        if (questionPresenter == null) return;
        questionPresenter.fetchQuestionList(questionType, new HttpRequest.ResponseCallback<TaskData>(TaskData.class) {
            @Override
            public void onSuccess(TaskData taskData) {
                super.onSuccess(taskData);
                if (taskData == null) return;
                List<QuestionItem> all = taskData.getQuestionlist();
                // Items are appended only while the list is still empty. Repeated onResume calls
                // therefore do not add the first page twice.
                if (all != null && !all.isEmpty() && questionList.isEmpty()) {
                    appendQuestions(all);
                    if (playerController!=null){
                        // The first question is set here, because no page change reports index 0.
                        playerController.setQuestion(questionList.get(0));
                    }
                }
            }
        });
    }

    /**
     * @param nearEndBuffer 预加载数量，作为 advancecount 参数提交
     */
    private void loadMoreQuestions(int nearEndBuffer) {
        // The pager stays disabled until a non-null result arrives. The flag is cleared just
        // before the new items are appended.
        listPlayerView.setEnabled(false);
        HttpRequest request = HttpRequest.createGetWithUrl(ApiConfig.getBaseUrl(), "video-question/list");
        if (this.questionType > 0) {
            request.addParam("questiontype", this.questionType);
        }
        request.addParam("advancecount", nearEndBuffer)
                .send(new HttpRequest.ResponseCallback<TaskData>(TaskData.class) {
                    @Override
                    public void onSuccess(TaskData result) {
                        if (result != null) {
                            listPlayerView.setEnabled(true);
                            appendQuestions(result.getQuestionlist());
                        }
                    }
                });
    }

    /**
     * Presenter visibility, the float packet setup and playback guidance all depend on this flag.
     */
    private boolean isReady(){
        return AppConfigManager.getInstance().isEnabled();
    }

    private void openChatList(View view){
        ServiceLocator.getInstance();
        ServiceLocator.getSplashApi().load(getApplicationContext(), new SplashCallback().setUrl(ServiceLocator.getSplashApi().getPosId()+ "luckygroup/chat/list2"));
    }

    private void setupFloatPacket(){
        FloatPacketView fv = findViewById(R.id.qfq_float_packet_view);
        fv.bindLifecycle(getViewLifecycleOwner().getLifecycle());
        fv.setOnClickListener(v->{
            openChatList(v);
        });
        fv.setVisibility(View.VISIBLE);
    }

    private void onPageSelected(RecyclerView.ViewHolder holder, int currentPosition, int lastPosition) {
        if (questionList == null || questionList.isEmpty()) return;
        // currentPosition indexes questionList directly, which relies on the pager and the list
        // being kept in step by appendQuestions.
        QuestionItem questionItem = questionList.get(currentPosition);

        String url = "currentPosition:  " + currentPosition + "  url:    " + questionItem.getUrl() + "  question:   " + questionItem.getQuestion();

        boolean lastQuestionWrong = false;
        // A miss is checked only when moving forward. For example, going from page 3 to page 4, if
        // item 3 has choice 2 and answer code 1, the flag is true. Going back from 4 to 3 leaves
        // it false.
        if (lastPosition != -1 && lastPosition < currentPosition) {
            QuestionItem item = questionList.get(lastPosition);
            // 未做或者做错提示标识true
            lastQuestionWrong = (item.getChoice() != item.getAnswercode() ? true : false);
        }

        playerController.setQuestion(questionItem);
        questionPresenter.showAdInfo(lastQuestionWrong, playerController);
        // Load more when approaching end
        if (currentPosition == questionList.size() - 5) {
            loadMoreQuestions( 5);
        }
        startPlayback();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Reads the value written by newInstance. A missing bundle gives 0.
        questionType = getArguments() != null ? getArguments().getInt("questionType", 0) : 0;
        initControllers();
        loadCachedQuestions();
        initListPlayerView();
        initQuestionList();
        // The float packet view is set up only when the config flag is on at creation time.
        if (isReady()) {
            enqueue(this::setupFloatPacket);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchQuestions();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        startPlayback();
        if (listPlayerView != null && isAdded()) {
            // When the fragment becomes visible, a paused video resumes. When it is hidden,
            // playback is toggled.
            if (visible) listPlayerView.resumeIfPaused();
            else listPlayerView.togglePlayback();
        }
    }

    private void initControllers() {
        playerController = new QuizAnswerView(rootView, new QuizAnswerView.AnswerListener() {
            @Override
            public void onAnswerWrong(int myAnswer, int correctAnswer) {
                // A wrong answer is reported through onPageResumed and a right one through
                // onPageChanged, each with both answer codes.
                questionPresenter.onPageResumed(myAnswer, correctAnswer);
            }

            @Override
            public void onAnswerRight(int myAnswer, int correctAnswer) {
                questionPresenter.onPageChanged(myAnswer, correctAnswer);
            }
        });
        // The anonymous presenter gets its view, context and attach state from this fragment, and
        // it drives the pager through dismiss.
        questionPresenter = new ElmeTixView(this) {
            @Override
            public boolean isVisible() {
                return VideoQuestionFragment.this.isReady();
            }

            @Override
            public Activity getActivity() {
                return VideoQuestionFragment.this.getActivity();
            }

            @Override
            public Context getContext() {
                return VideoQuestionFragment.this.getContext();
            }

            @Override
            public void removeView(View v) {
                VideoQuestionFragment.this.removeRootChild(v);
            }

            @Override
            public void dismiss() {
                // Moves the pager forward by one page, which in turn fires onPageSelected for the
                // next question.
                listPlayerView.setCurrent(listPlayerView.getCurrent() + 1);
            }

            @Override
            public <T extends View> T findViewById(int id) {
                return VideoQuestionFragment.this.findViewById(id);
            }

            @Override
            public void show() {
                int current = listPlayerView.getCurrent();
                // The index is bounds-checked first. If it is in range, the current item's choice
                // is reset to -1, which the progress handler treats as unanswered.
                QuestionItem answerItem = questionList.size() > current ? questionList.get(current) : null;
                if (null != answerItem) {
                    answerItem.setChoice(-1);
                }
            }

            @Override
            public void finish(){
                // Answers are locked first. After a one-second delay on the fragment handler, the
                // refresh flag is set and the pager advances.
                playerController.disableAnswers();
                VideoQuestionFragment.this.handler.postDelayed(()-> {
                    refreshStep();
                }, 1000);
            }


            private void refreshStep(){
                try {
                    // The refresh flag is set before dismiss, so the presenter already holds it
                    // when the page change arrives.
                    questionPresenter.setRefreshRequested(true);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean isAttached() {
                // Uses the fragment's destroyed state to report whether the presenter is still
                // attached.
                return !VideoQuestionFragment.this.isFragmentDestory();
            }
        };
    }

    public void initListPlayerView() {
        listPlayerView = findViewById(R.id.listPlayerView);
    }

    public void initQuestionList() {
        questionList = new ArrayList<>();
        // The adapter reads questionList on every call. Items appended later appear once the pager
        // learns of the new urls.
        listPlayerView.setAdapterAndListener(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return questionList.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_video_answer_4_video_listitem, viewGroup, false);
                return new VideoHolder(v);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                QuestionItem item = questionList.get(position);
                ImageView ivBg = holder.itemView.findViewById(R.id.iv_bg);
                // An item with an empty cover path keeps whatever image the recycled view already
                // shows.
                if (!TextUtils.isEmpty(item.getPic())) {
                    ImageLoader.with(holder.itemView.getContext())
                            .load(item.getPic())
                            .into(ivBg);
                }
            }
        }, new PlayerEventListener() {
            @Override
            public void onEvent(RecyclerView.ViewHolder holder, VodPlayer player, int event, Bundle pars) {
                // In this branch, a player event that arrives while the fragment is hidden toggles
                // playback off again.
                if (event == 2004) {
                    if (!visible) {
                        listPlayerView.togglePlayback();
                    }
                } else if (event == 2005) {
                    int progress = pars.getInt("EVT_PLAY_PROGRESS");
                    // The tip shows only while the guide has not been shown, when the progress
                    // value is exactly 6, and when the current question's choice is still -1.
                    if (!RingListGuideView.guideShown) {
                        if (progress == 6) {
                            QuestionItem answerItem = questionList.get(listPlayerView.getCurrent());
                            if (answerItem.getChoice() == -1) {
                                playerController.showTips();
                            }
                        }
                    }
                }
            }

            @Override
            public void onNetStatus(RecyclerView.ViewHolder holder, VodPlayer player, Bundle stat) {

            }
        });
        // Page changes pass the holder, the new index and the previous index, with -1 when there
        // was none, to onPageSelected.
        listPlayerView.setPagerListener((holder, current, last) -> onPageSelected(holder, current, last));
    }

    /**
     * The question type is stored in the arguments, so it is read again in onCreateView.
     */
    public static Fragment newInstance(int questionType) {
        Bundle args = new Bundle();
        args.putInt("questionType", questionType);
        Fragment fragment = new VideoQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_video_show;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class teardown. The call is skipped if
        // initControllers never ran.
        listPlayerView.play();
        if (questionPresenter != null) {
            questionPresenter.release();
        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same iv_bg view that onBindViewHolder looks up by id.
         */
        public ImageView coverImage;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_bg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 200, the list is fetched again, which appends only if questionList is
        // empty, and the presenter's double view is resumed.
        if (requestCode == 200) {
            fetchQuestions();
            questionPresenter.resumeDoubleView();
        }
    }

}
