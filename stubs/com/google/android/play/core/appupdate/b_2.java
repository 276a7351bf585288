/* Stand-in for Play Core's AppUpdateManager interface. */
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.tasks.e;

public interface b_2 {
    boolean a(a_2 appUpdateInfo, Activity activity, com.google.android.play.core.appupdate.e updateType, int requestCode);

    e<Void> b();

    e<a_2> c();

    void d(com.google.android.play.core.install.b_2 listener);

    boolean e(a_2 appUpdateInfo, int appUpdateType, com.google.android.play.core.common.a_2 starter, int requestCode);

    boolean f(a_2 appUpdateInfo, com.google.android.play.core.common.a_2 starter, com.google.android.play.core.appupdate.e updateType, int requestCode);

    e<Integer> g(a_2 appUpdateInfo, Activity activity, com.google.android.play.core.appupdate.e updateType);

    boolean h(a_2 appUpdateInfo, int appUpdateType, Activity activity, int requestCode);

    void i(com.google.android.play.core.install.b_2 listener);
}
