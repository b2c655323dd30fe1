/*
 * Shows each scan file as a crop view in a list row and passes crop data through one callback in
 * both directions. When a row is bound, the callback supplies the crop wrap for that row's file
 * and the view displays it. When the user moves the crop points, the view's listener reports them
 * back through the same callback, along with the file at the row's current position. Without a
 * callback, rows receive a null wrap and point changes are dropped.
 */
package com.elravia.scanner.module.imgedit.adapter

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemImageEditCropBinding
import com.elravia.scanner.home.widget.ScannerCroppedImageView
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import app.scan.session.ScanPageState

/**
 * 图片编辑裁切Adapter
 */
class ImageEditCroppedAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerScanFileEntity, ImageEditCroppedAdapter.ImageEditCropHolder>(
        context
    ) {

    /**
     * Shared by binding and by every holder's point listener, so replacing it also redirects
     * events from rows that already exist.
     */
    private var cropCallback: CropCallback? = null

    fun setCropCallback(callback: CropCallback?) {
        cropCallback = callback
    }

    /**
     * 裁切回调
     */
    interface CropCallback {
        fun provideCropWrap(scanFile: ScannerScanFileEntity?): ScanPageState?

        fun onPointsChanged(scanFile: ScannerScanFileEntity?, points: List<Point>?)
    }

    override fun onBindViewHolder(holder: ImageEditCropHolder, position: Int) {
        getItem(position)?.let {
            // The wrap is requested again on every bind, so a recycled view always shows the wrap
            // for its current file and never the one it held before.
            val wrap = cropCallback?.provideCropWrap(it)
            holder.binding.editCropItemImageView.setScannerCropWrap(wrap)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ImageEditCropHolder {
        val binding = ScannerItemImageEditCropBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageEditCropHolder(
            binding
        ).also {
            // The listener is attached once per holder at creation rather than on each bind, so it
            // has to find the file when the event arrives.
            it.binding.editCropItemImageView.setOnPointChangedListener(object :
                ScannerCroppedImageView.OnPointChangedListener {
                override fun onCropPointsChanged(points: List<Point>?) {
                    // The position is read when the points change, not captured at creation,
                    // because the holder is reused for other items. Events that arrive with
                    // NO_POSITION, such as while the row is detached or its item is being removed,
                    // are skipped.
                    it.bindingAdapterPosition.also { adapterPosition ->
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            cropCallback?.onPointsChanged(
                                getItem(adapterPosition),
                                points
                            )
                        }
                    }
                }
            })
        }
    }

    class ImageEditCropHolder(val binding: ScannerItemImageEditCropBinding) :
        RecyclerView.ViewHolder(binding.root)
}
