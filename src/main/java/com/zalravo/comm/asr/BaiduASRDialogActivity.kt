/*
 * Runs a speech-recognition dialog screen. Recognition starts as soon as the view is built, and
 * each partial result replaces the shown text. The commit button appears only while that text is
 * non-empty. Committing returns the shown text as a one-element "results" string list with
 * RESULT_OK. Cancelling stops recognition and closes with no result, and the recognizer held by
 * the base class is released on destroy.
 */
package com.zalravo.comm.asr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.zalravo.comm.databinding.BaiduAsrDialogActivityBinding
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil

class BaiduASRDialogActivity : BaiduASRDialog() {


    private lateinit var binding: BaiduAsrDialogActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaiduAsrDialogActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hidden at start, then shown or hidden by onPartialResults.
        ViewUtil.setVisible(binding.btnCommit,false)
        binding.btnCancel.setOnClickListener {
            cancleRecognition()
            finish()
        }

        binding.btnCommit.setOnClickListener {
            speakFinish()
            val intent = Intent()
            val list = ArrayList<String>()
            list.add(binding.tvContent.text.toString())
            intent.putStringArrayListExtra("results", list)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        startRecognition()

    }

    private fun loge(msg:String){
        Log.e("BaiduASRDialogActivity",msg);
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onFinish(errorType: Int, errorCode: Int) {
        loge("onFinish + errorType = $errorType , errorCode = $errorCode")
        // Closes one second after recognition ends, whatever errorType and errorCode are.
        binding.tvContent.postDelayed({ finish() }, 1000L)
    }

    override fun onBeginningOfSpeech() {
        loge("onBeginningOfSpeech")
    }

    override fun onPartialResults(results: Array<out String>?) {
        // Null or empty results show an empty string, which hides the commit button again.
        binding.tvContent.text=results?.getOrNull(0) ?: ""
        ViewUtil.setVisible(binding.btnCommit,binding.tvContent.text.isNotEmpty())
        loge("onPartialResults results = ${JsonUtil.toJson(results)}")
    }

    override fun onRecognitionStart() {
        loge("onRecognitionStart")
    }

    override fun onPrepared() {
        loge("onPrepared")
    }

    override fun onEndOfSpeech() {
        loge("onEndOfSpeech")
    }


    override fun onDestroy() {
        // Release happens before super.onDestroy, while input is still reachable.
        if (input != null && input.myRecognizer != null) {
            input.myRecognizer.release()
        }
        super.onDestroy()
    }
}
