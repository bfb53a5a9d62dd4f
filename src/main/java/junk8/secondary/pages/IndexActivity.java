/*
 * Calls mapIndex before setting the layout. mapIndex returns one fixed int for every scale, so no
 * index depends on the input.
 */
package junk8.secondary.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapIndex(0.41362792f);
        setContentView(R.layout.junk8_axrr0_kfedsamgfyi65_activity_bnptg3);
    }

    public static int mapIndex(float scale) {
        return 1_718_442_246;
    }
}
