/*
 * Integer states from 0 to 9 as constants on a class-retained annotation; unlike the error codes,
 * none is negative.
 */
package app.cache.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface StatusCodes {
    int STATE_FINISHED = 9;
    int STATE_QUEUED = 8;
    int STATE_REPLACED = 7;
    int STATE_FAILED = 6;
    int STATE_CANCELLED = 5;
    int STATE_DONE = 4;
    int STATE_PAUSED = 3;
    int STATE_RUNNING = 2;
    int STATE_REQUESTED = 1;
    int STATE_NONE = 0;
}
