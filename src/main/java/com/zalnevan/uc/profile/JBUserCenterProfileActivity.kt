/*
 * The user centre's profile screen, opened from the mine tab: the account's avatar, nickname, id
 * and phone (ProfileEditViewModel), the bind-phone row, and, as start() asks, the revoke row and
 * the logout button. A tap on the avatar picks and uploads a new one (AvatarPicker), a tap on the
 * nickname changes it. A logout or revoke of the account closes it.
 */
package com.zalnevan.uc.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.imagepick.AccountManager
import app.imagepick.AvatarPicker
import app.imageloader.loadCircle
import app.usercenter.UserCenter
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.zalnevan.uc.databinding.JbuserActivityProfileBinding
import listener.DebouncedClickListener
import usercenter.profile.ProfileEditViewModel
import usercenter2.UserLoginListener
import java.io.File

class JBUserCenterProfileActivity : KiiBaseActivity<JbuserActivityProfileBinding>() {

    /**
     * The view model is created on first use and scoped to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ProfileEditViewModel::class.java) }
    /**
     * Read from the launch extras in readArguments and used once in initViews to set the
     * visibility of the revoke row.
     */
    private var showRevoke = false
    private var showLogout = false

    // Built with the activity: AvatarPicker registers its launchers in its constructor.
    private val avatarPicker = AvatarPicker(this).apply {
        // A null file produces no upload, so a pick that returns nothing leaves the avatar as it
        // is.
        setCallback(object : AvatarPicker.ResultCallback {
            override fun onResult(bitmapFile: File?) {
                if (bitmapFile != null) viewModel.uploadAvatar(bitmapFile)
            }
        })
    }

    /**
     * Both a logout and a reset close the screen. The listener is added in registerEvents and
     * removed in performDestroy, so it only acts while this screen exists.
     */
    private val loginListener = object : UserLoginListener {
        override fun onUserLogout() {
            finish()
        }

        override fun onUserReset() {
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): JbuserActivityProfileBinding {
        return JbuserActivityProfileBinding.inflate(inflater)
    }

    override fun readArguments(bundle: Bundle?) {
        // getBoolean gives false for a missing key, and the elvis operator covers a null bundle,
        // so both rows stay hidden unless start asked for them.
        showRevoke = bundle?.getBoolean(EXTRA_SHOW_REVOKE) ?: false
        showLogout = bundle?.getBoolean(EXTRA_SHOW_LOGOUT) ?: false
    }

    override fun initViews() {
        binding.backView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.avatarView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                avatarPicker.pickFromGallery()
            }
        })
        binding.nicknameView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // A new EditText is built on each tap, prefilled with the nickname shown now.
                // Confirm passes its text to updateName as typed, without trimming; cancel
                // discards it.
                val edit = EditText(this@JBUserCenterProfileActivity)
                edit.setText(binding.nicknameView.text)
                AlertDialog.Builder(this@JBUserCenterProfileActivity)
                    .setTitle(com.zalnevan.uc.R.string.jbuser_nickname_title)
                    .setView(edit)
                    .setPositiveButton(com.zalnevan.uc.R.string.jbuser_confirm_string) { _, _ ->
                        viewModel.updateName(edit.text.toString())
                    }
                    .setNegativeButton(com.zalnevan.uc.R.string.scanner_common_button_cancel, null)
                    .show()
            }
        })
        // Only visibility depends on the flags. Click listeners are set on both rows regardless,
        // but a GONE view receives no taps.
        binding.revokeView.visibility = if (showRevoke) View.VISIBLE else View.GONE
        binding.logoutView.visibility = if (showLogout) View.VISIBLE else View.GONE
        binding.bindPhoneView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                UserCenter.openBindPhone(this@JBUserCenterProfileActivity)
            }
        })
        binding.revokeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                UserCenter.openRevoke(this@JBUserCenterProfileActivity)
            }
        })
        binding.logoutView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Nothing here closes the screen. Closing is left to loginListener.
                AccountManager.logout(true)
            }
        })
    }

    override fun registerEvents() {
        // Registered here and paired with removeUserListener in performDestroy.
        UserCenter.addUserListener(loginListener)
        viewModel.getProfileData().observe(this) { profile ->
            if (profile?.getAvatarUrl().isNullOrEmpty()) {
                binding.avatarView.setImageResource(com.zalnevan.uc.R.drawable.placeholder)
            } else {
                binding.avatarView.loadCircle(profile?.getAvatarUrl())
            }
            binding.nicknameView.text = profile?.getNickname() ?: ""
            // With a null profile the label reads "ID: " with nothing after it.
            binding.userIdView.text = "ID: ${profile?.getUserId() ?: ""}"
            binding.phoneView.text = profile?.getPhoneNumber() ?: ""
        }
    }

    /**
     * This runs whenever the stopped activity comes back to the front, so it also fires after the
     * revoke screen or the image picker.
     */
    override fun onRestart() {
        super.onRestart()
        // Back from binding a phone: the stored profile holds the bound number.
        viewModel.reload()
    }

    override fun performDestroy() {
        UserCenter.removeUserListener(loginListener)
    }

    companion object {
        const val EXTRA_SHOW_REVOKE = "extra_show_revoke"
        const val EXTRA_SHOW_LOGOUT = "extra_show_logout"

        /**
         * A null context does nothing. Both flags travel as extras that readArguments reads back.
         */
        fun start(context: Context?, showRevoke: Boolean, showLogout: Boolean) {
            val ctx = context ?: return
            val intent = Intent(ctx, JBUserCenterProfileActivity::class.java)
                .putExtra(EXTRA_SHOW_REVOKE, showRevoke)
                .putExtra(EXTRA_SHOW_LOGOUT, showLogout)
            AppUtils2.startActivitySafely(ctx, intent)
        }
    }
}
