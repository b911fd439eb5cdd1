/*
 * Collects static helpers for an Android app: timestamp and ID strings, whitespace stripping,
 * px/dp conversion, logging switched by a flag, stream reading, and a set of custom dialogs. Most
 * dialog builders follow one sequence: create an AlertDialog, show it, replace the window's
 * content with a layout, look up its views, wire click handlers, clear FLAG_ALT_FOCUSABLE_IM and
 * return the already-showing dialog. Choices flow back to the caller through DateListener,
 * DateListener1 or OnDialogListener callbacks, usually just before the dialog dismisses itself.
 * The static fields sex and tab hold the current choice of the gender and dissent dialogs, so
 * those handlers read class-wide state rather than per-dialog state.
 */
package com.drasazo.zhwl_android.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.drasazo.zhwl_android.Adapter.DialogListAdatper;
import com.drasazo.zhwl_android.Model.LocalGroup;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.password.GridPasswordView;
import com.drasazo.zhwl_android.utils.SoftKeyboardUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParserUtils {
	/**
	 * Formatter shared by getTime; its pattern yields 14 digits, year through second, with no
	 * separators.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
	/**
	 * Single shared generator for the random suffix appended by getTime.
	 */
	private static Random random = new Random();
	
	/**
	 * Builds an ID-like string from the current time followed by a random five-digit number, so
	 * two calls in the same second usually still differ.
	 */
	public static String getTime(){

		int last;
		// Draws until the value lies between 10001 and 99998, which keeps the suffix exactly five
		// digits; nextInt(99999) yields 0 to 99998, so only draws of 10000 or less are repeated.
		// The result is therefore 14 + 5 = 19 characters.
		do {
			last=random.nextInt(99999);
		}while(last<=10000||last>=99999);
		String time=sdf.format(new Date())+last;
		Log.d("ParserUtils", "时间\ufffd? "+time);
		return time;
	}
	
	  /**
	   * Removes every whitespace character from str, so "a b\tc\n" becomes "abc". A null argument
	   * yields the empty string rather than null.
	   */
	  public static String replaceBl(String str)
	    {
		  String dest="";
	        if (str!=null) {
	            // The \s* branch matches each run of whitespace, and also empty positions, which
	            // are replaced with nothing. As a result all spaces, tabs and line breaks
	            // disappear.
	            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
	            Matcher m = p.matcher(str);
	           dest = m.replaceAll("");
	        }
			return dest;
	    }
	  
	  /**
	   * Logs at error level unconditionally, unlike printLog, which honors isFlag.
	   */
	  public static void myLog(String tag, String msg) {
	        Log.e(tag, msg);
	    }
	  /**
	   * Converts pixels to density-independent pixels as px * 160 / densityDpi, rounded by adding
	   * 0.5 before truncating. For example, 300 px at 480 dpi gives 100 dp. Negative inputs
	   * truncate toward zero after the 0.5 is added instead of rounding symmetrically.
	   */
	  public static int px2dp(Context context, float pxValue)
		{  
			
		    float scale = context.getResources().getDisplayMetrics().densityDpi;       
		    return (int) (pxValue * 160 / scale + 0.5f);      
		} 
	  
		/**
		 * Inverse of px2dp, computed as dp * densityDpi / 160 and rounded the same way. For
		 * example, 100 dp at 480 dpi gives 300 px, and at 160 dpi values pass through unchanged.
		 */
		public static int dip2px(Context c, float dipValue) {
		    float scale = c.getResources().getDisplayMetrics().densityDpi;
		    return(int) (dipValue * (scale / 160) + 0.5f); 
		}
		/**
		 * Master switch for printLog and printDLog: while it is true both write to the log, and
		 * setting it false silences them but not myLog.
		 */
		private static boolean isFlag=true;
		private static Toast toast; 
		private static View view; 
		private static TextView tv; 
		  
		/**
		 * Logs msg at error level; concatenating with "" turns any object into its string form, so
		 * a null msg logs as "null".
		 */
		public static void printLog(String TAG,Object msg)
		{
			if(isFlag)
			{
				Log.e(TAG, msg+"");
			}
			
		}

		/**
		 * Debug-level twin of printLog, gated by the same isFlag switch.
		 */
		public static void printDLog(String TAG, Object msg)
		{
			if(isFlag)
			{
				Log.d(TAG, msg+"");
			}
			
		}
        /**
         * Returns the current local time as eight date digits, a dot, then four digits of hour and
         * minute. A new formatter is built on each call.
         */
        public static String DateTime()
        {
            
           SimpleDateFormat sDateFormat    =   new    SimpleDateFormat("yyyyMMdd.HHmm");        
           String   date    =   sDateFormat.format(System.currentTimeMillis());
           return  date; 
        }
	 /**
	  * Drains the stream into memory in 1024-byte chunks until read returns -1, then closes both
	  * streams and returns all bytes; an empty stream yields an empty array. Read failures
	  * propagate to the caller as thrown exceptions.
	  */
	 public static byte[] readStream(InputStream in) throws Exception{
	
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(); 
		byte[] buffer = new byte[1024];
		int len=0;
		// read may return fewer than 1024 bytes, so only the first len bytes of each chunk are
		// copied.
		while( (len=in.read(buffer)) != -1){
		outputStream.write(buffer, 0, len);
		}
		outputStream.close();
		in.close();
		return outputStream.toByteArray();
		
	}
		  /**
		   * Callback through which the DateListener-based dialogs hand back their result. Every
		   * dialog in this class calls the one-string form, passing entered text, a menu code or
		   * an id.
		   */
		  public interface DateListener{

			  void onReturnDate(String date);
			  void onReturnDate(String js,String yx,String xj);
			}

		  /**
		   * Shows a list of local groups. Tapping one asks for confirmation, and only when the
		   * user confirms does the listener receive that group's id and the list dialog close.
		   */
		  public static AlertDialog dialogTitleListview(final Context context,
					final DateListener listener, final ArrayList<LocalGroup> mgroupList) {
				// The dialog is shown before its window content is replaced, because AlertDialog
				// builds its own content while showing and would overwrite a layout set earlier.
				// The other dialog builders use the same order.
				final AlertDialog builder = new AlertDialog.Builder(context).create();
				builder.show();
				Window window = builder.getWindow();
				window.setContentView(R.layout.dialog_titlelistview);
				ListView dialog_listview=(ListView)window.findViewById(R.id.dialog_listview);
                // The adapter and the click handler both index mgroupList by position, so the list
                // must not change while the dialog is open.
                dialog_listview.setAdapter(new DialogListAdatper(context,mgroupList));
                dialog_listview.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							final int position, long id) {
						// A second, standard confirmation dialog is stacked on top. Its cancel
						// button has no handler and simply closes it, which leaves the group list
						// open for another choice.
						new AlertDialog.Builder(context) 
						.setTitle("提示")
						.setMessage("确认要将该好友移动到"+mgroupList.get(position).getName()+"分组吗?")
						.setPositiveButton("确定", new  DialogInterface.OnClickListener() {
				            public void onClick(DialogInterface dialog, int which) {
				            	// position is final and captured by the handler, so the id sent is
				            	// the one for the tapped row even though the callback runs later.
				            	listener.onReturnDate(mgroupList.get(position).getId());
								builder.dismiss();
				            }
				        }).setNegativeButton("取消", null).show();
					

					}

	

			
			
				});
				// AlertDialog sets FLAG_ALT_FOCUSABLE_IM on its window when its own content has no
				// text input, which keeps the soft keyboard away. Clearing the flag lets EditText
				// views in the custom layout bring the keyboard up, and most builders below repeat
				// this step for the same reason.
				builder.getWindow().clearFlags(  
					    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
				return builder;

			}

			
		/**
		 * Two-item menu: the update entry reports "1" and the delete entry reports "2", and either
		 * tap closes the menu. The caller must switch on these codes.
		 */
		public static AlertDialog dialogGroupMenu(final Context context,
					final DateListener listener) {
				final AlertDialog builder = new AlertDialog.Builder(context).create();
				builder.show();
				Window window = builder.getWindow();
				window.setContentView(R.layout.dialog_groupmenu);
				TextView textview_updateg=(TextView)window.findViewById(R.id.textview_updateg);
				TextView textview_deleteg=(TextView)window.findViewById(R.id.textview_deleteg);
				textview_updateg.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						listener.onReturnDate("1");
						builder.dismiss();
					}
				});
				textview_deleteg.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						listener.onReturnDate("2");
						builder.dismiss();
					}
				});
				builder.getWindow().clearFlags(  
					    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
				return builder;

			}
		/**
		 * Same two-code pattern as dialogGroupMenu: "1" for the new-group entry and "2" for the
		 * search-friend entry.
		 */
		public static AlertDialog dialogfriendMenu(final Context context,
					final DateListener listener) {
				final AlertDialog builder = new AlertDialog.Builder(context).create();
				builder.show();
				Window window = builder.getWindow();
				window.setContentView(R.layout.dialog_friendmenu);
				TextView textview_newgroup=(TextView)window.findViewById(R.id.textview_newgroup);
				TextView textview_searchfriend=(TextView)window.findViewById(R.id.textview_searchfriend);
				textview_newgroup.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						listener.onReturnDate("1");
						builder.dismiss();
					}
				});
				textview_searchfriend.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						listener.onReturnDate("2");
						builder.dismiss();
					}
				});
				builder.getWindow().clearFlags(  
					    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
				return builder;

			}
		// 消息列表筛选菜单
		public static AlertDialog dialogMessageListFilterMenu(final Context context,
                                                              final DateListener listener) {
			// Nine filter entries share one handler, which reports the tapped view's resource id
			// as a decimal string. Callers therefore compare the result with String.valueOf of the
			// matching R.id constant rather than with fixed codes.
			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_message_list_filter_menu);
			final TextView textview_message_filter_all = (TextView) window.findViewById(R.id.textview_message_filter_all);
			final TextView textview_message_filter_weidu = (TextView) window.findViewById(R.id.textview_message_filter_weidu);
			final TextView textview_message_filter_weichuli = (TextView) window.findViewById(R.id.textview_message_filter_weichuli);
			final TextView textview_message_filter_yichuli = (TextView) window.findViewById(R.id.textview_message_filter_yichuli);
			final TextView textview_message_filter_haoyou = (TextView) window.findViewById(R.id.textview_message_filter_haoyou);
			final TextView textview_message_filter_tuijian = (TextView) window.findViewById(R.id.textview_message_filter_tuijian);
			final TextView textview_message_filter_yijia_tuijian = (TextView) window.findViewById(R.id.textview_message_filter_yijia_tuijian);
			final TextView textview_message_filter_yijia = (TextView) window.findViewById(R.id.textview_message_filter_yijia);
			final TextView textview_message_filter_biangeng = (TextView) window.findViewById(R.id.textview_message_filter_biangeng);
			
			
			// One listener instance serves every entry, so adding an entry to the layout only
			// needs another setOnClickListener call with this same listener.
			View.OnClickListener messageListFilterMenuClickListener = new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					listener.onReturnDate(String.valueOf(v.getId()));
					builder.dismiss();
				}
			};
			textview_message_filter_all.setOnClickListener(messageListFilterMenuClickListener);
			textview_message_filter_weidu.setOnClickListener(messageListFilterMenuClickListener);
			textview_message_filter_weichuli.setOnClickListener(messageListFilterMenuClickListener);
			textview_message_filter_yichuli.setOnClickListener(messageListFilterMenuClickListener);
			textview_message_filter_haoyou.setOnClickListener(messageListFilterMenuClickListener);
			textview_message_filter_tuijian.setOnClickListener(messageListFilterMenuClickListener);
			textview_message_filter_yijia_tuijian.setOnClickListener(messageListFilterMenuClickListener);
			textview_message_filter_yijia.setOnClickListener(messageListFilterMenuClickListener);
			textview_message_filter_biangeng.setOnClickListener(messageListFilterMenuClickListener);
			
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}

		/**
		 * Asks for one line of text under the given title. Submit rejects null, empty or blank
		 * input with a toast naming the title; otherwise it passes the text untrimmed and closes.
		 * Cancel just closes the dialog without calling the listener.
		 */
		public static AlertDialog dialogs(final Context context, String title,
				final DateListener listener) {

			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_edit);
			TextView tvTitle = (TextView) window.findViewById(R.id.title);
			final EditText etInfo = (EditText) window.findViewById(R.id.edit);
			Button submit = (Button) window.findViewById(R.id.btn_time_select_submit);
			Button cancel = (Button) window.findViewById(R.id.btn_time_select_cancel);
			tvTitle.setText(title);
			SoftKeyboardUtil.showInDialog(builder, etInfo);
			submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The blank check trims, so "   " counts as empty, yet a valid entry such as "
					// abc " is returned with its spaces.
					if ((etInfo.getText() == null)
							|| (etInfo.getText().toString().trim().equals("")) ) {
						UIHelper.ToastMessage(context, "请输入"+title);
					} else {
						listener.onReturnDate(etInfo.getText().toString());
						builder.dismiss();
					}

				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (builder!= null) {
						if (builder != null && builder.isShowing()) {
							builder.dismiss();
						}
					}
				}
			});
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}
		
		/**
		 * Collects a fixed-length code in a GridPasswordView. The listener fires from onMaxLength,
		 * that is once the grid is full, and the dialog closes at the same moment, so there is no
		 * submit button.
		 */
		public static AlertDialog dialogspass(final Context context, String title,
				final DateListener listener) {

			final  AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_password);
			// Looked up through the dialog rather than the window; after setContentView both
			// search the same view tree.
			final GridPasswordView gridPasswordView = (GridPasswordView) builder.findViewById(R.id.gpv_normal);
		
			TextView tvTitle = (TextView) window.findViewById(R.id.title);
			tvTitle.setText(title);
			gridPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

				@Override
				public void onMaxLength(String psw) {
					listener.onReturnDate(psw);
					builder.dismiss();

				}

				@Override
				public void onChanged(String psw) {

				}
			});
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			// The grid's inner EditText with id inputView is the view that receives keystrokes, so
			// the keyboard is aimed at it rather than at the grid.
			EditText etInfo=(EditText)gridPasswordView.findViewById(R.id.inputView);
			SoftKeyboardUtil.showInDialog(builder, etInfo);
			return builder;

		}
		/**
		 * Withdrawal password dialog: it shows contentStr, takes a password in the grid, and
		 * offers cancel, confirm and forgot-password buttons. Confirm sends
		 * gridPasswordView.getPassWord() to the listener and closes, while cancel closes without
		 * calling the listener. The forgot-password click goes straight to the caller's listener
		 * without closing this dialog.
		 */
		public static AlertDialog dialogsOnTixianPassword(final Context context,
					String contentStr,
					final DateListener listener,
					View.OnClickListener forgetPwdClickListenter) {

			final  AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_tixian_password);
			final GridPasswordView gridPasswordView = (GridPasswordView) builder.findViewById(R.id.dialog_tixian_gpv_normal);
		
			TextView tvContent = (TextView) window.findViewById(R.id.dialog_tixian_content);
			tvContent.setText(contentStr);
			
			EditText etInfo=(EditText)gridPasswordView.findViewById(R.id.inputView);
			
			final LinearLayout dialog_tixian_button_no = (LinearLayout) window.findViewById(R.id.dialog_tixian_button_no);
			final LinearLayout dialog_tixian_button_yes = (LinearLayout) window.findViewById(R.id.dialog_tixian_button_yes);
			
			Button dialog_tixian_wangjimima_button = (Button) window.findViewById(R.id.dialog_tixian_wangjimima_button);
			
			gridPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

				@Override
				public void onMaxLength(String psw) {

				}

				@Override
				public void onChanged(String psw) {
					// Confirm gets a blue background and is made clickable at exactly six
					// characters; at any other length it turns gray and unclickable. Deleting a
					// digit after reaching six therefore turns it back off.
					if (psw.length() == 6) {
						dialog_tixian_button_yes.setClickable(true);
						dialog_tixian_button_yes.setBackgroundResource(R.drawable.blue_btn_bg);
					}else {
						dialog_tixian_button_yes.setClickable(false);
						dialog_tixian_button_yes.setBackgroundResource(R.drawable.gray_bg);
					}

				}
			});
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			
			SoftKeyboardUtil.showInDialog(builder, etInfo);
			
			dialog_tixian_button_no.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					builder.dismiss();
				}
			});
			
			dialog_tixian_button_yes.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					listener.onReturnDate(gridPasswordView.getPassWord());
					builder.dismiss();
				}
			});
			
			// The caller's listener is attached as-is, so if it must also close this dialog it has
			// to do so itself through the returned AlertDialog.
			dialog_tixian_wangjimima_button.setOnClickListener(forgetPwdClickListenter);
			return builder;

		}
		/**
		 * Variant of the one-line input dialog that starts with defaultContent filled in and the
		 * cursor after its last character, for example at 3 for "abc".
		 */
		public static AlertDialog dialogs(final Context context, String defaultContent, final String title,
				final DateListener listener) {
			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_edit);
			TextView tvTitle = (TextView) window.findViewById(R.id.title);
			final EditText etInfo = (EditText) window.findViewById(R.id.edit);
			Button submit = (Button) window.findViewById(R.id.btn_time_select_submit);
			Button cancel = (Button) window.findViewById(R.id.btn_time_select_cancel);
			tvTitle.setText(title);
			etInfo.setText(defaultContent);
			// setText leaves the cursor at the start, so this moves it to the end and typing
			// appends to the prefilled text. When StringUtils.isEmpty reports the default as
			// empty, index 0 is used instead of calling length on it.
			etInfo.setSelection(StringUtils.isEmpty(defaultContent) ? 0 : defaultContent.length());
			SoftKeyboardUtil.showInDialog(builder, etInfo);
			submit.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if ((etInfo.getText() == null)
							|| (etInfo.getText().toString().trim().equals("")) ) {
						UIHelper.ToastMessage(context, "请输入"+title);
					} else {
						listener.onReturnDate(etInfo.getText().toString());
						builder.dismiss();
					}

				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (builder != null && builder.isShowing()) {
						builder.dismiss();
					}
				}
			});

			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}
		/**
		 * Same as the prefilled input dialog but with no check: submit always reports the current
		 * text, which may be empty, and closes.
		 */
		public static AlertDialog dialogsUnCheck(final Context context, String defaultContent, final String title,
				final DateListener listener) {
			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_edit);
			TextView tvTitle = (TextView) window.findViewById(R.id.title);
			final EditText etInfo = (EditText) window.findViewById(R.id.edit);
			Button submit = (Button) window.findViewById(R.id.btn_time_select_submit);
			Button cancel = (Button) window.findViewById(R.id.btn_time_select_cancel);
			tvTitle.setText(title);
			etInfo.setText(defaultContent);
			etInfo.setSelection(StringUtils.isEmpty(defaultContent) ? 0 : defaultContent.length());
			SoftKeyboardUtil.showInDialog(builder, etInfo);
			submit.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onReturnDate(etInfo.getText().toString());
					builder.dismiss();
				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (builder != null && builder.isShowing()) {
						builder.dismiss();
					}
				}
			});
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}
		
		/**
		 * Prefilled input dialog whose field uses the caller's InputType flags, such as a numeric
		 * type. Blank input is rejected with a toast, except when the title is exactly 邮编: then an
		 * empty string is reported and the dialog closes, so that one field may be cleared.
		 */
		public static AlertDialog dialogOnUserCenter(final Context context, String defaultContent, final String title,int editTextInputType,
				final DateListener listener) {

			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_edit);
			TextView tvTitle = (TextView) window.findViewById(R.id.title);
			final EditText etInfo = (EditText) window.findViewById(R.id.edit);
			etInfo.setInputType(editTextInputType);
			etInfo.setText(defaultContent);
			etInfo.setSelection(StringUtils.isEmpty(defaultContent) ? 0 : defaultContent.length());
			Button submit = (Button) window.findViewById(R.id.btn_time_select_submit);
			Button cancel = (Button) window.findViewById(R.id.btn_time_select_cancel);
			tvTitle.setText(title);
			SoftKeyboardUtil.showInDialog(builder, etInfo);
			submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if ((etInfo.getText() == null)
							|| (etInfo.getText().toString().trim().equals("")) ) {
						// The comparison is made on the displayed title text itself, so changing
						// that title string changes which field may be left empty.
						if ("邮编".equals(title)) {
							listener.onReturnDate("");
							builder.dismiss();
						}else {
							UIHelper.ToastMessage(context, "请输入"+title);
						}
					} else {
						listener.onReturnDate(etInfo.getText().toString());
						builder.dismiss();
					}

				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (builder != null && builder.isShowing()) {
						builder.dismiss();
					}
				}
			});
			
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}
		
		/**
		 * Same flow as the prefilled input dialog, but with the recharge_dialog_edit layout. That
		 * layout must supply the same title, edit and button ids, or findViewById returns null for
		 * the missing ones.
		 */
		public static AlertDialog dialogOnRechargeMoney(final Context context, String defaultContent, final String title,
				final DateListener listener) {

			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.recharge_dialog_edit);
			TextView tvTitle = (TextView) window.findViewById(R.id.title);
			final EditText etInfo = (EditText) window.findViewById(R.id.edit);
			etInfo.setText(defaultContent);
			etInfo.setSelection(StringUtils.isEmpty(defaultContent) ? 0 : defaultContent.length());
			Button submit = (Button) window.findViewById(R.id.btn_time_select_submit);
			Button cancel = (Button) window.findViewById(R.id.btn_time_select_cancel);
			tvTitle.setText(title);
			SoftKeyboardUtil.showInDialog(builder, etInfo);
			submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if ((etInfo.getText() == null) || (etInfo.getText().toString().trim().equals("")) ) {
						UIHelper.ToastMessage(context, "请输入"+title);
					} else {
						listener.onReturnDate(etInfo.getText().toString());
						builder.dismiss();
					}

				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (builder != null && builder.isShowing()) {
						builder.dismiss();
					}
				}
			});
			
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}
		
		/**
		 * Empty-start variant of dialogOnUserCenter that uses the caller's input type. Unlike the
		 * prefilled one it makes no exception for 邮编, so every title requires non-blank input.
		 */
		public static AlertDialog dialogOnUserCenter(final Context context,  String title,int editTextInputType,
				final DateListener listener) {

			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_edit);
			TextView tvTitle = (TextView) window.findViewById(R.id.title);
			final EditText etInfo = (EditText) window.findViewById(R.id.edit);
			etInfo.setInputType(editTextInputType);
			Button submit = (Button) window.findViewById(R.id.btn_time_select_submit);
			Button cancel = (Button) window.findViewById(R.id.btn_time_select_cancel);
			tvTitle.setText(title);
			SoftKeyboardUtil.showInDialog(builder, etInfo);
			submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if ((etInfo.getText() == null)
							|| (etInfo.getText().toString().trim().equals("")) ) {
						UIHelper.ToastMessage(context, "请输入"+title);
					} else {
						listener.onReturnDate(etInfo.getText().toString());
						builder.dismiss();
					}

				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (builder != null && builder.isShowing()) {
						builder.dismiss();
					}
				}
			});
			
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}
		
		
		/**
		 * Static state shared by every dialog that uses it: sex is set anew by each dialogsex call,
		 * and tab is reset only by dissent.
		 */
		static String sex = null;
		/**
		 * tab holds the dissent dialog's current page: 1 after the first tab is tapped, 2 after
		 * the second, and 0 after the third or a new dissent call. Submit treats only the value 1
		 * specially.
		 */
		static int tab = 0;
		
		/**
		 * Two-choice dialog whose codes "1" and "2" map to rb1 and rb2. The current choice lives
		 * in the static sex field, and submit reports it.
		 */
		public static AlertDialog dialogsex(final Context context, String sexString,final String title,
				final DateListener listener) {

			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_sex);
			TextView tvTitle = (TextView) window.findViewById(R.id.title);
			RadioGroup radio = (RadioGroup) window.findViewById(R.id.rg1);
			final RadioButton rad1 = (RadioButton) window.findViewById(R.id.rb1);
			final RadioButton rad2 = (RadioButton) window.findViewById(R.id.rb2);
			Button submit = (Button) window.findViewById(R.id.btn_time_select_submit);
			Button cancel = (Button) window.findViewById(R.id.btn_time_select_cancel);
		
			
			// Resetting sex here means a choice left by an earlier dialog never carries over. An
			// empty sexString defaults to "1". A non-empty value other than "1" or "2" leaves both
			// buttons unchecked and sex null, so submit shows a toast until the user picks one.
			sex = null;
			if (!StringUtils.isEmpty(sexString)) {
				if (sexString.equals("1")) {
					rad1.setChecked(true);
					sex = "1";
				}else if (sexString.equals("2")) {
					rad2.setChecked(true);
					sex = "2";
				}
			}else {
				rad1.setChecked(true);
				sex = "1";
			}
			
			// The listener is attached after the preselection above and fires only on later
			// changes, so the preselection sets sex itself and the listener tracks later changes.
			radio.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {

					if(rad1.getId() == checkedId){
						sex="1";
					}else if(rad2.getId() == checkedId){
						sex="2";
					}
					
				}
			});
			
			tvTitle.setText(title);
		
			submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// This class assigns sex only null, "1" or "2", so the check passes exactly
					// when one of the radio buttons has been chosen.
					if ((sex == null)
							|| (sex.toString().trim().equals("")) ) {
						UIHelper.ToastMessage(context, "请输入"+title);
					} else {
						listener.onReturnDate(sex);
						builder.dismiss();
					}

				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (builder != null && builder.isShowing()) {
						builder.dismiss();
					}
				}
			});
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}
		
		/**
		 * 点击'发布货源'时弹出对话框
		 * @param context 上下文对象
		 * @param listener 事件处理监听器
		 * @return 控件构造出来的对话框对象
		 */
		public static AlertDialog dialogPublishGoods(final Context context, final OnDialogListener listener) {
			// Both buttons close the dialog first and then call the listener. Submit passes
			// whether the agreement box is checked, as a Boolean, and cancel passes null. Submit
			// does not require the box to be checked, so the caller decides what an unchecked box
			// means.
			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_publish_goods);
			final CheckBox agree_row_checkBoxe = (CheckBox) window.findViewById(R.id.agree_row_checkBoxe);
			Button submit = (Button) window.findViewById(R.id.select_submit);
			Button cancel = (Button) window.findViewById(R.id.select_cancel);
			
			submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (null != builder && builder.isShowing()) {
						builder.dismiss();
					}
					
					if (null != listener) {
						listener.onOk(agree_row_checkBoxe.isChecked());
					}

				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (null != builder && builder.isShowing()) {
						builder.dismiss();
					}
					
					if (null != listener) {
						listener.onCancel(null);
					}
				}
			});
			
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}
		
		/**
		 * Reuses the publish-goods layout with a caller-supplied title. Its two labels open
		 * WebViewActivity with the label text as the page title and an empty url extra, and the
		 * buttons behave as in dialogPublishGoods.
		 */
		public static AlertDialog dialogAgreeRow(final Context context, String title, final OnDialogListener listener) {
			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_publish_goods);
			final CheckBox agree_row_checkBoxe = (CheckBox) window.findViewById(R.id.agree_row_checkBoxe);
			TextView title_textView = (TextView) window.findViewById(R.id.title);
			final TextView lable_1 = (TextView) window.findViewById(R.id.lable_1);
			final TextView lable_2 = (TextView) window.findViewById(R.id.lable_2);
			title_textView.setText(title);
			Button submit = (Button) window.findViewById(R.id.select_submit);
			Button cancel = (Button) window.findViewById(R.id.select_cancel);
			
			lable_1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Each label tap starts a new activity while this dialog stays open
					// underneath.
					Intent intent = new Intent(context, WebViewActivity.class);
					intent.putExtra("title", lable_1.getText().toString());
					intent.putExtra("url", "");
					context.startActivity(intent);
				}
			});
			
			lable_2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, WebViewActivity.class);
					intent.putExtra("title", lable_2.getText().toString());
					intent.putExtra("url", "");
					context.startActivity(intent);
				}
			});
			
			submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (null != builder && builder.isShowing()) {
						builder.dismiss();
					}
					
					if (null != listener) {
						listener.onOk(agree_row_checkBoxe.isChecked());
					}

				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (null != builder && builder.isShowing()) {
						builder.dismiss();
					}
					
					if (null != listener) {
						listener.onCancel(null);
					}
				}
			});
			
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}
		
		/**
		 * Gender dialog with no preselection in code. sex starts null and becomes "1" or "2" only
		 * through the change listener, so submit refuses until a radio button is tapped.
		 */
		public static AlertDialog dialogsex(final Context context,final String title,
				final DateListener listener) {

			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_sex);
			TextView tvTitle = (TextView) window.findViewById(R.id.title);
			RadioGroup radio = (RadioGroup) window.findViewById(R.id.rg1);
			final RadioButton rad1 = (RadioButton) window.findViewById(R.id.rb1);
			final RadioButton rad2 = (RadioButton) window.findViewById(R.id.rb2);
			
			Button submit = (Button) window.findViewById(R.id.btn_time_select_submit);
			Button cancel = (Button) window.findViewById(R.id.btn_time_select_cancel);
					
			sex = null;
			radio.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {

					if(rad1.getId() == checkedId){
						sex = "1";
					}else if(rad2.getId() == checkedId){
						sex = "2";
					}
					
				}
			});
			
			tvTitle.setText(title);
		
			submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if ((sex == null)
							|| (sex.toString().trim().equals("")) ) {
						UIHelper.ToastMessage(context, "请输入"+title);
					} else {
						listener.onReturnDate(sex);
						builder.dismiss();
					}

				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (builder != null && builder.isShowing()) {
						builder.dismiss();
					}
				}
			});
			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}
		
	/***************** 对话框按钮点击监听器－BEGIN ******************/	

		/**
	     * 自定义了一个监听器接口，当按下对话框中的“是”或“否”时，我们可以通过这个接口来返回一个状态值
	     */
	    public interface OnDialogListener {
	        /**
	         * The agreement dialogs pass the checkbox state as a Boolean, and showConfirmDialog
	         * passes null.
	         */
	        public void onOk(Object obj);

	        /**
	         * Every dialog in this class that calls onCancel passes null.
	         */
	        public void onCancel(Object obj);
	    }

	 /***************** 对话框按钮点击监听器－END ******************/	

		// 异议处理对话框：tab 为 1 时填写保险赔付金额，否则只需输入收货密码
		public static AlertDialog dissent(final Context context,
				final DateListener1 listener) {
			// The dialog has three tabs over a two-page switcher, and the static tab decides which
			// fields submit validates and reports. Only the tab 1 branch reads the amount fields
			// and the first password field; every other value reads only the second password
			// field.
			final AlertDialog builder = new AlertDialog.Builder(context).create();
			builder.show();
			Window window = builder.getWindow();
			window.setContentView(R.layout.dialog_dissent);

			// The switcher holds two pages. Tapping tab1 from another tab calls showPrevious,
			// which wraps from child 0 to child 1; tapping tab2 or tab3 while tab is 1 calls
			// showNext, which wraps from child 1 back to 0. Child 1 is therefore displayed exactly
			// while tab is 1.
			final ViewSwitcher vs = (ViewSwitcher) window
					.findViewById(R.id.switcher);

			final TextView textview_text = (TextView) window
					.findViewById(R.id.textview_text);
			final TextView textview_tab1 = (TextView) window
					.findViewById(R.id.textview_tab1);
			final TextView textview_tab2 = (TextView) window
					.findViewById(R.id.textview_tab2);
			final TextView textview_tab3 = (TextView) window
					.findViewById(R.id.textview_tab3);

			final EditText money = (EditText) window
					.findViewById(R.id.edittext_money);
			final EditText money1 = (EditText) window
					.findViewById(R.id.edittext_money1);
			final EditText money2 = (EditText) window
					.findViewById(R.id.edittext_money2);
			final EditText pass2 = (EditText) window
					.findViewById(R.id.edittext_pass2);

			final EditText pass1 = (EditText) window
					.findViewById(R.id.edittext_pass1);
			Button btn_recharge = (Button) window.findViewById(R.id.btn_recharge);
			Button submit = (Button) window.findViewById(R.id.btn_time_select_submit);
			Button cancel = (Button) window.findViewById(R.id.btn_time_select_cancel);

			// Resets the shared tab so state left by an earlier dissent dialog cannot choose the
			// submit branch. The opening view is child 0, with the third tab highlighted.
			tab = 0;
			// 默认显示第一页
			vs.setDisplayedChild(0);
			// 设置颜色
			textview_tab1.setTextColor(context.getResources().getColor(
					R.color.black));
			textview_tab2.setTextColor(context.getResources().getColor(
					R.color.black));
			textview_tab3.setTextColor(context.getResources().getColor(
					R.color.blue));
			textview_tab1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The page flips only when arriving from a tab other than 1, which keeps child
					// 1 paired with tab 1; repeated taps on tab1 just set tab to 1 again.
					if (tab != 1) {
						vs.showPrevious();
						textview_text.setText("请确认您已经完成保险赔付");
						textview_tab1.setTextColor(context.getResources().getColor(
								R.color.blue));
						textview_tab2.setTextColor(context.getResources().getColor(
								R.color.black));
						textview_tab3.setTextColor(context.getResources().getColor(
								R.color.black));
					}
					tab = 1;
				}
			});

			textview_tab2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Tab2 flips back to child 0 only when leaving tab1, and unlike tab3 it leaves
					// the explanatory text unchanged. tab becomes 2, which submit handles like 0
					// but still reports to the listener as 2.
					if (tab == 1) {
						vs.showNext();
						textview_tab1.setTextColor(context.getResources().getColor(
								R.color.black));
						textview_tab2.setTextColor(context.getResources().getColor(
								R.color.blue));
						textview_tab3.setTextColor(context.getResources().getColor(
								R.color.black));
					}
					tab = 2;
				}
			});
			textview_tab3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Tab3 mirrors tab2, but it also sets the text about on-site payment and
					// stores 0.
					if (tab == 1) {

						vs.showNext();
						textview_text.setText("请确认您已经完成现场赔付");
						textview_tab1.setTextColor(context.getResources().getColor(
								R.color.black));
						textview_tab2.setTextColor(context.getResources().getColor(
								R.color.black));
						textview_tab3.setTextColor(context.getResources().getColor(
								R.color.blue));
					}
					tab = 0;
				}
			});

			submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Case 1 checks the total, the paid amount and the password in that order,
					// toasting about the first blank one. Each break after a toast leaves the
					// dialog open for correction.
					switch (tab) {

					case 1:
						if ((money.getText().toString().trim().equals(""))) {
							UIHelper.ToastMessage(context, "请输入共需赔付金额");
							break;
						}
						if ((money1.getText().toString().trim().equals(""))) {
							UIHelper.ToastMessage(context, "请输入现场已付金额");
							break;
						}
						if (pass1.getText().toString().trim().equals("")) {
							UIHelper.ToastMessage(context, "请输入收货密码");
							break;
						} else {
							// The remaining amount is the total minus the amount paid on site, for
							// example 500 - 200 = 300. Decimal amounts are subtracted exactly.
							money2.setText(""
									+ new BigDecimal(money.getText().toString()).subtract(
											new BigDecimal(money1.getText().toString())));
							// The listener receives tab 1, the total, the paid amount, the
							// computed remainder as now shown in money2, and the password, all as
							// raw strings.
							listener.onReturnDate(tab, money.getText().toString(),
									money1.getText().toString(), money2.getText()
											.toString(), pass1.getText().toString());
							builder.dismiss();
						}
						break;
					default:
						pass2.getText().toString().trim();
						if (pass2.getText().toString().trim().equals("")) {
							UIHelper.ToastMessage(context, "请输入收货密码");

							break;
						} else {

							// The amount arguments are null outside tab 1, so DateListener1
							// implementations must check tab before using them.
							listener.onReturnDate(tab, null, null, null, pass2.getText()
									.toString());
							builder.dismiss();
						}
						break;
					}
				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (builder != null && builder.isShowing()) {
						builder.dismiss();
					}
				}
			});

			// The recharge button only shows a toast; it neither closes the dialog nor calls the
			// listener.
			btn_recharge.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					UIHelper.ToastMessage(context, "充值");
				}
			});

			builder.getWindow().clearFlags(  
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  
			return builder;

		}
		
		/**
		 * Callback for dissent, which calls only the five-argument form; that form carries the tab
		 * value and the entered strings.
		 */
		public interface DateListener1 {

			void onReturnDate(int tab,
					String money,String money1,String money2,String pass);

			void onReturnDate(String js);

		}

		
		/**
		 * Shows the customview layout through Builder.setView, so no window content is replaced
		 * after show. The dialog closes on an outside touch or on the cancel image, and it reports
		 * nothing to the caller.
		 */
		public static void showTaxInVoiceLayout(Context context) {
			LayoutInflater inflater = LayoutInflater.from(context);
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			View customView = inflater.inflate(R.layout.customview,null);
			builder.setView(customView);
			final android.app.AlertDialog dialog = builder.show();
			dialog.setCanceledOnTouchOutside(true);
			ImageView cancel = (ImageView) customView.findViewById(R.id.customviewtvimgCancel);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
		}
		
		/**
		 * 显示确认对话框
		 * @param context
		 * @param title
		 * @param content
		 * @param onDialogListener
		 */
		public static final void showConfirmDialog(Context context,String title,String content,final OnDialogListener onDialogListener) {
			// Standard two-button dialog with the platform's OK and Cancel labels. Both buttons
			// close it and then notify the listener, if one was given, with null as the argument.
			// Closing with the back key calls neither method.
			Dialog dialog = new AlertDialog.Builder(context)
			.setTitle(title)
			.setMessage(content)
			.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (onDialogListener!=null) {
						onDialogListener.onOk(null);
					}
				}
			})
			.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (onDialogListener!=null) {
						onDialogListener.onCancel(null);
					}
				}
			}).create();
			dialog.show();
		}
	/** 
	 * 获取32位的唯一标识码 
	 * @return  
	 */
	public static String getUUID() {    
		// randomUUID gives the 36-character 8-4-4-4-12 form, with hyphens at indexes 8, 13, 18 and
		// 23.
		String uuid = UUID.randomUUID().toString();    
		// The five substrings skip exactly those hyphens, leaving 32 lowercase hex characters.
		uuid = uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24);   
		return uuid;    
		} 
	/**
	 * 从输入流转为字符串
	 * @param is
	 * @return
	 * @throws Exception
	 */
	public static String getBytes(InputStream is) throws Exception {
		// Uses the same chunked read as readStream, but closes only the input stream and decodes
		// the bytes with the platform's default charset. An empty stream gives "".
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		while((len=is.read(buffer))!=-1)
		{
		baos.write(buffer,0,len);
		}

		is.close();
		return new String(baos.toByteArray());
		}
}
