package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Umeng feedback SDK: starts its feedback screen.
 */
public class FeedbackAgent {
	/** The action of the feedback screen's Intent. */
	public static final String ACTION_FEEDBACK = "com.umeng.fb.FEEDBACK";

	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void startFeedbackActivity() {
		context.startActivity(new Intent(ACTION_FEEDBACK));
	}
}
