/*
 * Shows a group's announcement and lets a user launched with manager permission edit, save or
 * delete it. onCreate builds the views in read-only mode, then loads the announcement with
 * GetAnnouncementReq and fills the text field. If the announcement must be read and is unread, a
 * popup shows it and reports the read on dismissal. The edit toggle flips editMode, and
 * updateEditMode swaps the visible buttons and makes the field focusable. Save and delete reject
 * blank text, post their request, finish on success and toast the error otherwise; each request is
 * tagged with this activity for cancellation.
 */
package com.lanrafen.chat.feature.group.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.call.net.BaseActivity
import app.call.net.HttpCallback
import app.call.net.UpdateGroupAnnouncementBinding
import app.call.net.XPopup
import com.blankj.utilcode.util.ToastUtils
import com.lanrafen.chat.widget.popup.ReadNoticePopup
import com.nortanex.httpclient.model.request.announcement.DeleteAnnouncementReq
import com.nortanex.httpclient.model.request.announcement.GetAnnouncementReq
import com.nortanex.httpclient.model.request.announcement.ReadAnnouncementReq
import com.nortanex.httpclient.model.request.announcement.UpdateAnnouncementReq
import com.nortanex.httpclient.model.response.GroupAnnouncementData

class UpdateGroupAnnouncementActivity : BaseActivity() {

    private lateinit var binding: UpdateGroupAnnouncementBinding
    /**
     * The page always opens read-only; only onEditToggleClick changes this flag.
     */
    private var editMode: Boolean = false

    /**
     * Read from the launching intent on every access; an intent without the extra gives an empty
     * id, which is still sent in each request.
     */
    private val groupId: String
        get() = intent.getStringExtra("intent_group_id") ?: ""

    /**
     * Defaults to false, so an intent that lacks the extra hides the edit entry.
     */
    private fun isMgrPermission(): Boolean {
        return intent.getBooleanExtra("intent_is_permission", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpdateGroupAnnouncementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The text watcher is attached here, before loading starts, so the counter also reflects
        // the text that arrives from the server.
        initViews()
        initData()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.btnBack.setOnClickListener { onBackClick() }
        binding.tvEdit.setOnClickListener { onEditToggleClick() }
        binding.btnDelete.setOnClickListener { onDeleteClick() }
        binding.btnSave.setOnClickListener { onSaveClick() }
    }

    private fun initViews() {
        binding.tvTitle.text = "群公告"

        // updateEditMode shows tvEdit whenever editMode is off, so the next line must run after it
        // to hide tvEdit again for users without permission.
        updateEditMode()
        binding.tvEdit.visibility = if (isMgrPermission()) View.VISIBLE else View.GONE

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Display only, for example 37 characters gives "37/200", and a null Editable
                // gives "0/200"; nothing in this file limits input to 200.
                binding.tvCount.text = s?.let { "${it.length}/200" } ?: "0/200"
            }
        })
    }

    private fun initData() {
        loadAnnouncement()
    }

    private fun loadAnnouncement() {
        GetAnnouncementReq(groupId).setCancelTag(this).get(object : HttpCallback<GroupAnnouncementData>() {
            override fun onTioSuccess(data: GroupAnnouncementData?) {
                data?.let {
                    // Fills the field even in read-only mode, so every user can read the text.
                    binding.etContent.setText(it.content)
                    // One that must be read and is unread shows in the read notice; its dismissal
                    // tells the server it was read.
                    if (it.isReadRequired == 1 && !it.isRead) {
                        showReadNotice(it.content)
                    }
                }
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    private fun showReadNotice(content: String) {
        XPopup.PopupBuilder(this).asCustom(ReadNoticePopup(this, content) {
            // The result is ignored and no error handler is overridden, so a failed read report
            // shows nothing here.
            ReadAnnouncementReq(groupId).setCancelTag(this).post(object : HttpCallback<String?>() {
                override fun onTioSuccess(data: String?) {}
            })
        }).show()
    }

    private fun onEditToggleClick() {
        // Reachable only while tvEdit is visible, which requires manager permission.
        editMode = !editMode
        updateEditMode()
    }

    private fun onBackClick() = finish()

    private fun onDeleteClick() {
        val content = binding.etContent.text.toString()
        // Checks the field's current text rather than the server's state, so a manager who cleared
        // the field cannot delete.
        if (content.isBlank()) {
            ToastUtils.showShort("没有可删除的公告")
            return
        }
        deleteAnnouncement()
    }

    private fun onSaveClick() {
        val content = binding.etContent.text.toString()
        if (content.isBlank()) {
            ToastUtils.showShort("内容不能位空")
            return
        }
        updateAnnouncement(content)
    }

    private fun updateAnnouncement(content: String) {
        // On success the screen closes; on error it stays open with the text kept, so the user can
        // retry.
        UpdateAnnouncementReq(groupId, content, content).setCancelTag(this).post(object : HttpCallback<String>() {
            override fun onTioSuccess(data: String?) {
                finish()
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    private fun deleteAnnouncement() {
        // Typed as Any because the response data is never used.
        DeleteAnnouncementReq(groupId).setCancelTag(this).post(object : HttpCallback<Any>() {
            override fun onTioSuccess(data: Any?) {
                finish()
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    private fun updateEditMode() {
        binding.btnSave.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.btnDelete.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.tvEdit.visibility = if (editMode) View.GONE else View.VISIBLE
        // In read-only mode the field cannot take focus, so no keyboard opens even though the text
        // stays visible.
        if (editMode) {
            binding.etContent.isEnabled = true
            binding.etContent.isFocusable = true
            binding.etContent.isFocusableInTouchMode = true
            binding.etContent.isClickable = true
        } else {
            binding.etContent.isFocusable = false
            binding.etContent.isFocusableInTouchMode = false
            binding.etContent.isClickable = false
        }
    }

    companion object {
        /**
         * These extra keys must match the ones read by groupId and isMgrPermission, or the screen
         * gets an empty id and no permission.
         */
        fun start(context: Context, mgrPermission: Boolean, groupId: String) {
            val intent = Intent(context, UpdateGroupAnnouncementActivity::class.java)
            intent.putExtra("intent_is_permission", mgrPermission)
            intent.putExtra("intent_group_id", groupId)
            context.startActivity(intent)
        }
    }
}
