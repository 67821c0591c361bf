/*
 * A test screen with a scrolling background and Rule tools on the top layer. loadAssets queues
 * Spine data, texture region pack 7 and a custom "gameData" entry. init builds a background from
 * two layers at different rates and adds a Rule and a RuleGroup to the top layer. gKeyDown passes
 * each key to the rule before the base screen handles it.
 */
package com.ralmenix.screen;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.AutoBg;
import com.ralmenix.gameLogic.group.RuleGroup;
import com.ralmenix.tools.Rule;
import com.ralmenix.AssetManger.GAssetManagerImpl;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.tools.Tools;

public class TestScreen extends GScreen {
    private final int RX = 200, RY = 200;
    AutoBg auto;
    Rule rule;
    private Array<SpineActor> spines = new Array<>(4);

    @Override
    public void loadAssets() {
        GAssetsManager.loadSpine(8);
        GAssetsManager.loadSpine("moster_01");
        GAssetsManager.loadSpine("moster_02");
        Tools.loadPackTextureRegion(7);
        // The custom loader ignores its name and file arguments; it only calls
        // GameData.initGameData and returns true as the loaded value for the "gameData" key.
        GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad() {
            @Override
            public Object load(String name, FileHandle file) {
                GameData.initGameData();
                return true;
            }
        };
        GAssetsManager.loadCustomData("gameData", gameData);
    }

    @Override
    public void init() {

        // bg0 moves at rate 0.5, while the group below moves at rate 0, so the two layers scroll
        // at different speeds.
        AutoBg.Bg bg0 = new AutoBg.Bg(Tools.getImage(576));
        bg0.setRate(0.5f);

        AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
        bgGroup.setRate(0);

        final AutoBg.Bg bgTranslate = new AutoBg.Bg(Tools.getImage(575));
        AutoBg.Bg bgGe = new AutoBg.Bg(Tools.getImage(573));
        bgGe.setPosition(95, 380);
        final AutoBg.Bg bgTi = new AutoBg.Bg(Tools.getImage(574));
        // The group takes its width from bgTranslate, so bgGe and bgTi are placed by absolute
        // offsets inside that image's span.
        bgGroup.setWidth(bgTranslate.getWidth());
        bgTi.setPosition(745, 384);
        bgGroup.add(bgTranslate, bgGe, bgTi);

        AutoBg autoBg = new AutoBg(900, bg0, bgGroup);
        // The background goes on the bottom layer, so the Rule and RuleGroup on the max layer draw
        // over it.
        GameStage.addToLayer(GameLayer.bottom, autoBg);


        rule = new Rule();
        rule.setShowPostion(RX, RY);
        GameStage.addToLayer(GameLayer.max,rule);

        RuleGroup ruleGroup=  new RuleGroup();
        ruleGroup.setPosition(100,100);
        GameStage.addToLayer(GameLayer.max,ruleGroup);
    }


    @Override
    public boolean gKeyDown(int keycode) {
        // rule is assigned in init, so this handler depends on init having run first. The return
        // value comes from the base handler.
        rule.setKeyDown(keycode);
        return super.gKeyDown(keycode);
    }

    @Override
    public void dispose() {

    }
}
