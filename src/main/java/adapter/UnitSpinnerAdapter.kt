/*
 * Fills a spinner with the ImageAreaCountUnit values in their declared order, each row showing the
 * unit's label. In height mode MILLIMETER is filtered out, and positions then index that shorter
 * list.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.elravia.scanner.databinding.ScannerItemAreaCountUnitBinding
import com.elravia.scanner.module.imgedit.objects.ImageAreaCountUnit

/**
 * The length units of a spinner, smallest first (millimetre, centimetre, metre). A height
 * (heightMode) is given in centimetres or metres.
 */
class UnitSpinnerAdapter(private val context: Context, heightMode: Boolean = false) : BaseAdapter() {

    /**
     * With heightMode set, every value except MILLIMETER remains. Position 0 then names the next
     * declared unit rather than millimetre.
     */
    private val units = ImageAreaCountUnit.values().filter { !heightMode || it != ImageAreaCountUnit.MILLIMETER }

    override fun getCount(): Int = units.size

    override fun getItem(position: Int): ImageAreaCountUnit? = units.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is rebound instead of inflated again. bind throws if that view lacks the
        // item layout's required views.
        val binding = convertView?.let { ScannerItemAreaCountUnitBinding.bind(it) }
            ?: ScannerItemAreaCountUnitBinding.inflate(LayoutInflater.from(context), parent, false)
        // A position outside the list gives a null label, so the row shows no text.
        binding.areaCountUnitTextView.text = getItem(position)?.label()
        return binding.root
    }
}
