/* Stand-in for Play Core's in-app review service: a review can be requested only where
 * the Play Store app is installed; the flow it launches completes at once. */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.g;

public final class ReviewManagerFactory {
    public static ReviewManager create(final Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                try {
                    context.getPackageManager().getPackageInfo("com.android.vending", 0);
                    return g.a(new ReviewInfo());
                } catch (PackageManager.NameNotFoundException e) {
                    return g.d(e);
                }
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                // No review screen shows here; Play Core may show one first.
                return g.a(null);
            }
        };
    }
}
