package adapter

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.loadSimple
import app.recycler.BaseRecyclerAdapter
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.io.File

/**
 * Pages of a detail screen's ViewPager2: each scan file's output image, full size. The file's
 * modification time goes into the uri, so a page rewritten at the same path is loaded anew.
 */
class ScanFilePagerAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerScanFileEntity, ScanFilePagerAdapter.PageHolder>(context) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return PageHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val path = getItem(position)?.outputPath
        if (path.isNullOrEmpty()) {
            holder.imageView.setImageDrawable(null)
            return
        }
        val file = File(path)
        val uri = Uri.fromFile(file).buildUpon()
            .appendQueryParameter("modified", file.lastModified().toString())
            .build()
        holder.imageView.loadSimple(uri)
    }

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
