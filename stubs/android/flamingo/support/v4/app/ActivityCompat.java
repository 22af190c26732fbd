/*
 * Stand-in for the support library's ActivityCompat, under the package the game names: the
 * permission check over Context.checkPermission for this process.
 */
package android.flamingo.support.v4.app;

import android.content.Context;
import android.os.Process;

public class ActivityCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
