/*
 * Builds a vertical feedback form with a text box, four picture slots and a submit button, and
 * sends the text with the ids of pictures uploaded beforehand. A picked Uri enters through
 * onPictureSelected, is compressed off the main thread and uploaded as multipart. The
 * FeedbackSelectedImage it belongs to is changed in place, and refreshImageViews redraws the slots
 * from it. submitFeedback checks the text and refuses while a submit or an upload is pending, then
 * posts the content, the comma-joined ids and values from FeedbackManager. setSelectPictureAction
 * must be called for the add slot to open a picker and for the after-submit callback to run.
 */
package com.zalnevan.feedback.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import api.FeedbackApi
import com.zalnevan.feedback.R
import com.zalnevan.feedback.objects.FeedbackCommitResult
import com.zalnevan.feedback.objects.FeedbackSelectedImage
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import feedback.databinding.FeedbackEditViewBinding
import feedback.FeedbackManager
import app.imageloader.loadSimple
import com.dordenia.common.rx.IoScheduler
import java.io.File
import com.dordenia.common.rx.MainScheduler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import profile.AccountProfileCache
import io.reactivex.Observable
import app.net.request.BaseObserver
import app.imagepick.ImageCompressor
import support.ListUtils
import support.PictureSelectListener
import support.SelectPictureAction

class FeedbackEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PictureSelectListener {

    /**
     * Used both as the EditText length filter and as the upper bound in submitFeedback, so
     * changing it moves both limits.
     */
    private val maxInputLength: Int = 500
    private val binding: FeedbackEditViewBinding

    private val addPictureListener: View.OnClickListener
    /**
     * Filled in setupViews in layout order; slot i displays selectedImages[i], so indexes in the
     * two lists must line up.
     */
    private val pictureViews: MutableList<View> = mutableListOf()
    /**
     * Pictures in pick order, changed in place by the compress and upload callbacks.
     */
    private val selectedImages: MutableList<FeedbackSelectedImage> = mutableListOf()
    private var selectPictureAction: SelectPictureAction? = null

    init {
        orientation = LinearLayout.VERTICAL

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        binding = FeedbackEditViewBinding.inflate(LayoutInflater.from(context), this)
        // setupViews only posts the first refreshImageViews, so the add slot is bound after
        // addPictureListener below has been assigned.
        setupViews(context)
        addPictureListener = View.OnClickListener {
            selectPictureAction?.pickPicture()
        }
    }

    /**
     * Set just before the submit request and cleared in both observer callbacks, which blocks a
     * second submit while one is in flight.
     */
    private var commitInProgress = false
    // 获取全部上传图片的ID字符串
    private fun getUploadImageIds(): String {
        val builder = StringBuilder()
        for (selectedImage in selectedImages) {
            // Pictures without an id are skipped, so only finished uploads are sent; ids "a",
            // null, "c" give "a,c".
            if (selectedImage.uploadedId.isNullOrEmpty()) {
                continue
            }

            // The comma goes only between ids, so there is no leading or trailing comma, and the
            // result is empty when no picture has an id.
            if (builder.isNotEmpty()) {
                builder.append(",")
            }

            builder.append(selectedImage.uploadedId)
        }

        return builder.toString()
    }

    // 是否有正在上传的图片
    fun hasUploadingImage(): Boolean {
        return selectedImages.any { it.isUploading }
    }

    // 刷新全部的图片布局
    fun refreshImageViews() {
        val imageCount = selectedImages.size
        for (i in pictureViews.indices) {
            val view = pictureViews[i]
            // The third argument is true only where the index equals the picture count: with two
            // pictures, only slot 2 is asked to show the add placeholder. With four pictures, no
            // slot is.
            bindImageView(view, ListUtils.getOrNull(i, selectedImages), imageCount == i, i)
        }
    }

    @SuppressLint("CheckResult")
    private fun uploadImage(picture: FeedbackSelectedImage?) {
        // There is nothing to send until processSelectedImage has stored the compressed file's
        // path.
        if (picture == null || picture.localPath.isNullOrEmpty()) {
            return
        }

        val listener = ImageUploadObserver(picture, this)

        val file = File(picture.localPath!!)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
        val body = MultipartBody.Part.createFormData("image", file.name, requestBody)
        // The request runs on the IO scheduler and its results are delivered on the main
        // scheduler.
        FeedbackApi.service.uploadImage(body)
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribe(listener)
    }

    private fun bindImageView(view: View, picture: FeedbackSelectedImage?, showSelect: Boolean, i: Int) {
        // Slot roots are expected to be ViewGroups; any other view is left as it is.
        if (view !is ViewGroup) {
            return
        }

        val pictureView = view.findViewById<ImageView>(R.id.feedback_upload_image_image)
        val closeView = view.findViewById<View>(R.id.feedback_upload_image_close)
        val progressView = view.findViewById<View>(R.id.feedback_upload_image_progress)

        // Slots are reused across refreshes, so old listeners are cleared first; otherwise an
        // earlier remove position or the add listener would stay attached.
        pictureView.setOnClickListener(null)
        closeView.setOnClickListener(null)
        if (picture == null) {
            if (!showSelect) {
                // INVISIBLE rather than GONE keeps the empty slot's space in the row.
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
                pictureView.setImageResource(R.mipmap.feedback_default_image)
                closeView.visibility = View.INVISIBLE
                progressView.visibility = View.INVISIBLE
                pictureView.setOnClickListener(addPictureListener)
            }
        } else {
            view.visibility = View.VISIBLE

            // A failed picture loses its spinner and shows the local image if one exists, or else
            // the error image directly.
            if (picture.isFailed) {
                progressView.visibility = View.INVISIBLE
                if (picture.hasLocalPath) {
                    // 先加载本地图片，加载失败会显示加载失败的占位图
                    pictureView.loadSimple(picture.uri, error = R.mipmap.feedback_picture_error)
                } else {
                    pictureView.setImageResource(R.mipmap.feedback_picture_error)
                }
            } else {
                pictureView.loadSimple(picture.uri, error = R.mipmap.feedback_picture_error)

                if (picture.isUploading) {
                    progressView.visibility = View.VISIBLE
                } else {
                    progressView.visibility = View.INVISIBLE
                }
            }
            closeView.visibility = View.VISIBLE
            // The index is captured at bind time; every removal refreshes all slots, so indexes
            // are rebound before the next click.
            closeView.setOnClickListener(RemoveImageClickListener(i))
        }
    }

    inner class RemoveImageClickListener(val position: Int) : OnClickListener {
        override fun onClick(view: View?) {
            // Drops a click whose position is no longer inside the list.
            if (position < 0 || position >= selectedImages.size) {
                return
            }

            // Later pictures shift down one slot, and the refresh moves their views with them.
            selectedImages.removeAt(position)
            refreshImageViews()
        }
    }

    fun submitFeedback() {
        if (commitInProgress) {
            ToastUtils.showShortToastText("正在提交，请稍候！")
            return
        }

        if (hasUploadingImage()) {
            ToastUtils.showShortToastText("正在上传图片，请稍候！")
            return
        }

        val edInput = binding.editText.text.toString().trim()
        // Trimmed text is measured, so "  abcd  " counts as 4 characters and is rejected; mode 1
        // words the toast as a complaint, other modes as a message.
        if (edInput.length < 5) {
            if (FeedbackManager.getMode() == 1) {
                ToastUtils.showShortToastText("请输入至少5个字的投诉！")
            } else {
                ToastUtils.showShortToastText("请输入至少5个字的留言！")
            }
            return
        }

        if (edInput.length > maxInputLength) {
            if (FeedbackManager.getMode() == 1) {
                ToastUtils.showShortToastText("请最多输入${maxInputLength}个字的投诉！")
            } else {
                ToastUtils.showShortToastText("请最多输入${maxInputLength}个字的留言！")
            }
            return
        }

        submitFeedbackRequest(edInput, getUploadImageIds())

        // The keyboard is hidden once the request has been started, not after it finishes.
        AppUtils2.hideSoftInput(context, binding.editText)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews(context: Context) {
        // While a finger is on the text box the parent is told not to intercept, so the box can
        // scroll inside a scrolling parent; UP or CANCEL releases it. Returning false lets the
        // EditText handle the event as usual.
        binding.editText.setOnTouchListener { view, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    view?.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    view?.parent?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_CANCEL -> {
                    view?.parent?.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_UP -> {
                    view?.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxInputLength))

        binding.commitView.setOnClickListener {
            submitFeedback()
        }

        // 设置提交反馈按钮的显示为投诉还是留言
        if (FeedbackManager.getMode() == 1) {
            binding.commitView.text = "提交投诉"
        } else {
            binding.commitView.text = "提交留言"
        }

        binding.imagesTitle.visibility = View.VISIBLE
        binding.imagesContainer.visibility = View.VISIBLE

        // 客服方式
        val contactNumber = FeedbackManager.getContact()
        if (contactNumber.isNullOrEmpty()) {
            binding.contactContainer.visibility = View.GONE
        } else {
            binding.contactContainer.visibility = View.VISIBLE
            binding.contactNumber.text = contactNumber
        }

        binding.contactCopy.setOnClickListener {
            // The contact is read again at click time instead of using the text shown.
            AppUtils.copyToClipboard(context, FeedbackManager.getContact())
            ToastUtils.showShortToastText("已复制到剪切板")
        }

        pictureViews.clear()
        pictureViews.add(binding.picture1.root)
        pictureViews.add(binding.picture2.root)
        pictureViews.add(binding.picture3.root)
        pictureViews.add(binding.picture4.root)

        // Posting defers the first slot binding until after construction.
        post {
            refreshImageViews()
        }
    }

    @SuppressLint("CheckResult")
    private fun processSelectedImage(picture: FeedbackSelectedImage?) {
        if (picture == null) {
            return
        }

        // 1: 上传中
        picture.status = 1
        // The status is set before compression, so the spinner covers both compressing and
        // uploading.
        refreshImageViews()

        // Compression runs on the IO scheduler; a null file throws inside create and reaches the
        // error callback, which marks the picture failed (status 2).
        Observable.create<File> { emitter ->
            val file = ImageCompressor.uriToFile(context, picture.uri, true)
            if (file == null) {
                throw Exception("compress picture failed, get file is null")
            } else {
                emitter.onNext(file)
                emitter.onComplete()
            }
        }.observeOn(MainScheduler.get()).subscribeOn(IoScheduler.get()).subscribe({ file ->
            if (file != null) {
                // The compressed file's path replaces nothing else on the picture; uploadImage
                // reads it to build the multipart body.
                picture.localPath = file.absolutePath
                uploadImage(picture)
            } else {
                picture.uploadedId = null
                // 2: 失败
                picture.status = 2
                refreshImageViews()
            }
        }, {
            picture.uploadedId = null
            picture.status = 2
            refreshImageViews()
        })
    }

    /**
     * Optional fields are left out when FeedbackManager returns null, while images and phone are
     * always sent, as an empty string if absent.
     */
    private fun buildSubmitParams(content : String, images: String?) : Map<String, String> {
        val params = mutableMapOf<String, String>()

        params["content"] = content
        params["images"] = images ?: ""

        val userId = FeedbackManager.getUserId()
        if (userId != null) {
            params["accountId"] = userId
        }

        val location = FeedbackManager.getGpsArea()
        if (location != null) {
            params["location"] = location
        }

        val geo = FeedbackManager.getGeo()
        if (geo != null) {
            params["geo"] = geo
        }

        val regId = FeedbackManager.getPushRegisterId()
        if (regId != null) {
            params["reg_id"] = regId
        }

        val followLocations = FeedbackManager.getUserAddedCities()
        if (followLocations != null) {
            params["follow_locations"] = followLocations
        }

        val profile = AccountProfileCache.getProfile(FeedbackManager.getUserId())
        val phone = profile?.phoneNumber
        params["phone"] = phone ?: ""

        return params
    }

    /**
     * Nothing else in this class makes the picture section visible again after setupViews.
     */
    fun hideActionViews() {
        binding.imagesTitle.visibility = View.GONE
        binding.imagesContainer.visibility = View.GONE
    }

    private fun onCommitResult(result: FeedbackCommitResult?) {
        // A null result comes from onHttpError; the form is kept so the user can retry.
        if (result == null) {
            ToastUtils.showShortToastText("提交失败，请稍候重试！")
            return
        }

        // On success the pictures and text are cleared before the action is notified.
        selectedImages.clear()
        refreshImageViews()

        binding.editText.setText("")
        ToastUtils.showShortToastText("提交成功")

        selectPictureAction?.onFeedbackSubmitted()
    }

    override fun onPictureSelected(uri: Uri?) {
        val picture = FeedbackSelectedImage()
        picture.uri = uri
        // The picture is added at once, so a later refresh gives it the next slot; processing is
        // posted.
        selectedImages.add(picture)

        post {
            processSelectedImage(picture)
        }
    }

    private fun submitFeedbackRequest(content: String, images: String?) {
        val observer = object : BaseObserver<FeedbackCommitResult>() {
            override fun onNext(t: FeedbackCommitResult) {
                commitInProgress = false

                onCommitResult(t)
            }

            override fun onHttpError(
                exception: BaseHttpException,
                type: HttpExceptionType
            ) {
                commitInProgress = false
                onCommitResult(null)
            }
        }

        // Set before subscribing, so a tap arriving while the request runs is refused.
        commitInProgress = true
        FeedbackApi.service.submitFeedback(buildSubmitParams(content, images))
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribe(observer)
    }

    fun setSelectPictureAction(action: SelectPictureAction?) {
        // A null action turns off both the add slot's picker and the after-submit callback.
        selectPictureAction = action
    }

}
