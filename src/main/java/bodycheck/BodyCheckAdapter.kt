/*
 * Shows each stored body-check record as a list row with its time, an icon, the reading with its
 * unit, and a colored status label. Rows come from the base adapter's getItem.
 * createItemViewHolder wires the delete icon once per holder, and onBindViewHolder fills the views
 * for each position. getStatus turns the reading into a label and a color. The listener passed to
 * setListener receives the entity behind a tapped delete icon.
 */
package bodycheck

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BatchItemBinding
import listener.DebouncedClickListener
import app.recycler.BaseRecyclerAdapter
import com.dordenia.common.utils.SpannableBuilder
import com.elravia.scanner.R
import com.elravia.scanner.module.database.objects.ScannerBodyCheckEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BodyCheckAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerBodyCheckEntity, BodyCheckAdapter.BodyCheckViewHolder>(context) {

    /**
     * Callers should expect null, because getItem can return null for a position.
     */
    interface Listener {
        fun onItemClick(data: ScannerBodyCheckEntity?)
    }

    /**
     * Stays null until setListener is called, and while it is null, delete taps do nothing.
     */
    private var listener: Listener? = null
    /**
     * Created once and reused on every bind. It gives the date as year/month/day followed by the
     * time on a 24-hour clock.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    class BodyCheckViewHolder(val binding: BatchItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BodyCheckViewHolder {
        val viewHolder = BodyCheckViewHolder(
            BatchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
        /**
         * The click listener is set once when the holder is created, not on each bind, so it looks
         * up the current position when tapped instead of capturing one.
         */
        viewHolder.binding.deleteImageView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val pos = viewHolder.adapterPosition
                // The position is NO_POSITION while the holder is being removed or before layout,
                // and skipping that case avoids an invalid lookup.
                if (pos != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(getItem(pos))
                }
            }
        })

        return viewHolder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BodyCheckViewHolder, position: Int) {
        // A null item leaves a recycled holder showing whatever it displayed before.
        val item = getItem(position) ?: return
        // item.time is passed to Date, so it is read as epoch milliseconds.
        holder.binding.timeTextView.text = dateFormat.format(Date(item.time))

        val builder = SpannableBuilder()
        // Type 33 gets the heart-rate icon and title, and every other type falls through to the
        // blood-oxygen branch.
        if (item.type == 33) { // 心率
            holder.binding.funcImageView.setImageResource(R.mipmap.scanner_body_check_hb_image)
            builder.appendText("你的心率：")
            // Only the number gets its own styled span, placed between the plain prefix and the
            // unit text.
            builder.append(item.heartRate.toString(), 24, Color.parseColor("#222222"), true, null)
            builder.appendText("Bmp")
            holder.binding.titleTextView.text = builder.getBuilder()
        } else { // 血氧
            holder.binding.funcImageView.setImageResource(R.mipmap.scanner_body_check_bo_image)
            builder.appendText("你的血氧：")
            builder.append(item.bloodOxygen.toString(), 24, Color.parseColor("#222222"), true, null)
            builder.appendText("%")
            holder.binding.titleTextView.text = builder.getBuilder()
        }

        // getStatus chooses its ranges by checking for type 34, not type 33.
        val (showText, bgColor) = getStatus(item.type, item.heartRate, item.bloodOxygen)
        holder.binding.showView.text = showText
        holder.binding.showView.setRoundBackgroundColor(bgColor)
    }

    companion object {
    // The result screen judges a new check by the same ranges.
    fun getStatus(type: Int, hr: Int, oxygen: Int): Pair<String, Int> {
        return if (type == 34) { //血氧
            if (oxygen < 95) {
                Pair("供氧不足", Color.parseColor("#9251E4")) //purple
            } else if (oxygen <= 98) {
                Pair("正常", Color.parseColor("#0084FF"))
            } else {
                Pair("血氧偏高", Color.parseColor("#F23739"))
            }
        } else { // 心率
            if (hr < 60) {
                Pair("心动过缓", Color.parseColor("#9251E4")) //purple

            } else if (hr <= 100) {
                Pair("正常", Color.parseColor("#0084FF"))

            } else {
                Pair("心动过速", Color.parseColor("#F23739"))
            }
        }
    }
    }
}
