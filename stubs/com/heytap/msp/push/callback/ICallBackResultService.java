// Stand-in for the OPPO/heytap Push SDK's ICallBackResultService: answers to push requests.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID, String packageName, String extra);

    void onUnRegister(int responseCode, String packageName, String extra);

    void onSetPushTime(int responseCode, String extra);

    void onError(int responseCode, String errorString, String packageName, String extra);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);
}
