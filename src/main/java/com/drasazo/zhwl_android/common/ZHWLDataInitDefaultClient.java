/*
 * Caches three vehicle dictionaries (carriage length, vehicle type, trailer axle) in a
 * process-wide singleton keyed by integer tags. A lookup hands a cached list to the listener at
 * once. On a miss or a forced reload it sends a GET, parses the three JSON arrays with Gson,
 * stores all three and answers with the requested one. Results come only through
 * DataNetResultListener callbacks, never as a return value.
 */
package com.drasazo.zhwl_android.common;

import android.util.SparseArray;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.user_car.BeforCarAddModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * 初始化数据字典
 */
public class ZHWLDataInitDefaultClient {

	private static ZHWLDataInitDefaultClient instance;

	/**
	 * The tags are 0, 1 and 2, and act both as dictionary keys and as the switch cases that start
	 * a load.
	 */
	public static final int CARS_LENGTH_TAG = 0x0;
	public static final int CARS_TYPE_TAG = CARS_LENGTH_TAG + 1;
	public static final int CARS_STRUCTURE_TAG = CARS_LENGTH_TAG + 2;

	/**
	 * Holds List<BeforCarAddModel> values by tag. Entries are added only after a successful
	 * response, so a failed request leaves a miss that the next call retries.
	 */
	SparseArray<Object> dataDictionary;
	private List<BeforCarAddModel> lengthCarModels;
	private List<BeforCarAddModel> typeCarModels;
	private List<BeforCarAddModel> structureCarModels;
	private static Lock put_lock = new ReentrantLock();
	private static Lock get_lock = new ReentrantLock();

	private ZHWLDataInitDefaultClient() {
		dataDictionary = new SparseArray<Object>();
	}

	public static ZHWLDataInitDefaultClient getInstance() {
		if (null == instance) {
			instance = new ZHWLDataInitDefaultClient();
		}
		return instance;
	}

	@SuppressWarnings("unchecked")
	public <T> void getDataDictionaryValue(int key,
			DataNetResultListener<T> dataNetResultListener) {
		getDataDictionaryValue(key, false, dataNetResultListener);
	}

	@SuppressWarnings("unchecked")
	public <T> void getDataDictionaryValue(int key, boolean reLoad,
			DataNetResultListener<T> dataNetResultListener) {
		// The unchecked cast is only checked where the listener uses the value, so callers must
		// choose a T that matches the stored list type.
		T result = (T) dataDictionary.get(key);

		// Each known tag sends the same request. For example, key 1 on an empty cache fetches all
		// three lists and answers with the one stored under 1. A key outside 0–2 with no entry
		// matches no case, so the listener is never called.
		if (null == result || reLoad) {
			switch (key) {
			case CARS_LENGTH_TAG:
				getCarLength(key, dataNetResultListener);
				break;
			case CARS_TYPE_TAG:
				getCarLength(key, dataNetResultListener);
				break;
			case CARS_STRUCTURE_TAG:
				getCarLength(key, dataNetResultListener);
				break;
			}
		} else {
			if (null != dataNetResultListener) {
				dataNetResultListener.onResultSuccess(result);
			}
		}
	}

	private Object getDataDictionaryValue(int key) {
		get_lock.lock();

		try {
			return dataDictionary.get(key);
		} catch (Exception e) {
			return null;
		} finally {
			get_lock.unlock();
		}
	}

	private void putDataDictionary(int key, Object value) {
		put_lock.lock();
		try {
			// SparseArray.append falls back to put when the key is not above the largest key, so a
			// reload overwrites each earlier list rather than adding a duplicate.
			dataDictionary.append(key, value);
		} catch (Exception e) {
		} finally {
			put_lock.unlock();
		}
	}

	// 一次请求同时加载车长、车型和车辆结构三个字典
	private <T> void getCarLength(final int key,
			final DataNetResultListener<T> dataNetResultListener) {
		ApiClient.Get(AppContext.getInstance(), Https.UserBeforCarAdd,
				new HashMap<String, String>(), new RequestManager.RequestListener() {

					@Override
					public void onSuccess(String response, String url, int code) {
						try {
							JSONObject jsonobj = new JSONObject(response);
							// Any code other than "200" reports failure to the listener.
							// Network errors in onError report failure as well.
							if (jsonobj.getString("code").equals("200")) {
								Type type = new TypeToken<List<BeforCarAddModel>>() {
								}.getType();
								lengthCarModels = new Gson().fromJson(
										jsonobj.getJSONArray("carriageLength")
												.toString(), type);
								typeCarModels = new Gson().fromJson(jsonobj
										.getJSONArray("vehicleType").toString(),
										type);
								structureCarModels = new Gson().fromJson(jsonobj
										.getJSONArray("trailerAxle").toString(),
										type);

								putDataDictionary(CARS_LENGTH_TAG,
										lengthCarModels);
								putDataDictionary(CARS_TYPE_TAG, typeCarModels);
								putDataDictionary(CARS_STRUCTURE_TAG,
										structureCarModels);

								if (null != dataNetResultListener) {
									// The value is read back by the caller's key only after all
									// three puts.
									dataNetResultListener.onResultSuccess((T) getDataDictionaryValue(key));
								}
							} else if (null != dataNetResultListener) {
								dataNetResultListener.onResultFialed();
							}
						} catch (Exception e) {
							if (null != dataNetResultListener) {
								dataNetResultListener.onResultFialed();
							}
						}
					}

					@Override
					public void onRequest() {

					}

					@Override
					public void onError(String response, String url, int code) {
						if (null != dataNetResultListener) {
							dataNetResultListener.onResultFialed();
						}
					}
				});
	}

	public interface DataNetResultListener<T> {
		public void onResultSuccess(T result);

		public void onResultFialed();
	}
}
