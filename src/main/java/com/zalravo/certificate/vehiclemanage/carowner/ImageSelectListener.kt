/*
 * Handles the four actions of an image progress view on the car owner screen: uploading, picking,
 * previewing and deleting images. Uploads go through the activity's VehicleDeatailsModel, and
 * picking and previewing open ImageSelector and ImagePreviewActivity. Deletion asks for
 * confirmation first.
 */
package com.zalravo.certificate.vehiclemanage.carowner

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carrier.model.VehicleDeatailsModel
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector

class ImageSelectListener(private val activity: CarOwnerRistActivity) : ImageSelectProgressView.OnItemSelectListener {

    override fun onUpImageClick(file: String?) {
        val viewModel: VehicleDeatailsModel? = activity.getViewModel()
        // Skipped silently when the activity has no such view model.
        viewModel?.upFile(file)
    }

    override fun onSelectImageClick(surplus: Int) {
        ImageSelector.open(activity, surplus, true, 24)
    }

    override fun onLookImageClick(file: List<EProcessFile>?, position: Int) {
        // Throws on a null list. The preview list keeps the input order, so position still points
        // at the tapped image.
        val list = ArrayList<EImage>(file!!.size)
        for (processFile in file) {
            val image = EImage()
            image.netUrl = HttpURLConfig.getUrlImage(processFile.imagUrl)
            list.add(image)
        }
        ImagePreviewActivity.start(activity, list, position)
    }

    override fun onDelateClick(position: Int) {
        val builder = DialogBuilder()
        builder.setMessage("确定删除当前图片吗？")
        builder.setOkListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            // Removal happens only after OK, on the view found by id image_progress_2 in the
            // activity.
            val progressView = activity.findViewById<ImageSelectProgressView>(R.id.image_progress_2)
            progressView.deleteImage(position)
        }
        activity.showDialog(builder)
    }
}
