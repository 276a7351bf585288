/* Stand-in for a Play Core install annotation. */
package com.google.android.play.core.install.d;

public @interface b_2 {
}
