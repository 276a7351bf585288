/*
 * VelriVel.checkState throws this when phase is neither 1 nor 2.
 */
package com.velrivel

class UnknownStateException(message: String) : Exception(message)
