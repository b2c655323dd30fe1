/*
 * Holds the picker's ordered selection and the rules for changing it. toggleImage removes an image
 * that is already selected. Otherwise it adds the image while under maxCount, or, when maxCount is
 * 1, swaps the single selection. Each change posts the same mutable list object to
 * selectedImagesLiveData, not a copy. indexOfImage gives an image's 1-based order, and
 * selectedPaths exports the paths.
 */
package com.elravia.scanner.module.imgpicker.vmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravia.scanner.module.imgpicker.entity.ImageEntity

class ScannerImagePickerViewModel : ViewModel() {

    /**
     * While this is 0, hasMinimumSelected always returns true, since any size is at least 0.
     */
    var minCount: Int = 0
    var maxCount = 500
    /* 已选择的图片列表 */
    val selectedImages = mutableListOf<ImageEntity>()
    /**
     * Starts out holding the same list instance as selectedImages.
     */
    val selectedImagesLiveData = MutableLiveData<List<ImageEntity>>(selectedImages)

    /**
     * 设置选择限制和最大数量
     */
    fun setLimits(minCount: Int, maxCount: Int) {
        this.minCount = minCount
        this.maxCount = maxCount
    }

    /**
     * 获取所有已选图片的路径
     */
    val selectedPaths: ArrayList<String>?
        get() {
            return when {
                // An empty selection gives null instead of an empty list. Entries with null or
                // empty paths are dropped, so the result can be shorter than the selection.
                selectedImages.isEmpty() -> null
                else -> selectedImages.filter {
                    !it.path.isNullOrEmpty()
                }.mapTo(ArrayList()) {
                    it.path!!
                }
            }
        }

    /**
     * 检查图片是否已被选中
     * 
     * @param imageModel 图片模型
     * @return 已选中返回Pair(true,索引号)，未选中返回Pair(false,0)
     */
    fun indexOfImage(imageModel: ImageEntity?) = if (imageModel == null) {
        false to 0
    } else {
        // The counter is bumped before the comparison, which makes the index 1-based. For example,
        // the second selected image yields true to 2.
        var current = 0
        var isContains = false
        for (image in selectedImages) {
            current++
            if (image == imageModel) {
                isContains = true
                break
            }
        }
        isContains to (if (isContains) current else 0)
    }

    /**
     * 检查是否已达到选择限制
     */
    fun hasMinimumSelected(): Boolean = selectedImages.size >= minCount

    /**
     * 检查是否已达到最大选择数量
     */
    fun isMaxCountReached(): Boolean = selectedImages.size >= maxCount

    /**
     * 选择或取消选择图片
     * 
     * @param imageModel 要操作的图片模型
     * @return Pair.first: 操作是否成功，Pair.second: 错误消息（如有）
     */
    fun toggleImage(imageModel: ImageEntity?): Pair<Boolean, String?> {
        return if (imageModel == null) {
            false to null
        } else {
            // 如果图片已选中，则取消选择
            if (selectedImages.contains(imageModel)) {
                selectedImages.remove(imageModel)
                selectedImagesLiveData.postValue(selectedImages)
                true to null
            } 
            // 如果已达到最大数量
            else if (isMaxCountReached()) {
                // 如果最大数量为1，则替换已选图片
                if (maxCount == 1) {
                    selectedImages.clear()
                    selectedImages.add(imageModel)
                    selectedImagesLiveData.postValue(selectedImages)
                    true to null
                } else {
                    // 返回错误信息
                    false to "最多支持${maxCount}张"
                }
            } 
            // 添加新选择
            else {
                // Appending keeps selection order, which is the order that indexOfImage numbers.
                selectedImages.add(imageModel)
                selectedImagesLiveData.postValue(selectedImages)
                true to null
            }
        }
    }
}
