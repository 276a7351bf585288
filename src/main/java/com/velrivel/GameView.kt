/*
 * An OpenGL ES 2 surface that acts as its own renderer and passes size changes, frames and touches
 * to VelriVel.instance.
 */
package com.velrivel

import android.opengl.GLSurfaceView
import android.view.MotionEvent
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class GameView(activity: PRActivity) : GLSurfaceView(activity), GLSurfaceView.Renderer {
    init {
        // GLSurfaceView needs the client version before setRenderer and throws if it is set later.
        setEGLContextClientVersion(2)
        setRenderer(this)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {}

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        VelriVel.instance.onSurfaceChanged(width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        VelriVel.instance.drawFrame()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // For down and up actions, the action index names the pointer that changed, including
        // secondary fingers.
        val index = event.getActionIndex()
        when (event.getActionMasked()) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN ->
                VelriVel.instance.queueTouchDownEvent(event.getPointerId(index), event.getX(index), event.getY(index))
            // A move event batches every active pointer, so the whole event is passed on.
            MotionEvent.ACTION_MOVE -> VelriVel.instance.queueMotionEvent(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL ->
                VelriVel.instance.queueTouchUpEvent(event.getPointerId(index), event.getX(index), event.getY(index))
        }
        // Returning true for every action, handled or not, keeps the rest of the gesture coming to
        // this view.
        return true
    }
}
