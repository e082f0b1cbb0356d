/*
 * Callback that receives a broadcast's context and intent.
 */
package com.ixvonia.renetsheets.common;

import android.content.Context;
import android.content.Intent;

public interface BroadCastReceiverListener {
    void onReceive(Context context, Intent intent);
}
