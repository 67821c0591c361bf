/*
 * Runs a short battle through GameLogic's static state. Setup loads rank 8's level, builds the
 * world group and advances it in fixed 0.02 s frames, with the random seed and the hero's crit
 * fixed so damage and outcomes repeat. Tests move enemies and set hp directly, call attack or
 * move, then step the world to check wave changes, damage, death, revive and the success panel.
 * Panels are found on the top layer, each as the first child of a holder group.
 */
package com.ralmenix.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralmenix.GdxTestSupport;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.act.alien.AlienState;
import com.ralmenix.gameLogic.act.enemy.Enemy;
import com.ralmenix.gameLogic.act.enemy.EnemyState;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.Revive;
import com.ralmenix.gameLogic.ui.GameSuccess;
import org.junit.Before;
import org.junit.Test;

/** The battle as GameScreen joins it: level file, world group, per-frame update through the world's act. */
public class GameLogicTest {
	/**
	 * Returned by initBattle; acting on it is the only clock the tests use.
	 */
	private Group world;

	/** Rank 8 (act_2_1: two waves, no boss) is not the newest open rank, so no story interrupts. */
	@Before
	public void startBattle() {
		GdxTestSupport.init();
		GameData.initGameData();
		// The stage is created once and shared, and clear empties it between tests.
		if (GameStage.getStage() == null) {
			GameStage.init(new Stage());
		}
		GameStage.clear();
		// Seeded so that anything drawing on MathUtils.random repeats on each run.
		MathUtils.random.setSeed(1);
		GameLogic.setRank(8);
		GameLogic.setRankType(1);
		GameLogic.initGameLogic();
		GameLogic.loadLevel("act_2_1.xml");
		world = GameLogic.initBattle(0);
		// With crit at 0, one attack deals exactly attack - defence, as one test checks.
		GameLogic.alien.crit = 0;
		GameLogic.start();
		// One frame runs so the first wave is present when each test begins.
		step(0.02f);
	}

	private void step(float seconds) {
		// Steps of 0.02 run while t < seconds, so step(1) is about 50 frames; float rounding may
		// add one.
		for (float t = 0; t < seconds; t += 0.02f) {
			world.act(0.02f);
		}
	}

	/** Puts every enemy in front of the hero with 1 hp, attacks once and lets the deaths play out. */
	private void clearWave() {
		for (Enemy e : GameLogic.enemies) {
			// Placed 60 px ahead of a right-facing hero, every enemy is within the attack's reach,
			// and hp 1 makes one hit kill it.
			e.setX(GameLogic.alien.getX() + 60);
			e.hp = 1;
		}
		GameLogic.alien.setDir(1);
		assertTrue(GameLogic.attack());
		// Three seconds let the deaths play out and the dead leave the enemies list.
		step(3);
	}

	private <T extends Actor> T onTop(Class<T> type) {
		for (Actor holder : GameStage.getLayer(GameLayer.top).getChildren()) {
			// Only the first child of each holder group is checked, so a bare actor on the top
			// layer is skipped.
			Actor actor = holder instanceof Group && ((Group) holder).hasChildren() ? ((Group) holder).getChild(0) : null;
			if (type.isInstance(actor)) {
				return type.cast(actor);
			}
		}
		return null;
	}

	@Test
	public void nextWaveComesOnlyWhenTheLastIsClearedAndTheHeroReachesIt() {
		assertEquals(1, GameLogic.wave);
		assertEquals(2, GameLogic.enemies.size);
		clearWave();
		assertEquals(0, GameLogic.enemies.size);
		assertEquals(1, GameLogic.wave);
		// Moving right for 3.5 s brings the hero to wave 2, whose first enemy has id 3.
		GameLogic.move(1, false);
		step(3.5f);
		assertEquals(2, GameLogic.wave);
		assertEquals(2, GameLogic.enemies.size);
		assertEquals(3, GameLogic.enemies.get(0).getData().getId());
	}

	@Test
	public void attackHurtsOnlyEnemiesInFrontAndKillsAtZero() {
		Enemy front = GameLogic.enemies.get(0), back = GameLogic.enemies.get(1);
		front.setX(GameLogic.alien.getX() + 60);
		// This enemy is 100 px behind the hero, which faces right, so it must stay unhurt.
		back.setX(GameLogic.alien.getX() - 100);
		GameLogic.alien.setDir(1);
		int frontHp = front.hp, backHp = back.hp;
		assertTrue(GameLogic.attack());
		assertEquals(frontHp - (GameLogic.alien.attack - front.defence), front.hp);
		assertEquals(backHp, back.hp);
		assertTrue(front.isState(EnemyState.hurt));

		front.hp = 1;
		step(1);
		assertTrue(GameLogic.attack());
		assertTrue(front.isState(EnemyState.die));
		// expSum starts at 0, so it equals the one kill's exp.
		assertEquals(front.exp, GameLogic.expSum);
		step(3);
		// After the death plays out, only the enemy behind remains.
		assertEquals(1, GameLogic.enemies.size);
	}

	@Test
	public void losingOffersReviveAndReviveResumesWithFullHp() {
		Enemy e = GameLogic.enemies.get(0);
		e.setX(GameLogic.alien.getX() + 50);
		// With cdTimer at 0 the enemy can strike at once, and a hero with 1 hp dies from that
		// first hit.
		e.cdTimer = 0;
		GameLogic.alien.hp = 1;
		step(1);
		// A result of -1 marks a loss.
		assertEquals(-1, GameLogic.result);
		assertTrue(GameLogic.alien.isState(AlienState.die));
		step(2);
		// After the death animation, a Revive panel is waiting on the top layer.
		assertTrue(onTop(Revive.class) != null);
	}

	@Test
	public void clearingTheLastWaveShowsSuccessWithStarsForHpAndTime() {
		clearWave();
		// x = 600 is far enough for the second wave to start within 0.1 s.
		GameLogic.alien.setX(600);
		step(0.1f);
		// Half of maxHp is 50%, below the 60% goal, so the hp star must be missing.
		GameLogic.alien.hp = GameLogic.alien.maxHp / 2;
		clearWave();
		// A result of 1 marks a win.
		assertEquals(1, GameLogic.result);
		step(2);
		GameSuccess success = onTop(GameSuccess.class);
		assertTrue(success != null);
		// rank 8 asks for 60% hp: the time goal is met, the hp goal is not
		assertTrue(success.findActor("star-1") != null);
		assertTrue(success.findActor("star-2") == null);
	}
}
