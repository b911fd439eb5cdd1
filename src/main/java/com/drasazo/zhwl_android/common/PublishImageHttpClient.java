/*
 * Uploads one image file to the server on a worker thread and reports the outcome to a listener on
 * the thread that built the object. run() calls request(), which posts the file as the form part
 * "file" through FileUpload and parses the JSON reply with Gson into an UpLoadModel. request()
 * then records SUCC, FAIL or ERROR in mState. processResult() posts to the Handler, whose callback
 * reads mState and the model and calls either onSuccessResult or onFailedResult with the task id.
 */
package com.drasazo.zhwl_android.common;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.drasazo.zhwl_android.Activity.usercenter.car.FileUpload;
import com.drasazo.zhwl_android.Activity.usercenter.car.FormFile;
import com.drasazo.zhwl_android.Model.UpLoadModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PublishImageHttpClient implements Runnable {
	private static final String TAG = "PublishImageHttpClient";
	private static final String SUCCESS_RESULT = "0";

	public static enum State{INIT, SUCC, FAIL, ERROR, NONET}
	public static interface ResultListener{
		public void onSuccessResult(int taskId,String fileId,String filePath);
		public void onFailedResult(int taskId);
	}
	
	private State mState;
	private ResultListener mResultListener;
	private Handler mHandler;
	private int mTaskId;
	private String filePath;
	
	public PublishImageHttpClient(int taskId, String _filePath,ResultListener resultListener) {		
		// Handler() binds to the Looper of the constructing thread, so the object must be built on
		// a thread that has a Looper, and every listener call runs on that thread.
		mHandler = new Handler();
		this.mResultListener = resultListener;
		filePath = _filePath;
		mTaskId = taskId;
		this.mState = State.INIT;
	}
	public void setmResultListener(ResultListener rl) {
		mResultListener = rl;
	}
	
	
	/**
	 * post图片
	 */
	private void request() {
		UpLoadModel upLoadModel = null;
		try {
			File file = new File(filePath);  
			FormFile formFile = new FormFile(file.getName(), file, "file", null);  
			Map<String,String> valuePairs = new HashMap<String, String>();
			String result  = new FileUpload().post(Https.RequestURL, valuePairs, formFile);
			Log.i(TAG, "json:" + result);
			Gson gson = new Gson();
			upLoadModel = gson.fromJson(result, UpLoadModel.class);

			// 处理返回结果
			if (upLoadModel.getSuccess().equals(SUCCESS_RESULT)) {
				this.mState = State.SUCC;
			} else {
				this.mState = State.FAIL;
			}
		} catch (Exception e) {			
			this.mState = State.ERROR;
		}
		// Called on every path, so each run posts exactly one result to the Handler.
		processResult(upLoadModel);
	}
	
	private void processResult(final UpLoadModel upLoadModel) {
		mHandler.post(new Runnable() {
			public void run() {	
				// Only SUCC reaches onSuccessResult; FAIL, ERROR and an untouched INIT all report
				// onFailedResult.
				if (mState == State.SUCC) {
					if (mResultListener != null && upLoadModel!=null) {
						mResultListener.onSuccessResult(mTaskId,upLoadModel.getFileId(), upLoadModel.getFilePath());
					}
				} else {
					if (mResultListener != null) {
						mResultListener.onFailedResult(mTaskId);
					}
				}
			}				
		});
	}
	
	/**
	 * Synchronized on the instance, so two threads running the same object upload one after the
	 * other.
	 */
	public synchronized void run() {
			request();
	}
}
