/*
 * Runs the title screen. init shows a background and starts the cover spine animation. After 3
 * seconds it replaces the background with the spine, the logo, the touch tip and a full-screen
 * touch catcher, which stay hidden until the intro animation completes. Touching the catcher loads
 * MainScreen, sometimes after a gift popup. Meanwhile render steps a small state machine that
 * queues the game assets and pumps the asset manager, while initGame, run 4 seconds in, decides
 * whether to open the lucky draw.
 */
package com.ralmenix.gameLogic.scene;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.esotericsoftware.spine.AnimationState;
import com.ralmenix.GMain;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GSound;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.LoadingGroup;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.Receive;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.ui.Luckdraw;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.GluckPreferences;
import com.ralmenix.AssetManger.GAssetManagerImpl;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.tools.Tools;

public class StartScreen extends GScreen{
	/**
	 * Number of BACK presses before gKeyDown sets GMain.isTeachJump. count is static, so presses
	 * add up across StartScreen instances and are never reset here.
	 */
	private static final int TOUCH_TEACH_COUNT=6;
	private SpineActor spineActor;
	private static int count=0;
	private TextureActor touchTip;
	private TextureActor logoName;
	public static int loginNum=0;
	public static boolean luckdrawing=false;
	/**
	 * render state: 0 waits one frame, 1 queues assets, 2 updates loading until it finishes, and 3
	 * matches no case and just renders.
	 */
	private int index=0;
	public static Luckdraw luckdraw;
	public static float needTime;
	public static float time=0;
	public static boolean isStartGame=false;
	private Group allScreen;
	/**
	 * Run by the background's delayed action, so these actors join the stage only after 3 seconds,
	 * and loginJinli is called at that same moment.
	 */
	private Runnable run=new Runnable() {
		@Override
		public void run() {
			GameStage.addToLayer(GameLayer.ui, spineActor,logoName,touchTip,allScreen);
			GMessage.loginJinli();
		}
	};
	@Override
	public void init() {
		TextureActor background=new TextureActor(Tools.getImage(585));
		GameStage.addToLayer(GameLayer.top, background);	

		touchTip = new TextureActor(Tools.getImage(599));
		touchTip.setPosition(424, 400,Align.center);
		touchTip.setVisible(false);
		
		
		// The logo image is picked by exact comparison of the app name with several fixed strings.
		// It falls back to 586, which is the logo texture queued in loadAssets.
		logoName=new TextureActor(Tools.getImage(GMessage.getAppName().equals("铠甲勇士4之捕将最新版")?592
				:(GMessage.getAppName().equals("铠甲勇士4之捕将豪华版")?589:((GMessage.getAppName().equals("铠甲勇士4之捕将高清版")||GMessage.getAppName().equals("铠甲勇士4捕将高清版"))?587:(GMessage.getAppName().equals("铠甲勇士4之捕将完美版")?590
				:(GMessage.getAppName().equals("铠甲勇士4之捕将新版")?591:586))))));
		logoName.setPosition(424, 90,Align.center);
		logoName.setVisible(false);
		
		allScreen = new Group();
		allScreen.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		allScreen.setVisible(false);
		allScreen.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The gift popup is skipped and MainScreen loads directly when PopUp.isA is true,
				// the select-gift flag is 1, or delayTime is positive. Otherwise the
				// PopUp.ChoiceGift reward is shown first and the load runs in its callback.
				if(PopUp.isA()||GMessage.getIntoSelectGift()==1||GameData.delayTime>0){
					isStartGame=true;
					loadScreen(new MainScreen(),null, new LoadingGroup());
				}else{		
					ReceiveGroup.showGif(new Runnable() {					
						@Override
						public void run() {
							isStartGame=true;
							loadScreen(new MainScreen(),null, new LoadingGroup());
						}
					}, new Receive[]{PopUp.ChoiceGift()});
				}
				// Returning true makes scene2d send the rest of this touch to this listener.
				return true;
			}			
		});
		spineActor = new SpineActor("fengmian");
		spineActor.setPosition(424, 240);
		spineActor.setAnimation(0, "chuxian", false);
		// When the one-shot intro ends, the looping idle animation is queued and the hidden actors
		// are revealed. The listener then removes itself so that completions of the loop do not
		// rerun this.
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
		background.addAction(Actions.delay(3f,Actions.sequence(Actions.run(run), Actions.removeActor())));
		
		// 读取储存的数据
		GameData.readMSData();
		Teaching.readTeach();
		// 播放背景音乐
		GSound.initMusic(6);
		GSound.playMusic();
		
		// initGame runs 4 seconds in, one second after the actors are staged.
		GameStage.getStage().addAction(Actions.delay(4f, Actions.run(new Runnable() {
			@Override
			public void run() {
				initGame();																																						
			}
		})));		
		PopUp.isA();
	}
	public void initGame(){
		// loginNum is static and never set back to 0, so the draw check runs once per process even
		// if StartScreen is shown again.
		if(loginNum==0){
			loginNum=1;
			//要在在这个地方 进行抽奖的判断
			if(GluckPreferences.getFirstLogin()){
				System.err.println("今天第一次登陆");
				GluckPreferences.saveloginTime();
			}else{
				System.err.println("今天第N次登陆");
			}
			needTime=0;
			time=needTime;
			boolean isRun=false;
			// The draw is suppressed when PopUp.isA is true or getDial returns 1. Otherwise it
			// runs only if getFirstLogin is true, and saveFirstLogin(false) then clears that flag.
			if(PopUp.isA()||GMessage.getDial()==1){
				isRun=false;
			}else{
				isRun=GluckPreferences.getFirstLogin();
			}
			if(isRun){
				System.out.println("今天第一次进抽奖------------------");
				GluckPreferences.saveFirstLogin(false);
				GluckPreferences.initFirstChoujiang();
				luckdrawing=true;
				// needTime is 0, so the delay ends on the next stage act and the draw opens then
				// on the max layer.
				GameStage.getStage().addAction(Actions.delay(needTime,Actions.run(new Runnable() {
					@Override
					public void run() {
						luckdraw=new Luckdraw();				
						luckdraw .addPressMask();
						GameStage.addActor(luckdraw, GameLayer.max);
					}
				})));
			}else System.out.println("MainScreen.initGame() is a package");
		}
	}
	@Override
	public void render(float delta) {
		super.render(delta);
		switch(index){
		case 0:index++;break;
		case 1:index++;initAessets();break;
		// update is called once per frame until isFinished reports true; after that index moves to
		// 3 and loading stops being pumped.
		case 2:GAssetsManager.update();
			if(GAssetsManager.isFinished())index++;
			break;
		}		
	}	
	
	@Override
	public void loadAssets() {
		Tools.loadTextureRegion(585);
		Tools.loadTextureRegion(599);	
		Tools.loadTextureRegion(586);
		GAssetsManager.loadMusic(6);
		GAssetsManager.loadSpine(7);
	}
	@Override
	public void dispose() {
		Tools.unloadTextureRegion(585);
		Tools.unloadTextureRegion(599);
		Tools.unloadTextureRegion(586);
		GSound.clear();
		GAssetsManager.unloadSpine(7);
	}
	
	/**
	 * Called from render's second frame, not from loadAssets. The custom gameData loader runs
	 * GameData.initGameData when the asset manager reaches it, so game data is ready once loading
	 * finishes.
	 */
	public static void initAessets(){
		Tools.loadPackTextureRegion(5);	
		
		GAssetManagerImpl.GDataAssetLoad gameDataLoader=new GAssetManagerImpl.GDataAssetLoad(){
			@Override
			public Object load(String fileName, FileHandle file) {
				GameData.initGameData();
				return true;
			}
		};
		GAssetsManager.loadCustomData("gameData", gameDataLoader);
		
		GAssetsManager.loadBitmapFont("font/font1.fnt");
		GAssetsManager.loadBitmapFont("font/info.fnt");
		
		Tools.loadTextureRegion(572);
		Tools.loadTextureRegion(571);
		Tools.loadTextureRegion(595);
		Tools.loadPackTextureRegion(8);
		Tools.loadPackTextureRegion(10);
		Tools.loadPackTextureRegion(11);
		Tools.loadPackTextureRegion(3);
		Tools.loadPackTextureRegion(4);
	}
	@Override
	public boolean gKeyDown(int keycode) {
		if(keycode==Keys.BACK){
			count++;
			if(count>=TOUCH_TEACH_COUNT){
				GMain.isTeachJump=true;
			}
		}
		return false;
	}	
}
