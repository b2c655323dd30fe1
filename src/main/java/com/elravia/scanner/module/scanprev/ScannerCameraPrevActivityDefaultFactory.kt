/*
 * Supplies the activity's default ViewModel factory on demand, as a function object that reads it
 * at each call.
 */
package com.elravia.scanner.module.scanprev

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ScannerCameraPrevActivityDefaultFactory(
	private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

	override fun invoke(): ViewModelProvider.Factory {
		return activity.defaultViewModelProviderFactory
	}
}
