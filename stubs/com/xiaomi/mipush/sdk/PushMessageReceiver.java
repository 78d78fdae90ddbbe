// Stand-in for Xiaomi MiPush's PushMessageReceiver: hands the app's receiver the command results and
// messages that deliver() is given, as a broadcast with the SDK's receive action.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    /** A command result (such as the register result) for the app's receiver. */
    public static void deliver(Context context, MiPushCommandMessage command) {
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName()).putExtra("command", command));
    }

    /** A message that arrived (clicked == false) or that the user clicked in the notification bar. */
    public static void deliver(Context context, MiPushMessage message, boolean clicked) {
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra("message", message).putExtra("clicked", clicked));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra("command");
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("message");
        if (command != null) {
            if (MiPushClient.COMMAND_REGISTER.equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
        } else if (message != null) {
            if (intent.getBooleanExtra("clicked", false)) {
                onNotificationMessageClicked(context, message);
            } else {
                onNotificationMessageArrived(context, message);
            }
        }
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }
}
