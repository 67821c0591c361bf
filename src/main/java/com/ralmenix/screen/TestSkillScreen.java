/*
 * A test screen for playing alien skill animations alongside a separate "Skill" Spine overlay. It
 * loads the same assets as the plain test screen, plus the "Skill" Spine data and particle effect
 * 3. init builds the shared background, a Rule, the alien and skill actors, a pause button that
 * fades to MenuScreen, and a progress bar driven by a timed action. Keys A, S, D and F start a
 * skill on both actors, and F also hides autoBg. When the Skill animation fires an "effects"
 * event, a particle is spawned, and one second later autoBg is shown again.
 */
package com.ralmenix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Event;
import com.ralmenix.GMain;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.act.alien.Alien;
import com.ralmenix.gameLogic.act.alien.AlienState;
import com.ralmenix.gameLogic.button.AttackButton;
import com.ralmenix.gameLogic.button.GProgressActor;
import com.ralmenix.gameLogic.button.MoveButton;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.AutoBg;
import com.ralmenix.gameLogic.listener.CheckUpListener;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.tools.Rule;
import com.ralmenix.Actors.GSimpleAction;
import com.ralmenix.AssetManger.GAssetManagerImpl;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;

public class TestSkillScreen extends GScreen {
    private SpineActor skill;
    private Alien alien;
    Rule rule;
    AutoBg autoBg;
    @Override
    public void loadAssets() {
        GAssetsManager.loadSpine(8);
        GAssetsManager.loadSpine("moster_01");
        GAssetsManager.loadSpine("moster_02");
        GAssetsManager.loadSpine("Skill");
        Tools.loadParticleEffect(3);
        Tools.loadPackTextureRegion(7);
        GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad() {
            @Override
            public Object load(String name, FileHandle file) {
                GameData.initGameData();
                return true;
            }
        };
        GAssetsManager.loadCustomData("gameData", gameData);
    }

    /**
     * Created in init and used only by the Skill event listener to spawn each effect particle.
     */
    GParticleSystem system;
    @Override
    public void init() {

        AutoBg.Bg bg0 = new AutoBg.Bg(Tools.getImage(576));
        bg0.setRate(0.5f);

        AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
        bgGroup.setRate(0);

        final AutoBg.Bg bgTranslate = new AutoBg.Bg(Tools.getImage(575));
        AutoBg.Bg bgGe = new AutoBg.Bg(Tools.getImage(573));
        bgGe.setPosition(95, 380);
        final AutoBg.Bg bgTi = new AutoBg.Bg(Tools.getImage(574));
        bgGroup.setWidth(bgTranslate.getWidth());
        bgTi.setPosition(745, 384);
        bgGroup.add(bgTranslate, bgGe, bgTi);

        autoBg = new AutoBg(900, bg0, bgGroup);
        GameStage.addToLayer(GameLayer.bottom, autoBg);


        rule = new Rule();
        rule.setShowPostion(440,400);
        GameStage.addToLayer(GameLayer.max,rule);

        // 攻击按钮
        AttackButton attackButton = new AttackButton(Tools.getImage(449));
        attackButton.setPosition(300, 300);
        attackButton.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {
            @Override
            public void up(InputEvent event, float x, float y, int pointer, int button) {
            }
        });


        // 移动按钮
        MoveButton moveButton = new MoveButton(Tools.getImage(361), Tools.getImage(362), Tools.getImage(360));
        moveButton.setPosition(10, 360);

      // The same particle effect 3 is queued in loadAssets; each "effects" event draws a new
      // particle from this system.
      system= new GParticleSystem(3,1,10);

        // The alien and the skill overlay share the point (424, 340), so the skill animation lines
        // up with the alien's skeleton.
        alien = GameLogic.createAlien(0);
        alien.setAnimation(AlienState.idle, true);
        alien.setPosition(424,340);
        alien.addStateListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void complete(AnimationState.TrackEntry entry) {

                // When any non-idle animation completes, the alien returns to idle, which loops.
                if (!alien.isState(AlienState.idle))
                alien.setAnimation(AlienState.idle,true);
            }
        });
        // The skeleton's world transform must be updated before reading a bone's world
        // coordinates; otherwise getWorldX and getWorldY would not reflect the current pose.
        alien.getSkeleton().updateWorldTransform();
        Bone bone = alien.getSkeleton().findBone("X");
        Gdx.app.debug("GDX", "TestSkillScreen.init() "+(bone==null));
        Gdx.app.debug("GDX", "TestSkillScreen.init() "+bone.getWorldX()+" "+bone.getWorldY());


        skill = new SpineActor("Skill");
        skill.setPosition(424,340);
        // The overlay starts on the non-looping "stand" animation until a skill key replaces it.
        skill.setAnimation(0,"stand",false);
        skill.addStateListener(new AnimationState.AnimationStateAdapter(){

            @Override
            public void event(AnimationState.TrackEntry entry, Event event) {
                String name = event.getData().getName();

                // Only the event named "effects" spawns a particle; any other event from the Skill
                // animation is ignored.
                if ("effects".equals(name)){
                    // The previous particle is taken off the ui layer before a new one replaces
                    // it, so only the latest effect stays attached.
                    GameStage.removeActor(GameLayer.ui,gameParticle);
                    gameParticle=system.create(440,280);
                    gameParticle.setLoop(false);
                    System.out.println("TestSkillScreen.init().new AnimationStateAdapter() {...}.event()"+System.currentTimeMillis());
                    // Actions.delay wraps the simple action, so it runs one second after the
                    // particle starts. It shows autoBg again, undoing the hiding done by the F
                    // key, and returns true so it runs only once.
                    gameParticle.addAction(Actions.delay(1, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float delta, Actor actor) {
                            autoBg.setVisible(true);
                            return true;
                        }
                    })));
                    // The particle is added to the ui layer only after its loop flag and delayed
                    // action are set.
                    GameStage.addToLayer(GameLayer.ui,gameParticle);
                }
            }
        });

        GameStage.addToLayer(GameLayer.ui,alien,skill);

        final TextureButton pause=new TextureButton(Tools.getImage(353));
        pause.setPosition(760,10);
        pause.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The listener returns true to claim the touch, and the screen switches to a new
                // MenuScreen with a fade transition.
                GMain.getGMain().setScreen(new MenuScreen(),GTransitionFade.init(1));
                return true;
            }
        });
        GameStage.addToLayer(GameLayer.ui,pause);


        AutoBg.Bg bg = new AutoBg.Bg(Tools.getImage(354));
        AutoBg.Bg bg1 = new AutoBg.Bg(Tools.getImage(355));
        bg1.setPosition(0, 10);
        bg1.setCycle(true);
        AutoBg.BgGroup bgGroup1 = new AutoBg.BgGroup();
        bgGroup1.setWidth(500);
        bgGroup1.setHeight(30);
        bgGroup1.add(bg, bg1);
        bgGroup1.setRate(1);
        bg.setRate(0.7f);
        bg1.setRate(1);
        final GProgressActor progressActor = new GProgressActor(Tools.getImage(351), Tools.getImage(364), Tools.getImage(365), Tools.getImage(366), Tools.getImage(367), Tools.getImage(368));
        progressActor.setFgXY(8, 20);
        progressActor.setLeft(true);
        // The maximum is 100, matching the starting value of the count in the action below.
        progressActor.setMax(100);
        progressActor.setPosition(300, 200);
        progressActor.setChangeListener(new GProgressActor.ProgressChange() {
            @Override
            public void end() {
                Gdx.app.debug("GDX", "TestSkillScreen.init().new ProgressChange() {...}.end()");

            }

            @Override
            public void change(int currentFgIndex) {
                Gdx.app.debug("GDX", "TestSkillScreen.init().new ProgressChange() {...}.change() "+currentFgIndex);
            }
        });
        // timer accumulates frame deltas. Each time it passes 0.5 seconds, the progress is set to
        // count and count drops by one. The ticks set 100, 99, and so on down to -5, which is 106
        // ticks. After the last tick count becomes -6, run returns true and the action ends, a
        // little over 53 seconds after it starts.
        progressActor.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            float timer=0;
            int count=100;
            @Override
            public boolean run(float delta, Actor actor) {
                timer+=delta;
                if (timer>0.5){
                    // timer resets to 0 instead of subtracting 0.5, so any overshoot is dropped
                    // and each step takes slightly more than half a second.
                    timer=0;
                    progressActor.setProgress(count);
                    count--;
                    Gdx.app.debug("GDX", "TestSkillScreen.init().new GActInterface() {...}.run()"+progressActor.getPercentX());
                }
                return count<-5;
            }
        }));
        GameStage.addToLayer(GameLayer.ui, progressActor);
    }




    /**
     * Holds the most recent effect particle so the next "effects" event can remove it from the ui
     * layer.
     */
    GameParticle gameParticle;
    @Override
    public boolean gKeyDown(int keycode) {
        rule.setKeyDown(keycode);
        // skillNumber 0 means "no skill key". alienState defaults to skill1, which only key A
        // relies on.
        int skillNumber=0;
        AlienState alienState=AlienState.skill1;
        switch (keycode) {
            case Input.Keys.A: {
                skillNumber=1;
            }
            break;
            case Input.Keys.S: {
                alienState=AlienState.skill2;
                skillNumber=2;
            }
            break;
            case Input.Keys.D: {
                alienState=AlienState.skill3;
                skillNumber=3;
            }
            break;
            case Input.Keys.F: {
                alienState=AlienState.skill4;
                skillNumber=4;
            }
            break;
        }
        // skillNumber stays 0 for any key other than A, S, D or F, so only those four start a
        // skill. A keeps the default skill1.
        if (skillNumber>0&&skillNumber<5){
           // While a skill animation is still running, a new skill key does not restart it; the
           // key only reaches the base handler.
           if (alien.getCurrentName().contains("skill")&&!alien.isEnd()){
               return super.gKeyDown(keycode);
           }
            // Only skill 4 hides the background. The "effects" handler in init makes it visible
            // again one second after its particle spawns.
            if(skillNumber==4){
                autoBg.setVisible(false);
            }
            // The skill state is set to loop, but the complete listener in init switches the alien
            // back to idle once a non-idle animation completes.
            alien.setAnimation(alienState,true);
            // The Skill animation name is built from skillNumber; for example, D plays "gingaSkill3".
            skill.setAnimation(0,"gingaSkill"+skillNumber,false);
        }

        return super.gKeyDown(keycode);
    }

    @Override
    public void dispose() {

    }
}
