/*
 * Binds each scan file's puzzle image into a grid or list row through a view holder that wraps the
 * inflated item binding. The adapter shows an image only when the entity's puzzle image path is
 * set and non-empty. In every other bound case it clears the image view. The file's last-modified
 * time goes into the image URI so that a file rewritten at the same path loads again.
 */
package com.elravia.scanner.module.detail.puzzle.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemDocDetailDetlBinding
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import java.io.File

class ScannerPuzzleModelAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerScanFileEntity, ScannerPuzzleModelAdapter.PuzzleModelShowHolder>(
        context
    ) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): PuzzleModelShowHolder {
        return PuzzleModelShowHolder(
            ScannerItemDocDetailDetlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PuzzleModelShowHolder, position: Int) {
        val item = getItem(position)
        item?.also {
            // A null or empty path makes this chain yield null, which sends control to the
            // fallback branch below that clears the image.
            it.outputPath?.takeIf { path -> path.isNotEmpty() }?.also { path ->
                val imageFile = File(path)
                // The modification time keeps the image view from showing a stale cached image
                val imageUri = Uri.fromFile(imageFile).buildUpon()
                // The builder is changed in place, so the return value is not needed. If the file
                // is missing, lastModified() gives 0 and the parameter reads "0".
                imageUri.appendQueryParameter(
                    "modified",
                    imageFile.lastModified().toString()
                )
                holder.binding.docDetailDetlImageView.setImageURI(imageUri.build())
            } ?: let {
                // A recycled holder would otherwise keep showing the image of the row it last
                // displayed.
                holder.binding.docDetailDetlImageView.setImageDrawable(null)
            }
        }
    }

    class PuzzleModelShowHolder(val binding: ScannerItemDocDetailDetlBinding) :
        RecyclerView.ViewHolder(binding.root)

}
