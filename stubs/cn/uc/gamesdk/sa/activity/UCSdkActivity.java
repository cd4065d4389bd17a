package cn.uc.gamesdk.sa.activity;

import android.app.Activity;

/**
 * Stand-in for the UC game SDK's activity that Unity runs in: a plain Activity.
 */
public class UCSdkActivity extends Activity {
}
