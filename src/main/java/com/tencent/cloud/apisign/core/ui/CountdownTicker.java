/*
 * Drives a once-per-second countdown on the result screen. Each run decrements the host's seconds
 * counter, shows the remaining time on the primary button and reschedules itself. At zero it
 * cancels the countdown and completes the session if the flow is still in the success-result
 * state.
 */
package com.tencent.cloud.apisign.core.ui;

import com.tencent.cloud.apisign.ui.common.ApiSignLoadingButton;

public final class CountdownTicker implements Runnable {
    public final ResultFragment host;
    public final String label;

    public CountdownTicker(ResultFragment host, String successTitle) {
        this.host = host;
        this.label = successTitle;
    }

    @Override
    public void run() {
        // Decrementing first means a counter starting at 3 shows 2s, then 1s, and the third tick
        // ends the countdown.
        host.countdownSeconds--;
        if (host.countdownSeconds <= 0) {
            host.cancelCountdown();
            if (host.activity != null) {
                IdentityOrchestrator orchestrator = IdentityOrchestrator.instance;
                orchestrator.getClass();
                IdentityOrchestrator.checkMainThread();
                // 9 = SHOW_RESULT_SUCCESS
                if (IdentityOrchestrator.isState(9)) {
                    orchestrator.succeedSession();
                }
            }
            return;
        }
        // Shows the remaining seconds on the button and ticks again in one second.
        ApiSignLoadingButton button = host.primaryButton;
        if (button != null) {
            button.setTitle(label + "（" + host.countdownSeconds + "s）");
        }
        if (host.handler != null) {
            host.handler.postDelayed(this, 1000L);
        }
    }
}
