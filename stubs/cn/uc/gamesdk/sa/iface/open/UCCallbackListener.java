package cn.uc.gamesdk.sa.iface.open;

/**
 * Stand-in for the UC game SDK's callback interface.
 */
public interface UCCallbackListener<T> {
	void callback(int statuscode, T data);
}
