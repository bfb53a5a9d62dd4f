/*
 * On creation, calls buildKey with fixed arguments and discards the returned string, then sets the
 * layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class BuildKeyActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);buildKey(false,0.76934236f,-2099419636716530819L,true);setContentView(R.layout.junk4_fthvc2_nakec76_activity_cesahhrgm1);}
    /**
     * None of name, left or right is read, so null strings are accepted and the same weight comes
     * back.
     */
    public static float pickWeight(String name,int q,String left,String right){return 0.28580946f;}
    /**
     * Returns "ouhjxjhnxc" for every combination of flag, y, value and other.
     */
    public static String buildKey(boolean flag,float y,long value,boolean other){return "ouhjxjhnxc";}
    public static boolean isReady(){return true;}
    public static int countItems(float factor,int count,double o){return -465823453;}
}
