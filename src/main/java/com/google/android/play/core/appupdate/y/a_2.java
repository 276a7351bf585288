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
    @com.google.android.play.core.install.d.b_2
    private Integer n;
    private final Context b;
    @d_2
    private int c = 0;
    @c_2
    private int d = 0;
    private boolean e_3 = false;
    private int f = 0;
    private Integer g_3 = null;
    private int h = 0;
    private long i = 0L;
    private long j = 0L;
    private final f a;
    private boolean k = false;
    private boolean l = false;
    private boolean m = false;

    public a_2(Context context) {
        this.a = new f(context);
        this.b = context;
    }

    private final boolean j(com.google.android.play.core.appupdate.a_2 appUpdateInfo, e updateType) {
        Integer typeCode;
        if (appUpdateInfo.o(updateType) || (e.c(updateType.b()).equals(updateType) && appUpdateInfo.n(updateType.b()))) {
            if (updateType.b() == 1) {
                this.l = true;
                typeCode = 1;
            } else {
                this.k = true;
                typeCode = 0;
            }
            this.n = typeCode;
            return true;
        }
        return false;
    }

    @com.google.android.play.core.install.d.e
    private final int k() {
        if (this.e_3) {
            int status = this.c;
            return (status == 0 || status == 4 || status == 5 || status == 6) ? 2 : 3;
        }
        return 1;
    }

    private final void l() {
        this.a.g(InstallState.a(this.c, this.i, this.j, this.d, this.b.getPackageName()));
    }

    public void A() {
        this.e_3 = false;
        this.g_3 = null;
    }

    public void E() {
        if (this.k || this.l) {
            this.k = false;
            this.l = false;
            this.n = null;
            this.c = 0;
        }
    }

    @Override
    public com.google.android.play.core.tasks.e<Void> b() {
        int errorCode = this.d;
        if (errorCode != 0) {
            return g.d(new com.google.android.play.core.install.a_2(errorCode));
        }
        int status = this.c;
        if (status == 11) {
            this.c = 3;
            this.m = true;
            if (Integer.valueOf(0).equals(this.n)) {
                l();
            }
            return g.a(null);
        } else if (status == 3) {
            return g.d(new com.google.android.play.core.install.a_2(-8));
        } else {
            return g.d(new com.google.android.play.core.install.a_2(-7));
        }
    }

    @Override
    public com.google.android.play.core.tasks.e<com.google.android.play.core.appupdate.a_2> c() {
        PendingIntent firstIntent;
        PendingIntent secondIntent;
        PendingIntent thirdIntent;
        PendingIntent fourthIntent;
        int errorCode = this.d;
        if (errorCode != 0) {
            return g.d(new com.google.android.play.core.install.a_2(errorCode));
        }
        if (k() != 2 || this.d != 0) {
            firstIntent = null;
            secondIntent = null;
            thirdIntent = null;
            fourthIntent = null;
        } else {
            secondIntent = PendingIntent.getBroadcast(this.b, 0, new Intent(), 0);
            firstIntent = PendingIntent.getBroadcast(this.b, 0, new Intent(), 0);
            fourthIntent = PendingIntent.getBroadcast(this.b, 0, new Intent(), 0);
            thirdIntent = PendingIntent.getBroadcast(this.b, 0, new Intent(), 0);
        }
        return g.a(com.google.android.play.core.appupdate.a_2.a(this.b.getPackageName(), this.f, k(), this.c, this.g_3, this.h, this.i, this.j, 0L, 0L, firstIntent, secondIntent, thirdIntent, fourthIntent));
    }

    public void m() {
        int status = this.c;
        if (status == 2 || status == 1) {
            this.c = 11;
            this.i = 0L;
            this.j = 0L;
            if (Integer.valueOf(0).equals(this.n)) {
                l();
            } else if (Integer.valueOf(1).equals(this.n)) {
                b();
            }
        }
    }

    public void n() {
        int status = this.c;
        if (status == 1 || status == 2) {
            this.c = 5;
            if (Integer.valueOf(0).equals(this.n)) {
                l();
            }
            this.n = null;
            this.l = false;
            this.c = 0;
        }
    }

    public void o() {
        if (this.c == 1) {
            this.c = 2;
            if (Integer.valueOf(0).equals(this.n)) {
                l();
            }
        }
    }

    public void D() {
        int status = this.c;
        if (status == 1 || status == 2) {
            this.c = 6;
            if (Integer.valueOf(0).equals(this.n)) {
                l();
            }
            this.n = null;
            this.l = false;
            this.c = 0;
        }
    }

    public void r() {
        if (this.c == 3) {
            this.c = 5;
            if (Integer.valueOf(0).equals(this.n)) {
                l();
            }
            this.n = null;
            this.m = false;
            this.l = false;
            this.c = 0;
        }
    }

    public void q() {
        if (this.c == 3) {
            this.c = 4;
            this.e_3 = false;
            this.f = 0;
            this.g_3 = null;
            this.h = 0;
            this.i = 0L;
            this.j = 0L;
            this.l = false;
            this.m = false;
            if (Integer.valueOf(0).equals(this.n)) {
                l();
            }
            this.n = null;
            this.c = 0;
        }
    }

    public void C() {
        if (this.k || this.l) {
            this.k = false;
            this.c = 1;
            if (Integer.valueOf(0).equals(this.n)) {
                l();
            }
        }
    }

    @Override
    public void d(com.google.android.play.core.install.b_2 installStateListener) {
        this.a.d(installStateListener);
    }

    public void v(long value) {
        if (this.c == 2 && value <= this.j) {
            this.i = value;
            if (Integer.valueOf(0).equals(this.n)) {
                l();
            }
        }
    }

    public void B(int value) {
        if (this.e_3) {
            this.h = value;
        }
    }

    public void w(Integer value) {
        if (this.e_3) {
            this.g_3 = value;
        }
    }

    public void x(@c_2 int errorCode) {
        this.d = errorCode;
    }

    public void y(long value) {
        if (this.c == 2) {
            this.j = value;
            if (Integer.valueOf(0).equals(this.n)) {
                l();
            }
        }
    }

    public void z(int value) {
        this.e_3 = true;
        this.f = value;
    }

    @Override
    public final com.google.android.play.core.tasks.e<Integer> g(com.google.android.play.core.appupdate.a_2 appUpdateInfo, Activity activity, e updateType) {
        if (j(appUpdateInfo, updateType)) {
            return g.a(-1);
        }
        return g.d(new com.google.android.play.core.install.a_2(-6));
    }

    @Override
    public void i(com.google.android.play.core.install.b_2 installStateListener) {
        this.a.e(installStateListener);
    }

    @com.google.android.play.core.install.d.b_2
    public Integer p() {
        return this.n;
    }

    public boolean t() {
        return this.l;
    }

    public boolean s() {
        return this.k;
    }

    public boolean u() {
        return this.m;
    }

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
