/*
 * Delayed splash step posted by SplashScreen. Action 0 marks the intro as finished and navigates
 * only if no fitness-center info request is pending; otherwise it shows a wait dialog and leaves
 * navigation to SplashScreen.onSuccessEvent. Any other action navigates at once.
 */
package com.zaldeto.arccustomerapp.view.starter;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class SplashRunnable implements Runnable {
    public final SplashScreen splashScreen;
    public final int actionId;

    public SplashRunnable(SplashScreen screen, int action) {
        this.splashScreen = screen;
        this.actionId = action;
    }

    @Override
    public void run() {
        switch (this.actionId) {
            case 0:
                splashScreen.introFinished = true;
                if (!splashScreen.awaitingFcInfo) {
                    splashScreen.openNextScreen();
                } else AppUiUtils.showPleaseWait(splashScreen);
                break;
            default:
                splashScreen.openNextScreen();
                break;
        }
    }
}
