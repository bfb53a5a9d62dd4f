/*
 * Reads the text to show from the data string extra and spins the background view one full turn
 * around its centre over 2 seconds. When that single turn ends, the activity closes itself. The
 * animation is held in a field, which lets onDestroy cancel it if the activity goes away earlier.
 */
package app.reward.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.AppResources;

import app.cache3.StatusBarHelper;

// 显示传入的文案和旋转动画，动画结束后关闭界面
public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置状态栏透明
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);

        Intent intent = getIntent();
        // With no intent the label keeps its layout text; a missing extra sets null, which a
        // TextView shows as empty.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView contentText = findViewById(AppResources.id.tv_content);
            contentText.setText(data);
        }
        // No repeat count is set, so the turn runs once and onAnimationEnd fires after the 2000 ms
        // duration.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 动画的执行时间
        rotateAnimation.setDuration(2000);
        // 动画结束时关闭界面
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                VideoRewardActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        View animView = findViewById(AppResources.id.iv_anim_bg);
        animView.startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        // Stops the rotation when the activity is destroyed before the turn completes.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
