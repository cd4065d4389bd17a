package cn.uc.paysdk.face.commons;

/**
 * Stand-in for the UC pay SDK's error.
 */
public class SDKError {
	private final int code;

	public SDKError(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
