package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.elravia.scanner.module.imgedit.objects.ImageAreaCountUnit

/**
 * The unit choices of a measuring dialog's spinner. A height (heightMode) is given in centimetres
 * or metres; other lengths may also be given in millimetres.
 */
class UnitSpinnerAdapter(context: Context, heightMode: Boolean = false) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    private val units = if (heightMode) {
        listOf(ImageAreaCountUnit.CENTIMETER, ImageAreaCountUnit.METER)
    } else {
        ImageAreaCountUnit.values().toList()
    }

    override fun getCount(): Int = units.size

    override fun getItem(position: Int): ImageAreaCountUnit? = units.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = (convertView ?: inflater.inflate(android.R.layout.simple_spinner_item, parent, false)) as TextView
        view.text = getItem(position)?.label()
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = (convertView ?: inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)) as TextView
        view.text = getItem(position)?.label()
        return view
    }
}
