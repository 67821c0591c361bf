/*
 * Builds the lobby screen. loadAssets queues music 2, every sound in MS.soundUis, four texture
 * packs and a set of particle effects. init then places the background, wealth bar, three gif
 * panels and the linked main and rank-select panels on their stage layers, registers an exit
 * handler and starts music 2. Earlier code uses setMain and setPop to choose which panel shows and
 * which upgrade popup opens when the next instance runs init. dispose resets the rank panel and
 * stops the music.
 */
package com.sg.solnoNia.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GSound;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.group.Teaching;
import com.sg.solnoNia.ui.MainUI;
import com.sg.solnoNia.ui.SelectRankUI;
import com.sg.solnoNia.ui.SetUp;
import com.sg.solnoNia.ui.components.GifBottom;
import com.sg.solnoNia.ui.components.GifLeft;
import com.sg.solnoNia.ui.components.GifTop;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.tools.Util;

public class MainScreen extends GScreen {

    public static final int TYPE_MAIN = 0, TYPE_RANK = 1;
    public static final int POP_DEF = -1, POP_ROLEUP = 0, POP_SKILLUP = 1;
    /**
     * Static, so values set through setMain/setPop before a new MainScreen is built are read by
     * its init(). mainType defaults to TYPE_MAIN and popType to POP_DEF.
     */
    private static int mainType = TYPE_MAIN, popType = POP_DEF;

    @Override
    public void init() {
        // The background goes on the bottom layer and the wealth bar on the ui layer, so both sit
        // apart from the panels added to the sprite layer below.
        Image lobbyBg = new Image(Tools.getImage(1));
        GameStage.addActor(lobbyBg, GameLayer.bottom);
        WealthGroup wealthGroup = WealthGroup.getWealthGroup();
        wealthGroup.intiUI();
        wealthGroup.setPosition(50, 8);

        GameStage.addActor(wealthGroup, GameLayer.ui);
        GifLeft gifLeft = GifLeft.getGifLeft();
        gifLeft.setPosition(0, 148);
        gifLeft.initUI();

        GifTop gifTop = GifTop.getGifTop();
        gifTop.setPosition(500, -5);
        gifTop.initUI();

        GifBottom gifBottom = GifBottom.getGifBottom();
        gifBottom.setPosition(5, 380);
        gifBottom.initUI();

        MainUI mainUI = MainUI.getMainUI();
        SelectRankUI rankUI = SelectRankUI.getSelectRankUI();
        // Each panel is given the other before either is shown, so each can switch to its partner
        // later.
        mainUI.initUI(rankUI);
        rankUI.initUI(mainUI);
        // Exactly one of the two panels is visible. Any mainType value other than 0 or 1 hides both.
        mainUI.setVisible(mainType == TYPE_MAIN);
        rankUI.setVisible(mainType == TYPE_RANK);

        GameStage.addToLayer(GameLayer.sprite, mainUI, rankUI, gifLeft, gifTop, gifBottom);
        if (mainType == TYPE_MAIN) {
            // Only POP_ROLEUP and POP_SKILLUP open a popup; POP_DEF or any other value falls
            // through with no action.
            switch (popType) {
                case POP_ROLEUP:
                    mainUI.goExpUpUI();
                    break;
                case POP_SKILLUP:
                    mainUI.goSkillUpUI();
                    break;
            }
        }
        // popType is cleared after every init, so a requested popup opens once. mainType is not cleared
        // and carries into the next MainScreen.
        MainScreen.popType = POP_DEF;

        Gdx.app.error("GDX", "MainScreen.init()");

        // The handler calls SetUp.exitGame only when Util.isHaveTow() is false and the tutorial id
        // is above 25. For example, id 26 exits and id 25 does nothing.
        Util.addExit(new Runnable() {
            @Override
            public void run() {
                if (!Util.isHaveTow() && Teaching.getChildId() > 25) {
                    SetUp.exitGame();
                }
            }
        });
        // Index 2 matches the music queued by GAssetsManager.loadMusic(2) in loadAssets.
        GSound.initMusic(2);
        GSound.playMusic();
    }

    /**
     * Takes effect at the next init, and stays set until changed again.
     */
    public static void setMain(int main) {
        MainScreen.mainType = main;
    }

    /**
     * Read once by the next init and then reset to POP_DEF there.
     */
    public static void setPop(int pop) {
        MainScreen.popType = pop;
    }

    @Override
    public void loadAssets() {
        GAssetsManager.loadMusic(2);
        Gdx.app.error("GDX", "MainScreen.loadAssets()");
        for (int i = 0; i < MS.soundUis.length; i++) {
            GAssetsManager.loadSound(MS.soundUis[i]);
        }

        Tools.loadPackTextureRegion(5);
        Tools.loadPackTextureRegion(8);
        Tools.loadPackTextureRegion(2);
        Tools.loadPackTextureRegion(3);
        Tools.loadParticleEffect(20);
        Tools.loadParticleEffect(22);
        Tools.loadParticleEffect(23);
        Tools.loadParticleEffect(24);
        Tools.loadParticleEffect(25);
        Tools.loadParticleEffect(26);
        Tools.loadParticleEffect(27);
        Tools.loadParticleEffect(28);
        Tools.loadParticleEffect(29);

        Tools.loadParticleEffect(30);
        Tools.loadParticleEffect(31);
        Tools.loadParticleEffect(21);
        Tools.loadParticleEffect(32);
        Tools.loadParticleEffect(33);
        Tools.loadParticleEffect(36);
        Tools.loadParticleEffect(37);
        Tools.loadParticleEffect(34);
        Tools.loadParticleEffect(38);
    }

    @Override
    public void dispose() {
        // Clears the rank panel's state so the next lobby starts fresh, and stops the lobby music
        // started in init.
        SelectRankUI.getSelectRankUI().reset();
        GSound.stopMusic();
    }
}
