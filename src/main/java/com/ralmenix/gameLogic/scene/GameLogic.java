/*
 * Runs one battle through static state. loadLevel reads the level file and tables, and initBattle
 * builds the world group, whose act calls update each frame unless paused. update moves the hero
 * and the enemies and checks the waves. Each wave spawns when the hero reaches its x; the boss
 * comes after a story and entry animation, and clearing everything wins. A hero death leads to the
 * revive or failure screen. Hits go through hit or slidng into damage, which feeds the combo, kill
 * power and the totals that success pays out. initGameLogic must reset this shared state before a
 * new battle.
 */
package com.ralmenix.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;
import com.ralmenix.core.message.NoticeInterface;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.util.GSound;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.xml.EnemyData;
import com.ralmenix.gameLogic.act.alien.Alien;
import com.ralmenix.gameLogic.act.alien.AlienState;
import com.ralmenix.gameLogic.act.enemy.Enemy;
import com.ralmenix.gameLogic.act.enemy.EnemyState;
import com.ralmenix.gameLogic.act.event.DefaultData;
import com.ralmenix.gameLogic.act.event.GEventData;
import com.ralmenix.gameLogic.act.event.GEvents;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.ralmenix.gameLogic.data.SkillData;
import com.ralmenix.gameLogic.group.AutoBg;
import com.ralmenix.gameLogic.group.ComeBoss;
import com.ralmenix.gameLogic.group.Revive;
import com.ralmenix.gameLogic.group.StoryGroup;
import com.ralmenix.gameLogic.ui.GameFailure;
import com.ralmenix.gameLogic.ui.GameSuccess;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.pak.PAK_ASSETS;
import com.ralmenix.tools.Tools;

/**
 * 战斗逻辑：关卡、波次、主角操作、怪物AI、伤害、胜负
 */
public class GameLogic {
	/** 飘字、金币等效果层（世界坐标） */
	public static Group numberUi;
	private static Group effectFS;
	/** 战斗世界：主角、怪物、技能、效果；暂停时整体不更新 */
	static Group world;
	static AutoBg autoBg;
	static Alien alien;
	static Enemy boss;
	static final Array<Enemy> enemies = new Array<Enemy>();
	private static SpineActor skill;
	private static ComeBoss comeBoss;

	/**
	 * rankType 2 is elite, which scales enemy stats and base rewards by ELITE; story treats 1 as
	 * normal.
	 */
	private static int rank = 1, rankType = 1, extraGold, activity = -1;
	private static boolean pause;

	/** 关卡：地图宽、背景、音乐、boss、各波怪物与触发位置 */
	static int mapWidth = GameConstant.SCREEN_WIDTH, bgId = 1, music = 3, bossId, bossLevel;
	static final Array<Array<EnemyData>> waves = new Array<Array<EnemyData>>();
	static final IntArray waveX = new IntArray();

	/**
	 * result is 0 while fighting, 1 after a win and -1 after a death; follow stops moving the
	 * camera once it is not 0.
	 */
	static int wave, result, moveDir, attackIndex, skillIndex, killPower, expSum, goldSum;
	static boolean running, dash, nextAttack, bossCome, goShown, lowHp;
	static float time, comboTimer;
	/**
	 * Remaining cooldown in seconds for skills 1..4, stored at index n - 1.
	 */
	static final float[] skillCd = new float[4];

	/**
	 * ALL is a marker that hit compares by equality to mean the whole screen, not a distance.
	 */
	private static final float SPEED = 200, ATTACK_RANGE = 130, SKILL_RANGE = 260, ALL = -1;
	private static final int KILL_MAX = 100, COIN = 10;
	private static final float ELITE = 1.5f;

	private static IntMap<int[]> monsterValue, rankResult;
	private static IntMap<float[]> aiConfig;
	private static ObjectMap<String, float[]> shakeConfig, statusConfig;
	private static int[][] chapters;

	public static void initGameLogic() {
		GEvents.clear();
		GameAssist.clearObject();
		enemies.clear();
		alien = null;
		boss = null;
		comeBoss = null;
		world = null;
		autoBg = null;
		pause = false;
		extraGold = 0;
		activity = -1;
		wave = result = moveDir = attackIndex = skillIndex = killPower = expSum = goldSum = 0;
		running = dash = nextAttack = bossCome = goShown = lowHp = false;
		time = comboTimer = 0;
		for (int i = 0; i < 4; i++) {
			skillCd[i] = 0;
		}
	}

	// ---------------------------------------------------------------- 数据
	private static void loadTables() {
		// monsterValue is the guard, so all tables load once per process and later calls return at
		// once.
		if (monsterValue != null) {
			return;
		}
		monsterValue = readData("monster_value.data");
		rankResult = readData("rank_result.data");
		aiConfig = new IntMap<float[]>();
		for (XmlReader.Element e : readXml(PAK_ASSETS.DATABASE_PATH + "AIConfig.xml").getChildrenByName("ai")) {
			aiConfig.put(e.getIntAttribute("id"), new float[] { e.getFloatAttribute("speed"), e.getFloatAttribute("range"), e.getFloatAttribute("cd") });
		}
		shakeConfig = new ObjectMap<String, float[]>();
		for (XmlReader.Element e : readXml(PAK_ASSETS.DATABASE_PATH + "ShakeConfig.xml").getChildrenByName("item")) {
			// Stored as {amplitude, repeat count}; shake casts the count back to an int.
			shakeConfig.put(e.get("name"), new float[] { e.getFloatAttribute("zf"), e.getIntAttribute("cs") });
		}
		statusConfig = new ObjectMap<String, float[]>();
		for (XmlReader.Element e : readXml(PAK_ASSETS.DATABASE_PATH + "StatusConfig.xml").getChildrenByName("item")) {
			// Stored as {1 if the type is fall, else 0; stun time; knockback distance}, which
			// damage reads in that order.
			statusConfig.put(e.get("name"), new float[] { "fall".equals(e.get("type")) ? 1 : 0, e.getFloatAttribute("time"), e.getFloatAttribute("back") });
		}
		Array<XmlReader.Element> list = readXml(PAK_ASSETS.TMX_PATH + "act.xml").getChildrenByName("chapter");
		chapters = new int[list.size][];
		for (int i = 0; i < list.size; i++) {
			chapters[i] = new int[] { list.get(i).getIntAttribute("bg"), list.get(i).getIntAttribute("music") };
		}
	}

	/** 以空白分隔的整数表，#开头为注释；首列为键 */
	private static IntMap<int[]> readData(String name) {
		IntMap<int[]> map = new IntMap<int[]>();
		for (String line : Gdx.files.internal(PAK_ASSETS.DATABASE_PATH + name).readString("UTF-8").split("\n")) {
			line = line.trim();
			// Blank lines and lines starting with # are skipped; the row "5 10 20" maps 5 to {10,
			// 20}.
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] s = line.split("\\s+");
			int[] row = new int[s.length - 1];
			for (int i = 0; i < row.length; i++) {
				row[i] = Integer.parseInt(s[i + 1]);
			}
			map.put(Integer.parseInt(s[0]), row);
		}
		return map;
	}

	private static XmlReader.Element readXml(String path) {
		return new XmlReader().parse(Gdx.files.internal(path));
	}

	/** 读取关卡文件 tmx/act_C_S.xml */
	static void loadLevel(String act) {
		loadTables();
		XmlReader.Element root = readXml(PAK_ASSETS.TMX_PATH + act);
		// Background and music come from the chapter of the current rank, so setRank must be
		// called before loading.
		int[] chapter = chapters[SelectInfo.rankToChapter(rank)];
		bgId = chapter[0];
		music = chapter[1];
		mapWidth = root.getIntAttribute("width");
		bossId = root.getIntAttribute("boss", 0);
		bossLevel = root.getIntAttribute("level", 1);
		waves.clear();
		waveX.clear();
		for (XmlReader.Element w : root.getChildrenByName("wave")) {
			Array<EnemyData> list = new Array<EnemyData>();
			for (XmlReader.Element e : w.getChildrenByName("enemy")) {
				int id = e.getIntAttribute("id");
				// File ids are 1-based and stored 0-based; ai defaults to the file id and count
				// defaults to 1.
				list.add(new EnemyData(id - 1, e.getIntAttribute("level"), e.getIntAttribute("ai", id), e.getIntAttribute("count", 1)));
			}
			waves.add(list);
			// A wave with no x gets 0, so it spawns as soon as the previous wave is cleared.
			waveX.add(w.getIntAttribute("x", 0));
		}
	}

	/** 关卡用到的怪物id（含boss），用于预加载骨骼 */
	static IntArray getMonsterIds() {
		IntArray ids = new IntArray();
		for (Array<EnemyData> list : waves) {
			for (EnemyData d : list) {
				if (!ids.contains(d.getId())) {
					ids.add(d.getId());
				}
			}
		}
		// A bossId of 0 means the level has no boss.
		if (bossId > 0 && !ids.contains(bossId)) {
			ids.add(bossId);
		}
		return ids;
	}

	// ---------------------------------------------------------------- 创建
	/** 建立战斗世界：主角、技能骨骼、效果层、飘字层 */
	static Group initBattle(int alienId) {
		world = new Group() {
			@Override
			public void act(float delta) {
				// While paused, nothing in the world acts: neither update nor the children's
				// actions and animations.
				if (pause) {
					return;
				}
				update(delta);
				super.act(delta);
			}
		};
		skill = new SpineActor("Skill");
		skill.setAnimation(0, "stand", false);
		skill.addStateListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void event(AnimationState.TrackEntry entry, Event event) {
				if ("effects".equals(event.getData().getName())) {
					skillEffects();
				}
			}
		});
		effectFS = new Group();
		numberUi = new Group();
		world.addActor(skill);
		world.addActor(effectFS);
		world.addActor(numberUi);
		Alien a = createAlien(alienId);
		a.setPosition(150, 340);
		// Placed before the skill actor, so skill animations draw over the hero.
		addlien(a);
		GameAssist.iniContinuous();
		return world;
	}

	public static Alien createAlien(int alienId) {
		return new Alien(alienId);
	}

	public static void addlien(Alien a) {
		alien = a;
		if (world != null) {
			// With no world yet, the hero goes straight onto the UI layer.
			world.addActorBefore(skill, a);
		} else {
			GameStage.addToLayer(GameLayer.ui, a);
		}
	}

	public static Enemy creatEnemy(EnemyData data) {
		loadTables();
		Enemy enemy = new Enemy(data, monsterValue.get(data.getId()), aiConfig.get(data.ai), rankType == 2 ? ELITE : 1);
		enemies.add(enemy);
		return enemy;
	}

	private static Enemy spawn(EnemyData data, float x) {
		Enemy e = creatEnemy(data);
		// creatEnemy has already added this enemy, so y cycles through 330, 342 and 354 by list
		// size, spreading enemies vertically.
		e.setPosition(x, 330 + enemies.size % 3 * 12);
		e.setDir(x > alien.getX() ? -1 : 1);
		// cdTimer starts full, so a new enemy waits one cooldown before its first attack.
		e.cdTimer = e.cd;
		// Inserted before the hero, so enemies draw behind the hero.
		world.addActorBefore(alien, e);
		return e;
	}

	private static void spawnWave() {
		// Post-increment: spawns the current wave and moves the index on to the next one.
		Array<EnemyData> list = waves.get(wave++);
		int k = 0;
		for (EnemyData d : list) {
			// k counts every enemy in the wave. With setOffX 0, k 0 appears at 888, k 1 at -40, k
			// 2 at 958 and k 3 at -110.
			for (int i = 0; i < d.count; i++, k++) {
				// 左右两侧轮流从屏幕外出现
				spawn(d, k % 2 == 0 ? Tools.setOffX + 888 + k / 2 * 70 : Tools.setOffX - 40 - k / 2 * 70);
			}
		}
		goShown = false;
		GSound.playSound(15);
	}

	// ---------------------------------------------------------------- 流程
	/** 开场表演与剧情结束后开始战斗 */
	static void start() {
		running = true;
		GSound.initMusic(music);
		GSound.playMusic();
	}

	static void story(String type, Runnable next) {
		StoryGroup story = StoryGroup.getStoryGroup();
		if (story.have(rank, type, rankType == 1)) {
			story.setEndRunnable(next);
			story.initUI();
			GameStage.addToLayer(GameLayer.top, story);
		} else {
			next.run();
		}
	}

	/** 每帧：暂停或战斗外只跟随镜头 */
	static void update(float delta) {
		if (alien == null) {
			return;
		}
		if (running) {
			time += delta;
			for (int i = 0; i < 4; i++) {
				skillCd[i] = Math.max(0, skillCd[i] - delta);
			}
			// damage resets comboTimer to 2, so after 2 seconds without a hit this sends the combo
			// event with what 1.
			if (GameAssist.continuous > 0 && (comboTimer -= delta) <= 0) {
				combo(1);
			}
			updateAlien(delta);
			// Iterates backwards because updateEnemy removes finished dead enemies from the list.
			for (int i = enemies.size - 1; i >= 0; i--) {
				updateEnemy(enemies.get(i), delta);
			}
			checkWave();
		}
		follow(delta);
	}

	private static void checkWave() {
		// Acts only when the field is clear; dead enemies stay listed until their death animation
		// ends.
		if (!running || enemies.size > 0) {
			return;
		}
		if (wave < waves.size) {
			// Example: a waveX of 600 spawns that wave once the hero's x reaches 600; until then
			// the go effect shows once.
			if (alien.getX() >= waveX.get(wave)) {
				spawnWave();
			} else if (!goShown) {
				goShown = true;
				effect(18, Tools.setOffX + 760, 240);
			}
		} else if (bossId > 0 && !bossCome) {
			// Example: with mapWidth 2000 the boss comes once the hero's x reaches 1576.
			if (alien.getX() >= mapWidth - 424) {
				comeBoss();
			} else if (!goShown) {
				goShown = true;
				effect(18, Tools.setOffX + 760, 240);
			}
		} else {
			// Reached when no waves are left and there is no boss, or the boss came and has been
			// removed, which is a win.
			win();
		}
	}

	private static void comeBoss() {
		bossCome = true;
		// With running false, update skips the hero, the enemies and the wave check, and input
		// calls return false until showBoss sets it again.
		running = false;
		moveDir = 0;
		alien.setAnimation(AlienState.idle, true);
		story("boss", new Runnable() {
			@Override
			public void run() {
				comeBoss = new ComeBoss();
				comeBoss.initUI(bossId);
				GameStage.addToLayer(GameLayer.top, comeBoss);
			}
		});
	}

	/** BOSS出场动画事件：放出boss，继续出场动画 */
	public static void showBoss() {
		// Called from the boss entry animation; spawns at setOffX + 700 with the 1-based bossId as
		// its ai.
		boss = spawn(new EnemyData(bossId - 1, bossLevel, bossId, 1), Tools.setOffX + 700);
		boss.boss = true;
		// Chained assignment: hp is multiplied by 6 and maxHp gets the same value, e.g. 500
		// becomes 3000 for both.
		boss.maxHp = boss.hp *= 6;
		// The compound assignment casts back to int, e.g. 101 * 1.5 gives 151.
		boss.attack *= 1.5f;
		boss.setScale(1.3f);
		effect(14, boss.getX(), boss.getY() - 80);
		GSound.initMusic(0);
		GSound.playMusic();
		running = true;
		if (comeBoss != null) {
			comeBoss.resume();
		}
	}

	private static void win() {
		result = 1;
		running = false;
		moveDir = 0;
		alien.setAnimation(AlienState.win, false);
		// The delay runs on numberUi, a world child, so it holds while the game is paused.
		numberUi.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
			@Override
			public void run() {
				story("end", new Runnable() {
					@Override
					public void run() {
						success();
					}
				});
			}
		})));
	}

	/** 结算：基础奖励（精英加成）+ 战斗所得；星级 = 1 + 血量达标 + 时间达标 */
	private static void success() {
		int[] r = rankResult.get(rank);
		float rate = rankType == 2 ? ELITE : 1;
		GameSuccess gameSuccess = new GameSuccess();
		// Example elite: base exp 100 becomes 150 + expSum, and base gold 200 becomes 300 +
		// goldSum.
		gameSuccess.setInfo((int) (r[0] * rate) + expSum, (int) (r[1] * rate) + goldSum, r[2]);
		gameSuccess.setNumber(r[3], r[4]);
		// Health star: hp 30 of maxHp 100 against r[3] 30 gives 3000 >= 3000, so it is met. Time
		// star: battle seconds <= r[4].
		gameSuccess.setComplete(alien.hp * 100 >= r[3] * alien.maxHp, time <= r[4]);
		GameAssist.getParticleSystem(34, 1, 2);
		gameSuccess.initUI();
		show(gameSuccess);
	}

	/** 结算、复活、失败界面不跟随镜头：放进位于当前镜头处的容器（其子界面也加到此容器） */
	private static void show(Actor actor) {
		Group holder = new Group();
		// The holder is offset by setOffX so its children, placed in screen coordinates, appear at
		// the current camera position.
		holder.setX(Tools.setOffX);
		holder.addActor(actor);
		GameStage.addToLayer(GameLayer.top, holder);
	}

	private static void lose() {
		// Clamps a negative hp to 0 for the death screen and for relive.
		alien.hp = 0;
		result = -1;
		running = false;
		moveDir = 0;
		alien.setAnimation(AlienState.die, false);
		GSound.playSound(78);
		numberUi.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
			@Override
			public void run() {
				Revive revive = new Revive();
				revive.setNotice(new NoticeInterface.NoticeAdapter() {
					@Override
					public void sendSuccess() {
						relive();
					}

					@Override
					public void sendCancel() {
						GameFailure failure = new GameFailure();
						failure.initUI();
						show(failure);
					}
				});
				revive.initUI();
				show(revive);
			}
		})));
	}

	/** 复活：满血，怪物稍后再攻击 */
	private static void relive() {
		alien.hp = alien.maxHp;
		lowHp = false;
		alien.setAnimation(AlienState.idle, true);
		for (Enemy e : enemies) {
			// Every living enemy waits 2 seconds before attacking again.
			e.cdTimer = 2;
		}
		result = 0;
		running = true;
	}

	/** 镜头跟随主角；有怪时锁定 */
	private static void follow(float delta) {
		// After a win or a death the camera stays where it is.
		if (world == null || result != 0) {
			return;
		}
		float target = Tools.setOffX;
		// While living enemies are in battle, the target stays at the current offset, locking the
		// camera.
		if (enemies.size == 0 || !running) {
			// Example: hero x 1000, mapWidth 2000, screen width 848 gives 1000 - 424 = 576, within
			// 0..1152.
			target = MathUtils.clamp(alien.getX() - 424, 0, Math.max(0, mapWidth - GameConstant.SCREEN_WIDTH));
		}
		// Moves at most 600 units per second toward the target; at delta 0.016 that is 9.6 per
		// frame.
		float dx = MathUtils.clamp(target - Tools.setOffX, -600 * delta, 600 * delta);
		if (dx != 0) {
			// The stage translation and setOffX change together; positions that use setOffX depend
			// on the two matching.
			GameStage.translate(dx, 0);
			Tools.setOffX += dx;
		}
		if (autoBg != null) {
			autoBg.setOffx(Tools.setOffX);
		}
	}

	// ---------------------------------------------------------------- 主角
	private static boolean isAttack(AlienState s) {
		return s == AlienState.attack1 || s == AlienState.attack2 || s == AlienState.attack3 || s == AlienState.attack4;
	}

	private static boolean isSkill(AlienState s) {
		return s == AlienState.skill1 || s == AlienState.skill2 || s == AlienState.skill3 || s == AlienState.skill4;
	}

	private static void updateAlien(float delta) {
		AlienState s = alien.getState();
		// Attack, skill and hurt animations lock the hero until they end.
		if (isAttack(s) || isSkill(s) || s == AlienState.hurt) {
			if (!alien.isEnd()) {
				return;
			}
			// A press queued during a hit chains into the next hit, up to the fourth.
			if (isAttack(s) && nextAttack && attackIndex < 4) {
				startAttack(attackIndex + 1);
				return;
			}
			attackIndex = 0;
			nextAttack = false;
			s = AlienState.idle;
			alien.setAnimation(s, true);
		}
		if (moveDir != 0) {
			alien.setDir(moveDir);
			// With enemies present the hero stays on the visible screen, 40 in from each edge;
			// otherwise within the map.
			float min = enemies.size > 0 ? Tools.setOffX + 40 : 40;
			float max = enemies.size > 0 ? Tools.setOffX + 808 : mapWidth - 40;
			// Dash doubles the speed, from 200 to 400 units per second.
			alien.setX(MathUtils.clamp(alien.getX() + moveDir * (dash ? 2 : 1) * SPEED * delta, min, max));
			if (s != AlienState.move) {
				alien.setAnimation(AlienState.move, true);
			}
		} else if (s == AlienState.move) {
			alien.setAnimation(AlienState.idle, true);
		}
	}

	/** 移动按钮：dir为0停止 */
	static void move(int dir, boolean dash) {
		moveDir = dir;
		// Dash only counts while moving, so a stop clears it.
		GameLogic.dash = dash && dir != 0;
	}

	/** 攻击键：空闲时出第一击，攻击中则连击 */
	static boolean attack() {
		if (!running) {
			return false;
		}
		AlienState s = alien.getState();
		if (isAttack(s)) {
			nextAttack = true;
			return true;
		}
		if (s == AlienState.idle || s == AlienState.move) {
			startAttack(1);
			return true;
		}
		return false;
	}

	private static void startAttack(int n) {
		attackIndex = n;
		nextAttack = false;
		// Only attack1..attack4 exist as states, so n must stay within 1..4.
		alien.setAnimation(AlienState.valueOf("attack" + n), false);
		playHero("attack", n);
		// Damage lands at once when the hit starts. Multipliers are 100%, 110% and 120% for hits
		// 1..3 and 150% for hit 4; attack 200 on hit 2 gives 220.
		hit("attack" + n, alien.attack * (n == 4 ? 150 : 90 + 10 * n) / 100, ATTACK_RANGE);
	}

	/** 技能键 1..4：冷却中或技能动画未结束时无效 */
	static boolean skill(int n) {
		// n must be 1..4; the cast is refused while the skill is cooling down or during any skill
		// animation.
		if (!running || skillCd[n - 1] > 0 || isSkill(alien.getState())) {
			return false;
		}
		// The cooldown starts when the skill starts, not when its damage lands.
		skillCd[n - 1] = GameData.getAlienData(alien.getId()).getSkill(n).getCd();
		skillIndex = n;
		attackIndex = 0;
		nextAttack = false;
		alien.setAnimation(AlienState.valueOf("skill" + n), false);
		skill.setPosition(alien.getX(), alien.getY());
		skill.setFlipX(alien.dir < 0);
		skill.setAnimation(0, A.reloAnimationName(alien.getId()) + "Skill" + n, false);
		playHero("skill", n);
		if (n == 4 && autoBg != null) {
			// The background is hidden for skill 4 and restored by skillEffects one second after
			// the damage.
			autoBg.setVisible(false);
		}
		return true;
	}

	static float getSkillCd(int n) {
		return skillCd[n - 1];
	}

	/** 技能骨骼的 effects 事件：结算技能伤害 */
	private static void skillEffects() {
		int n = skillIndex;
		if (n == 0) {
			return;
		}
		// Zeroed so a repeated effects event for the same cast deals no damage.
		skillIndex = 0;
		SkillData data = GameData.getAlienData(alien.getId()).getSkill(n);
		// Example: attack 200, baseAttack 150 and damage 40 give 300 + 40 = 340.
		int atk = alien.attack * data.getBaseAttack() / 100 + data.getDamage();
		if (n == 4) {
			effect(3, Tools.setOffX + 424, 240);
			effectFS.addAction(Actions.delay(1, Actions.run(new Runnable() {
				@Override
				public void run() {
					if (autoBg != null) {
						autoBg.setVisible(true);
					}
				}
			})));
		}
		// Skill 4 hits everything on screen; the other skills reach SKILL_RANGE ahead of the hero.
		hit("skill" + n, atk, n == 4 ? ALL : SKILL_RANGE);
	}

	/** 必杀：能量满时对屏幕内所有怪造成重伤 */
	static boolean killMove() {
		if (!running || killPower < KILL_MAX) {
			return false;
		}
		killPower = 0;
		effect(15, Tools.setOffX + 424, 240);
		GSound.playSound(10);
		// Deals three times the hero's attack to every enemy on screen, then applies defence and
		// crit as usual.
		hit("kill", alien.attack * 3, ALL);
		return true;
	}

	static float getKillPercent() {
		// A fraction from 0 to 1 of KILL_MAX.
		return (float) killPower / KILL_MAX;
	}

	private static void effect(int particle, float x, float y) {
		GameAssist.addParticle(particle, effectFS, x, y);
	}

	private static void playHero(String type, int n) {
		// Hero ids are 0-based here, so hero 0 on attack 2 looks for hero_1_attack_2.ogg; if no
		// file matches, nothing plays.
		String name = "hero_" + (alien.getId() + 1) + "_" + type + "_";
		int id = -1;
		for (int i = 0; i < PAK_ASSETS.SOUND_NAME.length && id < 0; i++) {
			if (PAK_ASSETS.SOUND_NAME[i].equals(name + n + ".ogg")) {
				id = i;
			}
		}
		if (id >= 0) {
			GSound.playSound(id);
		}
	}

	/** 前方range内（ALL为屏幕内）的怪受到攻击 */
	private static void hit(String action, int atk, float range) {
		boolean any = false;
		for (int i = enemies.size - 1; i >= 0; i--) {
			Enemy e = enemies.get(i);
			// d is the distance along the hero's facing, positive in front of the hero.
			float d = (e.getX() - alien.getX()) * alien.dir;
			// A range hit reaches from 30 behind the hero to range ahead; ALL covers x strictly
			// inside the screen span.
			boolean in = range == ALL ? e.getX() > Tools.setOffX && e.getX() < Tools.setOffX + GameConstant.SCREEN_WIDTH : d >= -30 && d <= range;
			if (e.hp > 0 && in) {
				damage(e, atk, action);
				any = true;
			}
		}
		if (any) {
			// One shake per call, however many enemies were hit.
			shake(action);
		}
	}

	private static void damage(Enemy e, int atk, String action) {
		// Defence is applied first, with at least 1 damage, before any crit doubling; attack 50
		// against defence 60 deals 1.
		int hurt = Math.max(1, atk - e.defence);
		// random(99) returns 0..99, so a crit of 25 gives a 25 in 100 chance.
		if (MathUtils.random(99) < alien.crit) {
			hurt *= 2;
			GameAssist.addCritNumber(hurt, e.getX(), e.getY() - 200);
		} else {
			GameAssist.addHitNumber(hurt, e.getX(), e.getY() - 180, true);
		}
		effect(4, e.getX(), e.getY() - 80);
		GSound.playSound(49 + GameAssist.continuous % 5);
		GameAssist.continuous++;
		comboTimer = 2;
		combo(0);
		// Each hit adds 4, so 25 hits fill KILL_MAX.
		killPower = Math.min(KILL_MAX, killPower + 4);
		e.hp -= hurt;
		if (e.hp <= 0) {
			die(e);
		} else if (!e.boss) {
			// Every action name passed to damage needs a StatusConfig entry, including "kill".
			float[] status = statusConfig.get(action);
			e.stun = status[1];
			e.hitTimer = 0;
			e.setAnimation(status[0] == 1 ? EnemyState.fall : EnemyState.hurt, false);
			// Pushed along the hero's facing by status[2] over 0.3 seconds.
			e.addAction(Actions.moveBy(alien.dir * status[2], 0, 0.3f));
		}
	}

	private static void combo(int what) {
		DefaultData data = GEventData.eventData(DefaultData.class);
		data.what = what;
		GEvents.notice(3, data);
	}

	private static void shake(String action) {
		float[] s = shakeConfig.get(action);
		if (s == null) {
			return;
		}
		float zf = s[0];
		GameStage.getStage().addAction(Actions.repeat((int) s[1], Actions.sequence(Actions.moveBy(0, zf, .015f), Actions.moveBy(0, -zf, .015f),
				Actions.moveBy(0, -zf, .015f), Actions.moveBy(0, zf, .015f))));
	}

	/** 怪物死亡：掉落金币、经验、活动道具 */
	private static void die(Enemy e) {
		e.hp = 0;
		e.stun = 0;
		// Clears any knockback still running so the dead enemy stays in place.
		e.clearActions();
		e.setAnimation(EnemyState.die, false);
		GSound.playSound(66 + enemies.size % 3);
		GameAssist.addGold(e.gold, e.getX(), e.getY() - 80, alien.dir);
		GameAssist.addExpNumber(e.exp, e.getX(), e.getY() - 220);
		GameAssist.addActivitys(e.getX(), e.getY() - 80, alien.dir);
		expSum += e.exp;
		// Each enemy's gold counts COIN times toward goldSum, e.g. 3 becomes 30.
		goldSum += e.gold * COIN;
	}

	// ---------------------------------------------------------------- 怪物
	private static boolean isAttack(Enemy e) {
		return e.isState(EnemyState.attack1) || e.isState(EnemyState.attack2);
	}

	private static void updateEnemy(Enemy e, float delta) {
		if (e.hp <= 0) {
			// A dead enemy stays in the list until its death animation ends; removing it then is
			// what lets checkWave continue.
			if (e.isEnd()) {
				enemies.removeValue(e, true);
				e.remove();
			}
			return;
		}
		if (e.stun > 0) {
			// The hurt or fall animation holds until the stun time runs out.
			if ((e.stun -= delta) <= 0) {
				e.setAnimation(EnemyState.stand, true);
			}
			return;
		}
		e.cdTimer -= delta;
		float d = alien.getX() - e.getX();
		if (isAttack(e)) {
			// The hit lands once, when hitTimer crosses zero, and only if the hero is within range
			// + 20 and alive, so stepping away dodges it.
			if (e.hitTimer > 0 && (e.hitTimer -= delta) <= 0 && Math.abs(d) <= e.range + 20 && alien.hp > 0) {
				hurtAlien(e);
			}
			if (e.isEnd()) {
				e.setAnimation(EnemyState.stand, true);
				// The cooldown restarts when the attack ends, not when it starts.
				e.cdTimer = e.cd;
			}
			return;
		}
		e.setDir(d > 0 ? 1 : -1);
		if (Math.abs(d) > e.range) {
			e.setX(e.getX() + Math.signum(d) * e.speed * delta);
			if (!e.isState(EnemyState.move)) {
				e.setAnimation(EnemyState.move, true);
			}
		} else if (e.cdTimer <= 0) {
			e.setAnimation(e.boss && MathUtils.randomBoolean() ? EnemyState.attack2 : EnemyState.attack1, false);
			// 出手在动作中段
			e.hitTimer = e.getAnimationState().getCurrent(0).getAnimationEnd() / 2;
		} else if (!e.isState(EnemyState.stand)) {
			e.setAnimation(EnemyState.stand, true);
		}
	}

	private static void hurtAlien(Enemy e) {
		// Example: attack 80 against defence 30 deals 50; at least 1 is always dealt.
		int hurt = Math.max(1, e.attack - alien.defence);
		alien.hp -= hurt;
		GameAssist.addHitNumber(hurt, alien.getX(), alien.getY() - 180, false);
		effect(12, alien.getX(), alien.getY() - 80);
		GSound.playSound(49);
		if (alien.hp <= 0) {
			lose();
			return;
		}
		// Plays once when hp drops below 30%: with maxHp 1000, below 300. relive resets the flag.
		if (!lowHp && alien.hp * 10 < alien.maxHp * 3) {
			lowHp = true;
			GSound.playSound(73);
		}
		// Hits do not interrupt a skill, but they do reset the attack chain.
		if (!isSkill(alien.getState())) {
			attackIndex = 0;
			nextAttack = false;
			alien.setAnimation(AlienState.hurt, false);
		}
	}

	// ---------------------------------------------------------------- 必杀划屏
	/** 划屏线段穿过的怪受到伤害；有命中返回true */
	public static boolean slidng(float px, float py, float nx, float ny) {
		boolean any = false;
		Rectangle rect = new Rectangle();
		for (int i = enemies.size - 1; i >= 0; i--) {
			Enemy e = enemies.get(i);
			// The hitbox spans x - 50 to x + 50 and y - 160 to y around each enemy.
			rect.set(e.getX() - 50, e.getY() - 160, 100, 160);
			if (e.hp > 0 && Intersector.intersectSegmentRectangle(px, py, nx, ny, rect)) {
				// Deals double attack and uses the "kill" status for the stun and knockback.
				damage(e, alien.attack * 2, "kill");
				any = true;
			}
		}
		return any;
	}

	public static Group getEffectFS() {
		return effectFS;
	}

	// ---------------------------------------------------------------- 状态
	public static int getRank() {
		return rank;
	}

	public static void setRank(int rank) {
		GameLogic.rank = rank;
	}

	public static int getRankType() {
		return rankType;
	}

	public static void setRankType(int rankType) {
		GameLogic.rankType = rankType;
	}

	public static void setPause(boolean pause) {
		GameLogic.pause = pause;
	}

	public static void extraGold(int num) {
		// Adds to the total for this battle; initGameLogic resets it to 0.
		extraGold += num;
	}

	public static int getExtraGold() {
		return extraGold;
	}

	public static void setActivity(int activity) {
		GameLogic.activity = activity;
	}

	public static int getActivty() {
		return activity;
	}
}
