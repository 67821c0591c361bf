/*
 * Handles the role screen's actions for one role id at a time. Each action except transform()
 * first rejects a locked role with a tip, and the level actions also reject a role at max level.
 * up() and skillUp() open a sub-screen whose close callback refreshes this view. oneKeyUp() asks
 * for confirmation or sends message 14, and levels the role on success. transform() simply
 * re-renders the chosen role.
 */
package com.ralmenix.gameLogic.ui.mvp;

import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.message.NoticeInterface;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.ExpUp;
import com.ralmenix.gameLogic.ui.GameAlienUp;
import com.ralmenix.gameLogic.ui.SkillUpUI;
import com.ralmenix.gameLogic.ui.TowSure;
import com.ralmenix.tools.Tools;

public class RolePresenter implements Contract.IRolePresenter{
    private Contract.IRoleView reloView;

    @Override
    public void init(Contract.IRoleView ui) {
        this.reloView = ui;
        reloView.create();
    }

    @Override
    public void up(final int roleId) {
        // Declared final so the anonymous Runnable below can capture it.
        final AlienData alienData = GameData.getAlienData(roleId);
        if(!alienData.isUnlock()){
            GameAssist.tip(Tools.getImage(440), 424, 160);
        }else{
            if (alienData.isMaxLevel()) {
                GameAssist.tip(Tools.getImage(435), 424, 160);
                return;
            }
            ExpUp expUp = ExpUp.getExpUp();
            // The close callback re-renders the role so that changes made in ExpUp appear on
            // return.
            expUp.setClose(new Runnable() {
                @Override
                public void run() {
                    reloView.onShowView(alienData);
                }
            });
            expUp.initUI(roleId);
            GameStage.addToLayer(GameLayer.sprite, expUp);
        }
    }

    @Override
    public void oneKeyUp(final int roleId) {
        final AlienData alienData = GameData.getAlienData(roleId);

        if(!alienData.isUnlock()){
            GameAssist.tip(Tools.getImage(440), 424, 160);
        }else{
            if (alienData.isMaxLevel()) {
                GameAssist.tip(Tools.getImage(435), 424, 160);
                return;
            }
            // Nothing changes until sendSuccess(); cancelling leaves the role as it was.
            NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter(){
                @Override
                public void sendSuccess() {
                    // Stats are read before upLevel20() and again after, and GameAlienUp receives
                    // the differences; for example, attack going from 50 to 80 is shown as +30.
                    // Fighting is passed as both the old and the new value.
                    int oldLevel = alienData.getLevel();

                    int oldHP = alienData.getHp();
                    int oldAttack = alienData.getAttack();
                    int oldDefence = alienData.getDefence();
                    int oldFighting = alienData.getFighting();

                    alienData.upLevel20();
                    reloView.onShowView(alienData);
                    int nowLevel = alienData.getLevel();

                    int lastHP = alienData.getHp();
                    int lastAttack = alienData.getAttack();
                    int lastDefence = alienData.getDefence();
                    int lastFighting = alienData.getFighting();

                    final GameAlienUp g =  GameAlienUp.getGameAlienUp();
                    g.setInfo(oldLevel,
                            nowLevel,
                            lastHP - oldHP,
                            lastAttack - oldAttack,
                            lastDefence - oldDefence,
                            oldFighting, lastFighting);
                    g.initUI();
                    GameStage.addToLayer(GameLayer.top, g);
                    GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
                }

                @Override
                public void sendCancel() {
                }
            };

            // When PopUp.isA() is true, the confirmation is the TowSure dialog on the top layer.
            // Otherwise message 14 goes through GMessage with the same callbacks.
            if (PopUp.isA()) {
                TowSure towSure = TowSure.getTowSure();
                towSure.initUI(14, noticeInterface);
                GameStage.addToLayer(GameLayer.top, towSure);
            } else {
                System.err.println("GMessage.send888888");
                GMessage.send(14, noticeInterface);
            }
        }
    }

    @Override
    public void skillUp(int roleId) {
        // Unlike up() and oneKeyUp(), this method makes no max-level check.
        final AlienData alienData = GameData.getAlienData(roleId);

        if(!alienData.isUnlock()){
            GameAssist.tip(Tools.getImage(440), 424, 160);
            return;
        }

        SkillUpUI skillUpUI = SkillUpUI.getSkillUpUI();
        skillUpUI.initUI(roleId);
        // Closing the skill screen calls show() on the role view rather than re-rendering the
        // role.
        skillUpUI.setClose(new Runnable() {
            @Override
            public void run() {
                reloView.show();
            }
        });
        GameStage.addToLayer(GameLayer.sprite, skillUpUI);
    }

    @Override
    public void transform(int roleId) {
        // Re-renders the view for another role without changing any state.
        AlienData alienData = GameData.getAlienData(roleId);
        reloView.onShowView(alienData);
    }

    @Override
    public void remove() {

    }
}
