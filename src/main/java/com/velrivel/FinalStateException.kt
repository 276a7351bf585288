/*
 * VelriVel.checkState throws this in phase 2 when no counter or flag is set.
 */
package com.velrivel

class FinalStateException(message: String) : Exception(message)
