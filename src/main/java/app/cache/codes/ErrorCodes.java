/*
 * Integer error codes held as constants on an annotation: zero means no error and every failure is
 * negative, from -1 to -15, with -100 set apart for internal errors.
 */
package app.cache.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps the annotation in class files but hides it from reflection at run time.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ErrorCodes {
    int ERROR_INTERNAL = -100;
    int ERROR_UNKNOWN = -15;
    int ERROR_UNAVAILABLE = -14;
    int ERROR_CANCELLED = -13;
    int ERROR_UNSUPPORTED = -12;
    int ERROR_ARGUMENT = -11;
    int ERROR_VERSION = -10;
    @Deprecated
    int ERROR_LEGACY = -9;
    int ERROR_ALREADY_RUNNING = -8;
    int ERROR_STATE = -7;
    int ERROR_CONCURRENT = -6;
    int ERROR_TIMEOUT = -5;
    int ERROR_PERMISSION = -4;
    int ERROR_STORAGE = -3;
    int ERROR_NETWORK = -2;
    int ERROR_GENERIC = -1;
    int NO_ERROR = 0;
}
