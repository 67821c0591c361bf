/*
 * Builds a singleton skill-upgrade screen with scene2d: a carousel of five role animations, the
 * selected role's stats, and four skill rows, each with an upgrade button. initUI stores the role
 * id and hands the view to the presenter. create builds every widget and then calls transform,
 * which asks the presenter for that role. onShowView and onShowSkill are the view callbacks that
 * write data into the widgets, and onShowView asks the presenter for each of the four skills in
 * turn. Carousel selections and upgrade clicks both go back through the presenter, and the rows
 * share the outer StringBuilder to build their markup text.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.SkillData;
import com.ralmenix.gameLogic.group.RuleGroup;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.SlideGrop;
import com.ralmenix.gameLogic.ui.mvp.Contract;
import com.ralmenix.gameLogic.ui.mvp.SkillPresenter;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;
import com.ralmenix.tools.Util;

public class SkillUpUI extends UIGroup implements Contract.ISkillView {

	RuleGroup group;
	private SkillPresenter presenter = new SkillPresenter();
	private SlideGrop<RoleBoy> slideGrop;
	private TextureActor roleName;
	private GNumSprite lvNum, expNum, attackNum, hpNum, defenceNum, critNum;
	/**
	 * Keys are skill ids 1 to 4, filled by right(). onShowSkill looks items up here, and
	 * ObjectMap.get returns null for any other id.
	 */
	private ObjectMap<Integer, SkillItem> skillItems = new ObjectMap<Integer, SkillUpUI.SkillItem>(4);
	private TextureButton leftButton, rightButton;
	private Group panel;
	private static SkillUpUI skillUpUI;
	private int roleId;
	/**
	 * N, COLOR_EDN and S are the pieces used to build the markup. In libGDX font markup, "[]" ends
	 * the most recent colour tag.
	 */
	private final String N;
	private final String COLOR_EDN;
	private final String S;
	// shared by all skill items to build their markup text
	StringBuilder builder;
	
	private SkillUpUI() {
		N = "\n";
		COLOR_EDN = "[]";
		S = " ";
		builder = new StringBuilder();
	}

	public void initUI() {
		initUI(GameData.getCurrentAlienId());
	}

	/**
	 * The id is stored before the presenter is initialised, so the later create, transform and
	 * carousel selection all read this role.
	 */
	public void initUI(int roleId) {
		this.roleId = roleId;
		addPresenters(presenter);
		presenter.init(this);
	}

	@Override
	public void create() {
		// Clearing first lets create run again without stacking a second copy of the widgets.
		// Util.pageAdd is paired with Util.pageRemove in the close listener.
		clear();
		Util.pageAdd();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		Image bg = new Image(Tools.getImage(1));
		addActor(bg);

		panel = new Group();
		panel.setSize(770, 400);
		panel.setPosition(40, 60);
		addActor(panel);
		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(770, 400);
		panel.addActor(ninePatchActor);
		TextureActor title = new TextureActor(Tools.getImage(229));
		// The title is centred on x = 394. For a 200 px wide image, x = 424 - 100 - 30 = 294.
		title.setPosition(424 - title.getWidth() / 2 - 30, 10);
		panel.addActor(title);

		// All three builders must run before transform below, because the callbacks write into
		// roleName, the number sprites and skillItems.
		leftTop();
		leftBottom();
		right();
		TextureButton close = GameAssist.getAllClose();
		close.setPosition(720, 15);
		panel.addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Util.pageRemove();
				close();
				remove();
			}
		});

		transform(roleId);
	}

	public void transform(int roleId) {
		this.roleId = roleId;
		presenter.transform(this.roleId);
	}

	private void right() {
		// Clearing the map means a repeated create replaces the rows instead of keeping stale
		// entries.
		skillItems.clear();
		for (int i = 1; i < 5; i++) {
			SkillItem skillItem = new SkillItem();
			skillItem.setName("skill" + i);
			// Rows are 70 px tall with a 76 px step, so there is a 6 px gap. Row 1 sits at y = 58
			// and row 4 at y = 3 * 76 + 58 = 286.
			skillItem.setPosition(368, (i - 1) * 76 + 58);
			skillItem.init(i);
			skillItems.put(i, skillItem);
			panel.addActor(skillItem);
		}
	}

	private void showAllSkillInfo() {
		for (int i = 1; i < 5; i++) {
			presenter.show(roleId, i);
		}
	}

	private void leftTop() {
		Array<RoleBoy> list = new Array<RoleBoy>(5);
		// Roles use ids 0 to 4 in list order. setSelectedIndex(roleId) below therefore relies on a
		// role id matching its carousel index.
		for (int i = 0; i < 5; i++) {
			RoleBoy roleBoy = new RoleBoy(i);
			list.add(roleBoy);
		}
		slideGrop = new SlideGrop<RoleBoy>();
		slideGrop.initUI();
		slideGrop.setSpacing(60);
		slideGrop.setSize(230, 230);
		slideGrop.setPosition(80, 20);
		slideGrop.add(list);
		slideGrop.setSelectedIndex(roleId);
		
		slideGrop.setCallListener(new ClickCallListener<RoleBoy>() {
			@Override
			public void clicked(RoleBoy e) {
				Gdx.app.error("GDX", "SkillUpUI.leftTop().new ClickCallListener() {...}.clicked()"+e.getId());
				roleId = e.id;
				transform(roleId);
			}
		});

		// The name image starts with the initial role; onShowView swaps its region and re-centres
		// it whenever the role changes.
		roleName = new TextureActor(Tools.getImage(A.getAlienNameResId(roleId)));
		roleName.setPosition(185, 220, Align.center);

		leftButton = new TextureButton(Tools.getImage(293), true, 1.1f);
		leftButton.setPosition(35, 186);

		rightButton = new TextureButton(Tools.getImage(294), true, 1.1f);
		rightButton.setPosition(301, 186);

		panel.addActor(slideGrop);
		panel.addActor(leftButton);
		panel.addActor(rightButton);
		panel.addActor(roleName);
		
		leftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Taps counted as the second or later click of a quick series are ignored, so fast
				// repeated taps move the carousel one step only.
				if(getTapCount() <= 1){
					MS.playButton();
					slideGrop.goRight();
				}
			}
		});

		rightButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount() <= 1){
					MS.playButton();
					slideGrop.goLeft();
				}
			}
		});
	}

	private void leftBottom() {
		TextureActor leftBottonBg = new TextureActor(Tools.getImage(223));
		leftBottonBg.setName("leftBottonBg");
		leftBottonBg.setPosition(23, 243);
		panel.addActor(leftBottonBg);
		// These starting numbers only fill the layout. onShowView overwrites every one of the six
		// sprites.
		lvNum = GNumSprite.getNumSprite(Tools.getImage(224), 36, "/%", -4, (byte) 0);
		lvNum.setPosition(125, 257);
		lvNum.setName("lvNum");

		expNum = GNumSprite.getNumSprite(Tools.getImage(224), "30/120", "/%", -4, (byte) 0);
		expNum.setPosition(270, 257);
		expNum.setName("expNum");

		attackNum = GNumSprite.getNumSprite(Tools.getImage(224), 3699, "/%", -2, (byte) 0);
		attackNum.setPosition(125, 295);
		attackNum.setName("attackNum");

		hpNum = GNumSprite.getNumSprite(Tools.getImage(224), 360, "/%", -2, (byte) 0);
		hpNum.setPosition(270, 295);
		hpNum.setName("hpNum");

		defenceNum = GNumSprite.getNumSprite(Tools.getImage(224), 36, "/%", -2, (byte) 0);
		defenceNum.setPosition(125, 333);
		defenceNum.setName("defenceNum");

		critNum = GNumSprite.getNumSprite(Tools.getImage(224), "10%", "/%", -2, (byte) 0);
		critNum.setPosition(270, 333);
		critNum.setName("critNum");

		panel.addActor(lvNum);
		panel.addActor(expNum);
		panel.addActor(attackNum);
		panel.addActor(hpNum);
		panel.addActor(defenceNum);
		panel.addActor(critNum);
	}

	@Override
	public void onShowView(AlienData data) {
		roleName.setRegion(Tools.getImage(A.getAlienNameResId(roleId)));
		roleName.setPosition(185, 220, Align.center);
		Gdx.app.error("GDX", "SkillUpUI.onShowView()"+roleId);
		lvNum.setNum(data.getLevel());
		// Experience is shown as current over next, for example 30 and 120 give "30/120". Crit
		// gets a trailing "%".
		expNum.setNum(data.getExp() + "/" + data.getNextExp());
		attackNum.setNum(data.getAttack());
		hpNum.setNum(data.getHp());
		defenceNum.setNum(data.getDefence());
		critNum.setNum(data.getCrit() + "%");
		// The skill rows are requested after the stats, one presenter.show call for each id 1 to
		// 4.
		showAllSkillInfo();
	}

	@Override
	public void onShowSkill(int id, SkillData data, int roleLevel) {
		final SkillItem skillItem = skillItems.get(id);
		// Besides changing the icon, this records the role and skill ids that the row's upgrade
		// button sends to the presenter.
		skillItem.setIcon(roleId, id);
		skillItem.setNL(data.getName(), data.getLevel());
		skillItem.setCD(data.getCd());
		skillItem.setAD(data.getBaseAttack(), data.getDamage(), data.getNextDamage());
		skillItem.setInfo(data.getInfo());
		skillItem.setGD(data.getNextLevelGold());
		// The marker is shown only when the skill is below the role's level. Skill level 3 with
		// role level 5 shows it; 5 with 5 hides it.
		skillItem.tip(data.getLevel()<roleLevel);
	}

	@Override
	public void upSuccess() {
		// The particle is placed 50 px above the carousel's centre, in panel coordinates.
		float y = slideGrop.getY(Align.center)+50;
		float x = slideGrop.getX(Align.center);
		GameAssist.addParticle(36, panel, y, x);
	}

	@Override
	protected void refresh() {

	}

	@Override
	public void visible(boolean isVisible) {
		setVisible(isVisible);
	}

	@Override
	public void show() {
		refresh();
	}
	
	/**
	 * The instance is created lazily on first request; the constructor is private, so this is the
	 * only way to obtain one.
	 */
	public static SkillUpUI getSkillUpUI() {
		if(skillUpUI == null){
			skillUpUI = new SkillUpUI();
		}
		return skillUpUI;
	}
	
	public class SkillItem extends Group{
		private BitmapFont bitmapFont, bitmapFontSkill;
		private TextureActor iconActor, tip;
		private GTextActor skillName, cdTxt, adTxt, infoActor, goldActor;
		private int roleId, skillId;
		/**
		 * init must run before any setter, because every setter uses actors created here.
		 */
		public void init(int id){
			skillId = id;
			setSize(370, 70);
			bitmapFont = GameAssist.getBitmapFont1();
			// Markup is enabled so that tags such as [SN] and [CD] are read as colours instead of
			// being drawn as text.
			bitmapFont.getData().markupEnabled = true;
			bitmapFontSkill = GameAssist.getBitmapFontSkill();
			bitmapFontSkill.getData().markupEnabled = true;

			TextureActor bg = new TextureActor(Tools.getImage(228));
			addActor(bg);

			// A.getSkillResId takes a zero-based skill index, which is why setIcon passes skillId
			// - 1. This first icon is replaced by setIcon.
			iconActor = new TextureActor(Tools.getImage(A.getSkillResId(0, 1)));
			iconActor.setPosition(34, 46, Align.center);

			addActor(iconActor);

			TextureActor gold = new TextureActor(Tools.getImage(225));
			gold.setPosition(285, 50);

			skillName = new GTextActor(bitmapFontSkill);
			skillName.setText("[SN]银河猛击迪 12级[]");
			skillName.setSize(150, 20);
			skillName.setFontSzie(18);
			skillName.setPosition(68, 6);
			skillName.setName("skillName");

			cdTxt = new GTextActor(bitmapFontSkill);
			cdTxt.setText("[CD]5秒冷却[]");
			cdTxt.setSize(80, 15);
			cdTxt.setFontSzie(13);
			cdTxt.setPosition(186, 8);
			cdTxt.setName("cdTxt");

			adTxt = new GTextActor(bitmapFontSkill);
			adTxt.setText("[JC]基础攻击:120%\n伤害加成:2775[] [NL](下级 +74)[]");
			adTxt.setSize(200, 30);
			adTxt.setFontSzie(15);
			adTxt.setPosition(68, 23);
			adTxt.setName("adTxt");

			infoActor = new GTextActor(bitmapFont);
			infoActor.setText("[WHITE]铁甲熊愤怒的吼击，向前方发出冲击波[]");
			infoActor.setSize(210, 15);
			infoActor.setFontSzie(14);
			infoActor.setPosition(68, 56);
			infoActor.setName("infoActor");

			goldActor = new GTextActor(bitmapFontSkill);
			goldActor.setText("[GD]2550[]");
			goldActor.setSize(60, 15);
			goldActor.setFontSzie(18);
			goldActor.setPosition(307, 55);
			goldActor.setName("goldActor");

			addActor(skillName);
			addActor(cdTxt);
			addActor(adTxt);
			addActor(infoActor);
			addActor(gold);
			addActor(goldActor);

			TouchButton button = new TouchButton(Tools.getImage(226), Tools.getImage(227));
			button.setPosition(254, 10);
			addActor(button);
			
			// The marker is a child of the button, so it sits at the button's top-right area and
			// moves with it.
			tip = new TextureActor(Tools.getImage(239));
			tip.setPosition(70, -5);
			button.addActor(tip);

			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					MS.playButton();
					// The ids come from the row's fields. Before setIcon runs, roleId is still 0
					// and skillId is the value given to init.
					presenter.up(roleId, skillId);
				}
			});
		}
		
		public void setIcon(int roleId, int skillId){
			this.roleId = roleId;
			this.skillId = skillId;
			iconActor.setRegion(Tools.getImage(A.getSkillResId(roleId, skillId-1)));
		}
		
		public void setNL(String name, int level){
			// Every row writes into the same outer builder, so each setter empties it first and
			// turns it into a string before returning.
			builder.delete(0, builder.length());
			builder.append("[SN]").append(name).append(S).append(level).append("级").append(COLOR_EDN);
			skillName.setText(builder.toString());
		}

		public void setCD(int cd){
			builder.delete(0, builder.length());
			builder.append("[CD]").append(cd).append("秒冷却").append(COLOR_EDN);
			cdTxt.setText(builder.toString());
		}
		public void setAD(int baseAttack, int damage, int nextDamage) {
			builder.delete(0, builder.length());
			// For setAD(120, 2775, 74) the text becomes "[JC]基础攻击:120%", a newline, "伤害加成:2775[]",
			// five spaces, then "[NL](下级 +74)[]".
			builder.append("[JC]基础攻击:").append(baseAttack).append("%").append(N); 
			builder.append("伤害加成:").append(damage).append(COLOR_EDN).append(S);
			builder.append("    ");
			builder.append("[NL](下级 +").append(nextDamage).append(")").append(COLOR_EDN);
			adTxt.setText(builder.toString());
		}
		
		public void setGD(int gold){
			// The gold text is joined directly instead of through the shared builder.
			goldActor.setText("[GD]"+gold+COLOR_EDN);
		}
		
		public void setInfo(String info){
			// Info text is set unchanged, with no colour wrapper, so any markup must already be in
			// the data.
			infoActor.setText(info);
		}
		
		public void tip(boolean show){
			tip.setVisible(show);
		}
	}
	
	public class RoleBoy extends Group{
		int id;
		
		public RoleBoy(int id) {
			this.id = id;
			setSize(230, 230);
			SpineActor relo = new SpineActor(A.reloAnimationName(id));
			relo.setAnimation(0, "animation", true);
			relo.setScale(0.7f);
			relo.setSize(100, 100);
			relo.setPosition(130, 130);
			// The vertical spot depends on the role: ids 0 and 1 stay at 130, ids 2 and 3 at 150,
			// and id 4 at 140.
			if(id == 2){
				relo.setPosition(130, 150);
			} 
			if(id == 3){
				relo.setPosition(130, 150);
			}
			if(id == 4){
				relo.setPosition(130, 140);
			}
			addActor(relo);
		}

		public int getId() {
			return id;
		}

		@Override
		public Actor hit(float x, float y, boolean touchable) {
			// The whole 230 by 230 box counts as a hit even where nothing is drawn, so taps
			// anywhere in the cell reach this role. The touchable setting is still respected.
			if(touchable && this.getTouchable() != Touchable.enabled) return null;
			return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? this : null;
		}
	}

}
