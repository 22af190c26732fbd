/*
 * Stand-in for the GuoPan channel access SDK (a sign-in and pay service, not rebuilt here): an
 * empty activity that a channel's own screens run in. Once created it runs the mission with
 * itself, and its activity results go to the mission's observer.
 */
package com.veltevio.sdk.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProxyActivity extends Activity {
    private static ActivityRunnable pendingRunnable;
    private static IActivityResultObserver pendingObserver;

    private IActivityResultObserver resultObserver;

    public interface ActivityRunnable {
        void run(Activity activity);
    }

    public interface IActivityResultObserver {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Starts the proxy for one mission. The stand-in has no window styles, so the last flag is not
     * used.
     */
    public static void startActivityForMission(Activity context, ActivityRunnable runnable,
                                               IActivityResultObserver observer, boolean unusedStyle) {
        pendingRunnable = runnable;
        pendingObserver = observer;
        context.startActivity(new Intent(context, ProxyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRunnable runnable = pendingRunnable;
        resultObserver = pendingObserver;
        pendingRunnable = null;
        pendingObserver = null;
        if (runnable != null) {
            runnable.run(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultObserver != null) {
            resultObserver.onActivityResult(requestCode, resultCode, data);
        }
    }
}
