/*
 * Each loadData call switches showState to the loading view and then fetches from FeedbackApi on
 * the IO scheduler. The result is handled on the main scheduler. There ContentAdapter receives the
 * items, and showState picks the list, the empty view or the retry view. The retry button simply
 * calls loadData again. Exactly one of the four views is visible after any showState call.
 */
package com.zalnevan.feedback.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.FeedbackApi
import app.imageloader.loadSimple
import app.net.request.BaseObserver
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.rx.IoScheduler
import com.dordenia.common.rx.MainScheduler
import com.zalnevan.feedback.databinding.FeedbackMineActivityBinding
import com.zalnevan.feedback.objects.FeedbackListResult
import feedback.FeedbackManager
import feedback.databinding.FeedbackContentListItemBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The user's feedback as the feedback server lists it: each text with its pictures and any
 * reply; an empty view when there is none, and a retry view when the list can't be had.
 */
class FeedbackMineActivity : KiiBaseActivity<FeedbackMineActivityBinding>() {

    /**
     * Created with the activity and reused across reloads; setItems replaces its contents.
     */
    private val adapter = ContentAdapter()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        if (FeedbackManager.getTheme() != 0) {
            setTheme(FeedbackManager.getTheme())
        }
        super.onCreate(savedInstanceState)
    }

    override fun inflateBinding(inflater: LayoutInflater): FeedbackMineActivityBinding {
        return FeedbackMineActivityBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.feedbackMineTitleView.text = "我的反馈"
        binding.feedbackMineTitleBack.setOnClickListener { finish() }
        binding.feedbackMineRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.feedbackMineRecyclerView.adapter = adapter
        binding.feedbackMineNoNetwork.feedbackEmptyDataRetryButton.setOnClickListener { loadData() }
    }

    override fun loadData() {
        showState(loading = true)
        // The user FeedbackHelper named, whose posts FeedbackEditView sends under the same id.
        val userId = FeedbackManager.getUserId()
        // Without a user id the query map is empty, so the request carries no accountId.
        FeedbackApi.service.getFeedbackList(if (userId != null) mapOf("accountId" to userId) else emptyMap())
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : BaseObserver<FeedbackListResult>() {
                override fun onNext(t: FeedbackListResult) {
                    // A missing list counts as empty, so the empty view shows rather than a blank
                    // screen.
                    val list = t.list.orEmpty()
                    adapter.setItems(list)
                    showState(empty = list.isEmpty())
                }

                override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
                    // The adapter keeps the items from any earlier load; only the retry view is
                    // shown.
                    showState(failed = true)
                }
            })
    }

    /**
     * With every flag false (the default), the list itself is shown. Any flag set hides the list
     * behind the matching state view.
     */
    private fun showState(loading: Boolean = false, empty: Boolean = false, failed: Boolean = false) {
        binding.feedbackMineViewLoading.root.visibility = if (loading) View.VISIBLE else View.GONE
        binding.feedbackMineDataEmpty.root.visibility = if (empty) View.VISIBLE else View.GONE
        binding.feedbackMineNoNetwork.root.visibility = if (failed) View.VISIBLE else View.GONE
        binding.feedbackMineRecyclerView.visibility =
            if (loading || empty || failed) View.GONE else View.VISIBLE
    }

    private class ContentAdapter : RecyclerView.Adapter<ContentAdapter.Holder>() {
        private val items = mutableListOf<FeedbackListResult.FeedbackContent>()
        /**
         * Only used from onBindViewHolder on the main thread. It formats in the device's default
         * locale and time zone.
         */
        private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        fun setItems(list: List<FeedbackListResult.FeedbackContent>) {
            items.clear()
            items.addAll(list)
            // Everything is replaced, so the whole list is redrawn rather than diffed.
            notifyDataSetChanged()
        }

        class Holder(val binding: FeedbackContentListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(FeedbackContentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val b = holder.binding
            b.commentContent.text = item.content
            // createTime is in seconds and Date takes milliseconds, so 90 becomes 90000 ms.
            b.commentTime.text = timeFormat.format(Date(item.createTime * 1000L))
            // Empty pieces are dropped: "a,,b" gives [a, b], while null or "" gives no pictures
            // and hides the container.
            val images = item.images.orEmpty().split(",").filter { it.isNotEmpty() }
            b.imageContainer.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
            // There are four fixed slots. With two URLs, slots 1 and 2 load, and slots 3 and 4
            // turn INVISIBLE so they keep their space in the row. URLs past the fourth are not
            // shown.
            listOf(b.imageView1, b.imageView2, b.imageView3, b.imageView4).forEachIndexed { i, view ->
                val url = images.getOrNull(i)
                view.visibility = if (url == null) View.INVISIBLE else View.VISIBLE
                if (url != null) view.loadSimple(url)
            }
            val reply = item.reply
            // With no reply the texts are set to null, so a recycled row shows no earlier reply.
            b.replyContainer.visibility = if (reply == null) View.GONE else View.VISIBLE
            b.replyName.text = reply?.name
            b.replyContent.text = reply?.content
            b.replyTime.text = reply?.let { timeFormat.format(Date(it.createTime * 1000L)) }
        }

        override fun getItemCount(): Int = items.size
    }
}
