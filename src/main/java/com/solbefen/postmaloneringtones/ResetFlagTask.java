/*
 * Clears MainActivity's pendingFlag whenever this task is run or posted.
 */
package com.solbefen.postmaloneringtones;

class ResetFlagTask implements Runnable {
    final MainActivity activity;
    ResetFlagTask(MainActivity mainActivity){
        this.activity=mainActivity;
    }

    @Override
    public void run() {
        this.activity.pendingFlag = false;
    }
}
