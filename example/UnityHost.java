import android.os.Looper;

import cn.uc.gamesdk.sa.activity.UCSdkActivity;

import com.renlarix.call.CallInit;
import com.renlarix.call.ExecuteRenlarixEvent;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start: does Unity's part. Builds the activity, calls OtherInit, then hands each line of the
 * events file (-Devents=..., by default example/events.txt) to the bridge. Asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	@Test
	public void run() throws Exception {
		UCSdkActivity activity = Robolectric.buildActivity(UCSdkActivity.class).setup().get();
		CallInit.OtherInit(activity);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("events", "example/events.txt")))) {
			if (!line.trim().isEmpty()) {
				ExecuteRenlarixEvent.onRenlarixEventDelegate(activity, line);
				Shadows.shadowOf(Looper.getMainLooper()).idle();
			}
		}
	}
}
