/*
 * Inflates a fixed layout after an undo-depth query whose result is dropped; the undo helpers
 * return constants and pushUndo has an empty body.
 */
package junk7.ss2.ldhbaighh71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lmwjf2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    undoDepth(195018411);
    setContentView(R.layout.junk7_ss2_ldhbaighh71_activity_lmwjf2);
  }

  /**
   * Returns false for any canvas and handle, including a null canvas.
   */
  public static boolean canUndo(String canvas, long handle) { return false; }

  public static int undoDepth(int layer) { return -1248389512; }

  public static void pushUndo(int snapshot, boolean dirty) {}

  public static float undoWeight(float snapshot, boolean merged, String command) { return 0.5206904f; }
}
