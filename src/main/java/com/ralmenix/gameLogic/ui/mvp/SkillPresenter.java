/*
 * Handles the skill screen. show() renders one skill of a role, transform() renders a whole role,
 * and up() raises a skill's level for gold. up() checks in order that the role is unlocked, that
 * the skill can rise at the role's current level, and that gold covers the next-level price. It
 * stops with a tip or a gift prompt at the first check that fails.
 */
package com.ralmenix.gameLogic.ui.mvp;

import com.ralmenix.core.util.GSound;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.SkillData;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.tools.Tools;

public class SkillPresenter implements Contract.ISkillPresenter{
    private Contract.ISkillView skillView;

    @Override
    public void init(Contract.ISkillView ui) {
        skillView = ui;
        skillView.create();
    }

    @Override
    public void up(int roleId, int selectSkill) {
        AlienData alienData = GameData.getAlienData(roleId);

        if(!alienData.isUnlock()){
            GameAssist.tip(Tools.getImage(440), 424, 160);
            return;
        }else{
            SkillData skillData = alienData.getSkill(selectSkill);
            if(!skillData.isUp(alienData.getLevel())){
                GameAssist.tip(Tools.getImage(436),424,160);
                return;
            }
            int gold = GameData.getGold();
            if(gold<skillData.getNextLevelGold()){
                // When gold is short, PopUp.isA() being true shows a text tip; otherwise a sound
                // plays and the gold gift prompt appears.
                if(PopUp.isA()){
                    GameAssist.tip("金币不足",424,160);
                }else{
                    MS.playMoneyBuzhu();
                    ReceiveGroup.showGif(PopUp.JinBiDaBaoXiang());
                }
                return;
            }
            GSound.playSound(64);
            // The price is deducted before skillData.upLevel(), so the amount charged is the one
            // just checked against the balance.
            WealthGroup.getWealthGroup().addGoldNum(-skillData.getNextLevelGold());

            int oldFighting = alienData.getFighting();
            skillData.upLevel();
            // alienData.updateData() runs between the two fighting reads so that the tip shows the
            // change caused by the skill level.
            alienData.updateData();
            int newFighting = alienData.getFighting();
            skillView.onShowSkill(selectSkill, skillData, alienData.getLevel());
            skillView.upSuccess();
            GameAssist.tip(oldFighting,newFighting, 424, 160);
            GameData.writeWealth();
            GameData.writeData();
        }
    }

    @Override
    public void show(int roleId, int selectSkill) {
        AlienData alienData = GameData.getAlienData(roleId);
        SkillData skillData = alienData.getSkill(selectSkill);
        skillView.onShowSkill(selectSkill,skillData, alienData.getLevel());
    }

    @Override
    public void transform(int roleId) {
        AlienData alienData = GameData.getAlienData(roleId);
        skillView.onShowView(alienData);
    }

    @Override
    public void remove() {

    }
}
