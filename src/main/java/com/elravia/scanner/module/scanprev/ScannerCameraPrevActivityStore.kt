package com.elravia.scanner.module.scanprev

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ScannerCameraPrevActivityStore(
	private val thisViewModels: ComponentActivity,
) : () -> ViewModelStore {

	/**
	 * Returns the activity's store, so ViewModels obtained through it are shared at activity
	 * scope.
	 */
	override fun invoke(): ViewModelStore {
		return thisViewModels.viewModelStore
	}
}
