// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK's call screen (com.caltavex.pjsipsdk_o.page.PjsipCallMainActivity).
// Without a SIP engine there is never a call to show, so the screen closes at once.
package com.caltavex.pjsipsdk_o.page;

import android.app.Activity;
import android.os.Bundle;

public class PjsipCallMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
