/*
 * Lets a user attach up to twelve receipt images to an order and then either confirm receipt, with
 * an optional choice of how a dispute is paid, or send a new set of receipt images, depending on a
 * state integer passed in the intent. onCreate reads the intent extras, initView binds the widgets
 * and fills the image slots from images already on the order, and getMymoney fetches the account
 * balance into systemMaxMoney. Image uploads come back through onPublishImageCompletedLoad, which
 * stores a bean per slot index and redraws that slot. The submit listener gathers the beans of
 * visible slots, checks the payment fields, builds a parameter map and, after a confirm dialog,
 * sends a GET request; on success it posts an EventBus event and closes the screen.
 */
package com.drasazo.zhwl_android.njsteel.cys.fahuodialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.http.RequestManager.RequestListener;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AbstractImagePublishActivity;
import com.drasazo.zhwl_android.Activity.MyZhiYunBao.VoucherCenterActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.UpLoadModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.SegmentedRadioGroup;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent.ShouhuoQuerenComplete;
import com.drasazo.zhwl_android.njsteel.cys.CysYundanShouDetailActivity;
import com.drasazo.zhwl_android.njsteel.cys.OldCyrYundanListBean;
import com.drasazo.zhwl_android.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Image picking (selectImage), the upload callback, the full-screen viewer and the loading dialog
 * are all inherited, so this class only tracks which slot an image belongs to and what to submit.
 */
public class CargoExceptionHandlerActivity extends AbstractImagePublishActivity {
	
	/**
	 * Keys for the intent extras: the order bean, the integer state that chooses the mode, and the
	 * bean holding previously uploaded receipt images.
	 */
	public static String ExtraKeyListBean = "ExtraKeyListBean";
	public static String ExtraKeyState = "ExtraKeyState";
	public static String ExtraKeyHuidanListBean = "ExtraKeyHuidanListBean";
	
	private LinearLayout cargo_exception_layout_xiangchang;
	private LinearLayout cargo_exception_layout_pingtai;
	private LinearLayout cargo_exception_layout_baoxian;
	private EditText cargo_exception_pingtai_et_gongpei;
	private EditText cargo_exception_pingtai_et_xianchang;
	private TextView cargo_exception_pingtai_tv_pingtai;
	private TextView cargo_exception_pingtai_tv_xitongtishi;
	private Button cargo_exception_pingtai_bt_chongzhi;
	private HorizontalScrollView cargo_exception_h_scrollview;
	private RelativeLayout cargo_exception_huidan_1;
	private ImageButton cargo_exception_huidan_img_1;
	private Button cargo_exception_huidan_close_1;
	private RelativeLayout cargo_exception_huidan_2;
	private ImageButton cargo_exception_huidan_img_2;
	private Button cargo_exception_huidan_close_2;
	private RelativeLayout cargo_exception_huidan_3;
	private ImageButton cargo_exception_huidan_img_3;
	private Button cargo_exception_huidan_close_3;
	private RelativeLayout cargo_exception_huidan_4;
	private ImageButton cargo_exception_huidan_img_4;
	private Button cargo_exception_huidan_close_4;
	private RelativeLayout cargo_exception_huidan_5;
	private ImageButton cargo_exception_huidan_img_5;
	private Button cargo_exception_huidan_close_5;
	private RelativeLayout cargo_exception_huidan_6;
	private ImageButton cargo_exception_huidan_img_6;
	private Button cargo_exception_huidan_close_6;
	private RelativeLayout cargo_exception_huidan_7;
	private ImageButton cargo_exception_huidan_img_7;
	private Button cargo_exception_huidan_close_7;
	private RelativeLayout cargo_exception_huidan_8;
	private ImageButton cargo_exception_huidan_img_8;
	private Button cargo_exception_huidan_close_8;
	private RelativeLayout cargo_exception_huidan_9;
	private ImageButton cargo_exception_huidan_img_9;
	private Button cargo_exception_huidan_close_9;
	private RelativeLayout cargo_exception_huidan_10;
	private ImageButton cargo_exception_huidan_img_10;
	private Button cargo_exception_huidan_close_10;
	private RelativeLayout cargo_exception_huidan_11;
	private ImageButton cargo_exception_huidan_img_11;
	private Button cargo_exception_huidan_close_11;
	private RelativeLayout cargo_exception_huidan_12;
	private ImageButton cargo_exception_huidan_img_12;
	private Button cargo_exception_huidan_close_12;
	private Button cargo_exception_commit_button;
	
	/**
	 * The four lists are parallel and indexed by slot: position i in each refers to the same slot
	 * on screen. The three view lists are filled once in initHuidanIamageLayout in the order slot
	 * 1 to slot 12, so index 0 is slot 1.
	 */
	private List<RelativeLayout> currentHuidanRelativeLayoutArray; 
	private List<ImageButton> currentHuidanImageButtonArray;
	private List<Button> currentHuidanCloseButtonArray;
	/**
	 * One UpLoadModel per slot that has held an image. A deleted slot keeps its bean here; only
	 * the hidden close button marks it as not to be submitted.
	 */
	private List<UpLoadModel> currentHuidanBeanArray;
	
	private OldCyrYundanListBean mCysYundanListBean;

	private CysYundanShouDetailActivity.DriverVehicleInfo mCysYundanHuidanListBean;
	
	/**
	 * 1 shows the segmented payment options; 88 takes the re-upload path on submit; any other
	 * value, including the default 0 when the extra is missing, uses the plain confirm-receipt
	 * title.
	 */
	private int mShouhuoState;  //88：重新上传回单,
	
	private SegmentedRadioGroup cargo_exception_segment_radiogroup;
	
	/**
	 * Balance filled in by getMymoney. It stays 0.0 until that request succeeds, so until then any
	 * positive platform amount counts as exceeding the balance, showing the recharge button and
	 * blocking submission.
	 */
	private double systemMaxMoney;
	
	/**
	 * The group check keeps this listener tied to the segment control even if it is attached
	 * elsewhere.
	 */
	private OnCheckedChangeListener mOnSegmentClickListener = new OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			if (group == cargo_exception_segment_radiogroup) {
				changeViewWithSegmentSelected(checkedId);
			}
		}
	};
	
	/**
	 * Hidden view passed to selectImage as its target.
	 */
	private ImageView cargo_exception_invisable_imageview;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cargo_exception_handler_layout);
		
		Intent intent = getIntent();
		
		// Created before initView, which copies any existing receipt images into it.
		currentHuidanBeanArray = new ArrayList<UpLoadModel>();
		
		// A value of the wrong type falls back to an empty order bean; a failed read of the
		// receipt bean leaves it null, which initView checks for.
		try {
			mCysYundanListBean = (OldCyrYundanListBean)intent.getSerializableExtra(ExtraKeyListBean);
		} catch (Exception e) {
			mCysYundanListBean = new OldCyrYundanListBean();
		}
		try {
			mCysYundanHuidanListBean = (CysYundanShouDetailActivity.DriverVehicleInfo)intent.getSerializableExtra(ExtraKeyHuidanListBean);
		} catch (Exception e) {
		}
		try {
			mShouhuoState = intent.getIntExtra(ExtraKeyState, 0);
		} catch (Exception e) {
		}
		
		// These lists must exist before initView, because initHuidanIamageLayout appends to them
		// and the slot drawing code reads them by index.
		currentHuidanRelativeLayoutArray = new ArrayList<RelativeLayout>();
		currentHuidanImageButtonArray = new ArrayList<ImageButton>();
		currentHuidanCloseButtonArray = new ArrayList<Button>();
		
		initView();
		// Runs after initView because its callback writes the balance text into a view that
		// initView binds.
		getMymoney();
	}
	
	/**
	 * Binds every widget, hooks the same TextWatcher to both amount fields so either edit
	 * recomputes the platform amount, sets the title by state, then draws the image slots.
	 */
	private void initView() {
		
		cargo_exception_invisable_imageview = (ImageView) findViewById(R.id.cargo_exception_invisable_imageview);
		
		cargo_exception_segment_radiogroup = (SegmentedRadioGroup) findViewById(R.id.cargo_exception_segment_radiogroup);
		cargo_exception_layout_xiangchang = (LinearLayout) findViewById(R.id.cargo_exception_layout_xiangchang);
		cargo_exception_layout_pingtai = (LinearLayout) findViewById(R.id.cargo_exception_layout_pingtai);
		cargo_exception_pingtai_et_gongpei = (EditText) findViewById(R.id.cargo_exception_pingtai_et_gongpei);
		cargo_exception_pingtai_et_xianchang = (EditText) findViewById(R.id.cargo_exception_pingtai_et_xianchang);
		cargo_exception_pingtai_tv_pingtai = (TextView) findViewById(R.id.cargo_exception_pingtai_tv_pingtai);
		cargo_exception_pingtai_bt_chongzhi = (Button) findViewById(R.id.cargo_exception_pingtai_bt_chongzhi);
		cargo_exception_pingtai_bt_chongzhi.setOnClickListener(chongzhiButtonClickListener);
		cargo_exception_pingtai_tv_xitongtishi = (TextView) findViewById(R.id.cargo_exception_pingtai_tv_xitongtishi);
		
		cargo_exception_pingtai_et_gongpei.addTextChangedListener(peifuEditTextChangedListener);
		cargo_exception_pingtai_et_xianchang.addTextChangedListener(peifuEditTextChangedListener);
		
		cargo_exception_layout_baoxian = (LinearLayout) findViewById(R.id.cargo_exception_layout_baoxian);
		
		initHuidanIamageLayout();
		
		cargo_exception_commit_button = (Button)findViewById(R.id.cargo_exception_commit_button);
		cargo_exception_commit_button.setOnClickListener(querenTijiaoButtonClickListener);
		
		// Only state 1 reveals the segment control and starts on the first layout; the call sets
		// layout visibility directly and does not check any radio button itself.
		if (mShouhuoState == 1) {
			setTitle("异议处理");
			cargo_exception_segment_radiogroup.setVisibility(View.VISIBLE);
			cargo_exception_segment_radiogroup.setOnCheckedChangeListener(mOnSegmentClickListener);
			
			changeViewWithSegmentSelected(R.id.cargo_exception_segment_radiobutton1);
		}
		else {
			if (mShouhuoState == 88) {
				setTitle("重新上传回单");
			}
			else {
				setTitle("确认收货");
			}
		}
		
		// Each earlier image is normalised with unitTheIdSame before it is stored, and the list is
		// then drawn from index 0 upward.
		if (mCysYundanHuidanListBean != null && mCysYundanHuidanListBean.getImageList() != null && mCysYundanHuidanListBean.getImageList().size() > 0) {
			for (UpLoadModel tpb : mCysYundanHuidanListBean.getImageList()) {
				tpb.unitTheIdSame();
				currentHuidanBeanArray.add(tpb);
			}
		}
		
		initHuidanHorizontalScrollViewWithBeanArray(currentHuidanBeanArray);
	}
	
	/**
	 * With no images, slot 0 becomes the camera button. Otherwise each bean is drawn at its own
	 * index, and drawing the last one also opens the next slot as the camera button.
	 */
	private void initHuidanHorizontalScrollViewWithBeanArray(final List<UpLoadModel> pBeanArray) {
		
		// 判断 回单是否上传,如果没有 就显示拍照上传,
		if (pBeanArray.isEmpty()) { 			
			currentHuidanRelativeLayoutArray.get(0).setVisibility(View.VISIBLE);
			currentHuidanImageButtonArray.get(0).setVisibility(View.VISIBLE);
			currentHuidanImageButtonArray.get(0).setImageResource(R.drawable.cam);
			currentHuidanImageButtonArray.get(0).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) { //拍照上传回单
					// The final argument is the slot index; onPublishImageCompletedLoad reads
					// actionBoundleData as that index to know where to place the result.
					selectImage(cargo_exception_invisable_imageview, "确认收货，上传回单", "拍照上传回单","从手机相册中上传回单", 0);
				}
			});
			currentHuidanCloseButtonArray.get(0).setVisibility(View.GONE);
			
		} else { //添加已经上传的回单
			for (int i=0;i<pBeanArray.size();i++) {
				UpLoadModel tmpBean = pBeanArray.get(i);
				addAhuidanBeanInHorScrollview(tmpBean, i);
			}
		}
	}

	/**
	 * Shows the uploaded image in the slot at atIndex. Tapping it opens the full-screen view by
	 * file id, and its close button asks before emptying the slot. It may also open the next slot
	 * for a new photo.
	 */
	private void addAhuidanBeanInHorScrollview(final UpLoadModel pBean, final int atIndex) {
		currentHuidanRelativeLayoutArray.get(atIndex).setVisibility(View.VISIBLE);
		currentHuidanImageButtonArray.get(atIndex).setVisibility(View.VISIBLE);
		// The display URL is Https.imgIp joined with the bean's relative file path.
		ImageLoader.getInstance().displayImage(Https.imgIp + pBean.getFilePath() , currentHuidanImageButtonArray.get(atIndex), AppContext.displayImageOptions);
		currentHuidanImageButtonArray.get(atIndex).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				show_fullscreen_image_action(currentHuidanImageButtonArray.get(atIndex), pBean.getFileId());
			}
		});
		currentHuidanCloseButtonArray.get(atIndex).setVisibility(View.VISIBLE);
		currentHuidanCloseButtonArray.get(atIndex).setOnClickListener(new OnClickListener() {
							
			@Override
			public void onClick(View v) {
				deleteAhuidanAtIndex(atIndex);
			}
		});
		// A new camera slot opens only after the last bean and only if a slot remains. With 3
		// beans, drawing index 2 gives 2 >= 2 and 3 < 12, so slot index 3 becomes the camera;
		// drawing index 0 does nothing here; at index 11 no twelfth-plus-one slot exists.
		// Replacing index 1 of 3 beans opens nothing.
		if (atIndex >= currentHuidanBeanArray.size() - 1 && atIndex + 1 < currentHuidanRelativeLayoutArray.size()) {
			final int nextIndex = atIndex + 1;
			currentHuidanRelativeLayoutArray.get(nextIndex).setVisibility(View.VISIBLE);
			currentHuidanImageButtonArray.get(nextIndex).setVisibility(View.VISIBLE);
			currentHuidanImageButtonArray.get(nextIndex).setImageResource(R.drawable.cam);
			currentHuidanImageButtonArray.get(nextIndex).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					selectImage(cargo_exception_invisable_imageview, "确认收货，上传回单", "拍照上传回单","从手机相册中上传回单", nextIndex);
				}
			});
			currentHuidanCloseButtonArray.get(nextIndex).setVisibility(View.GONE);
			// 滚动到新显示的拍照位置
			int lastX = cargo_exception_h_scrollview.getWidth()+currentHuidanRelativeLayoutArray.get(nextIndex).getWidth();			
			cargo_exception_h_scrollview.scrollTo(lastX, 0);
		}		
	}

	/**
	 * After confirmation the slot turns back into a camera button for the same index and its close
	 * button is hidden. The bean is kept in currentHuidanBeanArray, so a new upload at this index
	 * replaces it with set. Later slots are left as they are.
	 */
	private void deleteAhuidanAtIndex(final int atIndex) {
		new AlertDialog.Builder(this).setTitle("提示").setMessage("是否放弃上传这张回单？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// 点击确定按钮之后的操作

								currentHuidanRelativeLayoutArray.get(atIndex).setVisibility(View.VISIBLE);
								currentHuidanImageButtonArray.get(atIndex).setVisibility(View.VISIBLE);
								currentHuidanImageButtonArray.get(atIndex).setImageResource(R.drawable.cam);
								currentHuidanImageButtonArray.get(atIndex).setOnClickListener(new OnClickListener() {
									
									@Override
									public void onClick(View v) {
										selectImage(cargo_exception_invisable_imageview, "确认收货，上传回单", "拍照上传回单","从手机相册中上传回单", atIndex);
									}
								});
								currentHuidanCloseButtonArray.get(atIndex).setVisibility(View.GONE);
							}
						}).setNegativeButton("取消", null).show();
	}
	
	/**
	 * Shows exactly one of the three payment layouts for the matching radio button; an unknown id
	 * changes nothing.
	 */
	private void changeViewWithSegmentSelected(int checkedId) {
		switch (checkedId) {
		case R.id.cargo_exception_segment_radiobutton1:
			cargo_exception_layout_xiangchang.setVisibility(View.VISIBLE);
			cargo_exception_layout_pingtai.setVisibility(View.GONE);
			cargo_exception_layout_baoxian.setVisibility(View.GONE);
			break;
		case R.id.cargo_exception_segment_radiobutton2:
			cargo_exception_layout_xiangchang.setVisibility(View.GONE);
			cargo_exception_layout_pingtai.setVisibility(View.VISIBLE);
			cargo_exception_layout_baoxian.setVisibility(View.GONE);
			break;
		case R.id.cargo_exception_segment_radiobutton3:
			cargo_exception_layout_xiangchang.setVisibility(View.GONE);
			cargo_exception_layout_pingtai.setVisibility(View.GONE);
			cargo_exception_layout_baoxian.setVisibility(View.VISIBLE);
			break;
		
		default:
			break;
		}
	}
	
	//拍照上传回单后,添加到可滑动的
	@Override
	public void onPublishImageCompletedLoad(int targetTag, String resultString, String resultFilePath,
			Object actionBoundleData) {
		
		// The slot index comes from actionBoundleData; a null or non-numeric value falls back to
		// 0.
		int thisHuidanImageIndex = 0; 
		try {
			thisHuidanImageIndex = Integer.parseInt(actionBoundleData.toString());
		} catch (Exception e) {
			thisHuidanImageIndex = 0;
		}
		
		// The new bean stores the returned file id and path, and it is marked as successful.
		UpLoadModel tmpBean = new UpLoadModel();
		tmpBean.setFileId(resultString);
		tmpBean.setFilePath(resultFilePath);
		tmpBean.setMsg("success");
		tmpBean.setSuccess("1");
		
		// An index inside the list replaces that slot's bean, as when a deleted slot is filled
		// again; otherwise the bean is appended. With 3 beans, index 3 appends and becomes index
		// 3, matching the slot. The bean is stored before the redraw so the "last bean" check
		// there sees the new size.
		if (thisHuidanImageIndex < currentHuidanBeanArray.size()) {
			currentHuidanBeanArray.set(thisHuidanImageIndex, tmpBean);
		}
		else {
			currentHuidanBeanArray.add(tmpBean);
		}
		addAhuidanBeanInHorScrollview(tmpBean, thisHuidanImageIndex);
	}
	
	private OnClickListener querenTijiaoButtonClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// 如果 没有上传回单, 弹出提示, 提示上传
			List<UpLoadModel> tmpBeanList = new ArrayList<UpLoadModel>();
			// A slot counts as uploaded only while its close button is shown; isShown also needs
			// every ancestor visible. If slots 0, 1 and 2 hold images and slot 1 was deleted,
			// beans 0 and 2 are sent.
			for (int i=0;i<currentHuidanCloseButtonArray.size();i++) { //获取 当前 回单数组
				Button tmpCloseButton = currentHuidanCloseButtonArray.get(i);
				if (tmpCloseButton.isShown()) {
					tmpBeanList.add(currentHuidanBeanArray.get(i));
				}
			}
			if (tmpBeanList.isEmpty()) { //验证 是否 上传 回单
				UIHelper.ToastMessageShort(CargoExceptionHandlerActivity.this, "您还没有 上传 回单照片");
			}
			else { // 回单已上传 
				if (mShouhuoState == 88) { //重新上传回单
					reUploadHuidanAction(tmpBeanList);
				}
				else { //确认收货
					double dbGongpei = 0.0f;
					double dbXianchang = 0.0f;
					double dbPingtai = 0.0f;
					// Amount checks apply only when the second segment is checked. A blank or
					// non-numeric total parses to 0 and is rejected; for example, a total of 100
					// with 130 paid on site is rejected.
					if (cargo_exception_segment_radiogroup.getCheckedRadioButtonId() == R.id.cargo_exception_segment_radiobutton2) {
						try {
							dbGongpei = Double.parseDouble(cargo_exception_pingtai_et_gongpei.getText().toString());
						} catch (Exception e) {
							dbGongpei = 0.0f;
						}
						try {
							dbXianchang = Double.parseDouble(cargo_exception_pingtai_et_xianchang.getText().toString());
						} catch (Exception e) {
							dbXianchang = 0.0f;
						}
						if (dbGongpei <= 0.0f) {
							UIHelper.ToastMessageShort(CargoExceptionHandlerActivity.this, "总共需要赔付的金额不能为空！");
							return ;
						}
						else {
							if (dbGongpei < dbXianchang) {
								UIHelper.ToastMessageShort(CargoExceptionHandlerActivity.this, "现场赔付的金额不能大于总共需要赔付的金额！");
								return ;
							}
						}
						
						try {
							// The platform amount is read back from the text the TextWatcher last
							// wrote, not recomputed. For example, 100 minus 30 shows "70.0", and
							// with a balance of 50 the submission is blocked.
							dbPingtai = Double.parseDouble(cargo_exception_pingtai_tv_pingtai.getText().toString());
						} catch (Exception e) {
							dbPingtai = 0.0f;
						}
						if (dbPingtai > systemMaxMoney ) {
							UIHelper.ToastMessageShort(CargoExceptionHandlerActivity.this, "您的平台账户余额不足支付，请先充值！");
							return ;
						}
					}
					
					// orderId and state are always sent. paymentType is added only in state 1, and
					// the second segment also adds three amounts written with String.valueOf, such
					// as "100.0".
					Map<String, String> map = new HashMap<String, String>();
		            map.put("orderId", mCysYundanListBean.getOrderId());
		            map.put("state", String.valueOf(mShouhuoState));
		            if (mShouhuoState == 1) {
						switch (cargo_exception_segment_radiogroup.getCheckedRadioButtonId()) {
						case R.id.cargo_exception_segment_radiobutton1:
							map.put("paymentType", "1");
							break;
						case R.id.cargo_exception_segment_radiobutton2:
							map.put("paymentType", "2");
							map.put("paymentMoney", String.valueOf(dbGongpei));
							map.put("fieldPayMoney", String.valueOf(dbXianchang));
							map.put("sysPayMoney", String.valueOf(dbPingtai));
							break;
						case R.id.cargo_exception_segment_radiobutton3:
							map.put("paymentType", "3");
							break;

						default:
							break;
						}
					}
		            
        		    // The file ids of the visible slots are sent as a JSON array string; if Gson
        		    // fails, an empty string is sent.
        		    List<String> huidanIdArray = new ArrayList<String>();
               for (UpLoadModel tmpB : tmpBeanList) {
                   huidanIdArray.add(tmpB.getFileId());
               }
               String imageIdArrayString = "";
               try {
                   imageIdArrayString = new Gson().toJson(huidanIdArray);
               } catch (Exception e) {
               }
        		
        		
        		    map.put("imageIdArray", imageIdArrayString);
        		    map.put("userTypeForThisOrder", String.valueOf(mCysYundanListBean.getType()));
      

            		// A final copy so the dialog's anonymous listener can capture the map.
            		final Map<String, String> finalmap = map;
                    new AlertDialog.Builder(CargoExceptionHandlerActivity.this).setTitle("提示").setMessage("确认提交吗？")
        		    		        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
        		    		            public void onClick(DialogInterface dialog, int which) {
        		    		            	// 点击确定按钮之后的操作
                                            showLoadingDialog();
        		    		            	// The loading dialog is shown before the request and
        		    		            	// dismissed in both onSuccess and onError. On code
        		    		            	// "200" an alert appears, and its OK posts
        		    		            	// ShouhuoQuerenComplete with the order id parsed as a
        		    		            	// long, refreshes state and finishes. Any other code
        		    		            	// toasts the server's "msg".
        		    		            	ApiClient.Get(AppContext.getInstance(), Https.confirmShouhuoAction, finalmap, new RequestListener() {
        								        
        								        @Override
        								        public void onSuccess(String content, String url, int jobId) {
        								            try {
        								            	JSONObject jsonobj = new JSONObject(content);
        								            	if (jsonobj.getString("code").equals("200")) {
        											    	   UIHelper.alertMsg(CargoExceptionHandlerActivity.this, "确认收货成功", new DialogInterface.OnClickListener() {
        													    	   @Override
        													    	   public void onClick(DialogInterface dialog, int which) {
        													    		   EventBus.getDefault().post(new ShouhuoQuerenComplete(Long.parseLong(mCysYundanListBean.getOrderId())));
        													    		   updateCYSSJHomeSatate();
        													    		   CargoExceptionHandlerActivity.this.finish();
        													    	   }
        													}); 
        											       }else{
        											    	   UIHelper.ToastMessageShort(CargoExceptionHandlerActivity.this,jsonobj.getString("msg"));
        											       }
        								            } catch (JSONException e) {
                      }
                        // Placed after the try/catch so the dialog is dismissed even when the
                        // response is not valid JSON.
                        dismissLoadingDialog();
        								        }
        								        
        								        @Override
        								        public void onRequest() {
        								            
        								        }
        								        
        								        @Override
        								        public void onError(String error, String url, int jobId) {
                        dismissLoadingDialog();
        								        }
        								    });   	       	
        		    		            }
        		    		        }).setNegativeButton("取消", null).show();
					
				}
			}
		}
	};
	
	//重新上传回单 的 请求
	private void reUploadHuidanAction(List<UpLoadModel> tmpBeanList) {

        // Same request shape as the confirm path but without state or payment fields, sent to the
        // re-upload endpoint with its own confirm text.
        Map<String, String> map = new HashMap<String, String>();
        List<String> huidanIdArray = new ArrayList<String>();
	   for (UpLoadModel tmpB : tmpBeanList) {
	       huidanIdArray.add(tmpB.getFileId());
	   }
	   
	   String imageIdArrayString = "";
	   try {
	       imageIdArrayString = new Gson().toJson(huidanIdArray);
	   } catch (Exception e) {
	   }
	   
	   map.put("imageIdArray", imageIdArrayString);
	   map.put("orderId", mCysYundanListBean.getOrderId());
	   map.put("userTypeForThisOrder", String.valueOf(mCysYundanListBean.getType()));
 

		final Map<String, String> finalmap = map;
           new AlertDialog.Builder(CargoExceptionHandlerActivity.this).setTitle("提示").setMessage("确认提交新的回单吗？")
			        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog, int which) {
			            	// 点击确定按钮之后的操作
               showLoadingDialog();
			            	ApiClient.Get(AppContext.getInstance(), Https.reUploadHuidanCyrAction, finalmap, new RequestListener() {
						        
						        @Override
						        public void onSuccess(String content, String url, int jobId) {
						            try {
						            	JSONObject jsonobj = new JSONObject(content);
						            	if (jsonobj.getString("code").equals("200")) {
									    	   UIHelper.alertMsg(CargoExceptionHandlerActivity.this, "重新上传回单成功", new DialogInterface.OnClickListener() {
											    	   @Override
											    	   public void onClick(DialogInterface dialog, int which) {
											    		   EventBus.getDefault().post(new ShouhuoQuerenComplete(Long.parseLong(mCysYundanListBean.getOrderId())));
											    		   updateCYSSJHomeSatate();
											    		   CargoExceptionHandlerActivity.this.finish();
											    	   }
											}); 
									       }else{
									    	   UIHelper.ToastMessageShort(CargoExceptionHandlerActivity.this,jsonobj.getString("msg"));
									       }
						            } catch (JSONException e) {
             }
             dismissLoadingDialog();
						        }
						        
						        @Override
						        public void onRequest() {
						            
						        }
						        
						        @Override
						        public void onError(String error, String url, int jobId) {
                dismissLoadingDialog();
						        }
						    });   	       	
			            }
			        }).setNegativeButton("取消", null).show();

	}
	
	/**
	 * Only afterTextChanged does work. It runs on every edit of either amount field and keeps the
	 * platform amount and the recharge button's visibility in step with the inputs.
	 */
	private TextWatcher peifuEditTextChangedListener = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			double dbGongpei = 0.0f;
			double dbXianchang = 0.0f;
			double dbPingtai = 0.0f;
			
			try {
				dbGongpei = Double.parseDouble(cargo_exception_pingtai_et_gongpei.getText().toString());
			} catch (Exception e) {
				dbGongpei = 0.0f;
			}
			try {
				dbXianchang = Double.parseDouble(cargo_exception_pingtai_et_xianchang.getText().toString());
			} catch (Exception e) {
				dbXianchang = 0.0f;
			}
			// Platform amount is the total minus the on-site amount, floored at zero: 100 and 30
			// give "70.0", and 100 and 130 give "0.0". An empty field counts as 0.
			dbPingtai = dbGongpei - dbXianchang;
			if (dbPingtai >= 0.0f) {
				cargo_exception_pingtai_tv_pingtai.setText(String.valueOf(dbPingtai));
			}else {
				cargo_exception_pingtai_tv_pingtai.setText("0.0");
			}
			
			// Reparses the text just written so the balance check uses exactly what is displayed.
			try {
				dbPingtai = Double.parseDouble(cargo_exception_pingtai_tv_pingtai.getText().toString());
			} catch (Exception e) {
				dbPingtai = 0.0f;
			}
			// The recharge button is visible only while the platform amount exceeds the fetched
			// balance.
			if (dbPingtai > systemMaxMoney ) {
				cargo_exception_pingtai_bt_chongzhi.setVisibility(View.VISIBLE);
			}
			else {
				cargo_exception_pingtai_bt_chongzhi.setVisibility(View.GONE);
			}
		}
	};
	
	
	/**
	 * Without a network connection it only shows a toast and systemMaxMoney keeps its old value.
	 * Otherwise it sends a GET with no parameters; on code "200" it stores remainMoney and shows
	 * it in the hint text. Other codes, errors and JSON failures leave the balance unchanged.
	 */
	private void getMymoney() {
		if (!Httpapi.isNetConnect(AppContext.getInstance())) {
			ToastUtil.showMsg("请打开网络");
	
		} else {
			Map<String, String> map = new HashMap<String, String>();			
			ApiClient.Get(AppContext.getInstance(), Https.moneyleast, map, new RequestListener() {
				
				@Override
				public void onSuccess(String content, String url, int jobId) {
					try {
						JSONObject jsonobj = new JSONObject(content);
						if (jsonobj.getString("code").equals("200")
								) {

							systemMaxMoney = Double.parseDouble(jsonobj.getString("remainMoney"));

							cargo_exception_pingtai_tv_xitongtishi.setText( "账户可赔最大金额：" + systemMaxMoney);
						}
					} catch (JSONException e) {
						Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
					
					}
				}
				
				@Override
				public void onRequest() {
				}
				
				@Override
				public void onError(String error, String url, int jobId) {
				}
				
			});
			
			
		}
		
	}	
	/**
	 * Sends the shortfall to the recharge screen: a platform amount of 70 against a balance of
	 * 50.5 passes "19.5" as the "money" extra. When the amount does not exceed the balance, the
	 * click does nothing.
	 */
	private OnClickListener chongzhiButtonClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			double dbPingtai = 0.0;
			try {
				dbPingtai = Double.parseDouble(cargo_exception_pingtai_tv_pingtai.getText().toString());
			} catch (Exception e) {
				dbPingtai = 0;
			}
			if (dbPingtai > systemMaxMoney ) {
				String chongzhiString = String.valueOf(dbPingtai - systemMaxMoney);
				
				Intent intent = new Intent(CargoExceptionHandlerActivity.this,
						VoucherCenterActivity.class);
				intent.putExtra("chongzhitype", "chongzhi_money_geren");
				intent.putExtra("money", chongzhiString);
				startActivity(intent);
			}
		}
	};
	
	/**
	 * Binds the twelve slots in order and appends each to the three view lists, so list index i is
	 * slot i + 1. The number of slots bound here caps how many images one submission can hold.
	 */
	private void initHuidanIamageLayout() {
		cargo_exception_h_scrollview = (HorizontalScrollView) findViewById(R.id.cargo_exception_h_scrollview);
		cargo_exception_huidan_1 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_1);
		cargo_exception_huidan_img_1 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_1);
		cargo_exception_huidan_close_1 = (Button) findViewById(R.id.cargo_exception_huidan_close_1);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_1);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_1);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_1);
		
		cargo_exception_huidan_2 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_2);
		cargo_exception_huidan_img_2 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_2);
		cargo_exception_huidan_close_2 = (Button) findViewById(R.id.cargo_exception_huidan_close_2);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_2);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_2);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_2);
		
		cargo_exception_huidan_3 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_3);
		cargo_exception_huidan_img_3 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_3);
		cargo_exception_huidan_close_3 = (Button) findViewById(R.id.cargo_exception_huidan_close_3);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_3);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_3);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_3);
		
		cargo_exception_huidan_4 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_4);
		cargo_exception_huidan_img_4 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_4);
		cargo_exception_huidan_close_4 = (Button) findViewById(R.id.cargo_exception_huidan_close_4);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_4);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_4);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_4);
		
		cargo_exception_huidan_5 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_5);
		cargo_exception_huidan_img_5 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_5);
		cargo_exception_huidan_close_5 = (Button) findViewById(R.id.cargo_exception_huidan_close_5);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_5);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_5);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_5);
		
		cargo_exception_huidan_6 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_6);
		cargo_exception_huidan_img_6 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_6);
		cargo_exception_huidan_close_6 = (Button) findViewById(R.id.cargo_exception_huidan_close_6);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_6);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_6);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_6);
		
		cargo_exception_huidan_7 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_7);
		cargo_exception_huidan_img_7 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_7);
		cargo_exception_huidan_close_7 = (Button) findViewById(R.id.cargo_exception_huidan_close_7);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_7);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_7);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_7);
		
		cargo_exception_huidan_8 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_8);
		cargo_exception_huidan_img_8 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_8);
		cargo_exception_huidan_close_8 = (Button) findViewById(R.id.cargo_exception_huidan_close_8);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_8);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_8);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_8);
		
		cargo_exception_huidan_9 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_9);
		cargo_exception_huidan_img_9 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_9);
		cargo_exception_huidan_close_9 = (Button) findViewById(R.id.cargo_exception_huidan_close_9);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_9);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_9);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_9);
		
		cargo_exception_huidan_10 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_10);
		cargo_exception_huidan_img_10 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_10);
		cargo_exception_huidan_close_10 = (Button) findViewById(R.id.cargo_exception_huidan_close_10);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_10);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_10);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_10);
		
		cargo_exception_huidan_11 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_11);
		cargo_exception_huidan_img_11 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_11);
		cargo_exception_huidan_close_11 = (Button) findViewById(R.id.cargo_exception_huidan_close_11);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_11);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_11);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_11);
		
		cargo_exception_huidan_12 = (RelativeLayout) findViewById(R.id.cargo_exception_huidan_12);
		cargo_exception_huidan_img_12 = (ImageButton) findViewById(R.id.cargo_exception_huidan_img_12);
		cargo_exception_huidan_close_12 = (Button) findViewById(R.id.cargo_exception_huidan_close_12);
		currentHuidanRelativeLayoutArray.add(cargo_exception_huidan_12);
		currentHuidanImageButtonArray.add(cargo_exception_huidan_img_12);
		currentHuidanCloseButtonArray.add(cargo_exception_huidan_close_12);
	}
}
