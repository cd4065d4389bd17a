/*
 * Robolectric tests drive the bridge the way Unity does: each test gets a fresh activity, sends a
 * JSON event whose "RenlarixEvent" id picks the action, and then checks the outcome. Replies to
 * Unity are recovered from log lines under CallInit.LogTag that start with "Call Msg == ". Other
 * steps are checked by exact log messages. Dialogs, toasts, the clipboard and started intents are
 * checked through Robolectric shadows. Events that open a dialog (update, quit) need click to
 * press a button before their callbacks run.
 */
package com.renlarix.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import cn.uc.gamesdk.sa.activity.UCSdkActivity;
import cn.uc.paysdk.face.commons.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each event as Unity sends it: through ExecuteRenlarixEvent.onRenlarixEventDelegate or CallInit.OtherInit. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
	/**
	 * Rebuilt before every test, so finishing state and started intents from one test never reach
	 * the next.
	 */
	private UCSdkActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(UCSdkActivity.class).setup().get();
		// Clearing after the activity is built drops anything logged during its creation, so
		// replies() and logged() only see what the test itself caused.
		ShadowLog.clear();
	}

	private void send(String json) throws JSONException {
		// A JSONException from the bridge reaches the test unchanged, which
		// loginWithoutTypeThrowsAndSendsNothing relies on through assertThrows.
		ExecuteRenlarixEvent.onRenlarixEventDelegate(activity, json);
	}

	/** The replies to Unity, read from the bridge's own log. */
	private static List<JSONObject> replies() throws JSONException {
		List<JSONObject> replies = new ArrayList<JSONObject>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(CallInit.LogTag)) {
			// The rest of a prefixed line is parsed as JSON, so a prefixed line that isn't valid
			// JSON makes replies() throw. For example, "Call Msg == {\"RenlarixEvent\":411}"
			// yields {"RenlarixEvent":411}.
			if (item.msg.startsWith("Call Msg == ")) {
				replies.add(new JSONObject(item.msg.substring("Call Msg == ".length())));
			}
		}
		return replies;
	}

	private static boolean logged(String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(CallInit.LogTag)) {
			// The match is exact, not a substring match, so the expected strings must equal the
			// whole logged message.
			if (item.msg.equals(msg)) {
				return true;
			}
		}
		return false;
	}

	private static void click(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		// Button handlers may post work to the main looper, and idling runs it before the caller
		// asserts, for example finishing the activity or sending the quit reply.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sdkInitReportsSuccess() {
		CallInit.OtherInit(activity);
		// The init callback reports status 0, and the bridge is expected to log this exact message
		// for it.
		assertTrue(logged("UC初始化成功"));
	}

	@Test
	public void gameInitRepliesManifestConfigAndMakesLoadingDialog() throws JSONException {
		send("{\"RenlarixEvent\":100}");
		JSONObject reply = replies().get(0);
		assertEquals(100, reply.getInt("RenlarixEvent"));
		JSONObject config = new JSONObject(reply.getString("json"));
		assertEquals("uc-3-100", config.getString("LoginPanel"));
		assertEquals("1.0.0", config.getString("GameBundleVersion"));
		assertEquals(1, config.getInt("StrServerIp"));
		assertEquals("fdo-placeholder", config.getString("Fdo92DFQ"));
		assertEquals("uc-quit", config.getString("CallQuit"));
		assertEquals("", config.getString("PlatAppId"));
		assertTrue(logged("CallLoding"));
	}

	@Test
	public void loadingFlagShowsAndHidesSpinner() throws JSONException {
		send("{\"RenlarixEvent\":100}");
		// Flag 1 shows the spinner dialog and Flag 0 hides it. That dialog is made by event 100,
		// so 100 is sent first.
		send("{\"RenlarixEvent\":107,\"Flag\":1}");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ViewGroup content = dialog.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof ProgressBar);
		send("{\"RenlarixEvent\":107,\"Flag\":0}");
		assertFalse(dialog.isShowing());
	}

	@Test
	public void purchaseReachesPaySdkAndStaysUnpaid() throws JSONException {
		send("{\"RenlarixEvent\":103,\"TransactionFee\":\"6\",\"TransactionID\":\"A1\"}");
		assertTrue(logged("Key=order_amount, content=6"));
		assertTrue(logged("Key=cp_order_id, content=A1"));
		// The pay SDK answers every order with error code -1. The order fields are logged before
		// the call and the error path after it.
		assertTrue(logged("onErrorResponse -1 Pay"));
	}

	@Test
	public void purchaseWithoutFeeFails() throws JSONException {
		send("{\"RenlarixEvent\":103,\"TransactionID\":\"A1\"}");
		assertTrue(logged("支付失败"));
		// Without TransactionFee, the failure message is logged and the start-of-payment message
		// never is, so the pay call is not reached.
		assertFalse(logged("开始支付"));
	}

	@Test
	public void paidOrderNeedsEveryRequiredField() throws JSONException {
		JSONObject data = new JSONObject();
		for (String key : new String[] {"CP_ORDER_ID", "TRADE_ID", "PAY_MONEY", "PAY_TYPE", "ORDER_STATUS",
				"ORDER_FINISH_TIME", "PRO_NAME"}) {
			data.put(key, "x");
		}
		// The listener is called directly with type 101, skipping pay. With all seven fields
		// present, success is logged, and removing TRADE_ID alone stops it.
		CallPay.SdkCallbackListener.onSuccessful(0, new Response(101, data.toString()));
		assertTrue(logged("支付成功啦!"));
		ShadowLog.clear();
		data.remove("TRADE_ID");
		CallPay.SdkCallbackListener.onSuccessful(0, new Response(101, data.toString()));
		assertFalse(logged("支付成功啦!"));
	}

	@Test
	public void loginRepliesWithSentIdAndType() throws JSONException {
		send("{\"RenlarixEvent\":402,\"PlayerLoginType\":2}");
		JSONObject reply = replies().get(0);
		assertEquals(402, reply.getInt("RenlarixEvent"));
		assertEquals(2, reply.getInt("PlayerLoginType"));
		assertEquals(0, reply.getInt("Code"));
	}

	@Test
	public void loginWithoutTypeThrowsAndSendsNothing() throws JSONException {
		// Event 401 with no PlayerLoginType fails while reading the field, before any reply is
		// logged.
		assertThrows(JSONException.class, () -> send("{\"RenlarixEvent\":401}"));
		assertTrue(replies().isEmpty());
	}

	@Test
	public void updateNotNowFinishesActivity() throws JSONException {
		send("{\"RenlarixEvent\":303}");
		// Showing the update dialog alone does not finish the activity; only its negative button
		// is expected to.
		assertFalse(activity.isFinishing());
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void copyThenPasteGivesTrimmedText() throws JSONException {
		send("{\"RenlarixEvent\":112,\"Content\":\"  abc \\n\"}");
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard keeps the raw text, and the paste reply trims it: "  abc \n" becomes
		// "abc".
		assertEquals("  abc \n", clipboard.getText().toString());
		send("{\"RenlarixEvent\":113}");
		List<JSONObject> replies = replies();
		assertEquals("true", replies.get(0).getString("Result"));
		assertEquals(112, replies.get(0).getInt("RenlarixEvent"));
		assertEquals("abc", replies.get(1).getString("Content"));
		assertEquals(113, replies.get(1).getInt("RenlarixEvent"));
	}

	@Test
	public void copyWithoutContentAndEmptyPaste() throws JSONException {
		send("{\"RenlarixEvent\":112}");
		((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(null);
		send("{\"RenlarixEvent\":113}");
		List<JSONObject> replies = replies();
		// Result is compared as the string "false", not as a boolean.
		assertEquals("false", replies.get(0).getString("Result"));
		assertEquals("", replies.get(1).getString("Content"));
	}

	@Test
	public void fadeShowsShortToast() throws JSONException {
		send("{\"RenlarixEvent\":302}");
		// Without Content, no toast is made at all.
		assertNull(ShadowToast.getLatestToast());
		send("{\"RenlarixEvent\":302,\"Content\":\"hello\"}");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void openUrlStartsViewIntent() throws JSONException {
		send("{\"RenlarixEvent\":110,\"openUrl\":\"http://localhost/x\"}");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://localhost/x"), intent.getData());
		// From here on, intents that no activity resolves are rejected. The second send, whose URI
		// has no scheme, must start nothing and not throw.
		shadowOf(activity.getApplication()).checkActivities(true);
		send("{\"RenlarixEvent\":110,\"openUrl\":\"no-scheme\"}");
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void feedbackStartsFeedbackScreen() throws JSONException {
		send("{\"RenlarixEvent\":211}");
		assertEquals("com.umeng.fb.FEEDBACK", shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void quitRepliesOnlyWhenConfirmed() throws JSONException {
		send("{\"RenlarixEvent\":411}");
		// Cancel sends no reply. Confirm replies with exactly the original event JSON and nothing
		// added.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(replies().isEmpty());
		send("{\"RenlarixEvent\":411}");
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("{\"RenlarixEvent\":411}", replies().get(0).toString());
	}

	@Test
	public void stringIdWorksAndUnknownIdIsIgnored() throws JSONException {
		// An id sent as the string "112" is handled like the number. The unknown id 999 gives no
		// reply and no exception.
		send("{\"RenlarixEvent\":\"112\",\"Content\":\"abc\"}");
		assertEquals(112, replies().get(0).getInt("RenlarixEvent"));
		ShadowLog.clear();
		send("{\"RenlarixEvent\":999}");
		assertTrue(replies().isEmpty());
	}
}
