package camera

import android.content.Intent

/**
 * What the camera screen opens with when a tool starts it directly: the scene (function id) whose
 * preview mode is shown first, and the camera to use (-1 the default one, 1 the other).
 */
class CameraPrevConfig {
    var scene: Int = 0
    var cameraId: Int = -1

    fun applyTo(intent: Intent) {
        intent.putExtra(KEY_SCENE, scene)
        intent.putExtra(KEY_CAMERA_ID, cameraId)
    }

    companion object {
        const val KEY_SCENE = "camera_prev_scene"
        const val KEY_CAMERA_ID = "camera_prev_camera_id"
    }
}
