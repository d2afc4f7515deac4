/*
 * Gets the outcome of one HttpManager request, delivered on the main thread.
 */
package cn.zallazo.admin.http;

/** Result of one HttpManager request, on the main thread. */
public interface RequestCallback {
    void onSuccess(String response);

    void onFail(Throwable e);
}
