/*
 * Handles the lock-charging screen. updateView() pushes the current LockData to the view.
 * charged() spends the required amount of the consume resource to charge the next spot, unlocking
 * the next grid when a grid fills. After a charge it refreshes the view, recalculates every alien,
 * shows the fighting change as a tip and saves.
 */
package com.ralmenix.gameLogic.ui.mvp;

import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.LockData;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.LockUI;

public class LockPresenter implements Contract.ILockPersenter{
    private Contract.ILockView view;

    @Override
    public void init(Contract.ILockView ui) {
        view = ui;
        view.create();
    }

    @Override
    public void updateView() {
        LockData lockData = GameData.getLockData();
        view.onCreateView(lockData);
        view.onUpdateView(lockData);
    }

    @Override
    public void charged(int selectGrid) {
        LockData lockData = GameData.getLockData();

        // Stops when the last spot of the last grid has already been charged.
        if (lockData.isLastGrid() && lockData.isLastIndex()) {
            GameAssist.tip("已经全部充能完成", 424, 160);
            return;
        }

        int tempX = lockData.getNeedX();
        int cx = GameData.getConsumeX();
        if(cx<tempX){
            if(PopUp.isA()){
                GameAssist.tip("光影石不足",424,160);
            }else{
                MS.playMoneyBuzhu();
                ReceiveGroup.showGif(PopUp.ShuijingBaoXiang());
            }
            return;
        }
        // The cost goes through LockUI so that its on-screen counter follows the balance.
        LockUI.getLockUI().addConsumeX(-tempX);
        lockData.charged();
        // These are read after charged(), so they give the position just charged. They are kept
        // because unLock() below may move to a new grid.
        int oldindex = lockData.getIndex();
        int oldGrid = lockData.getGrid();
        // the next grid unlocks only after the last spot of a grid that is not the last one
        boolean flag = lockData.isLastIndex() && !lockData.isLastGrid();

        if(flag){
            lockData.unLock();
            lockData.setStart();
            view.unLock(lockData.getGrid(), lockData);
        }else{
            // Without an unlock, the gain is shown only when the charged grid differs from the one
            // the player selected.
            flag = oldGrid != selectGrid;
        }

        lockData.updateData();
        view.onCurrentSpot(oldGrid, oldindex, lockData, flag);
        view.onUpdateView(lockData);

        AlienData alienData = GameData.getCurrentAlien();
        int oldFighting = alienData.getFighting();
        GameData.updateAllAlien();
        int newFighting = alienData.getFighting();
        GameAssist.tip(oldFighting,newFighting,424, 160);
        GameData.writeWealth();
        GameData.writeData();
    }

    @Override
    public void remove() {

    }
}
