/*
 * A second message-only exception type, separate from EngineException so callers can catch each
 * one on its own.
 */
package com.velrivel

class EngineStateException(message: String) : Exception(message)
