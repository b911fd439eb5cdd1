/*
 * Builds a certificate sample card from an inflated layout and keeps the URI of the last sample
 * image so that a tap can open it in a preview screen. Callers chain the setters because each one
 * returns the same view. setImageResourceId and setFullSizeSample both load an image with Glide,
 * store its resource URI in imageUrl and pass false to setGone for the other image view. onClick
 * reads imageUrl, so the preview only works after one of those two setters has run.
 */
package com.zalravo.certificate.widget

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.zalravo.certificate.R
import com.zalravo.certificate.util.setGone
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity

class CertificateView : RelativeLayout, View.OnClickListener {
    private val packageName = context.applicationContext.packageName
    /**
     * Empty until setImageResourceId or setFullSizeSample runs, and onClick ignores taps while it
     * is blank. Only the last setter called decides which image the preview shows.
     */
    private var imageUrl = ""

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * All three constructors run this, so the child views exist before any setter calls
     * findViewById on them. All three tappable images share the single onClick handler.
     */
    private fun init() {
        View.inflate(context, R.layout.view_certificate, this)
        findViewById<ImageView>(R.id.ivSample).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFullSizeSample).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivZoom).setOnClickListener(this)
    }

    fun setImageResourceId(imageResourceId: Int): CertificateView {
        imageUrl = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/${imageResourceId}")
            .toString()
        Glide.with(context).load(imageResourceId).into(findViewById(R.id.ivSample))
        //显示小图
        setGone(findViewById<ImageView>(R.id.ivFullSizeSample), false)
        return this
    }


    fun setSampleDescription(sampleDescription: String): CertificateView {
        findViewById<TextView>(R.id.tvDescription).text = sampleDescription
        // The blank check becomes the visibility flag, so a whitespace-only description is treated
        // the same as an empty one.
        setGone(findViewById<TextView>(R.id.tvDescription), sampleDescription.isNotBlank())
        return this
    }



    fun setErrorSampleImageResourceId(errorSampleImageResourceId: Int): CertificateView {
        Glide.with(context).load(errorSampleImageResourceId)
            .into(findViewById(R.id.ivErrorSample))
        return this
    }


    fun setFullSizeSample(imageResourceId: Int): CertificateView {
        // Clears the container's padding on all four sides so the full-size image can span the
        // whole card.
        findViewById<ConstraintLayout>(R.id.clSample).setPadding(0, 0, 0, 0)
        imageUrl = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/${imageResourceId}")
            .toString()
        Glide.with(context).load(imageResourceId).into(findViewById(R.id.ivFullSizeSample))
        setGone(findViewById<ImageView>(R.id.ivSample), false)
        // The error sample and its related views go along with the full-size layout, so callers
        // need not call hideErrorSample themselves.
        hideErrorSample()
        return this
    }

    fun hideErrorSample(): CertificateView {
        setGone(findViewById<ImageView>(R.id.ivRight), false)
        setGone(
            findViewById<View>(R.id.view), false
        )
        setGone(findViewById<ImageView>(R.id.tvPrompt), false)
        setGone(findViewById<ImageView>(R.id.ivErrorSample), false)
        return this
    }

    fun setSampleLabelRight(): CertificateView {
        val ivSampleLabel = findViewById<ImageView>(R.id.ivSampleLabel)
        val ivSampleLabelLayoutParams =
            findViewById<ImageView>(R.id.ivSampleLabel).layoutParams as ConstraintLayout.LayoutParams
        // The label is moved to the container's end edge, and its start constraint is cleared so
        // it is not pinned to both sides. The params must be assigned back for the change to take
        // effect.
        ivSampleLabelLayoutParams.endToEnd = R.id.clSample
        ivSampleLabelLayoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        ivSampleLabel.layoutParams = ivSampleLabelLayoutParams
        return this
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivSample || v?.id == R.id.ivFullSizeSample || v?.id == R.id.ivZoom) {
            // A blank URL becomes null, so the preview starts only when an image has been set. It
            // opens as a one-item list at index 0.
            val url = imageUrl.ifBlank {
                null
            }
            url?.also {
                ImagePreviewActivity.start(
                    context,
                    listOf(EImage(netUrl = it)),
                    0
                )
            }
        }
    }

    fun setTipsIsShow():CertificateView{
        setGone(findViewById(R.id.view),false)
        setGone(findViewById<TextView>(R.id.tv_tips),true)
        return this
    }
}
