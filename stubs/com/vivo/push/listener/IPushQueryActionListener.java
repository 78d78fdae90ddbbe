// Stand-in for the vivo Push SDK's IPushQueryActionListener: the answer to a regId query.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String regId);

    void onFail(Integer errorCode);
}
