/*
 * Backs the friend list screen: groups are LocalGroup entries and each group's friends are the
 * list at the same index in mchildList. Rows carry the actions: a friend row opens details,
 * deletes after confirming, or moves to another group on long press; a group header's menu renames
 * or deletes the group. Each action sends one request through ApiClient.Get and checks the JSON
 * "code" field for "200". On success the adapter calls the hosting FriendListActivity's
 * getFriendList to reload, and for group edits it patches mgroupList and redraws first. All
 * failures, including unparsable replies, end in a toast.
 */
package com.drasazo.zhwl_android.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.Activity.usercenter.friend.FriendDetailActivity;
import com.drasazo.zhwl_android.Activity.usercenter.friend.FriendListActivity;
import com.drasazo.zhwl_android.Model.FriendDetailModel;
import com.drasazo.zhwl_android.Model.LocalGroup;
import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendExpandableAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "FriendExpandableAdapter";
    /**
     * Group headers; its index lines up with the outer index of mchildList, so both must have the
     * same length and order.
     */
    private ArrayList<LocalGroup> mgroupList = null;
    /**
     * Friends per group: mchildList.get(i) holds the rows under mgroupList.get(i).
     */
    private List<List<FriendListModel>> mchildList = null;
    //上下文
    private Context mContext;
    private LayoutInflater inflater;
    FriendDetailModel fdm;
    /**
     * Hosting screen, asked to reload the friend list after each successful server change.
     */
    FriendListActivity activity;

    public FriendExpandableAdapter(Context context, ArrayList<LocalGroup> groupList, List<List<FriendListModel>> friendlist) {
        mgroupList = groupList;
        mchildList = friendlist;
        mContext = context;
        // The context must be a FriendListActivity, or this cast throws ClassCastException when
        // the adapter is created.
        activity = (FriendListActivity) context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public FriendListModel getChild(int groupPosition, int childPosition) {
        return mchildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int position, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so each set of
        // listeners is new and captures this call's positions.
        View view = inflater.inflate(R.layout.item_friend, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_adapter_expandable);
        TextView textview_delete = (TextView) view.findViewById(R.id.textview_delete);
        LinearLayout linearlayout_friendlong = (LinearLayout) view.findViewById(R.id.linearlayout_friendlong);
        ImageView img = (ImageView) view.findViewById(R.id.img_head);
        // The image URL is Https.imgIp with the friend's head image path appended.
        ImageLoader.getInstance().displayImage(Https.imgIp + getChild(position, childPosition).getHeadImgSrc(), img);
        textView.setText(getChild(position, childPosition).getUserName());
        textView.setPadding(20, 0, 0, 0);
        textview_delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new AlertDialog.Builder(mContext).setTitle("提示").setMessage("确认要删除好友吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The friend is removed by its seqId, not its friendId; deleteFriend sends
                        // that as "id" with state "3".
                        deleteFriend(getChild(position, childPosition).getSeqId() + "");
                    }
                }).setNegativeButton("取消", null).show();
            }
        });

        // A short tap opens FriendDetailActivity and passes friendId as a String extra.
        linearlayout_friendlong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FriendDetailActivity.class);
                intent.putExtra("friendId", "" + getChild(position, childPosition).getFriendId());
                mContext.startActivity(intent);
            }
        });

        linearlayout_friendlong.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The picker gets mgroupList to choose from, and only the one-argument
                // onReturnDate carries a result.
                ParserUtils.dialogTitleListview(mContext, new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String param1, String param2, String param3) {

                    }

                    @Override
                    public void onReturnDate(String data) {
                        // A null or blank choice is ignored, so cancelling the picker sends no
                        // request.
                        if (data != null && !data.toString().trim().equals("")) {
                            // The picker's returned string is sent as the target groupId.
                            shiftFriendGroup(getChild(position, childPosition).getFriendId() + "", data);
                        }
                    }
                }, mgroupList);
                // Returning true consumes the long click, so the normal click handler does not
                // fire.
                return true;
            }
        });
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mchildList.get(groupPosition).size();
    }

    @Override
    public LocalGroup getGroup(int groupPosition) {
        return mgroupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mgroupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int position, boolean isExpanded, View convertView, ViewGroup parent) {
        // Headers are also inflated fresh each time, with the arrow reset to the left icon and
        // switched to the down icon only when expanded.
        View view = inflater.inflate(R.layout.item_friend1, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_adapter_expandable);
        textView.setText(getGroup(position).getName());
        TextView textview_operation = (TextView) view.findViewById(R.id.textview_operation);
        ImageView img = (ImageView) view.findViewById(R.id.img_left);
        img.setImageResource(R.drawable.icon_friend_left);
        if (isExpanded == true) {
            img.setImageResource(R.drawable.icon_friend_bottom);
        }

        textview_operation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The menu returns "1" for rename and "2" for delete; any other value does
                // nothing.
                ParserUtils.dialogGroupMenu(mContext, new ParserUtils.DateListener() {
                    @Override
                    public void onReturnDate(String dissent, String duiy, String error) {

                    }

                    @Override
                    public void onReturnDate(String data) {
                        if (data.equals("1")) {
                            ParserUtils.dialogs(mContext, "分组名称", new ParserUtils.DateListener() {
                                @Override
                                public void onReturnDate(String dissent, String duiy, String error) {

                                }

                                @Override
                                public void onReturnDate(String data) {
                                    if (data != null && !data.toString().trim().equals("")) {
                                        // Rename passes the group's id and its position, so the
                                        // local name can be patched at that index on success.
                                        newFriendGroup(data, getGroup(position).getId(), position);
                                    }
                                }
                            });
                        } else if (data.equals("2")) {
                            // Deletion asks for confirmation first and is sent only when the
                            // positive button is pressed.
                            new AlertDialog.Builder(mContext).setTitle("提示").setMessage("确认要删除分组吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteGroup(getGroup(position).getId(), position);
                                }
                            }).setNegativeButton("取消", null).show();
                        }
                    }
                });
            }
        });
        return view;
    }

    /**
     * 重载此方法使子项在被点击的时候可以触发点击事件
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be clicked and selected.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which change when groups are removed, so the ids are not
        // stable.
        return false;
    }


    /***
     * 修改组名
     *
     * @param name
     * @param Id
     */
    private void newFriendGroup(final String name, String Id, final int position) {
        // Rename and delete both call Https.updateGroup: state "1" with groupName renames, and
        // state "0" deletes.
        Map<String, String> params = new HashMap<String, String>();
        params.put("groupName", name);
        params.put("state", "1");
        params.put("groupId", Id);
        ApiClient.Get(mContext, Https.updateGroup, params, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String s, String url, int requestId) {
                // A null body and a JSON error both show the same generic error toast; getString
                // throws JSONException when "code" or "msg" is missing.
                if (s != null) {
                    try {
                        JSONObject json = new JSONObject(s);
                        String code = json.getString("code");
                        String msg = json.getString("msg");
                        if (code.equals("200")) {
                            UIHelper.ToastMessage(mContext, msg);
                            // The local header is patched and redrawn right away, and then the
                            // activity reloads the full list from the server.
                            mgroupList.get(position).setName(name);
                            notifyDataSetChanged();
                            // The success path of each action ends by reloading through the
                            // activity, which refreshes the list.
                            activity.getFriendList();
                        } else {
                            UIHelper.ToastMessage(mContext, msg);
                        }
                    } catch (JSONException e) {
                        UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
                    }


                } else {
                    UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
                }
            }

            @Override
            public void onError(String s, String url, int requestId) {
                UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
            }
        });
    }

    /***
     * 删除组
     *
     * @param Id
     */
    private void deleteGroup(String Id, final int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("state", "0");
        params.put("groupId", Id);
        ApiClient.Get(mContext, Https.updateGroup, params, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String s, String url, int requestId) {
                if (s != null) {
                    try {
                        JSONObject json = new JSONObject(s);
                        String code = json.getString("code");
                        String msg = json.getString("msg");
                        if (code.equals("200")) {
                            UIHelper.ToastMessage(mContext, msg);
                            // The group is removed by the position captured when its header was
                            // bound, and the redraw follows at once.
                            mgroupList.remove(position);
                            notifyDataSetChanged();
                            activity.getFriendList();
                        } else {
                            UIHelper.ToastMessage(mContext, msg);
                        }
                    } catch (JSONException e) {
                        UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
                    }


                } else {
                    UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
                }
            }

            @Override
            public void onError(String s, String url, int requestId) {
                UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
            }
        });
    }

    /**
     * 移动好友分组
     */
    private void shiftFriendGroup(String friendid, String groupid) {
        // Moves a single friend: "friends" holds just this friendId, and "groupId" is the group
        // the picker returned.
        Map<String, String> params = new HashMap<String, String>();
        params.put("friends", friendid);
        params.put("groupId", groupid);
        ApiClient.Get(mContext, Https.moveFriendsToGroup, params, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String s, String url, int requestId) {
                if (s != null) {
                    try {
                        JSONObject json = new JSONObject(s);
                        String code = json.getString("code");
                        String msg = json.getString("msg");
                        // Unlike the group edits, no local data is patched here; the list changes
                        // only once getFriendList reloads it.
                        if (code.equals("200")) {
                            UIHelper.ToastMessage(mContext, msg);
                            activity.getFriendList();
                        } else {
                            UIHelper.ToastMessage(mContext, msg);
                        }
                    } catch (JSONException e) {
                        UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
                    }
                } else {
                    UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
                }
            }

            @Override
            public void onError(String s, String url, int requestId) {
                UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
            }
        });
    }

    /***
     * 删除好友
     *
     * @param seqid
     */
    private void deleteFriend(String seqid) {
        Map<String, String> params = new HashMap<String, String>();
        // The row's seqId is sent as "id", and state "3" goes with the request to
        // Https.updateFriendsVerifyByID.
        params.put("id", seqid);
        params.put("state", "3");
        ApiClient.Get(mContext, Https.updateFriendsVerifyByID, params, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String s, String url, int requestId) {
                if (s != null) {
                    try {
                        JSONObject json = new JSONObject(s);
                        String code = json.getString("code");
                        String msg = json.getString("msg");
                        new TypeToken<FriendDetailModel>() {
                        }.getType();
                        // On "200" the reload starts before the server message is shown in a
                        // toast.
                        if (code.equals("200")) {
                            activity.getFriendList();
                            UIHelper.ToastMessage(mContext, msg);
                        } else {
                            UIHelper.ToastMessage(mContext, msg);
                        }
                    } catch (Exception e) {
                        UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
                    }
                } else {
                    UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
                }
            }

            @Override
            public void onError(String s, String url, int requestId) {
                UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
            }
        });
    }
}
