/*
 * Handles the lease plugin's liveAuto request by storing the listener in FaceRecognitionActivity's
 * static slot, then launching it.
 */
package com.example.liblease

import android.content.Context
import com.zalravo.comm.pluginserver.ALeaseServer
import com.zalravo.comm.pluginserver.AMainServer

class LeasePluginServer : ALeaseServer() {

    override
    fun liveAuto(context: Context, showView: Boolean, autoListenter: AMainServer.ILiveAutoListenter) {
        FaceRecognitionActivity.listenter = autoListenter
        FaceRecognitionActivity.start(context, showView)
    }

}
