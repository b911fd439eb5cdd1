package com.zalravo.comm.widget.inputv2;

/**
 * What a BaseInputView tells its screen about taps on its title and the title's icons; each
 * input kind adds its own events in a subclass.
 *
 * @param <T> the input view
 */
public abstract class BaseListener<T extends BaseInputView> {

    /**
     * All no-ops, so a listener overrides only the events it needs; inputId tells which input sent
     * it.
     */
    public void onClickTitle(int inputId, T view) {
    }

    public void onClickTitleLeft(int inputId, T view) {
    }

    public void onClickTitleRight(int inputId, T view) {
    }
}
