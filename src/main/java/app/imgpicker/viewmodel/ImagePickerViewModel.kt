/*
 * Keeps an ordered list of picked images, capped by a minimum and a maximum count. toggleSelection
 * adds or removes an entity and pushes the same backing list through selectedLiveData. It returns
 * whether the selection changed, plus an optional message for the caller to show. indexOfSelected
 * and getSelectedPaths read that list, so pick order decides both positions and path order.
 */
package app.imgpicker.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravia.scanner.module.imgpicker.entity.ImageEntity
import java.util.ArrayList

class ImagePickerViewModel : ViewModel() {
    private val selectedImages = mutableListOf<ImageEntity>()
    /**
     * The LiveData wraps the very list that gets mutated, so observers only hear of a change when
     * a new value is set, as each branch of toggleSelection does.
     */
    val selectedLiveData = MutableLiveData<List<ImageEntity>>(selectedImages)

    fun getSelectedPaths(): ArrayList<String>? {
        // Null only when nothing is picked; if every picked image has a null or empty path, the
        // result is an empty list instead.
        if (selectedImages.isEmpty()) return null
        val paths = ArrayList<String>()
        for (t in selectedImages) {
            if (!t.path.isNullOrEmpty()) {
                paths.add(t.path!!)
            }
        }
        return paths
    }

    fun toggleSelection(entity: ImageEntity?): Pair<Boolean, String?> {
        if (entity == null) return false to null
        return when {
            selectedImages.contains(entity) -> {
                selectedImages.remove(entity)
                selectedLiveData.value = selectedImages
                true to null
            }
            // When the selection is full and the limit is above one, nothing changes and the
            // message names the limit.
            isMaxReached -> {
                // With a limit of one, a new pick replaces the current one
                if (maxCount == 1) {
                    selectedImages.clear()
                    selectedImages.add(entity)
                    selectedLiveData.value = selectedImages
                    true to null
                } else false to "最多支持${maxCount}张"
            }
            else -> {
                selectedImages.add(entity)
                selectedLiveData.value = selectedImages
                true to null
            }
        }
    }

    val isMinReached
        get() = selectedImages.size >= minCount

    val isMaxReached
        get() = selectedImages.size >= maxCount

    // Position is 1-based; 0 when the entity is not selected
    fun indexOfSelected(entity: ImageEntity?): Pair<Boolean, Int> {
        if (entity == null) return false to 0
        for (index in selectedImages.withIndex()) {
            // For example, the third image picked gives (true, 3).
            if (index.value == entity) return true to index.index + 1
        }
        return false to 0
    }

     var minCount = 0
         private set
     var maxCount = 500
         private set

    /**
     * Limits are read at each toggle, so lowering the max leaves a larger existing selection as it
     * is.
     */
    fun setLimits(minCount: Int, maxCount: Int) {
        this.minCount = minCount
        this.maxCount = maxCount
    }
}
