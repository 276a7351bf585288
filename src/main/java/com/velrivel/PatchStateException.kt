/*
 * VelriVel.checkState throws this in phase 2 when hasError is set without an exit request.
 */
package com.velrivel

class PatchStateException(message: String) : Exception(message)
