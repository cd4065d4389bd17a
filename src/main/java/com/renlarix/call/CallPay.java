/*
 * Starts a pay SDK purchase from a Unity request and receives the SDK's result. pay builds an
 * Intent whose extras hold a fixed app name and product name, the amount from "TransactionFee" and
 * the order id from "TransactionID". It logs every extra and hands the Intent to SDKCore.pay with
 * the shared SdkCallbackListener, which CallInit also registers as the game SDK's callback 1. The
 * listener logs each result; for response type 101 it sets the message to "00" and reads the order
 * fields from the returned JSON.
 */
package com.renlarix.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import org.json.JSONException;
import org.json.JSONObject;

public class CallPay {
	private static void CallUnityPay(String PurchaseData, String DataSignature, String GoogleAppId) throws JSONException {
		JSONObject returnJson = new JSONObject();
		returnJson.put("PurchaseData", PurchaseData);
		returnJson.put("DataSignature", DataSignature);
		returnJson.put("GoogleAppId", GoogleAppId);
		returnJson.put("RenlarixEvent", RenlaRixEvent.EVENT_IAP);
		ExecuteRenlarixEvent.CallUnity(returnJson.toString());
		
	}
	
	//充值插槽
	public static void pay(Activity mActivity,JSONObject litenJson) throws Exception{
		Intent payData = new Intent();
		payData.putExtra("app_name", "新五星宏辉");
		// getString throws JSONException when "TransactionFee" or "TransactionID" is absent. pay
		// lets it propagate, ExecuteRenlarixEvent catches and logs it, and no purchase starts.
		payData.putExtra("order_amount", litenJson.getString("TransactionFee"));
		payData.putExtra("product_name", "钻石");//用户购买的物品的名称
		payData.putExtra("cp_order_id", litenJson.getString("TransactionID"));//游戏订单号
		payData.putExtra("attach_info", "");
		payData.putExtra("notify_url", "");
		payData.putExtra("pay_code", "");
		payData.putExtra("tools_des", "");
		payData.putExtra("game_id", "");
		
        Bundle bundle = payData.getExtras(); 
        // bundle.getString works for each key because every extra was put as a String.
        for(String key:bundle.keySet()){ 
          Log.i(CallInit.LogTag, "Key="+key+", content="+bundle.getString(key)); 
        }
		
		Log.e(CallInit.LogTag, "开始支付");
		SDKCore.pay(mActivity, payData, SdkCallbackListener);
	}
	
	//充值回调
	public static SDKCallbackListener SdkCallbackListener = new SDKCallbackListener() {
		
		@Override
		public void onSuccessful(int status, Response response) {
			Log.e(CallInit.LogTag, "onSuccessful arg0 " + status + " Response " + response.getType()+ " init");
			
			// 101: 支付订单回调
			if (response.getType() == 101) {
				// The message is set before the data is parsed, so it is set even when parsing
				// later throws.
				response.setMessage("00");
				try {
					String data = response.getData();
					if (data != null) {
						// 解析返回数据成JSON解析对象
						JSONObject json = new JSONObject(response.getData());
						String strOrderId = json.getString("CP_ORDER_ID");
						String strTradeId = json.getString("TRADE_ID");
						String strPayMoney = json.getString("PAY_MONEY");
						String strPayType = json.getString("PAY_TYPE");
						String strOrderStatus = json.getString("ORDER_STATUS");
						String strFinishedTime = json.getString("ORDER_FINISH_TIME");
						String strProductName = json.getString("PRO_NAME");
						String strExtInfo = json.optString("EXT_INFO");
						String strCPInfo = json.optString("ATTACH_INFO");
					}
					Log.d(CallInit.LogTag, "支付成功啦!");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
				
		@Override
		public void onErrorResponse(SDKError sdkError) {
			Log.e(CallInit.LogTag, "onErrorResponse " + sdkError.getCode() + " Pay");
		}
	};
}
