/*
 * Runs Android permission requests for a host activity or fragment and reports the outcome through
 * a single Callback. Runtime permissions go through a RequestMultiplePermissions launcher, with an
 * explanatory tips dialog shown over the system prompt. Storage on Android R and later goes
 * through the all-files-access settings screen instead. The showSets field decides what happens on
 * denial: either a dialog pointing to system settings (or a toast after the settings screen) or a
 * direct callback. Each constructor registers both launchers, so the requester must be built while
 * its host can still register for results.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import com.zalnevan.permission.JBPermissionDialog
import com.zalnevan.permission.JBPermissionShowTips
import com.zalnevan.permission.JBPermissionTips
import com.zalnevan.permission.R
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.app.KiiBaseFragment
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.SpannableBuilder
import com.dordenia.common.utils.ToastUtils
import app.env.CommonConfig
import listener.DebouncedClickListener
import androidx.activity.result.contract.ActivityResultContracts

class PermissionRequester {

    /**
     * Exactly one of hostActivity and hostFragment is set, by the constructor used, and every
     * dialog path checks the activity first.
     */
    private var hostActivity: KiiBaseActivity<*>? = null
    private var hostFragment: KiiBaseFragment<*>? = null

    /**
     * Read by handlePermissionResult to choose between the settings-guide dialog and a direct
     * denial callback, and by the settings results to decide whether to toast.
     */
    private var showSets = true // 是否显示设置指引对话框
    /**
     * Kept from the last requestPermissions call that got past its all-granted check, and read
     * later by getAllPermissions and the denied dialog.
     */
    private var permissionList: List<JBPermissionTips>? = null // 原始权限列表

    // 权限说明提示框
    private var tipsDialog: JBPermissionShowTips? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null

    private var callback: Callback? = null

    /**
     * AndroidX only accepts registerForActivityResult before the host reaches STARTED, so this
     * constructor has to run during the host's creation.
     */
    constructor(activity: KiiBaseActivity<*>) {
        hostActivity = activity
        permissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            onActivityPermissionResult(result)
        }
        settingsLauncher = hostActivity?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onSettingsActivityResult(result)
        }
    }

    constructor(fragment: KiiBaseFragment<*>) {
        hostFragment = fragment
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            onFragmentPermissionResult(result)
        }
        settingsLauncher = hostFragment?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onSettingsFragmentResult(result)
        }
    }

    /**
     * With a null callback every outcome is silently dropped, including the immediate grant checks
     * in both request methods.
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    private fun onActivityPermissionResult(result: Map<String, Boolean>) {
        val parseResult = parseResultMap(result)
        handlePermissionResult(parseResult.first, parseResult.second)
    }

    private fun onFragmentPermissionResult(result: Map<String, Boolean>) {
        val parseResult = parseResultMap(result)
        handlePermissionResult(parseResult.first, parseResult.second)
    }

    /**
     * The settings return is judged only by hasStoragePermission, not by the result code, because
     * this launcher is used only for the all-files-access screen.
     */
    private fun onSettingsActivityResult(result: ActivityResult) {
        if (PermissionUtils.hasStoragePermission()) {
            callback?.onAllGranted()
        } else {
            if (showSets) {
                ToastUtils.showShortToastText("未能获取所需权限~")
            }
            callback?.onPermissionsDenied(null)
        }
    }

    private fun onSettingsFragmentResult(result: ActivityResult) {
        if (PermissionUtils.hasStoragePermission()) {
            callback?.onAllGranted()
        } else {
            if (showSets) {
                ToastUtils.showShortToastText("未能获取所需权限~")
            }
            callback?.onPermissionsDenied(null)
        }
    }

    /**
     * If storage is already granted, it reports success at once; otherwise the path depends on the
     * OS level.
     */
    fun requestStoragePermission(
        permissionStorage: JBPermissionTips,
        showTips: Boolean = true,
        showSets: Boolean? = null,
    ) {
        if (PermissionUtils.hasStoragePermission()) {
            callback?.onAllGranted()
            return
        }
        // Below R, storage is an ordinary runtime permission, so a null showSets falls back to
        // true here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestPermissions(listOf(permissionStorage), showTips, showSets ?: true)
        } else {
            if (showTips) {
                showAllFilesAccessDialog(permissionStorage, showSets)
            } else {
                // Without tips the settings screen opens directly, and the showSets field keeps
                // whatever value an earlier call left in it (true initially).
                settingsLauncher?.launch(createAllFilesAccessIntent())
            }
        }
    }

    fun requestPermissions(
        permissions: List<JBPermissionTips>,
        showTips: Boolean = true,
        showSets: Boolean = true
    ) {
        // This early return leaves permissionList and showSets as the previous request set them.
        if (PermissionUtils.areAllTipsGranted(permissions)) {
            callback?.onAllGranted()
            return
        }
        this.permissionList = permissions
        this.showSets = showSets
        if (showTips) {
            showPermissionTips()
        } else {
            permissionLauncher?.launch(getAllPermissions())
        }
    }

    /**
     * Flattens every tip's permissions in order, skipping null lists and keeping duplicates, e.g.
     * tips [CAMERA], null, [RECORD_AUDIO] give [CAMERA, RECORD_AUDIO].
     */
    private fun getAllPermissions(): Array<String> {
        val allPermissions: MutableList<String> = ArrayList()
        for (one in permissionList.orEmpty()) {
            val permissions = one.permissions
            if (permissions != null) {
                allPermissions.addAll(permissions)
            }
        }
        return allPermissions.toTypedArray<String>()
    }

    /**
     * The system prompt is launched first and the tips dialog is shown 150 ms later, so it sits
     * alongside the prompt; handlePermissionResult dismisses it when the answer arrives.
     */
    private fun showPermissionTips() {
        // A tips dialog left from an earlier request is closed before a new one replaces it.
        tipsDialog?.dismissAllowingStateLoss()
        val permissionTips = JBPermissionShowTips()
        permissionTips.setCancelOutside(false)
        permissionTips.setWindowDimAmount(0.7f)
        permissionTips.setPermissionTips(permissionList)
        if (hostActivity != null) {
            permissionLauncher?.launch(getAllPermissions())
            tipsDialog = permissionTips
            hostActivity!!.postRunnable({ showTipsInActivity() }, 150L)
        } else if (hostFragment != null) {
            tipsDialog = permissionTips
            permissionLauncher?.launch(getAllPermissions())
            hostFragment!!.postRunnable({ showTipsInFragment() }, 150L)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun showAllFilesAccessDialog(tips: JBPermissionTips, showSets: Boolean?) {
        val spannableBuilder = SpannableBuilder()
        spannableBuilder.appendText("该功能使用需要向您申请以下权限，以获取更好的体验：")
        spannableBuilder.appendText("\n")
        spannableBuilder.appendText("\n")
        spannableBuilder.append(tips.title, 16, null, true, null)
        spannableBuilder.appendText("\n")
        spannableBuilder.appendText(tips.description)

        // 权限提示对话框
        val permissionDialog = JBPermissionDialog()
        permissionDialog.setCancelOutside(false)
        permissionDialog.setTitleString("获取权限申请")
        permissionDialog.setContentString(spannableBuilder.getBuilder(), Gravity.START)
        permissionDialog.setNegativeString("拒绝")
        permissionDialog.setPositiveString("去授权")
        permissionDialog.setImageResource(R.mipmap.permission_icon_permission)
        permissionDialog.setNegativeClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(widget: View?) {
                // Declining reports null rather than a list, since no runtime permission names
                // were asked for.
                callback?.onPermissionsDenied(null)
            }
        })
        permissionDialog.setPositiveClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(widget: View?) {
                // Stores the choice only when the user goes to settings, with null meaning false
                // here, unlike the runtime path where null means true.
                this@PermissionRequester.showSets = showSets ?: false
                settingsLauncher?.launch(createAllFilesAccessIntent())
            }
        })
        if (hostActivity != null) {
            permissionDialog.show(hostActivity!!.supportFragmentManager, "perm_sets")
        } else if (hostFragment != null) {
            permissionDialog.show(hostFragment!!.childFragmentManager, "perm_sets")
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun createAllFilesAccessIntent(): Intent {
        // This is the platform action for the per-app all-files-access page, available from R,
        // hence the RequiresApi.
        val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
        intent.addCategory("android.intent.category.DEFAULT")
        // The data URI has the form "package:<app package>", which points the settings screen at
        // this app rather than a list of apps.
        val format = String.format("package:%s", AppUtils.getAppPackageName(CommonConfig.getAppContext()))
        intent.setData(Uri.parse(format))
        return intent
    }

    private fun showDeniedPermissionsDialog(
        nonGrantedPermissions: List<String>
    ) {
        val spannableBuilder = SpannableBuilder()
        val appName = AppUtils.getAppName(CommonConfig.getAppContext())
        spannableBuilder.appendText("未能获取所需要的权限，请前往")
        spannableBuilder.appendBold("系统设置", true)
        spannableBuilder.appendText("->")
        spannableBuilder.appendBold(appName, true)
        spannableBuilder.appendText("->")
        spannableBuilder.appendBold("权限管理", true)
        spannableBuilder.appendText("，打开所需权限。")
        spannableBuilder.appendText("\n")
        // Every tip from permissionList is listed, whether or not its permissions appear in
        // nonGrantedPermissions.
        for (one in permissionList.orEmpty()) {
            spannableBuilder.appendText("\n")
            spannableBuilder.appendBold(one.title, true)
            spannableBuilder.appendText("：")
            spannableBuilder.appendText(one.description)
        }

        // 拒绝对框
        val deniedDialog = JBPermissionDialog()
        deniedDialog.setCancelOutside(false)
        deniedDialog.setTitleString("权限未能获取")
        deniedDialog.setContentString(spannableBuilder.getBuilder(), Gravity.START)
        deniedDialog.setNegativeString("拒绝")
        deniedDialog.setPositiveString("设置")
        deniedDialog.setImageResource(R.mipmap.permission_icon_permission)
        deniedDialog.setNegativeClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(widget: View?) {
                callback?.onPermissionsDenied(nonGrantedPermissions)
            }
        })
        deniedDialog.setPositiveClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(widget: View?) {
                // For a fragment host the activity can be null if the fragment is detached, and
                // that value is passed on as is.
                val activity = if (hostActivity != null) {
                    hostActivity!!
                } else {
                    hostFragment?.activity
                }
                PermissionUtils.openAppSettings(activity)
                // Denial is reported right after opening settings, without waiting for the user to
                // come back.
                callback?.onPermissionsDenied(nonGrantedPermissions)
            }
        })
        // Both the all-files-access dialog and this one use the tag "perm_sets".
        if (hostActivity != null) {
            deniedDialog.show(hostActivity!!.supportFragmentManager, "perm_sets")
        } else if (hostFragment != null) {
            deniedDialog.show(hostFragment!!.childFragmentManager, "perm_sets")
        }
    }

    /**
     * 0: 是否获取了所有的权限
     * 1: 没有获取的权限列表
     */
    private fun parseResultMap(result: Map<String, Boolean>): Pair<Boolean, List<String>> {
        // Only an explicit false counts as denied, and an empty map yields (false, []). For
        // example, {CAMERA=true, RECORD_AUDIO=false} gives (false, [RECORD_AUDIO]).
        val noGrantPermissions: MutableList<String> = ArrayList()
        var allPermissionGranted = result.isNotEmpty()
        for (key in result.keys) {
            val isGranted = result[key]
            if (isGranted == false) { //若申请的权限有任一没被授权
                noGrantPermissions.add(key)
                allPermissionGranted = false
            }
        }
        return Pair(allPermissionGranted, noGrantPermissions)
    }

    private fun handlePermissionResult(
        allGranted: Boolean,
        nonGrantedPermissions: List<String>
    ) {
        // Nulling tipsDialog means a delayed showTipsIn call that still runs finds nothing to
        // show, because both show through tipsDialog?.
        tipsDialog?.dismissAllowingStateLoss()
        tipsDialog = null

        hostActivity?.removeAllCallbacksAndMessages()
        hostFragment?.removeAllCallbacksAndMessages()
        // Denied with showSets true shows the guide dialog, and the callback then fires only from
        // its buttons.
        if (allGranted) {
            callback?.onAllGranted()
        } else if (showSets) {
            showDeniedPermissionsDialog(nonGrantedPermissions)
        } else {
            callback?.onPermissionsDenied(nonGrantedPermissions)
        }
    }

    /**
     * The !! holds because this runnable is posted only from the branch where hostActivity is
     * non-null; the fragment variant relies on hostFragment the same way.
     */
    private fun showTipsInActivity() {
        tipsDialog?.show(hostActivity!!.supportFragmentManager, "perm_tips")
    }

    private fun showTipsInFragment() {
        tipsDialog?.show(hostFragment!!.childFragmentManager, "perm_tips")
    }

    /**
     * onPermissionsDenied gets null from the storage settings paths and the list of denied
     * permission names from the runtime paths.
     */
    interface Callback {

        fun onAllGranted()

        // 被拒绝的一般情况
        // 1.用户点击拒绝
        // 2.无存储权限
        fun onPermissionsDenied(nonGrantedPermissions: List<String>?)

    }

}
