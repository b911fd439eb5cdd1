/*
 * Keeps a list of uploaded files in a BaseQuickAdapter, and the adapter's data is the list callers
 * read. updateFile replaces the list and sets whether rows show a delete button. addFile opens the
 * system file picker, and onActivityResult copies the picked file into the cache directory,
 * uploads it and appends a row on success. Each row can open its file URL in a web page or be
 * removed. Upload subscriptions are held in disposables and cleared when the fragment is
 * destroyed.
 */
package com.zalravo.tender

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.tender.model.RImage
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * 报名资质文件：列出已上传的文件（可查看，可编辑时可删除），addFile 选一个文件上传后加入列表，
 * 最多 maxSize 个
 */
class SelectFileFragment : Fragment() {

    companion object {
        private const val REQUEST_CODE_FILE = 0x71
    }

    private val disposables = CompositeDisposable()
    /**
     * There is no limit until setMaxSize is called.
     */
    private var maxSize = Int.MAX_VALUE
    private var canDelete = true

    private val adapter = object : BaseQuickAdapter<RImage, BaseViewHolder>(R.layout.item_files) {
        // Each bind reads canDelete at that moment, so the delete button follows the latest
        // updateFile.
        override fun convert(helper: BaseViewHolder, item: RImage) {
            helper.setText(R.id.tv_name, item.showFileName)
                .setGone(R.id.tv_delete, canDelete)
                .addOnClickListener(R.id.tv_check)
                .addOnClickListener(R.id.tv_delete)
        }
    }

    /**
     * 当前的文件
     */
    val data: MutableList<RImage>
        get() = adapter.data

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.select_file_fragment, container, false)
        val gridView = view.findViewById<RecyclerView>(R.id.gridView)
        gridView.layoutManager = LinearLayoutManager(context)
        // A null item for the position ends the handler. A check tap opens the file URL titled
        // with its name, and a delete tap removes only that row from the adapter.
        adapter.setOnItemChildClickListener { _, child, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            when (child.id) {
                R.id.tv_check -> X5WebActivity.start(context, item.imagUrl, item.showFileName)
                R.id.tv_delete -> adapter.remove(position)
            }
        }
        gridView.adapter = adapter
        return view
    }

    fun setMaxSize(maxSize: Int) {
        this.maxSize = maxSize
    }

    /**
     * @param canDelete 是否可以删除（可编辑）
     */
    fun updateFile(files: List<RImage>?, canDelete: Boolean) {
        // canDelete is set before the new data, so the rows bound by setNewData already use it.
        this.canDelete = canDelete
        // The list is copied, so later changes to the caller's list do not reach the adapter; null
        // gives an empty list.
        adapter.setNewData(files?.toMutableList() ?: mutableListOf())
    }

    /**
     * 文件类型：文件名的扩展名（小写），没有扩展名时为空
     */
    fun getFileType(fileName: String?): String {
        val name = fileName ?: return ""
        val dot = name.lastIndexOf('.')
        // A missing dot or a trailing dot gives "". Example: "Contract.PDF" gives "pdf", and
        // "notes." gives "".
        return if (dot < 0 || dot == name.length - 1) "" else name.substring(dot + 1).lowercase()
    }

    fun addFile() {
        // The limit is checked before the picker opens. Example: with maxSize 3 and three files
        // listed, a toast is shown and nothing opens.
        if (adapter.data.size >= maxSize) {
            android.widget.Toast.makeText(context, "最多上传${maxSize}个文件", android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        // ACTION_GET_CONTENT with any MIME type and CATEGORY_OPENABLE asks for one file of any
        // type that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        startActivityForResult(intent, REQUEST_CODE_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Results for other request codes, a cancelled pick or a missing URI are ignored.
        if (requestCode != REQUEST_CODE_FILE || resultCode != Activity.RESULT_OK || uri == null) {
            return
        }
        val file = copyToCache(uri) ?: return
        // On success the new row gets the uploaded url, the cached file's name and its lowercase
        // extension. On failure the error text is shown and no row is added.
        disposables.add(CommServer.getFileServer().update(file, object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(tag: File, url: String) {
                adapter.addData(RImage().apply {
                    imagUrl = url
                    showFileName = file.name
                    contractType = getFileType(file.name)
                    setSuccess()
                })
            }

            override fun onFailure(tag: File, error: String) {
                android.widget.Toast.makeText(context, error, android.widget.Toast.LENGTH_SHORT).show()
            }
        }, false))
    }

    private fun copyToCache(uri: Uri): File? {
        val resolver = requireContext().contentResolver
        // This time-based name is used when the provider gives no usable display name.
        var name = "file_" + System.currentTimeMillis()
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) {
                // File(...).name keeps only the last path segment of the display name, and empty,
                // "." and ".." are rejected, so the copy lands directly in the cache directory.
                val display = File(it.getString(0)).name
                if (display.isNotEmpty() && display != "." && display != "..") name = display
            }
        }
        // A cached file with the same name is overwritten.
        val file = File(requireContext().cacheDir, name)
        // If the provider cannot open the URI, null is returned and no upload starts. Both streams
        // are closed by use after the copy.
        val input = resolver.openInputStream(uri) ?: return null
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return file
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
