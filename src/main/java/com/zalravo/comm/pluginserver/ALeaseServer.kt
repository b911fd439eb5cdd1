/*
 * Declares a plugin server contract with one abstract liveAuto entry point, and gets its
 * implementation by looking up a fixed class name and casting the result to ALeaseServer.
 */
package com.zalravo.comm.pluginserver

import android.content.Context

abstract class ALeaseServer : BaseServer() {

    abstract fun liveAuto(
        context: Context,
        showView: Boolean,
        autoListenter: AMainServer.ILiveAutoListenter
    )

    companion object {

        private const val LEASE_SERVER =
            "com.example.liblease.LeasePluginServer"

        fun getPluginServer(): ALeaseServer {
            // The cast throws ClassCastException if the object found under this class name is not
            // an ALeaseServer.
            return getPluginServer(LEASE_SERVER) as ALeaseServer
        }
    }
}
