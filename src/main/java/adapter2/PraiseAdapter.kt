/*
 * Supplies a fixed set of six user testimonials to a recycler list and binds each one into a
 * UserPraiseBinding row. The entries are built once during construction and passed to the base
 * adapter through setData. Binding then reads them back by position through getItem.
 */
package adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.UserPraiseBinding
import imageloader.loadSimple
import app.recycler.BaseRecyclerAdapter
import com.elravia.scanner.module.uservip.objects.ScannerUserPraiseData

class PraiseAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerUserPraiseData, PraiseAdapter.PraiseViewHolder>(context) {
    /**
     * A six-slot nullable array is filled by index, and filterNotNull then turns it into a
     * non-null List; with every slot set, the list holds six entries in index order.
     */
    val praises = arrayOfNulls<ScannerUserPraiseData>(6).apply {
        var p = ScannerUserPraiseData()
        p.setName("蓝色海岸")
        p.setAvatar(2131559154)
        p.setProfession("工程师")
        p.setContent("用了这款软件之后，清点现场物料方便多了，直接拍照就能统计数量，省了工人不少时间，太赞了!")
        set(0, p)

        // A fresh object is created before each slot, because reusing the previous instance would
        // leave several slots pointing at one object showing the last values written.
        p = ScannerUserPraiseData()
        p.setName("晨曦微露")
        p.setAvatar(2131559155)
        p.setProfession("销售")
        p.setContent("这款软件界面简单，操作方便，一直想找这样的app，可以把图片变成pdf扫描件，没有打印机的时候实在太方便了！")
        set(1, p)

        p = ScannerUserPraiseData()
        p.setName("Dana")
        p.setAvatar(2131559156)
        p.setProfession("插画师")
        p.setContent("使用方便，节约了我大量的工作时间和精力，也不乱码，识别准确，还能扫描身份证和驾驶证，简直太完美了~")
        set(2, p)

        p = ScannerUserPraiseData()
        p.setName("青山绿水")
        p.setAvatar(2131559157)
        p.setProfession("文员")
        p.setContent("软件非常好用，懒人必备的app，图片上的字很快就提取出来了，解放双手，不用一个字一个字地敲键盘了。")
        set(3, p)

        p = ScannerUserPraiseData()
        p.setName("北海之南")
        p.setAvatar(2131559158)
        p.setProfession("留学生")
        p.setContent("很好用，在外留学，语言不是很精通，有时候跟不上老师的节奏，就把课件拍下来，翻译成中文，帮了我大忙！")
        set(4, p)

        p = ScannerUserPraiseData()
        p.setName("星河漫步")
        p.setAvatar(2131559159)
        p.setProfession("学生家长")
        p.setContent("很实用的软件，以前做过的卷子拍下来擦除一下，又像新的一样，让孩子重新做一遍，帮助复习。口算批改功能也很方便，很准确。")
        set(5, p)
    }.filterNotNull()

    /**
     * Runs after the praises initializer because Kotlin executes initializers in declaration
     * order, so the list is already built when setData receives it.
     */
    init {
        setData(praises)
    }

    override fun onBindViewHolder(viewHolder: PraiseViewHolder, position: Int) {
        val data = getItem(position)
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (data != null) {
            loadSimple(viewHolder.binding.avatar, data.getAvatar())
            viewHolder.binding.name.text = data.getName()
            viewHolder.binding.tag.text = data.getProfession()
            viewHolder.binding.content.text = data.getContent()
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): PraiseViewHolder {
        val binding = UserPraiseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PraiseViewHolder(binding)
    }

    class PraiseViewHolder(val binding: UserPraiseBinding) : RecyclerView.ViewHolder(binding.root)
}
