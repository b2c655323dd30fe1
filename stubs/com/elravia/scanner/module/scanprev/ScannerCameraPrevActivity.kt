/*
 * Stand-in for the camera screen (module/scanprev, not in the tree). Only the class is named, as the
 * target of an Intent; it is not declared in the manifest, so starting it through
 * AppUtils2.startActivitySafely opens nothing until the real screen is in the build.
 */
package com.elravia.scanner.module.scanprev

import android.app.Activity

class ScannerCameraPrevActivity : Activity()
