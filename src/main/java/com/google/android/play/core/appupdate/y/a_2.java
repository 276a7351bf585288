/*
 * Simulates an update manager in memory: callers drive an install through numbered states by
 * calling its methods in order. It reports state through c() and, while the recorded type is 0,
 * through listeners. Starting a flow goes through j(), which records type 0 or 1 and marks a
 * dialog or flow visible. C() then sets status 1, o() moves 1 to 2, m() moves 1 or 2 to 11, and
 * b() moves 11 to 3. From 3, q() or r() end the flow before status resets to 0.
 */
package com.google.android.play.core.appupdate.y;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.appupdate.b_2;
import com.google.android.play.core.appupdate.e;
import com.google.android.play.core.appupdate.f;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.d.c_2;
import com.google.android.play.core.install.d.d_2;
import com.google.android.play.core.tasks.g;

public class a_2 implements b_2 {
    /**
     * null while no flow is in progress, otherwise 0 or 1 as set by j(); only 0 lets state changes
     * reach listeners through l().
     */
    @com.google.android.play.core.install.d.b_2
    private Integer updateTypeInProgress;
    private final Context context;
    /**
     * Takes the values 0, 1, 2, 11 and 3, and passes through 4, 5 or 6 on the way back to 0; most
     * transition methods act only from specific values and otherwise do nothing.
     */
    @d_2
    private int installStatus = 0;
    /**
     * 0 means none; any other value makes b() and c() return that code before status is looked at.
     */
    @c_2
    private int installErrorCode = 0;
    private boolean updateAvailable = false;
    private int availableVersionCode = 0;
    private Integer clientVersionStalenessDays = null;
    private int updatePriority = 0;
    private long bytesDownloaded = 0L;
    private long totalBytesToDownload = 0L;
    private final f listenerRegistry;
    private boolean confirmationDialogVisible = false;
    private boolean immediateFlowVisible = false;
    private boolean installSplashVisible = false;

    public a_2(Context context) {
        this.listenerRegistry = new f(context);
        this.context = context;
    }

    /**
     * Shared check for a, f, g, h and e. The flow is accepted when appUpdateInfo accepts the type
     * through o(), or through n() when e.c rebuilds the same type from its code. Code 1 marks the
     * immediate flow visible and stores 1; any other code shows the confirmation dialog and stores
     * 0.
     */
    private final boolean j(com.google.android.play.core.appupdate.a_2 appUpdateInfo, e updateType) {
        Integer typeCode;
        if (appUpdateInfo.o(updateType) || (e.c(updateType.b()).equals(updateType) && appUpdateInfo.n(updateType.b()))) {
            if (updateType.b() == 1) {
                this.immediateFlowVisible = true;
                typeCode = 1;
            } else {
                this.confirmationDialogVisible = true;
                typeCode = 0;
            }
            this.updateTypeInProgress = typeCode;
            return true;
        }
        return false;
    }

    /**
     * Gives 1 when no update is available. Otherwise it gives 2 for status 0, 4, 5 or 6 and 3 for
     * any other status, so an available update at status 2 gives 3.
     */
    @com.google.android.play.core.install.d.e
    private final int k() {
        if (this.updateAvailable) {
            int status = this.installStatus;
            return (status == 0 || status == 4 || status == 5 || status == 6) ? 2 : 3;
        }
        return 1;
    }

    /**
     * Snapshots status, both byte counts, error code and package name into one InstallState for
     * the registry; every caller does this only when the type is 0.
     */
    private final void l() {
        this.listenerRegistry.g(InstallState.a(this.installStatus, this.bytesDownloaded, this.totalBytesToDownload, this.installErrorCode, this.context.getPackageName()));
    }

    /**
     * Leaves availableVersionCode and updatePriority unchanged.
     */
    public void A() {
        this.updateAvailable = false;
        this.clientVersionStalenessDays = null;
    }

    /**
     * Closes whatever j() opened and forgets the type; when neither flag is set, status is left as
     * it is.
     */
    public void E() {
        if (this.confirmationDialogVisible || this.immediateFlowVisible) {
            this.confirmationDialogVisible = false;
            this.immediateFlowVisible = false;
            this.updateTypeInProgress = null;
            this.installStatus = 0;
        }
    }

    /**
     * Only status 11 advances: it becomes 3, the splash is shown and type-0 listeners see 3.
     * Status 3 yields error -8 and any other status yields -7.
     */
    @Override
    public com.google.android.play.core.tasks.e<Void> b() {
        int errorCode = this.installErrorCode;
        if (errorCode != 0) {
            return g.d(new com.google.android.play.core.install.a_2(errorCode));
        }
        int status = this.installStatus;
        if (status == 11) {
            this.installStatus = 3;
            this.installSplashVisible = true;
            if (Integer.valueOf(0).equals(this.updateTypeInProgress)) {
                l();
            }
            return g.a(null);
        } else if (status == 3) {
            return g.d(new com.google.android.play.core.install.a_2(-8));
        } else {
            return g.d(new com.google.android.play.core.install.a_2(-7));
        }
    }

    /**
     * The four PendingIntents are made only when k() returns 2, for example with an update
     * available at status 0, and are null otherwise.
     */
    @Override
    public com.google.android.play.core.tasks.e<com.google.android.play.core.appupdate.a_2> c() {
        PendingIntent firstIntent;
        PendingIntent secondIntent;
        PendingIntent thirdIntent;
        PendingIntent fourthIntent;
        int errorCode = this.installErrorCode;
        if (errorCode != 0) {
            return g.d(new com.google.android.play.core.install.a_2(errorCode));
        }
        if (k() != 2 || this.installErrorCode != 0) {
            firstIntent = null;
            secondIntent = null;
            thirdIntent = null;
            fourthIntent = null;
        } else {
            secondIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), 0);
            firstIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), 0);
            fourthIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), 0);
            thirdIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(), 0);
        }
        return g.a(com.google.android.play.core.appupdate.a_2.a(this.context.getPackageName(), this.availableVersionCode, k(), this.installStatus, this.clientVersionStalenessDays, this.updatePriority, this.bytesDownloaded, this.totalBytesToDownload, 0L, 0L, firstIntent, secondIntent, thirdIntent, fourthIntent));
    }

    /**
     * From status 1 or 2, moves to 11 and zeroes both byte counts. Type 0 notifies listeners; type
     * 1 calls b() at once, which moves status on to 3 with no notification, since b() notifies
     * only for type 0.
     */
    public void m() {
        int status = this.installStatus;
        if (status == 2 || status == 1) {
            this.installStatus = 11;
            this.bytesDownloaded = 0L;
            this.totalBytesToDownload = 0L;
            if (Integer.valueOf(0).equals(this.updateTypeInProgress)) {
                l();
            } else if (Integer.valueOf(1).equals(this.updateTypeInProgress)) {
                b();
            }
        }
    }

    /**
     * From 1 or 2, sets status 5 just long enough for type-0 listeners to see it, then resets to 0
     * and clears the type and the immediate flow.
     */
    public void n() {
        int status = this.installStatus;
        if (status == 1 || status == 2) {
            this.installStatus = 5;
            if (Integer.valueOf(0).equals(this.updateTypeInProgress)) {
                l();
            }
            this.updateTypeInProgress = null;
            this.immediateFlowVisible = false;
            this.installStatus = 0;
        }
    }

    public void o() {
        if (this.installStatus == 1) {
            this.installStatus = 2;
            if (Integer.valueOf(0).equals(this.updateTypeInProgress)) {
                l();
            }
        }
    }

    /**
     * Same as n(), except that listeners see 6 before the reset to 0.
     */
    public void D() {
        int status = this.installStatus;
        if (status == 1 || status == 2) {
            this.installStatus = 6;
            if (Integer.valueOf(0).equals(this.updateTypeInProgress)) {
                l();
            }
            this.updateTypeInProgress = null;
            this.immediateFlowVisible = false;
            this.installStatus = 0;
        }
    }

    /**
     * From 3 only: listeners see 5, then status returns to 0 and the splash and immediate flow are
     * hidden.
     */
    public void r() {
        if (this.installStatus == 3) {
            this.installStatus = 5;
            if (Integer.valueOf(0).equals(this.updateTypeInProgress)) {
                l();
            }
            this.updateTypeInProgress = null;
            this.installSplashVisible = false;
            this.immediateFlowVisible = false;
            this.installStatus = 0;
        }
    }

    /**
     * From 3 only: clears all update details before l() runs, so the notification carries zero
     * byte counts; status then returns to 0.
     */
    public void q() {
        if (this.installStatus == 3) {
            this.installStatus = 4;
            this.updateAvailable = false;
            this.availableVersionCode = 0;
            this.clientVersionStalenessDays = null;
            this.updatePriority = 0;
            this.bytesDownloaded = 0L;
            this.totalBytesToDownload = 0L;
            this.immediateFlowVisible = false;
            this.installSplashVisible = false;
            if (Integer.valueOf(0).equals(this.updateTypeInProgress)) {
                l();
            }
            this.updateTypeInProgress = null;
            this.installStatus = 0;
        }
    }

    /**
     * Keeps immediateFlowVisible set and makes status 1 whatever it was before, which is the value
     * o() and m() act from.
     */
    public void C() {
        if (this.confirmationDialogVisible || this.immediateFlowVisible) {
            this.confirmationDialogVisible = false;
            this.installStatus = 1;
            if (Integer.valueOf(0).equals(this.updateTypeInProgress)) {
                l();
            }
        }
    }

    @Override
    public void d(com.google.android.play.core.install.b_2 installStateListener) {
        this.listenerRegistry.d(installStateListener);
    }

    /**
     * Accepted only at status 2 and only up to totalBytesToDownload, which m() zeroes, so y() must
     * set it first. With a total of 100, v(150) is ignored and v(40) is stored.
     */
    public void v(long value) {
        if (this.installStatus == 2 && value <= this.totalBytesToDownload) {
            this.bytesDownloaded = value;
            if (Integer.valueOf(0).equals(this.updateTypeInProgress)) {
                l();
            }
        }
    }

    /**
     * Ignored until z() marks an update available; w() follows the same rule.
     */
    public void B(int value) {
        if (this.updateAvailable) {
            this.updatePriority = value;
        }
    }

    public void w(Integer value) {
        if (this.updateAvailable) {
            this.clientVersionStalenessDays = value;
        }
    }

    /**
     * Stays in force until x(0) is called, since no other method writes it.
     */
    public void x(@c_2 int errorCode) {
        this.installErrorCode = errorCode;
    }

    /**
     * Only at status 2; m() and q() zero it again.
     */
    public void y(long value) {
        if (this.installStatus == 2) {
            this.totalBytesToDownload = value;
            if (Integer.valueOf(0).equals(this.updateTypeInProgress)) {
                l();
            }
        }
    }

    /**
     * Must come before B() and w(), which have no effect without it.
     */
    public void z(int value) {
        this.updateAvailable = true;
        this.availableVersionCode = value;
    }

    /**
     * Returns g.a(-1) when j() accepts the flow, and an install error with code -6 otherwise.
     */
    @Override
    public final com.google.android.play.core.tasks.e<Integer> g(com.google.android.play.core.appupdate.a_2 appUpdateInfo, Activity activity, e updateType) {
        if (j(appUpdateInfo, updateType)) {
            return g.a(-1);
        }
        return g.d(new com.google.android.play.core.install.a_2(-6));
    }

    @Override
    public void i(com.google.android.play.core.install.b_2 installStateListener) {
        this.listenerRegistry.e(installStateListener);
    }

    @com.google.android.play.core.install.d.b_2
    public Integer p() {
        return this.updateTypeInProgress;
    }

    public boolean t() {
        return this.immediateFlowVisible;
    }

    public boolean s() {
        return this.confirmationDialogVisible;
    }

    public boolean u() {
        return this.installSplashVisible;
    }

    /**
     * Turns the int type into an e through e.d(...).a() before the shared check; activity and
     * requestCode go unused, as in e().
     */
    @Override
    public boolean h(com.google.android.play.core.appupdate.a_2 appUpdateInfo, @com.google.android.play.core.install.d.b_2 int appUpdateType, Activity activity, int requestCode) {
        return j(appUpdateInfo, e.d(appUpdateType).a());
    }

    @Override
    public boolean e(com.google.android.play.core.appupdate.a_2 appUpdateInfo, @com.google.android.play.core.install.d.b_2 int appUpdateType, com.google.android.play.core.common.a_2 intentSenderLauncher, int requestCode) {
        return j(appUpdateInfo, e.d(appUpdateType).a());
    }

    @Override
    public final boolean f(com.google.android.play.core.appupdate.a_2 appUpdateInfo, com.google.android.play.core.common.a_2 intentSenderLauncher, e updateType, int requestCode) {
        return j(appUpdateInfo, updateType);
    }

    @Override
    public final boolean a(com.google.android.play.core.appupdate.a_2 appUpdateInfo, Activity activity, e updateType, int requestCode) {
        return j(appUpdateInfo, updateType);
    }
}
