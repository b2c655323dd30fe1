package arcorepose

import com.google.ar.core.Pose
import point.Point3D

/**
 * The position of an ARCore pose.
 */
class GooglePoint3D(pose: Pose) : Point3D(pose.tx(), pose.ty(), pose.tz())
