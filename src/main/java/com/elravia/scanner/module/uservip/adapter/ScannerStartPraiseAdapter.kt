/*
 * Shows a fixed list of six user testimonials in a RecyclerView, each with an avatar, a display
 * name, a short role tag and a review text. The entries are built in praiseList and copied into
 * the base adapter through replaceItems during construction, so the list is populated as soon as
 * the adapter exists. Binding looks up the entry by position, loads the avatar through the
 * avatar-specific loader and fills the three text views.
 */
package com.elravia.scanner.module.uservip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerItemUserPraiseViewBinding
import com.elravia.scanner.module.uservip.objects.ScannerUserPraiseData
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import image.ImageLoader

class ScannerStartPraiseAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerUserPraiseData, ScannerStartPraiseAdapter.UserPraiseViewHolder>(context) {

    /**
     * Each entry is a mutable ScannerUserPraiseData filled in with apply, and its avatar holds a
     * mipmap resource id rather than a URL.
     */
    val praiseList = listOf(
        ScannerUserPraiseData().apply {
            name = "晚风轻拂"
            avatar = R.mipmap.vip_charge_user_avatar_1
            tag = "工程师"
            content = "用了这款软件之后，清点现场物料方便多了，直接拍照就能统计数量，省了工人不少时间，太赞了!"
        },
        ScannerUserPraiseData().apply {
            name = "山间明月"
            avatar = R.mipmap.vip_charge_user_avatar_2
            tag = "销售"
            content = "这款软件界面简单，操作方便，一直想找这样的app，可以把图片变成pdf扫描件，没有打印机的时候实在太方便了！"
        },
        ScannerUserPraiseData().apply {
            name = "Nora"
            avatar = R.mipmap.vip_charge_user_avatar_3
            tag = "插画师"
            content = "使用方便，节约了我大量的工作时间和精力，也不乱码，识别准确，还能扫描身份证和驾驶证，简直太完美了~"
        },
        ScannerUserPraiseData().apply {
            name = "阿杰加油"
            avatar = R.mipmap.vip_charge_user_avatar_4
            tag = "文员"
            content = "软件非常好用，懒人必备的app，图片上的字很快就提取出来了，解放双手，不用一个字一个字地敲键盘了。"
        },
        ScannerUserPraiseData().apply {
            name = "星河漫步"
            avatar = R.mipmap.vip_charge_user_avatar_5
            tag = "留学生"
            content = "很好用，在外留学，语言不是很精通，有时候跟不上老师的节奏，就把课件拍下来，翻译成中文，帮了我大忙！"
        },
        ScannerUserPraiseData().apply {
            name = "静水流深"
            avatar = R.mipmap.vip_charge_user_avatar_6
            tag = "学生家长"
            content = "很实用的软件，以前做过的卷子拍下来擦除一下，又像新的一样，让孩子重新做一遍，帮助复习。口算批改功能也很方便，很准确。"
        },
    )

    /**
     * This must follow the declaration of praiseList, because Kotlin runs property initialisers
     * and init blocks in source order.
     */
    init {
        replaceItems(praiseList)
    }

    override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): UserPraiseViewHolder {
        val binding = ScannerItemUserPraiseViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return UserPraiseViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: UserPraiseViewHolder, position: Int) {
        // When getItem yields null the holder is left as it was, so a recycled view keeps whatever
        // it showed before.
        getItem(position)?.let {
            ImageLoader.loadAvatarImage(viewHolder.binding.userPraiseAvatarView, it.avatar)
            viewHolder.binding.nameView.text = it.name
            viewHolder.binding.tagView.text = it.tag
            viewHolder.binding.contentView.text = it.content
        }
    }

    class UserPraiseViewHolder(val binding: ScannerItemUserPraiseViewBinding) : RecyclerView.ViewHolder(binding.root)

}
