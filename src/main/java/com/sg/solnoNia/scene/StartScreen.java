/*
 * Runs the title screen and loads the shared game assets in the background. init shows a
 * background image and starts music 6. After three seconds a delayed action adds the spine cover,
 * logo, touch tip and a full-screen touch area, then removes the background. The cover's intro
 * animation plays once; when it completes, the hidden actors appear and any touch loads MainScreen
 * behind a LoadingGroup. Meanwhile render steps through a small counter: it waits one frame,
 * queues the game assets, then pumps the asset manager until loading is done.
 */
package com.sg.solnoNia.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.esotericsoftware.spine.AnimationState;
import com.ralmenix.AssetManger.GAssetManagerImpl;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GSound;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.LoadingGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.pak.GameConstant;

public class StartScreen extends GScreen {

    private Group allScreen;
    private SpineActor spineActor;
    private TextureActor touchTip, logoName;
    /**
     * Render phase: 0 is the first frame, 1 queues the assets, 2 updates loading, and 3 means
     * finished (no case matches, so nothing more runs).
     */
    private int index = 0;
    /**
     * Runs from the background's delayed action. It is the point where the title actors join the
     * stage.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            GameStage.addToLayer(GameLayer.ui, spineActor, logoName, touchTip, allScreen);
        }
    };

    @Override
    public void init() {
        final TextureActor background = new TextureActor(Tools.getImage(14));
        GameStage.addToLayer(GameLayer.top, background);

        touchTip = new TextureActor(Tools.getImage(23));
        touchTip.setPosition(GameConstant.SCREEN_WIDTH * 0.5f, 400, Align.center);
        touchTip.setVisible(false);

        // 渠道差异化
        logoName = new TextureActor(Tools.getImage(GMessage.getAppName().equals("铠甲勇士4之捕将最新版") ? 20 :
              GMessage.getAppName().equals("铠甲勇士4之捕将豪华版") ? 17 :
               GMessage.getAppName().equals("铠甲勇士4之捕将高清版") ? 16 :
                  GMessage.getAppName().equals("铠甲勇士4之捕将完美版") ? 18 :
                      GMessage.getAppName().equals("铠甲勇士4之捕将新版") ? 19 : 15));
        logoName.setPosition(GameConstant.SCREEN_WIDTH * 0.5f, 90, Align.center);
        logoName.setVisible(false);

        // Screen-sized group that catches a touch anywhere. It stays invisible until the intro
        // ends, and libGDX does not hit-test invisible actors, so earlier touches are ignored.
        allScreen = new Group();
        allScreen.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
        allScreen.setVisible(false);
        allScreen.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                loadScreen(new MainScreen(), null, new LoadingGroup());
                return true;
            }
        });

        spineActor = new SpineActor("fengmian");
        spineActor.setPosition(GameConstant.SCREEN_WIDTH * 0.5f, 240);
        spineActor.setAnimation(0, "chuxian", false);
        // The listener shows the hidden actors and queues the looping "putong" animation. It then
        // removes itself, because a looping track reports completion on every loop and would
        // re-run this each time.
        spineActor.addStateListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void complete(AnimationState.TrackEntry entry) {
                spineActor.addAnimation(0, "putong", true, 0);
                touchTip.setVisible(true);
                logoName.setVisible(true);
                allScreen.setVisible(true);
                spineActor.removeStateListener(this);
            }
        });


        // After a 3-second delay, run adds the title actors to the ui layer and the background is
        // then removed from the stage, in that order.
        background.addAction(Actions.delay(3, Actions.sequence(Actions.run(run), Actions.removeActor())));

        // Saved data and tutorial progress are read here, before the game data itself is built by
        // the custom loader in initAessets.
        GameData.readMSData();
        Teaching.readTeach();

        GSound.initMusic(6);
        GSound.playMusic();
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        // Queuing starts on the second frame after init. Case 2 keeps calling update until
        // isFinished reports true.
        switch (index) {
            case 0:
                index++;
                break;
            case 1:
                index++;
                initAessets();
                break;
            case 2: {
                GAssetsManager.update();
                if (GAssetsManager.isFinished()) {
                    index++;
                }
                break;
            }
        }
    }

    @Override
    public void loadAssets() {
        // Images 14, 23 and 15 match the background, the touch tip and the default logo; dispose
        // unloads the same three.
        Tools.loadTextureRegion(14);
        Tools.loadTextureRegion(23);
        Tools.loadTextureRegion(15);

        GAssetsManager.loadMusic(6);
        GAssetsManager.loadSpine(7);
    }

    @Override
    public void dispose() {
        Tools.unloadTextureRegion(14);
        Tools.unloadTextureRegion(23);
        Tools.unloadTextureRegion(15);

        // Clears sounds, which includes music 6 started in init, then unloads spine 7 that held
        // the cover animation.
        GSound.clear();
        GAssetsManager.unloadSpine(7);
    }

    public static void initAessets() {
        Tools.loadPackTextureRegion(4);
        // The custom loader runs when the asset manager reaches the "gameData" entry during
        // update. It builds the game data and returns true as the loaded value.
        GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad() {

            @Override
            public Object load(String fileName, FileHandle file) {
                GameData.initGameData();
                return true;
            }
        };
        GAssetsManager.loadCustomData("gameData", gameData);
        GAssetsManager.loadBitmapFont("font/font1.fnt");
        GAssetsManager.loadBitmapFont("font/info.fnt");
        Tools.loadTextureRegion(1);
        Tools.loadTextureRegion(0);
        Tools.loadTextureRegion(22);
        Tools.loadPackTextureRegion(7);
        Tools.loadPackTextureRegion(9);
        Tools.loadPackTextureRegion(10);
        Tools.loadPackTextureRegion(2);
        Tools.loadPackTextureRegion(3);
    }
}
