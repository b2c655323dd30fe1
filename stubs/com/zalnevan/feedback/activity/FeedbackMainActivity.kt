/*
 * Stand-in for the feedback SDK's main screen (com.zalnevan.feedback: lists the user's feedback and
 * posts new feedback to the feedback server), which is not rebuilt here: the feedback host is out of
 * reach. It shows the screen with the title and theme FeedbackHelper set, and the back button.
 */
package com.zalnevan.feedback.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.dordenia.common.app.KiiBaseActivity
import com.zalnevan.feedback.databinding.FeedbackMainActivityBinding
import feedback.FeedbackManager

class FeedbackMainActivity : KiiBaseActivity<FeedbackMainActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (FeedbackManager.getTheme() != 0) {
            setTheme(FeedbackManager.getTheme())
        }
        super.onCreate(savedInstanceState)
    }

    override fun inflateBinding(inflater: LayoutInflater): FeedbackMainActivityBinding {
        return FeedbackMainActivityBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.feedbackMainTitleView.text = FeedbackManager.getTitle() ?: "意见反馈"
        binding.feedbackMainTitleBack.setOnClickListener { finish() }
    }
}
