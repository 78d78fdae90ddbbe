// Stand-in for the OPPO/heytap Push SDK's CompatibleDataMessageCallbackService (before Android Q):
// the same delivery as DataMessageCallbackService, under the older action.
package com.heytap.msp.push.service;

public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
    public static final String ACTION = "com.coloros.mcs.action.RECEIVE_MCS_MESSAGE";
}
