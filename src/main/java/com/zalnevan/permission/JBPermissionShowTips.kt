/*
 * A screen-wide dialog at the top of the screen that lists permission tips. setPermissionTips
 * stores the list. onInitializeView then adds two text views per tip to the binding's container,
 * in list order: a bold dark title and a smaller gray description. The list must be set before the
 * view is initialized.
 */
package com.zalnevan.permission

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.zalnevan.permission.databinding.JbPermissionShowTipsBinding

/**
 * A panel at the top of the screen that tells, while the system asks for them, what each
 * requested permission is for: one title and one description per tip.
 */
class JBPermissionShowTips : KiiBaseDialog<JbPermissionShowTipsBinding>() {

    private var mPermissionTips: List<JBPermissionTips>? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): JbPermissionShowTipsBinding {
        return JbPermissionShowTipsBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        // A null list gives an empty panel; a tip with a null title or description still gets its
        // row.
        for (tip in mPermissionTips.orEmpty()) {
            binding.tipsContainer.addView(TextView(context).apply {
                text = tip.title
                setTextColor(Color.parseColor("#333333"))
                textSize = 15f
                typeface = Typeface.DEFAULT_BOLD
            })
            binding.tipsContainer.addView(TextView(context).apply {
                text = tip.description
                setTextColor(Color.parseColor("#666666"))
                textSize = 13f
            })
        }
    }

    override fun getWindowGravity(): Int = Gravity.TOP

    /**
     * Width is the full screen width from ScreenUtils, paired with the top gravity above.
     */
    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth()

    fun setPermissionTips(permissionTips: List<JBPermissionTips>?) {
        mPermissionTips = permissionTips
    }
}
