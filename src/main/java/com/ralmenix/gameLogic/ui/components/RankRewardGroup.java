/*
 * Builds the modal popup for one reward chest: a panel with the star requirement, the reward kind
 * and amount, a claim button and a close button. The content comes from task config 2, looked up
 * by chapter and chest. Claiming adds gold or diamonds, marks the chest claimed in SelectInfo,
 * switches the chest icon to end, closes the popup and saves wealth and free data. Only one
 * instance exists, and initUI rebuilds its panel on each opening.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.act.event.DefaultData;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.config.TaskConfig;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.EntityData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.UIFill;
import com.ralmenix.gameLogic.scene.GameAssist;

public class RankRewardGroup extends UIFill {

    /**
     * Lazily created and kept for the life of the program, so later openings reuse this object.
     */
    private static RankRewardGroup rankRewardGroup;

    public static RankRewardGroup getRankRewardGroup() {
        if (rankRewardGroup == null) {
            rankRewardGroup = new RankRewardGroup();
        }
        return rankRewardGroup;
    }

    private Group group;

    private RankRewardGroup() {
    }

    /**
     * The chest icon is kept so the claim handler can change its state; chpater is zero-based here
     * and simple chooses the mode whose claim flags are written.
     */
    public void initUI(final RankReward.RewardIcon rewardIcon,final int chpater,final boolean simple) {
        super.initUI();
        group = new Group();
        group.setSize(270, 326);
        // Centres the 270 by 326 panel at 424, 240 in the parent.
        group.setPosition(424, 240, Align.center);
        addActor(group);

        final int child = rewardIcon.getIndex();

        NinePatchActor ninePatchActor = GameAssist.creatNinePatch(270, 326);
        group.addActor(ninePatchActor);

        TextureActor titleName = new TextureActor(Tools.getImage(211));
        titleName.setName("titleName");
        titleName.setPosition(-15, 13);
        group.addActor(titleName);

        TextureActor starActor = new TextureActor(Tools.getImage(212));
        starActor.setName("starActor");
        starActor.setPosition(85, 99);
        group.addActor(starActor);

        // This must match RankReward's thresholds (NUM_MIN 9, NUM_STEP 6). Chest 0, 1 and 2 show x9,
        // x15 and x21.
        int tagNum = child * 6 + 9;
        GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(214), "x" + tagNum, "x", -1,
                (byte) 0);
        numSprite.setWidth(numSprite.getWidth());
        numSprite.setName("numSprite");
        numSprite.setPosition(140, 106);
        group.addActor(numSprite);

        TextureActor line = new TextureActor(Tools.getImage(220));
        line.setName("line");
        line.setPosition(150, 154, Align.center);
        group.addActor(line);

        TextureActor reward = new TextureActor(Tools.getImage(213));
        reward.setName("reward");
        reward.setPosition(40, 174);
        group.addActor(reward);

        TaskConfig taskConfig = EntityData.getTaskconfig(2);
        // Task lookups are one-based, so chapter 0 with chest 2 asks for task (1, 3).
        Array<DefaultData> datas = taskConfig.getTask(chpater+1, child+1).getData();
        final DefaultData defaultData = datas.get(0);
        // what and value are copied into finals before defaultData is freed, so the handler below
        // never touches the freed object.
        final int what = defaultData.what;
        final int value = defaultData.intValue;
        defaultData.free();
        datas.clear();

        // what 0 is gold and gets image 216; any other value gets 217.
        int iconId = what == 0 ? 216 : 217;
        TextureActor icon = new TextureActor(Tools.getImage(iconId));
        icon.setName("icon");
        icon.setPosition(125, 179);
        group.addActor(icon);

        GNumSprite number = new GNumSprite(Tools.getImage(215), "x" + value, "x", -2, 0);
        number.setName("number");
        number.setWidth(number.getWidth());
        number.setPosition(155, 180);
        group.addActor(number);

        TouchButton getButton = new TouchButton(Tools.getImage(218), Tools.getImage(219));
        getButton.setName("getButton");
        getButton.setPosition(135, 249, Align.center);
        group.addActor(getButton);
        getButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if( getTapCount() <= 1 ){
                    MS.playButton();
                    // what 0 adds gold and 1 adds diamonds; any other kind adds nothing but still
                    // marks the chest claimed below.
                    switch (what) {
                    case 0:
                        WealthGroup.getWealthGroup().addGoldNum(value);
                        break;
                    case 1:
                        WealthGroup.getWealthGroup().addDiamondNum(value);
                        break;
                    default:
                        break;
                    }
                    // The claim flag is stored before saving, so the next RankReward.update reads
                    // this chest as end.
                    GameData.getSelectInfo().setRewardState(chpater, child,simple);
                    // Updates the chest icon directly, so the map shows it claimed without a
                    // rebuild.
                    rewardIcon.setComplete(RankReward.Complete.end);
                    RankRewardGroup.this.remove();
                    // Saves after the popup closes; both wealth and free data are written so the
                    // currency and claim flag persist together.
                    GameData.writeWealth();
                    GameData.writeFreeData();
                }
            }
        });

        TextureButton close = GameAssist.getAllClose();
        close.setPosition(218, 15);
        group.addActor(close);
        close.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Closing only removes the popup, so the chest stays ok and can be opened again.
                RankRewardGroup.this.remove();
            }
        });

        addActor(group);

    }

}
