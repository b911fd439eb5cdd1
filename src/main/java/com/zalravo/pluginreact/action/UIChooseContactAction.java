/*
 * Lets the user pick a phone contact and resolves a promise with that contact as a JSON string.
 * action() opens the system picker over phone entries. The base class then forwards the matching
 * result here, where the name and number are read, the number is trimmed, and the promise is
 * resolved once and dropped.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zalravo.comm.utils.UriExKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIChooseContactAction extends UIAction {

    public static final int REQUEST_CODE_CHOOSE_CONTACT = 10008;

    public UIChooseContactAction(ReactApplicationContext context) {
        super(context, REQUEST_CODE_CHOOSE_CONTACT);
    }

    private Promise promise;

    public UIChooseContactAction setPromise(Promise promise) {
        this.promise = promise;
        return this;
    }

    @Override
    public void action() {
        Activity currentActivity = getCurrentActivity();
        if(currentActivity != null) {
            currentActivity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CODE_CHOOSE_CONTACT);
        }
    }

    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        if(promise == null) {
            return;
        }
        if(resultCode == Activity.RESULT_OK && data != null) {
            // Index 0 is used as the display name and index 1 as the number; a null array resolves
            // null.
            String[] contacts = UriExKt.getPhoneContacts(data.getData(), activity);
            if(contacts != null) {
                try {
                    String key = contacts[0];
                    // Only digits are kept, then at most the last 11. For example,
                    // "12-3456-7890-123" becomes "1234567890123" (13 digits) and then
                    // "34567890123"; shorter numbers stay as they are.
                    String value = contacts[1].replaceAll("[^0-9]", "");
                    value = value.length() > 11 ? value.substring(value.length() - 11) : value;
                    JSONArray array = new JSONArray();
                    JSONObject m = new JSONObject();
                    JSONObject name = new JSONObject();
                    name.put("fullName", key);
                    m.put("name", name);
                    JSONArray phoneArray = new JSONArray();
                    JSONObject phone = new JSONObject();
                    phone.put("phoneNumber", value);
                    phoneArray.put(phone);
                    m.put("phoneNumbers", phoneArray);
                    array.put(m);
                    // Shape is [{"name":{"fullName":...},"phoneNumbers":[{"phoneNumber":...}]}],
                    // sent as a string rather than a native array.
                    promise.resolve(array.toString());
                } catch (JSONException e) {
                    promise.resolve(null);
                }
            } else {
                promise.resolve(null);
            }
        } else {
            promise.resolve(null);
        }
        // Cleared so a later result cannot resolve the same promise twice. A cancel, a missing
        // pick and a JSON error all resolve null above.
        promise = null;
    }

}
