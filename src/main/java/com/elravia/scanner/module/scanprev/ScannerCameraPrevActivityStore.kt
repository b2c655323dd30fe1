/*
 * Supplies the activity's ViewModelStore on demand, as a function object that reads it at each
 * call.
 */
package com.elravia.scanner.module.scanprev

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ScannerCameraPrevActivityStore(
	private val activity: ComponentActivity,
) : () -> ViewModelStore {

	override fun invoke(): ViewModelStore {
		return activity.viewModelStore
	}
}
