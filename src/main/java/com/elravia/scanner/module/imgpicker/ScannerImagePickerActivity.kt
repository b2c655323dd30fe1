/*
 * Lets the user choose device images from a four-column grid, with an album list that opens from
 * the title. The view model keeps the selection and its limits, and the adapter asks it for each
 * image's place in the selection. Single mode returns on the first accepted tap; multi mode
 * returns through the next button once enough images are chosen. The result goes back through
 * ImagePickerContract as the FROM_ALBUM source with the view model's selected paths.
 */
package com.elravia.scanner.module.imgpicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.databinding.ScannerActivityImagePickerBinding
import com.elravia.scanner.module.imgpicker.adapter.ImageAlbumAdapter
import com.elravia.scanner.module.imgpicker.adapter.ImageAlbumDecoration
import com.elravia.scanner.module.imgpicker.adapter.ImagePickerAdapter
import com.elravia.scanner.module.imgpicker.entity.AlbumEntity
import com.elravia.scanner.module.imgpicker.entity.ImageEntity
import com.elravia.scanner.module.imgpicker.loader.ImageLoaderManager
import com.elravia.scanner.module.imgpicker.vmodel.ScannerImagePickerViewModel
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import com.elravia.scanner.usual.adapter.HeaderFooterAdapter
import listener.DebouncedClickListener
import java.io.Serializable

/**
 * 相册图片选择页：列出设备中的图片（MediaStore），按选择顺序返回所选图片的路径
 */
class ScannerImagePickerActivity : KiiBaseActivity<ScannerActivityImagePickerBinding>() {

    /**
     * selectMode 1 为单选（点击即返回），0 为多选（点击“下一步”返回）
     */
    class ImagePickerParams : Serializable {
        /**
         * The defaults are multi-select, at most 500 images and no minimum.
         */
        var selectMode: Int = 0
        var maxCount: Int = 500
        var minCount: Int = 0
    }

    /**
     * 结果为 来源 to 所选图片路径；取消时路径为 null
     */
    class ImagePickerContract : ActivityResultContract<ImagePickerParams, Pair<String?, List<String>?>>() {
        /**
         * A null input puts no params extra in the intent, so readArguments keeps the defaults.
         */
        override fun createIntent(context: Context, input: ImagePickerParams?): Intent {
            return Intent(context, ScannerImagePickerActivity::class.java).putExtra(ARGS_PARAMS, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Pair<String?, List<String>?> {
            // A cancel, or a result without data, gives null for both the source and the paths.
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null to null
            }
            return intent.getStringExtra(ARGS_FROM) to intent.getStringArrayListExtra(ARGS_PATHS)
        }
    }

    private val mViewModel by viewModels<ScannerImagePickerViewModel>()
    private var mParams = ImagePickerParams()
    private var mAdapter: ImagePickerAdapter? = null
    /**
     * Until an album is picked, the image loader receives this album id.
     */
    private var mAlbum = AlbumEntity().apply { albumId = "jb_default_album" }
    private var mAlbumAdapter: ImageAlbumAdapter? = null
    /**
     * This page number is sent with every image load; a load is started only at launch and when an
     * album is picked.
     */
    private var mPage = 1

    /**
     * A missing extra, or one of another type, leaves the default params in place.
     */
    override fun readArguments(bundle: Bundle?) {
        (bundle?.getSerializable(ARGS_PARAMS) as? ImagePickerParams)?.let { mParams = it }
    }

    override fun getStatusBarView(): View {
        return binding.statusHolder
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityImagePickerBinding {
        return ScannerActivityImagePickerBinding.inflate(inflater)
    }

    override fun initViews() {
        // The limits are set before any tap can reach toggleImage.
        mViewModel.setLimits(mParams.minCount, mParams.maxCount)
        binding.titleView.text = "所有相片"
        binding.albumView.visibility = View.GONE
        // A tap on the title shows or hides the albums; a picked album's images fill the grid.
        binding.titleView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                binding.albumView.visibility = if (binding.albumView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        })
        val albumAdapter = ImageAlbumAdapter(this)
        albumAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val album = albumAdapter.getItem(position) ?: return
                // This marks the picked album in the list before it is hidden.
                albumAdapter.setSelectedPosition(position)
                binding.albumView.visibility = View.GONE
                binding.titleView.text = album.name
                mAlbum = album
                // The grid is filled again for the new album; the selection in the view model is
                // not reset here.
                loadImages()
            }
        })
        mAlbumAdapter = albumAdapter
        binding.albumView.layoutManager = LinearLayoutManager(this)
        binding.albumView.addItemDecoration(ImageAlbumDecoration())
        binding.albumView.adapter = albumAdapter
        binding.titleBackView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finish()
            }
        })
        // Single mode returns on a tap, so the next button is hidden.
        binding.nextView.visibility = if (mParams.selectMode == 1) View.GONE else View.VISIBLE
        binding.nextView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // At least one image is always needed, and the toast shows the larger of minCount
                // and 1: minCount 0 shows 1, and minCount 3 shows 3.
                if (mViewModel.selectedImages.isEmpty() || !mViewModel.hasMinimumSelected()) {
                    ToastUtils.showShortToastText("请至少选择${mParams.minCount.coerceAtLeast(1)}张图片")
                    return
                }
                finishWithResult()
            }
        })

        val adapter = ImagePickerAdapter(this)
        // The adapter gets each image's index in the selection from the view model.
        adapter.setSelectionListener { mViewModel.indexOfImage(it) }
        adapter.setOnItemClickListener(object : HeaderFooterAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                onImageClicked(adapter.getItem(position))
            }
        })
        mAdapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        // Every change to the selection updates the count on the next button and redraws the whole
        // grid.
        mViewModel.selectedImagesLiveData.observe(this) {
            binding.nextView.text = "下一步(${it.size})"
            adapter.notifyDataSetChanged()
        }
    }

    override fun loadData() {
        // The albums load and the first image load start together, and neither waits for the
        // other.
        ImageLoaderManager.loadAlbums(contentResolver, object : ImageLoaderManager.AlbumsLoadCallback {
            override fun onAlbumsLoaded(result: MutableList<AlbumEntity>?) {
                mAlbumAdapter?.replaceItems(result)
            }
        })
        loadImages()
    }

    private fun loadImages() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        // The loading view stays until the callback arrives; a null result or an empty result
        // shows the empty view.
        ImageLoaderManager.loadImages(contentResolver, mAlbum, mPage, object : ImageLoaderManager.ImagesLoadCallback {
            override fun onImagesLoaded(result: MutableList<ImageEntity>?, hasMore: Boolean) {
                binding.loadingView.visibility = View.GONE
                mAdapter?.replaceItems(result)
                binding.emptyView.visibility = if (result.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    private fun onImageClicked(image: ImageEntity?) {
        // toggleImage returns whether the tap was accepted and, if it was refused, an optional
        // message to show.
        val result = mViewModel.toggleImage(image)
        if (!result.first) {
            result.second?.let { ToastUtils.showShortToastText(it) }
            return
        }
        // In single mode a tap that leaves at least one image selected returns straight away.
        if (mParams.selectMode == 1 && mViewModel.selectedImages.isNotEmpty()) {
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra(ARGS_FROM, FROM_ALBUM)
        // The paths come from the view model, in the order its selectedPaths gives.
        intent.putStringArrayListExtra(ARGS_PATHS, mViewModel.selectedPaths)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val ARGS_PARAMS = "picker_params"
        private const val ARGS_PATHS = "picker_paths"
        private const val ARGS_FROM = "picker_from"
        /**
         * This is public so that callers can compare it with the first element of the contract's
         * result.
         */
        const val FROM_ALBUM = "album"
    }
}
