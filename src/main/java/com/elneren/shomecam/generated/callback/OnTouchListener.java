/*
 * Adapts a View touch into a call on a shared Listener, tagged with the fixed integer source id
 * given at construction. This lets one Listener handle touches from several views and tell them
 * apart by id.
 */
package com.elneren.shomecam.generated.callback;

public final class OnTouchListener implements android.view.View.OnTouchListener {
    final Listener mListener;
    final int mSourceId;
    public interface Listener {
        boolean _internalCallbackOnTouch(int sourceId, android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1);
    }
    public OnTouchListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
        
    }
    @Override
    public boolean onTouch(android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // The listener's boolean is returned unchanged, so it decides whether Android treats the
        // touch as consumed.
        return this.mListener._internalCallbackOnTouch(this.mSourceId, callbackArg_0, callbackArg_1);
        
    }
}
