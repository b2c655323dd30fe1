/*
 * Shows VIP products as a single-choice list, where one selected index drives each row's
 * highlight. A tap goes through the base adapter's click listener, which records the index,
 * reports the product to an optional ProductListener and redraws every row. selectPosition and
 * selectFirstMarked change the index without reporting it. formatPrice renders amounts so
 * fractions keep up to two decimals.
 */
package adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.VipProductItemBinding
import app.recycler.BaseRecyclerAdapter
import com.elravia.scanner.module.ucenter.objects.ScannerVIPProduct
import java.text.DecimalFormat

class VipProductAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerVIPProduct, VipProductAdapter.ViewHolder>(context) {
    private val priceFormat = DecimalFormat("0.##")
    private var listener: ProductListener? = null
    private var selectedPosition = 0

    fun setListener(listener: ProductListener?) {
        this.listener = listener
    }

    /**
     * Reads the item at the current index on every access, so it follows later selection changes
     * and data reloads.
     */
    val selectedProduct get() = getItem(selectedPosition)

    // Whole prices are shown without decimals
    private fun formatPrice(price:Float) : String {
        // Example: 9.5 gives 950 % 100 = 50, so the DecimalFormat pattern prints 9.5, while 12.0
        // gives 1200 % 100 = 0 and prints 12.
        return if ((price * 100).toInt() % 100 > 0) priceFormat.format(price) else price.toInt().toString()
    }

    init {
        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                selectedPosition = position
                listener?.onProductChosen(getItem(position))
                // A full refresh is used because both the previously selected row and the newly
                // tapped one must rebind to update their highlight.
                notifyDataSetChanged()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VipProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            null,
            false
        )
        // Strike-through is set once when the row is created, and the flag stays on the view
        // across rebinding.
        binding.originPrice.paintFlags = binding.originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val product = getItem(position)
        if (product != null) {
            viewHolder.binding.title.text = product.plus
            viewHolder.binding.price.text = product.getmCurrencyType()
            viewHolder.binding.suffix.isVisible = true
            viewHolder.binding.originPrice.isVisible = true
            viewHolder.binding.originPrice.text = "原价¥" +formatPrice(product.plusMoney)
            viewHolder.binding.dailyPrice.text = "¥" + formatPrice(product.dailyMoney) + "/" + product.dailyTime
            viewHolder.binding.recommend.visibility = if (product.isSelection) View.VISIBLE else View.INVISIBLE
        }
        // Set outside the null check, so every bound row gets a highlight matching the current
        // selection.
        viewHolder.binding.content.isSelected = selectedPosition == position
    }

    // Selects the first product whose sort value is 3
    fun selectFirstMarked(): Boolean {
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item != null && item.sort == 3) {
                selectPosition(i)
                return true
            }
        }
        // When nothing matches, the selection and display are left unchanged.
        return false
    }

    class ViewHolder(val binding: VipProductItemBinding) : RecyclerView.ViewHolder(binding.root)
    interface ProductListener {
        fun canChoose(product: ScannerVIPProduct?): Boolean
        fun onProductChosen(product: ScannerVIPProduct?)
    }
}
