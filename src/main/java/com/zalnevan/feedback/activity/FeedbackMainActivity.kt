/*
 * Hosts a FeedbackEditView as the only row of a RecyclerView and acts as its SelectPictureAction.
 * The view asks pickPicture for a gallery image, and the launcher registered in onCreate hands the
 * chosen uri back to editView. onFeedbackSubmitted then moves the user on to FeedbackMineActivity.
 * The theme is taken from FeedbackManager before super.onCreate, and editView exists only once
 * initViews has run.
 */
package com.zalnevan.feedback.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordenia.common.app.KiiBaseActivity
import com.zalnevan.feedback.databinding.FeedbackMainActivityBinding
import com.zalnevan.feedback.widget.FeedbackEditView
import feedback.FeedbackManager
import support.SelectPictureAction

/**
 * The feedback screen: the title and theme FeedbackHelper set, the edit view (text, up to four
 * pictures from the gallery, posted to the feedback server) in its list, and "mine", which opens
 * the user's feedback list; that list opens too once a feedback is posted.
 */
class FeedbackMainActivity : KiiBaseActivity<FeedbackMainActivityBinding>(), SelectPictureAction {

    private var editView: FeedbackEditView? = null
    private lateinit var pickPicture: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // A theme id of 0 is not a resource, so it means none was configured and the manifest
        // theme stays. setTheme only affects views inflated after it, hence it comes before
        // super.onCreate.
        if (FeedbackManager.getTheme() != 0) {
            setTheme(FeedbackManager.getTheme())
        }
        // Registered during onCreate, because result launchers must be registered before the
        // activity starts. A cancelled pick yields a null uri, which is ignored.
        pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) editView?.onPictureSelected(uri)
        }
        super.onCreate(savedInstanceState)
    }

    override fun inflateBinding(inflater: LayoutInflater): FeedbackMainActivityBinding {
        return FeedbackMainActivityBinding.inflate(inflater)
    }

    override fun initViews() {
        // Falls back to a fixed title when FeedbackManager gives none.
        binding.feedbackMainTitleView.text = FeedbackManager.getTitle() ?: "意见反馈"
        binding.feedbackMainTitleBack.setOnClickListener { finish() }
        binding.feedbackMainMineView.text = "我的反馈"
        binding.feedbackMainMineView.setOnClickListener { openMine() }

        // Built once here and kept in editView, so the picture result can reach it.
        val view = FeedbackEditView(this)
        view.setSelectPictureAction(this)
        editView = view
        binding.feedbackMainRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.feedbackMainRecyclerView.adapter = EditViewAdapter(view)
    }

    override fun pickPicture() {
        pickPicture.launch("image/*")
    }

    override fun onFeedbackSubmitted() {
        openMine()
    }

    private fun openMine() {
        startActivity(Intent(this, FeedbackMineActivity::class.java))
    }

    /** The list's one item: the edit view. */
    private class EditViewAdapter(private val editView: FeedbackEditView) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every holder wraps the same editView instance. That view keeps its own state, so
         * onBindViewHolder has nothing to bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(editView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int = 1
    }
}
