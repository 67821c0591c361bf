/*
 * Test screen that builds a layered scrolling background, a rule, attack and move buttons, a spine
 * actor, one enemy and a pause button, then raises a custom event. Releasing the attack button or
 * pressing D calls fly(), which plays the actor's Fall2 animation and slides it right. R and the
 * move button's double direction put the actor back. The arrow keys pan the stage, and every key
 * press is also passed to the rule before the screen handles it.
 */
package com.ralmenix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.GMain;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.xml.EnemyData;
import com.ralmenix.gameLogic.act.enemy.Enemy;
import com.ralmenix.gameLogic.act.enemy.EnemyState;
import com.ralmenix.gameLogic.act.event.GEvent;
import com.ralmenix.gameLogic.act.event.GEventData;
import com.ralmenix.gameLogic.button.AttackButton;
import com.ralmenix.gameLogic.button.MoveButton;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.AutoBg;
import com.ralmenix.gameLogic.listener.CheckUpListener;
import com.ralmenix.gameLogic.listener.DirButtonListener;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.tools.Rule;
import com.ralmenix.AssetManger.GAssetManagerImpl;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.tools.Tools;

public class FlyScreen extends GScreen {
	SpineActor actor;
	AutoBg auto;
	
	/**
	 * Point where the rule is shown.
	 */
	private final int RX=440;
	private final int RY=300;
	Rule rule;

	@Override
	public void loadAssets() {
		GAssetsManager.loadSpine(8);
		GAssetsManager.loadSpine("moster_01");
		Tools.loadPackTextureRegion(7);
		GAssetManagerImpl.GDataAssetLoad gameData=new GAssetManagerImpl.GDataAssetLoad() {
			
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

		AutoBg.Bg ag4 = new AutoBg.Bg(Tools.getImage(576));
		ag4.setRate(0.5f);

		AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
		bgGroup.setRate(0);

		AutoBg.Bg ag3 = new AutoBg.Bg(Tools.getImage(575));

		AutoBg.Bg ag0 = new AutoBg.Bg(Tools.getImage(573));
		ag0.setPosition(95, 380);
		AutoBg.Bg ag1 = new AutoBg.Bg(Tools.getImage(574));

		// The foreground group takes the width of its ag3 image, and ag0 and ag1 are placed at
		// fixed offsets over it.
		bgGroup.setWidth(ag3.getWidth());
		ag1.setPosition(745, 384);
		bgGroup.add(ag3, ag0, ag1);
		// The far layer ag4 (rate 0.5) and the foreground group (rate 0) are combined into one
		// background of width 900 on the bottom layer.
		AutoBg autoBg = new AutoBg(900, ag4, bgGroup);
		
		GameStage.addToLayer(GameLayer.bottom, autoBg);


		
		rule = new Rule();
		rule.setShowPostion(RX, RY);
		
		GameStage.addToLayer(GameLayer.max,rule);
		
		AttackButton attackButton = new AttackButton(Tools.getImage(449));
		attackButton.setPosition(750, 400);

		attackButton.setCheckuplistener(new CheckUpListener.CheckUpAdapter(){
			@Override
			public void up(InputEvent event, float x, float y, int pointer,
					int button) {
				FlyScreen.this.fly();
			}
		});

		MoveButton button=new MoveButton(Tools.getImage(361), Tools.getImage(362), Tools.getImage(360));
		button.setPosition(10, 360);
		button.setButtonListener(new DirButtonListener() {
			
			@Override
			public void stop(InputEvent event, float x, float y) {
				
			}

			
			public void direction(InputEvent event, float x, float y, int dir) {
				
			}
			
			
			// This resets the actor to its start position with a looping Stand animation, the same
			// as Keys.R in gKeyDown.
			public void doubleDirection(InputEvent event, float x, float y,int direction) {
				
				actor.setPosition(100, 340);
				actor.setAnimation(0, "Stand", true);	
			}
		});
		GameStage.addToLayer(GameLayer.ui,attackButton,button);
		
		actor = new SpineActor("moster_01");
		actor.setName("actor");
		// The actor is mirrored, shrunk to 70 percent and placed at 100, 340, the same point that
		// R and doubleDirection restore.
		actor.setFlipX(true);
		actor.setScale(0.7f);
		actor.setPosition(100, 340);
		
		TextureButton pause = new TextureButton(Tools.getImage(353));
		
		
		GameLogic.addlien(GameLogic.createAlien(0));
		Enemy enemy = GameLogic.creatEnemy(new EnemyData(0, 1, 2, 1));
		
		enemy.setAnimation(EnemyState.attack1, true);
		enemy.setPosition(400, 400);
		GameStage.addToLayer(GameLayer.ui, enemy);

		pause.setPosition(760, 10);
		pause.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Touching pause starts a one-second fade to a new MenuScreen; returning true
				// keeps the rest of the touch sequence on this listener.
				GMain.getGMain().setScreen(new MenuScreen(), GTransitionFade.init(1f));
				return true;
			}
		});
		

		GameStage.addToLayer(GameLayer.ui, actor, pause);

		AutoBg.Bg bg = new AutoBg.Bg(Tools.getImage(354));
		AutoBg.Bg bg2 = new AutoBg.Bg(Tools.getImage(355));
		bg2.setPosition(0, 10);
		bg2.setCycle(true);
		AutoBg.BgGroup group = new AutoBg.BgGroup();
		group.setWidth(500);
		group.setHeight(30);
		group.add(bg,bg2);
		group.setRate(1);
		bg.setRate(0.7f);

		bg2.setRate(1);
		auto = new AutoBg(900, bg, bg2);

		auto.setPosition(150, 200);
		
		
		// Registers a handler on event 1 that logs the data, then raises event 1 with anonymous
		// data whose toString supplies the logged label.
		GEvent event = GEvent.event(1);
		event.setExecute(new GEvent.Execute<GEventData>() {
			@Override
			public void execute(GEventData data) {
				Gdx.app.debug("GDX", "FlyScreen.init().new Execute() {...}.execute() "+data.toString());
				
			}
		});
		event.notice(1, new GEventData() {
			@Override
			public void reset() {
				
				
			}
			
			@Override
			public String toString() {
				return "自定义事件";
			}
		});
	}

	public void fly() {
		actor.setAnimation(0, "Fall2", false);
		// The duration is the animation's end time divided by the time scale, so the move lasts as
		// long as the animation plays. For example, an end of 1.2 s at time scale 2 gives 0.6 s.
		float duration = actor.getAnimationState().getCurrent(0).getAnimationEnd()/actor.getTimeScale();
		
		float ax = actor.getX();
		float ay = actor.getY();
		
		Vector2 v1 = new Vector2(ax+100, ay-100);
		Vector2 v2 = new Vector2(ax+250, ay-100);
		Vector2 v3 = new Vector2(ax+300, ay);
		Bezier<Vector2> bezier = new Bezier<Vector2>(v1,v2,v3);
		
		Actions.moveBy(25, 0, 0.3f);
		// Moves the actor 300 to the right over that duration, with fade interpolation easing the
		// start and end.
		actor.addAction(
				
						Actions.moveBy(300, 0, duration,Interpolation.fade));
		
	}
	
	@Override
	public boolean gKeyDown(int keycode) {
		// The rule gets every key first, including the keys that the switch also handles.
		rule.setKeyDown(keycode);
		
		switch (keycode)
		{
		case Keys.RIGHT:{
			// Each arrow press pans the stage 15 units horizontally.
			GameStage.translate(15, 0f);
		}
		break;
		case Keys.LEFT:{
			GameStage.translate(-15, 0f);
		}
		break;
		case Keys.D:{
			fly();
		}
		
		break;
		case Keys.R:{
			actor.setPosition(100, 340);
			actor.setAnimation(0, "Stand", true);
		}
		
		break;
		}

		// Every key still goes to the base screen after the switch.
		return super.gKeyDown(keycode);
	}
	
	@Override
	public void dispose() {

	}

}
