package hiarpose

import com.huawei.hiar.ARPose
import point.Point3D

/**
 * The position of a Huawei AR Engine pose.
 */
class HuaweiPoint3D(pose: ARPose) : Point3D(pose.tx(), pose.ty(), pose.tz())
