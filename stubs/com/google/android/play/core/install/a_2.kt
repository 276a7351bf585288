/* Stand-in for Play Core's InstallException: a failure with its install error code. */
package com.google.android.play.core.install

class a_2(val errorCode: Int) : Exception("Install Error($errorCode)")
